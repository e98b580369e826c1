/*
 * Package-private helper that each adapter here runs first in loadAd, so no vivo ad object is
 * built for a missing config.
 */
package com.welvalia.simaoaggregate.zyagvivo;

import com.welvalia.spfan.SimaoAdConfig;

final class ZYAGVivoAdConfig {
    /** True for a missing config, appId or zoneId, which every adapter fails with AdZoneIdEmpty. */
    static boolean isEmpty(SimaoAdConfig config) {
        return config == null || config.appId == null || config.appId.isEmpty() || config.zoneId == null || config.zoneId.isEmpty();
    }
}
