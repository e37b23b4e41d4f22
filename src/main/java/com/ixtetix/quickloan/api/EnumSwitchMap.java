package com.ixtetix.quickloan.api;

import com.ixtetix.quickloan.model.entity.LoanApply;

// Ordinal lookup tables for switch statements over these enums.
class EnumSwitchMap {
    /**
     * Indexed by enum ordinal and sized from values(), so it always covers every constant even
     * after reordering.
     */
    static final int[] $SwitchMap$com$ixtetix$quickloan$api$model$list$ListModel$ListKey = new int[com.ixtetix.quickloan.api.model.list.ListModel.ListKey.values().length];
    /**
     * Assigned in the static block, which runs after the ListKey table above is built.
     */
    static final int[] $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey;
    static final int[] $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField;

    static {
        // Each entry sits in its own try so that a constant missing at run time throws
        // NoSuchFieldError, skips only that entry, and leaves the rest filled.
        try {
            $SwitchMap$com$ixtetix$quickloan$api$model$list$ListModel$ListKey[com.ixtetix.quickloan.api.model.list.ListModel.ListKey.list.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        // Ordinals with no entry keep the array default 0, which no case number uses, so such
        // values fall to a switch's default branch.
        $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey = new int[com.ixtetix.quickloan.model.entity.AppConfig.ConfigKey.values().length];
        try {
            // Stored values are case numbers, not ordinals; here 1 to 6 follow the order listed.
            // Renumbering changes which branch a constant reaches unless the switch cases change
            // too.
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[com.ixtetix.quickloan.model.entity.AppConfig.ConfigKey.money_config.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[com.ixtetix.quickloan.model.entity.AppConfig.ConfigKey.month_config.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[com.ixtetix.quickloan.model.entity.AppConfig.ConfigKey.tags.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[com.ixtetix.quickloan.model.entity.AppConfig.ConfigKey.instruction.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[com.ixtetix.quickloan.model.entity.AppConfig.ConfigKey.xindaiyuan.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$AppConfig$ConfigKey[com.ixtetix.quickloan.model.entity.AppConfig.ConfigKey.recommend_list.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        // With 27 fields mapped, every ApplyField constant reaches a distinct case. Example: if
        // mobile had ordinal 3, slot 3 would hold 2.
        $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField = new int[LoanApply.ApplyField.values().length];
        try {
            // Duplicate numbers would send two constants to the same branch, so each number from 1
            // to 27 appears once.
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.username.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.mobile.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.iden_card.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.age.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.money.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.car_price.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.house_price.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.salary_bank_public.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.work_license.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.month.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.type.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.zone_id.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.use_company.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.house_pledge.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.house_leixing.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.car_pledge.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.salary_bank_private.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.credit_card_new.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.house_type_new.ordinal()] = 19;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.car_type_new.ordinal()] = 20;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.is_fund.ordinal()] = 21;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.is_security.ordinal()] = 22;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.marriage.ordinal()] = 23;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.profession.ordinal()] = 24;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.industry.ordinal()] = 25;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.has_debt.ordinal()] = 26;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$ixtetix$quickloan$model$entity$LoanApply$ApplyField[LoanApply.ApplyField.has_loan.ordinal()] = 27;
        } catch (NoSuchFieldError ignored) {}
    }
}
