// Stand-in for the SimaoAggregate host framework.
package com.welvalia.spfan;

import java.util.ArrayList;

public abstract class SimaoAdPlatform {
    public abstract String analyticsName();

    public abstract ArrayList<Class> getAdapterClasses();

    public abstract String sdkVersion();

    public abstract String typeEnumName();

    public abstract int typeId();
}
