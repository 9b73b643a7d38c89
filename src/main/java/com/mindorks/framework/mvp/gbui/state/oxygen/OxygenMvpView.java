/*
 * View side: receives the parsed reply; the loading calls come from MvpView2.
 */
package com.mindorks.framework.mvp.gbui.state.oxygen;

import com.mindorks.framework.mvp.data.network.model.OxygenResponse;
import com.mindorks.framework.mvp.gbui.base.MvpView2;

public interface OxygenMvpView extends MvpView2 {

	void showOxygen(OxygenResponse oxygenResponse);
}
