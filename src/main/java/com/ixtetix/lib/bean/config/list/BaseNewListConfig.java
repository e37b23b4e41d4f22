/*
 * Builds the option lists shared by the personal and company list configurations from a
 * NewListConfigResponse. getResponse parses the downloaded JSON file when it exists, or the
 * bundled raw resource otherwise. parsePublicAttrs then copies shared unit lists into fields,
 * splits comma-joined value strings into string lists, and sorts unfixed fields into three groups
 * by loan type. Subclass constructors call getResponse and parsePublicAttrs in that order, then
 * fill their own fields through the setters. Getters hand back the stored list references, and any
 * field no constructor fills stays null.
 */
package com.ixtetix.lib.bean.config.list;

import com.ex.lib.LogUtils;
import com.ex.lib.util.res.ResLoader;
import com.ex.lib.utils.FileUtil;
import com.ex.lib.utils.ListUtil;
import com.ixtetix.lib.ResourceIds;
import com.ixtetix.lib.bean.UnFixedField;
import com.ixtetix.lib.bean.Unit;
import com.ixtetix.lib.bean.config.BaseConfig;
import com.ixtetix.lib.parser.JsonCityParser;
import com.ixtetix.lib.parser.response.NewListConfigResponse;
import com.ixtetix.lib.util.CityFilePaths;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;

public class BaseNewListConfig extends BaseConfig {

    public static final int KPersonalLoan = 1;
    public static final int KCompanyLoan = 2;
    /**
     * Separator for the comma-joined val strings; for example "1,2,5" becomes three entries. It is
     * protected so the subclasses split their own strings the same way.
     */
    protected static final String KParseSplit = ",";
    /**
     * Only NewCompanyConfig's constructor fills the manage address and manage year lists, so they
     * are null in a NewPersonConfig.
     */
    private ArrayList<Unit> mManageAddress;
    private ArrayList<Unit> mManageYear;
    // 最常使用的信用卡
    private ArrayList<Unit> mCreditCardNew;
    // 车辆性质
    private ArrayList<Unit> mCarPledge;
    //抵押类别
    private ArrayList<Unit> mHousePledge;
    // 房屋类型
    private ArrayList<Unit> mHouseLeixing;
    /**
     * Created lazily by parsePublicAttrs; a group stays null, not empty, when no unfixed field's
     * loan_type contains its digit.
     */
    private ArrayList<UnFixedField> mUnFixedFieldsOne;
    private ArrayList<UnFixedField> mUnFixedFieldsTwo;
    private ArrayList<UnFixedField> mUnFixedFieldsThree;
    // 工商执照注册年
    private ArrayList<String> mWorkLicenseYears;
    // 工商执照注册月
    private ArrayList<String> mWorkLicenseMonths;
    // 类型
    private ArrayList<Unit> mType;

    // 对公账户 万
    private ArrayList<String> mSalaryBankPublicMillions;
    // 对公账户 千
    private ArrayList<String> mSalaryBankPublicThousands;
    // 对私账户 万
    private ArrayList<String> mSalaryBankPrivateMillions;
    // 对私账户 千
    private ArrayList<String> mSalaryBankPrivateThousands;

    // ================================================================
    // 金额都参与处理拼接 , 切割
    // 金额 万
    private ArrayList<String> mMoneyMillions;
    // 金额 千
    private ArrayList<String> mMoneyThousands;

    // 时间 年
    private ArrayList<String> mDateRangeYears;
    // 时间 月
    private ArrayList<String> mDateRangeMonths;

    /**
     * mUseCompanys, mMarriages, mCarTypes and mHouseTypesNew are filled by both subclasses, either
     * directly or through parsePublicAttrs.
     */
    private ArrayList<Unit> mUseCompanys;
    private ArrayList<Unit> mMarriages;
    private ArrayList<Unit> mCarTypes;
    /**
     * mProfessions, mIsFunds, mIsSecuritys and mSalaryBankPrivates are filled only by
     * NewPersonConfig's constructor and stay null in a NewCompanyConfig.
     */
    private ArrayList<Unit> mProfessions;
    private ArrayList<Unit> mIsFunds;
    private ArrayList<Unit> mIsSecuritys;
    private ArrayList<Unit> mHouseTypesNew;
    private ArrayList<Unit> mSalaryBankPrivates;

    /**
     * mHasLoans, mHasDebts and mIndustry are filled only by NewCompanyConfig's constructor.
     */
    private ArrayList<Unit> mHasLoans;
    private ArrayList<Unit> mHasDebts;
    // 行业
    private ArrayList<Unit> mIndustry;

    // 优先读取本地下载的配置文件, 不存在时使用内置的 raw 资源
    protected NewListConfigResponse getResponse() {
        String json;
        // The parser fills this object in place, so a parse that throws partway leaves it partly
        // populated.
        final NewListConfigResponse rtn = new NewListConfigResponse();

        // Only existence is checked here; an unreadable or malformed file is handled by the catch
        // below.
        if (new File(CityFilePaths.getNewListConfigFileName()).exists()){
            try {
                json = FileUtil.readText(CityFilePaths.getNewListConfigFileName());
                // Any exception here is logged and the bundled raw resource is parsed instead,
                // into a fresh response so nothing the parser had already filled in is kept.
                JsonCityParser.parse(json, rtn);
            } catch (Exception e) {
                LogUtils.e(TAG,e);
                final NewListConfigResponse fallback = new NewListConfigResponse();
                try {
                    // If the bundled resource also fails to parse, the error is logged and
                    // fallback is still returned, holding whatever was parsed before the failure.
                    JsonCityParser.parse(ResLoader.getRawString(ResourceIds.raw.new_list_config), fallback);
                } catch (JSONException ex) {
                    LogUtils.e(TAG,ex);
                }
                return fallback;
            }
        }else {
            // With no local file, a parse failure is only logged and rtn is returned as far as it
            // was filled. parsePublicAttrs may then fail when it indexes the lists.
            json = ResLoader.getRawString(ResourceIds.raw.new_list_config);
            try {
                JsonCityParser.parse(json, rtn);
            } catch (JSONException e) {
                LogUtils.e(TAG,e);
            }
        }

        return rtn;
    }

    @Override
    public void free() {

    }

    /**
     * Expects getMoneys and getDateRanges to hold at least two units each, index 0 for the larger
     * unit and index 1 for the smaller. Fewer throws IndexOutOfBoundsException, which ends the
     * subclass constructor.
     */
    protected void parsePublicAttrs(NewListConfigResponse json) {
        //金额 万 千
        ArrayList<Unit> monies = json.getMoneys();
        // Each val is a comma-joined option string. For example "1,2,5" yields the list
        // ["1","2","5"], and String.split drops trailing empties, so "1,2," yields ["1","2"].
        String tenThousandStr = monies.get(0).getString(Unit.TUnit.val);
        String thousandStr = monies.get(1).getString(Unit.TUnit.val);
        ArrayList<String> tenThousands = ListUtil.toList(tenThousandStr.split(KParseSplit));
        // setMoneyTenThousand stores into mMoneyMillions, so these values are read back through
        // getMoneyMillions.
        setMoneyTenThousand(tenThousands);
        setMoneyTenThousand(tenThousands);


        ArrayList<String> thousands = ListUtil.toList(thousandStr.split(KParseSplit));
        setMoneyThousands(thousands);
        setMoneyThousands(thousands);


        // 时间 年 月
        ArrayList<Unit> ranges = json.getDateRanges();
        // Same layout as the money units: index 0 holds the year options and index 1 the month
        // options.
        String rangeYearStr = ranges.get(0).getString(Unit.TUnit.val);
        String rangeMonthStr = ranges.get(1).getString(Unit.TUnit.val);
        setDateRangeYears(ListUtil.toList(rangeYearStr.split(KParseSplit)));
        setDateRangeMonths(ListUtil.toList(rangeMonthStr.split(KParseSplit)));

        //婚姻
        setMarriages(json.getMarriages());
        //车辆
        setCarTypesNew(json.getCarTypes());
        setCarPledge(json.getCarPledges());
        //房产
        setHousePledge(json.getHousePledges());
        setHouseLeixing(json.getHouseLeixings());
        //信用卡
        setCreditCardNew(json.getCreditCards());

        //非固定字段, 按贷款类型 1/2/3 分组
        ArrayList<UnFixedField> unFiexdFields = json.getUnFixedFields();
        // Matching uses contains on the loan_type string. A value such as "1,3" puts the same
        // UnFixedField object into both group one and group three. Entries are appended to any
        // existing list, never replacing it, and each constructor runs this once.
        for (int i = 0; i < unFiexdFields.size(); i++) {
            UnFixedField unFixedField = unFiexdFields.get(i);
            if (unFixedField.getString(UnFixedField.TUnfixedField.loan_type).contains("1")) {
                // Lazy creation: the list appears only when the first matching field is found.
                if (mUnFixedFieldsOne == null) {
                    mUnFixedFieldsOne = new ArrayList<>();
                }
                mUnFixedFieldsOne.add(unFixedField);
            }
            if (unFixedField.getString(UnFixedField.TUnfixedField.loan_type).contains("2")) {
                if (mUnFixedFieldsTwo == null) {
                    mUnFixedFieldsTwo = new ArrayList<>();
                }
                mUnFixedFieldsTwo.add(unFixedField);
            }
            if (unFixedField.getString(UnFixedField.TUnfixedField.loan_type).contains("3")) {
                if (mUnFixedFieldsThree == null) {
                    mUnFixedFieldsThree = new ArrayList<>();
                }
                mUnFixedFieldsThree.add(unFixedField);
            }
        }

    }

    /**
     * Returns the stored list itself, so a caller that modifies it changes what the cached
     * instance hands to later callers.
     */
    public ArrayList<UnFixedField> getUnFixedFieldsTwo() {
        return mUnFixedFieldsTwo;
    }

    public void setUnFixedFieldsTwo(ArrayList<UnFixedField> unFixedFieldsTwo) {
        mUnFixedFieldsTwo = unFixedFieldsTwo;
    }

    public ArrayList<UnFixedField> getUnFixedFieldsThree() {
        return mUnFixedFieldsThree;
    }

    public void setUnFixedFieldsThree(ArrayList<UnFixedField> unFixedFieldsThree) {
        mUnFixedFieldsThree = unFixedFieldsThree;
    }

    public ArrayList<UnFixedField> getUnFixedFieldsOne() {
        return mUnFixedFieldsOne;
    }

    public void setUnFixedFieldsOne(ArrayList<UnFixedField> unFixedFieldsOne) {
        mUnFixedFieldsOne = unFixedFieldsOne;
    }

    public ArrayList<Unit> getManageAddress() {
        return mManageAddress;
    }

    public void setManageAddress(ArrayList<Unit> manageAddress) {
        mManageAddress = manageAddress;
    }

    public ArrayList<Unit> getManageYear() {
        return mManageYear;
    }

    public void setManageYear(ArrayList<Unit> manageYear) {
        mManageYear = manageYear;
    }

    public ArrayList<Unit> getCreditCardNew() {
        return mCreditCardNew;
    }

    public void setCreditCardNew(ArrayList<Unit> creditCardNew) {
        mCreditCardNew = creditCardNew;
    }

    public ArrayList<Unit> getHouseLeixing() {
        return mHouseLeixing;
    }

    public void setHouseLeixing(ArrayList<Unit> houseLeixing) {
        mHouseLeixing = houseLeixing;
    }

    public ArrayList<Unit> getHousePledge() {
        return mHousePledge;
    }

    public void setHousePledge(ArrayList<Unit> housePledge) {
        mHousePledge = housePledge;
    }

    public ArrayList<Unit> getCarPledge() {
        return mCarPledge;
    }

    public void setCarPledge(ArrayList<Unit> carPledge) {
        mCarPledge = carPledge;
    }

    /**
     * Filled by each subclass constructor from index 0 of its work-license units, with index 1
     * going to getWorkLicenseMonth.
     */
    public ArrayList<String> getWorkLicenseYear() {
        return mWorkLicenseYears;
    }

    public ArrayList<Unit> getType() {
        return mType;
    }

    public void setType(ArrayList<Unit> type) {
        mType = type;
    }

    public void setWorkLicenseYear(ArrayList<String> years) {
        mWorkLicenseYears = years;
    }

    public ArrayList<String> getWorkLicenseMonth() {
        return mWorkLicenseMonths;
    }

    public void setWorkLicenseMonth(ArrayList<String> months) {
        mWorkLicenseMonths = months;
    }


    public ArrayList<String> getSalaryBankPublicMillion() {
        return mSalaryBankPublicMillions;
    }

    public void setSalaryBankPublicMillion(ArrayList<String> millions) {
        mSalaryBankPublicMillions = millions;
    }

    public ArrayList<String> getSalaryBankPublicThousand() {
        return mSalaryBankPublicThousands;
    }

    public void setSalaryBankPublicThousand(ArrayList<String> thousands) {
        mSalaryBankPublicThousands = thousands;
    }

    public ArrayList<String> getSalaryBankPrivateMillion() {
        return mSalaryBankPrivateMillions;
    }

    public void setSalaryBankPrivateMillion(ArrayList<String> millions) {
        mSalaryBankPrivateMillions = millions;
    }

    public ArrayList<String> getSalaryBankPrivateThousand() {
        return mSalaryBankPrivateThousands;
    }

    public void setSalaryBankPrivateThousand(ArrayList<String> thousands) {
        mSalaryBankPrivateThousands = thousands;
    }

    /**
     * Backed by the list given to setMoneyTenThousand; getMoneyThousands pairs with it for the
     * smaller unit.
     */
    public ArrayList<String> getMoneyMillions() {
        return mMoneyMillions;
    }

    public void setMoneyTenThousand(ArrayList<String> tenThousands) {
        mMoneyMillions = tenThousands;
    }

    public ArrayList<String> getMoneyThousands() {
        return mMoneyThousands;
    }

    public void setMoneyThousands(ArrayList<String> thousands) {
        mMoneyThousands = thousands;
    }

    public ArrayList<String> getDateRangeYears() {
        return mDateRangeYears;
    }

    public void setDateRangeYears(ArrayList<String> years) {
        mDateRangeYears = years;
    }

    public ArrayList<String> getDateRangeMonths() {
        return mDateRangeMonths;
    }

    public void setDateRangeMonths(ArrayList<String> months) {
        mDateRangeMonths = months;
    }

    public ArrayList<Unit> getUseCompanys() {
        return mUseCompanys;
    }

    public void setUseCompanys(ArrayList<Unit> useCompanys) {
        mUseCompanys = useCompanys;
    }

    public ArrayList<Unit> getMarriages() {
        return mMarriages;
    }

    public void setMarriages(ArrayList<Unit> marriages) {
        mMarriages = marriages;
    }

    public ArrayList<Unit> getCarTypes() {
        return mCarTypes;
    }

    /**
     * Paired with getCarTypes; parsePublicAttrs fills it from the response's car types.
     */
    public void setCarTypesNew(ArrayList<Unit> carTypes) {
        mCarTypes = carTypes;
    }

    public ArrayList<Unit> getProfessions() {
        return mProfessions;
    }

    public void setProfessions(ArrayList<Unit> professions) {
        mProfessions = professions;
    }

    public ArrayList<Unit> getIsFunds() {
        return mIsFunds;
    }

    public void setIsFunds(ArrayList<Unit> isFunds) {
        mIsFunds = isFunds;
    }

    public ArrayList<Unit> getIsSecuritys() {
        return mIsSecuritys;
    }

    public void setIsSecuritys(ArrayList<Unit> isSecuritys) {
        mIsSecuritys = isSecuritys;
    }

    /**
     * Returns mHouseTypesNew, which is set through setHouseTypesNew.
     */
    public ArrayList<Unit> getHouseTypes() {
        return mHouseTypesNew;
    }

    public void setHouseTypesNew(ArrayList<Unit> houseTypesNew) {
        mHouseTypesNew = houseTypesNew;
    }

    public ArrayList<Unit> getSalaryBankPrivates() {
        return mSalaryBankPrivates;
    }

    public void setSalaryBankPrivates(ArrayList<Unit> salaryBankPrivates) {
        mSalaryBankPrivates = salaryBankPrivates;
    }

    public ArrayList<Unit> getHasLoans() {
        return mHasLoans;
    }

    public void setHasLoans(ArrayList<Unit> hasLoans) {
        mHasLoans = hasLoans;
    }

    public ArrayList<Unit> getHasDebts() {
        return mHasDebts;
    }

    public void setHasDebts(ArrayList<Unit> hasDebts) {
        mHasDebts = hasDebts;
    }

    public ArrayList<Unit> getIndustry() {
        return mIndustry;
    }

    public void setIndustry(ArrayList<Unit> industry) {
        mIndustry = industry;
    }
}
