/*
 * Checks that CommonHelper's key-value parser turns a pipe-separated list of key=value pairs into
 * a map.
 */
package com.quanonix.ticket.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void keyValuePairsSplitOnTheDocumentedPipe() {
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "2");
        expected.put("c", "3");
        // Map equality ignores order, so all three pairs, and no others, must come back.
        assertEquals(expected, CommonHelper.getInstance().parseKeyValueMap("a=1|b=2|c=3", "|", "="));
    }
}
