/*
 * Gives every query callback of the track service an empty body, so a subclass can override only
 * the responses it waits for and let the others pass without effect. Nothing here keeps state or
 * calls back into the service; each method simply returns.
 */
package com.mindorks.framework.mvp.gbui.more;

import com.amap.api.track.query.model.AddTerminalResponse;
import com.amap.api.track.query.model.AddTrackResponse;
import com.amap.api.track.query.model.DistanceResponse;
import com.amap.api.track.query.model.HistoryTrackResponse;
import com.amap.api.track.query.model.OnTrackListener;
import com.amap.api.track.query.model.ParamErrorInfo;
import com.amap.api.track.query.model.QueryTerminalResponse;
import com.amap.api.track.query.model.QueryTrackResponse;

/**
 * Track service query listener that ignores every answer; screens override the ones they wait for.
 */
public class EmptyTrackDataListener implements OnTrackListener {

    @Override
    public void onQueryTerminalCallback(QueryTerminalResponse response) {
    }

    @Override
    public void onCreateTerminalCallback(AddTerminalResponse response) {
    }

    @Override
    public void onAddTrackCallback(AddTrackResponse response) {
    }

    @Override
    public void onQueryTrackCallback(QueryTrackResponse response) {
    }

    @Override
    public void onDistanceCallback(DistanceResponse response) {
    }

    @Override
    public void onHistoryTrackCallback(HistoryTrackResponse response) {
    }

    /**
     * Parameter errors are dropped too, so a subclass that does not override this will not see
     * them at all.
     */
    @Override
    public void onParamErrorCallback(ParamErrorInfo info) {
    }
}
