/*
 * Offers a wheel with two repayment modes, reducing the monthly payment or shortening the term,
 * and returns the selected label under "mode". The labels are public constants so other code can
 * compare the returned string against them. The confirm button calls finish, which reads the
 * wheel's current row directly, so no scroll listener is needed.
 */
package com.ixtetix.calc.lib.activity.popup;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BasePopupActivity;
import com.ixtetix.calc.lib.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

import lib.self.view.wheel.OnWheelClickedListener;
import lib.self.view.wheel.WheelView;

public class ModeWheelPopup extends BasePopupActivity {
	private Button mConfirmBtn;
	WheelView mWv;
	private WheelAdapter mAdapter;
	List<String> mData;
	public static final String KTrue = "减少月还款额，还款期不变";
	public static final String KFalse = "缩短还款年限，月还款额基本不变";

	@Override
	public int getContentViewId() {
		return R.layout.activity_mode_wheel;
	}

	@Override
	public void initData() {
		mAdapter = new WheelAdapter(R.layout.wheel_item);
		mData = new ArrayList<String>();
		// KFalse is added first, so the wheel's starting row 0 selects the shorten-term mode.
		mData.add( KFalse);
		mData.add( KTrue);
	}

	@Override
	public void findViews() {
		mWv = (WheelView) findViewById(R.id.mode_wv_activity_mode_wheel);
		mConfirmBtn = (Button) findViewById(R.id.confirm_btn_activity_mode_wheel);
	}

	@Override
	public void setViewsValue() {
		mConfirmBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});

		mAdapter.setData(mData);
		mWv.setViewAdapter(mAdapter);
		
		mWv.setCurrentItem( 0);
		
		mWv.addClickingListener(new OnWheelClickedListener() {
			
			@Override
			public void onItemClicked(WheelView wheel, int itemIndex) {
				// A tap animates the wheel to the tapped row.
				mWv.setCurrentItem( itemIndex, true);
			}
		});
	}

	
	
	@Override
	public void finish() {
		Intent intent = new Intent();
		// The label at the wheel's current row is read at close time, so this matches whatever row
		// is showing.
		intent.putExtra("mode", mData.get(mWv.getCurrentItem()));
		setResult(RESULT_OK, intent);

		super.finish();
		startActSwitchAnim(R.anim.no_effct, R.anim.push_bottom_out);
	}

}
