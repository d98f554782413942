/*
 * Rationale for the AndPermission library that explains the requested permissions in a dialog and
 * lets the user continue or cancel. The decision goes back to the request through the
 * RequestExecutor.
 */
package com.evrefen.android.Utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * 权限拒绝后的弹出提示框
 */
public class RationaleUtils implements Rationale {
    @Override
    public void showRationale(final Context context, List<String> permissions, final RequestExecutor executor) {

        // Permission names are turned into readable labels and joined with ",\n". For example, two
        // labels A and B become "A,\nB" inside the message.
        List<String> permissonDetailList = Permission.transformText(context, permissions);
        String permissionDetail = TextUtils.join(",\n", permissonDetailList);

        String permissionDetailString = "应用需要最基本的" + permissionDetail + "以确保应用的正常运行";
        // The negative button, labeled 确定, resumes the request through executor.execute. The
        // positive button, labeled 取消, calls executor.cancel.
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(permissionDetailString)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        //继续申请权限
                        executor.execute();
                    }
                })
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        executor.cancel();
                        //回调拒绝授权
                    }
                })
                .show();
    }
}
