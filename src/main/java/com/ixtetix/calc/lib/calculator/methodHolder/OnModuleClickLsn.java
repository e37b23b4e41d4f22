/*
 * Routes a click on a calculator input module to one action, picked by the TMethodId fixed at
 * construction. The module key and the IOpeningFunction come from MethodHolder. Each branch first
 * clears edit-text focus. Most branches then dismiss the popup and ask the calculator activity to
 * start a request whose adapter is bound to this module key, sometimes carrying a value read from
 * another module. Several branches first validate other modules and stop there if validation
 * fails.
 */
package com.ixtetix.calc.lib.calculator.methodHolder;

import android.view.View;

import com.ixtetix.calc.lib.adpater.request.CancelableDateRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.CarLoanMonthRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.CityRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.CommercialRateRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.DateRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.DepositDateRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.DepositRateRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.FundRateRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.GetBankRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.LoanMonthRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.ModeRequestAdapter;
import com.ixtetix.calc.lib.adpater.request.ScaleRequestAdapter;
import com.ixtetix.calc.lib.bean.persntax.CityIFItem;
import com.ixtetix.calc.lib.calculator.interfaces.IOpeningFunction;
import com.ixtetix.calc.lib.inputModules.FirstPayTimeModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.ThreeRatesModule;
import com.ixtetix.calc.lib.inputModules.base.BasePlainTextModule;
import com.ixtetix.calc.lib.inputModules.deposit.DepositAmountModule;
import com.ixtetix.calc.lib.inputModules.tax.CalculateMethodModule;
import com.ixtetix.calc.lib.inputModules.tax.SelectCityModule;

public class OnModuleClickLsn extends MethodHolder implements View.OnClickListener {

    /**
     * Set once in the constructor and never changed, so each listener instance always runs the
     * same switch branch.
     */
    private  TMethodId mMethodId;

    /**
     * Each constant names one click action handled by a case in onClick.
     */
    public enum TMethodId {
        KGetCommercialAnnualRate,
        KGetLoanMonth, KGetFundAnnualRate,
        KSetFocus, KGetDate, KGetFirstDate,
        KGetMode, KGetDateForThreeRates, KGetAheadDate,
        KCheckFirstDate,KGetCarLoanMonth,KGetCity,KGetScale,KDepositeDate,
        KWithdrawDate,KGetBank,KDepositRate
    }

    public OnModuleClickLsn(TMethodId mMethodId,Class<?> moduleKey,IOpeningFunction calc ) {
        super(moduleKey,calc);
        this.mMethodId = mMethodId;
    }

    @Override
    public void onClick(View view) {
        int months;
        // getModule results are cast without null checks in most branches. Only the KGetFirstDate
        // and KGetScale branches tolerate an absent module.
        IOpeningFunction calc = getCalc();

        switch (mMethodId) {
            // Needs a valid loan-months value, because the rate request is built for that month
            // count. If validation fails, the popup is left as is and no request starts.
            case KGetCommercialAnnualRate:
                calc.unFocusAllEditText();
                if( calc.getModule(LoanMonthsModule.class).validate() ){
                    calc.dismissPopupWin();
                    months = calc.getModule(LoanMonthsModule.class).getInteger();
                    calc.getCalculatorActivity().startRequestActivity( new CommercialRateRequestAdapter(getModuleKey(), months ) );
                }
                break;
            case KGetLoanMonth:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                calc.getCalculatorActivity().startRequestActivity( new LoanMonthRequestAdapter( getModuleKey() ) );
                break;
            // Same gating as the commercial rate, but the month count is read through the module's
            // value object rather than getInteger on the module.
            case KGetFundAnnualRate:
                calc.unFocusAllEditText();
                if( calc.getModule(LoanMonthsModule.class).validate() ){
                    calc.dismissPopupWin();
                    months = ((LoanMonthsModule) calc.getModule(LoanMonthsModule.class)).getValue().getInteger();
                    calc.getCalculatorActivity().startRequestActivity( new FundRateRequestAdapter(getModuleKey(), months ) );
                }
                break;
            // Does not start a request. It casts the module registered under this listener's own
            // key to BasePlainTextModule and gives it focus.
            case KSetFocus:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                ((BasePlainTextModule) calc.getModule(getModuleKey())).setFocus(true);
                break;
            case KGetDate:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                calc.getCalculatorActivity().startRequestActivity( new DateRequestAdapter( getModuleKey() ) );
                break;
            case KGetFirstDate:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                ThreeRatesModule dateModule = (ThreeRatesModule)calc.getModule(ThreeRatesModule.class);
                if (dateModule != null){
                    dateModule.setLineAvailable(0, true);
                }

                calc.getCalculatorActivity().startRequestActivity( new DateRequestAdapter( getModuleKey() ) );
                break;
            case KGetMode:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                calc.getCalculatorActivity().startRequestActivity( new ModeRequestAdapter( getModuleKey() ) );
                break;
            // Records the id of the clicked view on the ThreeRatesModule before the request
            // starts, so several views can share this listener. The request uses the cancelable
            // date adapter.
            case KGetDateForThreeRates:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                ((ThreeRatesModule) calc.getModule(ThreeRatesModule.class)).setClickedId(view.getId() );
                calc.getCalculatorActivity().startRequestActivity( new CancelableDateRequestAdapter( getModuleKey()) );
                break;
            // Both loan months and first payment time must validate, in that order. Because of &&,
            // first payment time is not validated when loan months fail.
            case KGetAheadDate:
                calc.unFocusAllEditText();
                if( calc.getModule(LoanMonthsModule.class).validate() &&
                        calc.getModule(FirstPayTimeModule.class).validate() ){
                    calc.dismissPopupWin();
                    calc.getCalculatorActivity().startRequestActivity( new DateRequestAdapter(getModuleKey()) );
                }
                break;
            // Only runs validation. The result is ignored, no popup is dismissed and no request
            // starts.
            case KCheckFirstDate:
                calc.unFocusAllEditText();
                calc.getModule(FirstPayTimeModule.class).validate();

                break;
            case KGetCarLoanMonth:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                calc.getCalculatorActivity().startRequestActivity(new CarLoanMonthRequestAdapter(getModuleKey()));
                break;
            // The city currently held by SelectCityModule is passed to the request.
            case KGetCity:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                CityIFItem city = ((SelectCityModule) calc.getModule(SelectCityModule.class)).getValue();
                calc.getCalculatorActivity().startRequestActivity( new CityRequestAdapter( getModuleKey(), city));
                break;
            case KGetScale:
                calc.unFocusAllEditText();
                calc.dismissPopupWin();
                // Defaults to false when no CalculateMethodModule exists. Otherwise it takes that
                // module's boolean value.
                boolean with = false;
                CalculateMethodModule m = (CalculateMethodModule) calc.getModule(CalculateMethodModule.class);
                if (m != null) {
                    with = m.getValue().getBoolean();
                }
                calc.getCalculatorActivity().startRequestActivity(new ScaleRequestAdapter( getModuleKey(),with));
                break;
            // The deposit and withdraw date branches are identical: both need a valid deposit
            // amount and both use DepositDateRequestAdapter, told apart only by the module key.
            case KDepositeDate:
                calc.unFocusAllEditText();
                if (calc.getModule(DepositAmountModule.class).validate()){
                    calc.dismissPopupWin();
                    calc.getCalculatorActivity().startRequestActivity( new DepositDateRequestAdapter( getModuleKey() ) );
                }
                break;
            case KWithdrawDate:
                calc.unFocusAllEditText();
                if (calc.getModule(DepositAmountModule.class).validate()){
                    calc.dismissPopupWin();
                    calc.getCalculatorActivity().startRequestActivity( new DepositDateRequestAdapter( getModuleKey() ) );
                }
                break;
            // The bank and deposit-rate requests are also gated on a valid deposit amount.
            case KGetBank:
                calc.unFocusAllEditText();
                if (calc.getModule(DepositAmountModule.class).validate()){
                    calc.dismissPopupWin();
                    calc.getCalculatorActivity().startRequestActivity( new GetBankRequestAdapter( getModuleKey() ) );
                }
                break;
            case KDepositRate:
                calc.unFocusAllEditText();
                if (calc.getModule(DepositAmountModule.class).validate()){
                    calc.dismissPopupWin();
                    calc.getCalculatorActivity().startRequestActivity( new DepositRateRequestAdapter( getModuleKey() ) );
                }
                break;
            default:
                break;
        }
    }
}
