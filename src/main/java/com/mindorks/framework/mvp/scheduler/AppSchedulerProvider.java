/*
 * Supplies the production RxJava schedulers: the Android main-thread scheduler for UI work and the
 * shared Schedulers.io() pool for blocking work such as network calls.
 */
package com.mindorks.framework.mvp.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler getMainThreadScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }

}
