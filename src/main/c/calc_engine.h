/*
 * Native calculator engine: the structs and entry points behind the com.ixtetix.swig proxies.
 * build.sh runs swig once per *JNI class with -DCE_<module>, so each module wraps only its own
 * section; a struct of another section stays opaque there and crosses JNI as a bare address.
 * Units: amounts in yuan, rates as fractions (0.049) unless noted, terms in months, dates as
 * yyyyMM with a 0-based month (201811 = December 2018), deposit dates as yyyyMMdd.
 * status_code is 0 for a result and 1 for input that cannot be computed.
 */
#ifndef CALC_ENGINE_H
#define CALC_ENGINE_H

#include <stdbool.h>

/* A pointer that the Java side handles as a raw address even though its type is wrapped. */
#ifdef SWIG
#define CE_RAW(T) void
#else
#define CE_RAW(T) T
#endif

#if !defined(SWIG) || defined(CE_AverageCapitalLoan)
/* 等额本金: equal principal each period, interest on the remaining balance. */
typedef struct average_capital_loan_input {
  double first_down_payment_rate, second_down_payment_rate, annual_rate;
  bool calc_method;          /* true: loan = unit_price * house_area * (1 - down payment rate) */
  int instalment_month;      /* months per instalment, 1 = monthly */
  bool is_first_house;       /* picks first_ or second_down_payment_rate */
  double house_area;
  int loan_months;
  double loan_amount, unit_price;
} average_capital_loan_input;
typedef struct average_capital_loan_detail {
  double residual_principal, instalment_principal, instalment_interest, instalment_principal_interest;
} average_capital_loan_detail;
typedef struct average_capital_loan_output {
  CE_RAW(average_capital_loan_detail) *details;  /* amount_of_instalment entries */
  double total_loan, total_interest, first_instalment_payment;
  int amount_of_instalment;
  double instalment_decline;  /* 月递减额 */
  bool calc_method;
  double principal_interest;  /* 本息合计 */
  int status_code;
} average_capital_loan_output;
average_capital_loan_output *average_capital_loan(average_capital_loan_input *in);
void free_average_capital_loan_output(average_capital_loan_output *out);
average_capital_loan_detail *get_acl_detail(int n, CE_RAW(average_capital_loan_detail) *details);
#endif

#if !defined(SWIG) || defined(CE_AverageCapitalPlusInterestLoan)
/* 等额本息: the same payment every period. */
typedef struct average_capital_plus_interest_loan_input {
  double first_down_payment_rate, second_down_payment_rate, annual_rate;
  bool calc_method;
  int instalment_month;
  bool is_first_house;
  double house_area;
  int loan_months;
  double loan_amount, unit_price;
} average_capital_plus_interest_loan_input;
typedef struct average_capital_plus_interest_loan_detail {
  double residual_principal, instalment_principal, instalment_interest, instalment_principal_interest;
} average_capital_plus_interest_loan_detail;
typedef struct average_capital_plus_interest_loan_output {
  CE_RAW(average_capital_plus_interest_loan_detail) *details;
  double total_loan, total_interest, instalment_payment;
  int amount_of_instalment;
  bool calc_method;
  double principal_interest;
  int status_code;
} average_capital_plus_interest_loan_output;
average_capital_plus_interest_loan_output *average_capital_plus_interest_loan(average_capital_plus_interest_loan_input *in);
void free_average_capital_plus_interest_loan_output(average_capital_plus_interest_loan_output *out);
average_capital_plus_interest_loan_detail *get_acpil_detail(int n, CE_RAW(average_capital_plus_interest_loan_detail) *details);
#endif

#if !defined(SWIG) || defined(CE_HouseLoan)
/* Both repayment methods for one loan. */
typedef struct house_loan_input {
  int loan_months, instalment_month;
  double house_area, unit_price, loan_amount;
  bool calc_method, is_first_house;
  double annual_rate, first_down_payment_rate, second_down_payment_rate;
} house_loan_input;
typedef struct house_loan_output {
  int status_code;
  average_capital_plus_interest_loan_output average_capital_plus_interest;
  average_capital_loan_output average_capital;
} house_loan_output;
house_loan_output *house_loan(house_loan_input *in);
void free_house_loan_output(house_loan_output *out);
#endif

#if !defined(SWIG) || defined(CE_CombinedLoan)
/* Housing fund (accumulation) plus commercial loan over the same term; results are the sums. */
typedef struct combined_input {
  int loan_months, instalment_month;
  double commercial_loan_amount, commercial_annual_rate, accumulation_loan_amount, accumulation_annual_rate;
} combined_input;
typedef struct combined_output {
  int status_code;
  average_capital_plus_interest_loan_output average_capital_plus_interest;
  average_capital_loan_output average_capital;
} combined_output;
combined_output *combined_loan(combined_input *in);
void free_combined_output(combined_output *out);
#endif

#if !defined(SWIG) || defined(CE_Balloon)
/* 气球贷: paid as if over calc_months, the rest of the principal falls due at loan_months. */
typedef struct balloon_input {
  bool method;               /* true: 等额本金, false: 等额本息 (as PayMethodModule answers) */
  int loan_months, instalment_month;
  double loan_amount, annual_rate;
  double rate_change;        /* rate float: the rate used is annual_rate * (1 + rate_change) */
  int calc_months;
} balloon_input;
typedef struct balloon_output {
  double total_payment, total_interest, first_principal, first_interest, first_remain;
  double last_principal, last_interest, new_rate;
  int status_code;
} balloon_output;
balloon_output *balloon(balloon_input *in);
#endif

#if !defined(SWIG) || defined(CE_Ahead)
/* 提前还款 of an equal-instalment loan, paid in the month ahead_time. */
typedef struct ahead_input {
  int loan_months, first_time;
  double loan_amount, annual_rate;
  int ahead_time;
  double ahead_pay_amount;
  bool is_pay_off;           /* true: 一次性还清 */
  bool pay_method;           /* true: 减少月还款额, false: 缩短还款年限 */
} ahead_input;
typedef struct ahead_output {
  double original_month_pay;
  int original_last_time;
  double paid_amount, paid_interest, pay_once_amount;
  int new_last_time;
  double next_month_amount, save_interest;
  int status_code;
} ahead_output;
ahead_output *ahead(ahead_input *in);
#endif

#if !defined(SWIG) || defined(CE_Residual)
/* 剩余还款 of an equal-instalment loan, counted to check_pay_time inclusive. */
typedef struct residual_input {
  double loan_amount;
  int loan_months, instalment_month;
  double annual_rate;
  int first_pay_time, check_pay_time;
} residual_input;
typedef struct residual_output {
  double paid_principal, paid_interest, paid_amount, instalment_pay, interest_left, principal_left, payment_left;
} residual_output;
residual_output *residual(residual_input *in);
#endif

#if !defined(SWIG) || defined(CE_DynamicRate)
/* 利率变动: up to three new rates, each from its month on; a change with rate or time 0 is absent. */
typedef struct dynamic_rate_input {
  int loan_months, instalment_month;
  double loan_amount, orignal_rate;
  int orignal_time;          /* first payment */
  double first_change_rate;
  int first_change_time;
  double second_change_rate;
  int second_change_time;
  double third_change_rate;
  int third_change_time;
  bool method;               /* true: 等额本金 */
} dynamic_rate_input;
typedef struct dynamic_rate_output {
  int status_code;
  double total_payment, total_interest, origal_month_pay;
  double first_change_month_pay, second_change_month_pay, third_change_month_pay;  /* 0: absent */
} dynamic_rate_output;
dynamic_rate_output *dynamic_rate(dynamic_rate_input *in);
#endif

#if !defined(SWIG) || defined(CE_ChongqingHouseDuty)
/* 重庆房产税: unit price against 2/3/4 times the average price picks the rate. */
typedef struct chongqing_house_duty_input {
  bool is_house_new;         /* 新购房 (apartment_free_area) or 已购独栋住宅 (house_free_area) */
  double house_price, average_price, house_area, house_free_area, apartment_free_area;
  double less2_rate, less3_rate, less4_rate, more4_rate;
} chongqing_house_duty_input;
typedef struct chongqing_house_duty_output {
  int status_code;
  double taxable_area_deduct, taxable_unit_price_deduct, taxable_tax_rate_deduct, total_taxes_deduct;
  double taxable_area_nd, taxable_unit_price_nd, taxable_tax_rate_nd, total_taxes_nd;
} chongqing_house_duty_output;
chongqing_house_duty_output *chongqing_house_duty(chongqing_house_duty_input *in);
#endif

#if !defined(SWIG) || defined(CE_ShanghaiHouseDuty)
/* 上海房产税: residents are taxed on the area above num_people * average_free_area. */
typedef struct shanghai_house_duty_input {
  int num_people;
  double new_house_area, new_house_price, owned_area;
  double real_total_tax_rate;  /* share of the price that is taxed, e.g. 0.7 */
  bool is_native;
  double average_free_area, average_price, smaller_tax_rate, bigger_tax_rate;
} shanghai_house_duty_input;
typedef struct shanghai_house_duty_output {
  int status_code;
  double taxable_area, taxable_unit_price, taxable_tax_rate, total_taxes;
} shanghai_house_duty_output;
shanghai_house_duty_output *shanghai_house_duty(shanghai_house_duty_input *in);
#endif

#if !defined(SWIG) || defined(CE_SecondHandHouseTradeTax)
typedef struct second_hand_house_trade_tax_input {
  double house_area, house_price;
  double under_rate, above_rate, special_rate, deed_tax_area_bound;  /* deed tax */
  double education_fee_rate, business_tax_rate, construction_tax_rate, income_tax_rate;
  bool is_five_yeah;         /* 房产证满5年 */
  bool is_normal;            /* 普通住宅 */
} second_hand_house_trade_tax_input;
typedef struct second_hand_house_trade_tax_output {
  double stamp_tax, construction_tax, education_fee, business_tax, deed_tax, income_tax;
  int status_code;
} second_hand_house_trade_tax_output;
second_hand_house_trade_tax_output *second_hand_house_trade_tax(second_hand_house_trade_tax_input *in);
#endif

#if !defined(SWIG) || defined(CE_CarFull)
/* 全款购车: taxes, fees and insurance, in whole yuan; -1 asks for the default of a fee. */
typedef struct car_full_input {
  int select_pai_liang;      /* displacement class, 1-based */
  int gou_che_jia_ge, shang_pai_fei_yong;
  bool is_jin_kou, is_6_zuowei_yishang;
  int che_chuan_shi_yong_shui;
  bool check_che_liang_sun_shi_xian, check_zi_ran_sun_shi_xian, check_quan_che_dao_qiang_xian;
  bool check_bu_ji_mian_pei_te_yue_xian, check_bo_li_dan_du_po_sui_xian, check_che_shen_hua_hen_xian;
  int select_dszzrx_pei_fu_e_du;  /* third party limit in yuan */
  bool check_di_san_zhe_ze_ren_xian;
  int che_shang_ren_yuan_ze_ren_xian;  /* passenger cover per seat in yuan */
  bool check_che_shang_ren_yuan_ze_ren_xian;
  int select_cshkx_pei_fu_e_du;   /* scratch cover limit in yuan */
  bool check_wu_guo_ze_ren_xian;
} car_full_input;
typedef struct car_full_output {
  int status_code, quan_kuan_zong_hua_fei, gou_zhi_shui, che_chuan_shi_yong_shui;
  int shang_ye_bao_xian, bi_yao_hua_fei, shang_pai_fei_yong;
  int che_liang_sun_shi_xian, quan_che_dao_qiang_xian, zi_ran_sun_shi_xian, bu_ji_mian_pei_te_yue_xian;
  int bo_li_dan_du_po_sui_xian, che_shen_hua_hen_xian, di_san_zhe_ze_ren_xian, che_shang_ren_yuan_ze_ren_xian;
  int wu_guo_ze_ren_xian, jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian;
} car_full_output;
car_full_output *car(car_full_input *in);
#endif

#if !defined(SWIG) || defined(CE_CarLoan)
typedef struct car_loan_new_input {
  car_full_input car_full_input;
  double first_pay_rate, annual_rate;
  int loan_month;
} car_loan_new_input;
typedef struct car_loan_new_output {
  car_full_output car_full_output;
  int first_pay_amount, loan_amount, monthly_payment, first_month_total_payment, total_payment;
  int more_payment;          /* total_payment less the full-payment total */
} car_loan_new_output;
car_loan_new_output *car_loan_new(car_loan_new_input *in);
void free_car_loan_new_input(car_loan_new_input *in);
void free_car_loan_new_output(car_loan_new_output *out);
#endif

#if !defined(SWIG) || defined(CE_InsureFund)
/* 五险一金. A base <= 0 means the salary, kept within min and max; rates are percents. */
typedef struct insure_fund_info {
  double pension_base, medical_base, unemployment_base, injury_base, fertility_base, major_medical_base, fund_base;
  double pension_min_base, medical_min_base, unemployment_min_base, injury_min_base, fertility_min_base,
      major_medical_min_base, fund_min_base;
  double pension_max_base, medical_max_base, unemployment_max_base, injury_max_base, fertility_max_base,
      major_medical_max_base, fund_max_base;
  double pension_gr, medical_gr, unemployment_gr, major_medical_gr, fund_gr;
  double pension_dw, medical_dw, unemployment_dw, major_medical_dw, injury_dw, fertility_dw, fund_dw;
} insure_fund_info;
typedef struct fwd_insure_fund_input {
  double income;
  insure_fund_info info;
} fwd_insure_fund_input;
typedef struct fwd_insure_fund_output {
  int status_code;
  double pension_gr, medical_gr, unemployment_gr, fund_gr, major_medical_gr;
  double pension_dw, medical_dw, unemployment_dw, injury_dw, fertility_dw, major_medical_dw, fund_dw;
  double insure_fund_pay_gr, insure_fund_pay_dw;  /* personal and company totals */
} fwd_insure_fund_output;
typedef struct ivs_insure_fund_input {
  double cut_income;         /* salary after the personal share */
  insure_fund_info info;
} ivs_insure_fund_input;
typedef struct ivs_insure_fund_output {
  double income;
  int status_code;
  fwd_insure_fund_output fwd_res;
} ivs_insure_fund_output;
fwd_insure_fund_output *insure_fund(fwd_insure_fund_input *in);
ivs_insure_fund_output *inverse_insure_fund(ivs_insure_fund_input *in);
void free_fwd_insure_fund_input(fwd_insure_fund_input *in);
void free_ivs_insure_fund_input(ivs_insure_fund_input *in);
#endif

#if !defined(SWIG) || defined(CE_IncomeTax)
/* One tax bracket: up to tax_amount_payable of taxable income (after_tax in after-tax terms). */
typedef struct it_set {
  double tax_amount_payable, tax_rate, quick_calc_deduction, after_tax;
} it_set;
typedef struct income_tax_input {
  double income;             /* salary; the after-tax salary when reverse */
  insure_fund_info *info;    /* may be 0: no insurance */
  int tax_section_count;
  CE_RAW(it_set) *set;       /* tax_section_count brackets, as gnr_input builds them */
  double start_pay_point;
  bool reverse;              /* 反推税前 */
} income_tax_input;
typedef struct income_tax_output {
  int status_code;
  fwd_insure_fund_output *if_output;
  double pay_tax_income;     /* taxable income */
  double total_pay_dw;       /* salary plus the company share */
  double tax;
  double get;                /* after-tax salary; the salary before tax when reverse */
} income_tax_output;
income_tax_output *income_tax(income_tax_input *in);
void free_income_tax_input(income_tax_input *in);
void free_income_tax_output(income_tax_output *out);
#endif

#if !defined(SWIG) || defined(CE_YearEndBonus)
typedef struct year_end_bonus_input {
  double income, bonus;
  int tax_section_count;
  double start_pay_point;
  it_set *set;
} year_end_bonus_input;
typedef struct year_end_bonus_output {
  double tax, get;
  int status_code;
} year_end_bonus_output;
year_end_bonus_output *year_end_bonus(year_end_bonus_input *in);
void free_year_end_bonus_input(year_end_bonus_input *in);
/* Puts *item at list[idx] of a total-long bracket list, allocating it when list is 0. */
it_set *gnr_input(int total, int idx, it_set *list, it_set *item);
#endif

#if !defined(SWIG) || defined(CE_IncomeBonus)
typedef struct income_bonus_input {
  double income;
  insure_fund_info *info;
  int tax_section_count;
  it_set *set;
  double start_pay_point, bonus;
} income_bonus_input;
typedef struct income_bonus_output {
  income_tax_output *it_output;        /* the month's salary */
  year_end_bonus_output *yeb_output;   /* the bonus */
  double total_income;                 /* both after tax */
} income_bonus_output;
income_bonus_output *income_bonus(income_bonus_input *in);
#endif

#if !defined(SWIG) || defined(CE_HuoQi)
/* 活期: simple interest by days / 360. */
typedef struct huoqi_input { int start_time, end_time; double rate, principal; } huoqi_input;
typedef struct huoqi_output { int status_code; double interest, principal_interest; } huoqi_output;
huoqi_output *huoqi(huoqi_input *in);
#endif

#if !defined(SWIG) || defined(CE_DingQi)
typedef struct dingqi_input { double principal, rate; int months; } dingqi_input;
typedef struct dingqi_output { int status_code; double interest, principal_interest; } dingqi_output;
dingqi_output *dingqi(dingqi_input *in);
#endif

#if !defined(SWIG) || defined(CE_ZhengCunLingQu)
/* 整存零取: principal withdrawn in equal parts every instalment_months. */
typedef struct zhengcunlingqu_input { double rate, principal; int months, instalment_months; } zhengcunlingqu_input;
typedef struct zhengcunlingqu_output {
  int status_code;
  double instalment_get, principal_interest, interest;
} zhengcunlingqu_output;
zhengcunlingqu_output *zhengcunlingqu(zhengcunlingqu_input *in);
#endif

#if !defined(SWIG) || defined(CE_LingCunZhengQu)
/* 零存整取: month_save paid in every month. */
typedef struct lingcunzhengqu_input { int months; double rate, month_save; } lingcunzhengqu_input;
typedef struct lingcunzhengqu_output { int status_code; double principal, interest, principal_interest; } lingcunzhengqu_output;
lingcunzhengqu_output *lingcunzhengqu(lingcunzhengqu_input *in);
#endif

#if !defined(SWIG) || defined(CE_TongZhi)
/* 通知存款: simple interest by days / 360. */
typedef struct tongzhi_input { double principal, rate; int start_time, end_time; } tongzhi_input;
typedef struct tongzhi_output { double interest, principal_interest; int status_code; } tongzhi_output;
tongzhi_output *tongzhi(tongzhi_input *in);
#endif

#if !defined(SWIG) || defined(CE_BestCombination)
/* Best sequence of 1, 2, 3 and 5 year deposits over save_year years, each rolled into the next. */
typedef struct best_combination_input {
  double rate5, rate3, save_amount;
  int save_year;
  double rate2, rate1;
} best_combination_input;
typedef struct best_combination_output {
  double *interest_principal;  /* amount after each section */
  int *years;                  /* length of each section */
  int section_count, status_code;
} best_combination_output;
best_combination_output *best_combination(best_combination_input *in);
#endif

#endif
