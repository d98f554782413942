/*
 * Extends the older help-and-feedback screen with a horizontal list of problem screenshots, and
 * sends the commit button to a HelpAndReportPresenter created in onCreate. Choosing a problem
 * stores its name, which getProblemTag returns, and getHelpandreportQuestionImgList exposes the
 * screenshot list. When an adapter is handed to createAddPhotoList, this screen becomes its
 * callback. A tap on the add cell opens a one-image picker, and the picked path goes to the
 * presenter before the upload call.
 */
package com.evrefen.android.Views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.evrefen.android.Adapters.MyPhotoAddAdapter;
import com.evrefen.android.Presenters.HelpAndReportPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.HelpAndReportActivityAble;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/**
 * 帮助与反馈：沿用旧版界面，加上问题截图列表，由新版presenter提交
 */
public class HelpAndReportActivity extends com.evrefen.android.View.HelpAndReportActivity implements HelpAndReportActivityAble, MyPhotoAddAdapter.MyPhotoAddAdapterable {
    /**
     * Request code checked in onActivityResult; results for any other code go only to super.
     */
    private static final int REQUEST_CODE_CHOOSE = 23;

    @BindView(R.id.helpandreport_question_img_list)
    RecyclerView helpandreportQuestionImgList;

    HelpAndReportPresenter presenter;
    /**
     * Starts as an empty string until a problem is clicked; only the name is kept, not the id.
     */
    private String problemTag = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new HelpAndReportPresenter(this);
    }

    @Override
    public void onClick(View view) {
        // Only the commit button is taken over here; every other view id still goes to the
        // parent's handler.
        if (view.getId() == R.id.helpandreport_commit_button) {
            presenter.callbackProblem();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void click(int problemId, String problemName) {
        // super runs first so the parent's own selection handling still happens, then the name is
        // remembered.
        super.click(problemId, problemName);
        problemTag = problemName;
    }

    public String getProblemTag() {
        return problemTag;
    }

    public RecyclerView getHelpandreportQuestionImgList() {
        return helpandreportQuestionImgList;
    }

    public void createAddPhotoList(MyPhotoAddAdapter adapter) {
        // Registering this screen is what lets clickAdd receive taps from the adapter's cells.
        adapter.setMyPhotoAddAdapterable(this);
        helpandreportQuestionImgList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        helpandreportQuestionImgList.setAdapter(adapter);
    }

    /**
     * 99是添加图片的格子
     */
    @Override
    public void clickAdd(int id) {
        // Taps on any cell with another id do nothing here.
        if (id == 99) {
            // JPEG or PNG only, at most one picture, so the returned path list holds a single
            // entry.
            Matisse.from(this)
                    .choose(MimeType.of(MimeType.JPEG, MimeType.PNG))
                    .maxSelectable(1)
                    .forResult(REQUEST_CODE_CHOOSE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // get(0) takes that single path; it must be set on the presenter before updateToQiNiu
            // runs.
            presenter.setCurrentHeadFileLocation(Matisse.obtainPathResult(data).get(0));
            presenter.updateToQiNiu();
        }
    }
}
