// Stands in for versionchecklib's AllenVersionChecker (com.allenliu.versionchecklib.v2): the entry point.
package com.allenliu.versionchecklib.v2;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;

public class AllenVersionChecker {

    private static final AllenVersionChecker INSTANCE = new AllenVersionChecker();

    public static AllenVersionChecker getInstance() {
        return INSTANCE;
    }

    /** For a version the app already knows: excuteMission offers the UIData at once. */
    public DownloadBuilder downloadOnly(UIData data) {
        return new DownloadBuilder(data);
    }
}
