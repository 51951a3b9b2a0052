/*
 * Sorts city view objects by their alphabet string in natural String order; compare just delegates
 * to compareByAlphabet.
 */
package com.quanonix.ticket.app.presenter.vModel;

import java.util.Comparator;

class AlphabetComparator implements Comparator<CityVo> {
    AlphabetComparator() {
    }

    public int compareByAlphabet(CityVo first, CityVo second) {
        // A null alphabet on the first city throws NullPointerException.
        return first.getAlphabet().compareTo(second.getAlphabet());
    }

    @Override
    public int compare(CityVo first, CityVo second) {
        return compareByAlphabet(first, second);
    }
}
