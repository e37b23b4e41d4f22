/*
 * Drives a WheelView of six years with synthetic touch events under Robolectric and checks where
 * it settles and what its change, scroll and click listeners record. setUp wires the adapter and
 * listeners, then measures the wheel 300 px wide with unbounded height and takes a fifth of that
 * height as one row. touch posts events on a shared clock, and idle runs the main looper for two
 * seconds so the settling scroll ends before the asserts.
 */
package lib.self.view.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.self.adapter.ExpandableListDelegate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A wheel of years is turned by touch; it settles on an item and its listeners get that item.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WheelViewTest {

    private static final List<String> YEARS = Arrays.asList("2015", "2016", "2017", "2018", "2019", "2020");

    private WheelView wheel;
    private int rowHeight;
    /**
     * time is the running event clock, advanced by each touch; downTime is reset on each
     * ACTION_DOWN and passed to every event of that gesture, as MotionEvent expects.
     */
    private long time;
    private long downTime;
    private final List<Integer> changedTo = new ArrayList<>();
    private final List<String> finishedOn = new ArrayList<>();
    private final List<Integer> clicked = new ArrayList<>();

    @Before
    public void setUp() {
        wheel = new WheelView(RuntimeEnvironment.getApplication());
        TextAdapter adapter = new TextAdapter();
        adapter.setData(YEARS);
        wheel.setViewAdapter(adapter);
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changedTo.add(newValue);
            }
        });
        wheel.addScrollingListener(new OnWheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView w) {
            }

            @Override
            public void onScrollingFinished(WheelView w) {
                finishedOn.add(YEARS.get(w.getCurrentItem()));
            }
        });
        wheel.addClickingListener(new OnWheelClickedListener() {
            @Override
            public void onItemClicked(WheelView w, int itemIndex) {
                clicked.add(itemIndex);
            }
        });
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, wheel.getMeasuredWidth(), wheel.getMeasuredHeight());
        // This assumes the wheel shows five rows at its measured height; the drags below are given
        // in multiples of this row height.
        rowHeight = wheel.getHeight() / 5;
        time = SystemClock.uptimeMillis();
    }

    @Test
    public void draggingUpTwoAndAHalfRowsSettlesOnTheNearestItemAndReportsIt() {
        assertTrue(rowHeight > 0);
        // An upward drag of 2.6 rows from the middle moves 2.6 items on from item 0, and the wheel
        // settles on the nearest item, 3, which is "2018".
        drag(wheel.getHeight() / 2f, wheel.getHeight() / 2f - 2.6f * rowHeight);

        assertEquals(3, wheel.getCurrentItem());
        assertEquals(Arrays.asList("2018"), finishedOn);
        assertEquals(Integer.valueOf(3), changedTo.get(changedTo.size() - 1));
    }

    @Test
    public void draggingDownFromTheFirstItemStaysOnIt() {
        // Dragging down from item 0 has no earlier item to reach, so the wheel settles back on
        // item 0 and reports no change.
        drag(wheel.getHeight() / 2f, wheel.getHeight() / 2f + 2.6f * rowHeight);

        assertEquals(0, wheel.getCurrentItem());
        assertTrue(changedTo.isEmpty());
        assertEquals(Arrays.asList("2015"), finishedOn);
    }

    @Test
    public void tappingTheRowBelowTheMiddleReportsTheNextItem() {
        wheel.setCurrentItem(3);
        // One row below the middle of the wheel, which shows item 4 while item 3 is current.
        float y = wheel.getHeight() / 2f + rowHeight;
        touch(MotionEvent.ACTION_DOWN, y, 0);
        touch(MotionEvent.ACTION_UP, y, 50);
        idle();

        assertEquals(Arrays.asList(4), clicked);
        // The tap reports the item but does not select it.
        assertEquals(3, wheel.getCurrentItem());
    }

    /**
     * A slow drag that rests before the finger lifts, so it does not fling.
     */
    private void drag(float fromY, float toY) {
        touch(MotionEvent.ACTION_DOWN, fromY, 0);
        // These are ten equal steps 100 ms apart; for a drag of 2.6 rows up, each step moves 0.26
        // rows.
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, fromY + (toY - fromY) * i / 10, 100);
        }
        touch(MotionEvent.ACTION_MOVE, toY, 500);
        touch(MotionEvent.ACTION_UP, toY, 10);
        idle();
    }

    private void touch(int action, float y, long after) {
        time += after;
        if (action == MotionEvent.ACTION_DOWN) {
            downTime = time;
        }
        // x stays at 150, the middle of the 300 px width, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(downTime, time, action, 150, y, 0);
        wheel.onTouchEvent(event);
        event.recycle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    private static class TextAdapter extends AbstractWheelAdapter<String> {
        @Override
        public int getConvertViewResId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected ExpandableListDelegate getViewHolder(View view) {
            return new ExpandableListDelegate(view);
        }

        @Override
        protected void refreshView(int position, View convertView, ViewGroup parent) {
            ((TextView) convertView).setText(getData(position));
        }
    }
}
