package com.evrefen.android.Presenter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Bean.CommentLikeResultBean;
import com.evrefen.android.Bean.CommentRefreshResultBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.MoreCommentModel;
import com.evrefen.android.Presenter.interfaces.MoreCommentPresenterAble;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.MoreCommentActivity;
import com.google.gson.Gson;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class MoreCommentPresenter extends BasePresenter implements MoreCommentPresenterAble {

    /**
     * Page the next bottom refresh builds on. tempBottomRefresh raises it before sending and
     * lowers it again on each failure or empty result, so it only moves forward once a page has
     * actually been added.
     */
    int pageNumber = 1;
    /**
     * Rows asked for per request, used by the first load and by both refreshes.
     */
    int pageSize = 10;
    private String commentRefreshUrl = MyApplication.service + "home/commentRefresh";
    private String commentLike = MyApplication.service + "home/addCommentDianzan";
    /**
     * Count of comments the last refresh added, worked out as the list size after merging minus
     * the size before. Zero means nothing new arrived. Top and bottom refreshes share this field.
     */
    int topRefreshLength = 0;
    MoreCommentActivity view;
    MoreCommentModel model;

    public MoreCommentPresenter(MoreCommentActivity view){
        this.view = view;
        this.model = new MoreCommentModel(this);
        this.todo();
    }




    @Override
    public void todo() {
        // The first load comes before the swipe listener is attached, so the adapter that both
        // refreshes cast and read is normally in place before a swipe is handled.
        requestMoreComment();
        addRefreshLayout();
    }

    @Override
    public void requestMoreComment() {
        // With no network the data view is hidden and a no-network message shown, and nothing is
        // requested. pageNumber is left as it is.
        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            view.displayDataView();
            NetOberverBroadCastReceiver.displayLoadingDialog(view);
            // Sends the comment id from view.getId(), the static BaseActivity.userId, pageNumber
            // and pageSize, all as strings.
            model.commentRefersh(
                    commentRefreshUrl,
                    String.valueOf(view.getId()),
                    String.valueOf(BaseActivity.userId),
                    String.valueOf(pageNumber),
                    String.valueOf(pageSize),
                    new CommentRefreshResultCallback(){
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            NetOberverBroadCastReceiver.concealLoadingDialog();
                        }

                        @Override
                        public void onResponse(CommentRefreshResultBean response, int id) {
                            // The loading dialog is closed before the response code is checked, so
                            // it closes for every code, and onError closes it too.
                            NetOberverBroadCastReceiver.concealLoadingDialog();
                            // Code 200 turns each server row into a ChosenCommentBeanA in server
                            // order and replaces the list with a new ChosenCommentAdapter. The
                            // refreshes later read this adapter back from the RecyclerView.
                            if(response.getResponseCode() == 200){
                                CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                                ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<ChosenCommentBeanA>();
                                for (CommentRefreshResultBean.ResponseData data : dataArr) {
                                    ChosenCommentBeanA bean = new ChosenCommentBeanA(
                                            data.getHeadImag(),//头像
                                            data.getCname(),//名字
                                            data.getHeatRange(),//热度
                                            data.getCommentContent(),//内容
                                            data.isDianzan(),//点赞状态
                                            data.getCommentDianzanNum(),//点赞数
                                            data.getCreateTime(),//发布时间
                                            data.getCommentId(),//评论id
                                            data.getGender()
                                    );
                                    chosenCommentBeenList.add(bean);
                                }
                                view.createCommentList(new ChosenCommentAdapter(view,chosenCommentBeenList));
                            }else if(response.getResponseCode() == 501){
                                if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                    Toa.displayToastMessage(view,"token\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u9646");
                                    MyApplication myApplication = (MyApplication) view.getApplication();
                                    myApplication.exitOut(view);
                                }
                            }
                        }
                    }
            );

        }else{
            view.concealDataView();
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }
    }

    @Override
    public void commitCommentLike(int status) {

    }

    /****
     * 评论点赞/取消点赞
     */
    public void commentLike(int commentId,
                            final int status,
                            final ImageView icon,
                            final TextView amount,final ChosenCommentBeanA bean){

        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
            NetOberverBroadCastReceiver.displayLoadingDialog(view);
            model.commentLike(
                    commentLike,
                    String.valueOf(commentId),
                    String.valueOf(BaseActivity.userId),
                    String.valueOf(status),
                    new CommentLikeCallback(){

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            e.printStackTrace();
                            NetOberverBroadCastReceiver.concealLoadingDialog();
                        }

                        @Override
                        public void onResponse(CommentLikeResultBean response, int id) {
                            NetOberverBroadCastReceiver.concealLoadingDialog();
                            // A null parsed body is ignored. The dialog has already been closed
                            // one line above.
                            if(response != null){
                                if(response.getResponseCode() == 200 ){
                                    if(status == 0){//点赞了
                                        bean.setLikeStatus(true);
                                        icon.setImageResource(R.drawable.icon_heart_on);
                                    }else{//取消点赞
                                        bean.setLikeStatus(false);
                                        icon.setImageResource(R.drawable.icon_heart_off);
                                    }
                                    amount.setText(String.valueOf(response.getResponseData().getCommentInfo().getCommentDianzanNum()));
                                }else if(response.getResponseCode() == 501 ){
                                    if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                        Toa.displayToastMessage(view,"token\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u9646");
                                        MyApplication myApplication = (MyApplication) view.getApplication();
                                        myApplication.exitOut(view);
                                    }
                                }
                            }

                        }
                    }
            );
        }else{
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }
    }

    /****
     * 添加上拉刷新，下拉加载
     */

    public void addRefreshLayout(){
        // Top swipe hides the spinner at once and then refreshes page 1. Bottom swipe keeps the
        // spinner until tempBottomRefresh's callback hides it. With no network the spinner is only
        // hidden.
        view.getMoreCommentSwipyrefreshlayout().setOnRefreshListener(
                new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction) {
                        //判断网络状况
                        if(NetOberverBroadCastReceiver.isNetworkAvailable()){
                            if(direction == SwipyRefreshLayoutDirection.TOP){
                                //刷新控件复位
                                view.concealRefreshWeight();
                                tempTopRefresh();
                            }else{
                                tempBottomRefresh();
                            }

                        }else{
                            //网络不良
                            view.concealRefreshWeight();
                        }
                    }
                }
        );
    }

    /****
     * 顶部刷新控件
     */

    public void tempTopRefresh(){
        // Always fetches page 1 and never reads or changes pageNumber, so a top refresh does not
        // upset bottom paging. It shows no loading dialog and does not hide the spinner itself,
        // because the listener already did that.
        Log.i("MoreComment-P",String.valueOf(pageNumber));
        Log.i("MoreComment-P",String.valueOf(pageSize));
        model.commentRefersh(
                commentRefreshUrl,
                String.valueOf(view.getId()),
                String.valueOf(BaseActivity.userId),
                String.valueOf(1),
                String.valueOf(pageSize),
                new CommentRefreshResultCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // A failed top refresh is silent unless the network has gone, in which
                        // case the no-network message is shown.
                        if(!NetOberverBroadCastReceiver.isNetworkAvailable()){
                            NetOberverBroadCastReceiver.displayNoNetMessage(view);
                        }
                    }

                    @Override
                    public void onResponse(CommentRefreshResultBean response, int id) {
                        if(response != null){
                            if(response.getResponseCode() == 200){
                                CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                                ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<ChosenCommentBeanA>();
                                for (CommentRefreshResultBean.ResponseData data : dataArr) {
                                    ChosenCommentBeanA bean = new ChosenCommentBeanA(
                                            data.getHeadImag(),//头像
                                            data.getCname(),//名字
                                            data.getHeatRange(),//热度
                                            data.getCommentContent(),//内容
                                            data.isDianzan(),//点赞状态
                                            data.getCommentDianzanNum(),//点赞数
                                            data.getCreateTime(),//发布时间
                                            data.getCommentId(),//评论id
                                            data.getGender()//gender
                                    );
                                    chosenCommentBeenList.add(bean);
                                }
                                //旧适配器
                                ChosenCommentAdapter oldAdapter = (ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter();
                                //旧数据列表
                                ArrayList<ChosenCommentBeanA> oldCardBeanArrayList = oldAdapter.getChosenCommentBeanList();
                                int oldDataListLength = oldCardBeanArrayList.size();
                                //用于对比最新的id
                                ArrayList<Integer> oldCardBeanIdList = new ArrayList<>();
                                //初始化旧id集合
                                for (ChosenCommentBeanA bean : oldCardBeanArrayList) {
                                    oldCardBeanIdList.add(bean.getCommentId());
                                }
                                //将最新的数据添加回适配器
                                int insertIndex = 0;
                                for (ChosenCommentBeanA bean : chosenCommentBeenList) {
                                    // Matching is by commentId only. A comment already shown keeps
                                    // its old data even if the server's copy changed.
                                    if (!oldCardBeanIdList.contains(bean.getCommentId())) {
                                        oldAdapter.
                                                addChosenCommentBean(bean,insertIndex ++);
                                    }
                                }
                                // The size is read again from the adapter after the inserts, so
                                // the difference from oldDataListLength is the number of comments
                                // that were added.
                                int currentLength = ((ChosenCommentAdapter)view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();
                                if (oldDataListLength != currentLength){
                                    topRefreshLength = currentLength - oldDataListLength;
                                }else{
                                    topRefreshLength = 0;
                                }
                                // Scrolls to the top only when something was added. Both cases end
                                // with a toast.
                                if (topRefreshLength != 0) {
                                    //移动视野至新数据
                                    view.getMoreCommentRecyclerview().scrollToPosition(0);
                                    Toa.displayToastMessage(view, "\u5237\u65b0\u6210\u529f");
                                } else {
                                    Toa.displayToastMessage(view, "\u76ee\u524d\u5df2\u7ecf\u662f\u6700\u65b0\u4e86...");
                                }
                            }else if(response.getResponseCode() == 501){
                                if(!view.getLocalClassName().equals("View.LoginSignActivity")){
                                    Toa.displayToastMessage(view,"token\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u9646");
                                    MyApplication myApplication = (MyApplication) view.getApplication();
                                    myApplication.exitOut(view);
                                }
                            }
                        }
                    }
                }
        );
    }

    /*****
     * 底部刷新控件
     */

    public void tempBottomRefresh(){
        // Asks for the next page and appends comments the adapter lacks. pageNumber goes up before
        // sending and comes back down on each failure path: network error, 200 with a null or
        // empty array, 501, or any other code. A later swipe then asks for the same page again.
        Log.i("MoreComment-P",String.valueOf(pageNumber));
        Log.i("MoreComment-P",String.valueOf(pageSize));
        //recycleView数据长度
        int oldLength = ((ChosenCommentAdapter)view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();
        //页码自增
        pageNumber ++;
        Log.i("\u5e95\u90e8\u5237\u65b0\u4e0b\u6807",String.valueOf(pageNumber));
        model.commentRefersh(
                commentRefreshUrl,
                String.valueOf(view.getId()),
                String.valueOf(BaseActivity.userId),
                String.valueOf(pageNumber),
                String.valueOf(pageSize),
                new CommentRefreshResultCallback(){
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        // Takes back the increment made before sending, so the page is asked for
                        // again on the next bottom swipe.
                        pageNumber --;
                        view.concealRefreshWeight();
                        if(!NetOberverBroadCastReceiver.isNetworkAvailable()){
                            NetOberverBroadCastReceiver.displayNoNetMessage(view);
                        }
                    }

                    @Override
                    public void onResponse(CommentRefreshResultBean response, int id) {
                        if(response != null){
                            if(response.getResponseCode() == 200){
                                CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                                // A null array and an empty array both count as no more data. Each
                                // takes back the page increment and hides the spinner.
                                if(dataArr != null){
                                    ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<ChosenCommentBeanA>();
                                    if(dataArr.length > 0){
                                        for (CommentRefreshResultBean.ResponseData data : dataArr) {
                                            ChosenCommentBeanA bean = new ChosenCommentBeanA(
                                                    data.getHeadImag(),//头像
                                                    data.getCname(),//名字
                                                    data.getHeatRange(),//热度
                                                    data.getCommentContent(),//内容
                                                    data.isDianzan(),//点赞状态
                                                    data.getCommentDianzanNum(),//点赞数
                                                    data.getCreateTime(),//发布时间
                                                    data.getCommentId(),//评论id
                                                    data.getGender()//gender
                                            );
                                            chosenCommentBeenList.add(bean);
                                        }
                                        //旧适配器
                                        ChosenCommentAdapter oldAdapter = (ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter();
                                        //旧数据列表
                                        ArrayList<ChosenCommentBeanA> oldCardBeanArrayList = oldAdapter.getChosenCommentBeanList();
                                        int oldDataListLength = oldCardBeanArrayList.size();
                                        //用于对比最新的id
                                        ArrayList<Integer> oldCardBeanIdList = new ArrayList<>();
                                        //初始化旧id集合
                                        for (ChosenCommentBeanA bean : oldCardBeanArrayList) {
                                            oldCardBeanIdList.add(bean.getCommentId());
                                        }
                                        //将最新的数据添加回适配器
                                        int oldCardLength;
                                        for (ChosenCommentBeanA bean : chosenCommentBeenList) {
                                            // The insert index is the old list's size, read again
                                            // before each comment. Each unseen comment is added at
                                            // the current end, so the fetched order is kept.
                                            oldCardLength = oldCardBeanArrayList.size();
                                            if (!oldCardBeanIdList.contains(bean.getCommentId())) {
                                                ((ChosenCommentAdapter)view.getMoreCommentRecyclerview().getAdapter())
                                                        .addChosenCommentBean(bean,oldCardLength ++);
                                            }
                                        }
                                        int currentLength = ((ChosenCommentAdapter)view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();
                                        if (oldDataListLength != currentLength){
                                            topRefreshLength = currentLength - oldDataListLength;
                                        }else{
                                            topRefreshLength = 0;
                                        }
                                        if (topRefreshLength != 0) {
                                            // refreshRange = newLength - oldLength, so the scroll
                                            // target newLength - refreshRange equals oldLength,
                                            // the first appended row. Example: 10 rows before and
                                            // 4 added gives 14 - 4 = 10.
                                            int newLength = ((ChosenCommentAdapter)view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();
                                            int refreshRange = newLength - oldLength;
                                            //移动视野至新数据
                                            view.getMoreCommentRecyclerview().scrollToPosition((newLength-refreshRange));
                                            Toa.displayToastMessage(view, "\u5237\u65b0\u6210\u529f");
                                        } else {
                                            // A non-empty page whose comments are all already
                                            // shown gets the same toast as the empty-page case.
                                            // pageNumber is not moved back here, so the next swipe
                                            // asks for the page after this one.
                                            Toa.displayToastMessage(view, "\u6211\u662f\u6709\u5e95\u7ebf\u7684...");
                                        }
                                        view.concealRefreshWeight();
                                    }else{
                                        //无新数据,下标回退
                                        pageNumber --;
                                        Toa.displayToastMessage(view,"\u6211\u662f\u6709\u5e95\u7ebf\u7684...");
                                        view.concealRefreshWeight();
                                    }
                                }else{
                                    pageNumber --;
                                    view.concealRefreshWeight();
                                }
                            }else if(response.getResponseCode() == 501) {
                                // On 501 the spinner is hidden and pageNumber is restored before
                                // any logout. This happens even when the current screen is the
                                // login activity.
                                pageNumber --;
                                view.concealRefreshWeight();
                                if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                    Toa.displayToastMessage(view, "token\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u9646");
                                    MyApplication myApplication = (MyApplication) view.getApplication();
                                    myApplication.exitOut(view);
                                }
                            }else{
                                // Any code other than 200 or 501 shows a toast, takes back the
                                // page increment and hides the spinner.
                                Toa.displayToastMessage(view,"\u51fa\u73b0\u672a\u77e5\u9519\u8bef");
                                pageNumber --;
                                view.concealRefreshWeight();
                            }
                        }
                    }
                }
        );
    }



    /**
     * Turns the raw HTTP response into a CommentRefreshResultBean for the comment-list calls. The
     * body is read as one string, logged, and mapped by Gson. OkHttp lets a response body be read
     * only once, so the logged string is the one that gets parsed. Subclasses supply only onError
     * and onResponse.
     */
    public abstract class CommentRefreshResultCallback extends Callback<CommentRefreshResultBean>{

        @Override
        public CommentRefreshResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("\u8bc4\u8bba\u5237\u65b0\u7ed3\u679c",result);
            Gson gson  = new Gson();
            return gson.fromJson(result,CommentRefreshResultBean.class);
        }
    }

    /**
     * Turns a like response into a CommentLikeResultBean. It reads the body once, logs it, and
     * parses it with Gson in the same way as the comment-list callback.
     */
    public abstract class CommentLikeCallback extends Callback<CommentLikeResultBean>{

        @Override
        public CommentLikeResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("\u8bc4\u8bba\u70b9\u8d5e\u7ed3\u679c",result);
            Gson gson = new Gson();
            return gson.fromJson(result,CommentLikeResultBean.class);
        }
    }
}
