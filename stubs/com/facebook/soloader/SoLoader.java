// Stands in for SoLoader (com.facebook.soloader), Fresco's loader of its native libraries: Robolectric gives no
// native library directory, so nothing is loaded. Fresco calls only these two members (init from
// Fresco.initialize, loadLibrary from ImagePipelineNativeLoader) and ignores loadLibrary's result. The app's
// Fresco set-up (Commons.YoApplication) takes Fresco's Java path: buffer memory chunks, native code disabled.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {

    public static void init(Context context, int flags) {
    }

    /** @return false: the library was not loaded */
    public static boolean loadLibrary(String shortName) {
        return false;
    }
}
