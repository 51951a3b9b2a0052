/*
 * Builds one Order covering a string, long, boolean, enum, Date, array, list of objects, map,
 * nested object and a null string. It compares f.凤凰佳影's text for that Order with an exact expected
 * string. e.凤凰佳影 is then given that text and Order.class, and each field of the result is checked
 * against the values put in. The other tests cover a lone string, blank text, and a class with a
 * raw List field.
 */
package com.alipay.a.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The Alipay SDK's JSON binding: objects to JSON text (f) and back (e). */
public class JsonBindingTest {

    /**
     * Appears in the expected text by its constant name, WAP here.
     */
    enum Channel { APP, WAP }

    static class Item {
        String sku;
        int count;
    }

    /**
     * The fields are declared in a different order from the expected members, so the expected text
     * checks the sort, not the declaration order.
     */
    static class Order {
        String tradeNo;
        long amount;
        boolean paid;
        Channel channel;
        Date created;
        String[] tags;
        List<Item> items;
        Map<String, Integer> limits;
        Item gift;
        String memo;
    }

    @Test
    public void orderGoesToJsonAndBack() {
        Order order = new Order();
        order.tradeNo = "T-1";
        order.amount = 3500L;
        order.paid = true;
        order.channel = Channel.WAP;
        // The expected text holds this same millisecond count for the Date.
        order.created = new Date(1500000000000L);
        order.tags = new String[]{"film", "snack"};
        Item item = new Item();
        item.sku = "popcorn";
        item.count = 2;
        order.items = Arrays.asList(item);
        // A TreeMap with one key, so the map's own ordering cannot change the expected text.
        order.limits = new TreeMap<String, Integer>();
        order.limits.put("seats", 4);
        // One Item object serves both in items and as gift; the expected text writes it out in
        // full in both places.
        order.gift = item;

        String json = f.凤凰佳影(order);
        // Members are written sorted by name, and the null memo is left out.
        assertEquals("{\"amount\":3500,\"channel\":\"WAP\",\"created\":1500000000000,"
                + "\"gift\":{\"count\":2,\"sku\":\"popcorn\"},"
                + "\"items\":[{\"count\":2,\"sku\":\"popcorn\"}],\"limits\":{\"seats\":4},"
                + "\"paid\":true,\"tags\":[\"film\",\"snack\"],\"tradeNo\":\"T-1\"}", json);

        // The result is cast to Order; memo, absent from the text, is checked below to stay null.
        Order back = (Order) e.凤凰佳影(json, Order.class);
        assertEquals("T-1", back.tradeNo);
        assertEquals(3500L, back.amount);
        assertTrue(back.paid);
        assertEquals(Channel.WAP, back.channel);
        // Compared with equals, so the millisecond value must come back exactly.
        assertEquals(order.created, back.created);
        assertArrayEquals(order.tags, back.tags);
        assertEquals("popcorn", back.items.get(0).sku);
        assertEquals(2, back.items.get(0).count);
        assertEquals(Integer.valueOf(4), back.limits.get("seats"));
        assertEquals("popcorn", back.gift.sku);
        assertNull(back.memo);
    }

    @Test
    public void simpleValueIsQuotedAndBlankTextIsNull() {
        // Expected: the value wrapped in quotes, with its inner quote escaped by a backslash.
        assertEquals("\"a\\\"b\"", f.凤凰佳影("a\"b"));
        // Empty text with a target class is expected to give null rather than an exception.
        assertNull(e.凤凰佳影("", Order.class));
    }

    static class RawList {
        List names;
    }

    @Test(expected = IllegalArgumentException.class)
    public void rawCollectionIsRefused() {
        // RawList declares List with no type argument; the test passes only if this call throws
        // IllegalArgumentException.
        e.凤凰佳影("{\"names\":[\"x\"]}", RawList.class);
    }
}
