/*
 * Shows a Vivo splash ad inside a layout that the host app provides. loadAd replaces the activity
 * content with that layout, builds request parameters from the zone id and screen orientation, and
 * starts the SDK load. The SDK then calls back into this listener. onAdReady attaches the ad view
 * immediately, and skip or time-over removes it and reports completion. The pause and resume hooks
 * also report completion when the user leaves and returns while the ad is on screen. splashAdView
 * is the shared state that the teardown and pause logic check.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import com.welvalia.spfan.SimaoAggregate;
import com.welvalia.spfan.SimaoPlatformSplashAdapter;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class ZYAGVivoSplashAdapter extends SimaoPlatformSplashAdapter implements UnifiedVivoSplashAdListener {
    private ViewGroup mContainerView;
    private UnifiedVivoSplashAd splashAd;
    private View splashAdView = null;
    private boolean _paused = false;

    @Override
    public void unload() {
    }

    @Override
    public void loadAd() {
        // An empty config ends the load before any layout is touched, reporting AdZoneIdEmpty.
        if (ZYAGVivoAdConfig.isEmpty(getConfig())) {
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.AdZoneIdEmpty);
            return;
        }
        try {
            // The layout and container id are looked up by name at runtime. A missing layout gives
            // id 0 and setContentView throws, which the catch reports as PlatformAdFailed.
            getContainerActivity().setContentView(getContainerActivity().getResources().getIdentifier("activity_splash_new", "layout", getContainerActivity().getPackageName()));
            mContainerView = getContainerActivity().findViewById(getContainerActivity().getResources().getIdentifier("container_splash_ad_view", "id", getContainerActivity().getPackageName()));
            AdParams.Builder builder = new AdParams.Builder(getConfig().zoneId);
            builder.setFetchTimeout(3000);
            // Portrait maps to splash orientation 1, and anything else maps to 2.
            builder.setSplashOrientation(getContainerActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? 1 : 2);
            this.splashAd = new UnifiedVivoSplashAd(getContainerActivity(), this, builder.build());
            this.splashAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
            getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning from a paused state with the ad still on screen means the splash has been left
        if (this._paused && this.splashAdView != null) {
            getDelegate().onComplete(this);
        }
        this._paused = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set when a pause finds the ad on screen, so the next onResume reports the splash as complete.
        this._paused = this.splashAdView != null;
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        getDelegate().onFailToReceiveAd(this, SimaoAggregate.ErrorType.PlatformAdFailed, vivoAdError.getMsg());
    }

    @Override
    public void onAdReady(View view) {
        // The delegate is told first, and then the ad is displayed directly in the container.
        // Display happens here rather than through showAd.
        getDelegate().onReceiveAd(this);
        this.splashAdView = view;
        this.mContainerView.setVisibility(View.VISIBLE);
        this.mContainerView.removeAllViews();
        this.mContainerView.addView(view);
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClick() {
        getDelegate().onClicked(this);
    }

    @Override
    public void onAdSkip() {
        // The null check keeps a repeated skip or time-over from touching a view that has already
        // been removed. onComplete is still reported either way.
        if (this.splashAdView != null) {
            this.splashAdView.setVisibility(View.GONE);
            this.mContainerView.removeView(this.splashAdView);
            this.mContainerView.setVisibility(View.GONE);
            this.splashAdView = null;
        }
        getDelegate().onComplete(this);
    }

    @Override
    public void onAdTimeOver() {
        if (this.splashAdView != null) {
            this.splashAdView.setVisibility(View.GONE);
            this.mContainerView.removeView(this.splashAdView);
            this.mContainerView.setVisibility(View.GONE);
            this.splashAdView = null;
        }
        getDelegate().onComplete(this);
    }

    @Override
    public boolean isAdAvailable() {
        // Always false, because the ad is attached in onAdReady as soon as it loads and is not
        // held for a later showAd call.
        return false;
    }

    @Override
    public void showAd() {
    }
}
