/*
 * Drives the share screen: it fetches either the user's avatar list or expression list from the
 * server, turns each entry into an ExpressionBean and hands the list to the activity's
 * RecyclerView adapter. It then lets the user switch between a normal state and a selection state
 * to pick items and open a share dialog. A single status string (TYPE_SHARE or TYPE_CANCLE) and a
 * comma-joined string of selected ids are shared by the tab, back, share and selection methods,
 * and every tab load clears the selection before its request. Responses arrive through two
 * Callback subclasses that parse the body with Gson before onResponse runs on it.
 */
package com.evrefen.android.Presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.evrefen.android.Adapters.ShareAdapter;
import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Bean.ComposeExpressionBean;
import com.evrefen.android.Bean.ExpressionBean;
import com.evrefen.android.Bean.UserCommitedHeardsBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.ShareModel;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.ShareActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * ShareActivity的Presenter,处理Activity的业务逻辑
 */
public class SharePresenter extends BasePresenter {

    public static final String TYPE_SHARE = "share";//目前处于分享状态
    public static final String TYPE_CANCLE = "cancle";//目前处于取消状态
    /**
     * Starts in TYPE_SHARE, the normal browsing state; share() flips it to TYPE_CANCLE while items
     * are being picked, and backButtonFinsh() reads it to choose between closing the screen and
     * leaving selection mode.
     */
    private String currentEditStatus = TYPE_SHARE;
    /**
     * Selected ids joined by commas, e.g. choosing 3 then 7 gives "3,7"; the empty string means
     * nothing is selected, which shareExpression() checks before showing the dialog.
     */
    String currentChoiceId = "";
    ShareActivity view;
    ShareModel model;

    private String heardsUrl = MyApplication.service + "headImage/queryUserSelfdomHeadImage";//获得用户个人专属头像
    String shareUrl = MyApplication.service + "user/addShare";
    private String requestExpressionUrl = MyApplication.service + "user/queryUserSelfdomPhiz";//获得用户个人专属表情
    public SharePresenter(ShareActivity view) {
        this.view = view;
        model = new ShareModel();
        // The first load runs straight from the constructor, so view must already be able to show
        // and hide its data area when this presenter is built.
        todo();
    }

    @Override
    public void todo() {
        // Without a network the data view is hidden and no request is made; with one, the avatar
        // tab is the first one loaded.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            tabToHead();
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }
    }

    /**
     * 点击头像页，执行网络请求，得到数据
     */
    public void tabToHead() {
        view.concealBottomShareLayout();
        // Clearing before the request keeps a selection made on the previous tab from carrying
        // over to the new list.
        setCurrentChoiceIdToNull();
        // Sends the current user id with the fixed strings "1" and "100"; MyCommitedHeadCallBack
        // parses the body into a UserCommitedHeardsBean before onResponse sees it.
        model.requestHeadData(heardsUrl, String.valueOf(BaseActivity.userId), "1", "100", new MyCommitedHeadCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(UserCommitedHeardsBean response, int id) {
                if (response.getResponseCode() == 200) {
                    ArrayList<ExpressionBean> avatarBeen = new ArrayList<ExpressionBean>();

                    // The null check sits in the loop condition, so a null data array gives an
                    // empty list and the UI below is still updated.
                    for (int i = 0; response.getResponseData() != null && i < response.getResponseData().length; i++) {
                        UserCommitedHeardsBean.ResponseData data = response.getResponseData()[i];
                        // Each entry's stored location is appended to a fixed image host to form
                        // the display URL, and the entry keeps its id.
                        ExpressionBean bean = new ExpressionBean("http://images.cdn.example/" + data.getUrlLocation(), data.getId(), "头像", "");
                        avatarBeen.add(bean);
                    }

                    //有了数据再设置UI
                    view.setChoiceToHead();
                    // An existing adapter that already holds items is refilled in place; if there
                    // is none, or it is empty, a new ShareAdapter is built from the list.
                    if (view.obtainRecyclerViewAdapter() != null && view.obtainRecyclerViewAdapter().obtainAdapterDataSize() != 0) {
                        view.obtainRecyclerViewAdapter().notifyData(avatarBeen);
                    } else {
                        view.createExpressionOrHead(new ShareAdapter(view, avatarBeen));//得到数据，构建adpter
                    }

                    // Each successful load ends in the normal state with choice icons hidden and
                    // the selection cleared.
                    editStatusToNormal();

                } else if (response.getResponseCode() == 501) {
                    // A 501 code is handled as an expired login: unless the current activity is
                    // the login screen, a message is shown and MyApplication.exitOut is called.
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                }
            }
        });
    }

    /**
     * 提交分享回调
     */
    public void shareCallback() {

        // Only the outcome is logged; no screen state changes on success or failure.
        model.submitShareCallback(shareUrl, String.valueOf(BaseActivity.userId), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.i("执行分享回调", "失败");
            }

            @Override
            public void onResponse(String response, int id) {
                Log.i("执行分享回调", "成功");
            }
        });
    }

    /**
     * Reads the whole body as a string, logs it and maps it with Gson onto UserCommitedHeardsBean;
     * callers supply only onError and onResponse.
     */
    public abstract class MyCommitedHeadCallBack extends Callback<UserCommitedHeardsBean> {
        @Override
        public UserCommitedHeardsBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("pin过得头像数据", result);
            return new Gson().fromJson(result, UserCommitedHeardsBean.class);
        }
    }

    /**
     * 点击表情页,执行网络请求，得到数据
     */
    public void tabToExpression() {
        view.concealBottomShareLayout();
        setCurrentChoiceIdToNull();

        model.requestExpressionData(requestExpressionUrl, String.valueOf(BaseActivity.userId), "1", "100", new RequestComposeExpresionCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(ComposeExpressionBean response, int id) {
                if (response.getResponseCode() == 200) {
                    ComposeExpressionBean.ResponseData[] dataArr = response.getResponseData();
                    ArrayList<ExpressionBean> headData = new ArrayList<ExpressionBean>();

                    // Unlike the avatar tab, a null data array leaves the UI untouched here: the
                    // tab marker, adapter and edit state change only when data is present.
                    if (dataArr != null) {
                        for (ComposeExpressionBean.ResponseData data : dataArr) {
                            ExpressionBean bean = new ExpressionBean("http://images.cdn.example/" + data.getUrl(), data.getPhizId(), "", "");
                            headData.add(bean);
                        }


                        //有了数据再设置UI
                        view.setChoiceToFace();
                        if (view.obtainRecyclerViewAdapter() != null && view.obtainRecyclerViewAdapter().obtainAdapterDataSize() != 0) {
                            view.obtainRecyclerViewAdapter().notifyData(headData);
                        } else {
                            view.createExpressionOrHead(new ShareAdapter(view, headData));//得到数据，构建adpter
                        }

                        editStatusToNormal();
                    }
                } else if (response.getResponseCode() == 501) {
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                }
            }
        });

    }

    /**
     * Same parsing as the avatar callback, but the JSON is mapped onto ComposeExpressionBean.
     */
    public abstract class RequestComposeExpresionCallback extends Callback<ComposeExpressionBean> {
        @Override
        public ComposeExpressionBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("pin过得表情结果", result);
            return new Gson().fromJson(result, ComposeExpressionBean.class);
        }
    }

    /**
     * 返回按钮逻辑处理
     */
    public void backButtonFinsh() {
        // In the normal state back closes the activity; in selection state it only leaves
        // selection mode, so the first press cancels picking and a second one exits.
        if (currentEditStatus.equals(TYPE_SHARE)) {
            view.finish();
        } else {
            editStatusToNormal();
        }
    }

    /**
     * 编辑状态切换回正常状态
     */
    public void editStatusToNormal() {

        // Hides the choice icons, restores the share label, resets the status and drops selected
        // ids together, so the four stay in step.
        view.obtainRecyclerViewAdapter().hideAllChoiceIcon(false);
        view.setEditToShare();
        currentEditStatus = TYPE_SHARE;
        setCurrentChoiceIdToNull();
    }

    /**
     * 添加id
     */
    public void setCurrentChoiceId(int faceId) {
        // The first id is stored alone and later ones are appended after a comma; adding the same
        // id twice stores it twice, e.g. 5 then 5 gives "5,5".
        if (currentChoiceId.equals("")) {
            currentChoiceId = String.valueOf(faceId);
        } else {
            currentChoiceId = currentChoiceId + "," + faceId;
        }
        Log.i("当前选中的id:", currentChoiceId);
    }

    /**
     * 获取当前选中表情的数量
     */
    public int getCurrentChoiceIdSize() {
        // Counts the comma-separated parts, e.g. "3,7,12" gives 3.
        return currentChoiceId.split(",").length;
    }

    /**
     * 设置当前选中的ID为空
     */
    public void setCurrentChoiceIdToNull() {
        currentChoiceId = "";
        Log.i("当前选中的id:", currentChoiceId);
    }

    /**
     * 构建分享插件页面
     */
    public void createShareDialogView(RecyclerView targetOne, RecyclerView targetTwo, RelativeLayout cancel) {
        // Both rows scroll horizontally; each adapter is built from a parallel pair of icon and
        // label lists from the model, and both report clicks to the activity.
        targetOne.setLayoutManager(new LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false));
        ShareDialogAdapter shareTargetAdapter = new ShareDialogAdapter(view, model.obtainShareIconList(), model.obtainShareStringList());
        shareTargetAdapter.setClickListener(view);

        targetOne.setAdapter(shareTargetAdapter);

        targetTwo.setLayoutManager(new LinearLayoutManager(view, LinearLayoutManager.HORIZONTAL, false));
        ShareDialogAdapter otherTargetAdapter = new ShareDialogAdapter(view, model.obtainOtherList(), model.obtainOtherStringList());
        otherTargetAdapter.setClickListener(view);
        targetTwo.setAdapter(otherTargetAdapter);

        // Cancel only hides the dialog; the chosen ids remain in currentChoiceId.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View views) {
                view.concealShareDialog();
            }
        });
    }

    /**
     * 分享表情进行处理
     */
    public void shareExpression() {
        // At least one id must be chosen before the dialog can open.
        if (currentChoiceId.equals("")) {
            Toa.displayToastMessage(view, "请至少选择一个表情");
        } else {
            view.displayShareDialog();
        }

    }

    /**
     * 临时头像数据
     */
    public ArrayList<ExpressionBean> tempHeadData() {
        // Returns a new empty list on each call.
        ArrayList<ExpressionBean> head = new ArrayList<>();

        return head;
    }

    /**
     * 临时表情数据
     */
    public ArrayList<ExpressionBean> tempExpressionData() {
        ArrayList<ExpressionBean> head = new ArrayList<>();
        return head;
    }

    /**
     * 分享
     */
    public void share() {

        // Toggles the two states: entering selection shows the choice icons, the cancel label and
        // the bottom share bar, and leaving reverses all three. Unlike editStatusToNormal(),
        // leaving this way keeps currentChoiceId as it is.
        if (currentEditStatus.equals(TYPE_SHARE)) {
            view.obtainRecyclerViewAdapter().showAllChoiceIcon(false);
            currentEditStatus = TYPE_CANCLE;
            view.setEditToCancle();
            view.displayBottomShareLayout();
        } else {

            view.obtainRecyclerViewAdapter().hideAllChoiceIcon(false);
            currentEditStatus = TYPE_SHARE;
            view.setEditToShare();
            view.concealBottomShareLayout();
        }


    }


}
