/*
 * Holds the shared string keys under which code names the values it passes or stores, such as
 * calculator name, input and output, loan rates and car purchase lists. Every constant is a public
 * static final String, and no two constants share a value.
 */
package com.ixtetix.calc.lib.bean;

public class Extra {

    /**
     * Keys match by exact, case-sensitive value, so KCity ("city") and KCityInfo ("CityInfo") stay
     * distinct; a new key must not reuse an existing value.
     */
    public static final String KModuleKey = "ModuleKey";
    public static final String KCity = "city";
    public static final String KCityInfo = "CityInfo";
    public static final String KData = "data";
    public static final String KInput = "Input";
    public static final String KOutput = "Output";
    public static final String KMode = "mode";
    public static final String KLoanDeadLineMode = "LoanDeadLineMode";
    public static final String KRateType = "RateType";
    public static final String KUseTvValueAnimate = "use_tv_value_animate";

    // 计算器名称
    // 数据格式为 String
    public static final String KCalcName = "CalcName";

    // 多个计算器的参数
    public static final String KCalcParam = "MultiCalcParam";

    // 单位
    // 数据格式为String
    public static final String KUnit = "单位";

    // 自定义营业税计算器 计算器名称
    public static final String KScaleName = "ScaleName";
    // 自定义营业税计算器 营业税
    public static final String KScaleValue = "ScaleValue";

    /**
     * These are result keys: name, value and label content share the calc_result prefix, while
     * KCalcMode uses camel case.
     */
    public static final String KCalcMode = "CalcMode";
    public static final String KCalcResultName = "calc_result_name";
    public static final String KCalcResultValue = "calc_result_value";
    public static final String KCalcResultLabelContent = "calc_result_label_content";

    // 商业贷款 贷款比率
    public static final String KRate = "Rate";

    // 贷款利率参数、贷款期限对应的参数
    public static final String KLoadRateParam = "LoanMonths";
    /**
     * These three keys take snake-case values, unlike KLoadRateParam just above, whose value is
     * LoanMonths rather than its own name.
     */
    public static final String KLoadYearRate = "loan_year_rate";
    public static final String KLoadYearRateParam = "loan_year_rate_param";
    public static final String KLoadDeadline = "loan_deadline";

    // 保障费用比例组项目
    public static final String KInsureRatioGroupItem = "insure_ratio_group_item";

    // 自定义 名称 值
    public static final String KNameValueItem = "name_value_item";

    // 结果页面 项目类别
    public static final String KResultTitleClassify = "result_title_classify";
    // 车贷计算器比例因子
    public static final String KScale = "scale";
    // 日期
    public static final String KDate = "date";

    // 城市项
    public static final String KCityIFItem = "city_if_item";

    // 全款购车 车型费用选项
    public static final String KCarFullListOptions = "car_full_list_options";
    // 全款购车 车型费用列表
    public static final String KCarFullListCanModify = "car_full_list_can_modify";
    public static final String KCarFullListValue = "car_full_list_value";

    /**
     * These four keys use the same car_full prefix as the option keys above and differ only in
     * their last words.
     */
    public static final String KCarFullListName = "car_full_list_name";
    public static final String KCarFullListCI = "car_full_list_ci";
    public static final String KCarFullNecesSpend = "car_full_neces_spend";
    public static final String KCarFullOptions = "car_full_options";

    // calculator accessRows 的tag 标签 用于存储不同类型的跳转
    public static final String KCalcResultItemTag = "tag_clac_result_item";

    // 计算公式
    public static final String KWebUrl = "web_url";
    public static final String KWebTitle = "web_title";

    // 是否按照多页签显示 title名称，例如 月薪100--->月薪
    public static final String KTitleOptions = "title_options";
    public static final String KTitleBarMidText = "title_bar_mid_text";

    /**
     * The value of KCalcClassify is spelled clac, as is the value of KCalcResultItemTag; code that
     * writes the raw string must match that value, not the constant name.
     */
    public static final String KCalcClassify = "clac_classify";
    public static final String KBankName = "bank_name";
}
