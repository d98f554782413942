package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.evrefen.android.Adapters.ChosenCommentAdapter;
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Beans.CommentLikeResultBean;
import com.evrefen.android.Beans.CommentRefreshResultBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.MoreCommentModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Presenters.Interfaces.MoreCommentPresenterAble;
import com.evrefen.android.R;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MoreCommentActivity;
import com.google.gson.Gson;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.callback.Callback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

public class MoreCommentPresenter implements BasePresenter, MoreCommentPresenterAble
{
    MoreCommentActivity view;
    MoreCommentModel model;
    /**
     * Highest page that bottom refresh has loaded; it starts at 1 because `requestMoreComment`
     * fetches page 1, and top refresh never changes it.
     */
    int pageNumber = 1; //页码
    int pageSize = 10; //每页数量
    /**
     * Both endpoints are built once from the server address held in `YoApplication` when the
     * presenter is created.
     */
    private String commentRefreshUrl = YoApplication.formalEnvironmentServerAddress + "home/commentRefresh";//评论刷新接口
    private String commentLike = YoApplication.formalEnvironmentServerAddress + "home/addCommentDianzan"; //评论点赞接口
    /**
     * Count of rows the latest top or bottom refresh added; both refresh paths overwrite it, and
     * it is 0 when nothing new arrived.
     */
    int topRefreshLength = 0;

    //构造方法 ： MoreCommentPresenter(MVP模式中P) 初始化一些对象  同时调用初始化方法
    public MoreCommentPresenter(MoreCommentActivity view)
    {
        this.view = view;
        // The model receives this presenter, so the model and presenter refer to each other.
        model = new MoreCommentModel(this);
        // Runs during construction, so the view's layout getters must already return their views
        // by the time the activity creates this presenter.
        todo();
    }

    public void todo()
    {
        // Connectivity is checked once here; when offline, no request is made and no refresh
        // listener is installed, so swipes reach no handler in this class.
        if (YoActivity.isNetConnected)
        {
            requestMoreComment();  //请求评论列表
            addRefreshLayout();

            view.getNoNetLayout().setVisibility(View.GONE);
            view.getMoreCommentSwipyrefreshlayout().setVisibility(View.VISIBLE);
        } else
        {
            view.getNoNetLayout().setVisibility(View.VISIBLE);
            view.getMoreCommentSwipyrefreshlayout().setVisibility(View.GONE);
        }
    }


    @Override
    public void displayReloginDialog() {
    }

    /**
     * Only error code "501" triggers any action; the global `isShowReLogin` flag makes the login
     * screen open once, and this class sets the flag but never clears it.
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        if (errorCode.equals("501"))
        {
            if (!YoApplication.isShowReLogin)
            {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }

    /*---------------------------------------------------------请求方法-----------------------------------------------------------*/

    /**
     * 方法：请求某一条推荐列表最新评论
     */
    @Override
    public void requestMoreComment()
    {
        //发起请求
        model.commentRefersh(commentRefreshUrl, String.valueOf(view.getId()), YoActivity.userId, String.valueOf(pageNumber), String.valueOf(pageSize), new CommentRefreshResultCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                e.printStackTrace();
            }

            @Override
            public void onResponse(CommentRefreshResultBean response, int id)
            {
                // A null or non-200 response leaves the screen as it was and creates no adapter.
                if (response != null && response.getResponseCode() == 200)
                {
                    //拿到相关数据data
                    CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                    ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                    // A null data array is treated as empty, so an empty adapter is still created
                    // and set.
                    for(CommentRefreshResultBean.ResponseData data : dataArr != null ? dataArr : new CommentRefreshResultBean.ResponseData[0])
                    {
                        ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(), data.getCname(), data.getHeatRange(), data.getCommentContent(), data.isDianzan(), data.getCommentDianzanNum(), data.getCreateTime(), data.getCommentId(), data.getGender());
                        chosenCommentBeenList.add(bean);
                    }
                    //初始化列表
                    ChosenCommentAdapter cardAdapter = new ChosenCommentAdapter(view, chosenCommentBeenList);
                    // Each call hands the view a brand-new adapter holding only page 1, replacing
                    // whatever list was shown.
                    view.createCommentList(cardAdapter);
                }
            }
        });
    }

    /**
     * 方法： 请求评论点赞接口
     */
    public void commentLike(int commentId, final int status, final ImageView icon, final TextView amount, final ChosenCommentBeanA bean)
    {
        // When logged out, no request is sent; `LoginView` is started for result with request code
        // 1, and that code is also put in the extras.
        if (YoActivity.isLogin)
        {
            model.commentLike(commentLike, String.valueOf(commentId), YoActivity.userId, String.valueOf(status), new CommentLikeCallback()
            {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(CommentLikeResultBean response, int id) {
                    if (response != null)
                    {
                        if (response.getResponseCode() == 200)
                        {
                            // Status 0 means this request adds a like and any other value removes
                            // it; the icon and the bean's flag change only after the server
                            // answers 200.
                            if (status == 0)
                            {
                                bean.setLikeStatus(true);
                                icon.setImageResource(R.drawable.icon_heart_on);
                            } else
                                {
                                bean.setLikeStatus(false);
                                icon.setImageResource(R.drawable.icon_heart_off);
                            }
                            // The displayed count is taken from the server's comment info rather
                            // than adjusted locally, so it matches the server after every toggle.
                            amount.setText(String.valueOf(response.getResponseData().getCommentInfo().getCommentDianzanNum()));
                        }
                    }
                }
            });

        } else
            {
            Intent intent = new Intent(view, LoginView.class);
            intent.putExtra("requestCode", 1);
            view.startActivityForResult(intent, 1);
        }
    }

    @Override
    public void commitCommentLike(int status)
    {
    }

    public void addRefreshLayout()
    {
        // `TOP` goes to top refresh and every other direction goes to bottom refresh.
        view.getMoreCommentSwipyrefreshlayout().setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction)
            {
                //首先判断刷新方向，如果是顶部刷新
                if (direction == SwipyRefreshLayoutDirection.TOP)
                {
                    // Top refresh hides the spinner before the request starts; bottom refresh
                    // hides it inside its callbacks instead.
                    view.concealRefreshWeight();

                    //调用临时的顶部刷新方法
                    tempTopRefresh();

                } else
                {
                    tempBottomRefresh();

                }

            }
        });
    }

    /*------------------------------------------------------------------临时-------------------------------------------------------------*/

    /**
     * 临时使用的顶部刷新方法 - 调用评论刷新接口，拿到第一页评论list：
     * 把其中在当前list里不存在的元素插入到list的第一位置，其余不变
     */
    public void tempTopRefresh()
    {
        Log.i("MoreComment-P", String.valueOf(pageNumber));
        Log.i("MoreComment-P", String.valueOf(pageSize));
        // Always requests page 1 with the current page size and leaves `pageNumber` alone, so
        // pages appended by bottom refresh stay in the list.
        model.commentRefersh(commentRefreshUrl, String.valueOf(view.getId()), YoActivity.userId, String.valueOf(1), String.valueOf(pageSize), new CommentRefreshResultCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(CommentRefreshResultBean response, int id)
            {
                if (response != null)
                {
                    if (response.getResponseCode() == 200)
                    {
                        CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                        ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                        //新的bean
                        for(CommentRefreshResultBean.ResponseData data : dataArr != null ? dataArr : new CommentRefreshResultBean.ResponseData[0])
                        {
                            ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(), data.getCname(), data.getHeatRange(), data.getCommentContent(), data.isDianzan(), data.getCommentDianzanNum(), data.getCreateTime(), data.getCommentId(), data.getGender());
                            chosenCommentBeenList.add(bean);
                        }
                        //找到旧bean
                        ChosenCommentAdapter oldAdapter = (ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter();
                        // Without an adapter the first load has not completed, so the fetched
                        // comments are dropped and no toast is shown.
                        if (oldAdapter == null)
                        {
                            return;
                        }
                        ArrayList<ChosenCommentBeanA> oldCardBeanArrayList = oldAdapter.getChosenCommentBeanList();
                        int oldDataListLength = oldCardBeanArrayList.size();//刷新前的数据row大小
                        //遍历得到现有的yo's id,存入list中
                        ArrayList<Integer> oldCardBeanIdList = new ArrayList<>();
                        for (ChosenCommentBeanA bean : oldCardBeanArrayList)
                        {
                            oldCardBeanIdList.add(bean.getCommentId());
                        }
                        // New comments keep the server's order at the head. For example, old ids
                        // [5,4,3] and a response of [7,6,5] insert 7 at 0 and 6 at 1, giving
                        // [7,6,5,4,3] and a `topRefreshLength` of 2.
                        int insertIndex = 0;
                        for (ChosenCommentBeanA bean : chosenCommentBeenList)
                        {
                            // Membership is checked only against ids present before this refresh,
                            // so an id repeated within one response is inserted each time.
                            if (!oldCardBeanIdList.contains(bean.getCommentId()))
                            {
                                oldAdapter.addChosenCommentBean(bean, insertIndex++);
                            }
                        }
                        //再次得到适配器中data的长度由这两个距离得到刷新长度
                        int currentLength = ((ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();

                        if (oldDataListLength != currentLength)
                        {
                            topRefreshLength = currentLength - oldDataListLength;
                        } else
                            {
                            topRefreshLength = 0;
                        }
                        // Scrolling to 0 brings the inserted comments into view; with nothing new,
                        // a toast says the list is already up to date.
                        if (topRefreshLength != 0)
                        {
                            view.getMoreCommentRecyclerview().scrollToPosition(0);
                            Toast.makeText(view, "刷新成功", Toast.LENGTH_SHORT).show();
                        } else
                            {
                            Toast.makeText(view, "目前已经是最新了...", Toast.LENGTH_SHORT).show();
                        }

                    }
                }
            }
        });
    }


    /*----------------------------------------------------------底部刷新方法----------------------------------------------------------*/

    /**
     * 临时使用的底部刷新方法 - 页码加一之后调用评论刷新接口:
     * - 判断新的评论在当前list里是否已存在，如果不存在则添加到list尾部，
     *   没有新数据时页码恢复
     */
    public void tempBottomRefresh()
    {
        Log.i("MoreComment-P", String.valueOf(pageNumber));
        Log.i("MoreComment-P", String.valueOf(pageSize));

        //存储刷新前的条数
        if (view.getMoreCommentRecyclerview().getAdapter() == null)
        {
            view.concealRefreshWeight();
            return;
        }
        // Size before the request, used later to find the first appended row for scrolling.
        int oldLength = ((ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();
        //下拉页数 + 1
        pageNumber = pageNumber + 1;
        Log.i("底部刷新下标", String.valueOf(pageNumber));
        model.commentRefersh(commentRefreshUrl, String.valueOf(view.getId()), YoActivity.userId, String.valueOf(pageNumber), String.valueOf(pageSize), new CommentRefreshResultCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // Undo the page increment so the next bottom swipe asks for the same page again.
                pageNumber = pageNumber - 1;
                view.concealRefreshWeight();
            }

            @Override
            public void onResponse(CommentRefreshResultBean response, int id)
            {
                if (response != null)
                {
                    if (response.getResponseCode() == 200)
                    {
                        CommentRefreshResultBean.ResponseData[] dataArr = response.getResponseData();
                        if (dataArr != null)
                        {
                            ArrayList<ChosenCommentBeanA> chosenCommentBeenList = new ArrayList<>();
                            if (dataArr.length > 0)
                            {
                                //新的bean
                                for(CommentRefreshResultBean.ResponseData data : dataArr)
                                {
                                    ChosenCommentBeanA bean = new ChosenCommentBeanA(data.getHeadImag(), data.getCname(), data.getHeatRange(), data.getCommentContent(), data.isDianzan(), data.getCommentDianzanNum(), data.getCreateTime(), data.getCommentId(), data.getGender());
                                    chosenCommentBeenList.add(bean);
                                }
                                //找到旧bean
                                ChosenCommentAdapter oldAdapter = (ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter();
                                ArrayList<ChosenCommentBeanA> oldCardBeanArrayList = oldAdapter.getChosenCommentBeanList();
                                int oldDataListLength = oldCardBeanArrayList.size();//刷新前的数据row大小
                                //遍历得到现有的yo's id,存入list中
                                ArrayList<Integer> oldCardBeanIdList = new ArrayList<>();
                                for (ChosenCommentBeanA bean : oldCardBeanArrayList)
                                {
                                    oldCardBeanIdList.add(bean.getCommentId());
                                }
                                for (ChosenCommentBeanA bean : chosenCommentBeenList)
                                {
                                    int oldCardLength = oldCardBeanArrayList.size();
                                    // Only comments whose id was absent before this refresh are
                                    // appended, at a position read from the old list's size on
                                    // each pass.
                                    if (!oldCardBeanIdList.contains(bean.getCommentId()))
                                    {
                                        ((ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter()).addChosenCommentBean(bean, oldCardLength);
                                        oldCardLength = oldCardLength + 1;
                                    }
                                }
                                //再次得到适配器中data的长度由这两个距离得到刷新长度
                                int currentLength = ((ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();

                                // A page whose comments are all already shown leaves the length
                                // unchanged; `topRefreshLength` becomes 0, but `pageNumber` keeps
                                // its increment.
                                if (oldDataListLength != currentLength)
                                {
                                    topRefreshLength = currentLength - oldDataListLength;
                                } else
                                    {
                                    topRefreshLength = 0;
                                }

                                // The new rows run from the old size to the new size. For example,
                                // oldLength 10 and newLength 14 scroll the list to row 10, the
                                // first new comment.
                                if (topRefreshLength != 0)
                                {
                                    int newLength = ((ChosenCommentAdapter) view.getMoreCommentRecyclerview().getAdapter()).getChosenCommentBeanList().size();
                                    int refreshRange = newLength - oldLength;
                                    view.getMoreCommentRecyclerview().scrollToPosition(newLength - refreshRange);
                                    Toast.makeText(view, "刷新成功", Toast.LENGTH_SHORT).show();
                                } else
                                    {
                                    // Shown when the page had rows but all of them were already in
                                    // the list.
                                    Toast.makeText(view, "我是有底线的...", Toast.LENGTH_SHORT).show();
                                }
                                view.concealRefreshWeight();
                            }
                            else
                                {
                                // An empty page means the end was reached, so the page number is
                                // restored and the bottom-of-list toast is shown.
                                pageNumber = pageNumber - 1;
                                Toast.makeText(view, "我是有底线的...", Toast.LENGTH_SHORT).show();
                                view.concealRefreshWeight();
                            }
                        }
                        else
                            {
                            pageNumber = pageNumber - 1;
                            Toast.makeText(view, "我是有底线的...", Toast.LENGTH_SHORT).show();
                            view.concealRefreshWeight();
                        }
                    } else
                    {
                        // Non-200 and null responses restore the page number silently, with no
                        // toast.
                        pageNumber = pageNumber - 1;
                        view.concealRefreshWeight();
                    }
                } else
                {
                    pageNumber = pageNumber - 1;
                    view.concealRefreshWeight();
                }
            }
        });
    }

    /*------------------------------------------------------请求的回调方法---------------------------------------------------*/

    /**
     * 方法：  评论列表请求回调
     */
    public abstract class CommentRefreshResultCallback extends Callback<CommentRefreshResultBean>
    {
        /**
         * Runs before `onResponse`; the body is read once as a string so that it can be both
         * logged and parsed by Gson into the result bean.
         */
        @Override
        public CommentRefreshResultBean parseNetworkResponse(Response response, int id) throws Exception
        {
            // An OkHttp response body can be consumed only once, so the text is kept in a local
            // variable for the log and the parse.
            String string = response.body().string();
            Log.i("评论刷新结果", string);
            CommentRefreshResultBean commentRefreshResultBean = new Gson().fromJson(string, CommentRefreshResultBean.class);
            return commentRefreshResultBean;
        }
    }

    /**
     * 方法： 评论点赞接口回调
     */
    public abstract class CommentLikeCallback extends Callback<CommentLikeResultBean>
    {
        /**
         * Same parse pattern as above, for the like endpoint's result bean.
         */
        @Override
        public CommentLikeResultBean parseNetworkResponse(Response response, int id) throws Exception {
            String string = response.body().string();
            Log.i("评论点赞结果", string);
            CommentLikeResultBean commentLikeResultBean = new Gson().fromJson(string, CommentLikeResultBean.class);
            return commentLikeResultBean;
        }
    }

}
