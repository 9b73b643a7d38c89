/*
 * Loads step data for a date and passes it to the attached view. fetchSteps shows loading,
 * requests the "step" data through the data manager on the IO scheduler, parses it into a
 * StepResponse and delivers the result or the error on the main thread. Both callbacks do nothing
 * once the view is detached. The subscription is added to the shared CompositeDisposable.
 */
package com.mindorks.framework.mvp.gbui.state.step;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.ObjectParser;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.data.network.model.StepResponse;
import com.mindorks.framework.mvp.gbui.base.BasePresenter;
import com.mindorks.framework.mvp.scheduler.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

public class StepMvpPresenter<V extends StepMvpView> extends BasePresenter<V> implements StepScreen<V> {


   public StepMvpPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
       super(dataManager,schedulerProvider,compositeDisposable);
   }

    /**
     * The view gets the data before loading is hidden.
     */
    private void onStepsLoaded(StepResponse stepsResponse) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showSteps(stepsResponse);
        getMvpView().hideLoading();
    }

    private void onStepsError(Throwable throwable) throws Exception {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();
        // Only ANError failures reach handleApiError; any other throwable just hides loading.
        if (throwable instanceof ANError) {
            handleApiError((ANError) throwable);
        }
    }

    @Override
    public void fetchSteps(String token, String date) {
        getMvpView().showLoading();
        final StepMvpPresenter presenter = this;

        // The data manager's stored token goes first, then the "step" kind, then the caller's
        // token and date string; ObjectParser maps the raw result into a StepResponse.
        getCompositeDisposable().add(getDataManager()
                .getData(getDataManager().getToken(),"step",token,date)
                .map(new ObjectParser<>(StepResponse.class))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getMainThreadScheduler())
                .subscribe(stepsResponse -> presenter.onStepsLoaded(stepsResponse),
                        throwable -> presenter.onStepsError(throwable)));
    }
}
