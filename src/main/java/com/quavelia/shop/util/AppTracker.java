package com.quavelia.shop.util;

import android.content.Context;

public class AppTracker implements Thread.UncaughtExceptionHandler {

    private static final AppTracker INSTANCE = new AppTracker();

    private final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

    private Context context;

    public static AppTracker getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ex.printStackTrace();
        new Thread(new ToastRunnable(this, context, "很抱歉，程序出现异常，即将退出")).start();
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
