// Stand-in (replacement) for SmartToast (com.coder.vincent.smart_toast), written from the app's
// callers: classic().show(text) shows a plain android.widget.Toast on the main thread.
package com.coder.vincent.smart_toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class SmartToast {
    private SmartToast() {
    }

    public static ClassicToast classic() {
        return new ClassicToast();
    }

    public static final class ClassicToast {
        public void show(CharSequence message) {
            Runnable show = () -> Toast.makeText(application(), message, Toast.LENGTH_SHORT).show();
            if (Looper.myLooper() == Looper.getMainLooper()) show.run();
            else new Handler(Looper.getMainLooper()).post(show);
        }

        private static Context application() {
            try {
                return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
