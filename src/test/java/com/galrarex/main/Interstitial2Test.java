/*
 * Checks the second interstitial path, which passes on the game's listener. An empty id gives
 * failed, a real id gives show, and the tap gives dismissed. Right after the close another show
 * goes through, even with AD_6 at 60.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Interstitial2Test {

    @Test
    public void listenerGetsFailShowAndCloseWithNoCooldown() throws Exception {
        Ads.data("AD_10", "100", "AD_6", "60");
        Activity main = Launch.start();
        List<String> got = new ArrayList<>();
        IHNAdListener listener = Ads.record(got);
        // An empty id fails HNAd's id check, which posts onAdFailed and loads nothing.
        BusinessAd.getInstance().showInterstitialAd2("", listener);
        Ads.idle(0);
        BusinessAd.getInstance().showInterstitialAd2("1000004187", listener);
        Ads.idle(0);
        Ads.shown(main, "1000004187").performClick();
        Ads.idle(0);
        // No "ready" is recorded, so readiness is not passed on to the game's listener on this
        // path.
        assertEquals(List.of("failed", "show", "dismissed"), got);
        // With AD_6 at 60, InterstitialTest shows the first path would block here. This path is
        // expected to show at once after the close.
        BusinessAd.getInstance().showInterstitialAd2("1000004187", listener);
        Ads.idle(0);
        assertNotNull(Ads.shown(main, "1000004187"));
    }
}
