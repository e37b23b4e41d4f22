package com.ixtetix.quickloan.bean.faq;

/**
 * An entry of a question's detail list; answers are its only kind.
 */
public interface FaqItem {
}
