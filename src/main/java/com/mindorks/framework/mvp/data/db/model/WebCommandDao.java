package com.mindorks.framework.mvp.data.db.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "web_command".
 */
public class WebCommandDao extends AbstractDao<WebCommand, Long> {

    public static final String TABLENAME = "web_command";

    /**
     * Properties of entity WebCommand.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 2 must match the column order in createTable.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property command = new Property(1, String.class, "command", false, "command");
        /**
         * Stored as INTEGER NOT NULL because SQLite has no boolean type, and a primitive boolean
         * can never be null.
         */
        public final static Property isSendSuccess = new Property(2, boolean.class, "isSendSuccess", false, "is_send_success");
    }


    public WebCommandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same IF NOT EXISTS rule applies as in UserDao.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"web_command\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"command\" TEXT," + // 1: command
                "\"is_send_success\" INTEGER NOT NULL );"); // 2: isSendSuccess
    }

}
