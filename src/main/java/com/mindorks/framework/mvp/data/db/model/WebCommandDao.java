/*
 * Maps WebCommand objects to rows of the web_command table for greenDAO. createTable writes the
 * schema, bindValues fills statements, readEntity rebuilds entities from a cursor, and the key
 * methods track the autoincrement _id. The boolean field is stored as an INTEGER that cannot be
 * null, 1 for true and 0 for false.
 */
package com.mindorks.framework.mvp.data.db.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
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
         * The true flag marks id as the primary key, stored in column _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property command = new Property(1, String.class, "command", false, "command");
        /**
         * boolean.class is primitive and so can never be null, which is why its column is declared
         * NOT NULL.
         */
        public final static Property isSendSuccess = new Property(2, boolean.class, "isSendSuccess", false, "is_send_success");
    }


    public WebCommandDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS "web_command"
        // (...), and a repeat call does nothing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"web_command\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"command\" TEXT," + // 1: command
                "\"is_send_success\" INTEGER NOT NULL );"); // 2: isSendSuccess
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, WebCommand entity) {
        // Clearing first stops a reused statement from carrying the previous entity's id or
        // command when the current one is null.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.command != null) {
            stmt.bindString(2, entity.command);
        }
        // Always bound, never skipped, so the NOT NULL column always gets a value: true binds 1
        // and false binds 0.
        stmt.bindLong(3, entity.isSendSuccess ? 1L : 0L);
    }

    @Override
    protected void readEntity(Cursor cursor, WebCommand entity, int offset) {
        // offset is this entity's first column in the cursor. With offset 0, the flag is read from
        // column 2.
        entity.id = readKey(cursor, offset);
        entity.command = cursor.getString(offset + 1);
        // Any non-zero value reads as true, so 1 gives true and 0 gives false.
        entity.isSendSuccess = cursor.getShort(offset + 2) != 0;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WebCommand entity) {
        // Wraps the raw Android statement so both bindValues overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected WebCommand readEntity(Cursor cursor, int offset) {
        WebCommand entity = new WebCommand();
        // Fills a fresh WebCommand through the three-argument overload.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id becomes null rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Long updateKeyAfterInsert(WebCommand entity, long rowId) {
        // Copies the SQLite row id into the entity after insert, so later updates and deletes find
        // its row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(WebCommand entity) {
        // A null entity yields a null key.
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(WebCommand entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True lets greenDAO refill an existing WebCommand in place through readEntity(cursor,
        // entity, offset).
        return true;
    }
}
