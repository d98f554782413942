// Stands in for versionchecklib's CustomVersionDialogListener (com.allenliu.versionchecklib.v2.callback): makes
// the dialog that offers the update. Its view with the app's id "versionchecklib_version_dialog_commit" starts
// the download, one with "versionchecklib_version_dialog_cancel" closes it.
package com.allenliu.versionchecklib.v2.callback;

import android.app.Dialog;
import android.content.Context;

import com.allenliu.versionchecklib.v2.builder.UIData;

public interface CustomVersionDialogListener {

    Dialog getCustomVersionDialog(Context context, UIData versionBundle);
}
