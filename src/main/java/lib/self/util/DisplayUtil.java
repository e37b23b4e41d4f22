/*
 * Static display helpers: dp to px conversion, a lazily created anti-alias draw filter shared
 * across canvases, window size and gravity changes for dialog-style activities, a translucent
 * status bar flag, a reflective status-bar height lookup with an optional static cache, and an
 * over-scroll switch for one device brand. UNSET_SIZE marks a window dimension that
 * applyWindowLayout must leave unchanged.
 */
package lib.self.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import java.lang.reflect.Field;

/**
 * 与显示相关的工具类
 */
public class DisplayUtil {
	
	public static final int UNSET_SIZE = -999;
	
	// 根据dp得到单位px，四舍五入
	public static int dpToPxInt(int dp, Context ct) {
		float density = ct.getResources().getDisplayMetrics().density;  
		// Adding 0.5 before the int cast rounds half up for positive values: dp 10 at density 1.5
		// gives 15.5, cast to 15; dp 3 at density 2.75 gives 8.75, cast to 8.
		return (int) ((float) dp * density + 0.5f);
    }  

	/**
	 * Same rounding with a float input; the result is still an int.
	 */
	public static int dpToPxFloat(float dp, Context ct) {
		float density = ct.getResources().getDisplayMetrics().density;  
		return (int) (dp * density + 0.5f);
    }
	
	/**
	 * Shared by every canvas passed to enableAntiAlias, created on first use.
	 */
	private static PaintFlagsDrawFilter antiAliasFilter = null;
	
	/** 启用抗锯齿 */
	public static void enableAntiAlias(Canvas canvas) {
		// A canvas that already has any draw filter is left as it is, so another filter is not
		// overwritten.
		if (canvas.getDrawFilter() == null) { // enable，防止初始化的时候重复赋值
			if (antiAliasFilter == null) { // 静态，只用第一次创建即可
				// PaintFlagsDrawFilter takes flags to clear then flags to set: nothing is cleared,
				// anti-alias and bitmap filtering are added to every paint.
				antiAliasFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
			}
			canvas.setDrawFilter(antiAliasFilter);
		}
	}
	
	/** 去掉抗锯齿 */
	public static void disableAntiAlias(Canvas canvas) {
		canvas.setDrawFilter(null);
	}
	
	/**
	 * 当Activity和Dialog结合时，将Dialog设置为全屏占满
	 */
	public static void setDialogFullScreen(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay(); 
		// Width and height are the full display size, so the window fills the screen and is
		// centered.
		applyWindowLayout(activity, display.getWidth(), display.getHeight(), Gravity.CENTER);
	}
	
	/**
	 * 当Activity和Dialog结合时，将Dialog宽度设置为屏幕宽度，高度不变。
	 */
	public static void setDialogWidth(Activity activity, int gravity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		// Passing UNSET_SIZE keeps the window's current height while the width becomes the display
		// width.
		applyWindowLayout(activity, display.getWidth(), UNSET_SIZE, gravity);
	}
	
	/** 宽或高为 UNSET_SIZE 时不修改对应尺寸 */
	public static void applyWindowLayout(Activity activity, int width, int height, int gravity) {
		WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
		if (width != UNSET_SIZE) {
			lp.width = width;
		}
		if (height != UNSET_SIZE) {
			lp.height = height;
		}
	    // Gravity is applied on every call, even when both sizes are unset.
	    lp.gravity = gravity;
		// Changing the attributes object alone does not update the window; setAttributes applies
		// it.
		activity.getWindow().setAttributes(lp);
	}
	
	/**
	 * 设置状态栏透明(4.4以上)
	 */
	@TargetApi(19)
	public static void setTranslucentStatus(Window win) {
		// FLAG_TRANSLUCENT_STATUS exists only from API 19, so older versions are skipped at
		// runtime.
		if (Build.VERSION.SDK_INT >= 19) {
			win.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
					WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		}
	}
	
	private static Integer cachedStatusBarHeight = null;
	
	/**
	 * 通过反射获取状态栏高度，失败时返回0
	 */
	public static int getStatusBarHeight(Context context) {
		Class<?> c = null;
		Object obj = null;
		Field field = null;
		int x = 0, statusBarHeight = 0;
		try {
		    // The internal dimen class is loaded by name, its status_bar_height field read as a
		    // resource id, and that id resolved to pixels; any step throwing leaves the height at
		    // 0.
		    c = Class.forName("com.android.internal.R$dimen");
		    obj = c.newInstance();
		    field = c.getField("status_bar_height");
		    x = Integer.parseInt(field.get(obj).toString());
		    statusBarHeight = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
		    e.printStackTrace();
		}
		return statusBarHeight;
	}
	
	/**
	 * 获取状态栏高度，首次获取后缓存
	 */
	public static int getCachedStatusBarHeight(Context context) {
		// The first result is cached for the life of the process, including a 0 from a failed
		// lookup, so later calls never retry.
		if (cachedStatusBarHeight == null) {
			cachedStatusBarHeight = getStatusBarHeight(context);
		}
		
		return cachedStatusBarHeight;
	}
	
	/**
	 * 在魅族设备上关闭列表的越界滚动效果
	 */
	@TargetApi(9)
	public static void disableOverScrollOnMeizu(ListView listView) {
		// The brand comparison is exact and case-sensitive.
		if (DeviceUtil.getBrand().equals("Meizu")) {
			try {
				listView.setOverScrollMode(ListView.OVER_SCROLL_NEVER);
			} catch (Throwable e) {
				// ignore
			}
		}
	}
}
