/*
 * A single-choice city row. When the fragment attaches, it opens the city list screen, and the
 * chosen zone comes back through onResult, which saves it as the row's id, value and text.
 * bindView then shows 请选择 until a value is stored, and the saved text after that.
 */
package com.ixtetix.quickloan.form.item;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ixtetix.quickloan.activity.GLCitiesListActivity;
import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

import lib.hd.activity.city.CitiesListActivity;
import lib.hd.model.IdValueStore;
import lib.hd.b.zone.ZoneConfig;
import lib.self.util.TextUtil;

public class CityFormItem extends FormItem {

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.city;
    }


    /**
     * Passes only when a city has been selected.
     */
    @Override
    public boolean check() {
        return checkSelected();
    }

    @Override
    protected void refreshLine(LoanItemHolder holder){
    }
    /**
     * Tests val rather than text, so a row with text but no val still shows the prompt.
     */
    @Override
    protected void bindView(LoanItemHolder holder) {
        if (TextUtil.isEmpty(getString(FormKey.val))){
            holder.getRightText().setText("请选择");
        }else{
            holder.getRightText().setText(getString(FormKey.text));
        }

    }

    @Override
    public void onFragmentAttach(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), GLCitiesListActivity.class);
        intent.putExtra("isOnlyShowCities", false);
        intent.putExtra("city_list_type", CitiesListActivity.SelectMode.single);
        startForResult(fragment, intent, true, getPosition());
    }

    /**
     * Expects the result intent to carry a ZoneConfig under "city". Its zone name is passed twice,
     * as both text arguments after the id.
     */
    @Override
    protected void onResult(int requestCode, Intent data) {
        super.onResult(requestCode, data);
        ZoneConfig zone = (ZoneConfig) data.getSerializableExtra("city");
        setIntIdValText(zone.getInt(ZoneConfig.ZoneField.zone_id, 110100), zone.getString(ZoneConfig.ZoneField.zone_name), zone.getString(ZoneConfig.ZoneField.zone_name));
    }

    @Override
    public void loadFrom(IdValueStore idValue) {
        super.loadFrom(idValue);
        save(FormKey.text, idValue.getObject(IdValueStore.IdValueType.val));
    }
}
