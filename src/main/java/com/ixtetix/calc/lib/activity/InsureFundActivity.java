/*
 * Shows the local social-insurance and housing-fund settings as an always-expanded list of three
 * groups (individual ratios, enterprise ratios and payment bases) and lets the user edit one row
 * at a time. initListData reads the shared LocalInsureFundInfo instance and its CityIFItem. It
 * turns each figure into a NameValueItem carrying its display text, bounds, percent flag and the
 * name of the setter that stores it. A child click sends that item to InputRatioActivity. On a
 * RESULT_OK reply, onActivityResult calls the named setter by reflection and then rebuilds the
 * whole list from the updated data.
 */
package com.ixtetix.calc.lib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.activity.base.BaseActivity;
import com.ixtetix.calc.lib.adapter.InsureFundAdapter;
import com.ixtetix.calc.lib.bean.incomeTax.InsureFundPayRatio;
import com.ixtetix.calc.lib.bean.incomeTax.LocalInsureFundInfo;
import com.ixtetix.calc.lib.bean.incomeTax.NameValueItem;
import com.ixtetix.calc.lib.bean.incomeTax.NameValueItem.TNameValueItem;
import com.ixtetix.calc.lib.bean.persntax.CityIFItem;

import java.lang.reflect.Method;
import java.util.ArrayList;

import lib.self.Logger;
import lib.self.util.NumberUtil;
import lib.self.views.FloatingGroupListView;

/**
 * 当地五险一金界面
 */
public class InsureFundActivity extends BaseActivity {
	
	private FloatingGroupListView mElvInsureFund;
	
	private InsureFundAdapter mAdapterInsureFund;

	private LocalInsureFundInfo mLocalInsureFundInfo;
	
	/**
	 * Request code for InputRatioActivity; replies with any other code are ignored.
	 */
	private static final int KRequestCode = 1;
	
	/** 比例的最小值与最大值 */
	private static final double KPercentMin = 0.0;
	/**
	 * Ratios are stored as fractions but shown and edited on a 0–100 scale, so this value is both
	 * the edit limit and the divisor when a result is written back.
	 */
	private static final double KPercentMax = 100.0;
	
	/**
	 * The same list object is cleared, refilled and passed to the adapter on every rebuild.
	 */
	ArrayList<InsureFundPayRatio> mInsureFundPayRatios;
	
	/**
	 * Read from the "CalcMode" extra, defaulting to true. It is passed as trueDefault for the base
	 * rows only, so only those rows can show "默认".
	 */
	private boolean mMode;
	
	@Override
	public int getContentViewId() {
		return R.layout.activity_insure_fund;
	}
	
	@Override
	public void initData() {
		mMode = getIntent().getBooleanExtra("CalcMode", true);
		mLocalInsureFundInfo = LocalInsureFundInfo.getInstance();
		mAdapterInsureFund = new InsureFundAdapter();
		mInsureFundPayRatios = new ArrayList<InsureFundPayRatio>();
		initListData();
	}
	
	private void initListData(){
		// Clearing first keeps a rebuild after an edit from adding every row a second time.
		mInsureFundPayRatios.clear();

		final String KGroupIndiv =  getString(R.string.insure_fund_indiv_ratio);
		final String KGroupEnterprise =  getString(R.string.insure_fund_enterprise_ratio);
		final String KGroupBase =  getString(R.string.insure_fund_base_pay);
		
		CityIFItem cityIFItem = mLocalInsureFundInfo.getCityIFItem();
		
		/** 个人比例 */
		double pensionP = cityIFItem.getPensionP();
		double medicalP = cityIFItem.getMedicalP();
		double unemploymentP = cityIFItem.getUnemploymentP();
		double fundP = cityIFItem.getFundP();
		double majorMedicalP = cityIFItem.getMajorMedicalP();
		
		/** 企业比例 */
		double pensionC = cityIFItem.getPensionC();
		double medicalC = cityIFItem.getMedicalC();
		double unemploymentC = cityIFItem.getUnemploymentC();
		double workInjuryC = cityIFItem.getInjuryC();
		double maternityC = cityIFItem.getFertilityC();
		double fundC = cityIFItem.getFundC();
		double majorMedicalC = cityIFItem.getMajorMedicalC();
		
		/** 个人缴纳基数 */
		double pensionBase = mLocalInsureFundInfo.getPensionBase();
		double medicalBase = mLocalInsureFundInfo.getMedicalBase();
		double unemploymentBase = mLocalInsureFundInfo.getUnemploymentBase();
		double workInjuryBase= mLocalInsureFundInfo.getInjuryBase();
		double maternityBase = mLocalInsureFundInfo.getFertilityBase();
		double majorMedicalBase = mLocalInsureFundInfo.getMajorMedicalBase();
		double fundBase = mLocalInsureFundInfo.getFundBase();
		
		/** 用户工资 */
		double salary = LocalInsureFundInfo.getInstance().getSalary();
		
		double pensionBaseMax = cityIFItem.getPensionBaseMax();
		double pensionBaseMin = cityIFItem.getPensionBaseMin();
		double medicalBaseMax = cityIFItem.getMedicalBaseMax();
		double medicalBaseMin = cityIFItem.getMedicalBaseMin();
		double unemploymentBaseMax = cityIFItem.getUnemploymentBaseMax();
		double unemploymentBaseMin = cityIFItem.getUnemploymentBaseMin();
		double workInjuryBaseMax = cityIFItem.getInjuryBaseMax();
		double workInjuryBaseMin = cityIFItem.getInjuryBaseMin();
		double maternityBaseMax = cityIFItem.getFertilityBaseMax();
		double maternityBaseMin = cityIFItem.getFertilityBaseMin();
		double majorMedicalBaseMax = cityIFItem.getMajorMedicalBaseMax();
		double majorMedicalBaseMin = cityIFItem.getMajorMedicalBaseMin();
		double fundBaseMax = cityIFItem.getFundBaseMax();
		double fundBaseMin = cityIFItem.getFundBaseMin();
		
		addNameValueItem(KGroupIndiv, getString(R.string.insure_fund_pension), pensionP, pensionP, false, "setPensionP",KPercentMax, KPercentMin,true);
		addNameValueItem(KGroupIndiv, getString(R.string.insure_fund_medical),medicalP, medicalP, false, "setMedicalP",KPercentMax, KPercentMin,true);
		addNameValueItem(KGroupIndiv, getString(R.string.insure_fund_unemploy),unemploymentP, unemploymentP, false, "setUnemploymentP",KPercentMax, KPercentMin,true);
		addNameValueItem(KGroupIndiv, getString(R.string.insure_fund_fund),fundP, fundP, false, "setFundP",KPercentMax, KPercentMin,true);
		// The major-medical ratio rows appear only when their stored ratio is above zero. Its base
		// row instead depends on the city's minimum base being non-negative.
		if(majorMedicalP > 0.0){
			addNameValueItem(KGroupIndiv, getString(R.string.insure_fund_major_medical),majorMedicalP, majorMedicalP, false, "setMajorMedicalP",KPercentMax, KPercentMin,true);
		}
		
		addNameValueItem(KGroupEnterprise, getString(R.string.insure_fund_pension),pensionC, pensionC, false, "setPensionC",KPercentMax, KPercentMin,true);
		addNameValueItem(KGroupEnterprise, getString(R.string.insure_fund_medical),medicalC, medicalC, false, "setMedicalC",KPercentMax, KPercentMin,true);
		addNameValueItem(KGroupEnterprise, getString(R.string.insure_fund_unemploy),unemploymentC, unemploymentC, false, "setUnemploymentC",KPercentMax, KPercentMin,true);
		addNameValueItem(KGroupEnterprise, getString(R.string.insure_fund_work_injury),workInjuryC, workInjuryC, false, "setInjuryC",KPercentMax, KPercentMin,true);
		addNameValueItem(KGroupEnterprise, getString(R.string.insure_fund_maternity),maternityC, maternityC, false, "setFertilityC",KPercentMax, KPercentMin,true);
		if(majorMedicalC > 0.0){
			addNameValueItem(KGroupEnterprise, getString(R.string.insure_fund_major_medical),majorMedicalC, majorMedicalC, false, "setMajorMedicalC",KPercentMax, KPercentMin,true);
		}
		addNameValueItem(KGroupEnterprise, getString(R.string.insure_fund_fund),fundC, fundC, false, "setFundC",KPercentMax, KPercentMin,true);
		
		// A base row shows the stored base when it is positive, otherwise the salary clamped into
		// the city's range. trueValue stays the stored base, so with mMode true a negative stored
		// base shows "默认" instead.
		addNameValueItem(KGroupBase, getString(R.string.insure_fund_pension), pensionBase > 0 ? pensionBase : getBaseValue(salary, pensionBaseMax, pensionBaseMin), pensionBase, mMode, "setPensionBase",pensionBaseMax, pensionBaseMin,false);
		addNameValueItem(KGroupBase, getString(R.string.insure_fund_medical), medicalBase > 0 ? medicalBase : getBaseValue(salary, medicalBaseMax, medicalBaseMin), medicalBase, mMode, "setMedicalBase",medicalBaseMax, medicalBaseMin,false);
		addNameValueItem(KGroupBase, getString(R.string.insure_fund_unemploy), unemploymentBase > 0 ? unemploymentBase : getBaseValue(salary, unemploymentBaseMax, unemploymentBaseMin), unemploymentBase, mMode, "setUnemploymentBase",unemploymentBaseMax, unemploymentBaseMin,false);
		addNameValueItem(KGroupBase, getString(R.string.insure_fund_work_injury), workInjuryBase > 0 ? workInjuryBase: getBaseValue(salary, workInjuryBaseMax, workInjuryBaseMin), workInjuryBase, mMode, "setInjuryBase",workInjuryBaseMax, workInjuryBaseMin,false);
		addNameValueItem(KGroupBase, getString(R.string.insure_fund_maternity), maternityBase > 0 ? maternityBase : getBaseValue(salary, maternityBaseMax, maternityBaseMin), maternityBase, mMode, "setFertilityBase",maternityBaseMax, maternityBaseMin,false);
		if(majorMedicalBaseMin >= 0.0){
			addNameValueItem(KGroupBase, getString(R.string.insure_fund_major_medical), majorMedicalBase > 0 ? majorMedicalBase : getBaseValue(salary, majorMedicalBaseMax, majorMedicalBaseMin), majorMedicalBase, mMode, "setMajorMedicalBase",majorMedicalBaseMax, majorMedicalBaseMin,false);
		}
		addNameValueItem(KGroupBase, getString(R.string.insure_fund_fund),fundBase > 0 ? fundBase : getBaseValue(salary, fundBaseMax, fundBaseMin), fundBase, mMode, "setFundBase",fundBaseMax, fundBaseMin,false);
		mAdapterInsureFund.setData(mInsureFundPayRatios);
	}
	
	/**
	 * 获取基数，user_salary小于minBase取minBase，大于maxBase取maxBase
	 * @param user_salary 用户工资
	 * @param maxBase 基数最大值
	 * @param minBase 基数最小值
	 * @return 当地社保基数(基数比例界面默认)
	 */
	private double getBaseValue(double user_salary,double maxBase,double minBase){
		// Clamps into [minBase, maxBase]: a salary of 3000 with range 4000–20000 gives
		// max(min(3000, 20000), 4000) = 4000, and a salary of 25000 gives 20000. If minBase
		// exceeds maxBase, the result is always minBase.
		return Math.max (Math.min(user_salary, maxBase),minBase);
	}
	
	/**
	 * 添加子项item
	 * @param group 所属组
	 * @param name 名字
	 * @param value 值
	 * @param trueValue 实际保存的值，小于0且trueDefault为true时显示默认
	 * @param trueDefault 是否允许显示默认
	 * @param reqMethodName 请求set方法名
	 * @param max 最大值
	 * @param min 最小值
	 * @param isPercent 是否是比例 true为比例，false为基数
	 */
	private void addNameValueItem(String group, String name, double value, double trueValue, boolean trueDefault, String reqMethodName, double max, double min, boolean isPercent) {
		NameValueItem item = new NameValueItem();
		item.save(TNameValueItem.EName, name);
		String result;
		// The "默认" text replaces the number only when the caller allows it and the saved value is
		// negative.
		if(trueDefault && trueValue < 0){
			result = "默认";
		}else{
			if(isPercent){
				// Ratios are displayed as percentages: a stored 0.08 becomes "8.00".
				result = NumberUtil.format(value * 100,2);
			}else{
				result = NumberUtil.format(value,2);
			}
		}
		item.save(TNameValueItem.EValue, result);
		item.save(TNameValueItem.EMethod, reqMethodName);
		// Bounds are stored as two-decimal strings, so percent rows carry "0.00" and "100.00".
		// InputRatioActivity reads them back with getDouble.
		item.save(TNameValueItem.EMin, NumberUtil.format(min,2));
		item.save(TNameValueItem.EMax, NumberUtil.format(max,2));
		item.save(TNameValueItem.EIsPercent,isPercent);
		
		// Groups are created on demand in the order their first row arrives, so the call order in
		// initListData fixes the group order.
		InsureFundPayRatio payRatio = getInsureFundPayRatioByGroup(group);
		if (payRatio != null) {
			payRatio.getItems().add(item);
		} else {
			payRatio = new InsureFundPayRatio();
			payRatio.setName(group);
			payRatio.getItems().add(item);
			mInsureFundPayRatios.add(payRatio);
		}
	}

	/**
	 * 根据组名在mInsureFundPayRatios列表中进行查找
	 * @param group 组名
	 * @return 找到返回payRatio，没找到返回null
	 */
	private InsureFundPayRatio getInsureFundPayRatioByGroup(String group) {
		// Linear search by name; returns null until the group's first row has been added.
		InsureFundPayRatio payRatio = null;

		if (mInsureFundPayRatios != null) {
			for (int i = 0; i < mInsureFundPayRatios.size(); i++) {
				if (group.equals(mInsureFundPayRatios.get(i).getName())) {
					payRatio = mInsureFundPayRatios.get(i);
					break;
				}
			}
		}

		return payRatio;
	}

	@Override
	public void findViews() {
		mElvInsureFund = (FloatingGroupListView)findViewById(R.id.elv_insure_fund);
	}

	@Override
	public void setViewsValue() {
		mElvInsureFund.setAdapter(mAdapterInsureFund);
		
		// Every group is expanded, and group clicks are consumed below, so the groups cannot be
		// collapsed.
		for (int i=0,count=mInsureFundPayRatios.size(); i<count; i++) {
			mElvInsureFund.expandGroup(i);
		}
		
		mElvInsureFund.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
					long id) {
				return true;
			}
		});
		mElvInsureFund.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
			@Override
			public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
					long id) {
				// Positions index straight into mInsureFundPayRatios, the list handed to the
				// adapter in the last rebuild.
				NameValueItem nameValueItem = mInsureFundPayRatios.get(groupPosition).getItems().get(childPosition);
				Intent it = new Intent(InsureFundActivity.this, InputRatioActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("name_value_item", nameValueItem);
				it.putExtras(bundle);
				startActivityForResult(it, KRequestCode);
				return true;
			}
		});
		
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode == KRequestCode && resultCode == RESULT_OK){
			NameValueItem nameValueItem = (NameValueItem) data.getSerializableExtra("name_value_item");
			
			boolean isPercent = nameValueItem.getBoolean(TNameValueItem.EIsPercent);
			Class<?> clazz = isPercent ?
					(mLocalInsureFundInfo.getCityIFItem().getClass()) : (mLocalInsureFundInfo.getClass());
			try {
				// EMethod names a setter that takes one double. Percent rows look it up on
				// CityIFItem's class and base rows on LocalInsureFundInfo's. getDeclaredMethod
				// finds only methods declared on that exact class, not inherited ones; a missing
				// name throws and is logged below.
				Method method = clazz.getDeclaredMethod(nameValueItem.getString(TNameValueItem.EMethod),double.class);
				// A percent result is scaled back to a fraction, so "8.5" becomes 0.085; a base
				// result is passed unchanged.
				double value = nameValueItem.getDouble(TNameValueItem.EValue);
				if(method != null)
					method.invoke(isPercent ?
						mLocalInsureFundInfo.getCityIFItem() : mLocalInsureFundInfo, isPercent ?value / KPercentMax: value);
			}catch (Exception e) {
				Logger.debugException(TAG, e);
			}
			// The list is rebuilt even if the setter call failed; the rows then show the unchanged
			// stored values.
			initListData();
			mAdapterInsureFund.notifyDataSetChanged();
		}
	}
	
	@Override
	public void initTitleBar() {
		super.initTitleBar();
		getTitleBar().setMiddleText(R.string.insure_fund_title_mid_text);
	}
	
	@Override
	public void finish() {
		// Always reports RESULT_OK to its caller, whether or not any row was edited.
		setResult(RESULT_OK);
		super.finish();
	}
}
