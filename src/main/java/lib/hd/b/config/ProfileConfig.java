/*
 * Builds and caches one ProfileConfig from the same form list that DefaultConfig uses. After the
 * shared fields, it fills keyA–keyF from the company value pairs and the item lists from the
 * company, loan, debt, industry, manage year, manage address and shop platform entries.
 * getInstance creates it lazily under the class lock, and execute drops the cache so the next call
 * reloads.
 */
package lib.hd.b.config;

import java.util.ArrayList;

import lib.hd.json.list.FormList;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.util.ListUtil;

public class ProfileConfig extends ListConfig {
    private static ProfileConfig instance = null;

    /**
     * Order matters: load, then the shared fields, then this class's fields. company work_license
     * (years, months), salary_bank_public and salary_bank_private (万, 千) each need two entries
     * with a val. If anything throws, the instance stays null.
     */
    private ProfileConfig() {
        FormList list = loadConfig();
        applyConfig(list);

        ArrayList<IdValueStore> stores = list.getCompanyWorkLicense();
        String value1 = stores.get(0).getString(IdValueType.val);
        String value2 = stores.get(1).getString(IdValueType.val);
        setKeyA(ListUtil.toList(value1.split(SEPARATOR)));
        setKeyB(ListUtil.toList(value2.split(SEPARATOR)));

        stores = list.getCompanySalaryBankPublic();
        value1 = stores.get(0).getString(IdValueType.val);
        value2 = stores.get(1).getString(IdValueType.val);
        setKeyC(ListUtil.toList(value1.split(SEPARATOR)));
        setKeyD(ListUtil.toList(value2.split(SEPARATOR)));

        stores = list.getCompanySalaryBankPrivate();
        value1 = stores.get(0).getString(IdValueType.val);
        value2 = stores.get(1).getString(IdValueType.val);
        // keyE and keyF are filled only here; DefaultConfig leaves them null.
        setKeyE(ListUtil.toList(value1.split(SEPARATOR)));
        setKeyF(ListUtil.toList(value2.split(SEPARATOR)));

        setTopItems(list.getCompanyUseCompany());

        setNoticeItems(list.getHasLoan());
        setSplashItems(list.getHasDebt());
        // Same source list as in DefaultConfig; only the owning instance differs.
        setCardItems(list.getHouseTypeNew());
        setFloatItems(list.getIndustry());

        setMenuItems(list.getManageYear());
        setTabItems(list.getManageAddress());
        setHeaderItems(list.getCompanyType());
        setGridItems(list.getShopPlatform());

    }

    public static synchronized ProfileConfig getInstance() {
        if (instance == null) {
            instance = new ProfileConfig();
        }

        return instance;
    }

    @Override
    public void execute() {
        // Resets only the static reference; an instance already handed out keeps its lists.
        instance = null;
    }

}
