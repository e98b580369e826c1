// Stand-in for the SimaoAggregate host framework.
package com.welvalia.spfan;

public abstract class SimaoPlatformVideoAdapter extends SimaoPlatformAdapter {
}
