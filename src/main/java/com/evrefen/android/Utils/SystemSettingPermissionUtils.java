/*
 * Shows a dialog only when AndPermission reports that some of the given permissions are
 * permanently denied, so the user can go to system settings. The caller's callback interface is
 * notified before the library SettingService acts on the choice.
 */
package com.evrefen.android.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.SettingService;

import java.util.List;

public class SystemSettingPermissionUtils {

    /**
     * When no permission is permanently denied, no dialog appears and neither callback method is
     * called.
     */
    public void show(final Context context, final SystemSettingPermissionClickInterface systemSettingPermissionClickInterface, String... permissions) {
        //从设置里查看是否有永远被拒绝的权限，并给与提示。
        if (AndPermission.hasAlwaysDeniedPermission(context, permissions)) {

            // Builds the same message format as RationaleUtils, with the readable permission
            // labels joined by ",\n".
            List<String> permissonDetailList = Permission.transformText(context, permissions);
            String permissionDetail = TextUtils.join(",\n", permissonDetailList);
            String permissionDetailString = "应用需要最基本的" + permissionDetail + "以确保应用的正常运行";

            final SettingService settingService = AndPermission.permissionSetting(context);
            new AlertDialog.Builder(context)
                    .setTitle("提示")
                    .setMessage(permissionDetailString)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // The caller's execute runs before settingService.execute, so the
                            // callback fires before the settings action starts.
                            systemSettingPermissionClickInterface.execute();
                            settingService.execute();
                        }
                    })
                    .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Both cancel paths run: the caller's cancel first, then the setting
                            // service's.
                            systemSettingPermissionClickInterface.cancel();
                            settingService.cancel();
                        }
                    })
                    .show();
        }
    }

    /**
     * Lets the caller react to the user's dialog choice; execute matches the 确定 button and cancel
     * matches the 取消 button.
     */
    public interface SystemSettingPermissionClickInterface {
        void execute();
        void cancel();
    }

}
