package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Beans.ChosenDetailResultBean;
import com.evrefen.android.Beans.CommentLikeResultBean;
import com.evrefen.android.Beans.CommentRefreshResultBean;
import com.evrefen.android.Beans.FavoriteResultBean;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.ChosenDetailModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Presenters.Interfaces.ChosenDetailPresenterAble;
import com.evrefen.android.R;
import com.evrefen.android.Views.ChosenDetailActivity;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ChosenDetailPresenter implements BasePresenter,ChosenDetailPresenterAble {


    ChosenDetailActivity view;
    ChosenDetailModel model;

    String favoriteUrl = YoApplication.formalEnvironmentServerAddress+"home/colecionismo";
    /**
     * Mirrors whether the server reports the item as favorited. favoriteChosen reads it to choose
     * between adding and removing.
     */
    private boolean isFavorite = false;
    private boolean isLike = false;

    String commentUrl = YoApplication.formalEnvironmentServerAddress+"home/addComment";
    private String commentRefreshUrl = YoApplication.formalEnvironmentServerAddress+"home/commentRefresh";
    private String activityLikeUrl = YoApplication.formalEnvironmentServerAddress+"home/addActivityDianzan";
    private String commentLike = YoApplication.formalEnvironmentServerAddress+"home/addCommentDianzan";
    private String chosenDetailUrl = YoApplication.formalEnvironmentServerAddress+"home/greatestHitsDetails";


    public ChosenDetailPresenter(ChosenDetailActivity chosenDetailActivity){
        this.view = chosenDetailActivity;
        model = new ChosenDetailModel();
        todo();
    }


    @Override
    public void favoriteChosen() {
        if(YoActivity.isLogin) {
            view.displayLoading();
            // The type is 1 when the item is currently favorited, which asks for removal, and 0
            // otherwise. For example, with isFavorite false the request sends "0", and a 200 reply
            // shows the favorited icon and sets the flag to true.
            int type = 1;
            if(!isFavorite){
                type = 0;
            }
            // An effectively final copy that the callback can capture. The reply applies the type
            // that was actually sent, even if isFavorite changed while the request was in flight.
            int finalType = type;
            model.favoriteActivity(favoriteUrl, YoActivity.userId, String.valueOf(view.getId()), String.valueOf(type), YoActivity.userToken, new FavoriteResultCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealLoading();
                }

                @Override
                public void onResponse(FavoriteResultBean response, int id) {
                    view.concealLoading();
                    // Any code other than 200 leaves both the icon and the flag unchanged.
                    if(response.getResponseCode()==200){
                        if(finalType == 1){
                            view.changeFavoriteIconToUnFavorited();
                            isFavorite = false;
                        }else{
                            view.changeFavoriteIconToFavorited();
                            isFavorite = true;
                        }
                    }
                }
            });
        }else{
            // Uses a plain startActivity here, while sendComment and the like actions start
            // LoginView for a result with request code 1.
            Intent intent = new Intent(view,LoginView.class);
            view.startActivity(intent);
        }
    }

    @Override
    public void requestChosenData() {
        view.displayLoading();
        view.displayDataView();
        // Fetches the detail with the fixed arguments "1" and "10", but at most the first three
        // comments are shown. On a network error the whole screen closes.
        model.requestChosenDetail(chosenDetailUrl, YoActivity.userId, String.valueOf(view.getId()), "1", "10", new ChosenDetailRequestCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                view.finish();
            }
            @Override
            public void onResponse(ChosenDetailResultBean response, int id) {
                view.concealLoading();
                if(response.getResponseCode() == 200){
                    ChosenDetailResultBean.ResponseData responseData = response.getResponseData();
                    // The media area is chosen by activity type: "essay", "image" and "gif" show
                    // an image and "video" shows the player. An unknown type sets no media, but
                    // the text fields below are still filled.
                    switch (responseData.getActivityType()){
                        case "essay":
                            view.showActivityTypeToShowImage();
                            view.setChosenDocImageUrl(responseData.getUrlLocation());
                            break;
                        case "image":
                            view.showActivityTypeToShowImage();
                            view.setChosenDocImageUrl(responseData.getUrlLocation());
                            break;
                        case "video":
                            view.showActivityTypeToPlayVideo();
                            view.setChosenDocViewUrl(responseData.getUrlLocation());
                            break;
                        case "gif":
                            view.showActivityTypeToShowImage();
                            // For a gif, urlLocation is split on commas and the second part is
                            // used. For example, "a.png,b.gif" gives "b.gif", so the value must
                            // contain at least one comma.
                            String activityImg = responseData.getUrlLocation().split(",")[1];
                            view.setChosenDocImageUrlGif(activityImg);
                            Log.i("本次访问类型为gif",YoApplication.materialLibraryUrl+activityImg);
                            break;
                    }
                    view.setChosenDocContent(responseData.getContent());
                    view.setChosendTitle(responseData.getTitle());
                    view.setChosenHeat(responseData.getHeatRange());
                    view.setChosenCommentAmount(responseData.getCommentTotal());
                    view.setChosenDocDate(CommentUtils.dateToString(responseData.getCreateTime()));
                    view.setChosenRecommendAmount(responseData.getShareNum());
                    view.setChosenLikeAmount(responseData.getDianzanNum());
                    //判断是否收藏
                    if(responseData.isColecionismo()){
                        isFavorite = true;
                        view.changeFavoriteIconToFavorited();
                    }else{
                        isFavorite = false;
                        view.changeFavoriteIconToUnFavorited();
                    }
                    //判断是否点赞
                    if(responseData.isDianzan()){
                        isLike = true;
                        view.changeActivityLikeToLike();
                    }else{
                        isLike = false;
                        view.changeActivityLikeToUnLike();
                    }
                    // A null or empty comment list shows the quick-comment prompt instead of the
                    // comment list.
                    if(responseData.getActivityCommentDianzanList()!= null&&responseData.getActivityCommentDianzanList().length>0) {
                        view.showCommentView();
                        ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList[] commentDataArr = responseData.getActivityCommentDianzanList();
                        ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                        for(int i=0;i<commentDataArr.length;i++){
                            // Caps the list at three. If ten comments come back, only the first
                            // three become beans.
                            if(chosenCommentBeenList.size()==3){
                                break;
                            }
                            ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList data = commentDataArr[i];
                            ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(),data.getCname(),data.getHeatRange(),data.getCommentContent(),data.isDianzan(),data.getCommentDianzanNum(),data.getCreateTime(),data.getCommentId(),data.getGender());
                            chosenCommentBeenList.add(bean);
                        }
                        view.createCommentRecyclerView(new ChosenCommentAdapter(view,chosenCommentBeenList));
                    }else{
                        view.showQuickComeComment();
                    }
                }
            }
        });
    }

    /**
     * Fetches the same detail request again but updates only the comment section. Unlike
     * requestChosenData, it does not close the screen on a network error.
     */
    public void requestChosenComment() {
        model.requestChosenDetail(chosenDetailUrl, YoActivity.userId, String.valueOf(view.getId()), "1", "10", new ChosenDetailRequestCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
            }
            @Override
            public void onResponse(ChosenDetailResultBean response, int id) {
                view.concealLoading();
                if(response.getResponseCode() == 200) {
                    ChosenDetailResultBean.ResponseData responseData = response.getResponseData();
                    if(responseData.getActivityCommentDianzanList()!= null&&responseData.getActivityCommentDianzanList().length>0) {
                        view.showCommentView();
                        ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList[] commentDataArr = responseData.getActivityCommentDianzanList();
                        ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                        for (int i = 0; i < commentDataArr.length; i++) {
                            if(chosenCommentBeenList.size()==3){
                                break;
                            }
                            ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList data = commentDataArr[i];
                            ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(), data.getCname(), data.getHeatRange(), data.getCommentContent(), data.isDianzan(), data.getCommentDianzanNum(), data.getCreateTime(),data.getCommentId(),data.getGender());
                            chosenCommentBeenList.add(bean);
                        }
                        // When an adapter already exists, its data is replaced through notifyData
                        // instead of building a new RecyclerView adapter.
                        if(view.obtainAdapter()!=null) {
                            view.obtainAdapter().notifyData(chosenCommentBeenList);
                        }else{
                            view.createCommentRecyclerView(new ChosenCommentAdapter(view,chosenCommentBeenList));
                        }
                    }else{
                        view.showQuickComeComment();
                    }
                }
            }
        });
    }

    @Override
    public void requestCommentDataList() {

    }


    @Override
    public void sendComment() {
        if(YoActivity.isLogin) {
            view.displayLoading();
            // Encodes the comment's bytes in the platform default charset. Base64.DEFAULT inserts
            // a line break after every 76 output characters and at the end, and trim removes only
            // the final break, so longer comments still contain inner breaks.
            byte[] temp = view.obtainCommentString().getBytes();
            String str_count = Base64.encodeToString(temp, Base64.DEFAULT).trim();
            model.addActivityComment(commentUrl, YoActivity.userId, String.valueOf(view.getId()), str_count, YoActivity.userToken, new FavoriteResultCallback() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealLoading();
                }

                @Override
                public void onResponse(FavoriteResultBean response, int id) {
                    view.concealLoading();
                    if (response.getResponseCode() == 200) {
                        Toast.makeText(view, "评论成功", Toast.LENGTH_SHORT).show();
                        // The comment count is raised by one from the value shown on screen rather
                        // than re-read from the server. The list is then refreshed, and the input
                        // is cleared only after a successful post.
                        view.setChosenCommentAmount(view.obtainCommentAmount() + 1);
                        commentRefresh();
                        view.getChosenDetailCommendEdittext().setText("");
                    }
                }

            });
        }else{
            Intent intent = new Intent(view,LoginView.class);
             intent.putExtra("requestCode", 1);
            // Request code 1, which is also passed as an intent extra, lets the activity react
            // when the login screen returns.
            view.startActivityForResult(intent,1);
        }
    }

    public void commentRefresh(){
        // Passes the fixed arguments "1" and "3". Unlike the detail handlers, every returned entry
        // is mapped with no cap in the loop.
        model.commentRefersh(commentRefreshUrl, String.valueOf(view.getId()), YoActivity.userId, "1", "3", new CommentRefreshResultCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(CommentRefreshResultBean response, int id) {
                if(response.getResponseCode()==200){
                    CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                    ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                    for(CommentRefreshResultBean.ResponseData data:dataArr){
                        ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(),data.getCname(),data.getHeatRange(),data.getCommentContent(),data.isDianzan(),data.getCommentDianzanNum(),data.getCreateTime(),data.getCommentId(),data.getGender());
                        chosenCommentBeenList.add(bean);
                    }
                    if(view.obtainAdapter()!=null) {
                        view.obtainAdapter().notifyData(chosenCommentBeenList);
                    }else{
                        // The comment view is shown before the first adapter is created, because
                        // it may still be hidden if the item previously had no comments.
                        view.showCommentView();
                        view.createCommentRecyclerView(new ChosenCommentAdapter(view,chosenCommentBeenList));
                    }
                }
            }
        });
    }

    @Override
    public void chosenLike() {
        if(YoActivity.isLogin){
            // Toggles the same way as favoriteChosen: 1 removes an existing like and 0 adds one.
            // On a 200 reply the count is adjusted from the number shown on screen, for example 5
            // becomes 6 after a like.
            int type = 1;
            if(!isLike){
                type = 0;
            }
            view.displayLoading();
            int finalType = type;
            model.activityLikeActivity(activityLikeUrl, YoActivity.userId, String.valueOf(view.getId()), String.valueOf(type), YoActivity.userToken, new FavoriteResultCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealLoading();
                }

                @Override
                public void onResponse(FavoriteResultBean response, int id) {
                    view.concealLoading();
                    if(response.getResponseCode()==200){
                        if(finalType == 1){
                            view.changeActivityLikeToUnLike();
                            isLike = false;
                            view.setChosenLikeAmount(view.obtainNowActivityLikeAmount()-1);
                        }else{
                            view.changeActivityLikeToLike();
                            isLike = true;
                            view.setChosenLikeAmount(view.obtainNowActivityLikeAmount()+1);
                        }
                    }
                }
            });
        }else{
            Intent intent = new Intent(view,LoginView.class);
            intent.putExtra("requestCode", 1);
            view.startActivityForResult(intent,1);
        }
    }

    @Override
    public void commentLike(int commentId,int status,ImageView icon,TextView amount,ChosenCommentBeanA bean) {
        if(YoActivity.isLogin){
            model.commentLike(commentLike, String.valueOf(commentId), YoActivity.userId, String.valueOf(status), new CommentLikeCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(CommentLikeResultBean response, int id) {
                    if(response.getResponseCode()==200){
                        if(status==0){
                            bean.setLikeStatus(true);
                            icon.setImageResource(R.drawable.icon_heart_on);
                        }else{
                            bean.setLikeStatus(false);
                            icon.setImageResource(R.drawable.icon_heart_off);
                        }
                        amount.setText(String.valueOf(response.getResponseData().getCommentInfo().getCommentDianzanNum()));
                    }
                }
            });
        }else{
            Intent intent = new Intent(view,LoginView.class);
            intent.putExtra("requestCode", 1);
            view.startActivityForResult(intent,1);
        }
    }

    @Override
    public void displayReloginDialog() {

    }

    @Override
    public void dispalyErrorMessageToast(String responseCode, String responseMessag) {
        // Same handling as the other presenters: only "501" opens LoginView, and only while
        // YoApplication.isShowReLogin is false.
        if(responseCode.equals("501")){
            if(!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }



    /**
     * Shared by the favorite, item-like and comment-post requests, since all three replies parse
     * into FavoriteResultBean.
     */
    public abstract class FavoriteResultCallback extends Callback<FavoriteResultBean> {
        @Override
        public FavoriteResultBean parseNetworkResponse(Response response, int id) throws Exception {
            // The body can be read only once, so the same string is both logged and parsed.
            String result = response.body().string();
            Log.i("收藏/点赞 操作结果",result);
            return new Gson().fromJson(result, FavoriteResultBean.class);
        }
    }

    public abstract class ChosenDetailRequestCallback extends Callback<ChosenDetailResultBean> {
        @Override
        public ChosenDetailResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("首页详情结果",result);
            return new Gson().fromJson(result, ChosenDetailResultBean.class);
        }
    }

    public abstract class CommentLikeCallback extends Callback<CommentLikeResultBean> {
        @Override
        public CommentLikeResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("评论点赞结果",result);
            return new Gson().fromJson(result, CommentLikeResultBean.class);
        }
    }

    public abstract class CommentRefreshResultCallback extends Callback<CommentRefreshResultBean> {
        @Override
        public CommentRefreshResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("评论刷新结果",result);
            return new Gson().fromJson(result, CommentRefreshResultBean.class);
        }
    }

    public void todo(){
        if(YoActivity.isNetConnected) {
            requestChosenData();
            // The send-key listener is attached only when the network flag is set, so an offline
            // screen never posts comments from the keyboard.
            view.getChosenDetailCommendEdittext().setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                    if (i == EditorInfo.IME_ACTION_SEND) {
                        sendComment();
                    }
                    // Returns false so the editor's default handling of the action still runs
                    // after sendComment.
                    return false;
                }
            });
            view.getNoNetLayout().setVisibility(View.GONE);
            view.getChosenDetailFramelayout().setVisibility(View.VISIBLE);
            view.getChosenDetailAirplaneImageview().setVisibility(View.VISIBLE);
            view.getChosenDetailFavoriteImageview().setVisibility(View.VISIBLE);
        }else{
            view.getNoNetLayout().setVisibility(View.VISIBLE);
            view.getChosenDetailFramelayout().setVisibility(View.GONE);
            view.getChosenDetailAirplaneImageview().setVisibility(View.GONE);
            view.getChosenDetailFavoriteImageview().setVisibility(View.GONE);

        }

    }
}
