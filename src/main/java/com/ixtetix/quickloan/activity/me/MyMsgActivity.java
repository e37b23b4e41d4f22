/*
 * Shows and edits the signed-in user's profile: avatar, name, sex, city, ID number and phone. Each
 * tappable row opens a picker or editor for a result. onActivityResult updates the label and the
 * pending fields, then calls uploadAvatar or saveProfile to send a network request tagged with
 * avatarRequestCode or infoRequestCode. onNetworkResponse parses the reply into an AvatarApi or a
 * StringList. onNetworkSuccess writes the values into the shared App user profile and persists
 * them only when isLastPage reports success. The fields zoneId, zoneName, idCard, sexValue and
 * photoPath hold values between picking and server confirmation.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.GLCitiesListActivity;
import com.ixtetix.quickloan.activity.popup.WheelPopup;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.AvatarApi;
import com.ixtetix.quickloan.bean.ParamKeys;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.bean.UserProfile.UserProfileField;
import com.ixtetix.quickloan.loandetail.EmptyViewFactory;

import java.util.ArrayList;

import lib.hd.activity.SelectPhotoPopup;
import lib.hd.activity.base.BaseActivity;
import lib.hd.activity.city.CitiesListActivity;
import lib.hd.b.zone.CityZoneConfig.CityZoneField;
import lib.hd.json.list.AbstractItemList;
import lib.hd.json.list.StringList;
import lib.hd.notify.GlobalNotifier;
import lib.hd.notify.GlobalNotifier.GlobalEvent;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.network.image.NetworkImageView;
import lib.self.network.image.display.CircleOption;
import lib.self.util.TextUtil;

import org.json.JSONException;

public class MyMsgActivity extends BaseActivity {
	
	private TextView sexTv,nameTv,cityTv,phoneTv,identityTv;
	private NetworkImageView photoView;
	private ArrayList<String> sexOptions;
	private String zoneId,zoneName,sexValue,photoPath,idCard;
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_my_msg;
	}

	@Override
	public void initTitleBar() {
		getTitleBar().addBackIcon(R.mipmap.title_back, (Activity) this);
		getTitleBar().setTitleText("我的信息", Color.BLACK);
		getTitleBar().setBackgroundResource(R.color.white);
	}

	@Override
	public void initData() {
		// The sex options are filled lazily on the first tap of the sex row.
		sexOptions = new ArrayList<String>();
	}

	@Override
	public void findViews() {
		sexTv = (TextView) findViewById(R.id.my_msg_tv_sex);
		nameTv = (TextView) findViewById(R.id.my_msg_tv_name);
		cityTv = (TextView) findViewById(R.id.my_msg_tv_city);
		identityTv = (TextView) findViewById(R.id.my_msg_tv_identity);
		phoneTv = (TextView) findViewById(R.id.my_msg_tv_phone);
		photoView = (NetworkImageView) findViewById(R.id.my_msg_iv_photo);
	}
	
	@Override
	public void setViewsValue() {
		//add click listener
		setOnClickListener(R.id.my_msg_identity);
		setOnClickListener(R.id.my_msg_city);
		setOnClickListener(R.id.my_msg_name);
		setOnClickListener(R.id.my_msg_photo);
		setOnClickListener(R.id.my_msg_sex);
		
		//add content
		UserProfile user = App.getUserProfile();

		// The current zone is cached so that saveProfile can resend the city when only another
		// field changes.
		zoneId = user.getString(UserProfileField.zone_id);
		zoneName = user.getString(UserProfileField.zone_name);

		nameTv.setText(user.getString(UserProfileField.real_name));
		// A stored sex of 1 shows "男" and 2 shows "女"; any other value leaves the label empty.
		int sex = user.getInt(UserProfileField.sex);
		
		if(sex == 1){
			sexTv.setText("男");
		}else if(sex == 2){
			sexTv.setText("女");
		}

		idCard = user.getString(UserProfileField.id_card);
		// Only the label gets the formatted ID number; the raw value stays in idCard for sending
		// and for the editor.
		identityTv.setText(EmptyViewFactory.formatIdCard(idCard));

		// When the profile has no zone name, only the label falls back to the GPS city; zoneId and
		// zoneName keep the profile's values.
		if(TextUtil.isEmpty((CharSequence) zoneName)){
			cityTv.setText(App.getGpsCity().getString(CityZoneField.zone_name));
		}else{
			cityTv.setText(zoneName);
		}

		photoView.setImageUrl(
				user.getString(UserProfileField.avatar),
				R.mipmap.about_app_default_icon,
				new CircleOption());
		phoneTv.setText(EmptyViewFactory.formatPhone(user.getString(UserProfileField.tel)));
	}
	
	/**
	 * These codes tag network requests, not activity results. avatarRequestCode shares the value 1
	 * with pickPhotoRequestCode, but the two reach different callbacks.
	 */
	private final int avatarRequestCode = 1,infoRequestCode = 0;
	@Override
	public void onNetworkSuccess(int requestType, Object data) {
		super.onNetworkSuccess(requestType, data);
		dismissLoadingDialog();
		UserProfile user = App.getUserProfile();
		if(requestType == avatarRequestCode){
			AvatarApi retMsg = (AvatarApi) data;
			// isLastPage is used here as the server's success flag; when false, the server message
			// is shown instead.
			if(retMsg.isLastPage()){
				if(!TextUtil.isEmpty((CharSequence) photoPath)){
					// The local file URI is saved as the avatar so the new picture shows right
					// away. The global event then lets other screens refresh before the profile is
					// persisted.
					user.save(UserProfileField.avatar, photoPath);
					photoView.prefetchImage(photoPath);
					photoView.setImageUrl(
							photoPath, 
							R.mipmap.about_app_default_icon,
							new CircleOption());
					GlobalNotifier.getInstance().dispatchEmpty(GlobalEvent.login_change_data);
					App.saveUser();
				}
				showToast("头像上传成功");
			}else{
				showToast(retMsg.getMessage());
			}
		}else if(requestType == infoRequestCode){
			StringList retMsg = (StringList) data;
			if (retMsg.isLastPage()) {
				// The name is read back from the label because it is not held in a field. Every
				// profile value is written only after the server accepts the update.
				user.save(UserProfileField.real_name, nameTv.getText().toString().trim());
				user.save(UserProfileField.id_card, idCard);
				user.save(UserProfileField.sex, sexValue);
				user.save(UserProfileField.zone_id, zoneId);
				user.save(UserProfileField.zone_name, zoneName);
				App.saveUser();
			} else {
				showToast(retMsg.getMessage());
			}
		}
	}
	
	@Override
	public void onNetworkError(int requestCode, NetworkError error) {
		super.onNetworkError(requestCode, error);
		if(requestCode == avatarRequestCode){
			showToast("上传头像失败");
		}else if(requestCode == infoRequestCode){
			showToast("上传失败");
		}
		dismissLoadingDialog();
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		
		switch (v.getId()) {
		case R.id.my_msg_photo:
			
			Intent photoIntent = new Intent(this, SelectPhotoPopup.class);
			startActivityForResult(photoIntent, pickPhotoRequestCode);
			
			break;
		case R.id.my_msg_name:

			Intent nameIntent = new Intent(this, MeEditActivity.class);
			nameIntent.putExtra(ParamKeys.HINT_TEXT_KEY, "请输入您的姓名");
			nameIntent.putExtra(ParamKeys.TEXT_KEY, nameTv.getText().toString().trim());
			startActivityForResult(nameIntent, editNameRequestCode);
			
			break;
		case R.id.my_msg_sex:
			
			Intent selectSexIntent = new Intent(this, WheelPopup.class);
			// The wheel returns an index into this same list, which onActivityResult uses to pick
			// the label; for example, value 1 gives "女".
			if(sexOptions.size() <= 0){
				sexOptions.add("男");
				sexOptions.add("女");
			}
			selectSexIntent.putExtra("wheelData", sexOptions);
			startActivityForResult(selectSexIntent, pickSexRequestCode);
			
			break;
		case R.id.my_msg_city:
			
			Intent cityIntent = new Intent(this, GLCitiesListActivity.class);
			// The city picker opens in single-select mode with the GPS city preselected.
			cityIntent.putExtra("city_list_type", CitiesListActivity.SelectMode.single);
			cityIntent.putExtra("zone_ids", App.getGpsCity().getString(CityZoneField.zone_id));
			cityIntent.putExtra("zone_names", App.getGpsCity().getString(CityZoneField.zone_name));
			cityIntent.putExtra("isShowFocus", false);
			startActivityForResult(cityIntent, pickCityRequestCode);
			
			break;
		case R.id.my_msg_identity:
			Intent identityIntent = new Intent(this, MeEditActivity.class);
			identityIntent.putExtra(ParamKeys.HINT_TEXT_KEY, "请输入您的身份证号");
			identityIntent.putExtra(ParamKeys.TEXT_KEY, idCard);
			identityIntent.putExtra(ParamKeys.IDENTITY_KEY,true);
			startActivityForResult(identityIntent, editIdentityRequestCode);
			break;
		default:
			break;
		}
		
	}
	private final int pickPhotoRequestCode = 1,editNameRequestCode = 2,pickSexRequestCode = 3,
			pickCityRequestCode = 5,editIdentityRequestCode = 6;
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When the picker or editor returns no data, nothing changes. resultCode is not checked,
		// so any result that carries data is applied.
		if(data == null){
			return;
		}
		switch (requestCode) {
		case pickPhotoRequestCode:
			photoPath = "file://"+ data.getStringExtra("pic_path");
			uploadAvatar(data.getStringExtra("pic_path"));
			break;
		case editNameRequestCode:
			nameTv.setText(data.getStringExtra(ParamKeys.CONTENT_KEY_2));
			saveProfile();
			break;
		case pickSexRequestCode:
			// A missing "value" extra defaults to index 0, which is "男".
			sexTv.setText(sexOptions.get(data.getIntExtra("value", 0)));
			saveProfile();
			break;
		case pickCityRequestCode:
			cityTv.setText(data.getStringExtra("zone_names"));
			
			zoneId = data.getStringExtra("zone_ids");
			zoneName = data.getStringExtra("zone_names");
			
			saveProfile();
			break;
		case editIdentityRequestCode:
			idCard = data.getStringExtra(ParamKeys.CONTENT_KEY_2);
			identityTv.setText(EmptyViewFactory.formatIdCard(idCard));

			saveProfile();
			break;
		default:
			break;
		}
	}
	
	@Override
	public Object onNetworkResponse(int requestType, ResponseBody data) {
		// Every request other than the avatar upload is parsed as a plain status into a
		// StringList. A JSON error is only logged, and the partly filled object is still returned
		// to onNetworkSuccess.
		AbstractItemList api = null;
		if(requestType == avatarRequestCode){
			AvatarApi avatarApi = new AvatarApi();
			api = avatarApi;
			try {
				ResponseParser.parseAvatarOptions(data.getText(), avatarApi);
			} catch (JSONException e) {
				Logger.errorException(TAG, e);
			}
		}else{
			api = new StringList();
			try {
				ResponseParser.parseStatus(data.getText(), api);
			} catch (JSONException e) {
				Logger.errorException(TAG, e);
			}
		}
		return api;
	}
	
	/**
	 * Sends name, sex, zone and ID number together, whichever one changed. The sex label is mapped
	 * back to its code, so "女" becomes "2". If the label matches neither option, sexValue keeps
	 * its previous value, which is null if it was never set.
	 */
	private void saveProfile() {
		
		String sex = sexTv.getText().toString().trim();
		if(sex.equals("男")){
			sexValue = "1";
		}else  if(sex.equals("女")){
			sexValue = "2";
		}
		
		showLoadingDialog();
		exeNetworkRequest(infoRequestCode, 
				ApiRequests.updateUserInfo(nameTv.getText().toString().trim(),
						sexValue, zoneId, idCard));
	}

	private void uploadAvatar(String str) {
		showLoadingDialog();
		exeNetworkRequest(avatarRequestCode, 
				ApiRequests.updateNewAvatar(str));
	}
}
