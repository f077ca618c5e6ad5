/*
 * Launching the app ends on MainActivity, whose onCreate calls BusinessAd.init. The start is
 * expected to begin loading the full-screen video exactly once and to get exactly one ready for
 * it.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToMainActivityWhichStartsTheAds() throws Exception {
        assertTrue(Launch.start() instanceof MainActivity);
        assertEquals(1, Ads.logged("加载全屏视频广告"));
        assertEquals(1, Ads.logged("fullVideo onAdReady"));
    }
}
