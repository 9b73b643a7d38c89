/*
 * Saves and loads DbRecord rows through a DbManager built on the shared DefaultDbConfig instance.
 * saveRecord looks up rows by the record's id, inserts when none exist, and updates only when no
 * stored row equals the record. Each method catches its errors and prints or reports them rather
 * than throwing.
 */
package com.amap.api.cache;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class DbRepository {
    private DbManager dbManager;
    private Context context;

    /**
     * 仓库初始化
     *
     * @param context 上下文
     * @param islac   为true时创建失败不上报错误
     */
    public DbRepository(Context context, boolean islac) {
        this.context = context;
        this.dbManager = createDbManager(this.context, islac);
    }

    /**
     * Returns null on failure and reports it only when islac is false; saveRecord retries the
     * creation later.
     */
    private static DbManager createDbManager(Context context, boolean islac) {
        try {
            return new DbManager(context, DbManager.getInstance(DefaultDbConfig.class));
        } catch (Throwable e) {
            if (!islac) {
                ErrorReporter.report(e, "sd", "gdb");
            }
        }
        return null;
    }

    public final List<DbRecord> loadRecords() {
        try {
            // DbRecord.getTableName() serves as the where clause. isFromSDK true keeps DbManager
            // from logging, and a null manager ends in the catch with a null result.
            String where = DbRecord.getTableName();
            return dbManager.query(where, DbRecord.class, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return null;
    }

    public final void saveRecord(DbRecord record) {
        if (record == null) {
            return;
        }
        try {
            if (dbManager == null) {
                dbManager = createDbManager(context, false);
            }
            String where = DbRecord.getIdWhere(record.getId());
            List<DbRecord> records = dbManager.queryList(where, DbRecord.class);
            if (records == null || records.size() == 0) {
                dbManager.insert(record);
                return;
            }

            boolean isDuplicate = false;
            Iterator<DbRecord> iterator = records.iterator();
            while (iterator.hasNext()) {
                DbRecord existing = iterator.next();
                // Compares each row with this id to the record through DbRecord.equals; one match
                // is enough to skip the update.
                if (existing.equals(record)) {
                    isDuplicate = true;
                    break;
                }
            }
            // 只有内容有变化时才更新
            if (!isDuplicate) {
                dbManager.update(where, record);
            }
        } catch (Throwable e) {
            ErrorReporter.report(e, "sd", "it");
        }
    }
}
