/*
 * Shows one loan application's details, fetched with the "oid" intent extra, and lets the user
 * play an attached voice record. initData reads the extra and sends the request at once.
 * onNetworkResponse parses the reply into a HomeListApi. onNetworkSuccess then splits it into a
 * header block for the applicant, a body of grouped sections and an optional footer button. Each
 * group becomes one section whose items are rendered as plain rows, a record player or a contact
 * row, chosen by item type. The MediaPlayer created in initData is shared with the record
 * controls, along with playPosition for pause and resume, and is released in onDestroy.
 */
package com.ixtetix.quickloan.activity.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.api.ApiRequests;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.HomeListApi;
import com.ixtetix.quickloan.bean.ButtonConfig;
import com.ixtetix.quickloan.bean.ButtonConfig.ButtonConfigField;
import com.ixtetix.quickloan.bean.ConfigGroup;
import com.ixtetix.quickloan.bean.ConfigGroup.ConfigGroupField;
import com.ixtetix.quickloan.bean.ConfigItem;
import com.ixtetix.quickloan.bean.ConfigItem.ConfigItemField;
import com.ixtetix.quickloan.bean.LoanApplyInfo;
import com.ixtetix.quickloan.bean.LoanApplyInfo.LoanApplyField;
import com.ixtetix.quickloan.loandetail.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import lib.hd.activity.base.BaseActivity;
import lib.hd.view.RecordView;
import lib.net.error.NetworkError;
import lib.net.request.ResponseBody;
import lib.self.ex.decor.DecorLayout.ViewState;
import lib.self.network.image.NetworkImageView;
import lib.self.layout.LayoutParamsFactory;
import lib.self.util.TextUtil;

import org.json.JSONException;

@SuppressWarnings("deprecation")
public class LoanDetailActivity extends BaseActivity {

    public final int KIND_PRIMARY = 1;
    private final int KIND_SECONDARY = 2;
    private final int KIND_NONE = 0;
    private final int KIND_DEFAULT = KIND_PRIMARY;
    private final String TAG = "OrderUtils";
    /**
     * Action id of the detail request; downloadRecord sends its own request with action id 1.
     */
    private final int STATE_INIT = 0;

    boolean isPaused = true;
    int playSeconds = 0;

    private LinearLayout bodyLayout;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private MediaPlayer mediaPlayer;
    private LoanApplyInfo loanInfo;

    /**
     * Player position in milliseconds, saved on pause. A value above zero makes the next
     * playRecord call resume from that point instead of reloading the file.
     */
    private int playPosition;

    /**
     * Value of the "oid" extra. It is sent in the detail request and also names the cached audio
     * file, as oid + ".amr".
     */
    String oid;

    /**
     * Static, so it is shared by all instances and can outlive this activity. addRecordHeader sets
     * it, showPlayTime writes to it, and onDestroy clears it only while it still belongs to this
     * instance.
     */
    static TextView playTimeText;

    TextView playButton;

    TextView idleView;

    /**
     * Set by addRecordHeader to a CountdownHandler built with the record length; onDestroy drops
     * its pending messages.
     */
    Handler playHandler;

    RecordView recordView;// 播放动画

    private TextView sumTimeText;

    @Override
    public int getContentViewId() {
        return R.layout.activity_me_loan_detail;
    }

    @Override
    public void initData() {
        // Read before onInitComplete because the request is built from it; a missing extra leaves
        // it null.
        oid = getIntent().getStringExtra("oid");

        // The detail request is sent from here rather than on a user action. Its reply is handled
        // in onNetworkSuccess, which writes into the layouts found in findViews.
        onInitComplete();

        // onNetworkSuccess hands this instance to every record section, so it has to exist by the
        // time the reply is handled.
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void initTitleBar() {
        getTitleBar().setLeftBackIcon(R.mipmap.arrow_back, (Activity) this);
        getTitleBar().setBackgroundResource(R.color.blue_global);
        getTitleBar().setMiddleTextRes(R.string.titlebar_my_loan_apply, getResources().getColor(R.color.white));
    }

    @Override
    public void findViews() {
        headerLayout = (LinearLayout) findViewById(R.id.order_detial_infor_header);
        bodyLayout = (LinearLayout) findViewById(R.id.order_detial_infor_body);
        footerLayout = (LinearLayout) findViewById(R.id.order_detial_infor_footer);
    }

    @Override
    public void setViewsValue() {

    }

    @Override
    public void onInitComplete() {
        // The loading state stays until onNetworkSuccess sets normal or onNetworkError sets
        // failed.
        setViewState(ViewState.loading);
        exeNetworkRequest(STATE_INIT, ApiRequests.buildGetRequest(oid));
    }

    @Override
    public boolean onRetryClick() {
        // When the base class does not handle the retry, the detail request is sent again.
        if (!super.onRetryClick()) {
            onInitComplete();
        }
        return super.onRetryClick();
    }

    /**
     * A parse failure is only logged. The partly filled result is still returned, and
     * onNetworkSuccess checks isLastPage on it, which is true on a success code.
     */
    @Override
    public Object onNetworkResponse(int actionId, ResponseBody bodyResult) {
        lib.self.Logger.debug(TAG, bodyResult.getText());

        HomeListApi result = new HomeListApi();
        try {
            ResponseParser.parseDataList(bodyResult.getText(), result);
        } catch (JSONException e) {
            lib.self.Logger.errorException(TAG, e);
        }

        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNetworkSuccess(int actionId, Object result) {
        // The normal state is set before the success check, so a reply that fails isLastPage
        // leaves an empty page and no error view.
        setViewState(ViewState.normal);

        HomeListApi data = (HomeListApi) result;
        // Only a reply for which isLastPage is true is rendered; otherwise nothing is added.
        if (!data.isLastPage()) {
            return;
        }

        loanInfo = (LoanApplyInfo) data.getSerializable(HomeListApi.Param.header);
        // The footer config is optional. When it is null, every section gets a null xdy_id and
        // addFooter adds nothing.
        ButtonConfig xdy_id = (ButtonConfig) data.getSerializable(HomeListApi.Param.footer);
        ArrayList<ConfigGroup> datalist = (ArrayList<ConfigGroup>) data.getSerializable(HomeListApi.Param.datalist);

        if (datalist != null) {
            for (int group_i = 0; group_i < datalist.size(); group_i++) {
                final ConfigGroup config = datalist.get(group_i);

                // A null group returns from the whole method, so later groups, the header and the
                // footer are all left unbuilt.
                if (config == null) {
                    return;
                }

                addInfoSection(bodyLayout, getResources(), config, oid, mediaPlayer,
                        xdy_id == null ? null : xdy_id.getString(ButtonConfigField.xdy_id));
            }
        }

        addUserInfo(getLayoutInflater(), headerLayout, loanInfo);

        addFooter(footerLayout, xdy_id);

        // Only the header and the body are auto-fitted; the footer is added without it.
        autoFitAll(headerLayout);
        autoFitAll(bodyLayout);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that reports is_comment true hides the footer together with its button.
        if (resultCode == RESULT_OK && data != null) {
            if (data.getBooleanExtra("is_comment", false)) {
                goneView(footerLayout);
            }
        }
    }

    /**
     * Builds one section for a group and adds it to info_layout only when at least one item
     * produced a view. Items are dispatched on their type field: 1 adds the record player, 2 adds
     * a contact row and removes the section's padding, and any other value adds a title/value row.
     * For example, items of types 0, 2, 0 give a title/value row, a contact row and another
     * title/value row, with no padding.
     */
    public void addInfoSection(LinearLayout info_layout, Resources res,
                               ConfigGroup configGroup, String oid, MediaPlayer mediaPlayer, String xdy_id) {
        View infoView = buildSectionView(res, configGroup);

        LinearLayout info_layout_part = (LinearLayout) infoView.findViewById(R.id.order_info_layout_part);

        List<ConfigItem> mItems = configGroup.getItems();
        for (int item_i = 0; item_i < mItems.size(); item_i++) {
            if (mItems.get(item_i).getInt(ConfigItemField.type) == 1) {
                // Every record item of this order maps to the same file name. The length and URL
                // passed on are read from the group's first item.
                String file_name = oid + ".amr";
                addRecordHeader(info_layout_part, configGroup.getItems().get(0)
                        .getString(ConfigItemField.audio_tlen), configGroup
                        .getItems().get(0).getString(ConfigItemField.audio_url), file_name, mediaPlayer);
            } else if (mItems.get(item_i).getInt(ConfigItemField.type) == 2) {
                info_layout_part.setPadding(0, 0, 0, 0);

                addPhoneItem(info_layout_part, configGroup.getItems().get(item_i), xdy_id);
            } else {
                addInfoItem(info_layout_part, mItems.get(item_i));
            }
        }

        if (info_layout_part.getChildCount() > 0) {
            info_layout.addView(infoView, LayoutParamsFactory.createLinearParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Inflates the section layout and sets up its title row from the group. A group type equal to
     * KIND_NONE (0) hides the title. Any other type shows it and picks an icon by exact match of
     * the group title against fixed names. Text and icon are set only when a name matches, so an
     * unmatched title leaves the row visible with the layout's own text.
     */
    private View buildSectionView(Resources res, ConfigGroup configGroup) {
        View infoView = getLayoutInflater()
                .inflate(R.layout.order_info_layout_part, null);

        View title = infoView.findViewById(R.id.order_info_layout_title);

        int kind = configGroup.getInt(ConfigGroupField.type);
        if (kind == KIND_NONE) {
            title.setVisibility(View.GONE);
        } else {
            title.setVisibility(View.VISIBLE);

            TextView infoText = (TextView) infoView.findViewById(R.id.order_info_tv_part);
            String name = configGroup.getString(ConfigGroupField.title);
            int id = 0;
            if (name.equals("基本信息")) {
                id = R.mipmap.order_detial_infor;
            } else if (name.equals("工作信息")) {
                id = R.mipmap.order_detial_work;
            } else if (name.equals("资产信用信息") || name.equals("企业信息")) {
                id = R.mipmap.order_detial_property;
            } else if (name.equals("补充资产信息")) {
                id = R.mipmap.order_detial_replenish;
            } else if (name.equals("附加证明信息")) {
                id = R.mipmap.order_detial_addition;
            } else if (name.equals("手机号码")) {
                id = R.mipmap.order_detial_phone;
            }

            if (id != 0) {
                Drawable drawable = res.getDrawable(id);
                // / 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                infoText.setCompoundDrawables(drawable, null, null, null);// 加载图标
                infoText.setText(configGroup.getString(ConfigGroupField.title));
            }
        }
        return infoView;
    }

    /**
     * Fills the applicant header from loanInfo and appends it to the given layout. Money and month
     * are comma-joined strings. "12,M" shows 12 in the number view and M in the tag view. A value
     * without a comma fills only the number view, and three or more parts leave both views at
     * their layout text. The status view shows is_buy, and the avatar URL comes from use_company,
     * with a default icon.
     */
    @SuppressLint("InflateParams")
    public void addUserInfo(LayoutInflater inflater,
                            LinearLayout order_detial_infor_header_view, LoanApplyInfo loanInfo) {
        // 添加head布局
        View head_layout = inflater.inflate(R.layout.new_common_user_infor,
                null);

        TextView head_tv_evluate = (TextView) head_layout.findViewById(R.id.loan_detail_tv_time);
        TextView head_tv_user_name = (TextView) head_layout
                .findViewById(R.id.loan_detail_tv_name);
        TextView head_tv_loan_amount = (TextView) head_layout
                .findViewById(R.id.loan_detail_tv_money);
        TextView head_tv_loan_amount_type = (TextView) head_layout
                .findViewById(R.id.loan_detail_tv_money_tag);
        TextView head_tv_loan_month = (TextView) head_layout
                .findViewById(R.id.loan_detail_tv_month);
        TextView head_tv_loan_month_type = (TextView) head_layout
                .findViewById(R.id.loan_detail_tv_month_tag);
        TextView head_tv_loan_type = (TextView) head_layout
                .findViewById(R.id.loan_detail_tv_status);

        NetworkImageView iv_avatar = (NetworkImageView) head_layout.findViewById(R.id.loan_detail_img);

        head_tv_loan_type.setText(loanInfo
                .getString(LoanApplyField.is_buy));

        String[] money = loanInfo
                .getString(LoanApplyInfo.LoanApplyField.money)
                .split(",");

        String[] month = loanInfo
                .getString(LoanApplyInfo.LoanApplyField.month)
                .split(",");

        head_tv_evluate.setText(loanInfo.getString(LoanApplyField.c_time));
        head_tv_user_name.setText(loanInfo
                .getString(LoanApplyField.username));

        if (money.length == 2) {
            head_tv_loan_amount.setText(money[0]);
            head_tv_loan_amount_type.setText(money[1]);
        } else if (money.length == 1) {
            head_tv_loan_amount.setText(money[0]);
        }
        if (month.length == 2) {
            head_tv_loan_month.setText(month[0]);
            head_tv_loan_month_type.setText(month[1]);
        } else if (month.length == 1) {
            head_tv_loan_month.setText(month[0]);
        }

        iv_avatar.setImageUrl(loanInfo.getString(LoanApplyField.use_company), R.mipmap.icon_avatar_default);

        order_detial_infor_header_view.addView(head_layout);
    }

    /**
     * Inflates the record player row and stores its views in fields, replacing any earlier ones,
     * so only the last record header added is reachable through them. The countdown handler and
     * the click listener both receive this activity. The handler also gets the record length; the
     * listener gets the file name, the shared player and the URL.
     */
    @SuppressLint("InflateParams")
    private void addRecordHeader(LinearLayout parentLayout, String timeLength, String audiourl, String file_name, MediaPlayer mediaPlayer) {
        final View recordHeaderView = getLayoutInflater().inflate(R.layout.order_record_header, null);

        playButton = (TextView) recordHeaderView.findViewById(R.id.order_tv_play_record);
        sumTimeText = (TextView) recordHeaderView.findViewById(R.id.order_tv_sum_time);
        playTimeText = (TextView) recordHeaderView.findViewById(R.id.order_tv_play_time);
        idleView = (TextView) recordHeaderView.findViewById(R.id.order_tv_comm_line);
        recordView = (RecordView) recordHeaderView.findViewById(R.id.order_iv_play_record_anim);

        playHandler = new CountdownHandler(this, timeLength);

        playButton.setOnClickListener(new RecordPlayClickListener(this, file_name, mediaPlayer, audiourl));

        // A non-empty length is parsed with Integer.valueOf, which throws NumberFormatException on
        // text that is not an integer.
        if (!TextUtil.isEmpty((CharSequence) timeLength)) {
            updateSumTime(Integer.valueOf(timeLength));
        }

        parentLayout.addView(recordHeaderView);
    }

    boolean isRecordDownloaded(String fileName) {
        // Checks the record download directory for the file, joining the two with new File(dir,
        // name).
        File recordFile = new File(StoragePaths.getRecordDownloadDir(), fileName);
        if (recordFile.exists()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Formats seconds as m:ss for the total length. 7 gives 0:07, 45 gives 0:45, and anything from
     * 60 to 119 gives 1:00, because only a minute value of exactly 1 is checked.
     */
    private void updateSumTime(int timeLength) {
        if ((timeLength / 60) == 1) {
            sumTimeText.setText("1:00");
        } else {
            if ((timeLength / 10) < 1) {
                sumTimeText.setText("0:0" + timeLength);
            } else {
                sumTimeText.setText("0:" + timeLength);
            }
        }
    }

    // 更新播放文字标签
    public void showPlayTime(int timeLength) {
        // Same rules as updateSumTime (5 gives 0:05, 75 gives 1:00), but written to the static
        // playTimeText, which is the view of the most recently built record header.
        if ((timeLength / 60) == 1) {
            playTimeText.setText("1:00");
        } else {
            if ((timeLength / 10) < 1) {
                playTimeText.setText("0:0" + timeLength);
            } else {
                playTimeText.setText("0:" + timeLength);
            }
        }
    }

    void downloadRecord(String audiourl, String fileName, MediaPlayer mediaPlayer, Handler playHandler) {
        // The playback path is the directory string followed directly by the file name, with no
        // separator added. The download itself goes to that directory under fileName as action 1,
        // and RecordPlayCallback receives the player, this path and the handler.
        String path = StoragePaths.getRecordDownloadDir() + fileName;
        exeNetworkRequest(1,
                ApiRequests.getCustomRequest(audiourl, StoragePaths.getRecordDownloadDir(), fileName),
                new RecordPlayCallback(this, mediaPlayer, path, playHandler));
    }

    // 播放音频
    void playRecord(MediaPlayer mediaPlayer, RecordView recordView,
                                String path, Handler playHandler) {
        // Toggles the shared player. If it is playing, it is paused, its position is kept in
        // playPosition and the animation stops. If a position is saved, playback resumes from it:
        // pausing at 3200 ms, then calling again, seeks to 3200 and clears the field. Otherwise
        // the file at path is loaded and started. Any exception, such as a missing file in
        // setDataSource, is only logged.
        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                playPosition = mediaPlayer.getCurrentPosition();
                recordView.stop();
            } else {
                if (playPosition > 0) {
                    mediaPlayer.seekTo(playPosition);
                    mediaPlayer.start();
                    playPosition = 0;
                } else {
                    // reset returns the player to the idle state, the only state in which
                    // setDataSource is allowed; prepare then loads synchronously before start.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(path);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    // The completion listener is attached only on a fresh start; resuming keeps
                    // the listener set earlier.
                    mediaPlayer
                            .setOnCompletionListener(new RecordCompletionListener(this, recordView, playHandler));
                }
            }
        } catch (Exception e) {
            lib.self.Logger.errorException(TAG, e);
        }
    }

    /**
     * Builds a contact row from one item, using its name, bank_name and avatar_img. A tap on the
     * call tag passes the item's tel to CallManagerClickListener. A tap elsewhere on the row
     * passes xdy_id to XdManagerClickListener; xdy_id is null when the reply had no footer config.
     */
    @SuppressLint("InflateParams")
    private void addPhoneItem(LinearLayout parentLayout,
                              ConfigItem configItem, String xdy_id) {
        View infoItemView = getLayoutInflater().inflate(
                R.layout.order_detial_phone_item, null);

        TextView tv_loan_phone_tv_name = (TextView) infoItemView.findViewById(R.id.loan_detail_phone_tv_name);
        TextView tv_loan_phone_tv_company = (TextView) infoItemView.findViewById(R.id.loan_detail_phone_tv_company);
        TextView tv_tag_call = (TextView) infoItemView.findViewById(R.id.loan_detail_tv_phone_tag);

        NetworkImageView nib_loan_phone_image = (NetworkImageView) infoItemView.findViewById(R.id.loan_detail_phone_image);

        tv_loan_phone_tv_name.setText(configItem.getString(ConfigItemField.name));
        tv_loan_phone_tv_company.setText(configItem
                .getString(ConfigItemField.bank_name));

        nib_loan_phone_image.setImageUrl(configItem.getString(ConfigItemField.avatar_img));

        final String tel = configItem.getString(ConfigItemField.tel);

        // 调用客服
        tv_tag_call.setOnClickListener(new CallManagerClickListener(this, tel));
        infoItemView.setOnClickListener(new XdManagerClickListener(this, xdy_id));

        parentLayout.addView(infoItemView, LayoutParamsFactory.createLinearParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @SuppressLint("InflateParams")
    private void addInfoItem(LinearLayout parentLayout, ConfigItem configItem) {
        View info_item = getLayoutInflater().inflate(R.layout.order_info_item, null);

        TextView infoTitle = (TextView) info_item.findViewById(R.id.order_info_item_title);
        infoTitle.setText(configItem.getString(ConfigItemField.title));

        TextView infoContent = (TextView) info_item.findViewById(R.id.order_info_item_content);
        infoContent.setText(configItem.getString(ConfigItemField.value));

        parentLayout.addView(info_item, LayoutParamsFactory.createLinearParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

    /**
     * Button text and click handler are set whenever the config exists. The footer view is added
     * only when is_comment is true, so is_comment false leaves the footer layout empty.
     */
    private void addFooter(LinearLayout footerLayout, ButtonConfig xdy_id) {
        View footer = getLayoutInflater().inflate(R.layout.activity_loan_detail_footer, null);

        TextView sendButton = (TextView) footer.findViewById(R.id.loan_detail_tv_submit);

        if (xdy_id != null) {
            sendButton.setText(xdy_id.getString(ButtonConfigField.button_text));
            sendButton.setOnClickListener(new CommentClickListener(this, xdy_id));

            // 判断订单是否已经评价了
            if (xdy_id.getBoolean(ButtonConfigField.is_comment)) {
                footerLayout.addView(footer);
            }
        }
    }

    @Override
    public void onNetworkError(int actionId, NetworkError error) {
        super.onNetworkError(actionId, error);
        setViewState(ViewState.failed);
    }

    @Override
    protected void onDestroy() {
        // A playing player is stopped first; any player is released here.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

        // Pending countdown messages are dropped so none runs after the activity is gone.
        if (playHandler != null) {
            playHandler.removeCallbacksAndMessages(null);
        }
        // Because the field is static, it is cleared only when this instance built it; a view
        // owned by another instance is kept.
        if (playTimeText != null && playTimeText.getContext() == this) {
            playTimeText = null;
        }

        super.onDestroy();
    }

}
