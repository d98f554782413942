// Stand-in for MobSDK's MobApplication (base of the ShareSDK service): a plain android.app.Application.
package com.mob;

import android.app.Application;

public class MobApplication extends Application {
}
