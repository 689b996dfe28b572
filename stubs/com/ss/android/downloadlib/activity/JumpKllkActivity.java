// Stand-in for the ad SDK download library activity JumpKllkActivity: an empty Activity, referenced by the app only
// as a Class object (screen-adaptation exclusions).
package com.ss.android.downloadlib.activity;

import android.app.Activity;

public class JumpKllkActivity extends Activity {
}
