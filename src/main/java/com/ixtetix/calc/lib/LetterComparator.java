/*
 * Orders cities by the natural ordering of getLetter(). A null letter on the left side throws.
 */
package com.ixtetix.calc.lib;

import com.ixtetix.calc.lib.bean.incomeTax.CityListItem;

import java.util.Comparator;

/**
 * Orders cities by their index letter.
 */
public class LetterComparator implements Comparator<CityListItem> {
    @Override
    public int compare(CityListItem lhs, CityListItem rhs) {
        return lhs.getLetter().compareTo(rhs.getLetter());
    }
}
