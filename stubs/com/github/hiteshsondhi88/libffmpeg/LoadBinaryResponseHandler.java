// Stand-in for FFmpeg-Android's LoadBinaryResponseHandler: told whether the ffmpeg binary could be loaded.
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {

    public void onSuccess() {
    }

    public void onFailure() {
    }
}
