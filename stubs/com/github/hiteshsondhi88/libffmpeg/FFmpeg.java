// Stand-in for FFmpeg-Android's FFmpeg (runs an ffmpeg binary on the device). loadBinary succeeds, but no ffmpeg
// binary is available on this host and turning a GIF into an MP4 (H.264) is no small Java job, so execute reports
// onStart, then onFailure ("no ffmpeg binary is available on this host") and onFinish on the main thread.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class FFmpeg {

    private static final FFmpeg INSTANCE = new FFmpeg();

    public static FFmpeg getInstance(Context context) {
        return INSTANCE;
    }

    public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
    }

    public void execute(String[] cmd, final ExecuteBinaryResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        handler.onStart();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onFailure("no ffmpeg binary is available on this host");
                handler.onFinish();
            }
        });
    }
}
