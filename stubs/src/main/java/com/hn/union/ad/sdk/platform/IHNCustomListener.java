// Stand-in for the ad SDK's (com.hn.union) cloud-control data callback, which can't be had here.
package com.hn.union.ad.sdk.platform;

public interface IHNCustomListener {
    void onSuccess(String customJson);

    void onFail(String error);
}
