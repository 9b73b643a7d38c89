/*
 * Opens the database for DbManager, hands creation and upgrades to the DbConfig, and can redirect
 * the database file to a chosen directory on external storage. ExternalDbContext wraps a context
 * and overrides getDatabasePath and both openOrCreateDatabase forms, so opens made through this
 * context use the file it picks. Two static flags, shared by every instance in the process, record
 * whether the directory was already probed for writability and whether external storage is still
 * in use. A failed write probe or a thrown error turns external storage off for every later call
 * in the process.
 */
package com.amap.api.cache;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.IOException;

public final class DbOpenHelper extends SQLiteOpenHelper {

    private DbConfig config;

    /**
     * Set after the first writability probe, so the test file is written only once per process.
     */
    private static boolean externalStorageChecked = false;
    /**
     * Starts true; it is cleared for good when the probe or file creation fails or an error is
     * thrown.
     */
    private static boolean useExternalStorage = true;

    /**
     * The cursor factory is passed as null, so default cursors are used.
     */
    public DbOpenHelper(Context context, String name, int version, DbConfig config) {
        super(context, name, null, version);
        this.config = config;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        config.onCreate(db);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only the old version reaches the config; the new version is the one given to the
        // constructor.
        config.onUpgrade(db, oldVersion);
    }


    public static final class ExternalDbContext extends ContextWrapper {
        private Context appContext;
        /**
         * Directory that receives the database file; it is created if missing.
         */
        private String dbDir;

        public ExternalDbContext(Context base, String externalDbDir) {
            super(base);
            this.dbDir = externalDbDir;
            this.appContext = base;
        }

        @Override
        public final File getDatabasePath(String name) {
            try {
                // External storage is used only while the flag holds and
                // Base64Encoder.hasPermission reports the write permission; otherwise the default
                // path is returned at the end.
                if (useExternalStorage && Base64Encoder.hasPermission(appContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    boolean isOK = true;
                    // Example: dbDir d and name a.db give d, the separator, then a.db; that file
                    // is returned when it exists or can be created.
                    String normalPath = dbDir
                            + File.separator + name;
                    // 存储卡目录
                    File sdDb = new File(dbDir);
                    if (!sdDb.exists()) {
                        // 目录不存在则创建
                        sdDb.mkdirs();
                    }
                    // 通过创建测试文件检查目录是否可写
                    if (!externalStorageChecked || !useExternalStorage) {
                        externalStorageChecked = true;
                        String test = dbDir + File.separator + System.currentTimeMillis() + ".db";
                        File tf = new File(test);
                        if (tf.createNewFile()) {
                            tf.delete();
                        } else {
                            useExternalStorage = false;
                            isOK = false;
                        }
                    }

                    if (isOK) {
                        // 数据库文件
                        File externalDbFile = new File(normalPath);
                        // 数据库文件是否创建成功
                        boolean isFileCreateSuccess = false;
                        // An existing file is reused as is; a new one is created empty for SQLite
                        // to fill.
                        if (!externalDbFile.exists()) {
                            try {
                                // 判断文件是否存在，不存在则创建该文件
                                isFileCreateSuccess = externalDbFile.createNewFile();
                            } catch (IOException e) {
                                // 创建失败则不再使用外部存储
                                useExternalStorage = false;
                            }
                        } else {
                            isFileCreateSuccess = true;
                        }
                        // 文件可用则使用外部数据库文件
                        if (isFileCreateSuccess) {
                            return externalDbFile;
                        } else {
                            // createNewFile returned false, so this call falls back while external
                            // storage stays enabled for later calls.
                            return super.getDatabasePath(name);
                        }
                    } else {
                        return super.getDatabasePath(name);
                    }
                }
            } catch (Throwable e) {
                // Any unexpected error disables external storage.
                useExternalStorage = false;
            }

            return super.getDatabasePath(name);
        }

        @Override
        public final SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
            SQLiteDatabase result = null;
            // mode and factory are ignored. The file from getDatabasePath is tried first; if
            // opening it throws, the database of the same name under the application context's
            // default path is opened instead, and errors from that open reach the caller.
            if (getDatabasePath(name) != null) {
                try {
                    result = SQLiteDatabase.openOrCreateDatabase(
                            getDatabasePath(name), null);
                } catch (Throwable e) {
                    result = null;
                }
            }
            if (result != null) {
                return result;
            }

            return SQLiteDatabase.openOrCreateDatabase(
                    appContext.getApplicationContext().getDatabasePath(name), null);
        }

        @Override
        public final SQLiteDatabase openOrCreateDatabase(String name,
                                                         int mode, SQLiteDatabase.CursorFactory factory, DatabaseErrorHandler errorHandler) {
            // Same as the form above; the error handler is ignored too.
            SQLiteDatabase result = null;
            if (getDatabasePath(name) != null) {
                try {
                    result = SQLiteDatabase.openOrCreateDatabase(
                            getDatabasePath(name), null);
                } catch (Throwable e) {
                    result = null;
                }
            }
            if (result != null) {
                return result;
            }

            return SQLiteDatabase.openOrCreateDatabase(
                    appContext.getApplicationContext().getDatabasePath(name), null);
        }
    }
}
