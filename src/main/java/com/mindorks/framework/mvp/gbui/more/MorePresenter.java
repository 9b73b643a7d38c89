/*
 * Builds the list of sport modes from three lock flags read from the data manager and hands it to
 * the view in one synchronous call.
 */
package com.mindorks.framework.mvp.gbui.more;

import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * A sport is offered when its lock flag is 1 (walk, run, ride: LockWalk, LockRun, LockDriver).
 */
public class MorePresenter<V extends MoreMvpView> extends BasePresenter<V> implements MoreMvpPresenter<V> {

    public MorePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadSports() {
        // Order is fixed walk, run, ride: flags walk 1, run 0, ride 1 give [25, 27]. If no flag is
        // 1 the view still gets an empty list.
        List<Integer> modes = new ArrayList<>();
        if (getDataManager().getLockWalk() == 1) {
            modes.add(25);
        }
        if (getDataManager().getLockRun() == 1) {
            modes.add(26);
        }
        if (getDataManager().getLockDriver() == 1) {
            modes.add(27);
        }
        getMvpView().showSports(modes);
    }
}
