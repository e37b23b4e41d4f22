/*
 * Lazily built singleton holding the personal-loan option lists. Its constructor loads the
 * response, runs parsePublicAttrs, splits the personal license and public salary strings into
 * paired lists, then copies the person-specific unit lists. free clears the cached instance so the
 * next getInstance rebuilds it from the current configuration.
 */
package com.ixtetix.lib.bean.config.list;

import com.ex.lib.utils.ListUtil;
import com.ixtetix.lib.bean.Unit;
import com.ixtetix.lib.parser.response.NewListConfigResponse;

import java.util.ArrayList;

public class NewPersonConfig extends BaseNewListConfig {

    private static NewPersonConfig mSelf = null;

    /**
     * A failure to parse, or a list with fewer than two units, throws out of getInstance and
     * leaves mSelf null.
     */
    private NewPersonConfig() {
        NewListConfigResponse json = getResponse();
        parsePublicAttrs(json);

        // 工商执照注册日期 年
        ArrayList<Unit> licenseYears = json.getPersonWorkLicenses();
        // Index 0 holds the year options and index 1 the month options, each split on KParseSplit.
        String yearStr = licenseYears.get(0).getString(Unit.TUnit.val);
        String monthStr = licenseYears.get(1).getString(Unit.TUnit.val);
        setWorkLicenseYear(ListUtil.toList(yearStr.split(KParseSplit)));
        setWorkLicenseMonth(ListUtil.toList(monthStr.split(KParseSplit)));

        //企业/社会保险__(对公)
        ArrayList<Unit> publicSalaryBanks = json.getPersonSalaryBankPublics();
        // Index 0 feeds the ten-thousand list and index 1 the thousand list.
        String millionStr = publicSalaryBanks.get(0).getString(Unit.TUnit.val);
        String thousandStr = publicSalaryBanks.get(1).getString(Unit.TUnit.val);
        setSalaryBankPublicMillion(ListUtil.toList(millionStr.split(KParseSplit)));
        setSalaryBankPublicThousand(ListUtil.toList(thousandStr.split(KParseSplit)));

        //用工企业
        setUseCompanys(json.getPersonUseCompanys());

        //工作职业
        setProfessions(json.getProfessions());

        //投资基金
        setIsFunds(json.getIsFunds());

        //持有有价证券
        setIsSecuritys(json.getIsSecuritys());

        // 房屋类型
        setHouseTypesNew(json.getHouseTypes());

        //企业/社会保险__(对私)
        setSalaryBankPrivates(json.getSalaryBankPrivates());

        //类型
        setType(json.getPersonTypes());
    }

    public static synchronized NewPersonConfig getInstance() {

        if (mSelf == null) {
            mSelf = new NewPersonConfig();
        }
        return mSelf;
    }

    @Override
    public void free() {
        // Only the static reference is cleared; existing holders keep the old instance.
        mSelf = null;
    }

}
