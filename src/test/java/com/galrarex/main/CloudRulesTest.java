/*
 * Checks how the cloud-control JSON is parsed into the static evnetMap, which key each getter
 * reads, and how the values turn into flags and numbers. The map is cleared before each test so
 * each one starts empty.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CloudRulesTest {
    private final BusinessAd ad = BusinessAd.getInstance();

    @Before
    public void clear() {
        BusinessAd.evnetMap.clear();
    }

    @Test
    public void parseKeepsEntriesReadSoFarAndTheLastOfARepeatedId() throws Exception {
        // The trace gives {AD_6: 7}. The repeated AD_6 keeps its last value, 7. Parsing stops at
        // the AD_4 entry, which has no eventValue, and keeps the entries read before it, so AD_10
        // never gets into the map.
        Ads.json("{'customEvents':[{'eventId':'AD_6','eventValue':'5'},{'eventId':'AD_6','eventValue':'7'},"
                + "{'eventId':'AD_4'},{'eventId':'AD_10','eventValue':'100'}]}");
        ad.loadEventData();
        // The server answers on the main looper and never inside the call, so the map is filled
        // only after idling.
        Ads.idle(0);
        assertEquals(Map.of("AD_6", "7"), BusinessAd.evnetMap);
    }

    @Test
    public void eachGetterReadsItsOwnKeyAndAMissingKeyGivesZeroOrFalse() {
        // Each key sits at the same position as its getter in the list on the assertion below.
        // AD_9 appears twice because both isShowBackFullAd and isShowBackRewardAd are expected to
        // read it. The last two keys belong to the int getters.
        String[] keys = {"AD_0", "AD_1", "AD_2", "AD_3", "AD_5", "AD_7", "AD_8", "AD_9", "AD_9", "AD_10",
                "AD_11", "AD_4", "AD_6"};
        for (String key : keys) {
            BusinessAd.evnetMap.clear();
            BusinessAd.evnetMap.put(key, "100");
            List<Object> expected = new ArrayList<>();
            for (int j = 0; j < keys.length; j++) {
                boolean own = keys[j].equals(key);
                // For each key put at 100, the first eleven positions expect true only where the
                // key matches, and the last two expect 100 or 0. With AD_6, for example, the list
                // is eleven falses, then 0, then 100. With AD_9, both AD_9 positions are true.
                expected.add(j < 11 ? (Object) own : (Integer) (own ? 100 : 0));
            }
            assertEquals(key, expected, Arrays.asList(ad.isShowFullAd(), ad.isShowInter2Ad(), ad.isShowInter3Ad(),
                    ad.isShowTingingAd(), ad.isShowBackInter3Ad(), ad.isShowFeedAd(), ad.isShowFeedIconAd(),
                    ad.isShowBackFullAd(), ad.isShowBackRewardAd(), ad.isOpenAd(), ad.isOpenPlay(),
                    ad.getTimingInsertTime(), ad.getTimingCoolTime()));
        }
    }

    @Test
    public void rateZeroNeverPassesHundredAlwaysAndAd11IsOnWhenNonzero() {
        // AD_10 is treated as a rate, so the check is repeated 200 times. A value of 0 must fail
        // on every draw and 100 must pass on every draw, and a chance-based slip would show up
        // over the repeats.
        for (int i = 0; i < 200; i++) {
            BusinessAd.evnetMap.put("AD_10", "0");
            assertEquals(false, ad.isOpenAd());
            BusinessAd.evnetMap.put("AD_10", "100");
            assertEquals(true, ad.isOpenAd());
        }
        // AD_11 is expected on for any value other than "0", including "-3".
        for (String value : new String[] {"0", "1", "-3", "100"}) {
            BusinessAd.evnetMap.put("AD_11", value);
            assertEquals(value, !value.equals("0"), ad.isOpenPlay());
        }
    }
}
