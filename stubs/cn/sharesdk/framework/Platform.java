// Stand-in for ShareSDK's Platform (a third-party share and sign-in service). No third-party app or server is
// reached: share and showUser complete at once, reporting onComplete to the listener on the main thread; the
// signed-in account is the platform's fixed stand-in account (PlatformDb).
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;

public class Platform {

    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_EMOJI = 9;

    private final String name;
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformDb getDb() {
        return new PlatformDb(name);
    }

    public void share(ShareParams params) {
        Log.i("ShareSDK", name + " share " + params.values);
        complete();
    }

    public void showUser(String account) {
        complete();
    }

    /**
     * Does nothing in this stub. ShareSDK's removeAccount clears the platform's stored sign-in.
     */
    public void removeAccount(boolean removeCookie) {
    }

    private void complete() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The action is always 0 and the result map is empty here. ShareSDK reports the
                // action that finished and, for showUser, the user's fields.
                if (listener != null) listener.onComplete(Platform.this, 0, new HashMap<String, Object>());
            }
        });
    }

    public static class ShareParams {

        final HashMap<String, Object> values = new HashMap<>();

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setTitleUrl(String titleUrl) {
            values.put("titleUrl", titleUrl);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImagePath(String imagePath) {
            values.put("imagePath", imagePath);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setSite(String site) {
            values.put("site", site);
        }

        public void setSiteUrl(String siteUrl) {
            values.put("siteUrl", siteUrl);
        }

        public void setAddress(String address) {
            values.put("address", address);
        }
    }
}
