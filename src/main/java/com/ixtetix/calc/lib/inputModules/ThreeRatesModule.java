/*
 * Collects up to three rate-change rows, each a picked month and a percentage rate, and returns
 * them as one ThreeRates value. Only row 0's date starts enabled. A later row opens once the row
 * before it has both a date and a non-zero rate, either from afterTextChanged as the rate is typed
 * or from handleResult when a date arrives. Dates are ints read as year times 100 plus a
 * zero-based month; clearRow wipes a row and disables every row after it.
 */
package com.ixtetix.calc.lib.inputModules;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.bean.value.ThreeRates;
import com.ixtetix.calc.lib.calculator.interfaces.IModuleMgr;
import com.ixtetix.calc.lib.calculator.methodHolder.OnModuleClickLsn;
import com.ixtetix.calc.lib.inputModules.base.Module;
import com.ixtetix.calc.lib.views.LimitedEditText;

import lib.self.resource.ResourceHelper;
import lib.self.resource.ResourceLoader;

public class ThreeRatesModule extends Module<ThreeRates> implements TextWatcher {

    /**
     * Shown through Html.fromHtml in the tip view, so the font tag paints the asterisk red; the
     * text marks rows 2 and 3 as optional.
     */
    public static final String KTip = "<font color='red'>*</font>第2、3项为选填项";

    /**
     * Each prefix plus a row index 0 to 2, such as rate_et_module_rate_change_0, names a view id
     * looked up at run time in the constructor.
     */
    private static final String KDateTvModuleRateChangePrefix = "date_tv_module_rate_change_";
    private static final String KRateEtModuleRateChangePrefix = "rate_et_module_rate_change_";
    private static final String KRateModuleRateChangePrefix = "rate_module_rate_change_";

    /**
     * Sizes every per-row array; the layout ids, setLineAvailable, getOffsetY and clearRow all
     * assume exactly three rows.
     */
    private final int KRatesCount = 3;
    /**
     * Largest rate the fields accept, in percent, so 100 becomes 1.0 after getValue divides by
     * 100.
     */
    private final double KMaxRate = 100.0;

    public ThreeRatesModule(Context context, IModuleMgr calculator) {
        super(context, calculator);

        mUnit = findViewById(R.id.unit1_tv_module_rate_change);
        // Each rate field starts at "0", which afterTextChanged and validate treat like empty.
        // This module watches all three fields, so afterTextChanged must find the edited row by
        // focus.
        for (int i = 0; i < KRatesCount; i++) {
            mRl[i] = findViewById(ResourceHelper.getResourceId(KRateModuleRateChangePrefix + i, ResourceLoader.ResourceType.id));
            mTvDate[i] = (TextView) findViewById(ResourceHelper.getResourceId(KDateTvModuleRateChangePrefix + i, ResourceLoader.ResourceType.id));
            LimitedEditText et = (LimitedEditText) findViewById(ResourceHelper.getResourceId(KRateEtModuleRateChangePrefix + i, ResourceLoader.ResourceType.id));
            et.setText("0");
            et.setChangeColor(true);
            et.setMaxValue(KMaxRate);
            et.addTextChangedListener(this);
            mEtRate[i] = et;
        }
        mTip = (TextView) findViewById(R.id.tip_tv_module_three_rates);
        mTip.setText(Html.fromHtml(KTip));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A zero or empty rate disables only the row right after the focused field; the last row
        // has no successor, hence the index check.
        if (s.toString().equals("0") || s.length() == 0) {
            for (int i = 0; i < mEtRate.length; i++) {
                if (mEtRate[i].isFocused()&&i!=(mEtRate.length -1)) {
                    setLineAvailable(i + 1, false);
                }
            }
        } else {
            // A non-zero rate opens the next row only when the focused row already has a date, so
            // a rate alone never unlocks it.
            for (int i = 0; i < mEtRate.length; i++) {
                if (mEtRate[i].isFocused() && i != (mEtRate.length - 1)) {
                    //设置下一行可用
                    if (mDate[i] != 0) {
                        setLineAvailable(i + 1, true);
                    }
                }
            }
        }
    }

    @Override
    public void reset() {
        // clearRow(0) falls through to wipe all three rows, then onCreate disables every row
        // except the first date.
        clearRow(0);
        onCreate();
    }

    @Override
    protected String getName() {
        return null;
    }

    @Override
    protected int getViewResId() {
        return R.layout.module_three_rates;
    }

    @Override
    public ThreeRates getValue() {
        // Writes into the one mValue instance on each call, so callers share the same object.
        // Rates are typed as percentages: "5" gives 0.05, and an empty field gives 0.0.
        for (int i = 0; i < mDate.length; i++) {
            mValue.addDate(mDate[i],i);
            if (!TextUtils.isEmpty(mEtRate[i].getText())) {
                mValue.addRate(Double.valueOf(mEtRate[i].getText().toString())/100,i);
            } else {
                mValue.addRate(0.0,i);
            }
        }
        return mValue;
    }

    @Override
    public boolean validate() {
        // The first date is required; without it no row is checked further.
        if (mDate[0] == 0) {
            getCalc().getValidationMethodHolder().showAlertWindow(this, "请选择时间", getDateOffsetX(), getOffsetY(0));
            return false;
        } else {
            // Checks stop at the first failure, whose alert is shown before false is returned; a
            // row without a date skips both the rate and date checks.
            for (int i = 0; i < mDate.length; i++) {
                // A dated row needs a rate other than "0" or empty; the alert points at that row's
                // rate field.
                if (mDate[i] != 0) {
                    if (mEtRate[i].getText().toString().equals("0") || mEtRate[i].getText().toString().equals("")){
                            getCalc().getValidationMethodHolder().showAlertWindow(this, "请选择贷款利率！", getRateOffsetX(), getOffsetY(i));
                        return false;
                    }
                }
                //判断第一个日期必须较晚
                if (i==0) {
                    // A false result from the holder ends validation; row 0 is compared against a
                    // lower bound of 0 rather than a previous row.
                    if (! getCalc().getValidationMethodHolder().showAlertWindowForThreeDate(this, "该时间不能先于首次还款时间", "该时间不能后于贷款期限", 0, mDate[0], getDateOffsetX(), getOffsetY(i))) {
                        return false;
                    }
                } else {
                    //判断后续日期必须比前面晚
                    if (mDate[i] != 0&&!getCalc().getValidationMethodHolder().showAlertWindowForThreeDate(this,"该时间不能先于上次时间","该时间不能后于贷款期限",mDate[i-1],mDate[i],getDateOffsetX(),getOffsetY(i))) {
                        // Reached when a later row's date fails the check against the previous
                        // row's date, which keeps the dates in row order.
                        return false;
                    }
                }
            }
            return true;
        }

    }

    /**
     * Records the id of the tapped date view; handleResult compares it with each row's date view
     * to find the row a picked date belongs to.
     */
    public void setClickedId(int pClickedId) {
        mClickedId = pClickedId;
    }

    @Override
    public void setListener() {
        // Every date view gets the date-picker action first, then row 0 is switched to a
        // first-date check action, so this order matters.
        for (TextView tv : mTvDate) {
            tv.setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KGetDateForThreeRates, getClass()));
        }

        mTvDate[0].setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KCheckFirstDate, getClass()));
    }

    public void setLineAvailable(int line, boolean pIsAvailable) {
        if (line < 0 || line > 2) {
            return;
        }
        if (pIsAvailable) {
            mTvDate[line].setEnabled(true);
            mEtRate[line].setFocusable(true);
            mEtRate[line].setFocusableInTouchMode(true);
            // Row 0 gets back the plain date-picker action, replacing the first-date check that
            // setListener gives it.
            if (line == 0) {
                mTvDate[line].setOnClickListener(getCalc().getOnModuleClickLsnInstance(OnModuleClickLsn.TMethodId.KGetDateForThreeRates, getClass()));
            }
        } else {
            mTvDate[line].setEnabled(false);
            mEtRate[line].setFocusable(false);
        }
    }

    /**
     * Reads the int as year times 100 plus a zero-based month: 202403 becomes 2024年4月.
     */
    protected String toDateText(int date) {
        return (date / 100) + "年" + ((date % 100) + 1) + "月";
    }

    @Override
    public void handleResult(Object pResult) {
        int newDate = (Integer) pResult;
        for (int i = 0; i < mTvDate.length; i++) {
            if (mTvDate[i].getId() == mClickedId) {
                // A date of 0 clears this row and every later row through clearRow, and continue
                // skips opening the next row.
                if (newDate == 0) {
                    clearRow(i);
                    mDate[i] = newDate;
                    continue;
                } else {
                    mTvDate[i].setText(toDateText(newDate));
                    mTvDate[i].setTextColor(ResourceHelper.getColor(R.color.text_999));
                    mDate[i] = newDate;
                }
                // With a date now set, the next row opens only if this row's rate is already
                // non-zero.
                String test = mEtRate[i].getText().toString();
                if (!test.equals("0") && !test.equals("") && i != (mTvDate.length - 1)) {
                    setLineAvailable(i + 1, true);
                }
            }
        }
    }

    @Override
    public void onCreate() {
        for (int i = 0; i < KRatesCount; i++) {
            mTvDate[i].setEnabled(false);
            mEtRate[i].setFocusable(false);
        }
        mTvDate[0].setEnabled(true);
    }

    /**
     * Returns a negative pixel offset equal to the heights and margins of everything below row i,
     * through deliberate case fall-through: rows 1 and 2 plus the tip for row 0, row 2 plus the
     * tip for row 1, the tip alone for row 2. With 100 px rows, a 40 px tip and no margins, row 0
     * gives -240. Any other index gives 0.
     */
    private int getOffsetY(int i) {
        int i1 = 0;
        ViewGroup.MarginLayoutParams tLp[] = new ViewGroup.MarginLayoutParams[mRl.length];
        for (int k = 0; k < tLp.length; k++) {
            tLp[k] = (ViewGroup.MarginLayoutParams) mRl[k].getLayoutParams();
        }
        ViewGroup.MarginLayoutParams tipMl = (ViewGroup.MarginLayoutParams) mTip.getLayoutParams();
        switch (i) {
            case 0:
                i1 -= mRl[1].getHeight();
                i1 -= tLp[1].topMargin;
                i1 -= tLp[0].bottomMargin;
            case 1:
                i1 -= mRl[2].getHeight();
                i1 -= tLp[2].topMargin;
                i1 -= tLp[1].bottomMargin;
            case 2:
                i1 -= mTip.getHeight();
                i1 -= tipMl.bottomMargin;
                i1 -= tipMl.topMargin;
                i1 -= tLp[2].bottomMargin;
                break;
            default:
        }

        return i1;
    }

    private void clearRow(int i) {
        // Cases fall through on purpose: clearing row 0 also clears and disables rows 1 and 2, and
        // clearing row 1 also clears and disables row 2.
        switch (i) {
            case 0:
                resetEach(0);
                setLineAvailable(1, false);
            case 1:
                resetEach(1);
                setLineAvailable(2, false);
            case 2:
                resetEach(2);
            default:
                break;
        }
    }

    /**
     * Restores the placeholder date text in the light color, zeroes the stored date and sets the
     * rate back to "0".
     */
    private void resetEach(int i) {
        mTvDate[i].setText(ResourceHelper.getString(R.string.pick_date_content_name));
        mTvDate[i].setTextColor(ResourceHelper.getColor(R.color.text_ccc));
        mDate[i] = 0;
        mEtRate[i].setText("0");
    }

    /**
     * X position of the date view's right end: the row's left margin plus the first date view's
     * width.
     */
    private int getDateOffsetX() {
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) mRl[0].getLayoutParams();
        int offsetX = 0;
        offsetX += mlp.leftMargin;
        offsetX += mTvDate[0].getWidth();
        return offsetX;
    }

    /**
     * X position of the rate field's right end, found by taking the row, unit and rate-field
     * margins and the unit's width off the module width.
     */
    private int getRateOffsetX() {
        ViewGroup.MarginLayoutParams mlpContent = (ViewGroup.MarginLayoutParams) mEtRate[0].getLayoutParams();
        ViewGroup.MarginLayoutParams mlpUnit = (ViewGroup.MarginLayoutParams) mUnit.getLayoutParams();
        ViewGroup.MarginLayoutParams rlpLayout = (ViewGroup.MarginLayoutParams) mRl[0].getLayoutParams();
        return getWidth()
                - mlpContent.rightMargin
                - mUnit.getWidth()
                - mlpUnit.rightMargin - mlpUnit.leftMargin
                - rlpLayout.rightMargin;
    }

    @Override
    public int getContentRightEdgeOffsetX() {
        return 0;
    }
    /**
     * Clears focus from all three rate fields and hides the soft keyboard for each field's window.
     */
    public void unFocusEt() {
        for (int i=0;i<mEtRate.length;i++) {
           mEtRate[i].clearFocus();
            //取消软键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEtRate[i].getWindowToken(),0);
        }
    }

    /**
     * The per-row arrays are indexed 0 to 2 and kept in step; mDate holds 0 for a row with no
     * date.
     */
    private TextView mTvDate[] = new TextView[KRatesCount];
    private LimitedEditText mEtRate[] = new LimitedEditText[KRatesCount];
    private View mRl[] = new View[KRatesCount];
    private View mUnit;
    private int mClickedId;
    private int mDate[] = new int[KRatesCount];
    private ThreeRates mValue = new ThreeRates();
    private TextView mTip;
}
