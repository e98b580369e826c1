// Stand-in for the SimaoAggregate host framework.
package com.welvalia.spfan;

public class SimaoAggregate {
    public enum ErrorType {
        AdZoneIdEmpty,
        PlatformAdFailed
    }
}
