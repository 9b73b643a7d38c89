package com.mindorks.framework.mvp.gbui.base;

import com.androidnetworking.error.ANError;
import com.mindorks.framework.mvp.data.DataManager;

/**
 * A screen's presenter: attached to its view while the screen lives.
 */
public interface MvpPresenter<V extends MvpView> {

    /**
     * Called once the view exists; onDetach undoes it when the view goes.
     */
    void onAttach(V mvpView);

    void onDetach();

    DataManager getDataManager();

    void handleApiError(ANError error);
}
