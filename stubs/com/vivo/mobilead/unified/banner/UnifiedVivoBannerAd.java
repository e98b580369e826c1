// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoBannerAd extends BaseAd {
    /**
     * Ignores adParams, whose position id the SDK uses.
     */
    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        super(activity, listener, listener::onAdReady, listener::onAdClose);
    }
}
