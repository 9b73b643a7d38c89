/*
 * Opens the named database through DaoMaster.OpenHelper, which creates the tables when the
 * database is first made. onUpgrade passes straight to the superclass.
 */
package com.mindorks.framework.mvp.data.db;

import android.content.Context;

import com.mindorks.framework.mvp.data.db.model.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
