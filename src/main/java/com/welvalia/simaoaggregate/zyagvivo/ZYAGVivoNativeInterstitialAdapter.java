/*
 * Keeps the parent's ready flag and delegate calls and adds nativeAdView. onAdReady(View) stores
 * the view and then runs the inherited onAdReady(). showVivoAd attaches it, and onAdClose detaches
 * it before the inherited completion call.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;

/** An interstitial whose view comes from vivo's native express ad and is put over the container activity here. */
public class ZYAGVivoNativeInterstitialAdapter extends ZYAGVivoInterstitialAdapter implements UnifiedVivoNativeExpressAdListener {
    private UnifiedVivoNativeExpressAd nativeAd;
    private View nativeAdView = null;

    @Override
    public void unload() {
        super.unload();
        this.nativeAd = null;
        this.nativeAdView = null;
    }

    @Override
    protected void loadVivoAd(AdParams adParams) {
        this.nativeAd = new UnifiedVivoNativeExpressAd(getContainerActivity(), adParams, this);
        this.nativeAd.loadAd();
    }

    @Override
    public void onAdReady(View view) {
        this.nativeAdView = view;
        // Going through the no-argument onAdReady sets _ready and notifies the delegate in one
        // place.
        onAdReady();
    }

    @Override
    protected void showVivoAd() {
        // Runs only from showAd once _ready is set, which needs onAdReady(View), so the view is
        // there; MATCH_PARENT on both sides covers the whole content frame.
        getContainerActivity().addContentView(this.nativeAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onAdClose() {
        if (this.nativeAdView != null && this.nativeAdView.getParent() != null) {
            ((ViewGroup) this.nativeAdView.getParent()).removeView(this.nativeAdView);
        }
        this.nativeAdView = null;
        super.onAdClose();
    }
}
