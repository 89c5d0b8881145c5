/*
 * Application subclass that stores itself in a static field on creation, so getInstance returns
 * null until onCreate has run.
 */
package com.norrenia.core;

import android.app.Application;

/**
 * The app's Application; it keeps itself as the instance when created.
 */
public class CoreApp extends Application {

    private static CoreApp instance;

    public static CoreApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
