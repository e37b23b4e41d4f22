/*
 * A picture-upload row holding a list of picture strings set from outside. bindView shows the
 * check and modify texts without the arrow once the list has items, and only the arrow while it is
 * null or empty. setPictures stores a new list and calls refresh. Its check always passes.
 */
package com.ixtetix.quickloan.form.item;

import android.support.v4.app.Fragment;

import com.ixtetix.quickloan.adapter.holder.LoanItemHolder;

import lib.hd.model.IdValueStore;

import java.util.ArrayList;

public class UploadPicFormItem extends FormItem {

    /**
     * Null until setPictures is called, and a null list is treated like an empty one.
     */
    private ArrayList<String> pictures;

    @Override
    public Enum getType() {
        return getType2();
    }

    @Override
    public FormItemType getType2() {
        return FormItemType.upload_pic;
    }

    @Override
    public boolean check() {
        return true;
    }

    @Override
    protected void refreshLine(LoanItemHolder holder){
        super.refreshLine(holder);
    }

    @Override
    protected void bindView(LoanItemHolder holder) {
        super.bindView(holder);
        if(pictures == null || pictures.isEmpty()){
            dimView(holder.getCheckText());
            dimView(holder.getModifyText());
            highlightView(holder.getArrowIcon());
        }else{
            highlightView(holder.getCheckText());
            highlightView(holder.getModifyText());
            dimView(holder.getArrowIcon());
        }
    }

    @Override
    public void onFragmentAttach(Fragment fragment) {

    }

    @Override
    public void loadFrom(IdValueStore idValue) {
        super.loadFrom(idValue);
        save(FormKey.text, idValue.getObject(IdValueStore.IdValueType.val));
    }

    /**
     * The list is stored as given, not copied.
     */
    public void setPictures(ArrayList<String> arrayList){
        this.pictures = arrayList;
        refresh();
    }

    public ArrayList<String> getPictures(){
        return pictures;
    }

}
