/*
 * Runs the FAQ screens end to end against StubServer. In the main test a question is asked, found
 * through search suggestions and results, then answered and collected by a second user, and the
 * answer reaches the asker as a message. The other tests cover the FAQ home, the user's own
 * questions and the hot tag classification. Screens are opened from Intents with OldSteps.open,
 * and each following screen is rebuilt from the Intent its predecessor started via OldSteps.next.
 * OldSteps.signIn swaps the current user between steps, so one test can act as several users.
 */
package com.ixtetix.quickloan.old;

import static com.ixtetix.quickloan.Launch.await;
import static com.ixtetix.quickloan.Launch.texts;
import static com.ixtetix.quickloan.MeSteps.click;
import static com.ixtetix.quickloan.MeSteps.clickRow;
import static com.ixtetix.quickloan.MeSteps.clickText;
import static com.ixtetix.quickloan.MeSteps.row;
import static com.ixtetix.quickloan.MeSteps.text;
import static com.ixtetix.quickloan.MeSteps.type;
import static com.ixtetix.quickloan.old.OldSteps.next;
import static com.ixtetix.quickloan.old.OldSteps.open;
import static com.ixtetix.quickloan.old.OldSteps.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ixtetix.quickloan.MeSteps;
import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.FAQs.FAQsDetailActivity;
import com.ixtetix.quickloan.activity.FAQs.FAQsHotClassificationActivity;
import com.ixtetix.quickloan.activity.FAQs.FAQsMainActivity;
import com.ixtetix.quickloan.activity.FAQs.MyFAQsActivity;
import com.ixtetix.quickloan.activity.FAQs.NewAskActivity;
import com.ixtetix.quickloan.activity.FAQs.NewAskResultsActivity;
import com.ixtetix.quickloan.activity.FAQs.SearchFAQsActivity;
import com.ixtetix.quickloan.activity.FAQs.SearchResultActivity;
import com.ixtetix.quickloan.activity.me.MsgCenterDetailActivity;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.manager.FaqManager;
import com.ixtetix.quickloan.services.FAQsHotClassificationService;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StubServer;

/**
 * The FAQ community: ask, find by search, answer, hear of the answer, hot classification.
 */
@RunWith(RobolectricTestRunner.class)
public class FaqJobsTest {

    /**
     * Started once before any test of the class.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StubServer.startForApp();
    }

    /**
     * Opens the ask screen, types the question, taps submit by its label and returns the results
     * screen. The results screen is built from the Intent that submit started, and OldSteps.next
     * fails if that Intent names any other screen.
     */
    static NewAskResultsActivity ask(String question) throws Exception {
        NewAskActivity ask = open(NewAskActivity.class, null);
        type(ask, R.id.faqs_ask_et_content, question);
        // The submit button is found by its label in the decor view, not by an id.
        clickText(ask.getWindow().getDecorView(), "提交");
        return next(ask, NewAskResultsActivity.class);
    }

    @Test
    public void aQuestionAskedIsFoundBySearchAnsweredAndItsAskerIsTold() throws Exception {
        // The asker is 30001; later 30002 signs in to answer, and switching back to 30001 shows
        // the answer from the asker's side.
        OldSteps.fresh("30001");
        NewAskResultsActivity asked = ask("信用卡逾期会影响贷款吗");
        assertEquals("信用卡逾期会影响贷款吗", text(asked, R.id.faqs_question_result_tv_content));
        assertEquals("正为您寻找答案", text(asked, R.id.faqs_question_result_tv_hint));

        // its tag is a hot tag; typing suggests it; searching lists it
        // (typed before the hot tags came: both replies still land where they belong)
        SearchFAQsActivity search = open(SearchFAQsActivity.class, null);
        type(search, R.id.faqs_search_et, "逾期");
        ViewGroup tags = (ViewGroup) search.findViewById(R.id.custom_flow_radio_group);
        // OldSteps.rows waits for exactly one suggestion row, so the suggestion for the typed text
        // is checked before the tag group is awaited.
        assertTrue(texts(row(rows(search, R.id.sr_list_view, 1), 0)).contains("信用卡逾期会影响贷款吗"));
        await(() -> tags.getChildCount() > 0);
        // The trailing separator comes from how Launch.texts joins the texts of the tag views.
        assertTrue(texts(tags).contains("信用卡 | "));
        click(search, R.id.faqs_search_tv_search);
        SearchResultActivity results = next(search, SearchResultActivity.class);
        ListView found = rows(results, R.id.sr_list_view, 1);
        // Nobody has answered yet, so the result row shows a zero answer count.
        assertTrue(texts(row(found, 0)).contains("0个回答"));

        // another user answers it
        OldSteps.signIn("30002");
        // The question is opened after the switch to 30002, so the detail screen loads as the
        // answerer.
        clickRow(found, 0);
        FAQsDetailActivity detail = next(results, FAQsDetailActivity.class);
        // Waiting for the header, which carries a question prefix before the text, makes sure the
        // detail has loaded before anything is typed.
        await(() -> text(detail, R.id.faqs_detail_tv_header_content).equals("问：信用卡逾期会影响贷款吗"));
        type(detail, R.id.faqs_detail_et_send_content, "按时还清后会慢慢恢复");
        click(detail, R.id.faqs_detail_tv_send);
        // After sending, the list must show exactly one answer, the new one, and the sum line then
        // reads 1.
        ListView answers = rows(detail, R.id.sr_list_view, 1);
        assertTrue(texts(row(answers, 0)).contains("按时还清后会慢慢恢复"));
        assertEquals("已有回复共：1条", text(detail, R.id.faqs_detail_tv_answer_sum));
        click(detail, R.id.faqs_detail_layout_add_collect);
        // Tapping the collect layout raises the header's collect count to 1.
        assertEquals("1", text(detail, R.id.faqs_detail_tv_header_collect_number));

        // the asker's FAQ messages tell of it; a message can be deleted
        OldSteps.signIn("30001");
        // msg_type 1 is the message kind the test expects to carry the FAQ answer.
        MsgCenterDetailActivity messages = open(MsgCenterDetailActivity.class, new Intent().putExtra("msg_type", 1));
        ListView told = rows(messages, R.id.my_message_lv, 1);
        assertTrue(texts(row(told, 0)).contains("按时还清后会慢慢恢复"));
        // The listener is called directly; the position is offset by the header count so that it
        // points at the first data row, not a header.
        told.getOnItemLongClickListener().onItemLongClick(told, null, told.getHeaderViewsCount(), 0);
        // Confirms the delete dialog; the list must then drop to zero rows and the toast reports
        // success.
        MeSteps.confirm();
        rows(messages, R.id.my_message_lv, 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFaqHomeAndMyQuestionsListTheQuestionsAsked() throws Exception {
        OldSteps.fresh("30003");
        // Submitting with no text must only show a toast asking for input; it creates no question.
        NewAskActivity empty = open(NewAskActivity.class, null);
        clickText(empty.getWindow().getDecorView(), "提交");
        assertEquals("请输入您的问题", ShadowToast.getTextOfLatestToast());
        ask("公积金贷款能贷多少");
        FAQsMainActivity home = open(FAQsMainActivity.class, null);
        // The home pager gets its pages after loading; the first page's list shows the newest
        // questions, so the question just asked is row 0.
        await(() -> home.getCount() == 2);
        assertEquals("贷款", text(home, R.id.faqs_main_tv_special));
        await(() -> home.getItem(0).getView() != null);
        ListView newest = (ListView) home.getItem(0).getView().findViewById(R.id.sr_list_view);
        await(() -> MeSteps.count(newest) > 0);
        assertTrue(texts(row(newest, 0)).contains("公积金贷款能贷多少"));

        MyFAQsActivity mine = open(MyFAQsActivity.class, null);
        await(() -> mine.getItem(0).getView() != null);
        ListView asked = (ListView) mine.getItem(0).getView().findViewById(R.id.sr_list_view);
        // Exactly one, because the empty submit above created nothing and this user asked only the
        // one question.
        await(() -> MeSteps.count(asked) == 1);
    }

    @Test
    public void theHotClassificationGroupsTheTagsAndATagOpensItsQuestions() throws Exception {
        // No user is signed in; the hot classification does not need one here.
        OldSteps.fresh(null);
        // The service is started by hand with start id 1; the test then waits for FaqManager to
        // hold the three tag groups the screen reads.
        Robolectric.buildService(FAQsHotClassificationService.class).create().startCommand(0, 1);
        await(() -> FaqManager.getInstance().getTagGroups().size() == 3);
        FAQsHotClassificationActivity hot = open(FAQsHotClassificationActivity.class, null);
        ExpandableListView groups = (ExpandableListView) hot.findViewById(R.id.group_listview);
        assertEquals(3, groups.getExpandableListAdapter().getGroupCount());
        // The third and last group carries the letter heading X.
        assertEquals("X", hot.getGroupItem(2).getLetter());

        // Tapping the search layout opens the filter field; typing narrows the tags, and rows
        // waits for the two that match.
        click(hot, R.id.faqs_hot_classification_layout_search);
        type(hot, R.id.faqs_hot_classification_et_content, "信用");
        ListView filtered = rows(hot, R.id.listview, 2);
        clickRow(filtered, 0);
        // A filtered tag starts SearchResultActivity with the tag text as the search keyword.
        Intent opened = shadowOf(hot).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("信用卡", opened.getStringExtra(IntentKeys.SEARCH_KEYWORD));
    }
}
