// Stand-in for FFmpeg-Android's LoadBinaryResponseHandler: told when the ffmpeg binary could not be loaded.
package com.github.hiteshsondhi88.libffmpeg;

public class LoadBinaryResponseHandler {

    public void onFailure() {
    }
}
