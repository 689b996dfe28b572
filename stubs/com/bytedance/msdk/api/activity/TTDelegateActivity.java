// Stand-in for the GroMore ad SDK activity TTDelegateActivity: an empty Activity, referenced by the app only
// as a Class object (screen-adaptation exclusions).
package com.bytedance.msdk.api.activity;

import android.app.Activity;

public class TTDelegateActivity extends Activity {
}
