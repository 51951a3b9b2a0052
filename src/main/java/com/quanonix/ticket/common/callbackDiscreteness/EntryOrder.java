/*
 * Compares two entries by their Integer values alone, so sorting name-to-order entries puts lower
 * order values first.
 */
package com.quanonix.ticket.common.callbackDiscreteness;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders method entries by their order value, lowest first.
 */
public class EntryOrder implements Comparator<Map.Entry<String, Integer>> {

    @Override
    public int compare(Map.Entry<String, Integer> a, Map.Entry<String, Integer> b) {
        // A null value on either side throws on unboxing.
        return a.getValue().compareTo(b.getValue());
    }
}
