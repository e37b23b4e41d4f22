/*
 * Drives the city picker over its bundled city list. The activity groups cities by initial letter,
 * and a touch on the side bar calls selectGroup for the touched letter. A tap on a child row
 * finishes the activity with the city's id and name as result extras. Picker fixes the modes to
 * single pick with no followed cities.
 */
package lib.hd.activity.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import lib.hd.AppResources;
import lib.hd.TestApp;
import lib.hd.b.zone.ZoneConfig;
import lib.hd.view.SideBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class)
public class CitiesListTest {

    /** Single pick with hot cities and no followed cities, so nothing goes to the server. */
    public static class Picker extends CitiesListActivity {
        /**
         * Last position that the side bar passed to selectGroup; it stays -1 if selectGroup was
         * never called.
         */
        int selectedGroup = -1;

        @Override
        public int getMaxCount() {
            return 5;
        }

        @Override
        public SelectMode getSelectMode() {
            return SelectMode.single;
        }

        @Override
        public boolean isSingleMode() {
            return true;
        }

        @Override
        public boolean hasSelectedCities() {
            return false;
        }

        @Override
        public void selectGroup(int groupPosition) {
            selectedGroup = groupPosition;
            super.selectGroup(groupPosition);
        }
    }

    @Test
    public void listsBundledCitiesByLetterJumpsBySideBarAndReturnsPick() {
        Picker picker = Robolectric.buildActivity(Picker.class).setup().visible().get();
        // Runs anything posted to the main looper during setup before the list is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The bundled list: one group per initial letter, in order.
        assertEquals(20, picker.getGroupCount());
        assertEquals("A", picker.getGroupItem(0).getName());
        assertEquals("鞍山", ((ZoneConfig) picker.getChildItem(0, 0)).getString(ZoneConfig.ZoneField.zone_name));
        int groupS = 14;
        assertEquals("S", picker.getGroupItem(groupS).getName());

        // Touching "S" (the 19th of the bar's 26 letters) jumps to the S group.
        SideBar sideBar = (SideBar) picker.findViewById(AppResources.id.cities_list_side_bar);
        // The test treats the bar as 26 equal slots with A at index 0, so S is index 18 and
        // 18.5/26 of the height is the middle of its slot. With a height of 520, y is 370, and 370
        // / 20 = 18.5, which falls in slot 18.
        float y = sideBar.getHeight() * 18.5f / 26;
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        // The result is group 14, not 18: there are 20 groups for 26 letters, and S sits at group
        // 14.
        assertEquals(groupS, picker.selectedGroup);

        // Tapping 上海 (S group, first city) returns it.
        ExpandableListView list = (ExpandableListView) picker.findViewById(lib.self.Res.IdRes.group_listview);
        // Child rows are addressed by flat position in the list view, so the packed group/child
        // position is converted before the click.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupS, 0));
        list.performItemClick(null, flat, 0);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("310100", shadowOf(picker).getResultIntent().getStringExtra("zone_ids"));
        assertEquals("上海", shadowOf(picker).getResultIntent().getStringExtra("zone_names"));
    }
}
