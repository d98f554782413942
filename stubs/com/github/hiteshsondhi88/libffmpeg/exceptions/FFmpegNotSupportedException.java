// Stand-in for FFmpeg-Android's FFmpegNotSupportedException: the device cannot run the ffmpeg binary.
package com.github.hiteshsondhi88.libffmpeg.exceptions;

public class FFmpegNotSupportedException extends Exception {
}
