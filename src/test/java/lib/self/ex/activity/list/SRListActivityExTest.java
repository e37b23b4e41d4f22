/*
 * Runs a paging list screen against a local server that answers with JSON holding code, msg and
 * items. ItemsActivity requests each page with offset and limit parameters, and
 * parseNetworkResponse turns the reply into a Page. The base class appends pages and asks for the
 * next one when the scroll listener reports the last row on screen. A refresh replaces the data. A
 * reply with code 9000 ends in the failed state with the failure decor, whose click loads again.
 */
package lib.self.ex.activity.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import lib.net.request.Request;
import lib.self.AppEx;
import lib.self.Res;
import lib.self.adapter.ExpandableListDelegate;
import lib.self.adapter.ViewHolderAdapter;
import lib.self.adapter.interfaces.BaseAdapter2;
import lib.self.ex.data.AbstractDataList;
import lib.self.ex.data.DataSource;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.ex.decor.FailureDecorEx;
import lib.self.ex.view.Refreshable.RefreshMode;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A swipe-refresh list screen pages through a local server: the first page loads by itself, the
 * next one when the list is scrolled to its end, and a refresh starts again from the first page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppEx.class)
public class SRListActivityExTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        Request.init(null);
        // Set before the activity is built, because the first page is requested during setup and
        // the server's port differs per test.
        ItemsActivity.url = server.url("/items").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void loadsTwoPagesThenRefreshStartsOver() throws Exception {
        // Three replies in order: a full first page of two items, a short second page of one, and
        // the single item the refresh gets.
        server.enqueue(page(1000, "a", "b"));
        server.enqueue(page(1000, "c"));
        server.enqueue(page(1000, "x"));

        ItemsActivity activity = Robolectric.setupActivity(ItemsActivity.class);
        long end = System.currentTimeMillis() + 10000;
        // Waits for the first page only; two items fill the limit of 2.
        while (activity.getCount() < 2 && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(ViewState.normal, activity.getViewState());

        // the end of the list is on screen (laying it out may already have asked for page two)
        AbsListView listView = (AbsListView) activity.findViewById(Res.IdRes.sr_list_view);
        // First visible row 0, two visible, two in total: the last row is on screen, which asks
        // for the next page.
        shadowOf(listView).getOnScrollListener().onScroll(listView, 0, 2, 2);
        awaitItems(activity, "a", "b", "c");
        assertEquals("0", server.takeRequest().getRequestUrl().queryParameter("offset"));
        // The second request carries offset 1, not 2, although two items were loaded.
        assertEquals("1", server.takeRequest().getRequestUrl().queryParameter("offset"));

        // a short page was the last one: the end of the list asks for nothing more
        shadowOf(listView).getOnScrollListener().onScroll(listView, 0, 3, 3);
        // The scroll above reports all three rows after a one-item page, and it must not send a
        // request; the count of 3 at the end checks that.
        activity.refresh(RefreshMode.swipe);
        // The refresh replaces a, b and c with the refreshed page instead of appending to them.
        awaitItems(activity, "x");
        assertEquals("0", server.takeRequest().getRequestUrl().queryParameter("offset"));
        assertFalse(activity.isSwipeRefreshing());
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void failedFirstPageShowsFailureDecorAndRetryLoads() throws Exception {
        // An empty reply with code 9000 makes the first page fail.
        server.enqueue(page(9000));
        server.enqueue(page(1000, "a"));

        ItemsActivity activity = Robolectric.setupActivity(ItemsActivity.class);
        long end = System.currentTimeMillis() + 10000;
        while (activity.getViewState() != ViewState.failed && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(ViewState.failed, activity.getViewState());

        // If no decor is found, failure stays null and the visibility check throws.
        FailureDecorEx failure = null;
        for (int i = 0; i < activity.getDecorView().getChildCount(); i++) {
            if (activity.getDecorView().getChildAt(i) instanceof FailureDecorEx) {
                failure = (FailureDecorEx) activity.getDecorView().getChildAt(i);
            }
        }
        assertEquals(View.VISIBLE, failure.getVisibility());
        failure.performClick();

        awaitItems(activity, "a");
        assertEquals(ViewState.normal, activity.getViewState());
        // Once a page has loaded, the screen no longer counts as on its first refresh.
        assertFalse(activity.isFirstRefresh());
    }

    /**
     * Builds a reply such as {"code":1000,"msg":"busy","items":["a","b"]}; msg is the same for
     * every reply.
     */
    private static MockResponse page(int code, String... items) {
        return new MockResponse().setBody("{\"code\":" + code + ",\"msg\":\"busy\",\"items\":"
                + new JSONArray(Arrays.asList(items)) + "}");
    }

    /**
     * Polls until the adapter's data equals the expected items in order, then asserts it, so a
     * timeout fails with the actual list in the message.
     */
    private static void awaitItems(ItemsActivity activity, String... items) throws InterruptedException {
        List<String> expected = Arrays.asList(items);
        long end = System.currentTimeMillis() + 10000;
        while (!expected.equals(activity.getData()) && System.currentTimeMillis() < end) {
            idle();
        }
        assertEquals(expected, activity.getData());
    }

    /**
     * Runs what the network thread posted to the main looper, then gives that thread 10 ms.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    public static class ItemsActivity extends SRListActivityEx<String> {
        /**
         * Static because Robolectric creates the activity, so setUp cannot hand the URL to an
         * instance.
         */
        static String url;

        @Override
        public void getDataFromNet() {
            Request request = Request.newGet(url);
            request.addParam("offset", getOffset());
            request.addParam("limit", getLimit());
            exeNetworkRequest(1, request);
        }

        @Override
        public int getLimit() {
            // Two items per page, so a reply with one item is a short page.
            return 2;
        }

        @Override
        public BaseAdapter2<String> initAdapter() {
            return new TextAdapter();
        }

        @Override
        public DataSource<String> parseNetworkResponse(int requestType, String response) throws JSONException {
            // The reply's code goes into setCurrentPage and its msg into setMessage; each string
            // in items becomes one list entry.
            JSONObject json = new JSONObject(response);
            Page page = new Page();
            page.setCurrentPage(json.getInt("code"));
            page.setMessage(json.getString("msg"));
            JSONArray items = json.getJSONArray("items");
            for (int i = 0; i < items.length(); i++) {
                page.addItem(items.getString(i));
            }
            return page;
        }
    }

    /**
     * The app's replies: code 1000 is success, which isLastPage reports.
     */
    static class Page extends AbstractDataList<String> {
        /**
         * Fixed at 1000, the code of every successful reply in these tests, so it equals the
         * current page stored from such a reply.
         */
        @Override
        public int getTotalCount() {
            return 1000;
        }
    }

    /**
     * Shows each item as the text of the platform's simple_list_item_1 row, whose root view is a
     * TextView, so the holder's convert view can be cast to it.
     */
    static class TextAdapter extends ViewHolderAdapter<String, ExpandableListDelegate> {
        @Override
        public int getConvertViewResId(int itemType) {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected ExpandableListDelegate initViewHolder(View view, int itemType) {
            return new ExpandableListDelegate(view);
        }

        @Override
        protected void refreshView(int position, ExpandableListDelegate holder, int itemType) {
            ((TextView) holder.getConvertView()).setText(getItem(position));
        }
    }
}
