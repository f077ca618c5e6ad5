// Stand-in for the ad platform's server that keeps the app's cloud-control data: the data is the
// JSON file that the system property hn.custom.data names (stubs/custom-data.json when unset).
package com.hn.union.hnu.pub;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hn.union.ad.sdk.platform.IHNCustomListener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class HNCUnionSDK {
    private static final String TAG = "HNCUnionSDK";

    /**
     * Reads the data file and answers on the main looper, never inside this call.
     */
    public static void requestCustomData(Activity activity, final IHNCustomListener listener) {
        final String path = System.getProperty("hn.custom.data", "stubs/custom-data.json");
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            final String data = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            Log.i(TAG, "custom data read from " + path);
            handler.post(() -> listener.onSuccess(data));
        } catch (Exception e) {
            handler.post(() -> listener.onFail("cannot read " + path + ": " + e));
        }
    }
}
