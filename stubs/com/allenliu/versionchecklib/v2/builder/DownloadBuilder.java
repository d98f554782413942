// Stands in for versionchecklib's DownloadBuilder (com.allenliu.versionchecklib.v2.builder), made by downloadOnly
// with the version's UIData. excuteMission shows the custom dialog; its view with the app's id
// "versionchecklib_version_dialog_commit" closes it and downloads the APK (UIData's URL, through the okhttputils
// stand-in on OkHttp; answers on the main thread) into the APK path, under the URL's last segment (".apk" added if
// missing); an earlier complete download of that name is used again unless setForceRedownload(true). The
// APKDownloadListener hears of the progress, the finished file (the caller installs it there) or the failure; with
// setShowNotification(true) the progress is also shown as a notification. A downloading dialog is not offered
// (setShowDownloadingDialog is not applied).
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.view.View;

import com.allenliu.versionchecklib.callback.APKDownloadListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;

public class DownloadBuilder {

    private static final int NOTIFICATION_ID = 0x7e25;

    private final UIData data;
    private boolean showNotification;
    private boolean forceRedownload;
    private CustomVersionDialogListener dialogListener;
    private String apkPath;
    private APKDownloadListener apkListener;

    public DownloadBuilder(UIData data) {
        this.data = data;
    }

    public DownloadBuilder setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public DownloadBuilder setShowDownloadingDialog(boolean showDownloadingDialog) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        this.forceRedownload = forceRedownload;
        return this;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener dialogListener) {
        this.dialogListener = dialogListener;
        return this;
    }

    public DownloadBuilder setDownloadAPKPath(String apkPath) {
        this.apkPath = apkPath;
        return this;
    }

    public DownloadBuilder setApkDownloadListener(APKDownloadListener apkListener) {
        this.apkListener = apkListener;
        return this;
    }

    public void excuteMission(Context context) {
        if (dialogListener != null) {
            offer(context, data);
        }
    }

    private void offer(final Context context, final UIData data) {
        final Dialog dialog = dialogListener.getCustomVersionDialog(context, data);
        dialog.show();
        View commit = dialog.findViewById(id(context, "versionchecklib_version_dialog_commit"));
        View cancel = dialog.findViewById(id(context, "versionchecklib_version_dialog_cancel"));
        if (commit != null) {
            commit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    download(context, data);
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /** The app's own id of that name (the stand-in has no resources of its own), 0 when there is none. */
    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void download(final Context context, final UIData data) {
        String name = Uri.parse(data.getDownloadUrl()).getLastPathSegment();
        name = name == null ? "update.apk" : name.endsWith(".apk") ? name : name + ".apk";
        File apk = new File(apkPath, name);
        if (!forceRedownload && apk.isFile()) {
            if (apkListener != null) {
                apkListener.onDownloadSuccess(apk);
            }
            return;
        }
        final NotificationManager notifications =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        OkHttpUtils.get().url(data.getDownloadUrl()).build().execute(new FileCallBack(apkPath, name) {
            @Override
            public void inProgress(float progress, long total, int id) {
                if (showNotification) {
                    notifications.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context)
                            .setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle(data.getTitle())
                            .setProgress(100, (int) (progress * 100), false).build());
                }
                if (apkListener != null) {
                    apkListener.onDownloading((int) (progress * 100));
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                notifications.cancel(NOTIFICATION_ID);
                if (apkListener != null) {
                    apkListener.onDownloadFail();
                }
            }

            @Override
            public void onResponse(File response, int id) {
                notifications.cancel(NOTIFICATION_ID);
                if (apkListener != null) {
                    apkListener.onDownloadSuccess(response);
                }
            }
        });
    }
}
