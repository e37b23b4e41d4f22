package com.ixtetix.quickloan.model.keys;

import lib.hd.model.IdValueStore;
import lib.self.model.BaseModel;

/**
 * Loan application form. A field may hold an IdValueStore instead of plain text.
 */
public class LoanFormKeys extends BaseModel<LoanFormKeys.LoanFormField> {

    /**
     * Each constant carries a fixed label string returned by getValue. salary_bank_private is the
     * only one given text.
     */
    public enum LoanFormField {
        //身份证
        id(""),
        //用户id
        uid(""),
        //用户名字
        username(""),
        //手机号
        mobile(""),
        //身份证
        iden_card(""),
        //年龄
        age(""),
        //归属地id
        zone_id(""),
        //归属地
        zone_name(""),
        //归属地
        gsd_zone_id(""),
        //贷款数额
        money(""),
        //贷款期限
        month(""),
        //公积金缴纳记录
        use_company(""),
        //婚姻状况
        marriage(""),
        //信用卡
        credit_card_new(""),
        //房产类型
        house_type_new(""),
        //是否有抵押房
        house_pledge(""),
        //房屋类型
        house_leixing(""),
        //房产估值
        house_price(""),
        //车辆类型
        car_type(""),
        //车辆类型
        car_type_new(""),
        //车辆抵押
        car_pledge(""),
        //车辆估值
        car_price(""),
        //职业身份
        profession(""),
        //营业执照开具年限
        work_license(""),
        //私营单位发放形式
        salary_bank_private("发放形式"),
        //国企/事业单位发放形式
        salary_bank_public(""),
        //公积金缴纳年限
        is_fund(""),
        //社保缴纳状况
        is_security(""),
        //平台类型
        type(""),
        //网店经营类目
        industry(""),
        //主营电商平台
        shop_platform(""),
        //店铺所在城市
        manage_address(""),
        //经营年份
        manage_year(""),
        //个人征信逾期记录
        has_loan(""),
        //个人征信不良个人记录
        has_debt(""),
        //创建时间
        c_time(""),
        //修改时间
        u_time(""),
        //录音文件路径
        voice(""),
        // 短信验证码
        captcha(""),
        // 图片验证码
        img_captcha(""),
        // 是否需要短信验证码
        split(""),
        // 上传图片id
        img_upload(""),
        // 房产信息
        house(""),
        // 车产信息
        car(""),
        //微信流水
        weixin_loan_amount(""),
        //支付宝
        alipay_loan_amount("");

        /**
         * Set once per constant by the constructor and never changed afterwards.
         */
        private String value;

        LoanFormField(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Returns the stored object only when it is an IdValueStore. It returns null when the field is
     * absent or holds another type, so callers must check for null.
     */
    public IdValueStore getInfo(LoanFormField field) {
        Object obj = getObject(field);

        if (obj instanceof IdValueStore) {
            return (IdValueStore) obj;
        }

        return null;
    }
}
