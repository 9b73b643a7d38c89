/*
 * Maps annotated beans to SQLite rows by reflection. DbTable on a class gives the table name, and
 * DbColumn on its fields gives column names and type codes; toContentValues and cursorToObject
 * convert in each direction. Each public read or write locks on the DbConfig object, opens the
 * database through the helper, runs one statement or transaction, and normally closes the
 * connection again in finally. Failures are caught and logged rather than thrown, so callers see
 * an empty list or no change. getInstance keeps one DbConfig per config class, so managers built
 * from the same class share one lock.
 */
package com.amap.api.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DbManager {
    private DbOpenHelper helper;
    /**
     * Open connection, normally closed and reset to null at the end of each operation, so the next
     * call reopens it.
     */
    private SQLiteDatabase database;
    private DbConfig config;
    /**
     * One cached DbConfig per config class, filled lazily by getInstance; being static, it is
     * shared by all managers in the process.
     */
    private static Map<Class<? extends DbConfig>, DbConfig> instances = new HashMap<Class<? extends DbConfig>, DbConfig>();

    /**
     * 初始化Bean对应表结构对象
     *
     * @param context 上下文
     * @param config  数据库配置
     */
    public DbManager(Context context, DbConfig config) {
        // A helper failure is only printed, leaving helper null; later opens then fail inside
        // openWritable or openReadable and return null, so operations do nothing.
        try {
            helper = new DbOpenHelper(context.getApplicationContext(), config.getName(), config.getVersion(), config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Assigned even when the helper failed, because every public operation synchronizes on it.
        this.config = config;
    }

    /**
     * Works like the other constructor, but when path is non-empty and external storage is
     * mounted, the helper gets an ExternalDbContext that places the database file under path;
     * otherwise the given context is used as is.
     */
    public DbManager(Context context, DbConfig config, String path) {
        try {
            Context context2 = context;
            if (!TextUtils.isEmpty(path)) {
                String state = Environment.getExternalStorageState();

                if (state != null && Environment.MEDIA_MOUNTED.equals(state)) {
                    context2 = new DbOpenHelper.ExternalDbContext(context.getApplicationContext(),path) ;
                }
            }
            helper = new DbOpenHelper(context2, config.getName(), config.getVersion(), config);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        this.config = config;
    }

    /**
     * 把对象转换成ContentValues
     */
    private static ContentValues toContentValues(Object obj, DbTable dbTable) {

        ContentValues cv = new ContentValues();

        // With inheritFields set, only the superclass's declared fields are scanned; fields
        // without DbColumn are skipped. Example: an int field annotated with column age and
        // INTEGER, holding 30, puts age=30.
        Field[] fields = getFields(obj.getClass(), dbTable.inheritFields());
        for (Field f : fields) {
            // Needed to read private fields.
            f.setAccessible(true);

            DbColumn dbColumn = f.getAnnotation(DbColumn.class);
            if (null != dbColumn) {

                // 字段类型
                int columnType = dbColumn.columnType();
                // Only IllegalAccessException is caught, and it is caught per field, so one
                // unreadable field is left out while the rest are still copied.
                try {
                    switch (columnType) {
                        case DbColumn.INTEGER:
                            int iv = f.getInt(obj);
                            cv.put(dbColumn.columnName(), iv);
                            break;
                        case DbColumn.BOLB:
                            // Null arrays and strings pass through as null values.
                            byte[] bv = (byte[]) f.get(obj);
                            cv.put(dbColumn.columnName(), bv);
                            break;
                        case DbColumn.TEXT:
                            String tv = (String) f.get(obj);
                            cv.put(dbColumn.columnName(), tv);
                            break;
                        case DbColumn.REAL:
                            double dv = f.getDouble(obj);
                            cv.put(dbColumn.columnName(), dv);
                            break;
                        case DbColumn.LONG:
                            long lv = f.getLong(obj);
                            cv.put(dbColumn.columnName(), lv);
                            break;
                        case DbColumn.SHORT:
                            short sv = f.getShort(obj);
                            cv.put(dbColumn.columnName(), sv);
                            break;
                        case DbColumn.FLOAT:
                            float flv = f.getFloat(obj);
                            cv.put(dbColumn.columnName(), flv);
                            break;
                        // A type code outside the seven constants is ignored, and that column is
                        // not written.
                        default:
                            break;
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
        return cv;
    }

    private SQLiteDatabase openWritable() {

        try {
            // Reuses an open writable connection; a read-only one left by openReadable is closed
            // and replaced, since writes on it would fail.
            if (database == null || database.isReadOnly()) {
                if (database != null) {
                    database.close();
                }
                database = helper.getWritableDatabase();
            }
        } catch (Throwable e) {
            // Errors are logged, not thrown, so callers must check the result for null.
            ErrorLogger.log(e, "dbs", "gwd");
        }
        return database;
    }

    /**
     * Opens a connection only when none is held; isFromSDK decides between logging a failure and
     * just printing it.
     */
    private SQLiteDatabase openReadable(boolean isFromSDK) {
        try {
            if (database == null) {
                database = helper.getReadableDatabase();
            }
        } catch (Throwable e) {
            if (!isFromSDK) {
                ErrorLogger.log(e, "dbs", "grd");
            } else {
                e.printStackTrace();
            }
        }
        return database;
    }

    /**
     * Lazily creates one instance per config class through its no-argument constructor and returns
     * that same instance afterwards; the method is synchronized on the class, so two threads can't
     * create two instances.
     */
    public static synchronized DbConfig getInstance(Class<? extends DbConfig> classType)
            throws IllegalAccessException, InstantiationException {
        if (instances.get(classType) == null) {
            instances.put(classType, classType.newInstance());
        }
        return instances.get(classType);
    }

    /**
     * 将Cursor对象转化为bean对象
     */
    private static <T> T cursorToObject(Cursor cursor, Class<T> clazz, DbTable dbTable) throws IllegalAccessException,
            InstantiationException, NoSuchMethodException, InvocationTargetException {

        // Fields come from the same getFields rule used when writing, so reads and writes cover
        // the same columns.
        Field[] fields = getFields(clazz, dbTable.inheritFields());
        // The bean class needs a no-argument constructor, which may be private since it is made
        // accessible; a missing one throws NoSuchMethodException to the caller.
        Constructor<T> con = clazz.getDeclaredConstructor();
        con.setAccessible(true);

        T bean = con.newInstance();

        // 遍历所有Filed
        for (Field f : fields) {
            // 暴力反射
            f.setAccessible(true);

            DbColumn dbColumn = f.getAnnotation(DbColumn.class);
            if (null != dbColumn) {

                // 字段类型
                int columnType = dbColumn.columnType();

                // 字段名称
                String filedName = dbColumn.columnName();

                // 根据字段名获取当前字段名称的索引
                int columnIndex = cursor.getColumnIndex(filedName);

                // 根据字段类型读取对应的值
                switch (columnType) {
                    case DbColumn.INTEGER:
                        int iv = cursor.getInt(columnIndex);
                        f.set(bean, iv);
                        break;
                    case DbColumn.BOLB:
                        byte[] blv = cursor.getBlob(columnIndex);
                        f.set(bean, blv);
                        break;
                    case DbColumn.TEXT:
                        String cs = cursor.getString(columnIndex);
                        f.set(bean, cs);
                        break;
                    case DbColumn.LONG:
                        long lv = cursor.getLong(columnIndex);
                        f.set(bean, lv);
                        break;
                    case DbColumn.REAL:
                        double dv = cursor.getDouble(columnIndex);
                        f.set(bean, dv);
                        break;
                    case DbColumn.SHORT:
                        short sv = cursor.getShort(columnIndex);
                        f.set(bean, sv);
                        break;
                    case DbColumn.FLOAT:
                        float flv = cursor.getFloat(columnIndex);
                        f.set(bean, flv);
                        break;
                    default:
                        break;
                }
            }
        }
        return bean;
    }

    /**
     * Returns null when the class has no DbTable; callers treat null and empty alike through
     * TextUtils.isEmpty.
     */
    private static <T> String getTableName(DbTable dbTable) {
        String tableName = null;
        if (dbTable == null) {
            return null;
        }
        tableName = dbTable.tableName();
        return tableName;
    }

    /**
     * Joins each map entry as key = 'value' with and, doubling single quotes in values while keys
     * are inserted unchanged. Example: {name=O'Neil, type=a} gives name = 'O''Neil' and type =
     * 'a', in the map's iteration order. A null or empty map gives an empty string, and a null
     * value becomes the text null.
     */
    public static String buildWhereClause(Map<String, String> param) {
        if (param == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        boolean isFirst = true;
        for (String key : param.keySet()) {
            // 值中的单引号需转义
            String value = String.valueOf(param.get(key)).replace("'", "''");
            if(isFirst){
                builder.append(key).append(" = '").append(value).append("'");
                isFirst = false;
            }else{
                builder.append(" and ").append(key).append(" = '").append(value).append("'");
            }
        }
        return builder.toString();
    }


    // 数据表插入一条对象记录
    private static <T> void insertObject(SQLiteDatabase database, T obj) {
        // Objects whose class lacks DbTable, or has an empty table name, are skipped without any
        // error.
        DbTable dbTable = getTableAnnotation(obj.getClass());

        String tableName = getTableName(dbTable);
        if (TextUtils.isEmpty(tableName)) {
            return;
        }

        if (obj != null && database != null) {
            ContentValues contentValues = toContentValues(obj, dbTable);
            if (contentValues == null) {
                return;
            }
            database.insert(tableName, null, contentValues);
        }
    }

    /**
     * 获取该类所拥有的属性列
     */
    private static Field[] getFields(Class<?> clazz, boolean inheritFields) {
        if (clazz == null) {
            return null;
        }
        Field[] fields;
        // When inheritFields is true, only the direct superclass's declared fields are returned,
        // not the class's own or those of further ancestors; getDeclaredFields guarantees no
        // order.
        if (inheritFields) {
            fields = clazz.getSuperclass().getDeclaredFields();
        } else {
            fields = clazz.getDeclaredFields();
        }
        return fields;
    }

    // 获得表的注解
    private static <T> DbTable getTableAnnotation(Class<T> clazz) {
        boolean isAnnotation = clazz.isAnnotationPresent(DbTable.class);
        if (!isAnnotation) {
            return null;
        }
        DbTable dbTable = clazz.getAnnotation(DbTable.class);
        return dbTable;
    }

    // 按条件查询的方法
    public final <T> List<T> query(String where, Class<T> clazz, boolean isFromSDK) {
        // Always returns a list, never null; it is empty when the table, connection or where
        // clause is missing, and it holds only the rows read before any failure.
        List<T> records = new ArrayList<T>();
        Cursor cursor = null;
        // Locks on the config instance shared with every manager built from the same config
        // object, so reads and writes don't interleave on one connection.
        synchronized (config) {
            DbTable dbTable = getTableAnnotation(clazz);
            String tableName = getTableName(dbTable);

            if (database == null) {
                database = openReadable(isFromSDK);
            }

            if (database == null || TextUtils.isEmpty(tableName) || where == null) {
                return records;
            }

            try {
                // Passes where as the raw selection with no arguments, so its text must already be
                // valid SQL, for example from buildWhereClause; all columns are selected.
                cursor = database.query(tableName, null, where, null, null,
                        null, null);
                if (cursor == null) {
                    database.close();
                    database = null;
                    return records;
                }

                // Each row becomes a new bean; a conversion failure jumps to the catch and leaves
                // earlier rows in the list.
                while (cursor.moveToNext()) {
                    T t = cursorToObject(cursor, clazz, dbTable);
                    records.add(t);
                }
            } catch (Throwable e) {
                // With isFromSDK true, errors are swallowed without logging.
                if (!isFromSDK) {
                    ErrorLogger.log(e, "dbs", "sld");
                }
            } finally {
                try {
                    if (cursor != null) {
                        cursor.close();
                    }
                } catch (Throwable e) {
                    if (!isFromSDK) {
                    ErrorLogger.log(e, "dbs", "sld");
                    }
                }
                // The connection is closed after every query, so each call reopens the database.
                try {
                    if (database != null) {
                        database.close();
                        database = null;
                    }
                } catch (Throwable e) {
                    if (!isFromSDK) {
                        ErrorLogger.log(e, "dbs", "sld");
                    }
                }
            }
            return records;
        }
    }

    // 插入一条记录
    public final <T> void insert(T t) {
        synchronized (config) {
            // Always asks for a writable connection, closing any read-only one first.
            database = openWritable();
            if (database == null) {
                return;
            }

            try {
                // Failures are logged, and the connection is closed either way.
                insertObject(database, t);
            } catch (Throwable e) {
                ErrorLogger.log(e, "dbs", "itd");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    /**
     * Inserts when query finds no row for where and updates otherwise. query, insert and update
     * lock on config again, which Java allows for the thread that already holds the lock, so the
     * check and the write happen under one lock. A null where finds nothing, so it always inserts.
     */
    public final void saveOrUpdate(Object object, String where) {
        synchronized (config) {
            List<?> cache = query(where, object.getClass(), false);
            if (cache == null || cache.size() == 0) {
                insert(object);
            } else {
                update(where, object);
            }
        }
    }

    // 按条件删除
    public final <T> void delete(String where, Class<T> clazz) {
        synchronized (config) {
            DbTable dbTable = getTableAnnotation(clazz);
            String tableName = getTableName(dbTable);
            if (TextUtils.isEmpty(tableName)) {
                return;
            }

            database = openWritable();
            if (database == null) {
                return;
            }

            try {
                // A null where deletes every row of the table, as SQLiteDatabase.delete treats it.
                database.delete(tableName, where, null);
            } catch (Throwable e) {
                ErrorLogger.log(e, "dbs", "dld");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    // 按条件更新
    public final <T> void update(String where, Object object) {
        // Rows matching where receive every DbColumn value of object; a null where updates every
        // row of the table.
        synchronized (config) {
            if (object == null) {
                return;
            }
            DbTable dbTable = getTableAnnotation(object.getClass());
            String tableName = getTableName(dbTable);

            if (TextUtils.isEmpty(tableName)) {
                return;
            }
            ContentValues contentValues = toContentValues(object, dbTable);
            if (contentValues == null) {
                return;
            }
            database = openWritable();
            if (database == null) {
                return;
            }

            try {
                database.update(tableName, contentValues, where, null);
            } catch (Throwable e) {
                ErrorLogger.log(e, "dbs", "udd");
            } finally {
                if (database != null) {
                    database.close();
                    database = null;
                }
            }
        }
    }

    /**
     * 插入List<T>类型的数据到数据表
     *
     * @param list 要插入的记录
     */
    public final <T> void insertAll(List<T> list) {
        synchronized (config) {
            // A null or empty list returns before any connection is opened.
            if (list == null || list.size() == 0) {
                return;
            }

            database = openWritable();
            if (database == null) {
                return;
            }

            try {
                // All inserts share one transaction: if any of them throws,
                // setTransactionSuccessful is skipped and endTransaction rolls every row back.
                database.beginTransaction(); // 手动设置开始事务

                for (T t : list) {
                    insertObject(database, t);
                }

                database.setTransactionSuccessful(); // 设置事务处理成功，不设置会自动回滚不提交
            } catch (Throwable e) {
                ErrorLogger.log(e, "dbs", "ild");
            } finally {
                try {
                    // Checked first so endTransaction isn't called when beginTransaction itself
                    // failed.
                    if (database.inTransaction()) {
                        database.endTransaction(); // 处理完成
                    }
                } catch (Throwable e) {
                    ErrorLogger.log(e, "dbs", "ild");
                }
                // Closed in its own try, so a failed endTransaction still lets the connection be
                // released.
                try {
                    database.close();
                    database = null;
                } catch (Throwable e) {
                    ErrorLogger.log(e, "dbs", "ild");
                }
            }
        }
    }

    /**
     * 按条件查询记录列表
     *
     * @param where 查询条件
     * @param clazz 记录类型
     */
    public final <T> List<T> queryList(String where, Class<T> clazz) {
        // Same as query with isFromSDK false, so failures are logged.
        List<T> cache = query(where, clazz, false);

        return cache;

    }

}
