// Stand-in for the Pangle ad SDK activity Stub_Standard_Activity_T: an empty Activity, referenced by the app only
// as a Class object (screen-adaptation exclusions).
package com.bytedance.sdk.openadsdk.stub.activity;

import android.app.Activity;

public class Stub_Standard_Activity_T extends Activity {
}
