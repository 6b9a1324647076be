package com.google.firebase.crashlytics;

import android.util.Log;

/** Stand-in for the crash reporting SDK, which is not served here: recorded exceptions go to logcat. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "Recorded exception", throwable);
    }
}
