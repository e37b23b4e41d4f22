/*
 * Loads the tax section and the per-city insurance list once and keeps them in a static singleton.
 * getInstance prefers the cached file from CacheCalcUtil. It falls back to the bundled
 * personal_tax_rate resource when that file is absent or fails to parse, then sorts the city list
 * by zone letter in place.
 */
package com.ixtetix.calc.lib.bean.persntax;

import com.ixtetix.calc.lib.CacheCalcUtil;
import com.ixtetix.calc.lib.R;
import com.ixtetix.calc.lib.parser.JsonParser;
import com.ixtetix.calc.lib.util.InputStreamUtil;

import java.io.InputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * @ClassName: PersonalIncomeTax
 */
public class PersonalIncomeTax implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2721963056517745505L;
	private TaxSection tax_section;
	private ArrayList<CityIFItem> city_if;
	
	/**版本号*/
	private String version;
	
	public PersonalIncomeTax() {
	}

	public PersonalIncomeTax(TaxSection tax_section, ArrayList<CityIFItem> city_if) {
		this.tax_section = tax_section;
		this.city_if = city_if;
	}

	public TaxSection getTaxSection() {
		return tax_section;
	}

	public void setTaxSection(TaxSection tax_section) {
		this.tax_section = tax_section;
	}

	public ArrayList<CityIFItem> getCityIF() {
		return city_if;
	}

	public void setCityIF(ArrayList<CityIFItem> city_if) {
		this.city_if = city_if;
	}
	
	public String getVersion() {
		return version;
	}


	public void setVersion(String version) {
		this.version = version;
	}


	@Override
	public String toString() {
		return "PersonalIncomeTax [taxSection=" + tax_section + ", cityIF=" + city_if + "]";
	}
	
	private static PersonalIncomeTax sPersonalIncomeTax;
	
	/**
	 * Loads only on the first call; later calls return the same object, whose city list
	 * LocalInsureFundInfo and CityListData read.
	 */
	public static synchronized PersonalIncomeTax getInstance(){
		if (sPersonalIncomeTax == null) {
			synchronized (PersonalIncomeTax.class) {
				
				if(CacheCalcUtil.getPersonalTaxInfoFile().exists()){	//如果文件存在
					// A failed read or parse, or a parse that yields null, returns false here, and
					// the bundled resource then replaces whatever the file attempt assigned.
					if(!parserPersonalTxaFromSDcard()){		//分析出错则解析本地json文件
						sPersonalIncomeTax = JsonParser.parsePersonalIncomeTax(R.raw.personal_tax_rate);
					}
				}else {		//如果文件不存在则解析本地json文件
					sPersonalIncomeTax = JsonParser.parsePersonalIncomeTax(R.raw.personal_tax_rate);
				}
				
				// Sorts the list held by the instance itself, which CityListData depends on, since
				// it joins only neighbouring entries with equal letters. The loaded object, its
				// city list and every zone letter must be non-null for this step.
				Collections.sort(sPersonalIncomeTax.getCityIF(), new Comparator<CityIFItem>() {
					@Override
				    public int compare(CityIFItem lhs, CityIFItem rhs) {
						return lhs.getZoneLetter().compareTo(rhs.getZoneLetter());
					}
				});
			}
		}
		return sPersonalIncomeTax;
    }
	
	/**
	 * 从sdcard卡存储的文件分析反序列化数据到单例中
	 * @return
	 */
	private static boolean parserPersonalTxaFromSDcard() {

		boolean isSuccess = false;
		InputStream local = InputStreamUtil.filePathToInputStram(CacheCalcUtil.getPersonalTaxInfoFile());
		String strPersonalTax = null;
		try {
			strPersonalTax = InputStreamUtil.InputStreamToString(local);
			// Assigns the singleton directly, so getInstance sees the parsed object without it
			// being returned.
			sPersonalIncomeTax = JsonParser.parserPersonalTaxFromString(strPersonalTax);

			if (sPersonalIncomeTax != null) {
				isSuccess = true;
			}
		} catch (Exception e) {
			isSuccess = false;
		}
		return isSuccess;

	}
}
