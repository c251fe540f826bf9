package com.driver;

import android.app.Application;

/**
 * Application singleton. View models are created without arguments, so they reach the Context
 * and Resources through getInstance(). Named in the manifest as android:name=".App".
 */
public class App extends Application {

    private static App instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static App getInstance() {
        return instance;
    }
}
