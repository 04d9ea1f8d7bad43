/*
 * Loads a Xiaomi mediation full-screen interstitial and shows it as soon as it arrives. Load,
 * render, completion, close and skip outcomes go to the MIManager singleton, tagged with
 * PushType.AD and the ad id. initMiAD must run first, because it stores the activity and creates
 * the interstitial object that requestAd reads. requestAd builds a fresh MMAdConfig for every
 * load. The loaded ad gets its interaction listener before showAd is called on the stored
 * activity.
 */
package com.games.gp.sdks.ad.channel

import android.app.Activity
import com.games.gp.sdks.Logger
import com.games.gp.sdks.ad.models.PushType
import com.xiaomi.ad.mediation.MMAdConfig
import com.xiaomi.ad.mediation.MMAdError
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd

class MiShowAd {
    /**
     * Both lateinit fields are set only by initMiAD, so calling requestAd first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mFullScreenInterstitialAd: MMAdFullScreenInterstitial
    private lateinit var mActivity: Activity

    //小米插屏
    fun initMiAD(activity: Activity, isHorizontal: Boolean, adid: String) {
        // Kept so requestAd can put it in the config and later pass it to showAd.
        mActivity = activity

        // 创建 FullScreenInterstitial 实例
        mFullScreenInterstitialAd = MMAdFullScreenInterstitial(
            activity.applicationContext,
            adid
        )

        // Runs once per initMiAD; later requestAd calls reuse this created instance without
        // calling onCreate again.
        mFullScreenInterstitialAd.onCreate()
        requestAd(isHorizontal, adid)
    }

    /**
     * Each call loads one interstitial and shows it at once. isHorizontal only picks the video
     * orientation, so true gives ORIENTATION_HORIZONTAL. adid here only labels the MIManager
     * callbacks, because the placement id was fixed when the object was built.
     */
    fun requestAd(isHorizontal: Boolean, adid: String) {
        val appConfig = MMAdConfig()
        appConfig.supportDeeplink = true
        // The image size is a fixed 1920 high by 1080 wide, whatever isHorizontal says.
        appConfig.imageHeight = 1920
        appConfig.imageWidth = 1080
        appConfig.setInsertActivity(mActivity)
        if (isHorizontal)
            appConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_HORIZONTAL
        else
            appConfig.videoOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL

        // 广告加载
        mFullScreenInterstitialAd.load(appConfig, object : MMAdFullScreenInterstitial.FullScreenInterstitialAdListener {
            override fun onFullScreenInterstitialAdLoadError(mmAdError: MMAdError?) {
                // mmAdError may be null, and Kotlin's toString on a null receiver gives the text
                // "null", so a message string is always passed.
                MIManager.getInstance().onAdPlayError(PushType.AD, adid, mmAdError.toString())
            }

            override fun onFullScreenInterstitialAdLoaded(ad: MMFullScreenInterstitialAd?) {
                // A null ad is dropped without any report to MIManager, unlike in MiShowVideo.
                if (ad != null) {
                    ad.setInteractionListener(object : MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener {
                        override fun onAdRenderFail(
                                mmFullScreenInterstitialAd: MMFullScreenInterstitialAd?,
                                errorCode: Int,
                                errorMsg: String?
                        ) {
                            Logger.i("onAdRenderFail =${errorCode}___${errorMsg}")
                            MIManager.getInstance().onAdPlayError(PushType.AD, adid, errorMsg)
                        }

                        override fun onAdShown(mmFullScreenInterstitialAd: MMFullScreenInterstitialAd?) {
                            Logger.i("onAdShown =")
                        }

                        override fun onAdClicked(mmFullScreenInterstitialAd: MMFullScreenInterstitialAd?) {
                            Logger.i("onAdClicked =")
                        }

                        override fun onAdVideoComplete(mmFullScreenInterstitialAd: MMFullScreenInterstitialAd?) {
                            Logger.i("onAdVideoComplete =")
                            // For this interstitial, the video finishing is what gets reported as
                            // completion.
                            MIManager.getInstance().onAdCompletion(PushType.AD, adid)
                        }

                        override fun onAdClosed(mmFullScreenInterstitialAd: MMFullScreenInterstitialAd?) {
                            Logger.i("onAdClosed =")
                            MIManager.getInstance().onAdClose(PushType.AD, adid)
                        }

                        override fun onAdVideoSkipped(mmFullScreenInterstitialAd: MMFullScreenInterstitialAd?) {
                            MIManager.getInstance().onAdSkip(adid)
                            Logger.i("onAdVideoSkipped =")
                        }
                    })
                    // Shown on the activity stored by initMiAD, not on the application context the
                    // ad object was built with.
                    ad.showAd(mActivity)
                }
            }

        })
    }
}
