// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.BaseAd;

public class UnifiedVivoNativeExpressAd extends BaseAd {
    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        // Ignores adParams, whose position id the SDK uses.
        super(activity, listener, listener::onAdReady, listener::onAdClose);
    }
}
