/*
 * Keeps one shared set of inputs for the insurance and housing fund figures: the salary, seven
 * contribution bases and the chosen city entry. getInstance creates it on first use and fills it
 * through initInsureFundInfo. That sets every base to KDefaultBaseValue and copies the default
 * city out of the PersonalIncomeTax list, so that list is loaded as a side effect. reset repeats
 * the whole initialisation, while resetPart on an existing instance restores only the bases and
 * keeps the city and salary.
 */
package com.ixtetix.calc.lib.bean.incomeTax;

import com.ixtetix.calc.lib.bean.persntax.CityIFItem;
import com.ixtetix.calc.lib.bean.persntax.PersonalIncomeTax;
import com.ixtetix.calc.lib.bean.value.BaseValue;

import java.io.Serializable;
import java.util.ArrayList;

import lib.self.Logger;

/**
 * @ClassName: LocalInsureFundInfo
 */
public class LocalInsureFundInfo extends BaseValue implements Serializable{
	private static final long serialVersionUID = -7029654162534779570L;
	
	/**
	 * Written into all seven bases by the init and reset paths; a base holds it until a caller
	 * sets another figure.
	 */
	private static final double KDefaultBaseValue = -1;
	
	/**
	 * None of the static init or reset methods touch this, so a salary survives reset and
	 * resetPart; a new instance starts at 0.
	 */
	private double theSalary;
	
	private double pensionBase;
	private double medicalBase;
	private double unemploymentBase;
	private double injuryBase;
	private double fertilityBase;
	private double majorMedicalBase;
	private double houseFundBase;
	
	private CityIFItem cityInfo;
	
	private static LocalInsureFundInfo mLocalInsureFundInfo;
	/**
	 * Static, so it is shared by every instance, including ones built with the public
	 * constructors, and only initInsureFundInfo assigns it.
	 */
	private static CityIFItem defaultItem;
	
	public static synchronized LocalInsureFundInfo getInstance() {
		if(mLocalInsureFundInfo == null) {
			mLocalInsureFundInfo = new LocalInsureFundInfo();
			initInsureFundInfo();
		}
		return mLocalInsureFundInfo;
	}

	/**
	 * Must run only after mLocalInsureFundInfo is assigned, since it writes straight into that
	 * instance.
	 */
	private static void initInsureFundInfo() {
		mLocalInsureFundInfo.setPensionBase(KDefaultBaseValue);
		mLocalInsureFundInfo.setMedicalBase(KDefaultBaseValue);
		mLocalInsureFundInfo.setUnemploymentBase(KDefaultBaseValue);
		mLocalInsureFundInfo.setInjuryBase(KDefaultBaseValue);
		mLocalInsureFundInfo.setFertilityBase(KDefaultBaseValue);
		mLocalInsureFundInfo.setMajorMedicalBase(KDefaultBaseValue);
		mLocalInsureFundInfo.setFundBase(KDefaultBaseValue);
		
		final ArrayList<CityIFItem> cityIF = PersonalIncomeTax.getInstance().getCityIF();
		// Cleared first so that a rerun that finds no matching name leaves null rather than the
		// earlier copy; cityInfo then becomes null as well.
		defaultItem = null;
		for (int index = 0; index < cityIF.size(); index++) {
			String name = cityIF.get(index).getZoneName();
			if (name.equals("北京")) {	// 默认城市为北京
				Logger.debug("www", cityIF.get(index).getZoneName() + "===========" + cityIF.get(index).getPensionP());
				CityIFItem cityif = cityIF.get(index); 
				// A new object built field by field, so edits to the selected city never reach the
				// entry inside the PersonalIncomeTax list. The argument order must match the
				// CityIFItem constructor exactly, because every argument except the name and
				// letter is a double.
				defaultItem = new CityIFItem(cityif.getZoneId(), cityif.getZoneName(), cityif.getZoneLetter(), cityif.getPensionBaseMin(), cityif.getPensionBaseMax(), cityif.getMedicalBaseMin(), cityif.getMedicalBaseMax(), 
						  cityif.getUnemploymentBaseMin(), cityif.getUnemploymentBaseMax(), cityif.getInjuryBaseMin(), cityif.getInjuryBaseMax(), cityif.getFertilityBaseMin(), cityif.getFertilityBaseMax(), 
						  cityif.getMajorMedicalBaseMin(), cityif.getMajorMedicalBaseMax(), cityif.getFundBaseMin(), cityif.getFundBaseMax(), cityif.getPensionP(), cityif.getPensionC(), 
						  cityif.getMedicalP(), cityif.getMedicalC(), cityif.getUnemploymentP(), cityif.getUnemploymentC(), cityif.getInjuryC(), cityif.getFertilityC(), 
						  cityif.getMajorMedicalP(), cityif.getMajorMedicalC(), cityif.getFundP(), cityif.getFundC());
				// Stops at the first match, so a later entry with the same name is ignored.
				break;
			}
		}
		// cityInfo and defaultItem now refer to the same object. Changing fields through
		// getCityIFItem also changes what getDefaultItem returns, until setCityIFItem is given
		// another item.
		mLocalInsureFundInfo.setCityIFItem(defaultItem);
	}
	
	/**
	 * Creates the instance if needed and then always rebuilds both the bases and the city; the
	 * salary is left as it was.
	 */
	public static void reset() {
		if (mLocalInsureFundInfo == null) {
			mLocalInsureFundInfo = new LocalInsureFundInfo();
		}
		initInsureFundInfo();
	}
	
	/**
	 * A new instance gets the full initialisation; an existing one keeps its city and salary and
	 * only has the seven bases set back.
	 */
	public  static void resetPart() {
		if (mLocalInsureFundInfo == null) {
			mLocalInsureFundInfo = new LocalInsureFundInfo();
			initInsureFundInfo();
		}else {
			mLocalInsureFundInfo.setPensionBase(KDefaultBaseValue);
			mLocalInsureFundInfo.setMedicalBase(KDefaultBaseValue);
			mLocalInsureFundInfo.setUnemploymentBase(KDefaultBaseValue);
			mLocalInsureFundInfo.setInjuryBase(KDefaultBaseValue);
			mLocalInsureFundInfo.setFertilityBase(KDefaultBaseValue);
			mLocalInsureFundInfo.setMajorMedicalBase(KDefaultBaseValue);
			mLocalInsureFundInfo.setFundBase(KDefaultBaseValue);
		}
	}
	
	public LocalInsureFundInfo() {}
	
	/**
	 * Fills the bases and city of a standalone object; the salary stays 0, and neither the
	 * singleton nor defaultItem is touched.
	 */
	public LocalInsureFundInfo(double pensionBase,double medicalBase, double unemploymentBase, double injuryBase, 
			double fertilityBase, double majorMedicalBase, double houseFundBase, CityIFItem cityIFItem) {
		this.pensionBase = pensionBase;
		this.medicalBase = medicalBase;
		this.unemploymentBase = unemploymentBase;
		this.injuryBase = injuryBase;
		this.fertilityBase = fertilityBase;
		this.majorMedicalBase = majorMedicalBase;
		this.houseFundBase = houseFundBase;
		
		this.cityInfo = cityIFItem;
	}
	/**
	 * @return the defaultItem
	 */
	public CityIFItem getDefaultItem() {
		// Reads the static field, so every instance returns the copy made by the last
		// initInsureFundInfo run, or null before any run.
		return defaultItem;
	}
	/**
	 * @return the pensionBase
	 */
	public double getPensionBase() {
		return pensionBase;
	}
	/**
	 * @param pensionBase the pensionBase to set
	 */
	public void setPensionBase(double pensionBase) {
		this.pensionBase = pensionBase;
	}
	/**
	 * @return the medicalBase
	 */
	public double getMedicalBase() {
		return medicalBase;
	}
	/**
	 * @param medicalBase the medicalBase to set
	 */
	public void setMedicalBase(double medicalBase) {
		this.medicalBase = medicalBase;
	}
	/**
	 * @return the unemploymentBase
	 */
	public double getUnemploymentBase() {
		return unemploymentBase;
	}
	/**
	 * @param unemploymentBase the unemploymentBase to set
	 */
	public void setUnemploymentBase(double unemploymentBase) {
		this.unemploymentBase = unemploymentBase;
	}
	/**
	 * @return the injuryBase
	 */
	public double getInjuryBase() {
		return injuryBase;
	}
	/**
	 * @param injuryBase the injuryBase to set
	 */
	public void setInjuryBase(double injuryBase) {
		this.injuryBase = injuryBase;
	}
	/**
	 * @return the fertilityBase
	 */
	public double getFertilityBase() {
		return fertilityBase;
	}
	/**
	 * @param fertilityBase the fertilityBase to set
	 */
	public void setFertilityBase(double fertilityBase) {
		this.fertilityBase = fertilityBase;
	}
	/**
	 * @return the majorMedicalBase
	 */
	public double getMajorMedicalBase() {
		return majorMedicalBase;
	}
	/**
	 * @param majorMedicalBase the majorMedicalBase to set
	 */
	public void setMajorMedicalBase(double majorMedicalBase) {
		this.majorMedicalBase = majorMedicalBase;
	}
	/**
	 * @return the houseFundBase
	 */
	public double getFundBase() {
		return houseFundBase;
	}
	/**
	 * @param houseFundBase the houseFundBase to set
	 */
	public void setFundBase(double houseFundBase) {
		this.houseFundBase = houseFundBase;
	}
	/**
	 * @return the cityIFItem
	 */
	public CityIFItem getCityIFItem() {
		return cityInfo;
	}
	/**
	 * @param city the cityIFItem to set
	 */
	public void setCityIFItem(CityIFItem city) {
		this.cityInfo = city;
	}

	/**
	 * 获得收入，也就是工资
	 * @return
	 */
	public double getSalary() {
		return theSalary;
	}

	/**
	 * 设置收入
	 * @param theSalary
	 */
	public void setSalary(double theSalary) {
		this.theSalary = theSalary;
	}

	@Override
	public boolean invalid() {
		// Always false, so the object counts as valid whatever its fields hold.
		return false;
	}
	
}
