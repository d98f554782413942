/*
 * Shows short toasts, cancelling the previous one so a new message replaces it instead of
 * queueing; the application context keeps the static field from holding an activity.
 */
package com.evrefen.android.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 统一的Toast提示，复用同一个Toast
 */
public class Toa {

    private static Toast toast;

    public static void displayToastMessage(Context context, String message) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }
}
