// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoInterstitialAd extends BaseAd {
    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        // Ignores adParams, whose position id the SDK uses.
        super(activity, listener, view -> listener.onAdReady(), listener::onAdClose);
    }

    public void showAd() {
        showOverActivity();
    }
}
