/*
 * greenDAO entry point for schema version 2, covering the user and web_command tables. The
 * constructor registers both DAO classes so their configs land in daoConfigMap, and each
 * newSession hands that map to a DaoSession. OpenHelper creates both tables when a database is
 * first made.
 */
package com.mindorks.framework.mvp.data.db.model;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, CREATE TABLE fails if the table already exists. onCreate passes
        // false because Android calls it only on a newly created database.
        UserDao.createTable(db, ifNotExists);
        WebCommandDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        super(db, 2);
        registerDaoClass(UserDao.class);
        registerDaoClass(WebCommandDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }



    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 2);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 2");
            createAllTables(db, false);
        }
    }
}
