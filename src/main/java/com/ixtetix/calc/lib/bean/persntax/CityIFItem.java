/*
 * Holds one city's insurance and housing fund figures: zone id, name and letter, plus a minimum
 * and maximum base for each of seven kinds. Each kind also has a _p and a _c field, except injury
 * and fertility, which have only _c. Nothing is validated, so a minimum above its maximum or a
 * negative value is stored as given. The zone letter drives the sort in PersonalIncomeTax and the
 * grouping in CityListData, and the zone name is matched in LocalInsureFundInfo.
 */
package com.ixtetix.calc.lib.bean.persntax;

import com.ixtetix.calc.lib.bean.value.BaseValue;

import java.io.Serializable;

/**
 * @ClassName: CityIFItem
 */
public class CityIFItem extends BaseValue implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 4625428840022081600L;

	/**
	 * Stored as a double, so an id of 12 prints as 12.0 when turned into text, for example in
	 * toString.
	 */
	private double zone_id;
	/**
	 * Must be non-null for entries in the shared city list, because LocalInsureFundInfo calls
	 * equals on it while searching.
	 */
	private String zone_name;
	/**
	 * Must be non-null for entries in the shared list, because PersonalIncomeTax sorts with
	 * String.compareTo on it and CityListData compares it with equals. Equal letters end up
	 * adjacent after the sort and so fall into one group.
	 */
	private String zone_letter;

	/** 养老保险**/
	private double pension_base_min;
	/**
	 * Each min and max are separate fields; no constructor or setter keeps min no greater than
	 * max.
	 */
	private double pension_base_max;

	/** 医疗保险**/
	private double medical_base_min;
	private double medical_base_max;

	/** 失业保险**/
	private double unemployment_base_min;
	private double unemployment_base_max;

	/** 工伤保险**/
	private double injury_base_min;
	private double injury_base_max;

	/** 生育保险**/
	private double fertility_base_min;
	private double fertility_base_max;

	/** 大病医疗**/
	private double major_medical_base_min;
	/**
	 * Major medical follows the same min/max pattern as the five kinds above it.
	 */
	private double major_medical_base_max;

	/** 住房公积金**/
	private double fund_base_min;
	private double fund_base_max;

	/** 养老保险**/
	private double pension_p;
	/**
	 * The _p and _c values are plain numbers with no unit or range kept here; whatever scale the
	 * loaded data uses passes through unchanged.
	 */
	private double pension_c;

	/** 医疗保险**/
	private double medical_p;
	private double medical_c;

	/** 失业保险**/
	private double unemployment_p;
	private double unemployment_c;

	/** 工伤保险**/
	private double injury_c;

	/** 生育保险**/
	private double fertility_c;

	/** 大病医疗**/
	private double major_medical_p;
	/**
	 * Major medical has both a _p and a _c field, unlike injury and fertility above.
	 */
	private double major_medical_c;

	/** 住房公积金**/
	private double fund_p;
	/**
	 * Last of the 29 values; the fields run in the same order as the constructor parameters and
	 * the toString output.
	 */
	private double fund_c;
	
	/**
	 * Leaves every number at 0 and both strings null, so name and letter must be set before such
	 * an object joins the shared city list.
	 */
	public CityIFItem() {
	}

	/**
	 * Takes all 29 values by position, and 27 of them are doubles. Swapping two arguments, for
	 * example a base min with its max, still compiles and stores the wrong figures.
	 * LocalInsureFundInfo copies an entry through this constructor and depends on this exact
	 * order.
	 */
	public CityIFItem(double zone_id, String zone_name, String zone_letter,
            double pension_base_min, double pension_base_max,
            double medical_base_min, double medical_base_max,
            double unemployment_base_min, double unemployment_base_max,
            double injury_base_min, double injury_base_max,
            double fertility_base_min, double fertility_base_max,
            double major_medical_base_min, double major_medical_base_max,
            double fund_base_min, double fund_base_max, double pension_p,
            double pension_c, double medical_p, double medical_c,
            double unemployment_p, double unemployment_c, double injury_c,
            double fertility_c, double major_medical_p, double major_medical_c,
            double fund_p, double fund_c) {
		this.zone_id = zone_id;
		this.zone_name = zone_name;
		this.zone_letter = zone_letter;
		this.pension_base_min = pension_base_min;
		this.pension_base_max = pension_base_max;
		this.medical_base_min = medical_base_min;
		this.medical_base_max = medical_base_max;
		this.unemployment_base_min = unemployment_base_min;
		this.unemployment_base_max = unemployment_base_max;
		this.injury_base_min = injury_base_min;
		this.injury_base_max = injury_base_max;
		this.fertility_base_min = fertility_base_min;
		this.fertility_base_max = fertility_base_max;
		this.major_medical_base_min = major_medical_base_min;
		this.major_medical_base_max = major_medical_base_max;
		this.fund_base_min = fund_base_min;
		this.fund_base_max = fund_base_max;
		this.pension_p = pension_p;
		this.pension_c = pension_c;
		this.medical_p = medical_p;
		this.medical_c = medical_c;
		this.unemployment_p = unemployment_p;
		this.unemployment_c = unemployment_c;
		this.injury_c = injury_c;
		this.fertility_c = fertility_c;
		this.major_medical_p = major_medical_p;
		this.major_medical_c = major_medical_c;
		this.fund_p = fund_p;
		this.fund_c = fund_c;
    }

	public double getZoneId() {
		return zone_id;
	}

	public void setZoneId(double zone_id) {
		this.zone_id = zone_id;
	}

	public String getZoneName() {
		return zone_name;
	}

	public void setZoneName(String zone_name) {
		this.zone_name = zone_name;
	}

	/**
	 * Read by the comparator in PersonalIncomeTax and by CityListData to decide which group an
	 * entry joins.
	 */
	public String getZoneLetter() {
		return zone_letter;
	}

	/**
	 * Changing this on an entry already in the shared list does not move that entry. The list
	 * keeps its old order until sorted again, and CityListData groups only adjacent equal letters.
	 */
	public void setZoneLetter(String zone_letter) {
		this.zone_letter = zone_letter;
	}
	
	public double getPensionBaseMin() {
		return pension_base_min;
	}

	/**
	 * Stored without any comparison to the matching max; the same holds for every setter in this
	 * class.
	 */
	public void setPensionBaseMin(double pension_base_min) {
		this.pension_base_min = pension_base_min;
	}

	public double getPensionBaseMax() {
		return pension_base_max;
	}

	public void setPensionBaseMax(double pension_base_max) {
		this.pension_base_max = pension_base_max;
	}

	public double getMedicalBaseMin() {
		return medical_base_min;
	}

	public void setMedicalBaseMin(double medical_base_min) {
		this.medical_base_min = medical_base_min;
	}

	public double getMedicalBaseMax() {
		return medical_base_max;
	}

	public void setMedicalBaseMax(double medical_base_max) {
		this.medical_base_max = medical_base_max;
	}

	public double getUnemploymentBaseMin() {
		return unemployment_base_min;
	}

	public void setUnemploymentBaseMin(double unemployment_base_min) {
		this.unemployment_base_min = unemployment_base_min;
	}

	public double getUnemploymentBaseMax() {
		return unemployment_base_max;
	}

	public void setUnemploymentBaseMax(double unemployment_base_max) {
		this.unemployment_base_max = unemployment_base_max;
	}

	public double getInjuryBaseMin() {
		return injury_base_min;
	}

	public void setInjuryBaseMin(double injury_base_min) {
		this.injury_base_min = injury_base_min;
	}

	public double getInjuryBaseMax() {
		return injury_base_max;
	}

	public void setInjuryBaseMax(double injury_base_max) {
		this.injury_base_max = injury_base_max;
	}

	public double getFertilityBaseMin() {
		return fertility_base_min;
	}

	public void setFertilityBaseMin(double fertility_base_min) {
		this.fertility_base_min = fertility_base_min;
	}

	public double getFertilityBaseMax() {
		return fertility_base_max;
	}

	public void setFertilityBaseMax(double fertility_base_max) {
		this.fertility_base_max = fertility_base_max;
	}

	public double getMajorMedicalBaseMin() {
		return major_medical_base_min;
	}

	public void setMajorMedicalBaseMin(double major_medical_base_min) {
		this.major_medical_base_min = major_medical_base_min;
	}

	public double getMajorMedicalBaseMax() {
		return major_medical_base_max;
	}

	public void setMajorMedicalBaseMax(double major_medical_base_max) {
		this.major_medical_base_max = major_medical_base_max;
	}

	public double getFundBaseMin() {
		return fund_base_min;
	}

	public void setFundBaseMin(double fund_base_min) {
		this.fund_base_min = fund_base_min;
	}

	public double getFundBaseMax() {
		return fund_base_max;
	}

	public void setFundBaseMax(double fund_base_max) {
		this.fund_base_max = fund_base_max;
	}

	public double getPensionP() {
		return pension_p;
	}

	public void setPensionP(double pension_p) {
		this.pension_p = pension_p;
	}

	public double getPensionC() {
		return pension_c;
	}

	public void setPensionC(double pension_c) {
		this.pension_c = pension_c;
	}

	public double getMedicalP() {
		return medical_p;
	}

	public void setMedicalP(double medical_p) {
		this.medical_p = medical_p;
	}

	public double getMedicalC() {
		return medical_c;
	}

	public void setMedicalC(double medical_c) {
		this.medical_c = medical_c;
	}

	public double getUnemploymentP() {
		return unemployment_p;
	}

	public void setUnemploymentP(double unemployment_p) {
		this.unemployment_p = unemployment_p;
	}

	public double getUnemploymentC() {
		return unemployment_c;
	}

	public void setUnemploymentC(double unemployment_c) {
		this.unemployment_c = unemployment_c;
	}

	/**
	 * Only a _c accessor pair exists for injury and for fertility, matching their fields.
	 */
	public double getInjuryC() {
		return injury_c;
	}

	public void setInjuryC(double injury_c) {
		this.injury_c = injury_c;
	}

	public double getFertilityC() {
		return fertility_c;
	}

	public void setFertilityC(double fertility_c) {
		this.fertility_c = fertility_c;
	}

	public double getMajorMedicalP() {
		return major_medical_p;
	}

	public void setMajorMedicalP(double major_medical_p) {
		this.major_medical_p = major_medical_p;
	}

	public double getMajorMedicalC() {
		return major_medical_c;
	}

	public void setMajorMedicalC(double major_medical_c) {
		this.major_medical_c = major_medical_c;
	}

	public double getFundP() {
		return fund_p;
	}

	public void setFundP(double fund_p) {
		this.fund_p = fund_p;
	}

	public double getFundC() {
		return fund_c;
	}

	public void setFundC(double fund_c) {
		this.fund_c = fund_c;
	}


	@Override
	public String toString() {
		// Joins all 29 values in declaration order under camel-case labels rather than the field
		// names, so zone_id appears as zoneId=.
		return "CityIFItem [zoneId=" + zone_id + ", zoneName=" + zone_name + ", zoneLetter="
		        + zone_letter + ", pensionBaseMin=" + pension_base_min + ", pensionBaseMax="
		        + pension_base_max + ", medicalBaseMin=" + medical_base_min + ", medicalBaseMax="
		        + medical_base_max + ", unemploymentBaseMin=" + unemployment_base_min
		        + ", unemploymentBaseMax=" + unemployment_base_max + ", injuryBaseMin="
		        + injury_base_min + ", injuryBaseMax=" + injury_base_max + ", fertilityBaseMin="
		        + fertility_base_min + ", fertilityBaseMax=" + fertility_base_max
		        + ", majorMedicalBaseMin=" + major_medical_base_min + ", majorMedicalBaseMax="
		        + major_medical_base_max + ", fundBaseMin=" + fund_base_min + ", fundBaseMax="
		        + fund_base_max + ", pensionP=" + pension_p + ", pensionC=" + pension_c
		        + ", medicalP=" + medical_p + ", medicalC=" + medical_c + ", unemploymentP="
		        + unemployment_p + ", unemploymentC=" + unemployment_c + ", injuryC=" + injury_c
		        + ", fertilityC=" + fertility_c + ", majorMedicalP=" + major_medical_p
		        + ", majorMedicalC=" + major_medical_c + ", fundP=" + fund_p + ", fundC=" + fund_c
		        + "]";
	}

	@Override
	public boolean invalid() {
		// Always false, so every entry counts as valid regardless of its values.
		return false;
	}
	
}
