/*
 * Encodes a list of bitmaps into a GIF file on a worker executor. palette first scans every frame
 * to build one shared colour table and a 15-bit lookup. write then streams the header, the global
 * table, the loop extension and, for each frame, a control block, an image descriptor and LZW data
 * packed by lzw and emit. Success, failure and per-frame progress are posted to the main looper.
 * The screen size comes from the first frame, each image's size from its own bitmap.
 */
package com.evrefen.android.Utils.gifconser;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Writes frames to an animated GIF (GIF89a, looping forever) on the given executor. One colour
 * table serves all frames: index 0 is transparent, the other 255 colours come from a median cut
 * over the colours of every frame. Each frame shows for its own delay. The callbacks arrive on the
 * main thread.
 */
public class GifMaker {

    /**
     * Matched to frames by index; a frame without an entry shows for 100 ms.
     */
    private final List<Integer> delays;
    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * @param delays how long each frame shows, in milliseconds
     */
    public GifMaker(ArrayList<Integer> delays, ExecutorService executor) {
        this.delays = delays;
        this.executor = executor;
    }

    public void makeGifInThread(List<Bitmap> frames, String outPath, OnGifMakerListener listener) {
        makeGifInThread(frames, outPath, listener, null);
    }

    public void makeGifInThread(final List<Bitmap> frames, final String outPath, final OnGifMakerListener listener,
                                final OnGifMakerProcressing processing) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Try-with-resources closes the stream before the catch block runs and before
                // success is posted. An empty frame list throws from frames.get(0), which is not
                // an IOException, so neither callback runs.
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outPath))) {
                    write(frames, out, processing);
                } catch (IOException e) {
                    e.printStackTrace();
                    // Runs after the stream is closed, so the partial file can be removed.
                    new File(outPath).delete();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onMakeGifFailed(outPath);
                        }
                    });
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMakeGifSucceed(outPath);
                    }
                });
            }
        });
    }

    private void write(List<Bitmap> frames, OutputStream out, final OnGifMakerProcressing processing) throws IOException {
        int width = frames.get(0).getWidth(), height = frames.get(0).getHeight();
        // One entry per 15-bit colour (5 bits per channel), filled with palette indices 1 to 255.
        int[] lut = new int[32768];
        byte[] palette = palette(frames, lut);
        out.write("GIF89a".getBytes("US-ASCII"));
        writeShort(out, width);
        writeShort(out, height);
        // Per GIF89a: global table present, 8-bit colour resolution, 256 entries; background index
        // 0 and no aspect ratio.
        out.write(new byte[]{(byte) 0xF7, 0, 0});
        out.write(palette);
        // Application extension; its 3-byte sub-block holds 1 and a loop count of 0, meaning loop
        // forever, followed by the block terminator.
        out.write(new byte[]{0x21, (byte) 0xFF, 11});
        out.write("NETSCAPE2.0".getBytes("US-ASCII"));
        out.write(new byte[]{3, 1, 0, 0, 0});
        for (int f = 0; f < frames.size(); f++) {
            Bitmap frame = frames.get(f);
            int w = frame.getWidth(), h = frame.getHeight();
            int[] pixels = new int[w * h];
            frame.getPixels(pixels, 0, w, 0, 0, w, h);
            for (int i = 0; i < pixels.length; i++) {
                // A pixel with alpha below 128 becomes index 0, the transparent one; every other
                // pixel maps through its 15-bit colour.
                pixels[i] = pixels[i] >>> 24 < 128 ? 0 : lut[rgb15(pixels[i])];
            }
            // graphic control: clear to transparent after the frame, index 0 transparent, delay in 1/100 s
            out.write(new byte[]{0x21, (byte) 0xF9, 4, 0x09});
            // GIF delays are in hundredths of a second: 250 ms becomes 25, and 105 ms rounds to
            // 11.
            writeShort(out, Math.round((f < delays.size() ? delays.get(f) : 100) / 10f));
            // Transparent index 0 and the block terminator, then the image separator with left and
            // top both 0.
            out.write(new byte[]{0, 0, 0x2C, 0, 0, 0, 0});
            writeShort(out, w);
            writeShort(out, h);
            // No local colour table and no interlacing.
            out.write(0);
            lzw(pixels, out);
            if (processing != null) {
                // Progress is 1-based: after the last frame, current equals all.
                final int current = f + 1, all = frames.size();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        processing.onGifMakerProcressing(current, all);
                    }
                });
            }
        }
        // GIF trailer, ending the file.
        out.write(0x3B);
    }

    /**
     * Median cut over the 15-bit colours of all opaque pixels: the box with the widest channel is
     * split at the pixel-weighted median of that channel until there are 255 boxes; each box
     * becomes the average of its pixels. Fills lut (15-bit colour to index) and returns the table.
     */
    private static byte[] palette(List<Bitmap> frames, int[] lut) {
        // Counts only opaque pixels, so transparent areas take no palette slots.
        int[] hist = new int[32768];
        for (Bitmap frame : frames) {
            int[] pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
            for (int p : pixels) {
                if (p >>> 24 >= 128) {
                    hist[rgb15(p)]++;
                }
            }
        }
        // The distinct colours in ascending order, n of them; each box is a [start, end) range
        // over this array.
        int[] colors = new int[32768];
        int n = 0;
        for (int c = 0; c < hist.length; c++) {
            if (hist[c] > 0) {
                colors[n++] = c;
            }
        }
        ArrayList<int[]> boxes = new ArrayList<>();
        boxes.add(new int[]{0, n});
        while (boxes.size() < 255) {
            int best = -1, bestShift = 0, bestRange = 0;
            for (int b = 0; b < boxes.size(); b++) {
                // Shifts 0, 5 and 10 select blue, green and red. A box holding one colour has
                // range 0 and is never picked; when no box has a range, the loop ends with fewer
                // than 255 boxes.
                for (int shift = 0; shift <= 10; shift += 5) {
                    int min = 31, max = 0;
                    for (int k = boxes.get(b)[0]; k < boxes.get(b)[1]; k++) {
                        int v = colors[k] >> shift & 31;
                        min = Math.min(min, v);
                        max = Math.max(max, v);
                    }
                    if (max - min > bestRange) {
                        best = b;
                        bestShift = shift;
                        bestRange = max - min;
                    }
                }
            }
            if (best < 0) {
                break;
            }
            int[] box = boxes.get(best);
            long total = 0, sum = 0;
            for (int k = box[0]; k < box[1]; k++) {
                // Puts the chosen channel's value above bit 15 so Arrays.sort orders by that
                // channel; the next loop strips it again.
                colors[k] |= (colors[k] >> bestShift & 31) << 15;
            }
            Arrays.sort(colors, box[0], box[1]);
            for (int k = box[0]; k < box[1]; k++) {
                colors[k] &= 0x7FFF;
                total += hist[colors[k]];
            }
            int middle = box[0];
            // Walks until half the pixel weight is covered, stopping before the last colour so
            // both halves stay non-empty. With weights 10, 1, 1 the total is 12 and the split
            // comes after the first colour.
            do {
                sum += hist[colors[middle++]];
            } while (sum < total / 2 && middle < box[1] - 1);
            boxes.set(best, new int[]{box[0], middle});
            boxes.add(new int[]{middle, box[1]});
        }
        byte[] palette = new byte[768];
        for (int b = 0; b < boxes.size(); b++) {
            long r = 0, g = 0, bl = 0, count = 0;
            for (int k = boxes.get(b)[0]; k < boxes.get(b)[1]; k++) {
                int c = colors[k], weight = hist[c];
                r += (long) (c >> 10 & 31) * weight;
                g += (long) (c >> 5 & 31) * weight;
                bl += (long) (c & 31) * weight;
                count += weight;
                // Index b + 1 because index 0 is kept for transparency.
                lut[c] = b + 1;
            }
            if (count > 0) {
                // Weighted average scaled from 0-31 to 0-255, so all-31 pixels give 255. Entry 0
                // and the entries of unused boxes stay black.
                palette[3 * b + 3] = (byte) (r * 255 / (31 * count));
                palette[3 * b + 4] = (byte) (g * 255 / (31 * count));
                palette[3 * b + 5] = (byte) (bl * 255 / (31 * count));
            }
        }
        return palette;
    }

    /**
     * The indices compressed with GIF's variable-length LZW (8-bit codes, clear 256, end 257),
     * written as data sub-blocks.
     */
    private static void lzw(int[] indices, OutputStream out) throws IOException {
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        HashMap<Integer, Integer> dictionary = new HashMap<>();
        // Codes 256 and 257 are taken by clear and end, so new codes start at 258 with 9 bits.
        int[] state = {9, 258, 0, 0};    // code size, next code, bit buffer, bits in the buffer
        emit(256, state, data);
        int prefix = indices[0];
        for (int i = 1; i < indices.length; i++) {
            // Packs the prefix code (below 4096) and the next 8-bit index into one key.
            int key = prefix << 8 | indices[i];
            Integer code = dictionary.get(key);
            if (code != null) {
                prefix = code;
                continue;
            }
            emit(prefix, state, data);
            // At 4096 codes the table is full: a clear code is sent and the width and next code
            // restart.
            if (state[1] < 4096) {
                dictionary.put(key, state[1]++);
            } else {
                emit(256, state, data);
                dictionary.clear();
                state[0] = 9;
                state[1] = 258;
            }
            prefix = indices[i];
        }
        emit(prefix, state, data);
        emit(257, state, data);
        // Flushes the final partial byte.
        if (state[3] > 0) {
            data.write(state[2]);
        }
        byte[] bytes = data.toByteArray();
        // Minimum code size 8, then data in sub-blocks of at most 255 bytes each, ended by an
        // empty one.
        out.write(8);
        for (int i = 0; i < bytes.length; i += 255) {
            int length = Math.min(255, bytes.length - i);
            out.write(length);
            out.write(bytes, i, length);
        }
        out.write(0);
    }

    /**
     * Writes code in the current size; the size grows as soon as the next code no longer fits.
     */
    private static void emit(int code, int[] state, ByteArrayOutputStream data) {
        // Bits are packed least significant first, as GIF requires, and whole bytes are written
        // out as soon as they are complete.
        state[2] |= code << state[3];
        state[3] += state[0];
        while (state[3] >= 8) {
            data.write(state[2] & 0xFF);
            state[2] >>>= 8;
            state[3] -= 8;
        }
        // The width grows once the next code no longer fits, for example from 9 to 10 bits when it
        // reaches 512; it stops at 12.
        if (state[1] > (1 << state[0]) - 1 && state[0] < 12) {
            state[0]++;
        }
    }

    private static int rgb15(int argb) {
        // Keeps the top 5 bits of each channel; opaque pure red 0xFFFF0000 becomes 0x7C00.
        return (argb >> 9 & 0x7C00) | (argb >> 6 & 0x3E0) | (argb >> 3 & 0x1F);
    }

    private static void writeShort(OutputStream out, int value) throws IOException {
        // Little-endian, as GIF fields are.
        out.write(value & 0xFF);
        out.write(value >> 8 & 0xFF);
    }

    /**
     * Both callbacks arrive on the main thread.
     */
    public interface OnGifMakerListener {
        void onMakeGifSucceed(String outPath);

        /** The GIF could not be written; nothing is left at outPath. */
        void onMakeGifFailed(String outPath);
    }

    public interface OnGifMakerProcressing {
        void onGifMakerProcressing(int current, int all);
    }
}
