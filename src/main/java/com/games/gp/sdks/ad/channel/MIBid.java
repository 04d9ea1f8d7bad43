/*
 * Connects the Mimo ad SDK to the BaseBid bidding framework for interstitial (PushType.AD) and
 * rewarded video (PushType.Video) items. doInitSDK starts the SDK and reports the outcome through
 * sendInitResult. loadAd and showAd then dispatch on the item's type to a matching load/show pair.
 * Each load stores a new SDK ad object in a field that the later show call reads, so a show must
 * follow a load of the same type. Results go back to the framework through sendLoadResult and
 * sendPlayResult, each carrying the item that started the request.
 */
package com.games.gp.sdks.ad.channel;

import android.content.pm.ApplicationInfo;

import com.games.gp.sdks.Logger;
import com.games.gp.sdks.ad.models.PushType;
import com.games.gp.sdks.newad.BaseBid;
import com.games.gp.sdks.newad.BiddingItem;
import com.miui.zeus.mimo.sdk.InterstitialAd;
import com.miui.zeus.mimo.sdk.MimoSdk;
import com.miui.zeus.mimo.sdk.RewardVideoAd;

public class MIBid extends BaseBid {

    /**
     * Created eagerly when the class loads, so every getInstance caller shares the same stored ad
     * objects.
     */
    private static MIBid Instance = new MIBid();
    public static MIBid getInstance(){return Instance;}

    @Override
    public void doInitSDK(String appId, String appKey, String ext) {
        ApplicationInfo applicationInfo = getActivity().getApplicationInfo();
        String channelName = getActivity().getString(applicationInfo.labelRes);
        MimoSdk.init(getActivity(), new MimoSdk.InitCallback() {
            @Override
            public void success() {
                sendInitResult(true);
            }

            @Override
            public void fail(int code, String msg) {
                Logger.e("init error + " + code + "," + msg);
                sendInitResult(false);
            }
        });
        // Debug output and the staging (test ad) server only for a debuggable build.
        boolean debuggable = (applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        MimoSdk.setDebugOn(debuggable);
        MimoSdk.setStagingOn(debuggable);
    }

    @Override
    public boolean hasType(PushType type) {
        // Only AD and Video are supported; any other PushType falls through the switch and returns
        // false, which matches the types loadAd and showAd act on.
        switch (type) {
            case AD:
            case Video:
                return true;
        }
        return false;
    }

    @Override
    public void loadAd(final BiddingItem item) {
        // Types other than AD and Video match no case, so nothing is loaded and no load result is
        // sent for them.
        switch (item.type) {
            case AD:
                loadInterstitial(item);
                break;
            case Video:
                loadVideo(item);
                break;
        }
    }

    @Override
    public void showAd(BiddingItem item) {
        switch (item.type) {
            case AD:
                showInterstitial(item);
                break;
            case Video:
                showVideo(item);
                break;
        }
    }

    private InterstitialAd mInterstitialAd;
    private void loadInterstitial(final BiddingItem item){
        // A new InterstitialAd replaces any earlier one on each load, so showInterstitial always
        // shows the most recently loaded interstitial.
        mInterstitialAd = new InterstitialAd();
        mInterstitialAd.loadAd(item.appUnit, new InterstitialAd.InterstitialAdLoadListener() {
            @Override
            public void onAdRequestSuccess() {

            }

            @Override
            public void onAdLoadSuccess() {
                // Success is reported with code 1 and an empty message; failures pass the SDK's
                // own error code and message instead.
                sendLoadResult(true,1,"",item);
                Logger.i("请求广告成功");
            }

            @Override
            public void onAdLoadFailed(int errCode, final String errMsg) {
                sendLoadResult(false,errCode,errMsg,item);
                Logger.i("请求广告失败" + errCode + errMsg);
            }
        });
    }
    /**
     * loadInterstitial must have run first, because mInterstitialAd is only assigned there.
     */
    private void showInterstitial(BiddingItem item){
        mInterstitialAd.show(getActivity(), new InterstitialAd.InterstitialAdInteractionListener() {
            @Override
            public void onAdClick() {
                Logger.i("onAdClick");
            }

            @Override
            public void onAdShow() {
                Logger.i("onAdShown");
                // For interstitials, a successful play is reported as soon as the ad is shown;
                // closing or clicking it sends no further result.
                sendPlayResult(true,"",item);
            }

            @Override
            public void onAdClosed() {
                Logger.i("onAdClosed");
            }

            @Override
            public void onRenderFail(int i,String msg) {
                Logger.i("onRenderFail" + i + "," + msg);
                // A render failure is the only path that reports an unsuccessful interstitial
                // play, using the SDK message as the reason.
                sendPlayResult(false,msg,item);
            }

            @Override
            public void onVideoStart() {
                /**
                 * 视频开始播放的回调
                 */
                Logger.i("onVideoStart");
            }

            @Override
            public void onVideoPause() {
                /**
                 * 视频暂停的回调
                 */
                Logger.i("onVideoPause");
            }

            @Override
            public void onVideoResume() {
                /**
                 * 视频继续播放的回调
                 */
                Logger.i("onVideoResume");
            }

            @Override
            public void onVideoEnd() {
                /**
                 * 视频播放结束时的回调
                 */
                Logger.i("onVideoEnd");

            }
        });
    }

    /**
     * Holds the most recent rewarded video from loadVideo; showVideo reads it, so a video load
     * must come before a video show.
     */
    private RewardVideoAd mRewardVideoAd;
    private void loadVideo(final BiddingItem item){
        Logger.i("loadVideo");
        mRewardVideoAd = new RewardVideoAd();
        mRewardVideoAd.loadAd(item.appUnit, new RewardVideoAd.RewardVideoLoadListener() {
            @Override
            public void onAdRequestSuccess() {
                Logger.i("onAdRequestSuccess");
            }

            @Override
            public void onAdLoadSuccess() {
                Logger.i("onAdLoadSuccess");
                sendLoadResult(true,1,"",item);
                Logger.i("请求广告成功");
            }

            @Override
            public void onAdLoadFailed(int errCode, final String errMsg) {
                Logger.i("onAdLoadFailed " + errCode + "," + errMsg);
                sendLoadResult(false,errCode,errMsg,item);
            }
        });
    }
    private void showVideo(final BiddingItem item){
        // Of all the interaction callbacks, only onAdFailed and onReward send a play result; the
        // rest are left empty.
        mRewardVideoAd.showAd(getActivity(), new RewardVideoAd.RewardVideoInteractionListener() {
            @Override
            public void onAdPresent() {}

            @Override
            public void onAdClick() {}

            @Override
            public void onAdDismissed() {}

            @Override
            public void onAdFailed(String errMsg) {
                Logger.i("onAdFailed," + errMsg);
                sendPlayResult(false,errMsg,item);
            }

            @Override
            public void onVideoStart() {}

            @Override
            public void onVideoPause() {}

            @Override
            public void onVideoSkip() {}

            @Override
            public void onVideoComplete() {}

            @Override
            public void onPicAdEnd() {}

            // Success is sent only when the reward is granted. For example, if the user skips the
            // video and the reward never fires, onVideoSkip and onAdDismissed are empty, so no
            // play result reaches the framework.
            @Override
            public void onReward() {
                sendPlayResult(true,"",item);
            }
        });
    }
}
