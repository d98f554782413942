/*
 * Drives the album screen, which lists the current user's avatars (heads) or expressions in one
 * recycler view and lets the user select and delete items. Construction checks the network and
 * loads the head tab. tabToHead and tabToExpression fetch a list, convert each entry to an
 * ExpressionBean, then create or refill the adapter and reset edit mode. Two fields hold all
 * state: currentEditStatus, which decides whether the edit button starts selection or asks to
 * delete, and currentChoiceId, the comma-joined selected ids. A successful delete reloads the
 * matching tab, which clears the selection. Response code 501 logs the user out.
 */
package com.evrefen.android.Presenter;

import android.util.Log;

import com.evrefen.android.Adapters.AlbumAdapter;
import com.evrefen.android.Bean.ComposeExpressionBean;
import com.evrefen.android.Bean.DeleteHeadBean;
import com.evrefen.android.Bean.ExpressionBean;
import com.evrefen.android.Bean.UserCommitedHeardsBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.AlbumModel;
import com.evrefen.android.Presenter.interfaces.AlbumPresenterAble;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.AlbumActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.Response;

public class AlbumPresenter extends BasePresenter implements AlbumPresenterAble {

    //编辑 和删除对应的state
    public static final String TYPE_EDIT = "edit";
    /**
     * While the status is TYPE_EDIT the screen is in normal mode. While it is TYPE_DELETE, items
     * are selectable and the same button asks to delete; edit() and editStatusToNormal() are the
     * only places that switch it.
     */
    public static final String TYPE_DELETE = "delete";
    private String currentEditStatus = TYPE_EDIT;
    /**
     * Selected ids joined by commas in selection order, and "" when nothing is selected. For
     * example, choosing 3 then 7 gives "3,7". It is sent as-is to the delete requests.
     */
    String currentChoiceId = "";
    AlbumActivity view;
    AlbumModel model;
    /**
     * All four URLs are built from MyApplication.service when the presenter is created, so service
     * must already be set by then.
     */
    private String heardsUrl = MyApplication.service + "headImage/queryUserSelfdomHeadImage";
    private String requestExpressionUrl = MyApplication.service + "user/queryUserSelfdomPhiz";
    private String deleteHeadUrl = MyApplication.service + "headImage/deleteUserSelfdomHeadImage";
    private String deleteExpressionUrl = MyApplication.service + "user/deletePhiz";

    public AlbumPresenter(AlbumActivity view) {
        this.view = view;
        model = new AlbumModel();
        todo();
    }

    @Override
    public void addExpressionOrHead() {

    }

    @Override
    public void deleteExpressionOrHead() {

    }

    /**
     * First press (TYPE_EDIT) enters selection mode on the adapter and relabels the button. A
     * later press asks for confirmation only if something is selected; otherwise it shows a toast
     * asking the user to pick an avatar to delete.
     */
    @Override
    public void edit() {
        //判断当前按钮状态
        if (currentEditStatus.equals(TYPE_EDIT)) {
            view.obtainRecyclerViewAdapter().showAllChoiceIcon(true);
            view.obtainRecyclerViewAdapter().setCanShowClick(true);
            //当前编辑改变为删除
            currentEditStatus = TYPE_DELETE;
            view.setEditToDelete();
            view.obtainRecyclerViewAdapter().setClickEdit(true);
        } else {
            if (!currentChoiceId.equals("")) {
                view.displyaDeleteHintDialog();
            } else {
                Toa.displayToastMessage(view, "请选择一个你要删除的头像");
            }
        }
    }

    @Override
    public void todo() {
        // With no network nothing is requested: a no-network message is shown and the data view is
        // hidden. Otherwise the head tab is always the first one loaded.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            tabToHead();
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }
    }

    /**
     * 返回按钮的 处理
     */
    public void backButtonFinsh() {
        // Back closes the activity only in normal mode. In selection mode the first press just
        // leaves selection mode and drops the selection.
        if (currentEditStatus.equals(TYPE_EDIT)) {
            view.finish();
        } else {
            editStatusToNormal();
        }
    }

    /**
     * Undoes each adapter flag set by edit(), restores the button, and clears the selection. Every
     * successful list load calls it, so a freshly shown list never carries old selections.
     */
    public void editStatusToNormal() {
        view.obtainRecyclerViewAdapter().setClickEdit(false);
        view.obtainRecyclerViewAdapter().hideAllChoiceIcon(true);
        view.obtainRecyclerViewAdapter().setCanShowClick(false);
        view.setEditToEdit();
        currentEditStatus = TYPE_EDIT;
        setCurrentChoiceIdToNull();
    }

    @Override
    public void tabToHead() {
        view.displayLoading();
        // Only page "1" with 100 rows is requested, so this call shows at most what the server
        // returns for that single page.
        model.requestHeadData(heardsUrl, String.valueOf(BaseActivity.userId), "1", "100", new MyCommitedHeadCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                Toa.displayToastMessage(view, "网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(UserCommitedHeardsBean response, int id) {
                view.concealLoading();
                // 200 rebuilds the list and 501 means an expired token. Any other code only hides
                // the loading indicator and leaves the screen unchanged.
                if (response.getResponseCode() == 200) {
                    ArrayList<ExpressionBean> data = new ArrayList<>();
                    // The null check sits in the loop condition, so a null array yields an empty
                    // list that is still shown as the head tab. Each item pairs the prefixed image
                    // location with its id and the avatar label.
                    for (int i = 0; response.getResponseData() != null && i < response.getResponseData().length; i++) {
                        UserCommitedHeardsBean.ResponseData responseData = response.getResponseData()[i];
                        ExpressionBean temp = new ExpressionBean("http://media.example/" + responseData.getUrlLocation(), responseData.getId(), "头像", "");
                        data.add(temp);
                    }
                    view.setChoiceToHead();

                    // A new AlbumAdapter is created when there is no adapter or it holds zero
                    // items; otherwise notifyData refills the existing one. On the very first load
                    // the adapter is null, so a new one is built.
                    if (view.obtainRecyclerViewAdapter() == null || view.obtainRecyclerViewAdapter().obtainAdapterDataSize() == 0) {
                        view.createExpressionOrHead(new AlbumAdapter(view, data));
                    } else {
                        view.obtainRecyclerViewAdapter().notifyData(data);
                    }
                    editStatusToNormal();
                } else if (response.getResponseCode() == 501) {
                    // The toast and logout are skipped when the current activity's local class
                    // name is View.LoginSignActivity.
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        MyApplication myApplication = (MyApplication) view.getApplication();
                        myApplication.exitOut(view);
                    }

                }
            }
        });
    }

    @Override
    public void tabToExpression() {
        view.displayLoading();
        model.requestExpressionData(requestExpressionUrl, String.valueOf(BaseActivity.userId), "1", "100", new RequestComposeExpresionCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                Toa.displayToastMessage(view, "网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(ComposeExpressionBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200) {
                    ComposeExpressionBean.ResponseData[] dataCount = response.getResponseData();
                    ArrayList<ExpressionBean> headData = new ArrayList<>();
                    // Unlike the head tab, a null array here skips everything: the tab marker, the
                    // adapter and the edit mode all stay as they were.
                    if (dataCount != null) {
                        for (ComposeExpressionBean.ResponseData data : dataCount) {
                            // The item id comes from phizId and the label is left empty, so
                            // expression items carry no caption.
                            ExpressionBean temp = new ExpressionBean("http://media.example/" + data.getUrl(), data.getPhizId(), "", "");
                            headData.add(temp);
                        }

                        view.setChoiceToFace();

                        if (view.obtainRecyclerViewAdapter() == null || view.obtainRecyclerViewAdapter().obtainAdapterDataSize() == 0) {
                            view.createExpressionOrHead(new AlbumAdapter(view, headData));
                        } else {
                            view.obtainRecyclerViewAdapter().notifyData(headData);
                        }
                        editStatusToNormal();
                    }
                } else if (response.getResponseCode() == 501) {
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        MyApplication myApplication = (MyApplication) view.getApplication();
                        myApplication.exitOut(view);
                    }
                }
            }
        });
    }

    /**
     * Sends the whole currentChoiceId string, which may hold several comma-joined ids. On 200 it
     * reloads the head tab, and that reload resets edit mode and clears the selection.
     */
    public void deleteHead() {
        view.displayLoading();
        model.delteHeadData(deleteHeadUrl, currentChoiceId, String.valueOf(BaseActivity.userId), new DeleteHeadCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                Toa.displayToastMessage(view, "网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(DeleteHeadBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200) {
                    tabToHead();
                } else if (response.getResponseCode() == 501) {
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        MyApplication myApplication = (MyApplication) view.getApplication();
                        myApplication.exitOut(view);
                    }
                }
            }
        });

    }

    /**
     * Same flow as deleteHead, but against the expression URL, and a 200 reloads the expression
     * tab instead.
     */
    public void deleteFaceExpression() {
        view.displayLoading();
        model.deleteExpressionData(deleteExpressionUrl, currentChoiceId, String.valueOf(BaseActivity.userId), new DeleteHeadCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                Toa.displayToastMessage(view, "网络请求失败，请稍后重试");
            }

            @Override
            public void onResponse(DeleteHeadBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200) {
                    tabToExpression();
                } else if (response.getResponseCode() == 501) {
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                        Toa.displayToastMessage(view, "token已过期，请重新登陆");
                        MyApplication myApplication = (MyApplication) view.getApplication();
                        myApplication.exitOut(view);
                    }
                }
            }
        });
    }

    /**
     * Treats each selected entry as a 1-based position: "5,2" becomes {4,1}, sorted to {1,4}, then
     * removed as 4 and then 1. Removing from the highest position down keeps earlier removals from
     * shifting the later indexes. The selection must be non-empty and numeric, because "" splits
     * to [""] and parseInt throws.
     */
    public void deleteChoiceData() {
        String[] currentChoiceArr = currentChoiceId.split(",");
        int[] positions = new int[currentChoiceArr.length];
        for (int i = 0; i < currentChoiceArr.length; i++) {
            positions[i] = Integer.parseInt(currentChoiceArr[i]) - 1;
        }
        Arrays.sort(positions);
        for (int i = positions.length - 1; i >= 0; i--) {
            view.obtainRecyclerViewAdapter().remove(positions[i]);
        }
    }

    /**
     * 设置要删除的头像
     */
    public void setCurrentChoiceId(int faceId) {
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
                    faceIdList.remove(String.valueOf(faceId));
                    currentChoiceId = "";
                    for (int i = 0; i < faceIdList.size(); i++) {
                        if (i == 0) {
                            currentChoiceId = faceIdList.get(i);
                        } else {
                            currentChoiceId = currentChoiceId + "," + faceIdList.get(i);
                        }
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

    public void setCurrentChoiceIdToNull() {
        currentChoiceId = "";
        Log.i("当前选中的id:", currentChoiceId);
    }

    /**
     * Reads the body once as a string (OkHttp bodies can be consumed only once), logs it, and maps
     * it with Gson. Both head and expression deletes use it. As a non-static inner class, each
     * instance keeps a reference to this presenter.
     */
    public abstract class DeleteHeadCallback extends Callback<DeleteHeadBean> {
        @Override
        public DeleteHeadBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("删除头像结果", result);
            Gson gson = new Gson();
            return gson.fromJson(result, DeleteHeadBean.class);
        }
    }

    /**
     * Parses the head-list response body into UserCommitedHeardsBean with Gson. Subclasses in
     * tabToHead supply onError and onResponse.
     */
    public abstract class MyCommitedHeadCallBack extends Callback<UserCommitedHeardsBean> {

        @Override
        public UserCommitedHeardsBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("pin过得头像数据", result);
            Gson gson = new Gson();
            return gson.fromJson(result, UserCommitedHeardsBean.class);
        }

    }

    /**
     * Parses the expression-list response body into ComposeExpressionBean with Gson. It is used
     * only by tabToExpression.
     */
    public abstract class RequestComposeExpresionCallback extends Callback<ComposeExpressionBean> {

        @Override
        public ComposeExpressionBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("pin过得表情结果", result);
            Gson gson = new Gson();
            return gson.fromJson(result, ComposeExpressionBean.class);
        }
    }

}
