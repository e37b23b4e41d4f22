/*
 * Lists the four required one-off costs of a car purchase for the CarFullBaseActivity list screen,
 * reading values from getOutput() and option state from getInput(). Only the vehicle tax and
 * compulsory insurance rows can be changed. Tapping either one opens CarFullOptionsActivity with
 * that row's options and a request code. handleActivityResult writes the chosen label back into
 * the input.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.popup.CarFullOptionsActivity;
import com.ixtetix.calc.lib.adapter.BaseAdapter;
import com.ixtetix.calc.lib.adapter.NecessarySpendAdapter;
import com.ixtetix.calc.lib.bean.NS;
import com.ixtetix.calc.lib.util.StringUtil;

import java.util.ArrayList;

import lib.self.resource.ResourceHelper;
import lib.self.util.ListUtil;

public class NecessarySpendActivity extends CarFullBaseActivity<NS> {

	/**
	 * Request codes telling a capacity choice apart from a seat-count choice when the result comes
	 * back.
	 */
	private static final int KRequestCodeXzpl = 1;
	private static final int KRequestCodeSeatNum6 = 2;
	
	private ArrayList<NS> mListNS;
	
	@Override
	public BaseAdapter getAdapter() {
		return new NecessarySpendAdapter();
	}

	@Override
	public ArrayList<NS> getListData() {
		// Refills one list in place, so positions passed to handleAdapterClickEvent index the rows
		// built most recently.
		if (mListNS == null) {
			mListNS = new ArrayList<NS>();
		} else {
			mListNS.clear();
		}
		NS ns1 = new NS();
		ns1.setName(ResourceHelper.getString(R.string.car_full_gou_zhi_shui));
		ns1.setValue(StringUtil.toString(getOutput().getPurchaseTax()));
		ns1.setNotes("");
		ns1.setCanModify(false);

		NS ns2 = new NS();
		ns2.setName(ResourceHelper.getString(R.string.car_full_shang_pai_fei_yong));
		ns2.setValue(StringUtil.toString(getOutput().getLicenseFee()));
		ns2.setNotes("");
		ns2.setCanModify(false);

		NS ns3 = new NS();
		ns3.setName(ResourceHelper.getString(R.string.car_full_che_chuan_shi_yong_shui));
		ns3.setValue(StringUtil.toString(getOutput().getVehicleTax()));
		ArrayList options = ListUtil.toList(ResourceHelper.getStringArray(R.array.car_full_select_capacity));
		// capacityIndex is 1-based: an index of 1 selects options.get(0).
		ns3.setNotes((String) options.get(getInput().getCapacityIndex() - 1));
		ns3.setCanModify(true);
		ns3.setOptions(options);

		NS ns4 = new NS();
		ns4.setName(ResourceHelper.getString(R.string.car_full_jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian));
		ns4.setValue(StringUtil.toString(getOutput().getCompulsoryInsurance()));
		// These labels must match the seat-count strings compared in handleActivityResult for the
		// choice to map back correctly.
		ns4.setNotes(getInput().isMoreThanSixSeats() ? "家用6座以上" : "家用6座以下");
		ns4.setCanModify(true);
		ns4.setOptions(ListUtil.toList(ResourceHelper.getStringArray(R.array.car_full_select_seat_num)));

		mListNS.add(ns1);
		mListNS.add(ns2);
		mListNS.add(ns3);
		mListNS.add(ns4);

		return mListNS;
	}

	@Override
	public void handleAdapterClickEvent(int position, View v) {
		if (v.getId() == R.id.car_full_ns_layout) {
			NS model = mListNS.get(position);
			boolean can = model.getCanModify();
			if (can) {
				Intent intent = new Intent(this, CarFullOptionsActivity.class);
				intent.putExtra("car_full_list_options", model.getOptions());
				String name = model.getName();
				// The tapped row is identified by its display name, so the names must stay the
				// same resource strings used when the list is built.
				if (name.equals(ResourceHelper.getString(R.string.car_full_che_chuan_shi_yong_shui))) {
					intent.putExtra("title_options", "选择排量");
					startActivityForResult(intent, KRequestCodeXzpl);
				} else if (name.equals(ResourceHelper
						.getString(R.string.car_full_jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian))) {
					intent.putExtra("title_options", "选择座位数");
					startActivityForResult(intent, KRequestCodeSeatNum6);
				}
			}
		}
	}
	
	@Override
	public void handleActivityResult(int requestCode, String data) {
		switch (requestCode) {
		case KRequestCodeXzpl:
			ArrayList options = ListUtil.toList(ResourceHelper.getStringArray(R.array.car_full_select_capacity));
			// Turns the chosen label back into a 1-based index: picking the second option stores
			// 2.
			getInput().setCapacityIndex(options.indexOf(data) + 1);
			break;
		case KRequestCodeSeatNum6:
			// Any label other than this exact string stores false.
			getInput().setMoreThanSixSeats(data.equals("家用6座以上") ? true : false);
			break;
		}
	}

	@Override
	public String getLabelText() {
		return ResourceHelper.getString(R.string.car_full_ns_list_label);
	}

}
