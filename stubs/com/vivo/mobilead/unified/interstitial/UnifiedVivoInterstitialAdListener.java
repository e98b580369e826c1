// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.BaseAdListener;

public interface UnifiedVivoInterstitialAdListener extends BaseAdListener {
    void onAdReady();

    void onAdClose();
}
