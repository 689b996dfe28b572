// Stand-in for the ad SDK download library activity AppPrivacyPolicyActivity: an empty Activity, referenced by the app only
// as a Class object (screen-adaptation exclusions).
package com.ss.android.downloadlib.addownload.compliance;

import android.app.Activity;

public class AppPrivacyPolicyActivity extends Activity {
}
