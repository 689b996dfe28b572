// Stand-in for the GroMore ad SDK (com.bytedance.msdk), whose published build is native code;
// written from the app's callers.
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
