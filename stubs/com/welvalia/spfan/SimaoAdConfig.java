// Stand-in for the SimaoAggregate host framework.
package com.welvalia.spfan;

public class SimaoAdConfig {
    public String appId;
    public String zoneId;

    public SimaoAdConfig(String appId, String zoneId) {
        this.appId = appId;
        this.zoneId = zoneId;
    }
}
