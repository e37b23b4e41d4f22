package com.ixtetix.quickloan.model.config;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.api.ResponseParser;
import com.ixtetix.quickloan.api2.ProductFilterApi;
import com.ixtetix.quickloan.model.keys.ClickKeys;
import com.ixtetix.quickloan.model.keys.RangeKeys;

import java.io.File;
import java.util.ArrayList;

import lib.hd.model.BaseTask;
import lib.hd.model.IdValueStore;
import lib.hd.util.FilePaths;
import lib.self.Logger;
import lib.self.resource.ResourceHelper;
import lib.self.util.FileUtil;

import org.json.JSONException;

/**
 * Lazily built singleton. Building it loads and parses the config, so the first getInstance() call
 * does file I/O while holding the class lock.
 */
public class ConfigManager extends BaseTask {

	private static ConfigManager instance = null;

	private ArrayList<ClickKeys> shortcutItems, menuItems, tabItems;
	private ArrayList<IdValueStore> featureItems, hotItems, recommendItems, extraItems,bannerItems;
	private ArrayList<TagItem> newsItems;
	private RangeKeys toolbar;

	/**
	 * Private, so instances are created only through getInstance(), and loading finishes before
	 * the instance is published.
	 */
	private ConfigManager() {
		loadConfig();
	}

	public static synchronized ConfigManager getInstance() {
		if (instance == null)
			instance = new ConfigManager();
		return instance;
	}

	/**
	 * Dropping the instance makes the next getInstance() build a new manager and reload the
	 * config. Existing references keep their old lists.
	 */
	@Override
	public void execute() {
		// This assignment runs outside the synchronized getInstance().
		instance = null;
	}

	private void loadConfig() {
		ProductFilterApi api = new ProductFilterApi();
		// With a saved file, the bundled raw config is only read as a second pass into the same
		// api. Without one, the raw config is the only source.
		if (new File(FilePaths.getListConfigFileName()).exists()) {
			try {
				// parse the config file saved on storage
				ResponseParser.parseProfile(FileUtil.readFile(FilePaths.getListConfigFileName()), api);
				// The second parse runs only when the stored file did not parse as a success.
				if (!api.isLastPage()) {
					// also parse the bundled raw config
					String name = ResourceHelper.getRawText(R.raw.list_config);
					try {
						ResponseParser.parseProfile(name, api);
					} catch (JSONException e) {
						Logger.errorException(tag, e);
					}
				}
			} catch (Exception e) {
				// A failed read or parse of the stored file is logged, and the bundled raw config
				// is parsed instead.
				Logger.errorException(tag, e);
				String name = ResourceHelper.getRawText(R.raw.list_config);
				try {
					ResponseParser.parseProfile(name, api);
				} catch (JSONException ex) {
					Logger.errorException(tag, ex);
				}
			}
		} else {
			String name = ResourceHelper.getRawText(R.raw.list_config);
			try {
				ResponseParser.parseProfile(name, api);
			} catch (JSONException e) {
				Logger.errorException(tag, e);
			}
		}

		// These setters always run, even after a parse failure, so each field takes whatever the
		// api returns. The api getter names differ from the fields they fill, and this block is
		// the only mapping.
		// The product list's filters read them: money (banner), month (recommend), sort (hot),
		// special conditions (tab), loan type (shortcut) and guarantee (menu).
		setTabItems(api.getTagList());
		setShortcutItems(api.getTypeList());
		setFeatureItems(api.getStrategyList());
		setHotItems(api.getOrderList());
		setMenuItems(api.getAssureList());
		setBannerItems(api.getMoneyList());
		setRecommendItems(api.getMonthList());
		setExtraItems(api.getServiceList());
		setToolbar(api.getValue());
		setNewsItems(api.getProductList());

	}

	public ArrayList<IdValueStore> getExtraItems() {
		return extraItems;
	}

	public void setExtraItems(ArrayList<IdValueStore> extraItems) {
		this.extraItems = extraItems;
	}

	public ArrayList<TagItem> getNewsItems() {
		return newsItems;
	}

	public void setNewsItems(ArrayList<TagItem> newsItems) {
		this.newsItems = newsItems;
	}

	public RangeKeys getToolbar() {
		return toolbar;
	}

	public void setToolbar(RangeKeys toolbar) {
		this.toolbar = toolbar;
	}

	public ArrayList<IdValueStore> getRecommendItems() {
		return recommendItems;
	}

	public void setRecommendItems(ArrayList<IdValueStore> recommendItems) {
		this.recommendItems = recommendItems;
	}

	public ArrayList<IdValueStore> getHotItems() {
		return hotItems;
	}

	public void setHotItems(ArrayList<IdValueStore> hotItems) {
		this.hotItems = hotItems;
	}

	public ArrayList<ClickKeys> getTabItems() {
		return tabItems;
	}

	public void setTabItems(ArrayList<ClickKeys> tabItems) {
		this.tabItems = tabItems;
	}

	public ArrayList<ClickKeys> getShortcutItems() {
		return shortcutItems;
	}

	public void setShortcutItems(ArrayList<ClickKeys> shortcutItems) {
		this.shortcutItems = shortcutItems;
	}

	public ArrayList<ClickKeys> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(ArrayList<ClickKeys> menuItems) {
		this.menuItems = menuItems;
	}

	public ArrayList<IdValueStore> getFeatureItems() {
		return featureItems;
	}

	public void setFeatureItems(ArrayList<IdValueStore> featureItems) {
		this.featureItems = featureItems;
	}

    public void setBannerItems(ArrayList<IdValueStore> bannerItems) {
        this.bannerItems = bannerItems;
    }

    public ArrayList<IdValueStore> getBannerItems() {
        return bannerItems;
    }
}
