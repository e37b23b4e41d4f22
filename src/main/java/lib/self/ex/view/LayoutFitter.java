/*
 * Contract for scaling views to the screen: fitting a whole container, converting dp to pixels and
 * setting absolute pixel sizes.
 */
package lib.self.ex.view;

import android.view.View;

public abstract interface LayoutFitter
{
  public  static final int MATCH_PARENT = -1;
  public  static final int WRAP_CONTENT = -2;
  public  static final int FIT_WIDTH_PARAM = -11;
  public  static final int FIT_HEIGHT_PARAM = -12;
  
  public void autoFitAll(View container);
  public int dpToPx(float dpVal);
  public void fitAbsParamsPx(View view, int params_x, int params_y);
}
