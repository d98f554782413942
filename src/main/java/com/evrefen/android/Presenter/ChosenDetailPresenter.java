/*
 * Drives the topic detail screen: it loads one topic's content, counters and first comments from
 * the server into the activity, and sends favorite, like, comment, comment-like and share
 * requests, updating the activity when each reply arrives. Building the presenter at once issues
 * the detail request and wires the comment box, so the activity's views must already exist. Each
 * request goes through the model with the activity's id and the static user id, and each reply is
 * parsed from JSON by an inner callback class before an anonymous handler checks its response
 * code. The isFavorite and isLike flags, seeded from the detail reply, decide whether the next
 * toggle request adds or removes. A 501 code shows a token-expired toast and exits through the
 * application unless the current activity is the login screen.
 */
package com.evrefen.android.Presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Bean.ChosenDetailResultBean;
import com.evrefen.android.Bean.CommentBean;
import com.evrefen.android.Bean.CommentLikeResultBean;
import com.evrefen.android.Bean.CommentRefreshResultBean;
import com.evrefen.android.Bean.FavoriteResultBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.ChosenDetailModel;
import com.evrefen.android.Presenter.interfaces.ChosenDetailPresenterAble;
import com.evrefen.android.R;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.ChosenDetailActivity;
import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class ChosenDetailPresenter extends BasePresenter implements ChosenDetailPresenterAble{

    /**
     * Each endpoint is the application's service base followed by a fixed path, resolved once when
     * the presenter is built.
     */
    String favoriteUrl = MyApplication.service + "home/colecionismo";
    /**
     * Mirrors the server's favorite state for this topic; set from the detail reply and flipped
     * only after a toggle request succeeds.
     */
    private boolean isFavorite = false;
    /**
     * Same pattern as isFavorite, for the topic's like state.
     */
    private boolean isLike = false;
    String commentUrl = MyApplication.service + "home/addComment";
    private String commentRefreshUrl = MyApplication.service + "home/commentRefresh";
    private String activityLikeUrl = MyApplication.service + "home/addActivityDianzan";
    private String commentLike = MyApplication.service + "home/addCommentDianzan";
    private String chosenDetailUrl = MyApplication.service + "home/greatestHitsDetails";
    String shareCallbackUrl = MyApplication.service + "home/addShare";
    ChosenDetailActivity view;
    ChosenDetailModel model;
    public ChosenDetailPresenter(ChosenDetailActivity view) {
         this.view = view;
        model = new ChosenDetailModel(this);
        todo();
    }

    @Override
    public void favoriteChosen() {
        // Sends 1 when the topic is already favorited, so the request removes it, and 0 to add it;
        // e.g. isFavorite false sends "0", and a 200 reply turns the icon on and sets isFavorite
        // true.
        int type;
        if (isFavorite){
            type = 1;
        }else {
            type = 0;
        }
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            NetOberverBroadCastReceiver.displayLoadingDialog(view);
            // The sent type is copied into a final local so the callback acts on the value
            // actually sent, not on whatever the flag holds when the reply comes back.
            final int selectedType = type;
            model.favoriteActivity(favoriteUrl,String.valueOf(BaseActivity.userId),String.valueOf(view.getId()),String.valueOf(type),BaseActivity.token, new FavoriteResultCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    // The dialog is closed on both paths so it never outlives the request; a
                    // failed request leaves icon and flag unchanged.
                    NetOberverBroadCastReceiver.concealLoadingDialog();
                }

                @Override
                public void onResponse(FavoriteResultBean response, int id) {
                    NetOberverBroadCastReceiver.concealLoadingDialog();
                    if (response.getResponseCode() == 200){
                        if (selectedType == 1){
                            view.changeFavoriteIconToUnFavorited();
                            isFavorite = false;
                        }else {
                            view.changeFavoriteIconToFavorited();
                            isFavorite = true;
                        }
                    }else if (response.getResponseCode() == 501){
                        // getLocalClassName gives the class name relative to the app package,
                        // hence the comparison with "View.LoginSignActivity"; the same check
                        // guards every 501 branch below.
                        if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                            Toa.displayToastMessage(view,"token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        }
                    }
                }
            });
        }else {
            // Without a network nothing is sent and the flag keeps its value.
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }
    }

    @Override
    public void sendComment() {
        // Unlike the toggles, no network check is made here; the activity's loading indicator is
        // hidden on both error and response.
        view.displayLoading();
         // The text is sent as Base64 of its bytes in the platform default charset; DEFAULT adds a
         // trailing line break and wraps long output every 76 characters, and trim removes only
         // the breaks at the ends, e.g. "hi" encodes to "aGk=" plus a newline and is sent as
         // "aGk=".
         String encodedComment = Base64.encodeToString(view.obtainCommentString().getBytes(), Base64.DEFAULT).trim();
        model.addActivityComment(commentUrl, String.valueOf(BaseActivity.userId), String.valueOf(view.getId()), encodedComment, BaseActivity.token, new FavoriteResultCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
            }

            @Override
            public void onResponse(FavoriteResultBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200){
                    Toa.displayToastMessage(view,"评论成功!");
                    // The counter grows by one locally instead of being re-read, then the list is
                    // reloaded; the box is cleared only on success, so a failed send keeps the
                    // typed text.
                    view.setChosenCommentAmount(view.obtainCommentAmount() + 1);
                    commentRefresh();
                    view.getChosenDetailCommendEdittext().setText("");
                }else if (response.getResponseCode() == 501){
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                        Toa.displayToastMessage(view,"token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                }
            }
        });
    }

    /**
     * Reloads comments after a new one is posted, passing the fixed arguments "1" and "3"; no
     * loading indicator or dialog is involved.
     */
    public void commentRefresh(){ //刷新评论
      model.commentRefersh(commentRefreshUrl, String.valueOf(view.getId()), String.valueOf(BaseActivity.userId), "1", "3", new CommentRefreshResultCallback() {
          @Override
          public void onError(Call call, Exception e, int id) {
              e.printStackTrace();
          }

          @Override
          public void onResponse(CommentRefreshResultBean response, int id) {
              if (response.getResponseCode() == 200){
                  // Each server entry is copied field by field into the adapter's bean type; an
                  // empty array yields an empty list that still replaces the shown one.
                  CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                  ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                  for (CommentRefreshResultBean.ResponseData data :dataArr){
                      ChosenCommentBeanA bean = new ChosenCommentBeanA(
                              data.getHeadImag(),data.getCname(),data.getHeatRange(),data.getCommentContent(),
                              data.isDianzan(),data.getCommentDianzanNum(),data.getCreateTime(),data.getCommentId(),data.getGender()
                      );
                      chosenCommentBeenList.add(bean);
                  }
                 // A null adapter means the list was never built, as when the topic had no
                 // comments and showed the quick-comment prompts, so the comment view is revealed
                 // and a RecyclerView created instead.
                 if (view.obtainAdapter() != null){
                     view.obtainAdapter().notifyData(chosenCommentBeenList);
                 }else {
                     view.showCommentView();
                     view.createCommentRecyclerView(new ChosenCommentAdapter(view,chosenCommentBeenList));
                 }
              }else if (response.getResponseCode() == 501){
                  if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                      Toa.displayToastMessage(view,"token已过期，请重新登陆");
                      ((MyApplication) view.getApplication()).exitOut(view);
                  }
              }
          }
      });
    }

    @Override
    public void chosenLike() {  //专题点赞
        // 1 asks to remove an existing like, 0 to add one, following the same flag pattern as
        // favoriteChosen.
        int type;
        if (isLike) type = 1;else type = 0; //赞了的话是1,其他是0
        if (NetOberverBroadCastReceiver.isNetworkAvailable()){
            NetOberverBroadCastReceiver.displayLoadingDialog(view);
            final int selectedType = type;
           model.activityLikeActivity(activityLikeUrl, String.valueOf(BaseActivity.userId), String.valueOf(view.getId()), String.valueOf(type), BaseActivity.token, new FavoriteResultCallback() {
               @Override
               public void onError(Call call, Exception e, int id) {
                   e.printStackTrace();
                   NetOberverBroadCastReceiver.concealLoadingDialog();
               }

               @Override
               public void onResponse(FavoriteResultBean response, int id) {
                  NetOberverBroadCastReceiver.concealLoadingDialog();
                  if (response.getResponseCode() == 200){
                      if (selectedType == 1){ //如果是取消点赞
                        view.changeActivityLikeToUnLike();
                          isLike = false;
                          // The count is derived from what the activity currently shows: if it
                          // reads 12, an unlike makes it 11 and a like 13; the server total is not
                          // re-read.
                          view.setChosenLikeAmount(view.obtainNowActivityLikeAmount() - 1 );
                      }else {
                          view.changeActivityLikeToLike();
                          isLike = true;
                          view.setChosenLikeAmount(view.obtainNowActivityLikeAmount() + 1 );
                      }
                  }else if (response.getResponseCode() == 501){
                      if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                          Toa.displayToastMessage(view,"token已过期，请重新登陆");
                          ((MyApplication) view.getApplication()).exitOut(view);
                      }
                  }
               }
           });
        }else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }
    }

    /**
     * Acts on one row of the comment list: the caller supplies that row's icon, count view and
     * bean, which are changed in place, so the adapter is not re-notified. No network check or
     * loading dialog is used.
     */
    @Override
    public void commentLike(int commentId, final int status, final ImageView icon, final TextView amount, final ChosenCommentBeanA bean) { //status 0 喜欢 1 不喜欢
        model.commentLike(commentLike, String.valueOf(commentId), String.valueOf(BaseActivity.userId), String.valueOf(status), new CommentLikeCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(CommentLikeResultBean response, int id) {
                if (response.getResponseCode() == 200){
                    if (status == 0){ //如果是点赞的请求
                        // Updating the bean lets a later tap on the same row send the opposite
                        // status.
                        bean.setLikeStatus(true);
                        icon.setImageResource(R.drawable.icon_heart_on);
                    }else { //如果是取消点赞
                        bean.setLikeStatus(false);
                        icon.setImageResource(R.drawable.icon_heart_off);
                    }
                    // The count comes from the server reply rather than a local plus or minus one,
                    // so the row shows the server's total.
                    amount.setText(String.valueOf(response.getResponseData().getCommentInfo().getCommentDianzanNum()));
                }else if (response.getResponseCode() == 501){
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                        Toa.displayToastMessage(view,"token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                }
            }
        });
    }

    @Override
    public void requestCommentDataList() {

    }

    @Override
    public void requestChosenData() {   //请求专题详情数据
        // Without a network only the no-net view is shown; with one, a failed request toasts and
        // finishes the activity, since there is nothing to show.
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayLoading();
            // The data view is made visible before the reply arrives, with the loading indicator
            // over it.
            view.displayDataView();
            model.requestChosenDetail(chosenDetailUrl, String.valueOf(BaseActivity.userId), String.valueOf(view.getId()), "1", "10", new ChosenDetailRequestCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealLoading();
                    view.finish();
                    Toa.displayToastMessage(view,"出现未知错误");
                }

                @Override
                public void onResponse(ChosenDetailResultBean response, int id) {
                    view.concealLoading();
                    if (response.getResponseCode() == 200){
                        ChosenDetailResultBean.ResponseData responseData = response.getResponseData();
                        // "essay" and "image" both take the image path, "video" the player path;
                        // any other type leaves the media area untouched while the text fields
                        // below are still filled.
                        switch (responseData.getActivityType()){  //专题类型，视频，gif 等等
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
                                // For "gif" the location holds comma-separated values and only the
                                // second is loaded, e.g. "a.jpg,b.gif" loads "b.gif".
                                String activityImg =  responseData.getUrlLocation().split(",")[1];
                                view.setChosenDocImageUrlGif(activityImg);
                                Log.i("本次访问类型为gif","http://media.example/" + activityImg);
                                break;
                            default:
                                break;
                        }
                        //设置各种文本数据
                        view.setChosenDocContent(responseData.getContent());
                        view.setChosendTitle(responseData.getTitle());
                        view.setChosenHeat(responseData.getHeatRange());
                        view.setChosenCommentAmount(responseData.getCommentTotal());
                        view.setChosenDocDate(CommentUtils.dateToString(responseData.getCreateTime()));
                        view.setChosenRecommendAmount(responseData.getShareNum());
                        view.setChosenLikeAmount(responseData.getDianzanNum());
                        // These assignments seed the toggles: the first favoriteChosen or
                        // chosenLike after loading sends the opposite of what the server reported.
                        if (responseData.isColecionismo()){  //是否收藏
                           isFavorite = true;
                            view.changeFavoriteIconToFavorited();
                        }else {
                            isFavorite = false;
                            view.changeFavoriteIconToUnFavorited();
                        }
                        if (responseData.isDianzan()){ //是否点赞
                            isLike = true;
                            view.changeActivityLikeToLike();
                        }else {
                            isLike = false;
                            view.changeActivityLikeToUnLike();
                        }
                        //开始加载评论数据，有无评论分别使用不同界面
                        if (responseData.getActivityCommentDianzanList().length > 0){
                            view.showCommentView();
                            ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList[] commentDataArr = responseData.getActivityCommentDianzanList();
                            ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                            for (int i = 0; i < commentDataArr.length; i++) {
                                if (chosenCommentBeenList.size() == 3){ //最多取3个
                                    break;
                                }
                                ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList data = commentDataArr[i];
                                ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(),data.getCname(),data.getHeatRange(),data.getCommentContent(),data.isDianzan(),data.getCommentDianzanNum(),data.getCreateTime(),data.getCommentId(),data.getGender());
                                chosenCommentBeenList.add(bean);
                            }
                            // A new adapter is built on every full load, whereas commentRefresh
                            // and requestChosenComment reuse an existing one.
                            view.createCommentRecyclerView(new ChosenCommentAdapter(view, chosenCommentBeenList));
                        }else {
                            view.showQuickComeComment();
                            view.showQuickComeToComment();
                        }
                    }else if (response.getResponseCode() == 501){
                        if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                            Toa.displayToastMessage(view,"token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        }
                    }
                }
            });
        } else {
            view.displayNoNetView();
        }
    }

    /**
     * Re-fetches the same detail endpoint with the same arguments but applies only the comment
     * part; media, counters and flags stay as they are, and an error only hides the loading
     * indicator instead of finishing the activity.
     */
    public void requestChosenComment(){
        model.requestChosenDetail(chosenDetailUrl, String.valueOf(BaseActivity.userId), String.valueOf(view.getId()), "1", "10", new ChosenDetailRequestCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
            }

            @Override
            public void onResponse(ChosenDetailResultBean response, int id) {
                view.concealLoading();
                if (response.getResponseCode() == 200){
                    ChosenDetailResultBean.ResponseData responseData = response.getResponseData();
                    //开始加载评论数据，有无评论分别使用不同界面
                    if (responseData.getActivityCommentDianzanList().length > 0){
                        view.showCommentView();
                        ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList[] commentDataArr = responseData.getActivityCommentDianzanList();
                        ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                        for (int i = 0; i < commentDataArr.length; i++) {
                            if (chosenCommentBeenList.size() == 3){ //最多取3个
                                break;
                            }
                            ChosenDetailResultBean.ResponseData.ActivityCommentDianzanList data = commentDataArr[i];
                            ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(),data.getCname(),data.getHeatRange(),data.getCommentContent(),data.isDianzan(),data.getCommentDianzanNum(),data.getCreateTime(),data.getCommentId(),data.getGender());
                            chosenCommentBeenList.add(bean);
                        }
                        // With an adapter present the existing list is refreshed through
                        // notifyData; otherwise the RecyclerView is created from this list.
                        if (view.obtainAdapter() == null) view.createCommentRecyclerView(new ChosenCommentAdapter(view, chosenCommentBeenList)); else view.obtainAdapter().notifyData(chosenCommentBeenList); //更新数据
                    }else {
                        view.showQuickComeComment();
                        view.showQuickComeToComment();
                    }
                }else if (response.getResponseCode() == 501){
                    if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                        Toa.displayToastMessage(view,"token已过期，请重新登陆");
                        ((MyApplication) view.getApplication()).exitOut(view);
                    }
                }
            }
        });
    }

    /**
     * Fills the two horizontal rows of the share dialog from the model's icon and label lists,
     * with the activity receiving item clicks, and makes the cancel layout hide the dialog.
     */
    public void createShareDialogView(RecyclerView targetOne, RecyclerView targetTwo, RelativeLayout cancel){
        targetOne.setLayoutManager(new LinearLayoutManager(view,LinearLayoutManager.HORIZONTAL,false));
        ShareDialogAdapter shareTargetAdapter = new ShareDialogAdapter(view,model.obtainShareIconList(),model.obtainShareStringList());
        shareTargetAdapter.setClickListener(view);
        targetOne.setAdapter(shareTargetAdapter);
        targetTwo.setLayoutManager(new LinearLayoutManager(view,LinearLayoutManager.HORIZONTAL,false));
        ShareDialogAdapter otherTargetAdapter = new ShareDialogAdapter(view,model.obtainOtherList(),model.obtainOtherStringList());
        otherTargetAdapter.setClickListener(view);
        targetTwo.setAdapter(otherTargetAdapter);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The onClick parameter shadows the view field, so the activity is reached through
                // ChosenDetailPresenter.this.
                ChosenDetailPresenter.this.view.concealShareDialog();
            }
        });
    }

    public void submitShare(){
        // StringCallback delivers the raw body, parsed here with Gson into CommentBean; on 200 the
        // share counter grows by one locally.
        model.submitShareResult(shareCallbackUrl, String.valueOf(view.getId()), BaseActivity.token, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                CommentBean commentBean = new Gson().fromJson(response,CommentBean.class);
                if (commentBean.getResponseCode() == 200){
                    Toa.displayToastMessage(view,"分享成功");
                    view.setChosenRecommendAmount(view.obtainRecommendAmount() + 1);
                }else if (commentBean.getResponseCode() == 501){
		  if (!view.getLocalClassName().equals("View.LoginSignActivity")){
                      Toa.displayToastMessage(view,"token已过期，请重新登陆");
                      ((MyApplication) view.getApplication()).exitOut(view);
		  }
		}
            }
        });
    }

    @Override
    public void todo() {
        requestChosenData();
        view.getChosenDetailCommendEdittext().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 4 is EditorInfo.IME_ACTION_SEND, so only the keyboard's send action posts the
                // comment; returning false leaves the editor's default handling in place.
                if (i == 4){
                    sendComment();
                }
                return false;
            }
        });
    }

    /**
     * Each inner callback reads the body once as a string, since an OkHttp body can be consumed
     * only once, logs it and maps it to its bean with Gson; the anonymous subclasses above supply
     * only onError and onResponse. This one serves requestChosenData and requestChosenComment.
     */
    public abstract class ChosenDetailRequestCallback extends Callback<ChosenDetailResultBean>{
        @Override
        public ChosenDetailResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result= response.body().string();
            Log.i("首页详情结果",result);
            return new Gson().fromJson(result,ChosenDetailResultBean.class);
        }
    }

    /**
     * Shared by favoriteChosen, chosenLike and sendComment, since all three replies are read as
     * FavoriteResultBean.
     */
    public abstract class FavoriteResultCallback extends Callback<FavoriteResultBean>{
        @Override
        public FavoriteResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result= response.body().string();
            Log.i("收藏/点赞 操作结果",result);
            return new Gson().fromJson(result,FavoriteResultBean.class);
        }
    }

    /**
     * Used only by commentRefresh.
     */
    public abstract class CommentRefreshResultCallback extends Callback<CommentRefreshResultBean>{
        @Override
        public CommentRefreshResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result= response.body().string();
            Log.i("评论刷新结果",result);
            return new Gson().fromJson(result,CommentRefreshResultBean.class);
        }
    }

    /**
     * Used only by commentLike; its bean carries the comment's updated like count.
     */
    public abstract class CommentLikeCallback extends Callback<CommentLikeResultBean>{
        @Override
        public CommentLikeResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result= response.body().string();
            Log.i("评论点赞结果",result);
            return new Gson().fromJson(result,CommentLikeResultBean.class);
        }
    }

}
