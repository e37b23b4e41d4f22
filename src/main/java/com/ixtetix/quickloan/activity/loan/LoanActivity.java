/*
 * Hosts the loan application as a view pager that users cannot swipe. In order, the pages are
 * Step1Fragment, LoanApplyFormFragment and LoanFormFragment, and loanType, money and month come
 * from the launching intent. The fragments share state through getters for the LoanStepHandler,
 * the two LoanFormKeys objects and the amount values. loadForm lights up the step indicators as
 * the flow advances. The back key opens a dialog that depends on the current page, and the global
 * finish_loan event closes the screen.
 */
package com.ixtetix.quickloan.activity.loan;

import android.os.Handler;
import android.view.View;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.ui.dialog.AbandonApplicationDialog;
import com.ixtetix.quickloan.ui.dialog.LoanSubmittedDialog;
import com.ixtetix.quickloan.form2.LoanApplyFormFragment;
import com.ixtetix.quickloan.form2.LoanFormFragment;
import com.ixtetix.quickloan.form2.Step1Fragment;
import com.ixtetix.quickloan.form.item.FormItem;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.prefs.LoanPrefs;

import java.util.ArrayList;

import lib.hd.activity.base.BaseViewPagerActivity;
import lib.hd.dialog.BaseDialog;
import lib.hd.model.IdValueStore;
import lib.hd.notify.GlobalNotifier;
import lib.self.Logger;

public class LoanActivity extends BaseViewPagerActivity {

    public final int stepOne = 0;
    public final int stepTwo = 1;
    public final int stepThree = 2;
    public final int stepFour = 3;

    private LoanFormKeys personKeys;
    private LoanFormKeys companyKeys;
    /**
     * A value of 1 selects the personal saved form (key_person); any other value selects the
     * company form. The field is package-private, unlike month.
     */
    int loanType;
    int money;
    private int month;

    private View step1View;
    private View step2View;
    private View step3View;
    private View line2View;
    private View line3View;
    private View step1NameView;
    private View step2NameView;
    private View step3NameView;
    private ArrayList<FormItem> formItems;
    public Handler handler = null;

    @Override
    public int getContentViewId ()
    {
        return R.layout.activity_loan;
    }

    @Override
    public void initData ()
    {
        // Missing extras default to loanType 1 and to 0 for money and month. money arrives as the
        // full amount, for example 25000 rather than 2.5.
        loanType = getIntent().getIntExtra("loanType", 1);
        money = getIntent().getIntExtra("money", 0);
        month = getIntent().getIntExtra("month", 0);
        formItems = new ArrayList();

        // personKeys keeps an existing instance, but companyKeys is always rebuilt. As a result,
        // the merge in onDestroy only sees values entered in this instance.
        if (personKeys == null)
            personKeys = new LoanFormKeys();

        companyKeys = new LoanFormKeys();

        // The order of these calls fixes the page indexes: 0 is Step1Fragment, 1 is
        // LoanApplyFormFragment and 2 is LoanFormFragment. showExitDialog relies on index 0 being
        // the first step.
        add(new Step1Fragment());
        add(new LoanApplyFormFragment());
        add(new LoanFormFragment());

        // The handler is bound to the main looper, so the messages it handles run on the UI
        // thread, where views may be touched.
        handler = new LoanStepHandler(this, getMainLooper());
    }


    /**
     * Step 1 selects the indicator, name and connecting line for the second step; any other value
     * selects those for the third step. Nothing here clears a selection once it is set.
     */
    void loadForm (int step) {
        if (step == 1) {
            step2View.setSelected(true);
            step2NameView.setSelected(true);
            line2View.setSelected(true);
        } else {
            step3View.setSelected(true);
            step3NameView.setSelected(true);
            line3View.setSelected(true);
        }
    }

    @Override
    public void initTitleBar() {
        getTitleBar().setLeftButton(R.drawable.titlebar_icon_back_selector, new LoanNextClickListener(this));
        getTitleBar().setTitle(R.string.titlebar_apply_loan, getResources().getColor(R.color.black));
    }

    @Override
    public void findViews ()
    {
        super.findViews();

        step1View = findViewById(R.id.loan_tv_step_1);
        step2View = findViewById(R.id.loan_tv_step_2);
        step3View = findViewById(R.id.loan_tv_step_3);
        step1NameView = findViewById(R.id.loan_tv_step_1_name);
        step2NameView = findViewById(R.id.loan_tv_step_2_name);
        step3NameView = findViewById(R.id.loan_tv_step_3_name);
        line2View = findViewById(R.id.loan_line_step_2);
        line3View = findViewById(R.id.loan_line_step_3);
    }

    @Override
    protected int getViewPagerResId ()
    {
        return R.id.loan_activity_viewpager;
    }

    @Override
    public void setViewsValue ()
    {
        super.setViewsValue();
        // Swiping is turned off, so pages only change through setCurrentItem. The offscreen limit
        // equals the page count, so the pager keeps every fragment alive and their entered values
        // persist between steps.
        setPagerScrollable(false);
        setCurrentItem(0);
    	setScrollDuration(400);
        setOffscreenPageLimit(getCount());

        // Only the first step starts selected; the later indicators wait for loadForm.
        step1View.setSelected(true);
        step1NameView.setSelected(true);

    }

    /**
     * Merges this session's companyKeys into the saved form for the current loan type. A field
     * that this session left empty keeps its saved value, and captcha is never stored.
     */
    @Override
    protected void onDestroy ()
    {
        super.onDestroy();

        // The saved form is read with the same key and loan-type rule used for saving below. If
        // nothing is saved yet, the merge starts from an empty form.
        LoanFormKeys titleBarForm;

        if (loanType == 1)
            titleBarForm = (LoanFormKeys) LoanPrefs.getInstance().getEnumsValue("key_person", LoanFormKeys.class);
        else
            titleBarForm = (LoanFormKeys) LoanPrefs.getInstance().getEnumsValue("key_company", LoanFormKeys.class);

        if ( null == titleBarForm )
            titleBarForm = new LoanFormKeys();

        LoanFormKeys.LoanFormField[] fields = LoanFormKeys.LoanFormField.values();

        for ( int i = 0 ; i < fields.length; i++ )
        {
            if ( fields[i] == LoanFormKeys.LoanFormField.captcha )
                continue;

            // Skip fields this session left empty.
            if (companyKeys.getInfo(fields[i]) == null)
                continue;

            Logger.debug(TAG, "TAG == " + fields[i].toString() + "::: new id  === " + companyKeys.getInfo(fields[i]).getString(IdValueStore.IdValueType.id) + ":::  new value" + companyKeys.getInfo(fields[i]).getString(IdValueStore.IdValueType.val));
            // The values written come from companyKeys whatever the loan type is; personKeys is
            // not written back here.
            titleBarForm.save(fields[i], companyKeys.getInfo(fields[i]));
        }

        if (loanType == 1)
            LoanPrefs.getInstance().save("key_person", titleBarForm);
        else
            LoanPrefs.getInstance().save("key_company", titleBarForm);

    }

    public Handler getHandler () {
        return handler;
    }

    public LoanFormKeys getPersonKeys () {
        return personKeys;
    }

    public LoanFormKeys getCompanyKeys () {
        return companyKeys;
    }

    public int getMoney ()
    {
        return money;
    }

    public int getMonth ()
    {
        return month;
    }

    public int getLoanType ()
    {
        return loanType;
    }


    @Override
    protected boolean needHandleKeyBackEvent ()
    {
        return true;
    }

    @Override
    protected void handleKeyBackEvent ()
    {
        showExitDialog();
    }

    /**
     * The dialog is chosen by the current page. Page 0 gets AbandonApplicationDialog and any later
     * page gets LoanSubmittedDialog. In both cases LoanConfirmListener receives the user's choice.
     */
    final void showExitDialog ()
    {
        BaseDialog dialog;
        if (getCurrentItem() == 0)
            dialog = new AbandonApplicationDialog(this);
        else
            dialog = new LoanSubmittedDialog(this);

        dialog.setListener(new LoanConfirmListener(this));
        dialog.show();
    }

    @Override
    public void onGlobalNotify(GlobalNotifier.GlobalEvent event, Object data)
    {
        super.onGlobalNotify(event, data);
        // Only finish_loan is handled here; every other event goes only to super.
        switch (event)
        {
             case finish_loan:
                finish();
        }
    }
}
