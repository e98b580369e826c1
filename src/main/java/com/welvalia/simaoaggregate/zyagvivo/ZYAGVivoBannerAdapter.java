/*
 * Adapts vivo's unified banner ad to the host's banner contract. loadAd checks the config and
 * passes the ad params to loadVivoAd. The SDK then answers through this object's listener methods,
 * and onAdReady keeps the returned view before telling the delegate. showAd attaches that view to
 * the container activity, and onAdClose detaches it. bannerAdView is the only shared state: a view
 * that exists but has no parent means the ad is available.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformBannerAdapter;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;

public class ZYAGVivoBannerAdapter extends SimaoPlatformBannerAdapter implements UnifiedVivoBannerAdListener {
    private UnifiedVivoBannerAd bannerAd;
    private View bannerAdView = null;

    @Override
    public void unload() {
        this.bannerAd = null;
        this.bannerAdView = null;
    }

    @Override
    public void loadAd() {
        if (ZYAGVivoAdConfig.isEmpty(getConfig())) {
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }
        try {
            // Dropped first so isAdAvailable stays false until the new ad's onAdReady, even if
            // this load fails.
            this.bannerAdView = null;
            loadVivoAd(new AdParams.Builder(getConfig().zoneId).build());
        } catch (Exception e) {
            e.printStackTrace();
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed);
        }
    }

    /** Loads the vivo ad whose view this adapter shows. */
    protected void loadVivoAd(AdParams adParams) {
        this.bannerAd = new UnifiedVivoBannerAd(getContainerActivity(), adParams, this);
        this.bannerAd.loadAd();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed, vivoAdError.getMsg());
    }

    @Override
    public void onAdReady(View view) {
        this.bannerAdView = view;
        getDelegate().onReceiveAd(this);
    }

    @Override
    public void onAdClick() {
        getDelegate().onClicked(this);
    }

    @Override
    public void onAdClose() {
        // Only a view still in a parent is detached; a view that was never shown is just dropped.
        if (this.bannerAdView != null && this.bannerAdView.getParent() != null) {
            ((ViewGroup) this.bannerAdView.getParent()).removeView(this.bannerAdView);
        }
        this.bannerAdView = null;
        getDelegate().onComplete(this);
    }

    @Override
    public boolean isAdAvailable() {
        // Once showAd attaches the view, its parent is set, so this turns false and a second
        // showAd adds nothing.
        return this.bannerAdView != null && this.bannerAdView.getParent() == null;
    }

    @Override
    public void showAd() {
        if (isAdAvailable()) {
            // FrameLayout params with Gravity.BOTTOM place a full-width, content-high banner at
            // the foot of the activity's content frame.
            getContainerActivity().addContentView(this.bannerAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }
}
