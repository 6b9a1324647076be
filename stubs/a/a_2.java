package a;

import android.util.Log;

/** Stand-in for the crash reporting SDK, which is not served here: recorded exceptions go to logcat. */
public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 u() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", "Recorded exception", throwable);
    }
}
