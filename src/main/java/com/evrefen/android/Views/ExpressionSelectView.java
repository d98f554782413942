/*
 * Activity where the user picks an expression from a paged list, then either shares its GIF or
 * goes on to make an expression from it. onCreate inflates the layout, binds the views, reads the
 * phizClassifyId extra and builds an ExpressionSelectPresenter with this activity. The public
 * getters, page-indicator methods, createExpressionList and jumpToMakeAnExpressionView form the
 * surface that the presenter, holding this activity, can call. A tap in the detail adapter arrives
 * through expressionClick, which records the chosen id, scene sequence and GIF path that the share
 * and make buttons read later.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.ExpressionSelectDetailAdapter;
import com.evrefen.android.Adapters.ExpressionSelectListAdapter;
import com.evrefen.android.Commons.AutoViews.AutoDiscreteScrollView;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.ExpressionSelectPresenter;
import com.evrefen.android.R;

/**
 * Implementing the detail adapter's click interface is how a tapped item reaches expressionClick.
 */
public class ExpressionSelectView extends YoActivity implements ExpressionSelectDetailAdapter.ExpressionSelectDetailAdaterClickInterface {


    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.expressionselect_share)
    TextView expressionselectShare;
    @BindView(R.id.expressionselect_autodiscreatescrollview)
    AutoDiscreteScrollView expressionselectAutodiscreatescrollview;
    @BindView(R.id.expressionselect_left)
    ImageView expressionselectLeft;
    /**
     * The three page dots. The indicator methods below set how many are visible and which one is
     * colored.
     */
    @BindView(R.id.expressionselect_circle_one)
    ImageView expressionselectCircleOne;
    @BindView(R.id.expressionselect_circle_two)
    ImageView expressionselectCircleTwo;
    @BindView(R.id.expressionselect_circle_three)
    ImageView expressionselectCircleThree;
    @BindView(R.id.expressionselect_right)
    ImageView expressionselectRight;
    @BindView(R.id.expressionselect_makeanexpression_button)
    Button expressionselectMakeanexpressionButton;
    @BindView(R.id.expressionselect_view)
    LinearLayout expressionselectView;

    @BindView(R.id.no_net_image)
    ImageView noNetImage;



    /**
     * Created in onCreate, so every click handler that calls it relies on onCreate having run.
     */
    ExpressionSelectPresenter presenter;


    /**
     * Category id taken from the launching intent's phizClassifyId extra; it is null if the intent
     * carried none.
     */
    private String phizClassifyId;


    /**
     * Empty until expressionClick records a choice. After that it holds the tapped int phizId as
     * text, so 12 becomes "12".
     */
    private  String choicedPhizId = "";


    private String sceneSequence = "";

    /**
     * Path from the last tapped item. The share button treats "" as no selection and otherwise
     * appends the path to YoApplication.gifMaterialLibraryUrl.
     */
    private String gifUrls = "";

    /**
     * The retry button on the no-network panel reruns presenter.init. The binding routes this
     * button to this no-argument overload, not to the switch in onViewClicked(View).
     */
    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
        presenter.init();
    }


    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;
    @BindView(R.id.expression_content_linearlayout)
    LinearLayout expressionContentLinearlayout;


    public ExpressionSelectView() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, because binding looks views up in the window's decor
        // view.
        setContentView(R.layout.expressionselect);
        ButterKnife.bind(this);

        phizClassifyId = getIntent().getStringExtra("phizClassifyId");

        // The presenter is built after binding and after phizClassifyId is read, so both are in
        // place before it receives this activity.
        presenter = new ExpressionSelectPresenter(this);
    }

    /**
     * This override and the next four only call through to YoActivity.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls the adapter's static clearAll, so whatever it holds statically does not outlive
        // this activity.
        ExpressionSelectDetailAdapter.clearAll();
    }


    @Override
    public YoApplication obtainApplication() {
        return super.obtainApplication();
    }

    /**
     * Handles the back, share, paging and make buttons by switching on the clicked view's id. The
     * retry button is handled by the other overload.
     */
    @OnClick({R.id.commontoolbar_backbutton, R.id.expressionselect_share, R.id.expressionselect_right, R.id.expressionselect_makeanexpression_button, R.id.expressionselect_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commontoolbar_backbutton:
                finish();
                break;
            case R.id.expressionselect_share:
                try{
                    // An empty gifUrls means no item has been tapped yet, so a short toast asks
                    // the user to pick one instead of opening the share window.
                    if(!gifUrls.equals("")){
                        Intent gifShareWindowIntent = new Intent(ExpressionSelectView.this, GifShareWindowView.class);
                        // The full address is the library prefix followed by the item's path: a
                        // prefix P and a path x.gif give Px.gif.
                        gifShareWindowIntent.putExtra("gifPath", YoApplication.gifMaterialLibraryUrl + gifUrls);
                        startActivity(gifShareWindowIntent);
                    }else{
                        Toast.makeText(this,"请选择一个表情",Toast.LENGTH_SHORT).show();
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
            case R.id.expressionselect_left:
                // The left and right arrows only ask the presenter to move a page; this activity
                // keeps no page number of its own.
                presenter.frontPage();
                break;
            case R.id.expressionselect_right:
                presenter.nextPage();
                break;
            case R.id.expressionselect_makeanexpression_button:
                Log.i("当前选中的表情PhizId",String.valueOf(choicedPhizId));
                // No selection check happens here. The presenter can read the choice through
                // getChoicedPhizId and getSceneSequence, which are still "" if nothing was tapped.
                presenter.makeExpressionClickListener();
                break;
        }
    }

    public TextView getExpressionselectShare() {
        return expressionselectShare;
    }

    public LinearLayout getExpressionContentLinearlayout() {
        return expressionContentLinearlayout;
    }

    public RelativeLayout getNoNet() {
        return noNet;
    }

    public LinearLayout getExpressionselectView() {
        return expressionselectView;
    }

    /**
     * Shows as many dots as there are pages: one page shows only the first dot, while
     * twoPageIndicator and threePageIndicator show two and three.
     */
    public void onePageIndicator() {
        expressionselectCircleOne.setVisibility(View.VISIBLE);
        expressionselectCircleTwo.setVisibility(View.GONE);
        expressionselectCircleThree.setVisibility(View.GONE);
    }

    /**
     * Marks page one as current by giving its dot the cyan image and the other two dots the gray
     * one. The next two methods do the same for pages two and three, and all three change images
     * only, not visibility.
     */
    public void showPageOneIndicator () {
        expressionselectCircleOne.setImageResource(R.drawable.icon_expression_select_cyan_circle);
        expressionselectCircleTwo.setImageResource(R.drawable.icon_expression_select_gray_circle);
        expressionselectCircleThree.setImageResource(R.drawable.icon_expression_select_gray_circle);

    };
    public void showPageTwoIndicator () {
        expressionselectCircleOne.setImageResource(R.drawable.icon_expression_select_gray_circle);
        expressionselectCircleTwo.setImageResource(R.drawable.icon_expression_select_cyan_circle);
        expressionselectCircleThree.setImageResource(R.drawable.icon_expression_select_gray_circle);
    };
    public void showPageThreeIndicator () {
        expressionselectCircleOne.setImageResource(R.drawable.icon_expression_select_gray_circle);
        expressionselectCircleTwo.setImageResource(R.drawable.icon_expression_select_gray_circle);
        expressionselectCircleThree.setImageResource(R.drawable.icon_expression_select_cyan_circle);
    };



    public void twoPageIndicator() {
        expressionselectCircleOne.setVisibility(View.VISIBLE);
        expressionselectCircleTwo.setVisibility(View.VISIBLE);
        expressionselectCircleThree.setVisibility(View.GONE);
    }


    public void threePageIndicator() {
        expressionselectCircleOne.setVisibility(View.VISIBLE);
        expressionselectCircleTwo.setVisibility(View.VISIBLE);
        expressionselectCircleThree.setVisibility(View.VISIBLE);
    }




    /**
     * Opens MakeAnExpressionView with the chosen values passed as the phizId and sceneSequences
     * extras; the receiving screen must use these exact keys, including the plural one.
     */
    public void jumpToMakeAnExpressionView(String phizId,String sceneSequences) {
        Intent intent = new Intent(ExpressionSelectView.this, MakeAnExpressionView.class);
        intent.putExtra("phizId", phizId);
        intent.putExtra("sceneSequences",sceneSequences);
        startActivity(intent);
    }



    /**
     * content is a string resource id, not literal text, and the long Snackbar is anchored to
     * expressionselectView.
     */
    public void displaySnackBar(int content) {
        Snackbar.make(expressionselectView,content, Snackbar.LENGTH_LONG)
                .setAction("确定", null).show();
    }

    public String getPhizClassifyId() {
        return phizClassifyId;
    }

    public AutoDiscreteScrollView getExpressionselectAutodiscreatescrollview() {
        return expressionselectAutodiscreatescrollview;
    }

    /**
     * Installs the given list adapter on the discrete scroll view, replacing any adapter set
     * earlier.
     */
    public void createExpressionList(ExpressionSelectListAdapter expressionSelectListAdapter) {
        expressionselectAutodiscreatescrollview.setAdapter(expressionSelectListAdapter);
    }

    public String getChoicedPhizId() {
        return choicedPhizId;
    }

    public String getSceneSequence() {
        return sceneSequence;
    }

    @Override
    public void expressionClick(int phizId, String sceneSequences,String gifUrl) {
        Log.i("当前选中的表情PhizId",String.valueOf(phizId));
        Log.i("当前选中的表情地址",String.valueOf(gifUrl));
        choicedPhizId = String.valueOf(phizId);
        sceneSequence = sceneSequences;

        this.gifUrls = gifUrl;

        // setBackground exists only from API 16, so older devices fall back to
        // setBackgroundDrawable with the same drawable.
        if (Build.VERSION.SDK_INT >= 16) {
            expressionselectMakeanexpressionButton.setBackground(getResources().getDrawable(R.drawable.oval_cyan_button));
        } else {
            expressionselectMakeanexpressionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.oval_cyan_button));
        }
    }

}
