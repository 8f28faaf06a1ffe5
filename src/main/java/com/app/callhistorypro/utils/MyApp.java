/*
 * When the application starts, onCreate opens a private preferences file named after the package
 * and keeps it in a static field. Every reader, such as SelectPackageActivity.startPayment, relies
 * on that having happened first, because the field is null until then.
 */
package com.app.callhistorypro.utils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Application class: opens the app's preferences, where the entered phone and email are kept.
 */
public final class MyApp extends Application {

    public static SharedPreferences sharedPreferences;

    @Override
    public final void onCreate() {
        super.onCreate();
        sharedPreferences = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE);
    }
}
