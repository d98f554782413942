// Stand-in for TakePhoto's PermissionManager: a take from the camera (the onPick* calls) needs the CAMERA and
// WRITE_EXTERNAL_STORAGE permissions; missing ones are asked through the platform and the call waits for the
// answer, which runs it (all granted) or fails it (any denied).
package com.jph.takephoto.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PermissionManager {

    private static final int REQUEST_PERMISSIONS = 101;
    private static final String[] NEEDED = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public enum TPermissionType { GRANTED, DENIED, WAIT, NOT_NEED }

    public static TPermissionType checkPermission(TContextWrap contextWrap, Method method) {
        if (!method.getName().startsWith("onPick")) return TPermissionType.NOT_NEED;
        Activity activity = contextWrap.getActivity();
        List<String> missing = new ArrayList<>();
        for (String permission : NEEDED) {
            if (ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) missing.add(permission);
        }
        if (missing.isEmpty()) return TPermissionType.GRANTED;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[missing.size()]), REQUEST_PERMISSIONS);
        return TPermissionType.WAIT;
    }

    public static TPermissionType onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) return TPermissionType.NOT_NEED;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) return TPermissionType.DENIED;
        }
        return TPermissionType.GRANTED;
    }

    public static void handlePermissionsResult(Activity activity, TPermissionType type, InvokeParam invokeParam, TakePhoto.TakeResultListener listener) {
        if (invokeParam == null) return;
        if (type == TPermissionType.DENIED) {
            listener.takeFail(null, "permission denied");
        } else if (type == TPermissionType.GRANTED) {
            try {
                invokeParam.getMethod().invoke(invokeParam.getTarget(), invokeParam.getArgs());
            } catch (Exception e) {
                listener.takeFail(null, e.toString());
            }
        }
    }
}
