/*
 * Edits the proof photos of one of six proof types (up to four slots), then submits them. initData
 * builds the slot list from the passed paths and adds an empty slot while there is room. Picking a
 * photo fills the clicked slot with a compressed local JPEG, and deleting shrinks the list.
 * photoCount drives the tip text. countPhotos compares uploaded and local items with initialCount
 * to decide whether the done button shows and whether leaving needs confirmation. getDataFromNet
 * sends the kept uploaded names plus the items. On success it closes, and finish always deletes
 * local JPEGs.
 */
package com.ixtetix.quickloan.activity.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.ixtetix.quickloan.App;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.photo.PhotoAdapter;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.UserProfile;
import com.ixtetix.quickloan.loandetail.StoragePaths;
import com.ixtetix.quickloan.model.photo.PhotoItem;
import com.ixtetix.quickloan.model.photo.PhotoType;
import com.ixtetix.quickloan.network.ApiRequests;
import com.ixtetix.quickloan.network.FaqParser;
import com.ixtetix.quickloan.ui.dialog.ExitConfirmDialog;
import com.ixtetix.quickloan.util.FileNameUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import lib.hd.activity.SelectPhotoPopup;
import lib.hd.activity.base.BaseActivity;
import lib.hd.json.list.StringList;
import lib.hd.notify.GlobalNotifier;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.adapter.interfaces.OnAdapterClickListener;

import org.json.JSONException;

public class PhotosActivity extends BaseActivity implements OnAdapterClickListener 
{
	/**
	 * Request code for the photo picker; onActivityResult ignores any other code.
	 */
	private static final int REQUEST_SELECT_PHOTO = 1;
	/**
	 * Task id passed to exeNetworkRequest for the upload.
	 */
	private static final int TASK_UPLOAD_PHOTOS = 2;
	
	/**
	 * Index into photoTypes, so it must be 0–5 or photoTypes.get throws in initData.
	 */
	private int typeIndex; // 证明类型下标
	/**
	 * Number of filled slots. It is incremented after a pick and decremented after a delete, and
	 * the tip shows 4 minus this value.
	 */
	private int photoCount; // 当前照片数量
	private PhotoAdapter photoAdapter;
	private String title; // 证明标题
	private String photoPrefix; // 证明照片前缀
	private ArrayList<String> imagePaths; // 传过来的图片路径列表
	private ArrayList<PhotoType> photoTypes; // 证明类型总列表
	private ArrayList<PhotoItem> photoItems; // 证明照片列表
	private View titlebarRightView;
	private TextView doneButton;
	private GridView gridView;
	private TextView tipView;
	private String tipText;
	private int clickedPosition; // 被点击的照片所在的position
	/**
	 * Number of paths passed in. updateDoneButton and checkExit compare the current uploaded count
	 * against it to detect removed server photos.
	 */
	private int initialCount = 0; // 初始化图片总数
	private int uploadedCount = 0; // 已上传图片数量
	private int localCount = 0; // 本地图片数量
	/**
	 * An img value starting with this prefix counts as already uploaded. Any other non-empty value
	 * is a local file path.
	 */
	private final String urlPrefix = "http";
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_photos;
	}


	@Override
	public void initData() 
	{
		// 获取上页面传过来的图片数据
		Bundle bundle = getIntent().getExtras();
		typeIndex = bundle.getInt(IntentKeys.PHOTO_TYPE_INDEX);
		// Must be non-null, since isEmpty is called on it below.
		imagePaths = bundle.getStringArrayList(IntentKeys.PHOTO_URLS);
		
		photoTypes = new ArrayList<PhotoType>();
		// The order of these calls defines the typeIndex mapping. The second argument becomes
		// photoPrefix, used in file names and in the upload request.
		addPhotoType(getString(R.string.house_prove_photo), "house_img");
		addPhotoType(getString(R.string.car_prove_photo), "car_img");
		addPhotoType(getString(R.string.bank_prove_photo), "bank_img");
		addPhotoType(getString(R.string.licence_prove_photo), "licence_img");
		addPhotoType(getString(R.string.organization_prove_photo), "organ_bank_img");
		addPhotoType(getString(R.string.tax_prove_photo), "tax_reg_img");
		
		// 根据下标取得当前的证明类型
		PhotoType photoType = photoTypes.get(typeIndex);
		title = photoType.getString(PhotoType.PhotoTypeField.title);
		photoPrefix = photoType.getString(PhotoType.PhotoTypeField.photoprefix);
		
		// 根据传过来的图片数据组成图片列表
		photoItems = new ArrayList<PhotoItem>();
		
		// Example: two paths give [p0, p1, empty] and photoCount 2. Four or more paths give one
		// item each and no empty slot.
		if (imagePaths.isEmpty()) {
			addEmptyPhotoItem();
		}else if (!imagePaths.isEmpty()) {
			photoCount = imagePaths.size();
			initialCount = photoCount;
			
			if (photoCount < 4) {
				for (int i = 0; i < photoCount; i++) {
					addPhotoItem(i);
				}
				addEmptyPhotoItem();
			}else {
				for (int i = 0; i < photoCount; i++) {
					addPhotoItem(i);
				}
			} 
		}
	}
	

	@Override
	public void initTitleBar() 
	{
		super.initTitleBar();
		getTitleBar().setTitle(title);
		
		// The done button starts gone and is shown by updateDoneButton once the photos differ from
		// the initial set.
		titlebarRightView = getLayoutInflater().inflate(R.layout.photos_titlebar_right, null);
		doneButton = (TextView) titlebarRightView.findViewById(R.id.photos_tv_done);
		goneView(doneButton);
		getTitleBar().addRightView(titlebarRightView, new TitlebarRightClickListener(this));
	}
	

	@Override
	public void findViews() 
	{
		tipView = (TextView) findViewById(R.id.photos_tv_tip);
		gridView = (GridView) findViewById(R.id.photos_gv_content);
	}
	

	@Override
	public void setViewsValue() 
	{
		photoAdapter = new PhotoAdapter();
		photoAdapter.setOnAdapterClickListener(this);
		gridView.setAdapter(photoAdapter);
		photoAdapter.setData(photoItems);
		updateTip(); // 更新提示信息
	}

	
	private void addPhotoType(String title, String photoprefix) {
		PhotoType photoType = new PhotoType();
		photoType.save(PhotoType.PhotoTypeField.title, title);
		photoType.save(PhotoType.PhotoTypeField.photoprefix, photoprefix);
		photoTypes.add(photoType);
	}
	
	
	/**
	 * An item whose img is empty counts as neither uploaded nor local in countPhotos, and finish
	 * skips it.
	 */
	private void addEmptyPhotoItem() {
		PhotoItem photoItem = new PhotoItem();
		photoItem.save(PhotoItem.PhotoItemField.img, "");
		photoItems.add(photoItem);
	}
	
	
	private void addPhotoItem(int position) {
		PhotoItem photoItem = new PhotoItem();
		String imgPath = imagePaths.get(position);
		// Keeps the text after the last '='. A path ending in "=ab.jpg" gives "ab.jpg", and a path
		// with no '=' is kept whole because lastIndexOf returns -1.
		String name = imgPath.substring(imgPath.lastIndexOf("=")+1, imgPath.length());
		photoItem.save(PhotoItem.PhotoItemField.img, imgPath);
		photoItem.save(PhotoItem.PhotoItemField.name, name);
		photoItems.add(photoItem);	
	}
	
	
	/**
	 * 刷新提示信息
	 */
	private void updateTip() {
		// Example: with 1 photo the tip is formatted with 3.
		tipText = getString(R.string.photos_tip, (4-photoCount));
		tipView.setText(tipText);
	}
	
	
	/**
	 * Both counters are reset and recomputed from every item on each call, so repeated calls never
	 * accumulate.
	 */
	private void countPhotos() {
		uploadedCount = 0;
		localCount = 0;
		for (int i = 0; i < photoItems.size(); i++) {
			String img = photoItems.get(i).getString(PhotoItem.PhotoItemField.img);
			if (img.startsWith(urlPrefix)) {
				uploadedCount = ++uploadedCount;
			}
			if (!TextUtils.isEmpty(img) && !img.startsWith(urlPrefix)) {
				localCount = ++localCount;
			}
		}
	}
	
	
	/**
	 * 刷新完成按钮的显示
	 */
	private void updateDoneButton() {
		// Example: initialCount 3, one uploaded photo deleted, so uploadedCount 2 ≠ 3 and the
		// button shows. Any newly picked local photo also shows it.
		countPhotos();
		if (localCount > 0) {
			showView(doneButton);
		}else if (uploadedCount != initialCount) {
			showView(doneButton);
		}else if (uploadedCount == initialCount) {
			goneView(doneButton);
		}
	}
	
	
	/**
	 * 判断是否弹框确认
	 */
	private void checkExit() {
		countPhotos();
		// Same condition as the done button: unsaved changes open a confirm dialog, otherwise the
		// activity closes directly.
		if (localCount > 0 || uploadedCount != initialCount) {
			ExitConfirmDialog dialog = new ExitConfirmDialog(this);
			dialog.setListener(new ExitDialogListener(this));
			dialog.show();
		}else {
			finish();
		}
	}
	
	
	@Override
	protected boolean needHandleKeyBackEvent() {
		// Returning true routes the back key to handleKeyBackEvent so checkExit runs instead of a
		// plain close.
		return true;
	}
	
	
	@Override
	protected void handleKeyBackEvent() {
		checkExit();
	}
	

	/**
	 * The loading dialog shown here is dismissed in onNetworkError or onNetworkSuccess.
	 */
	protected void getDataFromNet() {
		showLoadingDialog();
		UserProfile userInfo = App.getUserInfo();
		
		String images = "";
		if (!photoItems.isEmpty()) {
			for (int i = 0; i < photoItems.size(); i++) {
				PhotoItem photoItem = photoItems.get(i);
				String name = photoItem.getString(PhotoItem.PhotoItemField.name);
				String img = photoItem.getString(PhotoItem.PhotoItemField.img);
				if (img.startsWith(urlPrefix)) {
					Logger.debug(TAG, "name = " + name);	
					Logger.debug(TAG, "img = " + img);	
					// Collects only uploaded items' names. Local items reach the request through
					// photoItems.
					images = images + name + ",";
				}		
			}
		}
		
		if (!TextUtils.isEmpty(images)) {
			// Drops the trailing comma, so names a and b give "a,b". With no uploaded items the
			// string stays empty.
			images = images.substring(0, images.length()-1);
		}
		Logger.debug(TAG, "images = " + images);	
				
		exeNetworkRequest(TASK_UPLOAD_PHOTOS, ApiRequests.uploadPhotos
				(userInfo.getInt(UserProfile.UserProfileField.uid), images, photoPrefix, photoItems));
	}
	

	@Override
	public Object onNetworkResponse(int requestCode, ResponseBody t) 
	{
		Logger.debug(TAG, "text = " + t.getText());
		
		StringList result = new StringList();
		try {
			// On a JSONException the trace is printed and the result as filled so far is still
			// returned to onNetworkSuccess.
			FaqParser.parse(t.getText(), result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return result;
	}
	

	@Override
	public void onNetworkError(int requestCode, NetworkError errorType) 
	{
		dismissLoadingDialog();
		showToast("网络错误");	
	}
	

	@Override
	public void onNetworkSuccess(int requestCode, Object data) 
	{
		super.onNetworkSuccess(requestCode, data);
		StringList result = (StringList) data;
		dismissLoadingDialog();
		
		// Success is decided by result.isLastPage().
		if (result.isLastPage()) {
			showToast("操作成功");	
			// finish runs before the refresh event is dispatched, and it also removes the local
			// JPEGs once they have been sent.
			finish();
			
			// 发射刷新图片列表的事件
			GlobalNotifier.getInstance().dispatch(GlobalNotifier.GlobalEvent.refresh_photos, null);
		}else {
			showToast("操作失败，请您重新提交");	
		}
	}
	
	
	@Override
	public void finish() {
		// Runs on every exit path (back, confirm dialog, success). Only non-empty, non-"http" img
		// values are deleted; uploaded entries are left alone.
		super.finish();
		
		// 删除本地图片
		if (!photoItems.isEmpty()) {
			for (int i = 0; i < photoItems.size(); i++) {
				String img = photoItems.get(i).getString(PhotoItem.PhotoItemField.img);
				if (!TextUtils.isEmpty(img) && !img.startsWith(urlPrefix)) {
					File file = new File(img);
					if (file.exists()) {
						file.delete();
					}
				}
			}
		}
	}

	
	/**
	 * 选择图片返回的结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// 选择图片类型守卫条件
		if (requestCode != REQUEST_SELECT_PHOTO) {return;}
		// A cancelled pick or missing data leaves the slot unchanged.
		if (resultCode != RESULT_OK) {return;}
		if (data == null) {return;}
		
		// 拿到用户信息
		UserProfile userInfo = App.getUserInfo();
		
		// 压缩加载图片
		Bitmap bm = decodeFile(data.getStringExtra("pic_path"), 1024000);
			
		// 保存图片到本地
		String img = StoragePaths.getBmpCacheDir()+ photoPrefix + "_" + FileNameUtil.getNameSuffix() + ".jpg";
		// Re-encodes as JPEG at quality 60 into the cache file that img points to.
		saveToFile(bm, new File(img), Bitmap.CompressFormat.JPEG, 60);
		Logger.debug(TAG, "img = " + img);
			
		// 修改相应的照片对象
		PhotoItem photoItem = photoItems.get(clickedPosition);
		photoItem.save(PhotoItem.PhotoItemField.img, img);
		photoItem.save(PhotoItem.PhotoItemField.name, FileNameUtil.getUploadDir() 
				+ userInfo.getInt(UserProfile.UserProfileField.uid) + "/" + photoPrefix + "_" 
				+ FileNameUtil.getNameSuffix() + ".jpg");
			
		// 添加下一个空对象
		if (photoItems.size() < 4) {
			addEmptyPhotoItem();
		}

		// 刷新gridView
		photoAdapter.notifyDataSetChanged();
		++photoCount;
		updateTip(); // 更新提示信息
		updateDoneButton(); // 更新完成按钮
	}
	

	/**
	 * Decodes the picture at path, halving its size until it has at most maxPixels pixels.
	 */
	private static Bitmap decodeFile(String path, int maxPixels) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode only reads the dimensions into outWidth and outHeight.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = 1;
		// Example: 4000×3000 = 12,000,000 pixels. With sample size 2 it is 3,000,000, and with 4
		// it is 750,000 ≤ 1,024,000, so the sample size is 4. The long casts keep the product from
		// overflowing int.
		while ((long) options.outWidth * options.outHeight / ((long) options.inSampleSize * options.inSampleSize) > maxPixels) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	private void saveToFile(Bitmap bm, File file, Bitmap.CompressFormat format, int quality) {
		// try-with-resources closes the stream. An IOException is only logged, so callers carry on
		// with the path even if nothing was written.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bm.compress(format, quality, out);
		} catch (IOException e) {
			Logger.errorException(TAG, e);
		}
	}

	@Override
	public void onAdapterClick(int position, View v) 
	{
		switch (v.getId()) 
		{
		// 增加按钮
		case R.id.item_photo_upload_iv_add :
			clickedPosition = position; // 记录被点击的position
			Intent intent = new Intent();
			intent.setClass(this, SelectPhotoPopup.class);
			intent.putExtra("pic_need_cut", false);
			startActivityForResult(intent, REQUEST_SELECT_PHOTO);
			break;
			
		// 点击图片查看大图
		case R.id.item_photo_upload_iv_img :
			intent = new Intent();
			intent.setClass(this, PhotoDetailActivity.class);
			intent.putExtra(IntentKeys.PHOTO_PATH, photoItems.get(position).getString(PhotoItem.PhotoItemField.img));
			startActivity(intent);
			break;
			
		// 删除按钮
		case R.id.item_photo_upload_iv_del :
			// Slot 3 keeps its item but is cleared, so the list stays at four with an empty last
			// slot.
			if (position == 3) { // 第四个删除按钮，仅删除图片数据
				photoItems.get(position).save(PhotoItem.PhotoItemField.img, "");
			}else {
				// Example: [a, b, c, d] deleting index 1 gives [a, c, d, empty]. [a, b, empty]
				// deleting index 0 gives [b, empty], since the existing empty slot remains.
				if (photoItems.size() == 4 
						&& !TextUtils.isEmpty(photoItems.get(3).getString(PhotoItem.PhotoItemField.img))) {
					photoItems.remove(position);
					addEmptyPhotoItem();
				}else {
					photoItems.remove(position);
				}
			}
			photoAdapter.notifyDataSetChanged();
			// Paired with the increment in onActivityResult so the tip stays consistent.
			--photoCount;
			updateTip(); // 更新提示信息
			updateDoneButton(); // 更新完成按钮
			break;
		}
	}
	
}
