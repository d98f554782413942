// Stands in for versionchecklib's APKDownloadListener (com.allenliu.versionchecklib.callback): hears of the APK
// download on the main thread; onDownloadSuccess is where the caller installs.
package com.allenliu.versionchecklib.callback;

import java.io.File;

public interface APKDownloadListener {

    void onDownloading(int progress);

    void onDownloadSuccess(File file);

    void onDownloadFail();
}
