/*
 * Maps User objects to rows of the user table for greenDAO. createTable writes the schema,
 * bindValues fills insert and update statements, readEntity rebuilds users from a cursor, and the
 * key methods track the autoincrement _id. Properties ordinals 0 to 3 fix the column order, and
 * bindValues adds one to each for the 1-based statement parameters.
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
 * DAO for table "user".
 */
public class UserDao extends AbstractDao<User, Long> {

    public static final String TABLENAME = "user";

    /**
     * Properties of entity User.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks id as the primary key, stored in column _id.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property name = new Property(1, String.class, "name", false, "name");
        public final static Property createdAt = new Property(2, String.class, "createdAt", false, "created_at");
        public final static Property updatedAt = new Property(3, String.class, "updatedAt", false, "updated_at");
    }


    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "user" (...), so a
        // repeat call does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"user\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"created_at\" TEXT," + // 2: createdAt
                "\"updated_at\" TEXT);"); // 3: updatedAt
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, User entity) {
        // Clearing first matters because statements are reused. A null field is then left unbound
        // and written as NULL, instead of keeping the previous entity's value.
        stmt.clearBindings();
        if (entity.id != null) {
            // A null id leaves parameter 1 unbound, so SQLite's autoincrement assigns the key on
            // insert.
            stmt.bindLong(1, entity.id);
        }
        if (entity.name != null) {
            stmt.bindString(2, entity.name);
        }
        if (entity.createdAt != null) {
            stmt.bindString(3, entity.createdAt);
        }
        if (entity.updatedAt != null) {
            stmt.bindString(4, entity.updatedAt);
        }
    }

    @Override
    protected void readEntity(Cursor cursor, User entity, int offset) {
        // offset is where this entity's columns start in the cursor. For example, offset 0 reads
        // _id at 0 and updated_at at 3.
        entity.id = readKey(cursor, offset);
        entity.name = cursor.getString(offset + 1);
        entity.createdAt = cursor.getString(offset + 2);
        entity.updatedAt = cursor.getString(offset + 3);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, User entity) {
        // Wraps the raw Android statement so both bindValues overloads share one binding path.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        // Fills a fresh User through the three-argument overload, so the column reading lives in
        // one place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // A NULL _id comes back as null rather than 0, which keeps hasKey false for such rows.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected Long updateKeyAfterInsert(User entity, long rowId) {
        // Stores the SQLite row id as the entity's key after insert, so later updates and deletes
        // target that row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    protected Long getKey(User entity) {
        // A null entity gives a null key here instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    protected boolean hasKey(User entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        // True lets greenDAO refill an existing User through readEntity(cursor, entity, offset)
        // rather than always building a new one.
        return true;
    }
}
