/*
 * Builds three int lookup tables, each indexed by the ordinal of an enum constant, that map
 * selected constants to small case numbers starting at 1 so that switch code can branch on a table
 * entry instead of on the enum itself. The static initializer fills each table once, when the
 * class is loaded. Every slot write is guarded, so a constant that is absent at run time leaves
 * its slot at 0 instead of stopping class loading. The class has no methods; its package-private
 * static arrays are read by index.
 */
package com.ixtetix.quickloan.api;

import com.ixtetix.quickloan.api.loan.LoanApi;
import com.ixtetix.quickloan.model.keys.LoanFormKeys;
import com.ixtetix.quickloan.model.keys.LoanProductKeys;

// Ordinal lookup tables for switch statements over these enums.
class EnumSwitchMap {
    /**
     * Indexed by LoanApi.Tab ordinal and sized by that enum's constant count, so every ordinal is
     * a valid index. Only Tab.list is set, to 1; every other tab reads 0, which matches none of
     * the case numbers, since they start at 1.
     */
    static final int[] $SwitchMap$com$ixtetix$quickloan$api$model$list$ListModel$ListKey = new int[LoanApi.Tab.values().length];
    /**
     * Indexed by LoanProductKeys.LoanProductField ordinal. It is assigned in the static block, not
     * here, and holds case numbers 1 to 6 for the six fields listed there.
     */
    static final int[] $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey;
    /**
     * Indexed by LoanFormKeys.LoanFormField ordinal and holds case numbers 1 to 27, in the order
     * the static block lists the fields.
     */
    static final int[] $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField;

    static {
        // Each write sits in its own try, so a NoSuchFieldError from one missing constant skips
        // only that entry and the rest of the table is still filled.
        try {
            $SwitchMap$com$ixtetix$quickloan$api$model$list$ListModel$ListKey[LoanApi.Tab.list.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        // Created after the first table is filled and before any of its own writes, because
        // indexing a null array would throw a NullPointerException, which the NoSuchFieldError
        // catches do not handle.
        $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey = new int[LoanProductKeys.LoanProductField.values().length];
        try {
            // Example: if money_config were the enum's third constant, its ordinal would be 2, so
            // slot 2 becomes 1 and looking up money_config yields case 1.
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[LoanProductKeys.LoanProductField.money_config.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[LoanProductKeys.LoanProductField.month_config.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[LoanProductKeys.LoanProductField.tags.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[LoanProductKeys.LoanProductField.instruction.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[LoanProductKeys.LoanProductField.xindaiyuan.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[LoanProductKeys.LoanProductField.recommend_list.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        // Its length equals the number of LoanFormField constants, so any constant not named below
        // keeps the value 0.
        $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField = new int[LoanFormKeys.LoanFormField.values().length];
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.username.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.mobile.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.iden_card.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.age.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.money.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.car_price.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.house_price.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.salary_bank_public.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.work_license.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            // month gets 10 here whatever its ordinal is; each value is the field's place in this
            // list, not its position in the enum.
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.month.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.type.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.zone_id.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.use_company.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.house_pledge.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.house_leixing.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.car_pledge.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.salary_bank_private.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.credit_card_new.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.house_type_new.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.car_type_new.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.is_fund.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.is_security.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.marriage.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.profession.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.industry.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.has_debt.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        // New entries take the next number, 28, so that existing case numbers keep their meaning
        // for the code that reads this table.
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanFormKeys.LoanFormField.has_loan.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
    }
}
