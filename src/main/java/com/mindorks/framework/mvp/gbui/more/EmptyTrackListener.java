package com.mindorks.framework.mvp.gbui.more;

import com.amap.api.track.OnTrackLifecycleListener;

/**
 * Track service life-cycle listener that ignores every callback; screens override the ones they need.
 */
public class EmptyTrackListener implements OnTrackLifecycleListener {

    /**
     * Status and message are ignored here, so a failed bind goes unnoticed unless a subclass
     * overrides this.
     */
    @Override
    public void onBindServiceCallback(int status, String msg) {
    }

    @Override
    public void onStartGatherCallback(int status, String msg) {
    }

    @Override
    public void onStartTrackCallback(int status, String msg) {
    }

    @Override
    public void onStopGatherCallback(int status, String msg) {
    }

    @Override
    public void onStopTrackCallback(int status, String msg) {
    }
}
