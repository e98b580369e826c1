// Stand-in for the SimaoAggregate host framework.
package com.welvalia.spfan;

public interface SimaoAdapterDelegate {
    void onReceiveAd(SimaoPlatformAdapter adapter);

    void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType errorType);

    void onFailToReceiveAd(SimaoPlatformAdapter adapter, SimaoAggregate.ErrorType errorType, String message);

    void onClicked(SimaoPlatformAdapter adapter);

    void onComplete(SimaoPlatformAdapter adapter);
}
