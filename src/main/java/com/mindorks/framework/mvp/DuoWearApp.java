/*
 * The application class that wires startup. attachBaseContext installs MultiDex. onCreate builds
 * the AppComponent and injects its fields, counts started activities, and gives AndroidNetworking
 * an OkHttp client with 30-second timeouts. It then installs the crash handler and the Calligraphy
 * default, and routes RxJava errors to the log. Injection must come before crashHandler.init and
 * CalligraphyConfig.initDefault, since both read the injected fields.
 */
package com.mindorks.framework.mvp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.androidnetworking.AndroidNetworking;
import com.example.dzsdk.keep.DzManagerHelper;
import com.example.dzsdk.utils.Logger;
import com.google.gson.Gson;
import com.mindorks.framework.mvp.di.AppComponent;
import com.mindorks.framework.mvp.di.AppComponentImpl2;
import com.mindorks.framework.mvp.di.module.AppModule;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class DuoWearApp extends Application {

    private AppComponent appComponent;

    /**
     * These three fields are package-private so DuoWearAppMembersInjector, in the same package,
     * can assign them.
     */
    CalligraphyConfig mCalligraphyConfig;

    com.mindorks.framework.mvp.data.DataManager dataManager;

    DzManagerHelper dzManagerHelper;

    /**
     * This counts started activities minus stopped ones. Android delivers the lifecycle callbacks
     * on the main thread.
     */
    private int activityCount = 0;
    /**
     * A single Gson instance, shared by the response parsers in this package.
     */
    public static final Gson gson = new Gson();
    /**
     * The method declares Exception so the lambda fits RxJava's Consumer, whose accept may throw.
     * Only the toString text is logged, with no stack trace.
     */
    private static void logError(Throwable e) throws Exception {
        Logger.e("DuoWearApp "+e.toString());
    }

    private void initRxErrorHandler() {
        // By default, RxJava sends errors it cannot deliver to the thread's uncaught handler. With
        // this handler set, they are only logged.
        RxJavaPlugins.setErrorHandler(e->logError(e));
    }
    public com.mindorks.framework.mvp.data.DataManager getDataManager() {
        return dataManager;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // 解决android 5.0 一下版本 方法个数超过64k的问题
        MultiDex.install(this);
    }

    public boolean isInBackground() {
        // This is true until the first activity starts, and again once every started activity has
        // stopped.
        return activityCount <= 0;
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.appComponent = AppComponentImpl2.builder()
                .appModule(new AppModule(this))
                .build();
        // This fills dataManager, mCalligraphyConfig and dzManagerHelper. Every later step in
        // onCreate depends on it.
        appComponent.inject(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            @Override
            public void onActivityStarted(Activity activity) {
                activityCount++;
            }
            @Override
            public void onActivityResumed(Activity activity) {}
            @Override
            public void onActivityPaused(Activity activity) {}
            @Override
            public void onActivityStopped(Activity activity) {
                // The guard keeps the count at zero or above if a stop arrives without a counted
                // start.
                if (activityCount > 0) {
                    activityCount--;
                }
            }
            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            @Override
            public void onActivityDestroyed(Activity activity) {}
        });
        //初始化AndroidNetworking
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // The application context is passed so that AndroidNetworking does not hold an activity.
        AndroidNetworking.initialize(getApplicationContext(),okHttpClient);
        //初始化日志收集器
        CrashHandler crashHandler = CrashHandler.getInstance();
        // This also replaces the thread-wide default uncaught-exception handler.
        crashHandler.init(this, dzManagerHelper, dataManager);
        CalligraphyConfig.initDefault(mCalligraphyConfig);
        initRxErrorHandler();
    }
}
