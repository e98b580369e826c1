/*
 * Adapts vivo's reward video ad with the same ready-flag pattern as the interstitial adapter, but
 * without hooks. loadAd checks the config, clears _ready, then builds and loads the SDK ad itself.
 * onAdReady sets _ready and notifies the delegate. showAd consumes the flag and has the SDK
 * present the ad, and onAdClose only reports completion.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformVideoAdapter;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class ZYAGVivoVideoAdapter extends SimaoPlatformVideoAdapter implements UnifiedVivoRewardVideoAdListener {
    private UnifiedVivoRewardVideoAd videoAd;
    private boolean _ready = false;

    @Override
    public void unload() {
        this.videoAd = null;
        this._ready = false;
    }

    @Override
    public void loadAd() {
        if (ZYAGVivoAdConfig.isEmpty(getConfig())) {
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }
        try {
            // Cleared before the new load so a failed reload never leaves an earlier ad looking
            // available.
            this._ready = false;
            // Each load builds a new SDK ad from the config's zoneId, replacing the previous one.
            this.videoAd = new UnifiedVivoRewardVideoAd(getContainerActivity(), new AdParams.Builder(getConfig().zoneId).build(), this);
            this.videoAd.loadAd();
        } catch (Exception e) {
            // SDK exceptions become PlatformAdFailed without a message, unlike onAdFailed, which
            // passes the SDK's message on.
            e.printStackTrace();
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed);
        }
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
        // The SDK has taken its own screen away.
        getDelegate().onComplete(this);
    }

    @Override
    public boolean isAdAvailable() {
        return this._ready;
    }

    @Override
    public void showAd() {
        if (this._ready) {
            // Shown once: the SDK puts the ad over the container activity.
            this._ready = false;
            this.videoAd.showAd();
        }
    }
}
