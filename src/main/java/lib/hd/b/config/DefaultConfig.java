/*
 * Builds and caches one DefaultConfig: the constructor loads the form list through ListConfig and
 * fills the shared fields. It then splits two pairs of comma-separated values into keyA–keyD and
 * assigns seven item lists. getInstance builds it lazily under the class lock, and execute drops
 * the cache so the next call rebuilds from the current config.
 */
package lib.hd.b.config;

import java.util.ArrayList;

import lib.hd.json.list.FormList;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.self.util.ListUtil;

public class DefaultConfig extends ListConfig {
    private static DefaultConfig instance = null;

    /**
     * personal work_license (years, months) and salary_bank_public (万, 千) must each hold two
     * entries with a val. An exception here leaves the instance null, so the next getInstance
     * tries again.
     */
    private DefaultConfig() {
        FormList list = loadConfig();
        applyConfig(list);

        ArrayList<IdValueStore> stores = list.getWorkLicense();
        String value1 = stores.get(0).getString(IdValueType.val);
        String value2 = stores.get(1).getString(IdValueType.val);
        // Each val is split on commas, so "1,2,3" gives three entries; String.split drops trailing
        // empty pieces, so "1,2," gives two.
        setKeyA(ListUtil.toList(value1.split(SEPARATOR)));
        setKeyB(ListUtil.toList(value2.split(SEPARATOR)));

        stores = list.getSalaryBankPublic();

        value1 = stores.get(0).getString(IdValueType.val);
        value2 = stores.get(1).getString(IdValueType.val);

        setKeyC(ListUtil.toList(value1.split(SEPARATOR)));
        setKeyD(ListUtil.toList(value2.split(SEPARATOR)));

        setTopItems(list.getUseCompany());

        setListItems(list.getProfession());
        setChipItems(list.getIsFund());

        setBannerItems(list.getIsSecurity());
        setCardItems(list.getHouseTypeNew());
        setPopupItems(list.getSalaryBankPrivate());
        setHeaderItems(list.getType());

    }

    public static synchronized DefaultConfig getInstance() {
        if (instance == null) {
            instance = new DefaultConfig();
        }

        return instance;
    }

    @Override
    public void execute() {
        // Only the static reference is cleared; code still holding the old instance keeps its
        // lists.
        instance = null;
    }
}
