/*
 * Toggles which input modules are visible when a check button or radio button changes, with the
 * behaviour chosen by the TMethodId fixed at construction. Each event clears focus from all edit
 * texts and fetches the modules it needs from the screen by class. Before any module is hidden,
 * its popup is dismissed. Afterwards the screen is asked to refresh backgrounds for the new set of
 * visible modules. Most cases act only when their button becomes checked, so each button of a pair
 * (native or not, money or house method, commercial or fund rate) applies its own full layout;
 * KShowPartPay reacts to both states.
 */
package com.ixtetix.calc.lib.calculator.methodHolder;

import android.view.View;
import android.widget.CompoundButton;

import com.ixtetix.calc.lib.bean.value.DoubleValue;
import com.ixtetix.calc.lib.bean.value.IntegerValue;
import com.ixtetix.calc.lib.calculator.interfaces.IOpeningFunction;
import com.ixtetix.calc.lib.inputModules.BuyHouseTypeModule;
import com.ixtetix.calc.lib.inputModules.CommercialAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.FamilyMemberModule;
import com.ixtetix.calc.lib.inputModules.FundAnnualRateModule;
import com.ixtetix.calc.lib.inputModules.HaveAreaModule;
import com.ixtetix.calc.lib.inputModules.HouseAreaModule;
import com.ixtetix.calc.lib.inputModules.HousePriceModule;
import com.ixtetix.calc.lib.inputModules.HouseUnitPriceModule;
import com.ixtetix.calc.lib.inputModules.LoanAmoutModule;
import com.ixtetix.calc.lib.inputModules.LoanMonthsModule;
import com.ixtetix.calc.lib.inputModules.NewHouseAreaModule;
import com.ixtetix.calc.lib.inputModules.NewHousePriceModule;
import com.ixtetix.calc.lib.inputModules.PartPayAmountModule;
import com.ixtetix.calc.lib.inputModules.ProcessModeModule;
import com.ixtetix.calc.lib.inputModules.RateChangeValueModule;
import com.ixtetix.calc.lib.inputModules.base.Module;

public class OnCheckLsn extends MethodHolder implements CompoundButton.OnCheckedChangeListener {
	private TMethodId mMethodId;
	/**
	 * This is separate from the base class's private field and is reassigned from getCalc() at the
	 * start of every event.
	 */
	private IOpeningFunction mCalc;

	public OnCheckLsn(TMethodId methodId, Class<?> modelClass, IOpeningFunction modelInputInitiator) {
		super(modelClass, modelInputInitiator);
		this.mMethodId = methodId;
	}

	/**
	 * The Module<DoubleValue> and Module<IntegerValue> casts are unchecked: generics are erased,
	 * so they fix only the declared value type and verify nothing at runtime.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		mCalc = getCalc();
		// Focus is cleared for every id and for both states, even when the event changes nothing
		// else.
		mCalc.unFocusAllEditText();
		switch (mMethodId) {
		// Checked hides the part-payment amount and processing-mode modules, and unchecked shows
		// them again; both must exist, since they are used without a null check.
		case KShowPartPay:
			Module<DoubleValue> partAmout = (Module<DoubleValue>) mCalc.getModule(PartPayAmountModule.class);
			Module<IntegerValue> repayWay = (Module<IntegerValue>) mCalc.getModule(ProcessModeModule.class);
			if (isChecked) {
				// Every module this method hides first has its popup dismissed, then is set to
				// GONE; modules being shown get no dismiss.
				mCalc.dismissPopupWin(partAmout);
				mCalc.dismissPopupWin(repayWay);
				partAmout.setVisibility(View.GONE);
				repayWay.setVisibility(View.GONE);
			} else {
				partAmout.setVisibility(View.VISIBLE);
				repayWay.setVisibility(View.VISIBLE);
			}
			 // The refresh runs for both states, because either state changes which modules are
			 // visible.
			 mCalc.refreshViewBg();
			break;

		// Only the option that becomes checked acts, so when one option of the group replaces
		// another, the newly selected one decides.
		case KShowChangeRate:
			if (isChecked) {
				// The button's label decides the case, so changing the label text changes the
				// behaviour.
				String type = buttonView.getText().toString();
				Module<DoubleValue> rateChange = (Module<DoubleValue>) mCalc.getModule(RateChangeValueModule.class);
				// A label of exactly "无" hides the rate-change value module; any other label shows
				// it.
				if (type.equals("无")) {
					mCalc.dismissPopupWin(rateChange);
					rateChange.setVisibility(View.GONE);
				} else
					rateChange.setVisibility(View.VISIBLE);
			}
			 // This refresh also runs when an option becomes unchecked, where no visibility
			 // changed.
			 mCalc.refreshViewBg();
			break;
		// Shows the HaveArea, FamilyMember, NewHouseArea and NewHousePrice modules and hides
		// HousePrice and HouseArea; KIsNotNative below applies the exact inverse.
		case KIsNative:
			if (isChecked) {
				Module<IntegerValue> ispaylocalfund = (Module<IntegerValue>) mCalc.getModule(HaveAreaModule.class);
				Module<IntegerValue> notLocalpeopleExist = (Module<IntegerValue>) mCalc.getModule(FamilyMemberModule.class);
				Module<DoubleValue> notLocalHouseSize = (Module<DoubleValue>) mCalc.getModule(NewHouseAreaModule.class);
				Module<DoubleValue> notLocalHousePrice = (Module<DoubleValue>) mCalc.getModule(NewHousePriceModule.class);

				Module<DoubleValue> notLocalloanAmout = (Module<DoubleValue>) mCalc.getModule(HousePriceModule.class);
				Module<DoubleValue> notLocalHouseSellSize = (Module<DoubleValue>) mCalc.getModule(HouseAreaModule.class);
				ispaylocalfund.setVisibility(View.VISIBLE);
				notLocalpeopleExist.setVisibility(View.VISIBLE);
				notLocalHouseSize.setVisibility(View.VISIBLE);
				notLocalHousePrice.setVisibility(View.VISIBLE);
				mCalc.dismissPopupWin(notLocalloanAmout);
				mCalc.dismissPopupWin(notLocalHouseSellSize);
				notLocalloanAmout.setVisibility(View.GONE);
				notLocalHouseSellSize.setVisibility(View.GONE);
				 mCalc.refreshViewBg();
			}
			break;
		// Mirror of KIsNative: it closes the popups of the four modules before hiding them, then
		// shows HousePrice and HouseArea.
		case KIsNotNative:
			if (isChecked) {
				Module<IntegerValue> ispaylocalfund = (Module<IntegerValue>) mCalc.getModule(HaveAreaModule.class);
				Module<IntegerValue> notLocalpeopleExist = (Module<IntegerValue>) mCalc.getModule(FamilyMemberModule.class);
				Module<DoubleValue> notLocalHouseSize = (Module<DoubleValue>) mCalc.getModule(NewHouseAreaModule.class);
				Module<DoubleValue> notLocalHousePrice = (Module<DoubleValue>) mCalc.getModule(NewHousePriceModule.class);

				Module<DoubleValue> notLocalloanAmout = (Module<DoubleValue>) mCalc.getModule(HousePriceModule.class);
				Module<DoubleValue> notLocalHouseSellSize = (Module<DoubleValue>) mCalc.getModule(HouseAreaModule.class);

				mCalc.dismissPopupWin(ispaylocalfund);
				mCalc.dismissPopupWin(notLocalpeopleExist);
				mCalc.dismissPopupWin(notLocalHouseSize);
				mCalc.dismissPopupWin(notLocalHousePrice);

				ispaylocalfund.setVisibility(View.GONE);
				notLocalpeopleExist.setVisibility(View.GONE);
				notLocalHouseSize.setVisibility(View.GONE);
				notLocalHousePrice.setVisibility(View.GONE);

				notLocalloanAmout.setVisibility(View.VISIBLE);
				notLocalHouseSellSize.setVisibility(View.VISIBLE);
				 mCalc.refreshViewBg();
			}
			break;

		// Hides the loan-amount module and shows house unit price, house area and buy-house type;
		// the loan-months and both annual-rate modules stay visible.
		case KShowUseHouseMethodView:
			if (isChecked) {

				Module<DoubleValue> loanAmount = (Module<DoubleValue>) mCalc.getModule(LoanAmoutModule.class);
				Module<DoubleValue> housePrice = (Module<DoubleValue>) mCalc.getModule(HouseUnitPriceModule.class);
				Module<DoubleValue> houseSellSize = (Module<DoubleValue>) mCalc.getModule(HouseAreaModule.class);
				Module<IntegerValue> isRemain = (Module<IntegerValue>) mCalc.getModule(BuyHouseTypeModule.class);

				Module<IntegerValue> loanMonth = (Module<IntegerValue>) mCalc.getModule(LoanMonthsModule.class);
				Module<DoubleValue> commercialLoanRate = (Module<DoubleValue>) mCalc.getModule(CommercialAnnualRateModule.class);
				Module<DoubleValue> fundLoanRate = (Module<DoubleValue>) mCalc.getModule(FundAnnualRateModule.class);

				// These three modules are not hidden; only their open popups are closed, along
				// with the loan amount's popup before that module is hidden.
				mCalc.dismissPopupWin(loanMonth);
				mCalc.dismissPopupWin(commercialLoanRate);
				mCalc.dismissPopupWin(fundLoanRate);
				mCalc.dismissPopupWin(loanAmount);

				loanAmount.setVisibility(View.GONE);

				housePrice.setVisibility(View.VISIBLE);
				houseSellSize.setVisibility(View.VISIBLE);
				isRemain.setVisibility(View.VISIBLE);
				 mCalc.refreshViewBg();
			}
			break;
		// Inverse of the house-method case for the loan amount and the three house modules, with
		// the same popup closing for loan months and both annual rates.
		case KShowUseMoneyMethodView:
			if (isChecked) {
				Module<DoubleValue> loanAmount = (Module<DoubleValue>) mCalc.getModule(LoanAmoutModule.class);

				Module<DoubleValue> housePrice = (Module<DoubleValue>) mCalc.getModule(HouseUnitPriceModule.class);
				Module<DoubleValue> houseSellSize = (Module<DoubleValue>) mCalc.getModule(HouseAreaModule.class);
				Module<IntegerValue> isRemain = (Module<IntegerValue>) mCalc.getModule(BuyHouseTypeModule.class);

				Module<IntegerValue> loanMonth = (Module<IntegerValue>) mCalc.getModule(LoanMonthsModule.class);
				Module<DoubleValue> commercialLoanRate = (Module<DoubleValue>) mCalc.getModule(CommercialAnnualRateModule.class);
				Module<DoubleValue> fundLoanRate = (Module<DoubleValue>) mCalc.getModule(FundAnnualRateModule.class);

				mCalc.dismissPopupWin(loanMonth);
				mCalc.dismissPopupWin(commercialLoanRate);
				mCalc.dismissPopupWin(fundLoanRate);

				// The loan amount is shown without any dismiss; only the three house modules being
				// hidden have their popups closed first.
				loanAmount.setVisibility(View.VISIBLE);
				mCalc.dismissPopupWin(housePrice);
				mCalc.dismissPopupWin(houseSellSize);
				mCalc.dismissPopupWin(isRemain);

				housePrice.setVisibility(View.GONE);
				houseSellSize.setVisibility(View.GONE);
				isRemain.setVisibility(View.GONE);
				 mCalc.refreshViewBg();
			}
			break;
		// The local names here refer to CommercialAnnualRateModule and FundAnnualRateModule; this
		// case shows the commercial rate and hides the fund rate, closing the fund rate's popup
		// first.
		case KShowCommercialRate:
			if (isChecked) {
				Module<DoubleValue> loanAmount = (Module<DoubleValue>) mCalc.getModule(CommercialAnnualRateModule.class);
				Module<DoubleValue> accumulationAmount = (Module<DoubleValue>) mCalc.getModule(FundAnnualRateModule.class);
				loanAmount.setVisibility(View.VISIBLE);
				mCalc.dismissPopupWin(accumulationAmount);
				accumulationAmount.setVisibility(View.GONE);
				 mCalc.refreshViewBg();
			}
			break;
		// Inverse of KShowCommercialRate: the commercial rate's popup is closed and the module
		// hidden, then the fund rate is shown.
		case KShowFundRate:
			if (isChecked) {
				Module<DoubleValue> commercialLoanAmount = (Module<DoubleValue>) mCalc.getModule(CommercialAnnualRateModule.class);
				Module<DoubleValue> accumulationAmount = (Module<DoubleValue>) mCalc.getModule(FundAnnualRateModule.class);
				mCalc.dismissPopupWin(commercialLoanAmount);
				commercialLoanAmount.setVisibility(View.GONE);
				accumulationAmount.setVisibility(View.VISIBLE);
				 mCalc.refreshViewBg();
			}
			break;
		}
	}

	/**
	 * Each of the eight constants has its own case in onCheckedChanged, so every id changes some
	 * visibility.
	 */
	public enum TMethodId {
		KShowUseMoneyMethodView, KShowUseHouseMethodView,KIsNative,KIsNotNative,KShowChangeRate, KShowPartPay, KShowFundRate, KShowCommercialRate
	}
}
