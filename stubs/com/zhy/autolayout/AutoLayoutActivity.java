// Stands in for AutoLayout's AutoLayoutActivity (com.zhy.autolayout): an AppCompatActivity whose layout AutoLayout
// would scale to a design screen; the manifest gives none (see AutoUtils).
package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

public class AutoLayoutActivity extends AppCompatActivity {
}
