// Stand-in for the SimaoAggregate host framework.
package com.welvalia.spfan;

import android.app.Activity;

public abstract class SimaoPlatformAdapter {
    private Activity containerActivity;
    private SimaoAdConfig config;
    private SimaoAdapterDelegate delegate;

    /** How the host hands a newly created adapter its activity, config and delegate. */
    public void setup(Activity containerActivity, SimaoAdConfig config, SimaoAdapterDelegate delegate) {
        this.containerActivity = containerActivity;
        this.config = config;
        this.delegate = delegate;
    }

    public Activity getContainerActivity() {
        return containerActivity;
    }

    public SimaoAdConfig getConfig() {
        return config;
    }

    public SimaoAdapterDelegate getDelegate() {
        return delegate;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public abstract void unload();

    public abstract void loadAd();

    public abstract boolean isAdAvailable();

    public abstract void showAd();
}
