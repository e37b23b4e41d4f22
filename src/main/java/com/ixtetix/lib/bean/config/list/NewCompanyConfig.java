/*
 * Lazily built singleton holding the company-loan option lists. Its constructor loads the
 * response, fills the shared lists through parsePublicAttrs, then splits the company license,
 * public salary and private salary strings into paired lists and copies the company-specific unit
 * lists. free discards the cached instance, so the next getInstance reads the configuration again.
 */
package com.ixtetix.lib.bean.config.list;

import com.ex.lib.utils.ListUtil;
import com.ixtetix.lib.bean.Unit;
import com.ixtetix.lib.parser.response.NewListConfigResponse;

import java.util.ArrayList;

public class NewCompanyConfig extends BaseNewListConfig {

    private static NewCompanyConfig mSelf = null;

    /**
     * Throws if any indexed list below has fewer than two units. The exception leaves getInstance
     * without assigning mSelf, so a later call tries again.
     */
    private NewCompanyConfig() {
        NewListConfigResponse json = getResponse();
        parsePublicAttrs(json);

        // 工商执照注册日期 年
        ArrayList<Unit> licenseYears = json.getCompanyWorkLicenses();
        // Index 0 holds the year options and index 1 the month options, each a comma-joined string
        // split on KParseSplit.
        String yearStr = licenseYears.get(0).getString(Unit.TUnit.val);
        String monthStr = licenseYears.get(1).getString(Unit.TUnit.val);
        setWorkLicenseYear(ListUtil.toList(yearStr.split(KParseSplit)));
        setWorkLicenseMonth(ListUtil.toList(monthStr.split(KParseSplit)));

        //企业/社会保险__(对公)
        ArrayList<Unit> publicSalaryBanks = json.getCompanySalaryBankPublics();
        // Index 0 feeds the ten-thousand list and index 1 the thousand list; the private block
        // below follows the same layout.
        String millionStr = publicSalaryBanks.get(0).getString(Unit.TUnit.val);
        String thousandStr = publicSalaryBanks.get(1).getString(Unit.TUnit.val);
        setSalaryBankPublicMillion(ListUtil.toList(millionStr.split(KParseSplit)));
        setSalaryBankPublicThousand(ListUtil.toList(thousandStr.split(KParseSplit)));

        //企业/社会保险__(对私)
        ArrayList<Unit> privateSalaryBanks = json.getCompanySalaryBankPrivates();
        String millionStrP = privateSalaryBanks.get(0).getString(Unit.TUnit.val);
        String thousandStrP = privateSalaryBanks.get(1).getString(Unit.TUnit.val);
        setSalaryBankPrivateMillion(ListUtil.toList(millionStrP.split(KParseSplit)));
        setSalaryBankPrivateThousand(ListUtil.toList(thousandStrP.split(KParseSplit)));

        //用工企业
        setUseCompanys(json.getCompanyUseCompanys());

        //以往贷款
        setHasLoans(json.getHasLoans());
        //以往信用
        setHasDebts(json.getHasDebts());

        // 房屋类型
        setHouseTypesNew(json.getHouseTypes());

        // 行业
        setIndustry(json.getIndustries());

        // 经营年限、经营所在地
        setManageYear(json.getManageYears());
        setManageAddress(json.getManageAddresses());

        //类型
        setType(json.getCompanyTypes());
    }

    public static synchronized NewCompanyConfig getInstance() {

        // getInstance is synchronized, so concurrent first calls build only one instance.
        if (mSelf == null) {
            mSelf = new NewCompanyConfig();
        }
        return mSelf;
    }

    @Override
    public void free() {
        // Only the static reference is cleared; callers still holding the old instance keep its
        // lists.
        mSelf = null;
    }
}
