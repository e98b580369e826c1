// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoSplashAd extends BaseAd {
    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams adParams) {
        // This stub never calls onAdShow, unlike vivo's SDK, which calls it when the splash shows.
        super(activity, listener, listener::onAdReady, listener::onAdTimeOver);
    }
}
