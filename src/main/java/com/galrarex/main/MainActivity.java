package com.galrarex.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

/**
 * The game's main activity, the splash's entry class. It starts the ad layer.
 */
public class MainActivity extends Activity {
    private static final String TAG = MainActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate");
        BusinessAd.getInstance().init(this);
    }
}
