// Stand-in for Matisse (a gallery picker library; the gallery is a device). forResult hands the pick to the
// device's own image picker (ACTION_PICK on the images of MediaStore, the chosen MIME types in EXTRA_MIME_TYPES)
// through the caller's startActivityForResult, so the answer comes back to the caller's onActivityResult; under
// Robolectric a test answers it (ShadowActivity.receiveResult) with a result intent carrying the image Uri(s) as
// data or clip data. obtainResult reads those Uris; obtainPathResult turns them into file paths (file Uris
// directly, content Uris through the DATA column). The display options (theme, countable, ...) belong to
// Matisse's own screen and are only taken.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {

    private static Context context;
    private final Activity activity;
    private final Fragment fragment;
    private Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        context = (activity != null ? activity : fragment.getContext()).getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(null, fragment);
    }

    public Matisse choose(Set<MimeType> mimeTypes) {
        this.mimeTypes = mimeTypes;
        return this;
    }

    public Matisse maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public Matisse countable(boolean countable) {
        return this;
    }

    public Matisse theme(int themeId) {
        return this;
    }

    public Matisse capture(boolean enable) {
        return this;
    }

    public Matisse captureStrategy(CaptureStrategy strategy) {
        return this;
    }

    public Matisse restrictOrientation(int orientation) {
        return this;
    }

    public Matisse thumbnailScale(float scale) {
        return this;
    }

    public Matisse imageEngine(GlideEngine engine) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        if (mimeTypes != null) {
            List<String> types = new ArrayList<>();
            for (MimeType type : mimeTypes) types.add(type.type);
            intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[types.size()]));
        }
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        if (fragment != null) fragment.startActivityForResult(intent, requestCode);
        else activity.startActivityForResult(intent, requestCode);
    }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if (!"content".equals(uri.getScheme())) {
                paths.add(uri.getPath());
                continue;
            }
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor == null) continue;
            if (cursor.moveToFirst()) paths.add(cursor.getString(0));
            cursor.close();
        }
        return paths;
    }
}
