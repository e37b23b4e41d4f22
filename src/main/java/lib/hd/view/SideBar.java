/*
 * Vertical index bar that draws a column of letters, highlights the touched one and reports letter
 * changes to one listener. onDraw splits the height evenly among the letters. dispatchTouchEvent
 * turns each touch's y position into an index and updates the highlight on down and move. On
 * release or cancel it clears the highlight and reports a letter clamped to the first or last
 * entry.
 */
package lib.hd.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import lib.self.util.DisplayUtil;

public class SideBar extends View
{
	// 触摸事件
	private OnTouchLetterChangeListener listener;
	// 显示字母
	public String[] letters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

	// 未选中时的字体颜色
	private final int normalColor = Color.parseColor("#616161");
	// 被选中后的字体颜色
	private final int selectedColor = Color.parseColor("#F88701");

	// 画笔
	private Paint paint = new Paint();
	/**
	 * setPaintColor changes this colour for every unselected letter, while the selected letter
	 * still uses selectedColor.
	 */
	private int currentColor = normalColor;
	/**
	 * -1 means no letter is highlighted. It is set on down or move and reset on up or cancel.
	 */
	private int selectedIndex = -1;
	private int textSize;

	public SideBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		textSize = DisplayUtil.dpToPxInt(11, getContext());
	}

	/**
	 * letters must not be empty, because onDraw divides the height by its length, and that same
	 * length drives the touch mapping.
	 */
	public void setData(String[] letters)
	{
		this.letters = letters;
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		int width = getWidth();
		int height = getHeight();
		// 计算每个字母的高度
		int unitHeight = height / letters.length;

		for (int i = 0; i < letters.length; i++)
		{
			paint.setColor(currentColor);
			// 此处设置字体为抗锯齿
			paint.setTypeface(Typeface.DEFAULT_BOLD);
			paint.setAntiAlias(true);
			paint.setTextSize(textSize);

			// 选中后的字体高亮
			if (i == selectedIndex)
			{
				paint.setColor(selectedColor);
				paint.setFakeBoldText(true);
			}
			// 字母居中显示
			float textWidth = paint.measureText(letters[i]);
			// x坐标=(容器宽度-容器边距-字母宽度)/2
			float xPos = (width - getPaddingRight() - textWidth) / 2;
			// y坐标=字母序号*每个字母的高度+字母高度
			float yPos = i * unitHeight + unitHeight;
			// 绘制文字
			canvas.drawText(letters[i], xPos, yPos, paint);

			// The reset clears the colour and fake bold set for a selected letter, so the next
			// letter starts from plain settings.
			paint.reset();
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Index = y / height * count. Example: with height 520 and 26 letters, y 130 gives 6.5,
		// which truncates to 6 (G). A touch slightly above the top truncates to 0.
		int listSize = letters.length;
		// 根据当前y的坐标位置确定显示第几个字母
		int selectedIndexCurrent = (int) (event.getY() / getHeight() * listSize);
		int selectedIndexLast = selectedIndex;
		final int action = event.getAction();

		switch (action & MotionEvent.ACTION_MASK)
		{
			// Down and move change the highlight only when a listener is set and the index differs
			// from the last one, so repeated events in the same row do not notify again.
			case MotionEvent.ACTION_DOWN:
				// 点中了当前字母
				if (selectedIndexLast != selectedIndexCurrent && listener != null)
				{
					// An index outside the letters, such as a move below the bar, is ignored and
					// the old highlight stays.
					if (selectedIndexCurrent >= 0 && selectedIndexCurrent < listSize)
					{
						selectedIndex = selectedIndexCurrent;
						listener.onTouchLetterChange(letters[selectedIndexCurrent]);
						invalidate();
					}
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (selectedIndexLast != selectedIndexCurrent && listener != null)
				{
					if (selectedIndexCurrent >= 0 && selectedIndexCurrent < listSize)
					{
						selectedIndex = selectedIndexCurrent;
						listener.onTouchLetterChange(letters[selectedIndexCurrent]);
						invalidate();
					}
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Release or cancel always reports a letter when a listener is set, even if it
				// matches the one already reported during the move.
				selectedIndex = -1;

				if (listener != null)
				{
					if (selectedIndexCurrent <= 0)// 向上滑动超出了范围，那么我们就默认选中开始的值，就是A
					{
						listener.onTouchLetterChange(letters[0]);
					}
					else if (selectedIndexCurrent >= 0 && selectedIndexCurrent < listSize)// 触摸滑动的区域是我们定义的字母
					{
						listener.onTouchLetterChange(letters[selectedIndexCurrent]);
					}
					else if (selectedIndexCurrent >= listSize)// 向下滑动超出了范围，那么我们就默认选中结尾的值，就是Z
					{
						listener.onTouchLetterChange(letters[listSize - 1]);
					}
				}

				invalidate();
				break;
			default:
				break;
		}
		// Returning true for every action keeps the rest of the gesture coming to this view.
		return true;
	}

	/**
	 * 向外公开的方法
	 *
	 * @param listener
	 */
	public void setOnTouchLetterChangeListener(
			OnTouchLetterChangeListener listener)
	{
		this.listener = listener;
	}

	/**
	 * 设置画笔颜色，用于设置收否选中
	 */
	public void setPaintColor(int color) {
		// The new colour shows at the next draw, because no invalidate is requested here.
		this.currentColor = color;
	}

	/**
	 * 接口
	 *
	 */
	public interface OnTouchLetterChangeListener
	{
		public void onTouchLetterChange(String s);
	}

	/**
	 * lib.hd's name for the same listener.
	 */
	public interface LetterChangeListener extends OnTouchLetterChangeListener
	{
	}
}
