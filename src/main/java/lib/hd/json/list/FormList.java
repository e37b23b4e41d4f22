/*
 * Carries the option lists for a profile form: one list of IdValueStore entries per form field,
 * plus a list of ProfileFormItem in options. Every field is a plain reference with a getter and a
 * setter. A setter stores the list it is given, and the getter hands back that same list, so
 * changes a caller makes to it show here. A list that was never set stays null. The holder's own
 * value is a String, and its total count comes from AbstractItemList.
 */
package lib.hd.json.list;

import java.util.ArrayList;

import lib.hd.model.IdValueStore;
import lib.hd.form.ProfileFormItem;

public class FormList extends AbstractItemList<String> {

    /**
     * Each field in this block has a FormFieldType constant spelled in snake case, such as
     * car_type_new for carTypeNew and company_house_type for companyHouseType.
     */
    private ArrayList<IdValueStore> type;
    private ArrayList<IdValueStore> money;
    private ArrayList<IdValueStore> month;
    private ArrayList<IdValueStore> marriage;
    private ArrayList<IdValueStore> carTypeNew;
    private ArrayList<IdValueStore> carPledge;
    private ArrayList<IdValueStore> housePledge;
    private ArrayList<IdValueStore> creditCardNew;
    private ArrayList<IdValueStore> personal;
    private ArrayList<IdValueStore> profession;
    private ArrayList<IdValueStore> isFund;
    private ArrayList<IdValueStore> houseTypeNew;
    private ArrayList<IdValueStore> company;
    private ArrayList<IdValueStore> hasLoan;
    private ArrayList<IdValueStore> hasDebt;
    private ArrayList<IdValueStore> companyHouseType;


    /**
     * This block also has constants, but the declaration order does not follow FormFieldType;
     * apply_pub comes first in the enum, for example.
     */
    private ArrayList<IdValueStore> applyPub;
    private ArrayList<IdValueStore> houseLeixing;
    private ArrayList<IdValueStore> isSecurity;
    private ArrayList<IdValueStore> industry;
    private ArrayList<IdValueStore> manageYear;
    private ArrayList<IdValueStore> manageAddress;
    private ArrayList<IdValueStore> shopPlatform;
    private ArrayList<IdValueStore> useCompany;
    private ArrayList<IdValueStore> salaryBankPrivate;
    private ArrayList<IdValueStore> salaryBankPublic;
    private ArrayList<IdValueStore> workLicense;
    private ArrayList<IdValueStore> notMust;
    private ArrayList<IdValueStore> field;

    // company's own lists of the keys personal also has (type, use_company, salary_bank_*,
    // work_license); personal's are the lists above
    private ArrayList<IdValueStore> companyType;
    /**
     * None of these five has a FormFieldType constant, unlike companyHouseType above.
     */
    private ArrayList<IdValueStore> companyUseCompany;
    private ArrayList<IdValueStore> companySalaryBankPrivate;
    private ArrayList<IdValueStore> companySalaryBankPublic;
    private ArrayList<IdValueStore> companyWorkLicense;

    /**
     * Returns the stored reference itself, or null if setCompanyType was never called.
     */
    public ArrayList<IdValueStore> getCompanyType() {
        return companyType;
    }

    public ArrayList<IdValueStore> getCompanyUseCompany() {
        return companyUseCompany;
    }

    public ArrayList<IdValueStore> getCompanySalaryBankPrivate() {
        return companySalaryBankPrivate;
    }

    public ArrayList<IdValueStore> getCompanySalaryBankPublic() {
        return companySalaryBankPublic;
    }

    public ArrayList<IdValueStore> getCompanyWorkLicense() {
        return companyWorkLicense;
    }

    /**
     * Keeps the caller's list itself, so later edits made through either side are shared; passing
     * null clears the field.
     */
    public void setCompanyType(ArrayList<IdValueStore> companyType) {
        this.companyType = companyType;
    }

    public void setCompanyUseCompany(ArrayList<IdValueStore> companyUseCompany) {
        this.companyUseCompany = companyUseCompany;
    }

    public void setCompanySalaryBankPrivate(ArrayList<IdValueStore> companySalaryBankPrivate) {
        this.companySalaryBankPrivate = companySalaryBankPrivate;
    }

    public void setCompanySalaryBankPublic(ArrayList<IdValueStore> companySalaryBankPublic) {
        this.companySalaryBankPublic = companySalaryBankPublic;
    }

    public void setCompanyWorkLicense(ArrayList<IdValueStore> companyWorkLicense) {
        this.companyWorkLicense = companyWorkLicense;
    }

    /**
     * Returns the one list typed ProfileFormItem rather than IdValueStore; its field is declared
     * below these accessors.
     */
    public ArrayList<ProfileFormItem> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<ProfileFormItem> options) {
        this.options = options;
    }

    /**
     * Matches FormFieldType's last constant, options, and stays null until setOptions runs.
     */
    private ArrayList<ProfileFormItem> options;

    /**
     * The accessors follow neither the field order nor the enum order, so look members up by name.
     */
    public ArrayList<IdValueStore> getHouseLeixing() {
        return houseLeixing;
    }

    public void setHouseLeixing(ArrayList<IdValueStore> houseLeixing) {
        this.houseLeixing = houseLeixing;
    }

    public ArrayList<IdValueStore> getIsSecurity() {
        return isSecurity;
    }

    public void setIsSecurity(ArrayList<IdValueStore> isSecurity) {
        this.isSecurity = isSecurity;
    }

    public ArrayList<IdValueStore> getApplyPub() {
        return applyPub;
    }

    public void setApplyPub(ArrayList<IdValueStore> applyPub) {
        this.applyPub = applyPub;
    }

    /**
     * type is the personal-side list; its company-side counterpart is companyType, read through
     * getCompanyType.
     */
    public ArrayList<IdValueStore> getType() {
        return type;
    }

    public void setType(ArrayList<IdValueStore> type) {
        this.type = type;
    }

    public ArrayList<IdValueStore> getMoney() {
        return money;
    }

    public void setMoney(ArrayList<IdValueStore> money) {
        this.money = money;
    }

    public ArrayList<IdValueStore> getMonth() {
        return month;
    }

    public void setMonth(ArrayList<IdValueStore> month) {
        this.month = month;
    }

    public ArrayList<IdValueStore> getMarriage() {
        return marriage;
    }

    public void setMarriage(ArrayList<IdValueStore> marriage) {
        this.marriage = marriage;
    }

    public ArrayList<IdValueStore> getCarTypeNew() {
        return carTypeNew;
    }

    public void setCarTypeNew(ArrayList<IdValueStore> carTypeNew) {
        this.carTypeNew = carTypeNew;
    }

    public ArrayList<IdValueStore> getCarPledge() {
        return carPledge;
    }

    public void setCarPledge(ArrayList<IdValueStore> carPledge) {
        this.carPledge = carPledge;
    }

    public ArrayList<IdValueStore> getHousePledge() {
        return housePledge;
    }

    public void setHousePledge(ArrayList<IdValueStore> housePledge) {
        this.housePledge = housePledge;
    }

    public ArrayList<IdValueStore> getCreditCardNew() {
        return creditCardNew;
    }

    public void setCreditCardNew(ArrayList<IdValueStore> creditCardNew) {
        this.creditCardNew = creditCardNew;
    }

    /**
     * Like the other getters, this returns null until setPersonal has stored a list.
     */
    public ArrayList<IdValueStore> getPersonal() {
        return personal;
    }

    public void setPersonal(ArrayList<IdValueStore> personal) {
        this.personal = personal;
    }

    public ArrayList<IdValueStore> getProfession() {
        return profession;
    }

    public void setProfession(ArrayList<IdValueStore> profession) {
        this.profession = profession;
    }

    public ArrayList<IdValueStore> getIsFund() {
        return isFund;
    }

    public void setIsFund(ArrayList<IdValueStore> isFund) {
        this.isFund = isFund;
    }

    public ArrayList<IdValueStore> getHouseTypeNew() {
        return houseTypeNew;
    }

    public void setHouseTypeNew(ArrayList<IdValueStore> houseTypeNew) {
        this.houseTypeNew = houseTypeNew;
    }

    public ArrayList<IdValueStore> getCompany() {
        return company;
    }

    public void setCompany(ArrayList<IdValueStore> company) {
        this.company = company;
    }

    public ArrayList<IdValueStore> getHasLoan() {
        return hasLoan;
    }

    public void setHasLoan(ArrayList<IdValueStore> hasLoan) {
        this.hasLoan = hasLoan;
    }

    public ArrayList<IdValueStore> getHasDebt() {
        return hasDebt;
    }

    public void setHasDebt(ArrayList<IdValueStore> hasDebt) {
        this.hasDebt = hasDebt;
    }

    public ArrayList<IdValueStore> getCompanyHouseType() {
        return companyHouseType;
    }

    public void setCompanyHouseType(ArrayList<IdValueStore> companyHouseType) {
        this.companyHouseType = companyHouseType;
    }

    public ArrayList<IdValueStore> getIndustry() {
        return industry;
    }

    public void setIndustry(ArrayList<IdValueStore> industry) {
        this.industry = industry;
    }

    public ArrayList<IdValueStore> getManageYear() {
        return manageYear;
    }

    public void setManageYear(ArrayList<IdValueStore> manageYear) {
        this.manageYear = manageYear;
    }

    public ArrayList<IdValueStore> getManageAddress() {
        return manageAddress;
    }

    public void setManageAddress(ArrayList<IdValueStore> manageAddress) {
        this.manageAddress = manageAddress;
    }

    public ArrayList<IdValueStore> getShopPlatform() {
        return shopPlatform;
    }

    public void setShopPlatform(ArrayList<IdValueStore> shopPlatform) {
        this.shopPlatform = shopPlatform;
    }

    /**
     * useCompany, the two salary-bank lists and workLicense each have a company-prefixed twin
     * further up with separate accessors.
     */
    public ArrayList<IdValueStore> getUseCompany() {
        return useCompany;
    }

    public void setUseCompany(ArrayList<IdValueStore> useCompany) {
        this.useCompany = useCompany;
    }

    public ArrayList<IdValueStore> getSalaryBankPrivate() {
        return salaryBankPrivate;
    }

    public void setSalaryBankPrivate(ArrayList<IdValueStore> salaryBankPrivate) {
        this.salaryBankPrivate = salaryBankPrivate;
    }

    public ArrayList<IdValueStore> getSalaryBankPublic() {
        return salaryBankPublic;
    }

    public void setSalaryBankPublic(ArrayList<IdValueStore> salaryBankPublic) {
        this.salaryBankPublic = salaryBankPublic;
    }

    public ArrayList<IdValueStore> getWorkLicense() {
        return workLicense;
    }

    public void setWorkLicense(ArrayList<IdValueStore> workLicense) {
        this.workLicense = workLicense;
    }

    public ArrayList<IdValueStore> getNotMust() {
        return notMust;
    }

    public void setNotMust(ArrayList<IdValueStore> notMust) {
        this.notMust = notMust;
    }

    /**
     * field is the last IdValueStore list and matches FormFieldType's field constant.
     */
    public ArrayList<IdValueStore> getField() {
        return field;
    }

    public void setField(ArrayList<IdValueStore> field) {
        this.field = field;
    }

    /**
     * Has 30 constants: 29 match IdValueStore fields by name, and options matches the
     * ProfileFormItem list.
     */
    public enum FormFieldType {
        apply_pub, type, money, month, marriage, car_type_new, car_pledge, house_pledge, house_leixing, credit_card_new,
        personal, profession, is_fund, is_security, house_type_new, company, has_loan, has_debt, company_house_type, industry,
        manage_year, manage_address, shop_platform, use_company, salary_bank_private, salary_bank_public, work_license, not_must, field, options
    }


}
