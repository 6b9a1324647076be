package firebaseapp;

import android.app.ActivityThread;
import android.content.Context;

/** Stand-in for the default Firebase app, which is not served here: it holds the application context. */
public final class DefaultApp {
    public final Context applicationContext;

    private DefaultApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static DefaultApp getDefault() {
        return new DefaultApp(ActivityThread.currentApplication());
    }

    public void ensureActive() {
        if (applicationContext == null) {
            throw new IllegalStateException("Default app is not initialized");
        }
    }
}
