/*
 * A process-wide handler for uncaught exceptions, kept as a single eager instance. init must run
 * first: it stores the Context, DzManagerHelper and DataManager, saves the previous default
 * handler and installs this one. On a crash, handleException uploads the error, gathers package
 * and Build fields into the shared deviceInfo map, writes a report file to external storage and
 * shows a toast from a new looper thread. uncaughtException then waits three seconds and kills the
 * process.
 */
package com.mindorks.framework.mvp;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.widget.Toast;

import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.Logger;
import com.mindorks.framework.mvp.data.DataManager;
import com.mindorks.framework.mvp.gongban.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /** 系统默认的UncaughtException处理类 */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /** CrashHandler实例 */
    private static CrashHandler instance = new CrashHandler();
    /** 程序的Context对象 */
    private Context context;
    /** 用来存储设备信息 */
    private Map<String, String> deviceInfo = new HashMap<String, String>();

    /**
     * This is set only by init. handleException uses it with no null check, so init must precede
     * any crash.
     */
    private DzManagerHelper dzManagerHelper ;
    /** 用于格式化日期,作为日志文件名的一部分 */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    /**
     * Like dzManagerHelper, this is set only by init and read unchecked in handleException.
     */
    private DataManager dataManager;
    /** 保证只有一个CrashHandler实例 */
    private CrashHandler() {
    }

    /** 获取CrashHandler实例 ,单例模式 */
    public static CrashHandler getInstance() {
        // The instance is created when the class loads, so every caller gets the same handler.
        return instance;
    }

    /**
     * 收集设备参数信息
     */
    private void collectDeviceInfo(Context ctx) {
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                String versionName = pi.versionName == null ? "null" : pi.versionName;
                // On SDK 28 and up, the long version code is read. Earlier versions use the int
                // field, which is deprecated from that level. Both are stored as strings.
                String versionCode = Build.VERSION.SDK_INT>=28 ? pi.getLongVersionCode()+"" : pi.versionCode + "";
                deviceInfo.put("versionName", versionName);
                deviceInfo.put("versionCode", versionCode);
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("AppException an error occured when collect package info", e);
        }
        // Every static field of Build is stored by name. A field whose value is null throws on
        // toString, which is caught and logged per field so the loop goes on. A repeat crash
        // overwrites earlier keys.
        Field[] fields = Build.class.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                deviceInfo.put(field.getName(), field.get(null).toString());
                Logger.d( "AppException " + field.getName() + " : " + field.get(null));
            } catch (Exception e) {
                Logger.e("AppException an error occured when collect crash info", e);
            }
        }
    }


    /** 系统默认的异常处理（默认情况下，系统会终止当前的异常程序） */
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // handleException returns false only for a null throwable, so the system handler runs only
        // then, and only if one was saved. In every other case, including null with no saved
        // handler, the else branch ends the process.
        if (!handleException(ex) && defaultHandler != null) {
            //如果用户没有处理则让系统默认的异常处理器来处理
            defaultHandler.uncaughtException(thread, ex);
        }else {
            Logger.d("AppException 用户处理了");
            //退出程序
            try {
                // This gives the toast thread time to show before killProcess.
                Thread.sleep(3000);//等待3s再结束程序
            } catch (InterruptedException e) {
                Logger.e("AppException error : ", e);
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }
    /**
     * 自定义异常处理:收集异常信息;发送错误报告等操作均在此完成.
     * @return true:如果处理了该异常信息;否则返回false
     */
    private boolean handleException(Throwable ex) {
        // The upload, device collection and file write run in that order on the crashing thread,
        // before the toast thread starts. The package name and version text sent are fixed
        // literals.
        if (ex == null) {
            return false;
        }
        //上传崩溃日志到服务器
        dzManagerHelper.uploadLog(ex.toString(), "1", dataManager.getUserAccount(), ""+dataManager.getUserId(), "com.mindorks.framework.mvp.gongban", "V1.2.8");
        //收集设备参数信息
        collectDeviceInfo(context);
        //保存日志文件
        saveCrashLog(ex);
        new Thread() {
            @Override
            public void run() {
                // The crashing thread may have no Looper, so the toast is made on a new thread.
                // Looper.prepare lets the Toast be created there, and Looper.loop keeps that
                // thread handling it.
                Looper.prepare();
                Toast.makeText(context,context.getString(R.string.sorry_exit),Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
        return true;
    }

    /**
     * 保存错误信息到文件中
     * @return 返回文件名称
     */
    private String saveCrashLog(Throwable ex) {
        // The report is one key=value line per deviceInfo entry, followed by the stack traces.
        StringBuffer sb = new StringBuffer();
        for (Map.Entry<String, String> entry : deviceInfo.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            sb.append(key + "=" + value + "\n");
        }
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        Throwable cause = ex;
        // The throwable is printed first, then each cause returned by getCause in turn, until
        // null.
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        String result = writer.toString();
        sb.append(result);
        try {
            long timestamp = System.currentTimeMillis();
            String time = dateFormat.format(new Date());
            // The name takes the form log-<yyyy-MM-dd-HH-mm-ss>-<millis>.log. The millisecond part
            // keeps two crashes in the same second from sharing a file.
            String fileName = "log-" + time + "-" + timestamp + ".log";
            // When external storage is not mounted, no file is written, but the name is still
            // returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DuoWear/";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // The bytes use the platform default charset. Any failure here is logged, and the
                // method returns null.
                FileOutputStream fos = new FileOutputStream(path + fileName);
                fos.write(sb.toString().getBytes());
                fos.close();
            }
            return fileName;
        } catch (Exception e) {
            Logger.e("AppException an error occured while writing file...", e);
        }
        return null;
    }

    /**
     * The previous default handler is saved before this one replaces it, so uncaughtException can
     * still hand off to it.
     */
    public void init(Context ctx, DzManagerHelper dzManagerHelper, DataManager dataManager) {
        this.dataManager = dataManager;
        this.dzManagerHelper = dzManagerHelper;
        this.context = ctx;
        //获取系统默认的UncaughtException处理器
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //设置该CrashHandler为程序的默认处理器
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
}
