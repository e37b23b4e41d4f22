/*
 * Model for one profile attribute keyed by ProfileKey, with enums that map occupation and input
 * kinds to fixed int codes.
 */
package lib.hd.form;

import lib.self.model.BaseModel;

/**
 * 【配置类】个人info属性项
 */
public class ProfileFormItem extends BaseModel<ProfileFormItem.ProfileKey> {

    public enum ProfileKey {
        name, en, no_option_val, type, tips, loan_type, sub, option, left_data, right_data
    }

    public enum Occupation {
        /**
         * Each non-zero value is a distinct single bit, so values can be ORed; e.g.
         * employed|company gives 3, which no single constant has.
         */
        unknow(0), employed(1), company(2), unemployed(4), e_business(8), self_employed(16);

        private int value;

        Occupation(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum InputType {
        pull(1), et_num(2), et_text(3), file(4),
        single(5),
        multi(6);

        private int value;

        InputType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

    }

}
