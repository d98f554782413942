/*
 * Screen built from the myexpression layout, with a toolbar back button, avatar and expression
 * tabs, an edit icon, a cancel label, a RecyclerView and a no-network panel. onCreate inflates the
 * layout and binds every view. One click handler takes the back button and the two tab layouts and
 * the edit icon, and it tells them apart by view id. The public changeEditIcon methods let other
 * code switch the edit control between an edit image, a delete image and a cancel label.
 */
package com.evrefen.android.Views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;

public class MyExpressionView extends YoActivity {
    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.myexpression_avatar_title)
    TextView myexpressionAvatarTitle;
    @BindView(R.id.myexpression_avatar_layout)
    RelativeLayout myexpressionAvatarLayout;
    @BindView(R.id.myexpression_expression_title)
    TextView myexpressionExpressionTitle;
    @BindView(R.id.myexpression_expression_layout)
    RelativeLayout myexpressionExpressionLayout;
    @BindView(R.id.myexpression_edit_imageview)
    ImageView myexpressionEditImageview;
    @BindView(R.id.myexpression_expression_and_avatar)
    RecyclerView myexpressionExpressionAndAvatar;
    @BindView(R.id.myexpression_cancle_textview)
    TextView myexpressionCancleTextview;
    @BindView(R.id.myexpression_avatar_indicator)
    View myexpressionAvatarIndicator;
    @BindView(R.id.myexpression_expresion_indicator)
    View myexpressionExpresionIndicator;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myexpression);
        // Binding has to follow setContentView, because each bound id must already exist in the
        // inflated layout.
        ButterKnife.bind(this);
    }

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
    }

    @Override
    public YoApplication obtainApplication() {
        return super.obtainApplication();
    }

    /**
     * Only the image changes here, so if changeEditIconToCancle has hidden the icon, it stays
     * hidden after this call.
     */
    public void changeEditIconToEdit() {
        myexpressionEditImageview.setImageResource(R.drawable.icon_edit);
    }

    public void changeEditIconToDelete() {
        myexpressionEditImageview.setImageResource(R.drawable.icon_delete);
    }

    /**
     * Swaps the icon for the cancel label, and no method in this class makes the icon visible
     * again or hides the label.
     */
    public void changeEditIconToCancle() {
        myexpressionEditImageview.setVisibility(View.GONE);
        myexpressionCancleTextview.setVisibility(View.VISIBLE);
    }

    public void displayAvatarIndicator() {
        //TODO  给头像画线
    }

    public void displayExpressionIndicator() {
        //TODO 给表情画线
    }

    public void displayAvatarText() {
        //TODO  给头像写字
    }

    public void displayExpressionText() {
        //TODO  给表情写字
    }

    /**
     * A single handler serves four views, and the switch on view.getId() picks the action for each
     * one.
     */
    @OnClick({R.id.commontoolbar_backbutton, R.id.myexpression_avatar_layout, R.id.myexpression_expression_layout, R.id.myexpression_edit_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commontoolbar_backbutton:
                // The activity finishes without calling setResult, so a caller sees the default
                // result.
                finish();
                break;
            case R.id.myexpression_avatar_layout:
                break;
            case R.id.myexpression_expression_layout:
                break;
            case R.id.myexpression_edit_imageview:
                break;
        }
    }

    /**
     * This no-argument overload is the one the binding calls for the retry button, while the four
     * views above reach the onViewClicked(View) version.
     */
    @OnClick(R.id.no_net_retry_button)
    public void onViewClicked() {
    }
}
