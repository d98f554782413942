/*
 * Plays an animation-list XML resource on an ImageView one frame at a time. It parses each item's
 * drawable and duration into a list. showFrame then sets one frame and posts the next on a
 * main-looper Handler after that frame's duration. The static needToStop flag is cleared when a
 * play starts and ends playback at the next step; onComplete runs both on such a stop and after
 * the last frame.
 */
package com.evrefen.android.Common;

import android.content.res.XmlResourceParser;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

/**
 * 逐帧播放animation-list：每次只加载当前一帧，不一次解码全部帧
 */
public class MyAnimationDrawable {

    /** Set by the dialogs when they close; the running animation stops at its next frame. */
    public static boolean needToStop = false;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void animateRawManuallyFromXML(int resourceId, final ImageView imageView, final Runnable onStart, final Runnable onComplete) {
        final ArrayList<int[]> frames = new ArrayList<>();
        XmlResourceParser parser = null;
        try {
            parser = imageView.getContext().getResources().getXml(resourceId);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("item")) {
                    // A missing drawable attribute leaves resource id 0, and a missing duration
                    // leaves 100 ms.
                    int drawable = 0;
                    int duration = 100;
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        if (parser.getAttributeName(i).equals("drawable")) {
                            drawable = parser.getAttributeResourceValue(i, 0);
                        } else if (parser.getAttributeName(i).equals("duration")) {
                            duration = parser.getAttributeIntValue(i, 100);
                        }
                    }
                    frames.add(new int[]{drawable, duration});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure it returns before onStart, so neither callback runs.
            return;
        } finally {
            if (parser != null) {
                parser.close();
            }
        }
        // The flag is static, so this reset also lets any other instance's playback continue, and
        // a later true stops them all.
        needToStop = false;
        onStart.run();
        showFrame(frames, 0, imageView, onComplete);
    }

    private void showFrame(final ArrayList<int[]> frames, final int index, final ImageView imageView, final Runnable onComplete) {
        // Trace: three items of 50 ms show at 0, 50 and 100 ms, and onComplete runs at 150; an
        // empty list calls it right after onStart.
        if (needToStop || index >= frames.size()) {
            onComplete.run();
            return;
        }
        imageView.setImageResource(frames.get(index)[0]);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showFrame(frames, index + 1, imageView, onComplete);
            }
        }, frames.get(index)[1]);
    }
}
