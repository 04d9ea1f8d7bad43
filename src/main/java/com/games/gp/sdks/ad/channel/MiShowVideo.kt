/*
 * Loads a Xiaomi mediation rewarded video and shows it as soon as it arrives. Errors, reward,
 * close and skip go to the MIManager singleton, tagged with PushType.Video and the ad id. initMiAD
 * must run first, since it stores the activity and creates the MMAdRewardVideo that requestAd
 * uses. After that, requestAd can be called again for each new video. Completion is reported from
 * the reward callback rather than when playback ends, and a null loaded ad is reported as an
 * error.
 */
package com.games.gp.sdks.ad.channel

import android.app.Activity
import com.games.gp.sdks.Logger
import com.games.gp.sdks.ad.models.PushType
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd

class MiShowVideo {
    /**
     * Like mActivity, this is set only in initMiAD, so requestAd before initMiAD throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAdRewardVideo: MMAdRewardVideo
    private lateinit var mActivity: Activity

    //小米 视频
    fun initMiAD(activity: Activity, isHorizontal: Boolean, adid: String) {
        mActivity = activity

        // 激励视频
        mAdRewardVideo =
                MMAdRewardVideo(
                    activity.applicationContext,
                    adid
                )
        // Called once per created instance; repeated requestAd calls do not call it again.
        mAdRewardVideo.onCreate()

        requestAd(isHorizontal, adid)
    }

    /**
     * Each call loads one rewarded video and shows it immediately. isHorizontal chooses the
     * orientation, so false gives ORIENTATION_VERTICAL. adid only tags the log line and the
     * MIManager reports, because the placement was bound in the constructor.
     */
    fun requestAd(isHorizontal: Boolean, adid: String) {
        Logger.i("requestAd adid=$adid")

        val appConfig = MMAdConfig()
        appConfig.supportDeeplink = true
        appConfig.imageHeight = 1920
        appConfig.imageWidth = 1080
        // Registers the activity as the reward-video host; the interstitial class uses
        // setInsertActivity for the same purpose.
        appConfig.setRewardVideoActivity(mActivity)
        if (isHorizontal)
            appConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL
        else
            appConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL

        mAdRewardVideo.load(appConfig, object : MMAdRewardVideo.RewardVideoAdListener {
            override fun onRewardVideoAdLoadError(mmAdError: MMAdError?) {
                Logger.i("onRewardVideoAdLoadError")
                // A null mmAdError still gives the string "null" through Kotlin's nullable
                // toString.
                MIManager.getInstance().onAdPlayError(PushType.Video, adid, mmAdError.toString())
            }

            override fun onRewardVideoAdLoaded(mmRewardVideoAd: MMRewardVideoAd?) {
                // A successful-load callback can still deliver null. That case becomes a play
                // error with the text "ad is null", and no listener is attached or show attempted.
                if (mmRewardVideoAd == null) {
                    Logger.i("onRewardVideoAdLoaded is null")
                    MIManager.getInstance().onAdPlayError(PushType.Video, adid, "ad is null")
                    return
                }
                Logger.i("onRewardVideoAdLoaded is not null")
                mmRewardVideoAd.setInteractionListener(object : MMRewardVideoAd.RewardVideoAdInteractionListener {
                    override fun onAdShown(mmRewardVideoAd: MMRewardVideoAd?) {
                        Logger.i("onRewardVideoAdLoaded is null")
                    }

                    override fun onAdClicked(mmRewardVideoAd: MMRewardVideoAd?) {
                        Logger.i("onAdClicked")
                    }

                    override fun onAdError(
                                mmRewardVideoAd: MMRewardVideoAd?,
                                mmAdError: MMAdError?
                    ) {
                        Logger.i("onAdError")
                        // Errors during display are reported through the same onAdPlayError path
                        // as load failures.
                        MIManager.getInstance().onAdPlayError(PushType.Video, adid, mmAdError.toString())
                    }

                    // Playback ending reports nothing; the reward callback below is what reaches
                    // MIManager as completion.
                    override fun onAdVideoComplete(mmRewardVideoAd: MMRewardVideoAd?) {
                        Logger.i("onAdVideoComplete")

                    }

                    override fun onAdClosed(mmRewardVideoAd: MMRewardVideoAd?) {
                        Logger.i("onAdClosed")
                        MIManager.getInstance().onAdClose(PushType.Video, adid)
                    }

                    override fun onAdReward(
                                mmRewardVideoAd: MMRewardVideoAd?,
                                mmAdReward: MMAdReward?) {
                        Logger.i("onAdReward")
                        // The reward grant, not the end of the video, is forwarded as completion
                        // for PushType.Video.
                        MIManager.getInstance().onAdCompletion(PushType.Video, adid)
                    }

                    override fun onAdVideoSkipped(mmRewardVideoAd: MMRewardVideoAd?) {
                        Logger.i("onAdVideoSkipped")
                        // Skips are reported with the ad id only, carrying no PushType.
                        MIManager.getInstance().onAdSkip(adid)
                    }
                })
                //广告展示
                mmRewardVideoAd.showAd(mActivity)
            }

        })
    }
}
