/*
 * Loads one page of expressions for the view's current category and lays it out as up to three
 * swipeable groups of nine, with a page indicator kept in step with the scroll position. The
 * constructor calls init at once, and nextPage and frontPage change the page number and call init
 * again. init asks the model for up to rows items, and the response handler updates the paging
 * flags, splits the items into a map keyed "0" to "2" and hands it to a new adapter. page and
 * loadedPage are shared between these calls so that a failed load falls back to the last page
 * shown.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.evrefen.android.Adapters.ExpressionSelectListAdapter;
import com.evrefen.android.Beans.ExpressionBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.ExpressionSelectModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Views.ExpressionSelectView;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class ExpressionSelectPresenter implements BasePresenter{

    ExpressionSelectModel model;
    ExpressionSelectView view;
    /**
     * Page being requested, starting at 1; it can run ahead of loadedPage while a request is in
     * flight.
     */
    private int page = 1;
    /**
     * Last page whose response passed the check; page is reset to it on error, on a rejected
     * response and when offline.
     */
    private int loadedPage = 1;
    /**
     * Keeps repeated init calls from registering the scroll listener more than once.
     */
    private boolean itemChangedListenerAdded = false;
    /**
     * Page size sent with each request; the 27 checks in the response handler match this value,
     * which is three groups of nine.
     */
    private String rows = "27";
    /**
     * Cleared when a page comes back with fewer than 27 items, which is taken as the last page.
     */
    private boolean canGoNext = true;
    private boolean canGoBack = true;
    /**
     * Size of the last group built from the latest response, e.g. 2 for a 20-item page.
     */
    int showedLength = 0;
    /**
     * Builds the model and loads page 1 at once, so the view's getters must already return their
     * widgets when the presenter is created.
     */
    public ExpressionSelectPresenter(ExpressionSelectView view){
        this.view = view;
        model = new ExpressionSelectModel();
        init();
    }

    //下一页
    public void nextPage(){
        if(this.canGoNext == true){
            // The page number is advanced before the request and set back if the request
            // fails or the device is offline.
            page++;
            init();
        }else {
            Log.i("提示","无法继续往前");
        }
    }
    //上一页
    public void frontPage(){
        // The page != 1 check keeps page from going below the first page.
        if(this.canGoBack == true && page != 1) {
            page--;
            init();
        }else {
            Log.i("提示","无法继续往后");
        }
    }

    public void init(){
        // Content and the share button are shown only while connected; otherwise no request is
        // made and the no-network view is shown instead.
        if(YoActivity.isNetConnected){
            view.getNoNet().setVisibility(View.GONE);
            view.getExpressionContentLinearlayout().setVisibility(View.VISIBLE);
            view.getExpressionselectShare().setVisibility(View.VISIBLE);
            //请求当前分类下的表情
            model.requestAllExpressions(YoApplication.requestAllExpressionInExpressionClassifyIdUrl,
                    view.getPhizClassifyId(),String.valueOf(page),rows, YoActivity.userToken, new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            Log.i("错误提示","请求所有表情接口错误");
                            e.printStackTrace();
                            // Undoes the early page change so the next nextPage or frontPage
                            // starts from the page still on screen.
                            page = loadedPage;
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            if(NetworkUtils.analyzeDataTools(response,ExpressionSelectPresenter.this)){
                                // Only a response that passes the check commits page as the loaded
                                // page.
                                loadedPage = page;
                                ExpressionBean expressionBean = new Gson().fromJson(response,ExpressionBean.class);
                                ExpressionBean.ExpressionData[] expressionBeanArr = expressionBean.getResponseData();
                                HashMap<String, ArrayList<ExpressionBean.ExpressionData>> dataMap = new HashMap<>();
                                // A full page of 27 means more may follow; a shorter page,
                                // including an empty one, stops nextPage.
                                if(expressionBeanArr.length == 27){
                                    canGoNext = true;
                                    canGoBack = true;
                                }else if(expressionBeanArr.length < 27){
                                    canGoBack = true;
                                    canGoNext = false;
                                }
                                int allPages = 0;
                                // The number of groups is the item count divided by nine and
                                // rounded up: 13 items give two groups and the two-dot indicator,
                                // and 0 items still give one empty group.
                                if(expressionBeanArr.length<=9){
                                    allPages = 1;
                                    view.onePageIndicator();
                                }else if(expressionBeanArr.length<=18){
                                    allPages=2;
                                    view.twoPageIndicator();
                                }else if(expressionBeanArr.length<=27){
                                    allPages = 3;
                                    view.threePageIndicator();
                                }
                                for(int k = 0;k<allPages;k++){
                                    if(k == 0){
                                        ArrayList<ExpressionBean.ExpressionData> dataList = new ArrayList<>();
                                        for(int i =0;i<expressionBeanArr.length;i++){
                                            // Only the first nine items go into group 0, though
                                            // the loop walks the whole array.
                                            if(dataList.size()<9){
                                                dataList.add(expressionBeanArr[i]);
                                            }
                                        }
                                        showedLength = dataList.size();
                                        dataMap.put(String.valueOf(0), dataList);
                                    }else if(k == 1){
                                        ArrayList<ExpressionBean.ExpressionData> dataList = new ArrayList<>();
                                        int i  = 0;
                                        // Group 1 takes items from index 9 on, at most nine of
                                        // them: for 13 items length is 4, so indices 9 to 12 are
                                        // added.
                                        int length = expressionBeanArr.length-9;
                                        while(i<length){
                                            if(dataList.size()<9){
                                                dataList.add(expressionBeanArr[i+9]);
                                            }
                                            i++;
                                        }
                                        showedLength = dataList.size();

                                        dataMap.put(String.valueOf(1), dataList);
                                    }else if(k == 2){
                                        ArrayList<ExpressionBean.ExpressionData> dataList = new ArrayList<>();
                                        int i  = 0;
                                        // Group 2 starts at index 18; for 20 items length is 2,
                                        // which gives indices 18 and 19.
                                        int length = expressionBeanArr.length-18;
                                        while(i<length){
                                            if(dataList.size()<9){
                                                dataList.add(expressionBeanArr[i+18]);
                                            }
                                            i++;
                                        }
                                        showedLength = dataList.size();
                                        dataMap.put(String.valueOf(2), dataList);
                                    }
                                }
                                // Each loaded page gets a new adapter, which replaces the list
                                // contents with the map keyed by group index.
                                view.createExpressionList(new ExpressionSelectListAdapter(view, dataMap));
                            }else {
                                // A response that fails the check leaves the shown page in place
                                // and rolls page back.
                                page = loadedPage;
                            };
                        }
                    });
            // Registered once per presenter, on the first init made while connected, because every
            // later init would otherwise add another listener.
            if(!itemChangedListenerAdded){
            itemChangedListenerAdded = true;
            view.getExpressionselectAutodiscreatescrollview().addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
                @Override
                public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                    // The adapter position picks the indicator dot; any position other than 0 or 1
                    // highlights the third.
                    if(adapterPosition==0){
                        view.showPageOneIndicator();
                    }else if(adapterPosition==1){
                        view.showPageTwoIndicator();
                    }else {
                        view.showPageThreeIndicator();
                    }
                }
            });
            }
        }else {
            // Rolls page back so the page number matches what was last loaded.
            page = loadedPage;
            view.getNoNet().setVisibility(View.VISIBLE);
            view.getExpressionContentLinearlayout().setVisibility(View.GONE);
            view.getExpressionselectShare().setVisibility(View.GONE);
        }
    }

    public void makeExpressionClickListener(){
        // An empty selected id means no expression was chosen, so a snackbar asks for one instead
        // of opening the editor with the id and scene sequence.
        if(!view.getChoicedPhizId().equals("")){
            view.jumpToMakeAnExpressionView(view.getChoicedPhizId(),view.getSceneSequence());
        }else {
            view.displaySnackBar(R.string.pleaseselectafacialexpression);
        }
    }


    @Override
    public void displayReloginDialog() {

    }

    /**
     * Only error code 501 is acted on. The first time, it opens LoginView with the view as context
     * and sets the application flag, so later 501 errors open nothing while the flag stays true;
     * other codes and the message are ignored.
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        //是否显示重新登录
        if(errorCode.equals("501")&& !YoApplication.isShowReLogin){
                Intent intent = new Intent(view,LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
        }
    }


}
