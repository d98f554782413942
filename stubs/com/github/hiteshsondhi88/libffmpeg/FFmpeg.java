// Stand-in for FFmpeg-Android's FFmpeg (runs an ffmpeg binary on the device). It hands on to this machine's
// ffmpeg program: execute runs "ffmpeg -nostdin" with the command's arguments, one command at a time in the
// order given (a caller may queue a command that reads what an earlier one writes), and reports onStart, then
// onSuccess or onFailure with ffmpeg's output by its exit status, then onFinish, on the main thread.
package com.github.hiteshsondhi88.libffmpeg;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class FFmpeg {

    private static final FFmpeg INSTANCE = new FFmpeg();

    private final ExecutorService queue = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable command) {
            Thread thread = new Thread(command, "ffmpeg");
            thread.setDaemon(true);
            return thread;
        }
    });

    public static FFmpeg getInstance(Context context) {
        return INSTANCE;
    }

    public void loadBinary(LoadBinaryResponseHandler handler) throws FFmpegNotSupportedException {
    }

    public void execute(final String[] cmd, final ExecuteBinaryResponseHandler handler) throws FFmpegCommandAlreadyRunningException {
        handler.onStart();
        final Handler main = new Handler(Looper.getMainLooper());
        queue.execute(new Runnable() {
            @Override
            public void run() {
                List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin"));
                command.addAll(Arrays.asList(cmd));
                String output;
                boolean success;
                try {
                    Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    try (InputStream in = process.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                    }
                    success = process.waitFor() == 0;
                    output = out.toString();
                } catch (Exception e) {
                    success = false;
                    output = e.toString();
                }
                final boolean succeeded = success;
                final String message = output;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (succeeded) handler.onSuccess(message);
                        else handler.onFailure(message);
                        handler.onFinish();
                    }
                });
            }
        });
    }
}
