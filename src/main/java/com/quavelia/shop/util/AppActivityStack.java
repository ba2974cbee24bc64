/*
 * Keeps a process-wide, eagerly created list of live activities so the whole app can be closed
 * from one place. Activities register and unregister themselves, and exitApp finishes each one
 * before ending the process.
 */
package com.quavelia.shop.util;

import android.app.Activity;

import java.util.LinkedList;
import java.util.List;

public class AppActivityStack {
    
    /**
     * Raw list in insertion order; it accepts duplicates, and removeActivity drops only the first
     * equal entry.
     */
    private List activitys = new LinkedList();
    
    private static AppActivityStack instance = new AppActivityStack();
    
    private AppActivityStack() {
    
    }
    
    /**
     * 单例模式.
     *
     * @return    instance
     */
    public static AppActivityStack getInstance() {
        return instance;
    }
    
    /**
     * 添加活动.
     * 
     * @param activity    activity
     */
    public void addActivity(final Activity activity) {
        activitys.add(activity);
    }
    
    /**
     * 退出APP.
     */
    public void exitApp() {
        for (Activity activity : (List<Activity>) activitys) {
            activity.finish();
        }
        System.exit(0);
    }
    
    /**
     * 移除活动.
     * 
     * @param activity    activity
     */
    public void removeActivity(final Activity activity) {
        activitys.remove(activity);
    }
    
}
