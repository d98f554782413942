package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evrefen.android.Adapters.AlbumAdapter;
import com.evrefen.android.Adapters.ExpressionAdapter;
import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Beans.ComposeExpressionBean;
import com.evrefen.android.Beans.DeleteHeadBean;
import com.evrefen.android.Beans.ExpressionBeanYo;
import com.evrefen.android.Bean.UserCommitedHeardsBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.MyExpressionModel;
import com.evrefen.android.Presenters.Interfaces.AlbumPresenterAble;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Views.ExpreesionView;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Response;

public class AlbumPresenter implements BasePresenter, AlbumPresenterAble {
    ExpreesionView view;
    MyExpressionModel model;
    // 全局常量，编辑type
    public static final String TYPE_EDIT = "edit";
    public static final String TYPE_DELETE = "delete";
    //全局变量
    private String currentEditStatus = TYPE_EDIT;
    /**
     * Holds the selected item numbers joined by commas, for example "2,5". The empty string means
     * nothing is selected. deleteChoiceData reads these numbers as 1-based positions, and the
     * delete requests send the whole string.
     */
    String currentChoiceId = "";
    /**
     * Each endpoint is the shared server base address with a path appended, built when the
     * presenter is created.
     */
    private String heardsUrl = YoApplication.formalEnvironmentServerAddress + "headImage/queryUserSelfdomHeadImage";
    private String requestExpressionUrl = YoApplication.formalEnvironmentServerAddress + "user/queryUserSelfdomPhiz";
    private String deleteHeadUrl = YoApplication.formalEnvironmentServerAddress + "headImage/deleteUserSelfdomHeadImage";
    private String deleteExpressionUrl = YoApplication.formalEnvironmentServerAddress + "user/deletePhiz";


    public AlbumPresenter(ExpreesionView view) {
        this.view = view;
        model = new MyExpressionModel();
        todo();
    }

    /**
     * Sends the chosen head with its front and back hair ids for the current user. On a 200
     * response it shows a toast and reloads the head tab. Errors are only printed, and any other
     * code is ignored.
     */
    public void addUserHead(String headId, String frontHairId, String backHairId) {
        model.addUserHead(YoActivity.userId, headId, frontHairId, backHairId, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                BaseBean baseBean = new Gson().fromJson(response, BaseBean.class);
                if (baseBean.getResponseCode() == 200) {
                    // The 0 passed to makeText is Toast.LENGTH_SHORT.
                    Toast.makeText(view, "添加成功", 0).show();
                    tabToHead();

                }
            }

        });

    }


    /**
     * The first press, in edit state, turns on multi-selection in whichever adapter the view holds
     * and moves to delete state. Any later press only shows the delete confirmation, and only when
     * something is selected.
     */
    @Override
    public void edit() {
        // 判断编辑状态type
        if (currentEditStatus.equals(TYPE_EDIT)) {
            // The head adapter is tried first. If anything in this block throws, the same setup is
            // applied to the expression adapter.
            try {
                // 用户按下编辑后开启可以重复选中状态的模式
                view.obtainRecyclerViewAdapter().showAllChoiceIcon(true);
                view.obtainRecyclerViewAdapter().setCanShowClick(true);
                //修改全局编辑状态，为删除
                currentEditStatus = TYPE_DELETE;
                //修改按钮，为删除
                view.setEditToDelete();
                view.obtainRecyclerViewAdapter().setClickEdit(true);
            } catch (Exception e) {
                // 用户按下编辑后开启可以重复选中状态的模式
                view.obtainRecyclerViewExpressionAdapter().showAllChoiceIcon(true);
                view.obtainRecyclerViewExpressionAdapter().setCanShowClick(true);
                //修改全局编辑状态，为删除
                currentEditStatus = TYPE_DELETE;
                view.setEditToDelete();
                view.obtainRecyclerViewExpressionAdapter().setClickEdit(true);
            }

        } else {
            // 判断是否选择了一个选项，若选择了一个选项，就提示confirmDialog对话框
            if (!currentChoiceId.equals("")) {
                // 提示dialog
                view.displyaDeleteHintDialog();

            } else {
                // With nothing selected no dialog appears, and the presenter stays in delete
                // state.
                Toast.makeText(view, "请选择一个头像", 0).show();
            }

        }

    }

    /**
     * In edit state the back button closes the screen. In delete state it only leaves selection
     * mode, so the first press cancels and the second one closes.
     */
    public void backButtonFinsh() {
        if (currentEditStatus.equals(TYPE_EDIT)) {
            view.finish();
        } else {
            editStatusToNormal();
        }
    }

    /**
     * Undoes edit(): turns off the selection UI in the active adapter, puts the button and the
     * state back to edit, and clears the selection. Each successful tab load ends with this call,
     * so a new adapter never starts in selection mode.
     */
    public void editStatusToNormal() {

        // Uses the same fallback as edit(): head adapter first, expression adapter if that throws.
        try {
            view.obtainRecyclerViewAdapter().setClickEdit(false);
            // 用户按下CANCEL后关闭可以重复选中状态的模式
            view.obtainRecyclerViewAdapter().hideAllChoiceIcon(true);
            view.obtainRecyclerViewAdapter().setCanShowClick(false);
        } catch (Exception e) {
            view.obtainRecyclerViewExpressionAdapter().setClickEdit(false);
            // 用户按下CANCEL后关闭可以重复选中状态的模式
            view.obtainRecyclerViewExpressionAdapter().hideAllChoiceIcon(true);
            view.obtainRecyclerViewExpressionAdapter().setCanShowClick(false);
        }
        // 将修改全局编辑状态，改为编辑
        view.setEditToEdit();
        // 将修改全局变量currentEditStatus为edit
        currentEditStatus = TYPE_EDIT;
        // 将currentChoiceId变量归空
        setCurrentChoiceIdToNull();
    }

    //请求自己的头像
    @Override
    public void tabToHead() {
        // Loads the head tab. The strings "1" and "100" are fixed, so every refresh sends the same
        // request.
        model.requestHeadData(heardsUrl, YoActivity.userId, "1", "100", new MyCommitedHeadCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(UserCommitedHeardsBean response, int id) {
                // 基本逻辑：请求网络→解析标准数据→设置传入适配器的数据
                if (response.getResponseCode() == 200) {


                    //1.先将数据转换成适配器可用的数据
                    ArrayList<ExpressionBeanYo> avatarBeen = new ArrayList<>();
                    // Both branches show the content layout and install an AlbumAdapter. A null or
                    // empty result just gives the adapter an empty list.
                    if (response.getResponseData() != null && response.getResponseData().length != 0) {
                        view.getNoNet().setVisibility(View.GONE);
                        view.getAlbumContentLayout().setVisibility(View.VISIBLE);
                        for (int i = 0; i < response.getResponseData().length; i++) {
                            UserCommitedHeardsBean.ResponseData data = response.getResponseData()[i];
                            //取出前发和后发
                            UserCommitedHeardsBean.ResponseData.FrontBackHairList[] haitArr = data.getFrontBackHairList();
                            String frontHair = "";
                            String backHair = "";
                            // A hair entry with frontBackHair 0 is the front hair, and any other
                            // value is the back hair. If several entries match, the last one wins.
                            // A missing one stays the empty string.
                            for (UserCommitedHeardsBean.ResponseData.FrontBackHairList hair : haitArr) {
                                if (hair.getFrontBackHair() == 0) {
                                    frontHair = hair.getUrlLocation();
                                } else {
                                    backHair = hair.getUrlLocation();
                                }
                            }
                            // The display URL puts the result library address in front of the
                            // stored location. The bare location is also kept as the last
                            // argument.
                            ExpressionBeanYo bean = new ExpressionBeanYo(YoApplication.userPinResultLibraryUrl + data.getUrlLocation(), data.getId(), "头像", "", frontHair, backHair, data.getUrlLocation());

                            avatarBeen.add(bean);
                        }

                        view.setChoiceToHead();
                        // 2.然后引用数据
                        view.createExpressionOrHead(new AlbumAdapter(view, avatarBeen));
                        // The reset here also clears the selection, so ids chosen in the old list
                        // cannot carry over to the new one.
                        editStatusToNormal();
                    } else {
                        view.getNoNet().setVisibility(View.GONE);
                        view.getAlbumContentLayout().setVisibility(View.VISIBLE);
                        view.setChoiceToHead();
                        view.createExpressionOrHead(new AlbumAdapter(view, avatarBeen));
                        editStatusToNormal();
                    }


                }
            }
        });


    }


    @Override
    public void displayReloginDialog() {

    }

    /**
     * Only error code 501 does anything, and the message is never shown. Login opens only while
     * the shared YoApplication.isShowReLogin flag is false, then the flag is set, so later 501s do
     * nothing until some other code clears it.
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // 先判断是否是501错误
        if (errorCode.equals("501")) {
            // 再判断是否弹出过多次
            if (!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;

            }

        }
    }

    //请求表情数据
    @Override
    public void tabToExpression() {
        // Follows the same flow as tabToHead, but for expressions. An empty result shows the
        // no-expression image with the retry button hidden, instead of installing an empty
        // adapter.
        model.requestExpressionData(requestExpressionUrl, YoActivity.userId, "1", "100", new RequestComposeExpresionCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(ComposeExpressionBean response, int id) {
                if (response.getResponseCode() == 200) {
                    ComposeExpressionBean.ResponseData[] dataArr = response.getResponseData();
                    ArrayList<ExpressionBeanYo> headData = new ArrayList<>();
                    // With data present, the content layout is shown and each item becomes an
                    // ExpressionBeanYo for the ExpressionAdapter.
                    if (dataArr != null && dataArr.length != 0) {
                        view.getNoNet().setVisibility(View.GONE);
                        view.getAlbumContentLayout().setVisibility(View.VISIBLE);
                        if (dataArr != null) {

                            for (ComposeExpressionBean.ResponseData data : dataArr) {
                                // An expression uses only the prefixed URL and its phiz id. The
                                // remaining fields are empty strings.
                                ExpressionBeanYo bean = new ExpressionBeanYo(YoApplication.userPinResultLibraryUrl + data.getUrl(),
                                        data.getPhizId(), "", "", "", "", "");

                                headData.add(bean);
                            }
                            view.setChoiceToFace();
                            // 2.然后引用数据
                            view.createExpressionOrHead(new ExpressionAdapter(view, headData));
                            editStatusToNormal();
                        }

                    } else {
                        // This branch reuses the no-network layout to show the empty state,
                        // switching its images so the no-expression one appears.
                        view.getNoNet().setVisibility(View.VISIBLE);
                        view.getAlbumContentLayout().setVisibility(View.GONE);
                        view.getNoNetImage().setVisibility(View.GONE);
                        view.getNoExpressionImage().setVisibility(View.VISIBLE);
                        view.getNoNetRetryButton().setVisibility(View.GONE);
                        view.setChoiceToFace();
                        editStatusToNormal();
                    }


                }
            }
        });

    }

    @Override
    public void addExpressionOrHead() {

    }

    @Override
    public void deleteExpressionOrHead() {

    }


    public void deleteHead() {

        // Sends the whole comma-joined selection as the id to delete. A 200 reply reloads the head
        // tab, which also leaves selection mode and clears the selection.
        model.delteHeadData(deleteHeadUrl, currentChoiceId, YoActivity.userId, new DeleteHeadCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(DeleteHeadBean response, int id) {
                if (response.getResponseCode() == 200) {
                    //请求刷新
                    tabToHead();
                }

            }
        });

    }

    public void deleteFaceExpression() {

        // Works the same way as deleteHead, for expressions. Success reloads the expression tab.
        model.deleteExpressionData(deleteExpressionUrl, currentChoiceId, YoActivity.userId, new DeleteHeadCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(DeleteHeadBean response, int id) {
                if (response.getResponseCode() == 200) {
                    //请求刷新
                    tabToExpression();
                }

            }
        });
    }

    /**
     * Removes the selected items from the head adapter without contacting the server. At least one
     * id must be selected, because splitting "" gives one empty string that parseInt rejects.
     */
    public void deleteChoiceData() {
        String[] currentChoiceArr = currentChoiceId.split(",");
        int[] positions = new int[currentChoiceArr.length];
        for (int i = 0; i < currentChoiceArr.length; i++) {
            // Ids are 1-based positions, so "5,2" gives positions 4 and 1.
            positions[i] = Integer.parseInt(currentChoiceArr[i]) - 1;
        }
        // Sorting gives [1, 4], and removal runs from the highest index down, so removing one item
        // never shifts the index of one still to be removed.
        Arrays.sort(positions);
        for (int i = positions.length - 1; i >= 0; i--) {
            view.obtainRecyclerViewAdapter().remove(positions[i]);
        }
    }

    /**
     * Toggles faceId in the comma-joined selection. An absent id is appended, and a present id is
     * removed with the rest rejoined in their order. Examples: "" with 3 gives "3"; "3" with 5
     * gives "3,5"; "3,5" with 3 gives "5"; "3" with 3 gives "".
     */
    public void setCurrentChoiceId(int faceId) {

        // The single-id case is handled apart from the list case, because a string without commas
        // is compared whole.
        if (!currentChoiceId.equals("")) {
            if (currentChoiceId.contains(",")) {
                String[] faceIdArr = currentChoiceId.split(",");
                ArrayList<String> faceIdList = new ArrayList<>(Arrays.asList(faceIdArr));
                if (!faceIdList.contains(String.valueOf(faceId))) {
                    if (currentChoiceId.equals("")) {
                        currentChoiceId = String.valueOf(faceId);
                    } else {
                        currentChoiceId = currentChoiceId + "," + faceId;
                    }
                } else {
                    // The list case rebuilds the string from the remaining ids, so no leading or
                    // doubled commas are left behind.
                    faceIdList.remove(String.valueOf(faceId));
                    currentChoiceId = "";
                    for (int i = 0; i < faceIdList.size(); i++) {
                        if (i == 0)
                            currentChoiceId = faceIdList.get(i);
                        else
                            currentChoiceId = currentChoiceId + "," + faceIdList.get(i);
                    }

                }
            } else {
                if (currentChoiceId.equals(String.valueOf(faceId))) {
                    currentChoiceId = "";
                } else {
                    currentChoiceId = currentChoiceId + "," + faceId;
                }

            }
        } else {
            currentChoiceId = String.valueOf(faceId);

        }
        Log.i("当前选中的id:", currentChoiceId);
    }

    /**
     * Clears the selection to the empty string, not null. Both selection checks treat the empty
     * string as nothing selected.
     */
    public void setCurrentChoiceIdToNull() {
        this.currentChoiceId = "";
        Log.i("当前选中的id:", currentChoiceId);
    }

    /**
     * Reads the shared connectivity flag once. When online it shows the content and loads the head
     * tab. When offline it shows the no-network layout with the no-network image rather than the
     * no-expression one. Nothing here retries later.
     */
    public void todo() {

        // 先判断网络状态, 再进行请求与解析，适配器的数据添加
        if (YoActivity.isNetConnected) {
            view.getNoNet().setVisibility(View.GONE);
            view.getAlbumContentLayout().setVisibility(View.VISIBLE);
            view.displayDataView();
            tabToHead();
        } else {
            view.getNoNet().setVisibility(View.VISIBLE);
            view.getAlbumContentLayout().setVisibility(View.GONE);
            // 改变无网络提示布局
            view.getNoNetImage().setVisibility(View.VISIBLE);
            view.getNoExpressionImage().setVisibility(View.GONE);

        }
    }

    /**
     * Read the body as a string, log it and parse it with Gson into the bean for the matching
     * request. Subclasses supply only onError and onResponse, as the three callers above do.
     */
    public abstract class MyCommitedHeadCallBack extends Callback<UserCommitedHeardsBean> {
        @Override
        public UserCommitedHeardsBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("pin过得头像数据", result);

            return new Gson().fromJson(result, UserCommitedHeardsBean.class);
        }
    }

    public abstract class RequestComposeExpresionCallback extends Callback<ComposeExpressionBean> {
        @Override
        public ComposeExpressionBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("pin过得表情结果", result);
            return new Gson().fromJson(result, ComposeExpressionBean.class);
        }
    }

    public abstract class DeleteHeadCallback extends Callback<DeleteHeadBean> {
        @Override
        public DeleteHeadBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("删除头像结果", result);

            return new Gson().fromJson(result, DeleteHeadBean.class);
        }
    }

}
