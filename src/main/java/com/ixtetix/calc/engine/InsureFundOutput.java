/*
 * Wraps one FwdInsureFundOutput, and every accessor reads or writes straight through to it, with
 * no copy of any value kept in this class. The values are a status code, a Gr-suffixed group, a
 * Dw-suffixed group, and insureFundPayGr and insureFundPayDw. The wrapped object comes from one of
 * three constructors: a new empty one, one taken from the caller as is, or one filled by the
 * fifteen-argument constructor.
 */
package com.ixtetix.calc.engine;

import com.ixtetix.swig.FwdInsureFundOutput;

/**
 * 五险一金输出结果
 */
public class InsureFundOutput extends CalcOutput
{
	private static final long serialVersionUID = 5825764935960259917L;
	/**
	 * Every accessor in this class goes through this object.
	 */
	private FwdInsureFundOutput nativeOutput;
	
	/**
	 * Returns the same object, not a copy. Changes made through it show up in this wrapper's
	 * getters, and changes made through this wrapper show up in it.
	 */
	public FwdInsureFundOutput getNativeOutput()
	{
		return nativeOutput;
	}

	public InsureFundOutput()
	{
		nativeOutput = new FwdInsureFundOutput();
	}

	/**
	 * Takes the given object without copying it, so later setters here also change the caller's
	 * object.
	 */
	public InsureFundOutput(FwdInsureFundOutput nativeOutput)
	{
		this.nativeOutput = nativeOutput;
	}

	/**
	 * After statusCode all fourteen arguments are double, so two swapped arguments still compile.
	 * Keep the order: five Gr values, seven Dw values, then insureFundPayGr and insureFundPayDw.
	 */
	public InsureFundOutput(int statusCode, double pensionGr,
			double medicalGr, double unemploymentGr, double fundGr,
			double majorMedicalGr, double pensionDw, double medicalDw,
			double unemploymentDw, double injuryDw, double fertilityDw,
			double majorMedicalDw, double fundDw, double insureFundPayGr,
			double insureFundPayDw)
	{
		super();
		nativeOutput = new FwdInsureFundOutput();
		nativeOutput.setStatusCode(statusCode);
		nativeOutput.setPensionGr(pensionGr);
		nativeOutput.setMedicalGr(medicalGr);
		nativeOutput.setUnemploymentGr(unemploymentGr);
		nativeOutput.setFundGr(fundGr);
		nativeOutput.setMajorMedicalGr(majorMedicalGr);
		
		// The Dw group has injury and fertility entries that the Gr group does not have.
		nativeOutput.setPensionDw(pensionDw);
		nativeOutput.setMedicalDw(medicalDw);
		nativeOutput.setUnemploymentDw(unemploymentDw);
		nativeOutput.setInjuryDw(injuryDw);
		nativeOutput.setFertilityDw(fertilityDw);
		nativeOutput.setMajorMedicalDw(majorMedicalDw);
		nativeOutput.setFundDw(fundDw);
		nativeOutput.setInsureFundPayGr(insureFundPayGr);
		nativeOutput.setInsureFundPayDw(insureFundPayDw);
	}

	public int getStatusCode()
	{
		return nativeOutput.getStatusCode();
	}

	public void setStatusCode(int statusCode)
	{
		nativeOutput.setStatusCode(statusCode);
	}

	/**
	 * From here on, each getter and setter pair passes one value straight to the wrapped object,
	 * and a setter changes only that one field.
	 */
	public double getPensionGr()
	{
		return nativeOutput.getPensionGr();
	}

	public void setPensionGr(double pensionGr)
	{
		nativeOutput.setPensionGr(pensionGr);
	}

	public double getMedicalGr()
	{
		return nativeOutput.getMedicalGr();
	}

	public void setMedicalGr(double medicalGr)
	{
		nativeOutput.setMedicalGr(medicalGr);
	}

	public double getUnemploymentGr()
	{
		return nativeOutput.getUnemploymentGr();
	}

	public void setUnemploymentGr(double unemploymentGr)
	{
		nativeOutput.setUnemploymentGr(unemploymentGr);
	}

	public double getFundGr()
	{
		return nativeOutput.getFundGr();
	}

	public void setFundGr(double fundGr)
	{
		nativeOutput.setFundGr(fundGr);
	}

	public double getMajorMedicalGr()
	{
		return nativeOutput.getMajorMedicalGr();
	}

	public void setMajorMedicalGr(double majorMedicalGr)
	{
		nativeOutput.setMajorMedicalGr(majorMedicalGr);
	}

	public double getPensionDw()
	{
		return nativeOutput.getPensionDw();
	}

	public void setPensionDw(double pensionDw)
	{
		nativeOutput.setPensionDw(pensionDw);
	}

	public double getMedicalDw()
	{
		return nativeOutput.getMedicalDw();
	}

	public void setMedicalDw(double medicalDw)
	{
		nativeOutput.setMedicalDw(medicalDw);
	}

	public double getUnemploymentDw()
	{
		return nativeOutput.getUnemploymentDw();
	}

	public void setUnemploymentDw(double unemploymentDw)
	{
		nativeOutput.setUnemploymentDw(unemploymentDw);
	}

	public double getInjuryDw()
	{
		return nativeOutput.getInjuryDw();
	}

	public void setInjuryDw(double injuryDw)
	{
		nativeOutput.setInjuryDw(injuryDw);
	}

	public double getFertilityDw()
	{
		return nativeOutput.getFertilityDw();
	}

	public void setFertilityDw(double fertilityDw)
	{
		nativeOutput.setFertilityDw(fertilityDw);
	}

	public double getMajorMedicalDw()
	{
		return nativeOutput.getMajorMedicalDw();
	}

	public void setMajorMedicalDw(double majorMedicalDw)
	{
		nativeOutput.setMajorMedicalDw(majorMedicalDw);
	}

	public double getFundDw()
	{
		return nativeOutput.getFundDw();
	}

	public void setFundDw(double fundDw)
	{
		nativeOutput.setFundDw(fundDw);
	}

	public double getInsureFundPayGr()
	{
		return nativeOutput.getInsureFundPayGr();
	}

	public void setInsureFundPayGr(double insureFundPayGr)
	{
		nativeOutput.setInsureFundPayGr(insureFundPayGr);
	}

	public double getInsureFundPayDw()
	{
		return nativeOutput.getInsureFundPayDw();
	}

	public void setInsureFundPayDw(double insureFundPayDw)
	{
		nativeOutput.setInsureFundPayDw(insureFundPayDw);
	}

	/**
	 * The label shows the wrapped type's name, FwdInsureFundOutput, not this class's name. Values
	 * are read from the wrapped object at call time.
	 */
	@Override
	public String toString()
	{
		return "FwdInsureFundOutput [statusCode=" + nativeOutput.getStatusCode() + ", pensionGr=" +nativeOutput.getPensionGr()
				+ ", medicalGr=" + nativeOutput.getMedicalGr() + ", unemploymentGr=" + nativeOutput.getUnemploymentGr() + ", fundGr="
				+ nativeOutput.getFundGr() +", majorMedicalGr=" + nativeOutput.getMajorMedicalGr() + ", pensionDw=" 
				+ nativeOutput.getPensionDw() + ", medicalDw=" + nativeOutput.getMedicalDw()+ ", unemploymentDw=" + nativeOutput.getUnemploymentDw() 
				+ ", injuryDw=" + nativeOutput.getInjuryDw() + ", fertilityDw=" + nativeOutput.getFertilityDw()
				+ ", majorMedicalDw=" + nativeOutput.getMajorMedicalDw() + ", fundDw=" 
				+ nativeOutput.getFundDw() + ", insureFundPayGr=" + nativeOutput.getInsureFundPayGr() 
				+ ", insureFundPayDw=" + nativeOutput.getInsureFundPayDw() + "]";
	}
}
