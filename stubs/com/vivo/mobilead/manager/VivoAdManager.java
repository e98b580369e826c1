// Stand-in for vivo's ad SDK.
package com.vivo.mobilead.manager;

import android.app.Application;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private VAdConfig config;
    private boolean initSuccess = false;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /** Succeeds for a non-empty media id and fails otherwise, keeping the config it was given. */
    public void init(Application application, VAdConfig config, VInitCallback callback) {
        this.config = config;
        initSuccess = config.getMediaId() != null && !config.getMediaId().isEmpty();
        if (initSuccess) {
            callback.suceess();
        } else {
            callback.failed(new VivoAdError("media id is empty"));
        }
    }

    public VAdConfig getConfig() {
        return config;
    }

    public boolean isInitSuccess() {
        return initSuccess;
    }
}
