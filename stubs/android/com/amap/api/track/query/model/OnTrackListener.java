// Stands for the AMap track service SDK (com.amap.api.track, not served): the listener of the service's queries.
package com.amap.api.track.query.model;

public interface OnTrackListener {

    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onCreateTerminalCallback(AddTerminalResponse response);

    void onAddTrackCallback(AddTrackResponse response);

    void onQueryTrackCallback(QueryTrackResponse response);

    void onDistanceCallback(DistanceResponse response);

    void onHistoryTrackCallback(HistoryTrackResponse response);

    void onParamErrorCallback(ParamErrorInfo info);
}
