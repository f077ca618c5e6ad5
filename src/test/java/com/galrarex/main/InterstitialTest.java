/*
 * Checks the first interstitial. A second call while one is on screen is blocked. After the close,
 * calls are blocked for the AD_6 cooldown. Once the cooldown has passed, it shows again.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Test
    public void blockedWhileOnScreenAndDuringTheCooldownThenShown() throws Exception {
        // AD_6 at 1 keeps the cooldown to about one second, so the test only has to wait a little
        // over that.
        Ads.data("AD_10", "100", "AD_6", "1");
        Activity main = Launch.start();
        BusinessAd ad = BusinessAd.getInstance();
        ad.showInterstitialAd("1000004187");
        Ads.idle(0);
        ad.showInterstitialAd("1000004187");
        // The on-screen block is logged inside the call itself, before any idle.
        assertEquals(1, Ads.logged("插屏展示中"));
        Ads.shown(main, "1000004187").performClick();
        Ads.idle(0);
        ad.showInterstitialAd("1000004187");
        Ads.idle(0);
        assertEquals(1, Ads.logged("插屏间隔过短"));
        assertNull(Ads.shown(main, "1000004187"));
        // The test sleeps in real time instead of idling the looper, so the cooldown is expected
        // to follow the wall clock. 1100 ms clears AD_6's one second with 100 ms to spare.
        Thread.sleep(1100);
        ad.showInterstitialAd("1000004187");
        Ads.idle(0);
        assertNotNull(Ads.shown(main, "1000004187"));
    }
}
