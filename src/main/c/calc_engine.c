/* The calculators declared in calc_engine.h. Every compute call returns a new output that the
 * caller owns; free_* releases an output with what it points to. */
#include <math.h>
#include <stdlib.h>
#include "calc_engine.h"

#define NEW(T) ((T *) calloc(1, sizeof(T)))

/* yyyyMM with a 0-based month <-> a running month number. */
static int month_index(int ym) { return ym / 100 * 12 + ym % 100; }
static int month_code(int idx) { return idx / 12 * 100 + idx % 12; }

/* Days since 1970-01-01 of a yyyyMMdd date. */
static long day_number(int ymd) {
  int y = ymd / 10000, m = ymd / 100 % 100, d = ymd % 100;
  y -= m <= 2;
  long era = (y >= 0 ? y : y - 399) / 400;
  long yoe = y - era * 400, doy = (153 * (m + (m > 2 ? -3 : 9)) + 2) / 5 + d - 1;
  return era * 146097 + yoe * 365 + yoe / 4 - yoe / 100 + doy - 719468;
}

/* Equal payment that repays p over n periods at period rate i. */
static double annuity(double p, double i, int n) {
  if (n <= 0) return 0;
  return i == 0 ? p / n : p * i / (1 - pow(1 + i, -n));
}

static double loan_principal(bool by_area, double price, double area, bool first, double rate1,
                             double rate2, double amount) {
  return by_area ? price * area * (1 - (first ? rate1 : rate2)) : amount;
}

/* ---- 等额本金 / 等额本息 ---- */

static void fill_ac(average_capital_loan_output *o, double p, double rate, int months, int per, bool by_area) {
  if (per < 1) per = 1;
  int n = months / per;
  double i = rate * per / 12, cap, bal = p;
  o->calc_method = by_area;
  o->total_loan = p;
  o->amount_of_instalment = n;
  if (n <= 0 || p <= 0 || rate < 0) { o->status_code = 1; return; }
  cap = p / n;
  o->details = calloc(n, sizeof *o->details);
  for (int k = 0; k < n; k++) {
    average_capital_loan_detail *d = &o->details[k];
    d->instalment_principal = cap;
    d->instalment_interest = bal * i;
    d->instalment_principal_interest = cap + bal * i;
    o->total_interest += bal * i;
    bal = k == n - 1 ? 0 : bal - cap;
    d->residual_principal = bal;
  }
  o->principal_interest = p + o->total_interest;
  o->first_instalment_payment = cap + p * i;
  o->instalment_decline = cap * i;
}

static void fill_acpi(average_capital_plus_interest_loan_output *o, double p, double rate, int months, int per,
                      bool by_area) {
  if (per < 1) per = 1;
  int n = months / per;
  double i = rate * per / 12, m, bal = p;
  o->calc_method = by_area;
  o->total_loan = p;
  o->amount_of_instalment = n;
  if (n <= 0 || p <= 0 || rate < 0) { o->status_code = 1; return; }
  m = annuity(p, i, n);
  o->details = calloc(n, sizeof *o->details);
  for (int k = 0; k < n; k++) {
    average_capital_plus_interest_loan_detail *d = &o->details[k];
    d->instalment_interest = bal * i;
    d->instalment_principal = m - bal * i;
    d->instalment_principal_interest = m;
    bal = k == n - 1 ? 0 : bal - d->instalment_principal;
    d->residual_principal = bal;
  }
  o->instalment_payment = m;
  o->principal_interest = m * n;
  o->total_interest = m * n - p;
}

average_capital_loan_output *average_capital_loan(average_capital_loan_input *in) {
  average_capital_loan_output *o = NEW(average_capital_loan_output);
  fill_ac(o, loan_principal(in->calc_method, in->unit_price, in->house_area, in->is_first_house,
                            in->first_down_payment_rate, in->second_down_payment_rate, in->loan_amount),
          in->annual_rate, in->loan_months, in->instalment_month, in->calc_method);
  return o;
}

void free_average_capital_loan_output(average_capital_loan_output *out) {
  if (out) free(out->details);
  free(out);
}

average_capital_loan_detail *get_acl_detail(int n, average_capital_loan_detail *details) {
  return details && n >= 0 ? &details[n] : NULL;
}

average_capital_plus_interest_loan_output *average_capital_plus_interest_loan(average_capital_plus_interest_loan_input *in) {
  average_capital_plus_interest_loan_output *o = NEW(average_capital_plus_interest_loan_output);
  fill_acpi(o, loan_principal(in->calc_method, in->unit_price, in->house_area, in->is_first_house,
                              in->first_down_payment_rate, in->second_down_payment_rate, in->loan_amount),
            in->annual_rate, in->loan_months, in->instalment_month, in->calc_method);
  return o;
}

void free_average_capital_plus_interest_loan_output(average_capital_plus_interest_loan_output *out) {
  if (out) free(out->details);
  free(out);
}

average_capital_plus_interest_loan_detail *get_acpil_detail(int n, average_capital_plus_interest_loan_detail *details) {
  return details && n >= 0 ? &details[n] : NULL;
}

house_loan_output *house_loan(house_loan_input *in) {
  house_loan_output *o = NEW(house_loan_output);
  double p = loan_principal(in->calc_method, in->unit_price, in->house_area, in->is_first_house,
                            in->first_down_payment_rate, in->second_down_payment_rate, in->loan_amount);
  fill_acpi(&o->average_capital_plus_interest, p, in->annual_rate, in->loan_months, in->instalment_month,
            in->calc_method);
  fill_ac(&o->average_capital, p, in->annual_rate, in->loan_months, in->instalment_month, in->calc_method);
  o->status_code = o->average_capital.status_code;
  return o;
}

void free_house_loan_output(house_loan_output *out) {
  if (out) free(out->average_capital.details), free(out->average_capital_plus_interest.details);
  free(out);
}

/* ---- 组合贷款: the fund part is added onto the commercial part, period by period ---- */

#define ADD(a, b, f) ((a)->f += (b)->f)
#define ADD_DETAILS(a, b, n) \
  for (int k = 0; (a) && (b) && k < (n); k++) \
    ADD(&(a)[k], &(b)[k], residual_principal), ADD(&(a)[k], &(b)[k], instalment_principal), \
    ADD(&(a)[k], &(b)[k], instalment_interest), ADD(&(a)[k], &(b)[k], instalment_principal_interest)

combined_output *combined_loan(combined_input *in) {
  combined_output *o = NEW(combined_output);
  average_capital_loan_output ac = {0};
  average_capital_plus_interest_loan_output acpi = {0};
  average_capital_loan_output *a = &o->average_capital;
  average_capital_plus_interest_loan_output *b = &o->average_capital_plus_interest;
  double cp = in->commercial_loan_amount, fp = in->accumulation_loan_amount;
  /* either part may be 0, not both */
  fill_ac(a, cp > 0 ? cp : fp, cp > 0 ? in->commercial_annual_rate : in->accumulation_annual_rate,
          in->loan_months, in->instalment_month, false);
  fill_acpi(b, cp > 0 ? cp : fp, cp > 0 ? in->commercial_annual_rate : in->accumulation_annual_rate,
            in->loan_months, in->instalment_month, false);
  if (cp > 0 && fp > 0) {
    fill_ac(&ac, fp, in->accumulation_annual_rate, in->loan_months, in->instalment_month, false);
    fill_acpi(&acpi, fp, in->accumulation_annual_rate, in->loan_months, in->instalment_month, false);
    ADD(a, &ac, total_loan), ADD(a, &ac, total_interest), ADD(a, &ac, first_instalment_payment);
    ADD(a, &ac, instalment_decline), ADD(a, &ac, principal_interest), ADD(a, &ac, status_code);
    ADD(b, &acpi, total_loan), ADD(b, &acpi, total_interest), ADD(b, &acpi, instalment_payment);
    ADD(b, &acpi, principal_interest), ADD(b, &acpi, status_code);
    ADD_DETAILS(a->details, ac.details, a->amount_of_instalment);
    ADD_DETAILS(b->details, acpi.details, b->amount_of_instalment);
    free(ac.details);
    free(acpi.details);
  }
  o->status_code = a->status_code != 0;
  return o;
}

void free_combined_output(combined_output *out) {
  if (out) free(out->average_capital.details), free(out->average_capital_plus_interest.details);
  free(out);
}

/* ---- 气球贷 ---- */

balloon_output *balloon(balloon_input *in) {
  balloon_output *o = NEW(balloon_output);
  double p = in->loan_amount, r = in->annual_rate * (1 + in->rate_change), i = r / 12, bal = p;
  int last = in->loan_months < in->calc_months ? in->loan_months : in->calc_months;
  o->new_rate = r;
  if (p <= 0 || last <= 0 || r < 0) { o->status_code = 1; return o; }
  double m = annuity(p, i, in->calc_months), cap = p / in->calc_months;
  for (int k = 1; k <= last; k++) {
    double it = bal * i, pr = k == last ? bal : in->method ? cap : m - it;
    bal -= pr;
    o->total_payment += pr + it;
    if (k == 1) o->first_principal = pr, o->first_interest = it, o->first_remain = bal;
    if (k == last) o->last_principal = pr, o->last_interest = it;
  }
  o->total_interest = o->total_payment - p;
  return o;
}

/* ---- 提前还款 ---- */

/* Periods needed to repay bal with payments of at most m. */
static int periods_for(double bal, double i, double m) {
  double n = i == 0 ? bal / m : -log(1 - bal * i / m) / log(1 + i);
  return (int) ceil(n - 1e-9);
}

ahead_output *ahead(ahead_input *in) {
  ahead_output *o = NEW(ahead_output);
  int n = in->loan_months, first = month_index(in->first_time), at = month_index(in->ahead_time);
  int k = at - first, left = n - k - 1;  /* regular payments before the ahead month, and after it */
  double p = in->loan_amount, i = in->annual_rate / 12, m = annuity(p, i, n), bal = p, extra, later = 0;
  o->original_month_pay = m;
  o->original_last_time = month_code(first + n - 1);
  if (p <= 0 || n <= 0 || in->annual_rate < 0 || k < 0 || left < 0) { o->status_code = 1; return o; }
  for (int j = 0; j <= k; j++) {  /* the ahead month's own payment is made as usual */
    o->paid_interest += bal * i;
    bal -= m - bal * i;
  }
  o->paid_amount = m * (k + 1);
  extra = in->is_pay_off || in->ahead_pay_amount >= bal ? bal : in->ahead_pay_amount;
  o->pay_once_amount = m + extra;
  bal -= extra;
  o->new_last_time = in->ahead_time;
  if (bal > 0.005 && left > 0) {
    int rest = left;
    if (!in->pay_method) {
      rest = periods_for(bal, i, m);
      if (rest > left) rest = left;
      if (rest < 1) rest = 1;
    }
    o->next_month_amount = annuity(bal, i, rest);
    o->new_last_time = month_code(at + rest);
    later = o->next_month_amount * rest - bal;
  }
  o->save_interest = m * n - p - o->paid_interest - later;
  return o;
}

/* ---- 剩余还款 ---- */

residual_output *residual(residual_input *in) {
  residual_output *o = NEW(residual_output);
  int n = in->loan_months, k = month_index(in->check_pay_time) - month_index(in->first_pay_time) + 1;
  double p = in->loan_amount, i = in->annual_rate / 12, m = annuity(p, i, n), bal = p;
  if (n <= 0 || p <= 0) return o;
  if (k < 0) k = 0;
  if (k > n) k = n;
  for (int j = 0; j < k; j++) bal -= m - bal * i;
  if (k == n) bal = 0;
  o->instalment_pay = m;
  o->paid_amount = m * k;
  o->paid_principal = p - bal;
  o->paid_interest = o->paid_amount - o->paid_principal;
  o->principal_left = bal;
  o->payment_left = m * (n - k);
  o->interest_left = o->payment_left - bal;
  return o;
}

/* ---- 利率变动 ---- */

dynamic_rate_output *dynamic_rate(dynamic_rate_input *in) {
  dynamic_rate_output *o = NEW(dynamic_rate_output);
  int n = in->loan_months, t0 = month_index(in->orignal_time);
  double p = in->loan_amount, bal = p, cap, rate = in->orignal_rate, m = 0;
  struct { double rate; int time; double *pay; } seg[] = {
      {in->orignal_rate, in->orignal_time, &o->origal_month_pay},
      {in->first_change_rate, in->first_change_time, &o->first_change_month_pay},
      {in->second_change_rate, in->second_change_time, &o->second_change_month_pay},
      {in->third_change_rate, in->third_change_time, &o->third_change_month_pay}};
  int start[4] = {0, -1, -1, -1};
  if (n <= 0 || p <= 0) { o->status_code = 1; return o; }
  cap = p / n;
  for (int s = 1; s < 4; s++)
    if (seg[s].rate > 0 && seg[s].time > 0) {
      start[s] = month_index(seg[s].time) - t0;
      if (start[s] < 0) start[s] = 0;
    }
  for (int j = 0; j < n; j++) {
    for (int s = 0; s < 4; s++)
      if (start[s] == j) {
        rate = seg[s].rate;
        m = in->method ? cap + bal * rate / 12 : annuity(bal, rate / 12, n - j);
        *seg[s].pay = m;
      }
    double it = bal * rate / 12, pr = in->method ? cap : m - it;
    bal -= pr;
    o->total_payment += pr + it;
  }
  o->total_interest = o->total_payment - p;
  return o;
}

/* ---- house duties and trade taxes ---- */

chongqing_house_duty_output *chongqing_house_duty(chongqing_house_duty_input *in) {
  chongqing_house_duty_output *o = NEW(chongqing_house_duty_output);
  double area = in->house_area, unit, ratio, rate, free_area;
  if (area <= 0 || in->house_price < 0) { o->status_code = 1; return o; }
  unit = in->house_price / area;
  ratio = in->average_price > 0 ? unit / in->average_price : 0;
  rate = ratio < 2 ? in->less2_rate : ratio < 3 ? in->less3_rate : ratio < 4 ? in->less4_rate : in->more4_rate;
  free_area = in->is_house_new ? in->apartment_free_area : in->house_free_area;
  o->taxable_area_nd = area;
  o->taxable_area_deduct = area > free_area ? area - free_area : 0;
  o->taxable_unit_price_nd = o->taxable_unit_price_deduct = unit;
  o->taxable_tax_rate_nd = o->taxable_tax_rate_deduct = rate;
  o->total_taxes_nd = area * unit * rate;
  o->total_taxes_deduct = o->taxable_area_deduct * unit * rate;
  return o;
}

shanghai_house_duty_output *shanghai_house_duty(shanghai_house_duty_input *in) {
  shanghai_house_duty_output *o = NEW(shanghai_house_duty_output);
  double area = in->new_house_area, unit, taxable = area;
  if (area <= 0 || in->new_house_price < 0) { o->status_code = 1; return o; }
  unit = in->new_house_price / area;
  if (in->is_native) {
    taxable = in->owned_area + area - in->num_people * in->average_free_area;
    taxable = taxable < 0 ? 0 : taxable > area ? area : taxable;
  }
  o->taxable_area = taxable;
  o->taxable_unit_price = unit * in->real_total_tax_rate;
  o->taxable_tax_rate = unit <= 2 * in->average_price ? in->smaller_tax_rate : in->bigger_tax_rate;
  o->total_taxes = taxable * o->taxable_unit_price * o->taxable_tax_rate;
  return o;
}

second_hand_house_trade_tax_output *second_hand_house_trade_tax(second_hand_house_trade_tax_input *in) {
  second_hand_house_trade_tax_output *o = NEW(second_hand_house_trade_tax_output);
  double p = in->house_price;
  if (p < 0 || in->house_area < 0) { o->status_code = 1; return o; }
  o->deed_tax = p * (!in->is_normal ? in->special_rate
                     : in->house_area <= in->deed_tax_area_bound ? in->under_rate : in->above_rate);
  o->business_tax = in->is_five_yeah && in->is_normal ? 0 : p * in->business_tax_rate;
  o->construction_tax = o->business_tax * in->construction_tax_rate;
  o->education_fee = o->business_tax * in->education_fee_rate;
  o->income_tax = in->is_five_yeah ? 0 : p * in->income_tax_rate;
  o->stamp_tax = 0;  /* individuals buying or selling a home pay no stamp duty */
  return o;
}

/* ---- 购车 ---- */

/* Pick the premium of the highest limit not above the chosen one. */
static int by_limit(int limit, const int *limits, const int *premiums, int count) {
  int k = 0;
  while (k < count - 1 && limit >= limits[k + 1]) k++;
  return premiums[k];
}

static void car_fill(const car_full_input *in, car_full_output *o) {
  static const int vessel_tax[] = {300, 420, 480, 900, 1920, 3480, 5280};  /* by displacement class */
  static const int third_limits[] = {50000, 100000, 200000, 500000, 1000000};
  static const int third_small[] = {673, 972, 1204, 1631, 2124}, third_big[] = {626, 879, 1069, 1446, 1883};
  static const int scratch_limits[] = {2000, 5000, 10000, 20000};
  static const int scratch[3][4] = {{400, 570, 760, 1140}, {585, 900, 1170, 1780}, {850, 1100, 1500, 2250}};
  double p = in->gou_che_jia_ge;
  bool big = in->is_6_zuowei_yishang;
  int cls = in->select_pai_liang < 1 ? 1 : in->select_pai_liang > 7 ? 7 : in->select_pai_liang;
  int seat_cover = in->che_shang_ren_yuan_ze_ren_xian > 0 ? in->che_shang_ren_yuan_ze_ren_xian : 10000;
  o->gou_zhi_shui = (int) lround(p / 1.17 * 0.1);
  o->shang_pai_fei_yong = in->shang_pai_fei_yong >= 0 ? in->shang_pai_fei_yong : 500;
  o->che_chuan_shi_yong_shui = in->che_chuan_shi_yong_shui >= 0 ? in->che_chuan_shi_yong_shui : vessel_tax[cls - 1];
  o->jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian = big ? 1100 : 950;
  o->bi_yao_hua_fei = o->gou_zhi_shui + o->shang_pai_fei_yong + o->che_chuan_shi_yong_shui
                      + o->jiao_tong_shi_gu_ze_ren_qiang_zhi_bao_xian;
  if (in->check_di_san_zhe_ze_ren_xian)
    o->di_san_zhe_ze_ren_xian = by_limit(in->select_dszzrx_pei_fu_e_du, third_limits, big ? third_big : third_small, 5);
  if (in->check_che_liang_sun_shi_xian) o->che_liang_sun_shi_xian = (int) lround((big ? 550 : 459) + p * 0.01088);
  if (in->check_quan_che_dao_qiang_xian)
    o->quan_che_dao_qiang_xian = (int) lround(big ? 140 + p * 0.0044 : 120 + p * 0.0049);
  if (in->check_bo_li_dan_du_po_sui_xian) o->bo_li_dan_du_po_sui_xian = (int) lround(p * (in->is_jin_kou ? 0.0025 : 0.0015));
  if (in->check_zi_ran_sun_shi_xian) o->zi_ran_sun_shi_xian = (int) lround(p * 0.0015);
  if (in->check_che_shen_hua_hen_xian)
    o->che_shen_hua_hen_xian = by_limit(in->select_cshkx_pei_fu_e_du, scratch_limits,
                                        scratch[p < 300000 ? 0 : p <= 500000 ? 1 : 2], 4);
  if (in->check_che_shang_ren_yuan_ze_ren_xian)
    o->che_shang_ren_yuan_ze_ren_xian = (int) lround(seat_cover * 0.0042 * (big ? 7 : 5));
  if (in->check_bu_ji_mian_pei_te_yue_xian)
    o->bu_ji_mian_pei_te_yue_xian = (int) lround((o->che_liang_sun_shi_xian + o->di_san_zhe_ze_ren_xian) * 0.2);
  if (in->check_wu_guo_ze_ren_xian) o->wu_guo_ze_ren_xian = (int) lround(o->di_san_zhe_ze_ren_xian * 0.2);
  o->shang_ye_bao_xian = o->di_san_zhe_ze_ren_xian + o->che_liang_sun_shi_xian + o->quan_che_dao_qiang_xian
                         + o->bo_li_dan_du_po_sui_xian + o->zi_ran_sun_shi_xian + o->che_shen_hua_hen_xian
                         + o->che_shang_ren_yuan_ze_ren_xian + o->bu_ji_mian_pei_te_yue_xian + o->wu_guo_ze_ren_xian;
  o->quan_kuan_zong_hua_fei = in->gou_che_jia_ge + o->bi_yao_hua_fei + o->shang_ye_bao_xian;
  o->status_code = p <= 0;
}

car_full_output *car(car_full_input *in) {
  car_full_output *o = NEW(car_full_output);
  car_fill(in, o);
  return o;
}

car_loan_new_output *car_loan_new(car_loan_new_input *in) {
  car_loan_new_output *o = NEW(car_loan_new_output);
  car_full_output *full = &o->car_full_output;
  int price = in->car_full_input.gou_che_jia_ge, n = in->loan_month;
  car_fill(&in->car_full_input, full);
  o->first_pay_amount = (int) lround(price * in->first_pay_rate);
  o->loan_amount = price - o->first_pay_amount;
  double m = annuity(o->loan_amount, in->annual_rate / 12, n);
  o->monthly_payment = (int) lround(m);
  o->first_month_total_payment = o->first_pay_amount + full->bi_yao_hua_fei + full->shang_ye_bao_xian;
  o->total_payment = (int) lround(o->first_month_total_payment + m * n);
  o->more_payment = o->total_payment - full->quan_kuan_zong_hua_fei;
  return o;
}

void free_car_loan_new_input(car_loan_new_input *in) { free(in); }
void free_car_loan_new_output(car_loan_new_output *out) { free(out); }

/* ---- 五险一金 ---- */

static double base_of(double base, double lo, double hi, double income) {
  double b = base > 0 ? base : income;
  if (hi > 0 && b > hi) b = hi;
  return b < lo ? lo : b;
}

static void fund_fill(const insure_fund_info *f, double income, fwd_insure_fund_output *o) {
  double b;
#define BASE(x) (b = base_of(f->x##_base, f->x##_min_base, f->x##_max_base, income))
  BASE(pension), o->pension_gr = b * f->pension_gr / 100, o->pension_dw = b * f->pension_dw / 100;
  BASE(medical), o->medical_gr = b * f->medical_gr / 100, o->medical_dw = b * f->medical_dw / 100;
  BASE(unemployment), o->unemployment_gr = b * f->unemployment_gr / 100, o->unemployment_dw = b * f->unemployment_dw / 100;
  BASE(major_medical), o->major_medical_gr = b * f->major_medical_gr / 100, o->major_medical_dw = b * f->major_medical_dw / 100;
  BASE(fund), o->fund_gr = b * f->fund_gr / 100, o->fund_dw = b * f->fund_dw / 100;
  BASE(injury), o->injury_dw = b * f->injury_dw / 100;
  BASE(fertility), o->fertility_dw = b * f->fertility_dw / 100;
#undef BASE
  o->insure_fund_pay_gr = o->pension_gr + o->medical_gr + o->unemployment_gr + o->major_medical_gr + o->fund_gr;
  o->insure_fund_pay_dw = o->pension_dw + o->medical_dw + o->unemployment_dw + o->major_medical_dw + o->fund_dw
                          + o->injury_dw + o->fertility_dw;
  o->status_code = income < 0;
}

fwd_insure_fund_output *insure_fund(fwd_insure_fund_input *in) {
  fwd_insure_fund_output *o = NEW(fwd_insure_fund_output);
  fund_fill(&in->info, in->income, o);
  return o;
}

/* The x >= lo whose net(x) reaches target, for a net that grows with x and never exceeds it. */
static double solve(double target, double lo, double (*net)(const void *, double), const void *ctx) {
  double hi = lo * 2 + 1000;
  while (net(ctx, hi) < target && hi < 1e12) hi *= 2;
  for (int k = 0; k < 200 && hi - lo > 1e-7; k++) {
    double mid = (lo + hi) / 2;
    if (net(ctx, mid) < target) lo = mid; else hi = mid;
  }
  return hi;
}

static double after_fund(const void *info, double income) {
  fwd_insure_fund_output o = {0};
  fund_fill(info, income, &o);
  return income - o.insure_fund_pay_gr;
}

ivs_insure_fund_output *inverse_insure_fund(ivs_insure_fund_input *in) {
  ivs_insure_fund_output *o = NEW(ivs_insure_fund_output);
  if (in->cut_income < 0) { o->status_code = 1; return o; }
  o->income = solve(in->cut_income, in->cut_income, after_fund, &in->info);
  fund_fill(&in->info, o->income, &o->fwd_res);
  return o;
}

void free_fwd_insure_fund_input(fwd_insure_fund_input *in) { free(in); }
void free_ivs_insure_fund_input(ivs_insure_fund_input *in) { free(in); }

/* ---- 个税 ---- */

/* Rates come through a float (TaxDetail): rounded to 6 places, 3% is 0.03 again and the bracket
 * lines below meet exactly on a bound. */
static double rate_of(const it_set *s) {
  return round((s->tax_rate > 1 ? s->tax_rate / 100 : s->tax_rate) * 1e6) / 1e6;
}

/* The bracket of a taxable amount: with quick deductions, the bracket whose line is highest; on a
 * bracket's upper bound two lines meet, and the lower bracket is kept. */
static const it_set *bracket(double taxable, const it_set *set, int count) {
  const it_set *best = NULL;
  for (int k = 0; set && k < count; k++)
    if (!best || taxable * rate_of(&set[k]) - set[k].quick_calc_deduction
                 > taxable * rate_of(best) - best->quick_calc_deduction + 1e-6)
      best = &set[k];
  return best;
}

static double tax_of(double taxable, const it_set *set, int count) {
  const it_set *b = bracket(taxable, set, count);
  double t = b && taxable > 0 ? taxable * rate_of(b) - b->quick_calc_deduction : 0;
  return t > 0 ? t : 0;
}

/* Salary tax of one month; returns the pay after insurance and tax. */
static double salary_fill(const income_tax_input *in, double salary, income_tax_output *o) {
  fwd_insure_fund_output *f = o->if_output;
  *f = (fwd_insure_fund_output) {0};
  if (in->info) fund_fill(in->info, salary, f);
  o->pay_tax_income = salary - f->insure_fund_pay_gr - in->start_pay_point;
  if (o->pay_tax_income < 0) o->pay_tax_income = 0;
  o->tax = tax_of(o->pay_tax_income, in->set, in->tax_section_count);
  o->total_pay_dw = salary + f->insure_fund_pay_dw;
  o->status_code = salary < 0;
  return salary - f->insure_fund_pay_gr - o->tax;
}

static double after_tax(const void *in, double salary) {
  fwd_insure_fund_output f;
  income_tax_output o = {.if_output = &f};
  return salary_fill(in, salary, &o);
}

income_tax_output *income_tax(income_tax_input *in) {
  income_tax_output *o = NEW(income_tax_output);
  o->if_output = NEW(fwd_insure_fund_output);
  if (!in->reverse) {
    o->get = salary_fill(in, in->income, o);
  } else {
    o->get = in->income < 0 ? 0 : solve(in->income, in->income, after_tax, in);
    salary_fill(in, o->get, o);
  }
  return o;
}

void free_income_tax_input(income_tax_input *in) {
  if (in) free(in->set);
  free(in);
}

void free_income_tax_output(income_tax_output *out) {
  if (out) free(out->if_output);
  free(out);
}

/* ---- 年终奖: the rate comes from a twelfth of the bonus, after filling the month's shortfall
 * below the start pay point ---- */

static void bonus_fill(double bonus, double month_taxable, const it_set *set, int count, year_end_bonus_output *o) {
  double b = month_taxable < 0 ? bonus + month_taxable : bonus;
  const it_set *k = bracket(b / 12, set, count);
  o->tax = b > 0 && k ? b * rate_of(k) - k->quick_calc_deduction : 0;
  if (o->tax < 0) o->tax = 0;
  o->get = bonus - o->tax;
  o->status_code = bonus < 0;
}

year_end_bonus_output *year_end_bonus(year_end_bonus_input *in) {
  year_end_bonus_output *o = NEW(year_end_bonus_output);
  bonus_fill(in->bonus, in->income - in->start_pay_point, in->set, in->tax_section_count, o);
  return o;
}

void free_year_end_bonus_input(year_end_bonus_input *in) {
  if (in) free(in->set);
  free(in);
}

it_set *gnr_input(int total, int idx, it_set *list, it_set *item) {
  if (!list && total > 0) list = calloc(total, sizeof *list);
  if (list && item && idx >= 0 && idx < total) list[idx] = *item;
  return list;
}

income_bonus_output *income_bonus(income_bonus_input *in) {
  income_bonus_output *o = NEW(income_bonus_output);
  income_tax_input month = {in->income, in->info, in->tax_section_count, in->set, in->start_pay_point, false};
  income_tax_output *it = o->it_output = NEW(income_tax_output);
  it->if_output = NEW(fwd_insure_fund_output);
  o->yeb_output = NEW(year_end_bonus_output);
  it->get = salary_fill(&month, in->income, it);
  bonus_fill(in->bonus, in->income - it->if_output->insure_fund_pay_gr - in->start_pay_point, in->set,
             in->tax_section_count, o->yeb_output);
  o->total_income = it->get + o->yeb_output->get;
  return o;
}

/* ---- deposits ---- */

static double by_days(double principal, double rate, int from, int to) {
  return principal * rate * (day_number(to) - day_number(from)) / 360;
}

huoqi_output *huoqi(huoqi_input *in) {
  huoqi_output *o = NEW(huoqi_output);
  o->status_code = in->end_time < in->start_time || in->principal < 0;
  if (!o->status_code) o->interest = by_days(in->principal, in->rate, in->start_time, in->end_time);
  o->principal_interest = in->principal + o->interest;
  return o;
}

tongzhi_output *tongzhi(tongzhi_input *in) {
  tongzhi_output *o = NEW(tongzhi_output);
  o->status_code = in->end_time < in->start_time || in->principal < 0;
  if (!o->status_code) o->interest = by_days(in->principal, in->rate, in->start_time, in->end_time);
  o->principal_interest = in->principal + o->interest;
  return o;
}

dingqi_output *dingqi(dingqi_input *in) {
  dingqi_output *o = NEW(dingqi_output);
  o->interest = in->principal * in->rate * in->months / 12;
  o->principal_interest = in->principal + o->interest;
  o->status_code = in->months <= 0 || in->principal < 0;
  return o;
}

zhengcunlingqu_output *zhengcunlingqu(zhengcunlingqu_input *in) {
  zhengcunlingqu_output *o = NEW(zhengcunlingqu_output);
  int step = in->instalment_months, times = step > 0 ? in->months / step : 0;
  if (times <= 0 || in->principal < 0) { o->status_code = 1; return o; }
  o->instalment_get = in->principal / times;
  o->interest = (in->principal + o->instalment_get) / 2 * times * step * in->rate / 12;
  o->principal_interest = in->principal + o->interest;
  return o;
}

lingcunzhengqu_output *lingcunzhengqu(lingcunzhengqu_input *in) {
  lingcunzhengqu_output *o = NEW(lingcunzhengqu_output);
  int n = in->months;
  o->status_code = n <= 0 || in->month_save < 0;
  if (o->status_code) return o;
  o->principal = in->month_save * n;
  o->interest = in->month_save * in->rate / 12 * n * (n + 1) / 2;
  o->principal_interest = o->principal + o->interest;
  return o;
}

best_combination_output *best_combination(best_combination_input *in) {
  best_combination_output *o = NEW(best_combination_output);
  int years = in->save_year, terms[] = {1, 2, 3, 5};
  double rates[] = {in->rate1, in->rate2, in->rate3, in->rate5};
  if (years <= 0 || years > 100 || in->save_amount < 0) { o->status_code = 1; return o; }
  double growth[101] = {1};
  int pick[101] = {0}, count = 0;
  for (int y = 1; y <= years; y++)
    for (int t = 0, first = 1; t < 4; t++, first = 0)
      if (terms[t] <= y && (first || growth[y - terms[t]] * (1 + rates[t] * terms[t]) > growth[y]))
        growth[y] = growth[y - terms[t]] * (1 + rates[t] * terms[t]), pick[y] = terms[t];
  for (int y = years; y > 0; y -= pick[y]) count++;
  o->section_count = count;
  o->years = calloc(count, sizeof *o->years);
  o->interest_principal = calloc(count, sizeof *o->interest_principal);
  for (int y = years, k = count - 1; y > 0; y -= pick[y], k--) {
    o->years[k] = pick[y];
    o->interest_principal[k] = in->save_amount * growth[y];
  }
  return o;
}
