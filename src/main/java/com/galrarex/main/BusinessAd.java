/*
 * Wraps the HN union ad SDK in one shared object that the game calls to show full-screen video,
 * reward video, interstitial, two banner and two feed ads, and to read ad switches fetched from
 * the server. init stores the activity, builds each HNAd with its own listener, starts the first
 * full-video load and requests custom data, which loadEventData copies into evnetMap. Every show
 * method except showRewardVideoAd first checks isOpenAd, a random roll against the AD_10 value, so
 * nothing is shown until that data has arrived. Closing a full video, reward video or interstitial
 * stamps lastShowTime, and showInterstitialAd refuses to show again until the AD_6 cooldown has
 * passed.
 */
package com.galrarex.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.hn.union.ad.sdk.api.HNAd;
import com.hn.union.ad.sdk.api.HNAdType;
import com.hn.union.ad.sdk.platform.HNAdError;
import com.hn.union.ad.sdk.platform.IHNAdListener;
import com.hn.union.ad.sdk.platform.IHNCustomListener;
import com.hn.union.hnu.pub.HNCUnionSDK;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public class BusinessAd {
    private static final String TAG = "galrarex";
    /**
     * Created eagerly as the only instance; the private constructor leaves getInstance as the only
     * way in, so all state below is shared by every caller.
     */
    private final static BusinessAd BUSINESS_AD = new BusinessAd();
    /**
     * Set only by init; each load* method builds its HNAd with this activity, so init must run
     * before any of them.
     */
    private Activity mActivity;

    private HNAd rewardVideoAd;
    private HNAd fullVideoAd;
    private int fullShowAd=0;
    private int rewardShowAd=0;

    private HNAd interstitialAd;
    private HNAd bannerAd;
    private HNAd bannerAd2;
    /**
     * Shared by both banners: setBannerShow and setBannerShow2 each overwrite it, and
     * forceBannerShow reads it but acts only on the first banner.
     */
    private boolean mBannerIsShow = false;

    private HNAd feedAd;
    private HNAd feedAd2;
    private boolean mFeedIsShow = true;

    /**
     * Epoch milliseconds of the last full video, reward video or interstitial dismissal; 0 means
     * none yet, so the first cooldown check passes.
     */
    private long lastShowTime = 0;
    /**
     * True from an interstitial's onAdShow until its onAdDismissed, which blocks a second
     * interstitial while one is on screen.
     */
    private boolean bShowInsert = false;

    /**
     * Game listener for the reward video, replaced on each showRewardVideoAd call; the SDK
     * listener forwards show, fail, dismiss and reward events to it.
     */
    private IHNAdListener mRewardlisttener;
    /**
     * Set only by showInterstitialAd2 and never cleared, so it also gets events from interstitials
     * later shown through showInterstitialAd.
     */
    private IHNAdListener mInsertlisttener;

    /**
     * Filled by loadEventData with eventId to eventValue pairs; until that callback succeeds it
     * stays empty and every getter below returns its default.
     */
    public static Map<String,String> evnetMap = new HashMap<String,String>();

    final Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public static BusinessAd getInstance(){
        return BUSINESS_AD;
    }

    private BusinessAd() {
    }

    /**
     * 游戏接入时的初始化方法
     *
     * @param activity 初始化参数,游戏主activity
     */
    public void init(Activity activity) {
        this.mActivity = activity;
        loadInsert();
        loadFreeAd();
        loadBanner();
        loadBanner2();
        loadReward();
        loadFullAd();
        // loadFullVideoAd does nothing while fullVideoAd is null, so it must follow loadFullAd.
        // The reward video is only built here, not loaded, so its first load comes from
        // loadRewardVideoAd or from showRewardVideoAd finding it not ready.
        loadFullVideoAd();
        // Asynchronous; isOpenAd and the other getters only take effect once its callback has
        // filled evnetMap.
        loadEventData();
    }

    public void setShowInsert(){
        // Called on each qualifying dismissal to restart the cooldown that isCanPlayInsert
        // measures.
        lastShowTime = new Date().getTime();
    }

    public boolean isCanPlayInsert(){
        long time = new Date().getTime();
        // Example: AD_6 = "30" gives 30000 ms, so an interstitial 20 s after the last dismissal is
        // refused and one at 31 s passes. With no data the cooldown is 0 and any positive gap
        // passes. A non-numeric AD_6 makes getTimingCoolTime throw NumberFormatException.
        long coolTime = getTimingCoolTime()*1000;
        return (time - lastShowTime) > coolTime;
    }

    public void loadFullAd(){
        if(fullVideoAd == null){
            fullVideoAd = new HNAd(mActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "fullVideo onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError errorCode) {
                    Log.i(TAG, "fullVideo onAdFailed: " + errorCode.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "fullVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "fullVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "fullVideo onAdDismissed");
                    // Preloads the next full video as soon as this one closes, then starts the
                    // shared cooldown.
                    if (fullVideoAd!=null)fullVideoAd.loadAd("1000004186");
                    setShowInsert();
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                }
            }, HNAdType.FULLVIDEO);
        }
    }

    public void loadFullVideoAd(){
        if (fullVideoAd !=null){
            Log.i(TAG, "加载全屏视频广告---->");
            fullVideoAd.loadAd("1000004186");
        }
    }

    public void showFullVideoAd(){
        //广告屏蔽
        if(!isOpenAd()){
            Log.i(TAG, "屏蔽广告...");
            return;
        }
        if (fullVideoAd !=null) {
            if (fullVideoAd.isReady()) {
                Log.i(TAG, "展示全屏视频广告...");
                fullVideoAd.showAd("1000004186");
            } else {
                Log.i(TAG, "full video ad is not ready");
                // When the ad is not ready, this only starts a load and shows nothing, so the
                // caller must ask again later.
                fullVideoAd.loadAd("1000004186");
            }
        }
    }

    public void loadReward(){
        if (rewardVideoAd == null) {
            rewardVideoAd = new HNAd(mActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "rewardVideo onAdShow");
                    if (mRewardlisttener != null) mRewardlisttener.onAdShow();
                }

                @Override
                public void onAdFailed(HNAdError errorCode) {
                    Log.i(TAG, "rewardVideo onAdFailed: " + errorCode.toString());
                    if (mRewardlisttener != null) mRewardlisttener.onAdFailed(errorCode);
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "rewardVideo onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "rewardVideo onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "rewardVideo onAdDismissed");
                    // Loads the next reward video before notifying the game, then starts the
                    // shared interstitial cooldown.
                    if (rewardVideoAd!=null)rewardVideoAd.loadAd("1000004191");
                    if(mRewardlisttener != null) mRewardlisttener.onAdDismissed();
                    setShowInsert();
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "rewardVideo onAdReward");
                    if(mRewardlisttener != null) mRewardlisttener.onAdReward();
                }
            }, HNAdType.REWARDVIDEO);
        }

    }

    public void loadRewardVideoAd() {
        if (rewardVideoAd != null) {
            Log.i(TAG, "加载激励视频广告---->");
            rewardVideoAd.loadAd("1000004191");
        }
    }

    /**
     * Unlike the other show methods, this one has no isOpenAd gate. If the ad is not ready, only a
     * load starts. If rewardVideoAd is null, the listener is not stored.
     */
    public void showRewardVideoAd(IHNAdListener listener) {
        if (rewardVideoAd != null) {
            if (rewardVideoAd.isReady()) {
                Log.i(TAG, "展示激励视频广告...");
                rewardVideoAd.showAd("1000004191");
            } else {
                Log.i(TAG, "reward video ad is not ready");
                rewardVideoAd.loadAd("1000004191");
            }
            // Replaces the previous listener, which stops receiving forwarded events.
            this.mRewardlisttener = listener;
        }
    }

    public void loadInsert() {
        if (interstitialAd == null) {
            interstitialAd = new HNAd(mActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "interstitial onAdShow");
                    bShowInsert = true;
                    if (mInsertlisttener != null) mInsertlisttener.onAdShow();
                }

                @Override
                public void onAdFailed(HNAdError errorCode) {
                    Log.i(TAG, "interstitial onAdFailed: " + errorCode.toString());
                    if (mInsertlisttener != null) mInsertlisttener.onAdFailed(errorCode);

                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "interstitial onAdReady");
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "interstitial onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "interstitial onAdDismissed");
                    // Cleared on dismissal so both interstitial show methods can run again; the
                    // cooldown stamp follows.
                    bShowInsert = false;
                    if (mInsertlisttener != null) mInsertlisttener.onAdDismissed();
                    setShowInsert();
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "interstitial onAdReward");
                }
            }, HNAdType.INTERSTITIAL);
        }
    }

    public void loadBanner() {
        if(bannerAd==null) {
            bannerAd = new HNAd(mActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError errorCode) {
                    Log.i(TAG, "banner onAdFailed: " + errorCode.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // A loaded banner is made visible at once through setBannerShow, which also
                    // sets mBannerIsShow.
                    setBannerShow(true);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                    // After the first banner closes, a new main-thread Handler calls showBannerAd
                    // 30 s later; that call still goes through isOpenAd, so it may be skipped.
                    final Handler delHandler = new Handler(Looper.getMainLooper());
                    delHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BusinessAd.getInstance().showBannerAd();
                        }
                    }, 30*1000);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);

        }
    }

    public void loadBanner2() {
        if(bannerAd2==null) {
            bannerAd2 = new HNAd(mActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "banner onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError errorCode) {
                    Log.i(TAG, "banner onAdFailed: " + errorCode.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "banner onAdReady");
                    // Same path as the first banner but through setBannerShow2; this banner's
                    // onAdDismissed schedules no redisplay.
                    setBannerShow2(true);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "banner onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "banner onAdDismissed");
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "banner onAdReward");
                }
            }, HNAdType.BANNER);

        }
    }

    public void loadFreeAd(){
        if(feedAd == null){
            feedAd = new HNAd(mActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError errorCode) {
                    Log.i(TAG, "feed onAdFailed: " + errorCode.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // A loaded feed ad is made visible through setFeedShow, which also records
                    // mFeedIsShow.
                    setFeedShow(true);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    // Destroys and drops the feed ad, so the next showFeedAd rebuilds it through
                    // loadFreeAd.
                    if (feedAd!=null) feedAd.onDestroy();
                    feedAd = null;
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }
    }

    public void loadFreeAd2(){
        if(feedAd2 == null){
            feedAd2 = new HNAd(mActivity, new IHNAdListener() {
                @Override
                public void onAdShow() {
                    Log.i(TAG, "feed onAdShow");
                }

                @Override
                public void onAdFailed(HNAdError errorCode) {
                    Log.i(TAG, "feed onAdFailed: " + errorCode.toString());
                }

                @Override
                public void onAdReady() {
                    Log.i(TAG, "feed onAdReady");
                    // Unlike the first feed ad, visibility is set directly and no state flag is
                    // kept.
                    feedAd2.setVisibility(true);
                }

                @Override
                public void onAdClick() {
                    Log.i(TAG, "feed onAdClick");
                }

                @Override
                public void onAdDismissed() {
                    Log.i(TAG, "feed onAdDismissed");
                    if (feedAd2!=null) feedAd2.onDestroy();
                    feedAd2 = null;
                    // After this feed ad is destroyed, it is shown again 4.5 s later with a fixed
                    // placement id; showFeedAd2 rebuilds it through loadFreeAd2 and is itself
                    // gated by isOpenAd.
                    final Handler delHandler = new Handler(Looper.getMainLooper());
                    delHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            BusinessAd.getInstance().showFeedAd2("1000004143");
                        }
                    }, 4500);
                }

                @Override
                public void onAdReward() {
                    Log.i(TAG, "feed onAdReward");
                }
            }, HNAdType.FEED);
        }
    }

    public void showBannerAd2(){
        //广告屏蔽
        if(!isOpenAd()){
            Log.i(TAG, "屏蔽广告...");
            return;
        }
        if (bannerAd2 !=null){
            Log.i(TAG, "展示banner---->");
            bannerAd2.showAd("1000004148");
        }
    }

    public void setBannerShow2(boolean isShow){
        // Records the request in the shared flag. Showing uses the ready ad directly or else asks
        // the SDK to show it through showBannerAd2; hiding only turns visibility off.
        mBannerIsShow = isShow;
        if(bannerAd2!=null){
            Log.i(TAG, "设置banner广告Visibility：" + isShow);
            if (isShow){
                if (bannerAd2.isReady()) {
                    bannerAd2.setVisibility(true);
                }else{
                    showBannerAd2();
                }
            }
            else {
                bannerAd2.setVisibility(false);
            }
        }
    }

    public void showBannerAd(){
        //广告屏蔽
        if(!isOpenAd()){
            Log.i(TAG, "屏蔽广告...");
            return;
        }
        if (bannerAd !=null){
            Log.i(TAG, "展示banner---->");
            bannerAd.showAd("1000004188");
        }
    }

    public void setFeedShow(boolean isShow){
        mFeedIsShow = isShow;
        if(feedAd!=null){
            Log.i(TAG, "设置feed广告Visibility：" + isShow);
            feedAd.setVisibility(mFeedIsShow);
        }
    }

    public void forceBannerShow(){
        if(!mBannerIsShow) return;
        // Shows the first banner again only if the last setBannerShow or setBannerShow2 call asked
        // for a banner to be shown.
        if (bannerAd.isReady()) {
            bannerAd.setVisibility(true);
        }else{
            showBannerAd();
        }
    }

    public void setBannerShow(boolean isShow){
        mBannerIsShow = isShow;
        if(bannerAd!=null){
             Log.i(TAG, "设置banner广告Visibility：" + isShow);
            if (isShow){
                // Example: when onAdReady calls this with a ready ad, the banner is only set
                // visible. Called before the ad is ready, it goes through showBannerAd and so
                // through isOpenAd.
                if (bannerAd.isReady()) {
                    bannerAd.setVisibility(true);
                }else{
                    showBannerAd();
                }
            }
            else {
                bannerAd.setVisibility(false);
            }
        }
    }

    public void showInterstitialAd(String adStr){
        //广告屏蔽
        if(!isOpenAd()){
            Log.i(TAG, "屏蔽广告...");
            return;
        }
        //时间间隔
        if(!isCanPlayInsert()){
            Log.i(TAG, "插屏间隔过短...");
            return;
        }
        if(bShowInsert){
            Log.i(TAG, "插屏展示中---->");
            return;
        }
        if (interstitialAd !=null){
            Log.i(TAG, "展示插屏---->");
            interstitialAd.showAd(adStr);
        }
    }

    /**
     * Same as showInterstitialAd but without the cooldown check, and it installs the listener
     * before showing. If the isOpenAd or bShowInsert gate fails, the listener is not stored and
     * gets nothing.
     */
    public void showInterstitialAd2(String adStr, IHNAdListener listener){
        //广告屏蔽
        if(!isOpenAd()){
            Log.i(TAG, "屏蔽广告...");
            return;
        }
        if(bShowInsert){
            Log.i(TAG, "插屏展示中---->");
            return;
        }
        mInsertlisttener = listener;
        if (interstitialAd !=null){
            Log.i(TAG, "展示插屏---->");
            interstitialAd.showAd(adStr);
        }
    }

    public void showFeedAd(String adStr){

        Log.i(TAG, "展示feed广告---->");
        //广告屏蔽
        if(!isOpenAd()){
            Log.i(TAG, "屏蔽广告...");
            return;
        }
        if (feedAd !=null){
            feedAd.showAd(adStr);
        }else{
            // feedAd is null after a dismissal; loadFreeAd rebuilds it, and showAd is then called
            // on the new object right away.
            loadFreeAd();
            feedAd.showAd(adStr);
        }
    }

    public void hideFreeAd(){

        Log.i(TAG, "隐藏free ad---->");
        // Only hides the view. Unlike hideFreeAd2, it keeps the ad object, which setFeedShow(true)
        // can make visible again.
        if (feedAd !=null) feedAd.setVisibility(false);
    }

    public void showFeedAd2(String adStr){

        Log.i(TAG, "展示feed2广告---->");
        //广告屏蔽
        if(!isOpenAd()){
            Log.i(TAG, "屏蔽广告...");
            return;
        }
        if (feedAd2 !=null){
            feedAd2.showAd(adStr);
        }else{
            loadFreeAd2();
            feedAd2.showAd(adStr);
        }
    }


    public void hideFreeAd2(){

        Log.i(TAG, "隐藏free ad2---->");
        // Destroys and drops the second feed ad, so the next showFeedAd2 builds a new one.
        if (feedAd2 !=null) feedAd2.onDestroy();
        feedAd2 = null;
    }


    // 加载获取云控数据
    public void loadEventData() {
        HNCUnionSDK.requestCustomData(mActivity, new IHNCustomListener() {
            @Override
            public void onSuccess(String customJson) {
                Log.i(TAG, "拉取配置成功：" + customJson);
                try {
                    JSONObject json = new JSONObject(customJson);
                    // Expects an object whose customEvents array holds entries with eventId and
                    // eventValue. A later entry with the same eventId overwrites an earlier one.
                    // Entries are never removed, so repeated loads only add or replace.
                    JSONArray customEvents = json.getJSONArray("customEvents");
                    for(int i = 0; i < customEvents.length(); i++){
                        JSONObject obj = customEvents.getJSONObject(i);
                        String eventId = obj.getString("eventId");
                        String eventValue = obj.getString("eventValue");
                        evnetMap.put(eventId, eventValue);
                    }
                    Log.i(TAG,"eventmap:" + evnetMap);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String error) {
                // On failure evnetMap keeps what it held before, which is empty on first launch,
                // so isOpenAd stays false.
                Log.i(TAG, "Fail" + error);
            }
        });
    }

    // 以下数值取自云控配置 evnetMap；AD_6 为两次插屏之间的冷却秒数，其余多为 0 到 100 的概率值
    public int getTimingInsertTime(){
        // Reads AD_4 as an integer. Returns 0 when no data has arrived or AD_4 is absent, and
        // throws NumberFormatException on a non-numeric value.
        int InsertTime = 0;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_4")==null) return InsertTime;
            InsertTime = Integer.valueOf(evnetMap.get("AD_4"));
        }
        return InsertTime;
    }

    public int getTimingCoolTime(){
        int CoolTime = 0;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_6")==null) return CoolTime;
            CoolTime = Integer.valueOf(evnetMap.get("AD_6"));
        }
        return CoolTime;
    }

    /**
     * Each is*Ad check rolls randomRate again on every call, so two calls with the same data can
     * disagree. With an empty map or a missing key the answer is false.
     */
    public boolean isShowFullAd(){

        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_0")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_0")));
        }
        return show;
    }

    public boolean isShowInter2Ad(){
        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_1")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_1")));
        }
        return show;
    }

    public boolean isShowInter3Ad(){
        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_2")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_2")));
        }
        return show;
    }

    public boolean isShowTingingAd(){
        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_3")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_3")));
        }
        return show;
    }

    public boolean isShowBackInter3Ad(){

        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_5")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_5")));
        }
        return show;
    }

    public boolean isShowFeedAd(){

        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_7")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_7")));
        }
        return show;
    }

    public boolean isShowFeedIconAd(){
        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_8")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_8")));
        }
        return show;
    }

    public boolean isShowBackFullAd(){
        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_9")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_9")));
        }
        return show;
    }


    /**
     * Reads AD_9 just like isShowBackFullAd, so both checks use the same rate.
     */
    public boolean isShowBackRewardAd(){
        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_9")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_9")));
        }
        return show;
    }

    /**
     * The gate for every show method except showRewardVideoAd. Example: AD_10 = "100" passes on
     * every call, "0" never passes, and "70" passes on about 70 of every 100 calls.
     */
    public boolean isOpenAd(){

        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_10")==null) return show;
            show = randomRate(Integer.valueOf(evnetMap.get("AD_10")));
        }
        return show;
    }

    public boolean isOpenPlay(){
        boolean show = false;
        if(evnetMap.size()>0){
            if(evnetMap.get("AD_11")==null) return show;
            // Not random: any nonzero AD_11 returns true, and 0 returns false.
            if(Integer.valueOf(evnetMap.get("AD_11"))!=0){
                return true;
            }
        }
        return show;
    }

    private boolean randomRate(Integer curRate ){
        Random rand = new Random();
        // nextInt(100) yields 0 to 99, so the result is true for exactly curRate of the 100
        // values. For example, 30 passes on 0 to 29, 0 always fails, 100 or more always passes,
        // and a negative value always fails. The curRate==0 line returns the same false as the
        // fall-through.
        int rate = rand.nextInt(100);
        if(rate < curRate ){
            return true;
        }
        if(curRate==0 ) return false;
        return false;
    }
}
