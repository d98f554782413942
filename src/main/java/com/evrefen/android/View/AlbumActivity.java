/*
 * Shows an album screen with two tabs, head images and expressions, laid out in a three-column
 * grid, and hands every user action to an AlbumPresenter created in onCreate. The presenter drives
 * the screen back through the display and set methods here. These swap the tab highlight, swap the
 * edit icon between edit and delete, show a loading dialog, and switch between the data view and a
 * refresh fallback. The type field remembers the last tab chosen and decides which delete call the
 * confirmation sheet makes. ButterKnife.bind runs before the presenter is constructed, so the
 * bound fields are set by the time the presenter can call back.
 */
package com.evrefen.android.View;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.AlbumAdapter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Commons.MyStaggerLayoutManager;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.AlbumPresenter;
import com.evrefen.android.R;
import com.evrefen.android.View.interafaces.AlbumActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

public class AlbumActivity extends AutoLayoutActivity implements AlbumActivityAble, AlbumAdapter.FaceShowGifClickAble {
    /**
     * Tab marker read by the delete sheet: "face" for the head tab (the starting value) and
     * "expression" for the expression tab; any value other than "face" takes the expression
     * branch.
     */
    private String type = "face";

    @BindView(R.id.album_back_imageview)
    ImageView albumBackImageview;
    @BindView(R.id.album_head_textview)
    TextView albumHeadTextview;
    @BindView(R.id.album_head_divider)
    View albumHeadDivider;
    @BindView(R.id.album_expression_textview)
    TextView albumExpressionTextview;
    @BindView(R.id.album_expression_divider)
    View albumExpressionDivider;
    @BindView(R.id.album_edit_textview)
    ImageView albumEditTextview;
    @BindView(R.id.album_choice_tips)
    TextView albumChoiceTips;
    @BindView(R.id.album_common_recyclerview)
    RecyclerView albumCommonRecyclerview;
    @BindView(R.id.album_renshe_layout)
    RelativeLayout albumRensheLayout;
    @BindView(R.id.album_expression_layout)
    RelativeLayout albumExpressionLayout;
    @BindView(R.id.album_back_imageview2)
    ImageView albumBackImageview2;
    @BindView(R.id.smsauthenticationcode_toolbar2)
    AutoToolbar smsauthenticationcodeToolbar2;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.dataview)
    LinearLayout dataview;

    /**
     * Created in onCreate and set to null in onDestroy; the click handlers go through it.
     */
    AlbumPresenter presenter;
    @BindView(R.id.smsauthenticationcode_toolbar)
    AutoToolbar smsauthenticationcodeToolbar;

    /**
     * Replaced by a new dialog on each displayLoading call; concealLoading dismisses whichever one
     * was made last.
     */
    LoadingDialog loadingDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album);
        ButterKnife.bind(this);
        presenter = new AlbumPresenter(this);
    }

    /**
     * Shows the content and hides the fallback toolbar and refresh button; concealDataView does
     * the exact inverse.
     */
    public void displayDataView() {
        smsauthenticationcodeToolbar2.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
        dataview.setVisibility(View.VISIBLE);
    }

    public void concealDataView () {
        smsauthenticationcodeToolbar2.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
        dataview.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog's window is not still attached when the
        // activity goes away.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        loadingDialog = null;
        albumBackImageview = null;
        albumHeadTextview = null;
        albumHeadDivider = null;
        albumExpressionTextview = null;
        albumExpressionDivider = null;
        albumEditTextview = null;
        smsauthenticationcodeToolbar = null;
        albumChoiceTips = null;
        albumCommonRecyclerview = null;
        presenter = null;
        albumRensheLayout = null;
        albumExpressionLayout = null;
    }

    @Override
    public void displayLoading() {
        // The key listener set next keeps the back key from closing this dialog while loading.
        loadingDialog = new LoadingDialog(this, R.style.LoadingDialogStyle, R.drawable.loading, true, false);
        loadingDialog.setOnKeyListener(keyListener);
        loadingDialog.show();
    }

    @Override
    public void concealLoading() {
        loadingDialog.dismiss();
    }

    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        public boolean onKey(DialogInterface dialog, int keyCode,
                             KeyEvent event) {
            // Back key events with repeat count 0 are consumed, so pressing back does not cancel
            // the loading dialog; all other keys are left to default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) {
                return true;
            } else {
                return false; // 默认返回 false
            }
        }
    };

    public void createExpressionOrHead(AlbumAdapter adapter) {
        // The activity registers as the adapter's click callback before the adapter is attached,
        // so taps on the first bound items already reach click().
        adapter.setFaceShowGifClickAble(this);
        // Three spans in a vertical staggered grid.
        albumCommonRecyclerview.setLayoutManager(new MyStaggerLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        albumCommonRecyclerview.setAdapter(adapter);
    }

    /**
     * The selected tab gets the darker custom_333333 color and its divider, the other tab the
     * lighter color and no divider; setChoiceToFace is the mirror image.
     */
    public void setChoiceToHead() {
        albumHeadTextview.setTextColor(getResources().getColor(R.color.custom_333333));
        albumExpressionTextview.setTextColor(getResources().getColor(R.color.custom_999999));
        albumHeadDivider.setVisibility(View.VISIBLE);
        albumExpressionDivider.setVisibility(View.GONE);
    }

    public void setChoiceToFace() {
        albumHeadTextview.setTextColor(getResources().getColor(R.color.custom_999999));
        albumExpressionTextview.setTextColor(getResources().getColor(R.color.custom_333333));
        albumHeadDivider.setVisibility(View.GONE);
        albumExpressionDivider.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.album_back_imageview, R.id.album_renshe_layout, R.id.album_expression_layout, R.id.album_edit_textview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.album_back_imageview:
                presenter.backButtonFinsh();
                break;
            case R.id.album_renshe_layout:
                presenter.tabToHead();
                // type is set after the presenter call, so during tabToHead it still holds the
                // previous tab's value.
                type = "face";
                break;
            case R.id.album_expression_layout:
                presenter.tabToExpression();
                type = "expression";
                break;
            case R.id.album_edit_textview:
                presenter.edit();
                break;
        }
    }

    /**
     * Builds a bottom sheet whose tip text and delete action both depend on type: "face" picks the
     * head wording and deleteHead, anything else picks the expression wording and
     * deleteFaceExpression.
     */
    public void displyaDeleteHintDialog() {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_album_delete, null);
        TextView delete = (TextView) contentView.findViewById(R.id.dialog_album_delete);
        TextView cancle = (TextView) contentView.findViewById(R.id.dialog_album_cancle);
        TextView tips = (TextView) contentView.findViewById(R.id.dialog_album_tips);
        if (type.equals("face")) {
            tips.setText("删除的头像无法恢复");
        }else{
            tips.setText("删除的表情无法恢复");
        }
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is read again when delete is tapped, not captured when the sheet was built.
                if (type.equals("face")) {
                    presenter.deleteHead();
                }else{
                    presenter.deleteFaceExpression();
                }
                bottomSheetDialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(contentView);
        bottomSheetDialog.show();
    }

    @Override
    public void click(int faceId, String url) {
        presenter.setCurrentChoiceId(faceId);
    }

    public void setEditToDelete() {
        // The edit icon becomes a delete icon tinted with custom_F46567; setEditToEdit restores
        // the edit icon and the custom_333333 tint.
        albumEditTextview.setImageResource(R.drawable.icon_delete);
        albumEditTextview.setColorFilter(getResources().getColor(R.color.custom_F46567));
    }

    public void setEditToEdit() {
        albumEditTextview.setImageResource(R.drawable.icon_edit);
        albumEditTextview.setColorFilter(getResources().getColor(R.color.custom_333333));
    }

    public RecyclerView getAlbumCommonRecyclerview() {
        return albumCommonRecyclerview;
    }

    public AlbumAdapter obtainRecyclerViewAdapter() {
        // Casts whatever adapter the grid holds; it returns null before createExpressionOrHead has
        // set one.
        return (AlbumAdapter) albumCommonRecyclerview.getAdapter();
    }

    @OnClick({R.id.album_back_imageview2, R.id.chosen_refresh_imageview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.album_back_imageview2:
                finish();
                break;
            case R.id.chosen_refresh_imageview:
                presenter.todo();
                break;
        }
    }
}
