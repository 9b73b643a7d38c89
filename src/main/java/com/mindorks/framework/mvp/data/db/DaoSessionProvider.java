/*
 * Opens a writable database through the helper and keeps one greenDAO session with the default
 * Session identity scope.
 */
package com.mindorks.framework.mvp.data.db;

import com.mindorks.framework.mvp.data.db.model.DaoMaster;
import com.mindorks.framework.mvp.data.db.model.DaoSession;

public class DaoSessionProvider implements DataSource {

    private final DaoSession daoSession;

    public DaoSessionProvider(DbOpenHelper helper) {
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }
}
