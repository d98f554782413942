// Stands in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout): an AppCompatActivity whose layout is
// scaled by AutoUtils.auto when it is set (no scaling unless a design width is given, see AutoUtils).
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

import com.zhy.autolayout.utils.AutoUtils;

public class AutoLayoutActivity extends AppCompatActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        AutoUtils.auto(findViewById(android.R.id.content));
    }
}
