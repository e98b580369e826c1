/*
 * Reuses the whole banner flow and swaps only the ad object: the native express ad reports through
 * the same onAdReady(View), onAdClick, onAdClose and onAdFailed that the banner adapter
 * implements.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

/** A banner whose view comes from vivo's native express ad. */
public class ZYAGVivoNativeBannerAdapter extends ZYAGVivoBannerAdapter implements UnifiedVivoNativeExpressAdListener {
    private UnifiedVivoNativeExpressAd nativeAd;

    @Override
    public void unload() {
        // super.unload clears the kept view, so the ad also stops being available.
        super.unload();
        this.nativeAd = null;
    }

    @Override
    protected void loadVivoAd(AdParams adParams) {
        this.nativeAd = new UnifiedVivoNativeExpressAd(getContainerActivity(), adParams, this);
        this.nativeAd.loadAd();
    }
}
