/*
 * Adapts vivo's unified interstitial ad with a ready flag. loadAd checks the config, clears _ready
 * and calls loadVivoAd. onAdReady sets _ready and tells the delegate. showAd consumes the flag
 * before calling showVivoAd, so each load is shown at most once. The two protected hooks let a
 * subclass change the ad type and how the ad is shown, while it keeps this flag logic and these
 * callbacks.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformInterstitialAdapter;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class ZYAGVivoInterstitialAdapter extends SimaoPlatformInterstitialAdapter implements UnifiedVivoInterstitialAdListener {
    private UnifiedVivoInterstitialAd interstitialAd;
    /**
     * Set only by onAdReady and cleared by loadAd, showAd and unload; isAdAvailable returns it as
     * it is.
     */
    private boolean _ready = false;

    @Override
    public void unload() {
        this.interstitialAd = null;
        this._ready = false;
    }

    @Override
    public void loadAd() {
        if (ZYAGVivoAdConfig.isEmpty(getConfig())) {
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }
        try {
            this._ready = false;
            loadVivoAd(new AdParams.Builder(getConfig().zoneId).build());
        } catch (Exception e) {
            // Exceptions from the SDK become PlatformAdFailed with no message.
            e.printStackTrace();
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed);
        }
    }

    /** Loads the vivo ad that showVivoAd puts over the container activity. */
    protected void loadVivoAd(AdParams adParams) {
        this.interstitialAd = new UnifiedVivoInterstitialAd(getContainerActivity(), adParams, this);
        this.interstitialAd.loadAd();
    }

    protected void showVivoAd() {
        this.interstitialAd.showAd();
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed, vivoAdError.getMsg());
    }

    @Override
    public void onAdReady() {
        this._ready = true;
        getDelegate().onReceiveAd(this);
    }

    @Override
    public void onAdClick() {
        getDelegate().onClicked(this);
    }

    @Override
    public void onAdClose() {
        // Nothing is detached here, because showVivoAd left the display to the SDK ad's own
        // showAd.
        getDelegate().onComplete(this);
    }

    @Override
    public boolean isAdAvailable() {
        return this._ready;
    }

    @Override
    public void showAd() {
        if (this._ready) {
            // Cleared before showing so the same ad cannot be shown twice; the ad is available
            // again only after another onAdReady.
            this._ready = false;
            showVivoAd();
        }
    }
}
