// Stand-in for FFmpeg-Android's FFmpegCommandAlreadyRunningException: an ffmpeg command is still running.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegCommandAlreadyRunningException extends Exception {
}
