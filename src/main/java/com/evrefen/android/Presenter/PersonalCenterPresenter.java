/*
 * Drives the personal-center fragment. On construction it checks the network and loads the profile
 * and unread-message count into the view. It also checks camera and storage permissions before the
 * head picker opens, and uploads a chosen head image in three chained asynchronous steps: get an
 * upload token, upload the file, then save the returned key to the profile. The "recommend us"
 * share sheet is built here, with the fragment itself as the click listener. Every server reply
 * other than 200 goes to tokenOverdue, which acts only on 501 by logging the user out.
 */
package com.evrefen.android.Presenter;

import android.Manifest;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Bean.PersonlCenterBean;
import com.evrefen.android.Bean.SignResultBean;
import com.evrefen.android.Bean.TempCallBack;
import com.evrefen.android.Bean.UploadQINIUTokenBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Models.UserInformationModel;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.QiniuUpLoadUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.fragments.PersonalCenterFragment;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 个人中心的逻辑实现: profile and unread count, head upload, and the "recommend us" share sheet.
 */
public class PersonalCenterPresenter extends BasePresenter {
    //权限申请id
    public final static int RC_CAMERA_AND_STORAGE = 1;
    /**
     * Empty means no head file has been chosen, and updateToQiNiu then does nothing.
     * setCurrentHeadFileLocation must be called first.
     */
    private String currentHeadFileLocation = "";
    PersonalCenterFragment view;
    UserInformationModel model = new UserInformationModel();

    /**
     * The three permissions the head picker needs. isPermissionAllAgree compares against their
     * count.
     */
    String[] params = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    private String supplementUserInformationUrl = MyApplication.service + "user/addUserInfo";
    private String searchUserInformationAndNewMessageUrl = MyApplication.service + "user/queryUserInfo";

    /**
     * The profile request starts here, inside the constructor, so the fragment must already be
     * able to supply a context.
     */
    public PersonalCenterPresenter(PersonalCenterFragment view) {
        this.view = view;
        todo();
    }

    @Override
    public void todo() {
        // Without a network, the data view is hidden and a message is shown, and no request is
        // made.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            requestPersonalInformation();
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view.getContext());
            view.concealDataView();
        }
    }

    public void requestPersonalInformation() {
        // The user id and token come from BaseActivity's static fields and are sent as strings.
        model.requestUserInformation(searchUserInformationAndNewMessageUrl, String.valueOf(BaseActivity.userId), String.valueOf(BaseActivity.token), new RequestUserInformationCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is only logged, and the view keeps what it showed before.
                e.printStackTrace();
            }

            @Override
            public void onResponse(PersonlCenterBean response, int id) {
                // Only code 200 fills the view. Any other code goes to tokenOverdue, which reacts
                // only to 501.
                if (response.getResponseCode() == 200) {
                    PersonlCenterBean.ResponseData.User user = response.getResponseData().getUser();
                    view.setHeadMessage(user.getHeadImag());
                    view.setPersonalUsername(user.getCname());
                    view.setPersonalSign(user.getSignature());
                    view.setSelfAlbumAmount(String.valueOf(user.getPhotoTag()));
                    view.setSelfShareAmount(String.valueOf(user.getShareNum()));
                    // A positive count is shown as text, for example 3 becomes "3". A count of
                    // zero or below hides the badge.
                    if (response.getResponseData().getNewMessagesNum() > 0) {
                        view.setNewMessageAmount(String.valueOf(response.getResponseData().getNewMessagesNum()));
                    } else {
                        view.setNewMessageAmountToGone();
                    }
                } else {
                    tokenOverdue(response.getResponseCode());
                }
            }
        });
    }

    //    检查是否有读取sd卡和打开相机的权限
    public void requestSomePermission() {
        // If every permission is already granted, the picker opens at once. Otherwise
        // EasyPermissions asks for them with this request code, and its result is handled by the
        // fragment.
        if (EasyPermissions.hasPermissions(view.getContext(), params)) {
            view.openSelectView();
        } else {
            EasyPermissions.requestPermissions(view, "我们需要部分权限确保应用正常运行", RC_CAMERA_AND_STORAGE, params);
        }
    }

    public boolean isPermissionAllAgree(List<String> perms) {
        // True only when the granted list has as many entries as params, so two of the three
        // permissions granted gives false.
        return perms.size() == params.length;
    }

    public void setCurrentHeadFileLocation(String currentHeadFileLocation) {
        this.currentHeadFileLocation = currentHeadFileLocation;
    }

    //    上传头像: 请求上传凭证, 上传七牛, 更新用户头像
    public void updateToQiNiu() {
        // Each step starts only from the previous step's callback: token, then the upload to
        // Qiniu, then the profile update. A failure at any step stops the chain.
        if (!currentHeadFileLocation.equals("")) {
            final File file = new File(currentHeadFileLocation);
            model.requestUploadQINIUToken(MyApplication.service + "upload/getToken", "evrefen-user-heads", new TempCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(UploadQINIUTokenBean response, int id) {
                    // Any code other than 200 ends the chain here, and a 501 also logs the user
                    // out.
                    if (response.getResponseCode() != 200) {
                        tokenOverdue(response.getResponseCode());
                        return;
                    }
                    // Uploads the file with the token from the reply. The key passed to the
                    // handler is what gets stored in the profile.
                    QiniuUpLoadUtils.getSingleton().uoloadFile(file, response.getResponseData().getToken(), new UpCompletionHandler() {
                        @Override
                        public void complete(final String key, ResponseInfo info, JSONObject res) {
                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                            // A failed upload shows a toast and leaves the profile unchanged.
                            if (!info.isOK()) {
                                Toa.displayToastMessage(view.getContext(), "头像上传失败");
                                return;
                            }
                            HashMap<String, String> paramsMap = new HashMap<>();
                            paramsMap.put("userId", String.valueOf(BaseActivity.userId));
                            // The head image is saved as the upload key, not as the local file
                            // path.
                            paramsMap.put("headImag", key);
                            paramsMap.put("Token", String.valueOf(BaseActivity.token));
                            NetworkUtils.post(supplementUserInformationUrl, paramsMap, new SupplementUserInformationCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    e.printStackTrace();
                                }

                                @Override
                                public void onResponse(SignResultBean response, int id) {
                                    if (response.getResponseCode() == 200) {
                                        // The view is updated only after the server accepts the
                                        // new key, so the picture shown matches what is stored.
                                        view.setHeadMessage(key);
                                    } else {
                                        tokenOverdue(response.getResponseCode());
                                    }
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    public void createShareDialogView(RecyclerView targetOne, RecyclerView targetTwo, RelativeLayout cancel) {
        targetOne.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // Icons and labels are parallel lists matched by position, so they must be kept in the
        // same order and of the same length. The first row has five entries.
        ShareDialogAdapter adapter = new ShareDialogAdapter(view.getContext(), new ArrayList<>(Arrays.asList(R.drawable.icon_share_wechat,
                R.drawable.icon_share_qq, R.drawable.icon_share_moment, R.drawable.icon_share_weibo, R.drawable.icon_share_dingding)),
                new ArrayList<>(Arrays.asList("微信", "QQ", "朋友圈", "微博", "钉钉")));
        // The fragment handles the clicks for both rows.
        adapter.setClickListener(view);
        targetOne.setAdapter(adapter);
        targetTwo.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The second row has two entries, again paired by position.
        ShareDialogAdapter adapter2 = new ShareDialogAdapter(view.getContext(), new ArrayList<>(Arrays.asList(R.drawable.icon_share_qq,
                R.drawable.icon_share_pay)), new ArrayList<>(Arrays.asList("QQ空间", "打赏")));
        adapter2.setClickListener(view);
        targetTwo.setAdapter(adapter2);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.concealShareDialog();
            }
        });
    }

    //    token过期
    private void tokenOverdue(int responseCode) {
        // Logs out only on 501, only while the fragment is attached to an activity, and not when
        // that activity is the login screen. For example, a 501 on this screen shows the toast and
        // calls exitOut.
        if (responseCode == 501 && view.getActivity() != null && !view.getActivity().getLocalClassName().equals("View.LoginSignActivity")) {
            Toa.displayToastMessage(view.getActivity(), "token已过期，请重新登陆");
            ((MyApplication) view.getActivity().getApplication()).exitOut(view.getActivity());
        }
    }

    public abstract class RequestUserInformationCallback extends Callback<PersonlCenterBean> {
        @Override
        public PersonlCenterBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body is read once into result, so the same text can be both logged and parsed.
            String result = response.body().string();
            Log.i("个人中心信息", result);
            return new Gson().fromJson(result, PersonlCenterBean.class);
        }
    }

    /**
     * Parses the addUserInfo reply into a SignResultBean, whose response code decides success in
     * updateToQiNiu.
     */
    public abstract class SupplementUserInformationCallback extends Callback<SignResultBean> {
        @Override
        public SignResultBean parseNetworkResponse(Response response, int id) throws Exception {
            return new Gson().fromJson(response.body().string(), SignResultBean.class);
        }
    }
}
