// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoRewardVideoAd extends BaseAd {
    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        // Ignores adParams, whose position id the SDK uses.
        super(activity, listener, view -> listener.onAdReady(), listener::onAdClose);
    }

    public void showAd() {
        showOverActivity();
    }
}
