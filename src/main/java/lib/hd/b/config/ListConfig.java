/*
 * Holds option lists and comma-split value lists parsed from a FormList. Each subclass constructor
 * calls loadConfig, then applyConfig, then fills its own fields. applyConfig sets keyG–keyJ and
 * six item lists used by both subclasses. keyA–keyF and the other item lists depend on the
 * subclass and stay null where it sets none. Getters return the stored lists directly, so every
 * caller shares the same list objects and sees any change made to them. execute does nothing here;
 * both subclasses override it to drop their cached instance.
 */
package lib.hd.b.config;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;

import lib.hd.AppResources.ResourceKey;
import lib.hd.form.ProfileFormItem;
import lib.hd.json.JsonParser2;
import lib.hd.json.list.FormList;
import lib.hd.model.BaseTask;
import lib.hd.model.IdValueStore;
import lib.hd.model.IdValueStore.IdValueType;
import lib.hd.util.FilePaths;
import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.self.util.ListUtil;
import lib.self.util.FileUtil;

public class ListConfig extends BaseTask {

    /**
     * Delimiter for every val split into keyA–keyJ; split takes a regex, and a comma has no
     * special meaning in one.
     */
    protected static final String SEPARATOR = ",";
    public final static int MODE_ONE = 1;
    public final static int MODE_TWO = 2;
    public final static int MODE_THREE = 3;

    /**
     * Each item list is null until a setter runs, either from applyConfig or from a subclass
     * constructor.
     */
    private ArrayList<IdValueStore> bannerItems;
    private ArrayList<IdValueStore> popupItems;
    private ArrayList<IdValueStore> noticeItems;
    private ArrayList<IdValueStore> splashItems;
    private ArrayList<IdValueStore> floatItems;
    private ArrayList<IdValueStore> menuItems;
    private ArrayList<IdValueStore> tabItems;
    private ArrayList<IdValueStore> gridItems;

    private ArrayList<ProfileFormItem> regions;

    /**
     * keyA–keyD are set by both subclass constructors, keyE and keyF only by ProfileConfig, so
     * those two stay null in DefaultConfig.
     */
    private ArrayList<String> keyA;
    private ArrayList<String> keyB;
    private ArrayList<String> keyC;
    private ArrayList<String> keyD;
    private ArrayList<String> keyE;
    private ArrayList<String> keyF;
    /**
     * keyG–keyJ are set by applyConfig, so both subclasses have them.
     */
    private ArrayList<String> keyG;
    private ArrayList<String> keyH;
    private ArrayList<String> keyI;
    private ArrayList<String> keyJ;
    private ArrayList<IdValueStore> topItems;

    private ArrayList<IdValueStore> bottomItems;
    private ArrayList<IdValueStore> sideItems;

    private ArrayList<IdValueStore> leftItems;
    private ArrayList<IdValueStore> rightItems;
    private ArrayList<IdValueStore> centerItems;
    private ArrayList<IdValueStore> footerItems;
    private ArrayList<IdValueStore> headerItems;

    private ArrayList<IdValueStore> cardItems;
    private ArrayList<IdValueStore> listItems;
    private ArrayList<IdValueStore> chipItems;

    /**
     * Prefers the local config file and falls back to the bundled raw resource. Never returns
     * null; if the local file fails to read or parse, the bundled resource is parsed into a fresh
     * list instead; otherwise on a parse error the list holds whatever was parsed before it.
     */
    protected FormList loadConfig() {
        // The same list object is passed to each parse below, so the bundled parse after the local
        // one writes into the list the local file already filled.
        FormList list = new FormList();
        // Existence is the only check made here; a file that cannot be read or parsed is handled
        // by the catch below.
        if (new File(FilePaths.getListConfigFileName()).exists()) {
            try {
                JsonParser2.parseApplyForm(FileUtil.readFile(FilePaths.getListConfigFileName()), list);
                // When the local parse leaves isLastPage false, the bundled resource is also
                // parsed into the same list; when it is true, the local file alone is used.
                if (!list.isLastPage()) {
                    String config = ResourceHelper.getRawText(ResourceKey.list_config);
                    // Only JSONException is caught here; other errors from this parse reach the
                    // outer catch, are logged there and lead to the bundled fallback.
                    try {
                        JsonParser2.parseApplyForm(config, list);
                    } catch (JSONException e) {
                        Logger.errorException(tag, e);
                    }
                }

            } catch (Exception e) {
                Logger.errorException(tag, e);
                // A fresh list discards whatever the local parse left, so the fallback data is not
                // mixed with partial local data.
                list = new FormList();
                try {
                    JsonParser2.parseApplyForm(ResourceHelper.getRawText(ResourceKey.list_config), list);
                } catch (JSONException e2) {
                    Logger.errorException(tag, e2);
                }
            }
        } else {
            // With no local file the bundled resource is the only source.
            String config = ResourceHelper.getRawText(ResourceKey.list_config);
            try {
                JsonParser2.parseApplyForm(config, list);
            } catch (JSONException e) {
                Logger.errorException(tag, e);
            }
        }

        return list;
    }

    /**
     * Empty in the base class; both subclasses override it to clear their cached instance.
     */
    @Override
    public void execute() {

    }


    /**
     * Each of getMoney and getMonth must hold at least two entries with a non-null val.
     * Otherwise get or split throws. Money entry 0 feeds keyG (万) and entry 1 keyH (千); month
     * entry 0 feeds keyI (years) and entry 1 keyJ (months).
     * The item lists are stored as returned, not copied.
     */
    protected void applyConfig(FormList list) {
        ArrayList<IdValueStore> stores = list.getMoney();
        String value1 = stores.get(0).getString(IdValueType.val);
        String value2 = stores.get(1).getString(IdValueType.val);
        // A val with no comma, such as "5", becomes a one-entry list.
        setKeyG(ListUtil.toList(value1.split(SEPARATOR)));
        setKeyH(ListUtil.toList(value2.split(SEPARATOR)));

        stores = list.getMonth();
        value1 = stores.get(0).getString(IdValueType.val);
        value2 = stores.get(1).getString(IdValueType.val);
        setKeyI(ListUtil.toList(value1.split(SEPARATOR)));
        setKeyJ(ListUtil.toList(value2.split(SEPARATOR)));

        // Neither subclass constructor assigns these six lists, so the values set here are the
        // ones callers see.
        setBottomItems(list.getMarriage());
        setSideItems(list.getCarTypeNew());
        setLeftItems(list.getCarPledge());
        setRightItems(list.getHousePledge());
        setCenterItems(list.getHouseLeixing());
        setFooterItems(list.getCreditCardNew());

        // regions is assigned directly rather than through a setter, and this is the only place in
        // the class that assigns it.
        this.regions = list.getOptions();

    }

    /**
     * Set only by ProfileConfig, from getManageAddress; null in DefaultConfig.
     */
    public ArrayList<IdValueStore> getTabItems() {
        return tabItems;
    }

    public void setTabItems(ArrayList<IdValueStore> items) {
        this.tabItems = items;
    }

    /**
     * Set only by ProfileConfig, from getManageYear; null in DefaultConfig.
     */
    public ArrayList<IdValueStore> getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(ArrayList<IdValueStore> items) {
        this.menuItems = items;
    }


    public ArrayList<IdValueStore> getFooterItems() {
        return footerItems;
    }

    /**
     * Returns the same footerItems list as getFooterItems, which applyConfig fills from
     * FormList.getCreditCardNew.
     */
    public ArrayList<IdValueStore> getCreditOptions() {
        return footerItems;
    }

    public void setFooterItems(ArrayList<IdValueStore> items) {
        this.footerItems = items;
    }

    public ArrayList<IdValueStore> getCenterItems() {
        return centerItems;
    }

    public void setCenterItems(ArrayList<IdValueStore> items) {
        this.centerItems = items;
    }

    public ArrayList<IdValueStore> getRightItems() {
        return rightItems;
    }

    public void setRightItems(ArrayList<IdValueStore> items) {
        this.rightItems = items;
    }

    public ArrayList<IdValueStore> getLeftItems() {
        return leftItems;
    }

    public void setLeftItems(ArrayList<IdValueStore> items) {
        this.leftItems = items;
    }

    /**
     * Null until a subclass constructor sets it.
     */
    public ArrayList<String> getKeyA() {
        return keyA;
    }

    /**
     * DefaultConfig fills this from getType, ProfileConfig from getCompanyType.
     */
    public ArrayList<IdValueStore> getHeaderItems() {
        return headerItems;
    }

    public void setHeaderItems(ArrayList<IdValueStore> items) {
        this.headerItems = items;
    }

    public void setKeyA(ArrayList<String> keyA) {
        this.keyA = keyA;
    }

    public ArrayList<String> getKeyB() {
        return keyB;
    }

    public void setKeyB(ArrayList<String> keyB) {
        this.keyB = keyB;
    }

    public ArrayList<String> getKeyC() {
        return keyC;
    }

    public void setKeyC(ArrayList<String> keyC) {
        this.keyC = keyC;
    }

    public ArrayList<String> getKeyD() {
        return keyD;
    }

    public void setKeyD(ArrayList<String> keyD) {
        this.keyD = keyD;
    }

    /**
     * Set only by ProfileConfig; null in DefaultConfig.
     */
    public ArrayList<String> getKeyE() {
        return keyE;
    }

    public void setKeyE(ArrayList<String> keyE) {
        this.keyE = keyE;
    }

    public ArrayList<String> getKeyF() {
        return keyF;
    }

    public void setKeyF(ArrayList<String> keyF) {
        this.keyF = keyF;
    }

    public ArrayList<String> getKeyG() {
        return keyG;
    }

    public void setKeyG(ArrayList<String> keyG) {
        this.keyG = keyG;
    }

    public ArrayList<String> getKeyH() {
        return keyH;
    }

    public void setKeyH(ArrayList<String> keyH) {
        this.keyH = keyH;
    }

    public ArrayList<String> getKeyI() {
        return keyI;
    }

    public void setKeyI(ArrayList<String> keyI) {
        this.keyI = keyI;
    }

    public ArrayList<String> getKeyJ() {
        return keyJ;
    }

    public void setKeyJ(ArrayList<String> keyJ) {
        this.keyJ = keyJ;
    }

    public ArrayList<IdValueStore> getTopItems() {
        return topItems;
    }

    /** Both subclasses keep their section's use_company options in topItems. */
    public ArrayList<IdValueStore> getUseCompanyOptions() {
        return topItems;
    }

    public void setTopItems(ArrayList<IdValueStore> items) {
        this.topItems = items;
    }

    public ArrayList<IdValueStore> getBottomItems() {
        return bottomItems;
    }

    public void setBottomItems(ArrayList<IdValueStore> items) {
        this.bottomItems = items;
    }

    public ArrayList<IdValueStore> getSideItems() {
        return sideItems;
    }

    public void setSideItems(ArrayList<IdValueStore> items) {
        this.sideItems = items;
    }

    /**
     * Set only by DefaultConfig, from getProfession; null in ProfileConfig.
     */
    public ArrayList<IdValueStore> getListItems() {
        return listItems;
    }

    public void setListItems(ArrayList<IdValueStore> items) {
        this.listItems = items;
    }

    /**
     * Set only by DefaultConfig, from getIsFund; null in ProfileConfig.
     */
    public ArrayList<IdValueStore> getChipItems() {
        return chipItems;
    }

    public void setChipItems(ArrayList<IdValueStore> items) {
        this.chipItems = items;
    }

    /**
     * Set only by DefaultConfig, from getIsSecurity; null in ProfileConfig.
     */
    public ArrayList<IdValueStore> getBannerItems() {
        return bannerItems;
    }

    public void setBannerItems(ArrayList<IdValueStore> items) {
        this.bannerItems = items;
    }

    /**
     * Both subclasses fill this from getHouseTypeNew.
     */
    public ArrayList<IdValueStore> getCardItems() {
        return cardItems;
    }

    public void setCardItems(ArrayList<IdValueStore> items) {
        this.cardItems = items;
    }

    /**
     * Set only by DefaultConfig, from getSalaryBankPrivate; null in ProfileConfig.
     */
    public ArrayList<IdValueStore> getPopupItems() {
        return popupItems;
    }

    public void setPopupItems(ArrayList<IdValueStore> items) {
        this.popupItems = items;
    }

    /**
     * Set only by ProfileConfig, from getHasLoan; null in DefaultConfig.
     */
    public ArrayList<IdValueStore> getNoticeItems() {
        return noticeItems;
    }

    public void setNoticeItems(ArrayList<IdValueStore> items) {
        this.noticeItems = items;
    }

    /**
     * Set only by ProfileConfig, from getHasDebt; null in DefaultConfig.
     */
    public ArrayList<IdValueStore> getSplashItems() {
        return splashItems;
    }

    public void setSplashItems(ArrayList<IdValueStore> items) {
        this.splashItems = items;
    }

    /**
     * Set only by ProfileConfig, from getIndustry; null in DefaultConfig.
     */
    public ArrayList<IdValueStore> getFloatItems() {
        return floatItems;
    }

    public void setFloatItems(ArrayList<IdValueStore> items) {
        this.floatItems = items;
    }

    /**
     * Set only by ProfileConfig, from getShopPlatform; null in DefaultConfig.
     */
    public ArrayList<IdValueStore> getGridItems() {
        return gridItems;
    }

    public void setGridItems(ArrayList<IdValueStore> items) {
        this.gridItems = items;
    }

    /**
     * Returns the stored reference, so a change made by one caller is seen by every later caller
     * of this config.
     */
    public ArrayList<ProfileFormItem> getRegions() {
        return regions;
    }
}
