/*
 * Checks the rewarded video. It plays even with AD_10 at 0. The first call only loads it, and the
 * second shows it with show and then reward. The tap sends dismissed and triggers a reload. The
 * close also starts the AD_6 cooldown for inserts.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.hn.union.ad.sdk.platform.IHNAdListener;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Test
    public void firstCallLoadsNextShowsAndTheCloseReloadsAndStartsTheCooldown() throws Exception {
        // In GateTest, AD_10 at 0 blocks the gated shows, yet here the reward video still plays,
        // so this path is not behind that switch.
        Ads.data("AD_10", "0", "AD_6", "60");
        Activity main = Launch.start();
        List<String> got = new ArrayList<>();
        IHNAdListener listener = Ads.record(got);
        BusinessAd.getInstance().showRewardVideoAd(listener);
        Ads.idle(0);
        // The first call only loads, so nothing is placed yet.
        assertNull(Ads.shown(main, "1000004191"));
        BusinessAd.getInstance().showRewardVideoAd(listener);
        Ads.idle(0);
        // Reward comes right after show because HNAd's showAd sends onAdReward in the same posted
        // task for REWARDVIDEO.
        assertEquals(List.of("show", "reward"), got);
        Ads.shown(main, "1000004191").performClick();
        Ads.idle(0);
        assertEquals(List.of("show", "reward", "dismissed"), got);
        assertNull(Ads.shown(main, "1000004191"));
        // Two ready logs: one from the first call's load and one from the reload after the close.
        assertEquals(2, Ads.logged("rewardVideo onAdReady"));
        // With AD_6 at 60, closing the reward video starts the insert cooldown, so inserts are
        // refused right afterwards.
        assertFalse(BusinessAd.getInstance().isCanPlayInsert());
    }
}
