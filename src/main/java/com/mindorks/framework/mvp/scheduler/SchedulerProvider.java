/*
 * Puts the two schedulers behind an interface, so other implementations can be swapped in.
 */
package com.mindorks.framework.mvp.scheduler;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler getMainThreadScheduler();

    Scheduler getIoScheduler();

}
