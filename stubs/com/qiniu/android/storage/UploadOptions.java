// Stand-in for Qiniu's UploadOptions (per-upload settings): the app passes none.
package com.qiniu.android.storage;

public class UploadOptions {
}
