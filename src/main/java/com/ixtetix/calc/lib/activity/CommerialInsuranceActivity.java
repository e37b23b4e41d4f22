/*
 * Fills the CarFullBaseActivity list with nine CI rows, one for each coverage. Each row shows the
 * premium from getOutput(), a selected state and a note about its limit. Three rows can be edited:
 * tapping one opens CarFullOptionsActivity, and handleActivityResult turns the picked text into a
 * limit on the input. Tapping a row's checkbox flips the matching flag on the input. After each
 * change the base class rebuilds the rows through getListData.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.view.View;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.popup.CarFullOptionsActivity;
import com.ixtetix.calc.lib.adapter.BaseAdapter;
import com.ixtetix.calc.lib.adapter.CommerialInsuranceAdapter;
import com.ixtetix.calc.lib.bean.CI;
import com.ixtetix.calc.lib.util.StringUtil;

import java.util.ArrayList;

import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.self.util.ListUtil;

public class CommerialInsuranceActivity extends CarFullBaseActivity<CI> {
	/**
	 * Request codes link each picker result back to the field it sets in handleActivityResult.
	 */
	private final static int KRequestCodeDszzrxPaidAmount = 1;
	private final static int KRequestCodeProductionPlace = 2;
	private final static int KRequestCodeCshhxPaidAmount = 3;
	/**
	 * A single list instance that getListData clears and refills each time.
	 */
	private ArrayList<CI> mListCI;

	@Override
	public BaseAdapter getAdapter() {
		return new CommerialInsuranceAdapter();
	}

	@Override
	public void handleAdapterClickEvent(int position, View v) {
		{
			Logger.info("====", "====position=" + position);
		}

		// Two click targets: the whole row opens a picker, and the checkbox inside it flips a
		// coverage flag.
		if (v.getId() == R.id.car_full_ci_layout) {
			CI ci = mListCI.get(position);

			{
				Logger.info("====", "====getCanModify=" + ci.getCanModify());
			}

			// Rows built with setCanModify(false) ignore row taps; only three rows in getListData
			// are editable.
			if (!ci.getCanModify()) {
				return;
			}

			Intent intent = new Intent(this, CarFullOptionsActivity.class);
			intent.putExtra("car_full_list_options", ci.getOptions());
			String name = ci.getName();

			{
				Logger.info("====", "====handleAdapterClickEvent=" + name);
			}

			// Rows are matched by their display name, so these strings must be the same resources
			// used as names in getListData.
			if (name.equals(ResourceHelper.getString(R.string.car_full_di_san_zhe_ze_ren_xian))) {
				intent.putExtra("title_options", "选择赔付额度");
				// The picker gets a unit extra as well as its title, "万" here and a mixed 千/万 one
				// for the scratch row.
				intent.putExtra("单位", "万");
				startActivityForResult(intent, KRequestCodeDszzrxPaidAmount);
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_bo_li_dan_du_po_sui_xian))) {
				intent.putExtra("title_options", "选择进口/国产");
				startActivityForResult(intent, KRequestCodeProductionPlace);
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_che_shen_hua_hen_xian))) {
				intent.putExtra("title_options", "选择赔付额度");
				intent.putExtra("单位", "同时有千和万");
				startActivityForResult(intent, KRequestCodeCshhxPaidAmount);
			}
		} else if (v.getId() == R.id.ci_selected_cb) {
			// The code expects the checkbox tag to be the row's name string.
			String name = (String) v.getTag();
			if (name.equals(ResourceHelper.getString(R.string.car_full_di_san_zhe_ze_ren_xian))) {
				// Each branch flips the flag. A row whose premium is 0 still shows unselected
				// whatever the flag is.
				getInput().setCheckThirdPartyLiability(!getInput().getCheckThirdPartyLiability());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_che_liang_sun_shi_xian))) {
				getInput().setCheckVehicleDamage(!getInput().getCheckVehicleDamage());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_quan_che_dao_qiang_xian))) {
				getInput().setCheckVehicleTheft(!getInput().getCheckVehicleTheft());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_bo_li_dan_du_po_sui_xian))) {
				getInput().setCheckGlassBreakage(!getInput().getCheckGlassBreakage());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_zi_ran_sun_shi_xian))) {
				getInput().setCheckSpontaneousLoss(!getInput().getCheckSpontaneousLoss());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_bu_ji_mian_pei_te_yue_xian))) {
				getInput().setCheckNoDeductibleCover(!getInput().getCheckNoDeductibleCover());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_wu_guo_ze_ren_xian))) {
				getInput().setCheckNoFaultLiability(!getInput().getCheckNoFaultLiability());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_che_shang_ren_yuan_ze_ren_xian))) {
				getInput().setCheckPassengerLiability(!getInput().getCheckPassengerLiability());
			} else if (name.equals(ResourceHelper.getString(R.string.car_full_che_shen_hua_hen_xian))) {
				getInput().setCheckBodyScratch(!getInput().getCheckBodyScratch());
			}
		}
	}

	@Override
	public void handleActivityResult(int requestCode, String result) {
		switch (requestCode) {
		case KRequestCodeDszzrxPaidAmount:
			// The picked amount is in units of 万. For example "50" becomes 500000 for the
			// third-party limit.
			getInput().setThirdPartyLimit(StringUtil.toInteger(result) * 10000);
			break;
		case KRequestCodeProductionPlace:
			// Only the exact text "进口" sets imported. Any other answer is treated as domestic.
			getInput().setImported((result.equals("进口")));
			break;
		case KRequestCodeCshhxPaidAmount:
			// The picked amount is in thousands. For example "5" becomes 5000, and "20" becomes
			// 20000.
			getInput().setScratchLimit(StringUtil.toInteger(result) * 1000);
			break;
		default:
			break;
		}
	}

	@Override
	public ArrayList<CI> getListData() {
		// Reusing the same instance lets the adapter, which got this list once through setData,
		// see the refill when notifyDataSetChanged runs.
		if (mListCI == null) {
			mListCI = new ArrayList<>();
		} else {
			mListCI.clear();
		}
		int value;
		int paidAmount;

		CI dszzrx = new CI();
		dszzrx.setName(ResourceHelper.getString(R.string.car_full_di_san_zhe_ze_ren_xian));
		value = getOutput().getThirdPartyLiability();
		dszzrx.setValue(StringUtil.toString(value));
		{
			// A zero premium always shows as unselected, whatever the check flag on the input
			// says.
			if (value == 0) {
				dszzrx.setSelected(false);
			} else {
				dszzrx.setSelected(getInput().getCheckThirdPartyLiability());
			}
			// The limit is shown in 万 with integer division: 500000 becomes "50万", and 55000 would
			// become "5万".
			paidAmount = getInput().getThirdPartyLimit() / 10000;
			dszzrx.setNotes(paidAmount + "万");
			dszzrx.setOptions(ListUtil.toList(ResourceHelper.getStringArray(R.array.car_full_dszzrx_paid_amount)));
			dszzrx.setCanModify(true);
		}

		CI cssh = new CI();
		cssh.setName(ResourceHelper.getString(R.string.car_full_che_liang_sun_shi_xian));
		value = getOutput().getVehicleDamage();
		cssh.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				cssh.setSelected(false);
			} else {
				cssh.setSelected(getInput().getCheckVehicleDamage());
			}
			cssh.setNotes("");
			cssh.setCanModify(false);
		}

		CI qcdq = new CI();
		qcdq.setName(ResourceHelper.getString(R.string.car_full_quan_che_dao_qiang_xian));
		value = getOutput().getVehicleTheft();
		qcdq.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				qcdq.setSelected(false);
			} else {
				qcdq.setSelected(getInput().getCheckVehicleTheft());
			}
			qcdq.setNotes("");
			qcdq.setCanModify(false);
		}

		CI glass = new CI();
		glass.setName(ResourceHelper.getString(R.string.car_full_bo_li_dan_du_po_sui_xian));
		value = getOutput().getGlassBreakage();
		glass.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				glass.setSelected(false);
			} else {
				glass.setSelected(getInput().getCheckGlassBreakage());
			}
			// Shows the imported/domestic choice that KRequestCodeProductionPlace sets.
			glass.setNotes((getInput().isImported()) ? "进口" : "国产");
			glass.setOptions(ListUtil.toList(ResourceHelper.getStringArray(R.array.car_full_select_production_place)));
			glass.setCanModify(true);
		}

		CI zrsh = new CI();
		zrsh.setName(ResourceHelper.getString(R.string.car_full_zi_ran_sun_shi_xian));
		value = getOutput().getSpontaneousLoss();
		zrsh.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				zrsh.setSelected(false);
			} else {
				zrsh.setSelected(getInput().getCheckSpontaneousLoss());
			}
			zrsh.setNotes("");
			zrsh.setCanModify(false);
		}

		CI bjmpt = new CI();
		bjmpt.setName(ResourceHelper.getString(R.string.car_full_bu_ji_mian_pei_te_yue_xian));
		value = getOutput().getNoDeductible();
		bjmpt.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				bjmpt.setSelected(false);
			} else {
				bjmpt.setSelected(getInput().getCheckNoDeductibleCover());
			}
			bjmpt.setNotes("");
			bjmpt.setCanModify(false);
		}

		CI bjmpt2 = new CI();
		bjmpt2.setName(ResourceHelper.getString(R.string.car_full_wu_guo_ze_ren_xian));
		value = getOutput().getNoFaultLiability();
		bjmpt2.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				bjmpt2.setSelected(false);
			} else {
				bjmpt2.setSelected(getInput().getCheckNoFaultLiability());
			}
			bjmpt2.setNotes("");
			bjmpt2.setCanModify(false);
		}

		CI sjsh = new CI();
		sjsh.setName(ResourceHelper.getString(R.string.car_full_che_shang_ren_yuan_ze_ren_xian));
		value = getOutput().getPassengerLiability();
		sjsh.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				sjsh.setSelected(false);
			} else {
				sjsh.setSelected(getInput().getCheckPassengerLiability());
			}
			sjsh.setNotes("");
			sjsh.setCanModify(false);
		}

		CI cshhx = new CI();
		cshhx.setName(ResourceHelper.getString(R.string.car_full_che_shen_hua_hen_xian));
		value = getOutput().getBodyScratch();
		cshhx.setValue(StringUtil.toString(value));
		{
			if (value == 0) {
				cshhx.setSelected(false);
			} else {
				cshhx.setSelected(getInput().getCheckBodyScratch());
			}
			paidAmount = getInput().getScratchLimit() / 1000;
			// Below 10 thousand the note uses 千, otherwise 万 with truncation. For example 5000
			// gives "5千", 20000 gives "2万", and 15000 gives "1万".
			if (paidAmount < 10) {
				cshhx.setNotes(paidAmount + "千");
			} else {
				cshhx.setNotes((paidAmount / 10) + "万");
			}
			cshhx.setOptions(ListUtil.toList(ResourceHelper.getStringArray(R.array.car_full_cshhx_paid_amount)));
			cshhx.setCanModify(true);
		}

		{
			// The order of adding is the display order, and the positions given to
			// handleAdapterClickEvent index into this list.
			mListCI.add(dszzrx);
			mListCI.add(cssh);
			mListCI.add(qcdq);
			mListCI.add(glass);
			mListCI.add(zrsh);
			mListCI.add(bjmpt);
			mListCI.add(bjmpt2);
			mListCI.add(sjsh);
			mListCI.add(cshhx);
		}

		return mListCI;
	}

	@Override
	public String getLabelText() {
		return ResourceHelper.getString(R.string.car_full_ci_list_label);
	}

}
