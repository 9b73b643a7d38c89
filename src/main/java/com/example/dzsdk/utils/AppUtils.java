/*
 * Static Android helpers that write text into two folders on external storage, list and wipe those
 * folders, look up a contact name for a phone number, map the system locale to integer language
 * codes, check whether an activity or service is running, and make a ringtone loop.
 * saveNotUploadData writes one file per call into the first folder, readData lists that same
 * folder, saveLogToFile appends into the second, and clearData deletes both, so the folder paths
 * are the only state these methods share. readData and the two writers check storage permission
 * and mount state first, and return without error when either check fails.
 */
package com.example.dzsdk.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Environment;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

public final class AppUtils {

    /**
     * Codes returned by getLanguageInt; callers compare against these numbers, so changing a value
     * changes what getLanguageInt reports.
     */
    public static final int LANG_CHINESE = 0;
    public static final int LANG_EN = 1;
    public static final int LANG_JAPAN = 2;
    public static final int LANG_KOREAN = 3;
    public static final int LANG_CHINESE_TW = 4;
    public static final int LANG_FR = 5;//法文
    public static final int LANG_DE = 6;//德文
    public static final int LANG_PT = 7;//葡萄牙文
    public static final int LANG_ES = 8;//西班牙文
    public static final int LANG_AR = 9;//阿拉伯文
    public static final int LANG_IT = 10;//意大利文
    public static final int LANG_TH = 11;//泰文
    public static final int LANG_RU = 12;//俄文
    private AppUtils() {
    }

    /**
     * 清除数据
     */
    public static void clearData() {
        // Both folder trees are removed recursively; a missing folder only makes deleteDirectory
        // print a message and return false, and both results are ignored here.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DZSDK/";
        String pathDuo = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DuoWear/";
        deleteDirectory(path);
        deleteDirectory(pathDuo);
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param sPath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    private static boolean deleteDirectory(String sPath) {
        //如果sPath不以文件分隔符结尾，自动添加文件分隔符
        if (!sPath.endsWith(File.separator)) {
            sPath = sPath + File.separator;
        }
        File dirFile = new File(sPath);
        //如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            System.out.println("删除目录失败" + sPath + "目录不存在！");
            return false;
        }
        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Entries are deleted depth first, files through deleteFile and subdirectories by
        // recursion; the first failure stops the loop, so later entries stay on disk and this
        // folder is kept.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag){
                    break;
                }
            } //删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag){
                    break;
                }
            }
        }
        // Reached either when every entry succeeded or after the first failure; only in the first
        // case is the folder deleted below, since File.delete does not remove a directory that
        // still has entries.
        if (!flag) {
            System.out.println("删除目录失败");
            return false;
        }
        //删除当前目录
        if (dirFile.delete()) {
            System.out.println("删除目录" + sPath + "成功！");
            return true;
        } else {
            System.out.println("删除目录" + sPath + "失败！");
            return false;
        }
    }


    /**
     * 删除单个文件
     *
     * @param sPath 被删除文件的文件名
     * @return 文件存在并尝试删除时返回true，否则返回false
     */
    private static boolean deleteFile(String sPath) {
        File file = new File(sPath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.isFile() && file.exists()) {
            // Returns true whenever the path is an existing plain file, whatever file.delete()
            // reports; that outcome only shows in the printed message, so deleteDirectory keeps
            // going and only its own final delete of the parent reveals a leftover file.
            System.out.println("删除单个文件" + sPath + (file.delete() ? "成功！" : "失败！"));
            return true;
        } else {
            System.out.println("删除单个文件" + sPath + "失败！");
            return false;
        }
    }

    /**
     * 通过电话号码查询联系人
     *
     * @param ctx 上下文
     * @param phoneNum 电话号码
     * @return 联系人名称，查不到时返回电话号码
     */
    public static String getDisplayNameByNumber(Context ctx, String phoneNum) {
        Cursor cursor = null;
        try {
            // The number becomes the final path segment of the contacts phone-lookup URI;
            // appendPath encodes characters such as spaces.
            Uri uri = ContactsContract.PhoneLookup.CONTENT_FILTER_URI.buildUpon()
                    .appendPath(phoneNum).build();

            ContentResolver resolver = ctx.getContentResolver();

            cursor = resolver
                    .query(uri, new String[]{ContactsContract.PhoneLookup._ID,
                                    ContactsContract.PhoneLookup.DISPLAY_NAME},
                            null, null, null);

            // Only the first matching row is read, so when several contacts share the number the
            // provider's first row wins; no match, a null cursor or any exception, such as a
            // SecurityException when contacts access is refused, falls through to return the
            // number itself.
            if (cursor != null && cursor.moveToFirst()) {

                return cursor
                        .getString(cursor
                                .getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME));

            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also releases the cursor on the early return above.
            if (cursor != null) {
                cursor.close();
            }
        }
        return phoneNum;
    }

    public static String getLanguage() {
        return Resources.getSystem().getConfiguration().locale.getLanguage();
    }

    /**
     * Chinese comes back as the full tag, such as zh-CN or zh-TW, so its variants stay distinct;
     * other languages return the bare code, for example en.
     */
    public static String getLanguage2() {
        String language = getLanguage();
        if (language.contains("zh")) {
            return toLanguageTag();
        }
        return language;
    }

    public static int getLanguageInt() {
        String language = getLanguage();
        if (language.contains("zh")) {
            String s = toLanguageTag();
            // A zh-HK tag gives 4 and zh-CN gives 0; a tag that carries a script, such as
            // zh-Hant-TW, matches neither string and also gives 0. Non-Chinese codes go through
            // the switch below, e.g. pt gives 7, and any unlisted code, such as nl, falls back to
            // LANG_EN.
            if ("zh-TW".equals(s) || "zh-HK".equals(s)) {
                return LANG_CHINESE_TW;
            }
            return LANG_CHINESE;
        }
        switch (language) {
            case "en":
                return LANG_EN;
            case "ja":
                return LANG_JAPAN;
            case "ko":
                return LANG_KOREAN;
            case "fr":
                return LANG_FR;
            case "de":
                return LANG_DE;
            case "pt":
                return LANG_PT;
            case "es":
                return LANG_ES;
            case "ar":
                return LANG_AR;
            case "it":
                return LANG_IT;
            case "th":
                return LANG_TH;
            case "ru":
                return LANG_RU;

        }
        return LANG_EN;
    }

    /**
     * Reads the same system configuration as getLanguage, so both follow the device locale rather
     * than any locale the app sets on its own resources.
     */
    public static String toLanguageTag() {
        return Resources.getSystem().getConfiguration().locale.toLanguageTag();
    }

    /**
     * 是否存在主Activity
     *
     * @param context 上下文
     * @param clazz Activity类
     * @return true 存在
     */
    public static boolean isExsitMianActivity(Context context, Class<?> clazz) {
        // Resolving the explicit intent gives null when the class is not a declared activity,
        // which yields false without querying tasks.
        Intent intent = new Intent(context, clazz);
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean flag = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            // Only the ten most recent tasks are checked, and a match needs the class to be the
            // base activity of a task, so an instance started on top of another activity is not
            // counted.
            List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
            for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
                if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                    flag = true;
                    break;  //跳出循环，优化效率
                }
            }
        }
        return flag;
    }

    /**
     * 判断服务是否运行
     *
     * @param context 上下文
     * @param className 服务的路径
     * @return true 服务运行
     */
    public static boolean isServiceRunning(final Context context, final String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean isRunning = false;
        // Integer.MAX_VALUE asks for every running service; the loop keeps scanning after a match,
        // and className must be the fully qualified name to equal getClassName().
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            if (className.equals(info.service.getClassName())) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    public static File[] readData(Context context) {
        // Returns null, not an empty array, when the permission is missing or storage is not
        // mounted, so callers must handle null as well as an empty folder.
        int i = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (i != PackageManager.PERMISSION_GRANTED) {
            Logger.d("i != PackageManager.PERMISSION_GRANTED");
            return null;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Logger.d("!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)");
            return null;
        }
        String pathDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DZSDK/";
        File file = new File(pathDirectory);
        // The folder is created on first use so listFiles lists a real directory; it holds the
        // files written by saveNotUploadData.
        if (!file.exists()) file.mkdirs();
        return file.listFiles();
    }

    /**
     * synchronized serialises calls to this method, so two threads appending to the same daily
     * file do not interleave their writes.
     */
    public static synchronized void saveLogToFile(String text, Context mContext, String name) {
        // The timestamp goes after the text with no separator or line break added, so callers
        // supply their own.
        text += DateUtils.getNowDate(DateUtils.DatePattern.ALL_TIME);
        int i = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (i != PackageManager.PERMISSION_GRANTED) {
            Logger.e("i != PackageManager.PERMISSION_GRANTED");
            return;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Logger.e("!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)");
            return;
        }
        String pathDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DuoWear/";
        File file = new File(pathDirectory);
        if (!file.exists()) file.mkdirs();
        FileOutputStream outputStream;
        try {
            // The file name is the caller's prefix plus today's date, opened in append mode, so
            // every call with the same prefix on one day adds to one file and a new file starts
            // each day.
            outputStream = new FileOutputStream(pathDirectory + name + DateUtils.getNowDate(DateUtils.DatePattern.ONLY_DAY) + ".txt", true);
            // getBytes uses the platform default charset.
            outputStream.write(text.getBytes());//把字符串转换成二进制数据
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void saveNotUploadData(String text, Context mContext) {
        int i = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (i != PackageManager.PERMISSION_GRANTED) {
            Logger.d("i != PackageManager.PERMISSION_GRANTED");
            return;
        }
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Logger.d("!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)");
            return;
        }
        String pathDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DZSDK/";
        File file = new File(pathDirectory);
        if (!file.exists()) file.mkdirs();
        FileOutputStream outputStream;
        try {
            // Each call creates a new file named by the current time in milliseconds, opened
            // without append, so two calls within the same millisecond use one name and the second
            // overwrites the first.
            outputStream = new FileOutputStream(pathDirectory + System.currentTimeMillis() + ".txt");
            outputStream.write(text.getBytes());//把字符串转换成二进制数据
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置铃声重复循环播放
     *
     * @param ringtone 铃声
     */
    public static void setRingtoneRepeat(Ringtone ringtone) {
        try {
            // Reads Ringtone's private player field by reflection; if the field does not exist,
            // the NoSuchFieldException is printed and the ringtone keeps its normal single play.
            Field field = Ringtone.class.getDeclaredField("mLocalPlayer");
            field.setAccessible(true);
            MediaPlayer mediaPlayer = (MediaPlayer) field.get(ringtone);
            // If the field exists but holds null, looping is left unset and the ringtone plays
            // once as usual.
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(true);
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
