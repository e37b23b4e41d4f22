/*
 * Holds string event keys as public static final compile-time constants. Java inlines such
 * constants into every class that uses them, so changing a value means rebuilding each user. The
 * values mix snake case and mixed case, and string equality is case-sensitive, so each must be
 * used exactly as written.
 */
package com.ixtetix.quickloan.bean;

public class EventKeys {
	
	/**
	 * Values such as LoanStory below use mixed case while most use snake case, so no single case
	 * rule derives a key from its constant name.
	 */
	public static final String PERSONAL_LOANS_USERBUTTON = "personal_loans_userbutton";
	public static final String CAMPANY_LOANS_BUTTON = "campany_loans_button";
	public static final String CREDIT_CARD_BUTTON = "credit_card_button";
	public static final String LOAN_STORY = "LoanStory";
	public static final String LOAN_NEWS = "LoanNews";
	public static final String LOAN_CALC = "LoanCalc";
	public static final String FAVOURITES_NEWS_BUTTON = "Favourites_news_button";
	public static final String SHARE_NEWS = "share_news";
	/**
	 * The four personal step-end keys differ only in the digit, 1 to 4, and the company group
	 * below repeats that pattern.
	 */
	public static final String PERSONAL_LOANS_STEP1_END = "personal_loans_step1_end";
	public static final String PERSONAL_LOANS_STEP2_END = "personal_loans_step2_end";
	public static final String PERSONAL_LOANS_STEP3_END = "personal_loans_step3_end";
	public static final String PERSONAL_LOANS_STEP4_END = "personal_loans_step4_end";
	public static final String CAMPANY_LOANS_STEP1_END = "campany_loans_step1_end";
	public static final String CAMPANY_LOANS_STEP2_END = "campany_loans_step2_end";
	public static final String CAMPANY_LOANS_STEP3_END = "campany_loans_step3_end";
	public static final String CAMPANY_LOANS_STEP4_END = "campany_loans_step4_end";
	public static final String LOAN_OFFICER_ALL = "loan_officer_all";
	public static final String LOAN_APPLY_BUTTON = "loan_apply_button";
	public static final String LOAN_CONSULT_BUTTON = "loan_consult_button";
	public static final String LOAN_OFFICER_HOMEPAGE = "loan_officer_homepage";
	public static final String C_COMMENT_SUBMIT = "C_Comment_Submit";
	public static final String P_COMMENT_SUBMIT = "P_Comment_Submit";
	public static final String USER_CENTER = "UserCenter";
	public static final String INFO_BUTTON = "info_button";
	public static final String FAVOURITES_BUTTON = "Favourites_button";
	public static final String INFORMATION_BUTTON = "information_button";
	public static final String LOAN_STATUS_BUTTON = "loan_status_button";
	public static final String PUSH_NEWS_BUTTON = "push_news_button";
	public static final String COMMENT_BUTTON = "comment_button";
	public static final String FAVOURITES_LOANOFFICER_BUTTON = "Favourites_loanofficer_button";
	/**
	 * Holds the same text as FAVOURITES_NEWS_BUTTON, so both constants name one event key and
	 * compare equal by value.
	 */
	public static final String FAVOURITES_NEWS_BUTTON_2 = "Favourites_news_button";
	public static final String FAVOURITES_PRODUCT_BUTTON = "Favourites_product_button";
	public static final String SHARE_PRODUCT = "share_product";
	public static final String PETTY_LOAN_BUTTON= "petty_loan_button";
}
