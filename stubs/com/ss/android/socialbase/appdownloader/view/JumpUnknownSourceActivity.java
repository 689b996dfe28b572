// Stand-in for the ad SDK download library activity JumpUnknownSourceActivity: an empty Activity, referenced by the app only
// as a Class object (screen-adaptation exclusions).
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;

public class JumpUnknownSourceActivity extends Activity {
}
