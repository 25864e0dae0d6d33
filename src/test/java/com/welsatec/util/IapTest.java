/*
 * Checks Iap's tables. GetIap pairs ids 1 to 6 with 7 to 12 in both directions at equal price (2
 * gives 8, and 8 gives 2) and leaves 0 and 13 unchanged. Names, titles and prices are looked up
 * per id, and unknown ids get "" as name or title and 200 as price.
 */
package com.welsatec.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IapTest {
    @Test
    public void getIapSwapsTheCurrencyGroupsAndLeavesOtherIds() {
        for (int id = 1; id <= 12; id++) {
            int swapped = Iap.GetIap(id);
            assertEquals(id <= 6 ? id + 6 : id - 6, swapped);
            assertEquals(id, Iap.GetIap(swapped));
            assertEquals(Iap.GetPrice(id), Iap.GetPrice(swapped));
        }
        assertEquals(0, Iap.GetIap(0));
        assertEquals(13, Iap.GetIap(13));
    }

    @Test
    public void tablesGiveEachIdItsEntryAndUnknownIdsTheDefault() {
        assertEquals("66000\u91d1\u5e01", Iap.GetName(1));
        assertEquals("\u7528\u4e8e\u8d2d\u4e7022\u949e\u7968", Iap.GetTitle(7));
        assertEquals(198, Iap.GetPrice(16));
        assertEquals(Iap.GetName(19), Iap.GetTitle(19));
        assertEquals("", Iap.GetName(20));
        assertEquals("", Iap.GetTitle(0));
        assertEquals(200, Iap.GetPrice(20));
    }
}
