/*
 * Wraps the image flows an Activity uses: taking a photo into a given file, picking from the
 * gallery, and opening CutPicActivity on a photo. It also resolves a picked Uri to a file path,
 * decodes Base64 text into a Bitmap and saves a Bitmap as a PNG file. The start methods only
 * launch activities, and results reach the caller's onActivityResult under the request code it
 * passed.
 */
package lib.hd.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import lib.hd.AppResources;
import lib.hd.activity.CutPicActivity;
import lib.self.AppEx;
import lib.self.util.ToastUtil;

/**
 * 图片工具类
 */
public class ImageUtil {

	/** 启动裁剪图片页面 */
	public static void startCutPic(Activity ctx, String photoPath, int requestCode) {
		File f = new File(photoPath);
		// A missing file only shows a toast. No activity is started, so no result comes back.
		if(!f.exists())
			ToastUtil.showResource(AppResources.string.toast_error_fail2loadpic);
		else{
			Intent intent = new Intent(ctx, CutPicActivity.class);
			intent.putExtra("pic_path", photoPath);
			ctx.startActivityForResult(intent, requestCode);
		}
	}

	/** 打开摄像头 拍照 */
	public static void startCamera(Activity ctx, String outputPath, int resultCode) {
		// 保存图片的路径
		Uri outputFileUri = Uri.fromFile(new File(outputPath));
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// With EXTRA_OUTPUT the camera writes the full image to this file rather than into the
		// result Intent.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
		ctx.startActivityForResult(intent, resultCode);
	}

	/** 选择照片 (从相册) */
	public static void startPick(Activity ctx, int requestCode) {
		Intent intent = new Intent(Intent.ACTION_PICK);
		Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		intent.setData(uri);
		ctx.startActivityForResult(intent, requestCode);
	}

	
	/** 根据图片的Uri获取对应的图片文件完整路径*/
	public static String getPathFromUri(Uri uri) {
		String path = null;
		String[] projection = new String[] {MediaStore.Images.Media.DATA };
		ContentResolver contentResolver = AppEx.getExContentResolver();
		// Asks the content resolver for the DATA column, which holds the image's file path. A
		// cursor with no row leaves path null.
		Cursor cursor = contentResolver.query(uri, projection, null, null, null);
		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
					path = cursor.getString(columnIndex);
				}
			} finally {
				cursor.close();
			}
		} else if(uri != null) {
			System.gc();
			path = uri.getPath();
		}
		return path;
	}
	
	
	
	/** 把Base64字符串转换为 Bitmap*/
	public static Bitmap decodeBase64( String base64){
		Bitmap bitmap = null ;
		try {
			byte[] bb = Base64.decode(base64, Base64.DEFAULT);
			// Returns null when the text is not valid Base64 (the exception is caught) or the
			// bytes are not a decodable image.
			bitmap = BitmapFactory.decodeByteArray(bb, 0, bb.length);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}
	
	/**
     * 将bitmap写入一个文件中,并以.png结尾
     * 
     * @param dirPath
     *            文件夹路径
     * @param fileName
     *            文件名
     * @param bmp
     *            要写入的bitmap
     * @throws IOException 
     */
    public static void saveBitmap(String dirPath, String fileName, Bitmap bmp) throws IOException  {
        // dirPath must end with a separator: "/x/" and "a" give "/x/a.png".
        File file = new File(dirPath + fileName + ".png");
        file.createNewFile();
        FileOutputStream fos = null;
        try {
            // An existing file is truncated. A missing directory makes createNewFile throw before
            // this point.
            fos = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            throw e;
        }
        // PNG is lossless, so the quality of 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        try {
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
