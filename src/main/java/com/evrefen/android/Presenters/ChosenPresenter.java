package com.evrefen.android.Presenters;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evrefen.android.Adapters.ChosenCardAdapter;
import com.evrefen.android.Beans.ChosenCardBean;
import com.evrefen.android.Beans.ChosenResultBean;
import com.evrefen.android.Beans.TemportyTokenBean;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.ChosenModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.Fragments.HeadLineView;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MainActivityView;
import com.google.gson.Gson;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.callback.Callback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 精选卡片列表界面的Presenter
 */
public class ChosenPresenter implements BasePresenter{


    //初始条件的页码数和个数
    private int pagerNumber = 1;
    /**
     * pagerNumber changes only in tempBottomRefresh, which advances it and rolls it back on
     * failure. requestChosenListData requests whatever page it currently holds, while
     * tempTopRefresh ignores it. pagerSize is the page length sent with every list request.
     */
    private int pagerSize = 10;

    //布尔值, 判断是否创建精选卡片列表, 默认是没有创建
    public boolean isCreateList = false;

    //精选卡片列表的Url
    String URL_CHOSEN_LIST_DATA = YoApplication.formalEnvironmentServerAddress + "home/greatestHitsList";
    //更新的长度
    int updateLength = 0;

    //初始化View和Model对象
    HeadLineView view;
    ChosenModel model;

    public ChosenPresenter(HeadLineView view){
        this.view = view;
        model = new ChosenModel(this);
        //执行逻辑代码
        todo();
    }

    /**
     * 执行请求过程的逻辑
     *
     */
    public void todo(){
        if (YoActivity.isNetConnected){//如果在线

            // The shared flag is cleared as soon as the request is sent, not when it returns, so
            // other screens checking it meanwhile do not send a second token request. If this
            // request fails, its callback sets the flag back.
            if (YoActivity.isNeedTempToken){//如果需要请求临时token

                isCreateList = true;
                requestTempToken();
                //修改布尔值
                YoActivity.isNeedTempToken = false;
            }

            if (!isCreateList){

                requestChosenListData();
            }

            //设置SwipyRefreshLayout的监听方法
            setSwipyRefreshLayoutRefreshListener();

            //让无网络隐藏
            view.getNoNet().setVisibility(View.GONE);

            //显示内容界面
            view.getChosenCardSwipyrefreshlayout().setVisibility(View.VISIBLE);

        }else {
            //无网络
            //显示无网络
            view.getNoNet().setVisibility(View.VISIBLE);
            //隐藏内容区
            view.getChosenCardSwipyrefreshlayout().setVisibility(View.GONE);

        }

    }

    /**
     * 请求临时token
     */
    public void requestTempToken(){

        model.requestTemporaryToken(YoApplication.requestTemportyUrl, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                Log.i("错误提示", "请求临时token错误");
                e.printStackTrace();
                //请求失败, 下次需要重新获取临时token
                YoActivity.isNeedTempToken = true;
                // Only the no-network view is checked for null. The content layout is taken to
                // exist whenever the no-network view does.
                if (view.getNoNet() != null) {
                    view.getNoNet().setVisibility(View.VISIBLE);
                    view.getChosenCardSwipyrefreshlayout().setVisibility(View.GONE);
                }
            }

            // On an accepted reply the order is: store the token, request the list with it, then
            // delete the locally stored user data and reinitialise app data. On error the flag is
            // set back and the no-network view offers a retry.
            @Override
            public void onResponse(String response, int id) {

                //校验参数是否持有正确的参数
                boolean rightData = NetworkUtils.analyzeDataTools(response, ChosenPresenter.this);

                if (rightData){

                    // The token is read from getResponseData() with no null check, so an accepted
                    // reply is expected to always carry responseData.
                    TemportyTokenBean tempBean = new Gson().fromJson(response, TemportyTokenBean.class);

                    Log.i("本次的临时token", tempBean.getResponseData().getTemporaryToken());

                    //替换统一配置类里面的临时token值为这次请求的临时token值
                    YoActivity.userToken = tempBean.getResponseData().getTemporaryToken();
                    //更新获取临时token的布尔值
                    YoActivity.isNeedTempToken = false;
                    //继续之前的逻辑(请求精选列表)
                    ChosenPresenter.this.requestChosenListData();

                    //清除以前的登录过的用户缓存数据
                    ((MainActivityView)view.getActivity()).obtainApplication().obtainSQLiteObject().deleteLocalAllUserInformations();

                    //更新整个应用的数据
                    YoActivity.initAllData();
                }
            }

        });
    }

    /**
     * 设置SwipyRefreshLayout的监听方法
     */
    public void setSwipyRefreshLayoutRefreshListener(){

        // If the layout is not available yet, no listener is attached, and neither pull direction
        // does anything until this method is called again.
        if (view.getChosenCardSwipyrefreshlayout() != null){

            view.getChosenCardSwipyrefreshlayout().setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
                // A top pull hides the refresh indicator at once, before its request is sent. A
                // bottom pull leaves it showing until tempBottomRefresh or its callbacks hide it.
                @Override
                public void onRefresh(SwipyRefreshLayoutDirection direction) {
                    /**
                     * 判断顶部还是底部刷新
                     * direction为TOP表示顶部刷新, 否则表示底部刷新
                     *
                     */
                    if (direction == SwipyRefreshLayoutDirection.TOP){
                        //刷新界面元素
                        view.concealRefreshWeight();
                        //顶部刷新操作
                        tempTopRefresh();
                    }else {
                        //底部刷新操作
                        tempBottomRefresh();
                    }
                }
            });

        }

    }

    /***
     * 临时刷新操作(相当于顶部刷新)
     */
    public void tempTopRefresh(){

        // pagerNumber is only logged here. The request always asks for page 1, and pagerNumber is
        // left as it is, so a later bottom refresh goes on from the deepest page already loaded.
        Log.i("ChosenP-PagerNumber", String.valueOf(pagerNumber));
        Log.i("ChosenP-PagerSize", String.valueOf(pagerSize));

        //请求精选列表的数据
        model.requestChosenDataList(URL_CHOSEN_LIST_DATA, String.valueOf(1), String.valueOf(pagerSize), new ChosenListBeanCallback() {
            // The indicator was already hidden when the pull started; it is hidden again here so a
            // failed request leaves no spinner behind.
            @Override
            public void onError(Call call, Exception e, int id) {

                e.printStackTrace();

                //刷新界面元素
                view.concealRefreshWeight();
            }

            @Override
            public void onResponse(ChosenResultBean response, int id) {

                // A null reply, which Gson gives for an empty body, or any code other than 200 or
                // 501, does nothing.
                if (response != null){

                    if (response.getResponseCode() == 200){

                        //用于存放数据集合
                        ArrayList<ChosenCardBean> chosenDataList = new ArrayList<>();

                        //数据集合
                        ChosenResultBean.ResponseData[] datas = response.getResponseData();

                        // A null array changes nothing. An empty array adds no cards: it leads to
                        // the "already latest" toast when an adapter exists, or to an empty
                        // adapter when none does.
                        if (datas != null){

                            for (ChosenResultBean.ResponseData bean: datas) {

                                int chosenId = bean.getActivityId();

                                String cover;

                                // For "gif" cards, urlLocation holds comma-separated links and the
                                // first one becomes the cover. For example, "a.gif,b.gif" gives
                                // "a.gif"; any other type uses urlLocation whole.
                                if (bean.getActivityType().equals("gif")){

                                    //分割图片链接
                                    String[] segmentationUrl = bean.getUrlLocation().split(",");
                                    //获取第一个链接
                                    cover = segmentationUrl[0];
                                }else {

                                    cover = bean.getUrlLocation();
                                }

                                String title = bean.getTitle();
                                int heatRange = bean.getHeatRange();
                                int commentRange = bean.getCommentTotal();
                                //时间转换
                                String createTime = CommentUtils.dateToString(bean.getCreateTime());

                                //实例化卡片实体数据的对象
                                ChosenCardBean cardBean = new ChosenCardBean(chosenId,
                                                                             cover,
                                                                             title,
                                                                             heatRange,
                                                                             commentRange,
                                                                             createTime);

                                // Cards keep the server's order; all filtering by id is done
                                // afterwards against the adapter's current list.
                                chosenDataList.add(cardBean);

                            }

                            //判断Adapter是否存在
                            if (view.getChosenCardRecyclerview().getAdapter() != null){

                                //利用强转操作转为精选的适配器
                                ChosenCardAdapter adapter = (ChosenCardAdapter) view.getChosenCardRecyclerview().getAdapter();

                                //历史数据集合
                                ArrayList<ChosenCardBean> oldList = adapter.getCardBeanArrayList();

                                //历史数据的长度
                                int oldLength = oldList.size();

                                //用于存放Id的历史集合
                                ArrayList<Integer> oldIds = new ArrayList<>();

                                //用于存放历史数据中的Id集合
                                for (ChosenCardBean bean: oldList) {
                                    //添加历史集合的Id
                                    oldIds.add(bean.getChosenId());
                                }

                                // insertPosition rises with each insert, so new cards stay in
                                // server order at the top. Example: the page returns ids 9, 8, 7
                                // and 7 is already shown. Card 9 goes to position 0 and card 8 to
                                // position 1, and the list grows by 2.
                                int insertPosition = 0;

                                //遍历新集合的数据
                                for (ChosenCardBean bean: chosenDataList) {
                                    //如果oldIds集合中不包含bean的Id
                                    if (!oldIds.contains(bean.getChosenId())){
                                        //则更新界面数据
                                        ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).addChosenCard(bean, insertPosition++);
                                    }
                                }


                                //获取最新的当前集合的长度
                                int newLength = ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).getCardBeanArrayList().size();

                                //如果两个长度相等则更新长度为0
                                if (oldLength != newLength){

                                    //重新为updateLength赋值
                                    updateLength = newLength - oldLength;
                                }else {

                                    // Only insertions happen above, so the difference is zero or
                                    // positive. It is zero exactly when every id in page 1 was
                                    // already on screen.
                                    updateLength = 0;
                                }

                                //判断更新长度是否等于0
                                if (updateLength != 0){
                                    //滚动到顶部
                                    view.getChosenCardRecyclerview().scrollToPosition(0);
                                }else {

                                    // The refresh indicator needs no hiding here because the
                                    // top-pull listener already hid it.
                                    Toast.makeText(view.getContext(), "已经是最新了", Toast.LENGTH_SHORT).show();
                                }

                            }else {

                                // On the first successful top refresh with no adapter, the whole
                                // page becomes the list, with no comparison of ids.
                                ChosenCardAdapter adapter = new ChosenCardAdapter(view.getContext(), chosenDataList);

                                //创建精选文件列表的RecyclerView
                                view.createChosenRecyclerView(adapter);

                            }

                        }

                    }else if (response.getResponseCode() == 501){

                        //跳转到登录页面
                        Intent login_intent = new Intent(view.getContext(), LoginView.class);

                        //开启活动
                        view.startActivity(login_intent);

                        //如果是501则重新获取token
                        requestTempToken();

                        //更新全局的登录状态
                        YoActivity.isLogin = false;
                        //清除以前的登录过的用户缓存数据
                        ((MainActivityView)view.getActivity()).obtainApplication().obtainSQLiteObject().deleteLocalAllUserInformations();

                        //更新应用的数据
                        YoActivity.initAllData();
                    }

                }

            }
        });

    }

    /**
     * 临时刷新操作(底部刷新)
     */
    public void tempBottomRefresh(){

        //获取适配器
        ChosenCardAdapter adapter = (ChosenCardAdapter) view.getChosenCardRecyclerview().getAdapter();
        // With no adapter there is nothing to add to. The method returns before pagerNumber is
        // touched, so no rollback is needed.
        if (adapter == null){
            //刷新界面元素
            view.concealRefreshWeight();
            return;
        }
        //获取当前的集合
        ArrayList<ChosenCardBean> beans = adapter.getCardBeanArrayList();
        //获取集合的长度
        int oldDataListLength = beans.size();

        // The page is advanced before the request is sent. It is rolled back when responseData is
        // null or empty, when the request fails, or when the reply is missing or not 200.
        pagerNumber++;

        // These log the page number after it has been advanced, which is the page this request
        // asks for.
        Log.i("ChosenP-PagerNumber", String.valueOf(pagerNumber));
        Log.i("ChosenP-PagerSize", String.valueOf(pagerSize));

        //请求精选列表的数据
        model.requestChosenDataList(URL_CHOSEN_LIST_DATA, String.valueOf(pagerNumber), String.valueOf(pagerSize), new ChosenListBeanCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

                e.printStackTrace();

                // Undoes the advance made before the request, so the next bottom pull asks for the
                // same page again.
                pagerNumber--;

                //刷新界面元素
                view.concealRefreshWeight();
            }

            @Override
            public void onResponse(ChosenResultBean response, int id) {

                // This runs before the branches below, so a 501 reply also rolls the page back and
                // hides the indicator before the login screen opens.
                if (response == null || response.getResponseCode() != 200){
                    pagerNumber--;
                    //刷新界面元素
                    view.concealRefreshWeight();
                }

                // A null reply is handled fully by the rollback above and ends here.
                if (response != null){

                    if (response.getResponseCode() == 200){

                        //用于存放数据集合
                        ArrayList<ChosenCardBean> chosenDataList = new ArrayList<>();

                        //数据集合
                        ChosenResultBean.ResponseData[] datas = response.getResponseData();

                        // A null or empty page means there is no more data. The else branch rolls
                        // the page back and shows the end-of-list toast.
                        if (datas != null && datas.length > 0){

                            if (datas.length > 0){

                                for (ChosenResultBean.ResponseData bean: datas) {

                                    int chosenId = bean.getActivityId();

                                    String cover;

                                    // The cover is chosen the same way as in tempTopRefresh: the
                                    // first comma-separated link for "gif" cards, otherwise
                                    // urlLocation whole.
                                    if (bean.getActivityType().equals("gif")){

                                        //分割图片链接
                                        String[] segmentationUrl = bean.getUrlLocation().split(",");
                                        //获取第一个链接
                                        cover = segmentationUrl[0];
                                    }else {

                                        cover = bean.getUrlLocation();
                                    }

                                    String title = bean.getTitle();
                                    int heatRange = bean.getHeatRange();
                                    int commentRange = bean.getCommentTotal();
                                    //时间转换
                                    String createTime = CommentUtils.dateToString(bean.getCreateTime());

                                    //实例化卡片实体数据的对象
                                    ChosenCardBean cardBean = new ChosenCardBean(chosenId,
                                            cover,
                                            title,
                                            heatRange,
                                            commentRange,
                                            createTime);

                                    // Cards keep the server's order; ids are compared with the
                                    // adapter's list only after the whole page is built.
                                    chosenDataList.add(cardBean);
                                }

                                //判断Adapter是否存在
                                if (view.getChosenCardRecyclerview().getAdapter() != null){

                                    //利用强转操作转为精选的适配器
                                    ChosenCardAdapter adapter = (ChosenCardAdapter) view.getChosenCardRecyclerview().getAdapter();

                                    //历史数据集合
                                    ArrayList<ChosenCardBean> oldList = adapter.getCardBeanArrayList();

                                    //历史数据的长度
                                    int oldLength = oldList.size();

                                    //用于存放Id的历史集合
                                    ArrayList<Integer> oldIds = new ArrayList<>();

                                    //用于存放历史数据中的Id集合
                                    for (ChosenCardBean bean: oldList) {
                                        //添加历史集合的Id
                                        oldIds.add(bean.getChosenId());
                                    }

                                    // In the loop below, a card is added only if its id was not on
                                    // screen before the request. Its target position is read again
                                    // from oldList.size() for each card.
                                    int i = 0;

                                    //遍历新集合的数据
                                    for (ChosenCardBean bean: chosenDataList) {

                                        //获取旧的集合长度
                                        int oldCardLength = oldList.size();
                                        //如果oldIds集合中不包含bean的Id
                                        if (!oldIds.contains(bean.getChosenId())){
                                            ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).addChosenCard(bean, oldCardLength);
                                            i += 1;
                                        }
                                    }

                                    //获取最新的当前集合的长度
                                    int newLength = ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).getCardBeanArrayList().size();

                                    //如果两个长度相等则更新长度为0
                                    if (oldLength != newLength){

                                        //重新为updateLength赋值
                                        updateLength = newLength - oldLength;
                                    }else {

                                        // When no card was added, there is no scroll and no toast.
                                        // The indicator is still hidden after this block.
                                        updateLength = 0;
                                    }

                                    //判断更新长度是否等于0
                                    if (updateLength != 0){
                                        //如果不为0, 则通知界面更新操作
                                        //(新的集合长度减去新集合中新增的长度(得到以前的集合长度))
                                        int temp = ((ChosenCardAdapter)view.getChosenCardRecyclerview().getAdapter()).getCardBeanArrayList().size();
                                        // The range is counted from the size captured before the
                                        // request, not from oldLength. Example: 10 cards shown,
                                        // the page returns 10 with 3 already present; the list
                                        // grows to 17 and the scroll lands on 17 - 7 = 10, the
                                        // first new card.
                                        int updateRange = temp - oldDataListLength;
                                        //滚动到新增数据的位置
                                        view.getChosenCardRecyclerview().scrollToPosition(temp - updateRange);
                                        //吐司提示
                                        Toast.makeText(view.getContext(), "刷新成功", Toast.LENGTH_SHORT).show();
                                    }

                                }else {

                                    // Reached only if the adapter went away between the check at
                                    // the start of this method and the reply. The page then
                                    // becomes the whole list.
                                    ChosenCardAdapter new_adapter = new ChosenCardAdapter(view.getContext(), chosenDataList);

                                    //创建精选文件列表的RecyclerView
                                    view.createChosenRecyclerView(new_adapter);

                                }
                            }

                            //刷新界面元素
                            view.concealRefreshWeight();

                        }else {

                            // Rolls back the advance so the next bottom pull asks for the same
                            // page again, in case more data has appeared.
                            pagerNumber--;

                            //吐司提示
                            Toast.makeText(view.getContext(), "我是有底线的...", Toast.LENGTH_SHORT).show();

                            //刷新界面元素
                            view.concealRefreshWeight();
                        }

                    }else if (response.getResponseCode() == 501){

                        //跳转到登录页面
                        Intent login_intent = new Intent(view.getContext(), LoginView.class);

                        //开启活动
                        view.startActivity(login_intent);

                        //如果是501则重新获取token
                        requestTempToken();
                        //更新全局的登录状态
                        YoActivity.isLogin = false;

                    }

                }

            }
        });

    }

    /**
     * 请求精选卡片列表数据
     *
     */
    public void requestChosenListData(){

        view.dispalyChosenDataList();

        // This sends the current pagerNumber, which is 1 unless bottom refreshes have advanced it.
        // On success it always replaces the list with a new adapter holding only this page.
        model.requestChosenDataList(URL_CHOSEN_LIST_DATA, String.valueOf(pagerNumber), String.valueOf(pagerSize), new ChosenListBeanCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                // A failed first load falls back to the no-network view, which is the screen's
                // only retry path.
                if (view.getNoNet() != null) {
                    view.getNoNet().setVisibility(View.VISIBLE);
                    view.getChosenCardSwipyrefreshlayout().setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(ChosenResultBean response, int id) {

                if (response != null){

                    if (response.getResponseCode() == 200){

                        //用于存放数据集合
                        ArrayList<ChosenCardBean> chosenDataList = new ArrayList<>();

                        //数据集合
                        ChosenResultBean.ResponseData[] datas = response.getResponseData();

                        // On a null or empty page no adapter is created. A later bottom pull then
                        // hides its indicator and returns without sending a request.
                        if (datas != null && datas.length > 0){
                            for (ChosenResultBean.ResponseData bean: datas) {

                                int chosenId = bean.getActivityId();

                                String cover;

                                if (bean.getActivityType().equals("gif")){

                                    //分割图片链接
                                    String[] segmentationUrl = bean.getUrlLocation().split(",");
                                    //获取第一个链接
                                    cover = segmentationUrl[0];
                                }else {

                                    cover = bean.getUrlLocation();
                                }

                                String title = bean.getTitle();
                                int heatRange = bean.getHeatRange();
                                int commentRange = bean.getCommentTotal();
                                //时间转换
                                String createTime = CommentUtils.dateToString(bean.getCreateTime());

                                //实例化卡片实体数据的对象
                                ChosenCardBean cardBean = new ChosenCardBean(chosenId,
                                        cover,
                                        title,
                                        heatRange,
                                        commentRange,
                                        createTime);

                                chosenDataList.add(cardBean);

                            }

                            // A new adapter is created on every call, so any cards shown before
                            // are replaced rather than merged.
                            ChosenCardAdapter adapter = new ChosenCardAdapter(view.getContext(), chosenDataList);

                            //创建精选文件列表的RecyclerView
                            view.createChosenRecyclerView(adapter);
                        }

                    }else if (response.getResponseCode() == 501){

                        //响应码是501则重新获取token
                        requestTempToken();
                        //更新全局的登录状态
                        YoActivity.isLogin = false;
                        //清除以前的登录过的用户缓存数据
                        ((MainActivityView)view.getActivity()).obtainApplication().obtainSQLiteObject().deleteLocalAllUserInformations();
                        //更新整个应用的数据
                        YoActivity.initAllData();
                    }
                }

            }
        });

    }

    /**
     * Required by BasePresenter; it does nothing in this presenter.
     */
    @Override
    public void displayReloginDialog() {
    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        //利用判断错误提示的错误码, 来决定是否跳转到登录页面
        if (errorCode.equals("501")){
            // isShowReLogin is global, and this class never sets it back to false. After one 501
            // reply has opened LoginView, later 501 error codes here open nothing until other code
            // clears the flag.
            if (!YoApplication.isShowReLogin){

                //跳转到登录页面
                Intent intent = new Intent(view.getContext(), LoginView.class);

                //开启到登录类型的界面
                view.startActivity(intent);

                //设置不显示重新登录
                YoApplication.isShowReLogin = true;
            }
        }
    }

    /**
     * 自定义一个请求网络数据的类
     */
    public abstract class ChosenListBeanCallback extends Callback<ChosenResultBean> {

        /**
         * The HTTP library calls this before onResponse and passes the parsed bean on to the
         * callbacks above. Gson yields null for an empty body, which is the null case those
         * callbacks check.
         */
        @Override
        public ChosenResultBean parseNetworkResponse(Response response, int id) throws Exception {

            // An OkHttp response body can be read only once, so the text is kept in result and
            // used both for the log and for parsing.
            String result = response.body().string();

            Log.i("精选列表结果", result);

            return new Gson().fromJson(result, ChosenResultBean.class);
        }
    }

}
