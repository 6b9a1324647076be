package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

/** Stand-in for the default Firebase app, which is not served here: it holds the application context. */
public final class FirebaseApp {
    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static FirebaseApp getInstance() {
        // A new app is built on each call here, whereas Firebase returns one shared default
        // instance.
        return new FirebaseApp(ActivityThread.currentApplication());
    }

    public void checkNotDeleted() {
        if (applicationContext == null) {
            throw new IllegalStateException("Default app is not initialized");
        }
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
