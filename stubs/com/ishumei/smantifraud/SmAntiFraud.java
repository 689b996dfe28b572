// Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud.SmAntiFraud), whose published build is
// native code. Written from the app's callers: the device id is a random UUID stored once per device
// (app data), and create() delivers it to the registered callback on the main thread.
package com.ishumei.smantifraud;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class SmAntiFraud {
    private static Context context;
    private static IServerSmidCallback serverIdCallback;

    public interface IServerSmidCallback {
        void onSuccess(String smid);

        void onError(int code);
    }

    public static class SmOption {
        private String organization;
        private String appId;
        private String publicKey;

        public void setOrganization(String organization) {
            this.organization = organization;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setPublicKey(String publicKey) {
            this.publicKey = publicKey;
        }
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        serverIdCallback = callback;
    }

    /**
     * The option is never read and onError never fires here; the Shumei SDK uses organization,
     * appId and publicKey and can report errors.
     */
    public static boolean create(Context ctx, SmOption option) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        IServerSmidCallback callback = serverIdCallback;
        if (callback != null) {
            String id = getDeviceId();
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(id));
        }
        return true;
    }

    /** Empty before create(). */
    public static synchronized String getDeviceId() {
        if (context == null) return "";
        SharedPreferences prefs = context.getSharedPreferences("smantifraud", Context.MODE_PRIVATE);
        String id = prefs.getString("deviceId", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("deviceId", id).apply();
        }
        return id;
    }
}
