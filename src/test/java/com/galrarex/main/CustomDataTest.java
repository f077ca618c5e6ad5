/*
 * After a normal start, the file written by Ads.data is expected to be fetched once and parsed
 * into evnetMap. Its values then reach the getters, so AD_6 at 45 reads back as a cool time of 45.
 */
package com.galrarex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CustomDataTest {

    @Test
    public void startedAppReadsTheCloudControlFile() throws Exception {
        Ads.data("AD_10", "100", "AD_6", "45");
        Launch.start();
        // Exactly one success log line, so starting the app fetches the data once.
        assertEquals(1, Ads.logged("拉取配置成功"));
        assertEquals(Map.of("AD_10", "100", "AD_6", "45"), BusinessAd.evnetMap);
        assertTrue(BusinessAd.getInstance().isOpenAd());
        assertEquals(45, BusinessAd.getInstance().getTimingCoolTime());
    }
}
