/*
 * Shows grouped lists of FAQ tags from FaqManager, with a side letter bar that jumps to a group
 * and a search box that filters a flat tag list. Picking a tag from a group or from the filtered
 * list opens SearchResultActivity with that tag's name. The search panel and the search bar swap
 * visibility. Tapping the bar shows the panel and the keyboard, and cancel clears the text and
 * hides both again.
 */
package com.ixtetix.quickloan.activity.FAQs;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.ixtetix.quickloan.R;
import com.ixtetix.quickloan.adapter.faq.FaqGroupAdapter;
import com.ixtetix.quickloan.adapter.faq.FaqTagAdapter;
import com.ixtetix.quickloan.bean.FaqTag;
import com.ixtetix.quickloan.bean.IntentKeys;
import com.ixtetix.quickloan.bean.faq.FaqGroup;
import com.ixtetix.quickloan.manager.FaqManager;

import lib.hd.view.SideBar;
import lib.self.adapter.ListAdapter;
import lib.self.ex.activity.list.GroupListActivityEx;
import lib.self.util.KeyboardUtil;

/**
 * 热门分类
 * 
 */
public class FAQsHotClassificationActivity extends
		GroupListActivityEx<FaqGroup> {

	private SideBar sideBar;

	private View searchResultLayout;

	private ListView listView5;

	private EditText searchInput;

	private View searchLayout;

	FaqTagAdapter tagAdapter;

	@Override
	public int getContentViewId() {
		return R.layout.faqs_hot_classification;
	}

	@Override
	public void initData() {
		tagAdapter = new FaqTagAdapter();
		// tagAdapter is created here because setViewsValue attaches it to the search list and the
		// text watcher.
		setData(FaqManager.getInstance().getTagGroups());
	}

	@Override
	public void initTitleBar() {
		getTitleBar().setTitle("热门分类");
		getTitleBar().setLeftIcon(R.drawable.titlebar_icon_back_selector,
				new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						finish();
					}
				});
	}

	@Override
	public void findViews() {
		super.findViews();

		sideBar = (SideBar) findViewById(R.id.city_list_side_bar);
		searchResultLayout = findViewById(R.id.faqs_hot_classification_layout_search_result);
		listView5 = (ListView) findViewById(R.id.listview);
		searchInput = (EditText) findViewById(R.id.faqs_hot_classification_et_content);
		searchLayout = findViewById(R.id.faqs_hot_classification_layout_search);
	}

	@Override
	public void setViewsValue() {
		super.setViewsValue();
		setOnClickListener(R.id.faqs_hot_classification_layout_search);
		setOnClickListener(R.id.faqs_hot_classification_tv_cancle);

		sideBar.setPaintColor(Color.parseColor("#345fff"));

		sideBar.setOnTouchLetterChangeListener(new SideBar.OnTouchLetterChangeListener() {

			@Override
			public void onTouchLetterChange(String letter) {
				// The first character of the touched letter is looked up in the group adapter. -1
				// means no group matches it, so the list stays where it is.
				int position = ((FaqGroupAdapter) getGroupAdapter())
						.getPositionForSection(letter.charAt(0));
				if (position != -1) {
					getFloatingListView().setSelectedGroup(position);
				}
			}
		});

		// All groups are expanded up front.
		expandAll();

		listView5.setAdapter(tagAdapter);
		searchInput.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Each keystroke replaces the filter with the whole current text and invalidates
				// the list so it is rebuilt. Clearing the text on cancel passes an empty filter
				// the same way.
				tagAdapter.setFilter(s.toString());
				tagAdapter.notifyDataSetInvalidated();
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		listView5.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				openSearchResult(tagAdapter.getItem(position)
						.getString(FaqTag.FaqTagKey.tag_name));
			}
		});
	}

	@Override
	public ListAdapter createAdapter() {
		return new FaqGroupAdapter();
	}

	@Override
	public boolean onGroupClickCallback(ExpandableListView parent, View v,
			int groupPosition, long id) {
		// Returning true reports group header taps as handled, so they open nothing.
		return true;
	}

	@Override
	public boolean onChildClickCallback(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// A child tap casts the item to FaqTag and searches by its tag_name, the same path as a
		// tap in the filtered list.
		openSearchResult(((FaqTag) getChildItem(groupPosition,
				childPosition)).getString(FaqTag.FaqTagKey.tag_name));
		return true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.faqs_hot_classification_layout_search:
			showView(searchResultLayout);
			hideView(searchLayout);

			// The input is focusable only while the search panel is open; cancel turns focus off
			// again and hides the keyboard.
			searchInput.setFocusable(true);
			searchInput.setFocusableInTouchMode(true);
			searchInput.requestFocus();
			KeyboardUtil.showSoftInput(searchInput);

			break;

		case R.id.faqs_hot_classification_tv_cancle:
			searchInput.setText("");
			goneView(searchResultLayout);
			showView(searchLayout);
			searchInput.setFocusable(false);
			searchInput.setFocusableInTouchMode(false);
			KeyboardUtil.hideFromView(searchInput);
			break;
		}
	}

	private void openSearchResult(String tagName) {
		Intent intent = new Intent(this, SearchResultActivity.class);
		intent.putExtra(IntentKeys.SEARCH_TAG_NAME, tagName);
		startActivity(intent);
	}
}
