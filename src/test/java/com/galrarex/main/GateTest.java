/*
 * Checks the gate on seven show calls. Each is expected to log the blocking line once when no
 * cloud data was read. Each is expected to log it again after AD_10 is set to 0. No placeholder is
 * ever added.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GateTest {

    /**
     * Seven calls, one for each gated show, so each round adds seven blocking log lines.
     */
    private static void showAll() {
        BusinessAd ad = BusinessAd.getInstance();
        ad.showFullVideoAd();
        ad.showInterstitialAd("1000004187");
        ad.showInterstitialAd2("1000004187", null);
        ad.showBannerAd();
        ad.showBannerAd2();
        ad.showFeedAd("1000004142");
        ad.showFeedAd2("1000004143");
        Ads.idle(0);
    }

    @Test
    public void missingDataOrTheSwitchOffBlocksEveryGatedShow() throws Exception {
        // The path names no file, so the server reports a failure and the map stays empty.
        System.setProperty("hn.custom.data", "no-such-file.json");
        Activity main = Launch.start();
        assertTrue(BusinessAd.evnetMap.isEmpty());
        showAll();
        assertEquals(7, Ads.logged("屏蔽广告..."));
        Ads.data("AD_10", "0");
        BusinessAd.getInstance().loadEventData();
        Ads.idle(0);
        showAll();
        // Seven lines from the first round plus seven from this one make 14.
        assertEquals(14, Ads.logged("屏蔽广告..."));
        // Every text ends with the empty string, so this checks that no placeholder at all was
        // added.
        assertNull(Ads.shown(main, ""));
    }
}
