/*
 * Joins the preferences, database and two network interfaces into one type, adding only a logout
 * operation and a login-mode enum with explicit int codes.
 */
package com.mindorks.framework.mvp.data;

import com.mindorks.framework.mvp.data.db.DataSource;
import com.mindorks.framework.mvp.data.network.ApiService;
import com.mindorks.framework.mvp.data.network.NetworkApi;
import com.mindorks.framework.mvp.data.preferences.PreferencesHelper;

public interface DataManager extends PreferencesHelper, DataSource, ApiService, NetworkApi {

    void setUserAsLoggedOut();

    /**
     * The int codes differ from declaration order: QQ has ordinal 3 but value 4, and SERVER
     * ordinal 5 but value 3, so ordinal() and getValue() agree only for the first three constants.
     */
    enum LoggedInMode {
        LOGGED_IN_MODE_LOGGED_OUT(0),
        LOGGED_IN_MODE_GOOGLE(1),
        LOGGED_IN_MODE_FB(2),
        LOGGED_IN_MODE_QQ(4),
        LOGGED_IN_MODE_YOUKE(5),
        LOGGED_IN_MODE_SERVER(3);

        private final int value;

        LoggedInMode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
