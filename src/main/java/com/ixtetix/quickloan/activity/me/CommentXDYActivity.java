/*
 * Screen for rating a loan manager on one order. initData reads the order and manager ids from the
 * intent. onInitComplete acts as a dispatcher: with requestType REQUEST_LOAD it fetches the
 * manager's details, and with REQUEST_SUBMIT it posts the rating, tags and text. onClick moves the
 * field to REQUEST_SUBMIT only after validation passes. onNetworkResponse parses the reply into
 * MessageApi or CommentApi by request type, and onNetworkSuccess treats isLastPage() as the
 * success flag. After a successful submit, finish() returns RESULT_OK with "is_comment" to the
 * caller.
 */
package com.ixtetix.quickloan.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.activity.manager.XDManagerDetailActivity;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.CommentApi;
import com.ixtetix.quickloan.api2.MessageApi;
import com.ixtetix.quickloan.model.config.ConfigManager;
import com.ixtetix.quickloan.model.config.TagItem;
import com.ixtetix.quickloan.model.promo.PromoTeamKeys;
import com.ixtetix.quickloan.views.AutoFitViewGroup;

import java.util.ArrayList;

import lib.hd.activity.base.BaseActivity;
import lib.hd.model.IdValueStore;
import lib.hd.json.list.AbstractItemList;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.Logger;
import lib.self.ex.decor.DecorLayout;
import lib.self.network.image.NetworkImageView;
import lib.self.view.layout.ViewScaler;
import lib.self.views.RatingView;

import org.json.JSONException;

public class CommentXDYActivity extends BaseActivity {

    private static final int REQUEST_LOAD = 1;
    private static final int REQUEST_SUBMIT = 2;

    /**
     * Shared by onClick, onInitComplete and onRetryClick to pick which request onInitComplete
     * sends next; it starts as REQUEST_LOAD.
     */
    private int requestType;

    private String orderId;
    private String xdyId;

    private EditText contentEdit;
    private NetworkImageView avatarView;
    private RatingView ratingView;
    View submitButton;

    private TextView bankNameView;
    private TextView nameView;

    // 快捷短评标签容器
    AutoFitViewGroup tagsGroup;
    TextView commentView;
    private boolean isPersonal;
    // 快捷短评标签列表
    ArrayList<TagItem> tagList;
    // 选中的标签
    ArrayList<String> selectedTags;

    /**
     * Set only after the server accepts the comment; finish() reads it to decide whether to set a
     * result.
     */
    private boolean commentSubmitted = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_comment_xdy;
    }

    @Override
    public void initData() {
        orderId = this.getIntent().getStringExtra("oid");
        xdyId = this.getIntent().getStringExtra("xdy_id");
        isPersonal = this.getIntent().getBooleanExtra("is_personal", false);
        requestType = REQUEST_LOAD;
        // tagList is read from ConfigManager here; only its item ids and values reach the tag
        // views, through fillTags.
        tagList = ConfigManager.getInstance().getNewsItems();
        selectedTags = new ArrayList<>();
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getTitleBar().setTitleText(R.string.titlebar_comment_xdmanager);
    }

    @Override
    public void findViews() {
        submitButton = findViewById(R.id.activity_comment_xdy_submit);
        contentEdit = (EditText) findViewById(R.id.activity_comment_xdy_et_content);
        avatarView = (NetworkImageView) findViewById(R.id.activity_comment_xdy_iv_avatar);
        ratingView = (RatingView) findViewById(R.id.activity_comment_xdy_rating_comment);

        bankNameView = (TextView) this.findViewById(R.id.activity_comment_xdy_tv_bank);
        nameView = (TextView) this.findViewById(R.id.activity_comment_xdy_tv_name);

        commentView = (TextView) this.findViewById(R.id.activity_comment_xdy_tv_comment);
        tagsGroup = (AutoFitViewGroup) this.findViewById(R.id.activity_comment_tags);
    }

    @Override
    public void setViewsValue() {
        submitButton.setOnClickListener(this);
        this.setOnClickListener(R.id.activity_comment_xdy);
        ratingView.setTouchable(true);
        ratingView.setListener(new CommentRatingListener(this));
        // Called with requestType still REQUEST_LOAD, so the first thing the screen does is load
        // the manager's details.
        onInitComplete();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_comment_xdy:
                Intent intent = new Intent(this, XDManagerDetailActivity.class);
                intent.putExtra("xdmanager_id", xdyId);
                startActivity(intent);
                break;
            case R.id.activity_comment_xdy_submit:
                // A rating of 0 means no stars were chosen, so the submit is blocked.
                if (this.ratingView.getRating() == 0){
                    showToast("请给信贷经理评分");
                    return;
                }

                // Joins the selected tags with commas and no trailing comma, e.g. ["A","B","C"]
                // becomes "A,B,C". With no selections the result is empty and the next check stops
                // the submit.
                String tags = "";
                for (int i = 0; i < selectedTags.size(); i++){
                    if (i == selectedTags.size() - 1){
                        tags += selectedTags.get(i);
                    }else {
                        tags += (selectedTags.get(i) + ",");
                    }
                }

                if (TextUtils.isEmpty(tags)){
                    showToast("请选择快捷短评");
                    return;
                }

                if (TextUtils.isEmpty(contentEdit.getText().toString().trim())) {
                    showToast("评价内容不能为空");
                } else {
                    // Switching requestType before calling onInitComplete makes it send the submit
                    // request rather than reload the details.
                    requestType = REQUEST_SUBMIT;
                    showLoadingDialog();
                    onInitComplete();
                }
                break;
        }
    }

    @Override
    public void onInitComplete() {
        switch (requestType) {
            case REQUEST_LOAD:
                setViewState(DecorLayout.ViewState.loading);
                exeNetworkRequest(requestType, ApiRequests.getCommentDetail(orderId, xdyId));
                break;
            case REQUEST_SUBMIT:
                // onClick has already shown the loading dialog, so this second call repeats it;
                // onNetworkResponse dismisses it once the submit reply arrives.
                showLoadingDialog();
                // The tag string is rebuilt here from selectedTags in the same way as in onClick,
                // because onClick keeps it only as a local.
                String tags = "";
                for (int i = 0; i < selectedTags.size(); i++){
                    if (i == selectedTags.size() - 1){
                        tags += selectedTags.get(i);
                    }else {
                        tags += (selectedTags.get(i) + ",");
                    }
                }
                exeNetworkRequest(
                        requestType,
                        ApiRequests.setStar(xdyId, orderId, ratingView.getRating()/2,
                                tags, contentEdit.getText()
                                .toString()));
                break;
        }
    }

    @Override
    public boolean onRetryClick() {
        if (!super.onRetryClick()) {
            // When the base class does not handle the retry, the screen resets to the load request
            // and fetches the manager's details again.
            requestType = REQUEST_LOAD;
            onInitComplete();
        }
        return true;
    }

    @Override
    public Object onNetworkResponse(int requestType, ResponseBody responseBody) {
        Logger.debug(TAG, responseBody.getText());
        // The returned object is what onNetworkSuccess casts, so the class built here must match
        // the cast used there for the same request type.
        AbstractItemList list;
        if (requestType == REQUEST_LOAD) {
            MessageApi messageApi = new MessageApi();
            list = messageApi;
            try {
                ResponseParser.parseCityTree(responseBody.getText(),
                        messageApi);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        } else {
            // The loading dialog is dismissed here only for the submit request; the load request
            // uses the decor view state instead.
            dismissLoadingDialog();
            CommentApi commentApi = new CommentApi();
            list = commentApi;
            try {
                ResponseParser.parseSectionB(responseBody.getText(), commentApi);
            } catch (JSONException e) {
                Logger.errorException(TAG, e);
            }
        }
        return list;
    }

    @Override
    public void onNetworkSuccess(int requestType, Object response) {
        switch (requestType) {
            case REQUEST_LOAD:
                MessageApi messageApi = (MessageApi) response;
                // isLastPage() serves as the success flag; when it is false, the server's message
                // is shown and the page switches to the failed state.
                if (messageApi.isLastPage()) {
                    setViewState(DecorLayout.ViewState.normal);
                    PromoTeamKeys promoTeamKeys = messageApi.getValue();
                    avatarView.setImageUrl(promoTeamKeys.getString(PromoTeamKeys.PromoTeamField.avatar_img),
                            R.mipmap.icon_avatar_default);
                    nameView.setText(promoTeamKeys.getString(PromoTeamKeys.PromoTeamField.name));
                    bankNameView.setText(promoTeamKeys.getString(PromoTeamKeys.PromoTeamField.bank_name));

                } else {
                    showToast(messageApi.getMessage());
                    setViewState(DecorLayout.ViewState.failed);
                }
                break;
            case REQUEST_SUBMIT:
                CommentApi commentApi = (CommentApi) response;
                if (commentApi.isLastPage()) {
                    showToast("评价成功");
                    commentSubmitted = true;
                    if (isPersonal) {
                        trackEvent("P_Comment_Submit");
                    }
                    else {
                        trackEvent("C_Comment_Submit");
                    }
                    // Leaving through finish() lets the override below attach the is_comment
                    // result.
                    this.finish();
                } else {
                    showToast(commentApi.getMessage());
                }
                break;
        }
    }

    @Override
    public void onNetworkError(int requestType, NetworkError error) {
        super.onNetworkError(requestType, error);
        switch (requestType) {
            // Only a failed load changes the page state; a failed submit leaves the form as it is
            // so the user can try again.
            case REQUEST_LOAD:
                setViewState(DecorLayout.ViewState.failed);
                break;
        }
    }

    @Override
    public void finish() {
        // Without a successful submit, no result is set here, so the caller receives whatever
        // result the base activity leaves in place.
        if (commentSubmitted) {
            Intent intent = new Intent();
            intent.putExtra("is_comment", true);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    /**
     * Rebuilds the tag area: it removes any old views and clears selectedTags, so earlier
     * selections are discarded. It then inflates one check box per item, labelled with the item's
     * value, whose listener receives the item's id.
     */
    void fillTags(AutoFitViewGroup container, ArrayList<IdValueStore> list) {
        container.removeAllViews();
        selectedTags.clear();
        for (int i = 0; i < list.size(); i++) {
            IdValueStore item = list.get(i);
            String id = item.getString(IdValueStore.IdValueType.id);
            View convertView = getLayoutInflater().inflate(R.layout.common_orange_corner_text, null);
            CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.common_tag);
            checkBox.setText(item.getString(IdValueStore.IdValueType.val));
            checkBox.setOnCheckedChangeListener(new CommentTagCheckListener(this, id));
            container.addView(convertView);
        }

        // The views are scaled only after all children are added, so ViewScaler sees every tag.
        ViewScaler.scaleChildren(container);
    }
}
