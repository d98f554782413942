/*
 * Runs the album screen, which has two tabs, head and expression, that share one three-column
 * staggered grid. The AlbumPresenter, created in onCreate, drives the content and calls the public
 * methods here to toggle views, swap adapters, switch tab styling and show the delete dialog. Taps
 * on the tabs and the edit button reach the presenter only while the inherited isNetConnected flag
 * is true. The type field records the chosen tab, and later decides which delete the bottom-sheet
 * dialog performs. Adapter item callbacks land in click, jumpToShowBigImg and add. The add
 * callback starts a scanning activity, whose JSON result onActivityResult parses and passes to
 * presenter.addUserHead.
 */
package com.evrefen.android.Views;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.AlbumAdapter;
import com.evrefen.android.Adapters.ExpressionAdapter;
import com.evrefen.android.Beans.HeadBean;
import com.evrefen.android.Beans.HeadBeanNoAfter;
import com.evrefen.android.Commons.AutoViews.AutoToolbar;
import com.evrefen.android.Commons.MyStaggerLayoutManager;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Presenters.AlbumPresenter;
import com.evrefen.android.R;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * Implements both adapters' FaceShowGifClickAble callbacks, so the same methods serve whichever
 * adapter is currently installed in the grid.
 */
public class ExpreesionView  extends YoActivity implements AlbumAdapter.FaceShowGifClickAble,ExpressionAdapter.FaceShowGifClickAble
{
    @BindView(R.id.album_head_textview)
    TextView albumHeadTextview;     //人设用的textview
    @BindView(R.id.album_expression_textview)
    TextView albumExpressionTextview;       //表情用的textview
    @BindView(R.id.album_edit_textview)
    ImageView albumEditTextview;        //编辑按钮
    @BindView(R.id.dataview)
    LinearLayout dataview;
    AlbumPresenter presenter;
    @BindView(R.id.album_choice_tips)
    TextView albumChoiceTips;
    @BindView(R.id.album_common_recyclerview)
    RecyclerView albumCommonRecyclerview;
    @BindView(R.id.chosen_refresh_imageview)
    ImageView chosenRefreshImageview;
    @BindView(R.id.album_back_imageview2)
    ImageView albumBackImageview2;
    @BindView(R.id.smsauthenticationcode_toolbar2)
    AutoToolbar smsauthenticationcodeToolbar2;
    @BindView(R.id.no_net_retry_button)
    TextView noNetRetryButton;
    @BindView(R.id.no_net_image)
    ImageView noNetImage;
    @BindView(R.id.no_expression_image)
    ImageView noExpressionImage;
    @BindView(R.id.no_net_)
    RelativeLayout noNet;
    @BindView(R.id.album_content_layout)
    RelativeLayout albumContentLayout;
    @BindView(R.id.smsauthenticationcode_toolbar)
    AutoToolbar smsauthenticationcodeToolbar;
    @BindView(R.id.album_renshe_layout)
    RelativeLayout albumRensheLayout;
    @BindView(R.id.album_head_divider)
    View albumHeadDivider;
    @BindView(R.id.album_expression_divider)
    View albumExpressionDivider;
    @BindView(R.id.album_expression_layout)
    RelativeLayout albumExpressionLayout;
    @BindView(R.id.album_back_imageview)
    ImageView albumBackImageview;
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if(keyCode==KeyEvent.KEYCODE_BACK&&keyEvent.getRepeatCount()==0)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
    } ;

    /**
     * displayDataView and concealDataView are exact opposites. Either the data view is shown, or
     * the second toolbar and the refresh image are shown in its place.
     */
    public void displayDataView()
    {
        smsauthenticationcodeToolbar2.setVisibility(View.GONE);
        chosenRefreshImageview.setVisibility(View.GONE);
        dataview.setVisibility(View.VISIBLE);
    }
    public void concealDataView()
    {
        smsauthenticationcodeToolbar2.setVisibility(View.VISIBLE);
        chosenRefreshImageview.setVisibility(View.VISIBLE);
        dataview.setVisibility(View.GONE);
    }

    /**
     * The layout must be set before ButterKnife.bind, which looks the views up in it. The
     * presenter is built last, so every bound field is already set when it is constructed.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.album);
        ButterKnife.bind(this);
        presenter = new AlbumPresenter(this);
    }

    public TextView getNoNetRetryButton()
    {
        return noNetRetryButton;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng page start here pairs with the page end in onPause under the same page name,
        // so each visible period is counted once.
        MobclickAgent.onPageStart("ExpreesionView");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ExpreesionView");
        MobclickAgent.onPause(this);
    }

    public ImageView getNoNetImage()
    {
        return noNetImage;
    }
    public ImageView getNoExpressionImage()
    {
        return noExpressionImage;
    }
    public RelativeLayout getNoNet()
    {
        return noNet;
    }
    public RelativeLayout getAlbumContentLayout()
    {
        return albumContentLayout;
    }

    /**
     * Clears the header text views, among other fields. As a result, later presenter calls to
     * setChoiceToHead or setChoiceToFace hit their null checks and do nothing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        albumBackImageview=null;
        albumHeadTextview = null;
        albumHeadDivider=null;
        albumExpressionTextview = null;
        albumExpressionDivider=null;
        albumEditTextview = null;
        smsauthenticationcodeToolbar = null;
        albumChoiceTips = null;
        albumCommonRecyclerview = null;
        presenter=null;
        albumRensheLayout=null;
        albumExpressionLayout=null;

    }

    /**
     * Both overloads register this activity for item callbacks and install a fresh three-column
     * vertical grid. They replace whatever adapter was in the grid before.
     */
    public void createExpressionOrHead(AlbumAdapter adapter)
    {
        adapter.setFaceShowGifClickAble(this);
        albumCommonRecyclerview.setLayoutManager(new MyStaggerLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        albumCommonRecyclerview.setAdapter(adapter);
    }

    public void createExpressionOrHead(ExpressionAdapter adapter)
    {
        adapter.setFaceShowGifClickAble(this);
        albumCommonRecyclerview.setLayoutManager(new MyStaggerLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        albumCommonRecyclerview.setAdapter(adapter);
    }

    /**
     * Marks the head tab as selected: its label turns dark (color333333) while the expression
     * label turns grey (custom_999999), and only the head divider is shown. setChoiceToFace is the
     * mirror image.
     */
    public void setChoiceToHead()
    {
        if((albumHeadTextview!=null)&&(albumExpressionTextview!=null))
        {
            albumHeadTextview.setTextColor(getResources().getColor(R.color.color333333));
            albumExpressionTextview.setTextColor(getResources().getColor(R.color.custom_999999));

            albumHeadDivider.setVisibility(View.VISIBLE);
            albumExpressionDivider.setVisibility(View.GONE);


        }
    }
    public void setChoiceToFace()
    {
        if((albumHeadTextview!=null)&&(albumExpressionTextview!=null))
        {
            albumHeadTextview.setTextColor(getResources().getColor(R.color.custom_999999));
            albumExpressionTextview.setTextColor(getResources().getColor(R.color.color333333));

            albumHeadDivider.setVisibility(View.GONE);
            albumExpressionDivider.setVisibility(View.VISIBLE);


        }
    }

    /**
     * "face" marks the head tab, "expression" the expression tab. It follows the tab shown (a tab
     * switch while online, or a scan returning to the head tab), and it decides which delete the
     * dialog performs.
     */
    private String type="face";

    /**
     * Back always goes to the presenter. The two tabs and the edit button act only while
     * isNetConnected is true, and otherwise show an offline toast. A tab tap updates type only
     * after the presenter call.
     */
    @OnClick({R.id.album_back_imageview,R.id.album_renshe_layout, R.id.album_expression_layout, R.id.album_edit_textview})
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.album_back_imageview:
                presenter.backButtonFinsh();
                break;
            case R.id.album_renshe_layout:
                if(isNetConnected)
                {
                    presenter.tabToHead();
                    type="face";
                }
                else
                    Toast.makeText(this,"当前处于离线状态,无法操作",Toast.LENGTH_SHORT).show();
                break;

            case R.id.album_expression_layout:
                if(isNetConnected)
                {
                    presenter.tabToExpression();
                    type="expression";
                }
                else
                    Toast.makeText(this,"当前处于离线状态,无法操作",Toast.LENGTH_SHORT).show();
                break;
            case R.id.album_edit_textview:
                if (isNetConnected) {
                    presenter.edit();
                } else {
                    Toast.makeText(this, "当前处于离线状态,无法操作", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * Builds a new bottom sheet on each call. The warning text is chosen from type when the dialog
     * opens: the head message for "face", the expression message for anything else.
     */
    public void displyaDeleteHintDialog()
    {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_album_delete,null);

        TextView delete=view.findViewById(R.id.dialog_album_delete);
        TextView cancle=view.findViewById(R.id.dialog_album_cancle);
        TextView tips=view.findViewById(R.id.dialog_album_tips);
        if(type.equals("face"))
            tips.setText("删除的头像无法恢复");
        else
            tips.setText("删除的表情无法恢复");

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // type is read again at the moment delete is tapped, so the delete acts on the tab
                // recorded at that moment.
                if(type.equals("face"))
                    presenter.deleteHead();
                else
                    presenter.deleteFaceExpression();
                // The sheet closes right after the presenter call, whatever the result of the
                // delete.
                bottomSheetDialog.dismiss();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    @Override
    public void click(int faceId, String url) {
        presenter.setCurrentChoiceId(faceId);
    }

    @Override
    public void jumpToShowBigImg(String imageResource,String frontHair,String backHair,String allImageUrl) {
        Intent intent=new Intent(this, BigImageView.class);
        intent.putExtra("imageData",imageResource);
        intent.putExtra("front",frontHair);
        intent.putExtra("back",backHair);
        intent.putExtra("lll",allImageUrl);
        startActivity(intent);
    }

    @Override
    public void add() {
        Intent openCameraIntent = new Intent(this, MyCaptureActivity.class);
        startActivityForResult(openCameraIntent, 2000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==2000)
        {
            // If data is null, the scan handling is skipped but the 1110 check below still runs.
            // If the extras bundle is null, the method returns at once and the 1110 check is
            // skipped as well.
            if (null != data) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                if (bundle.getInt("result_type")== 1) {
                    // Catching RuntimeException covers three failures: a missing result string
                    // (contains on null), JSON that Gson cannot parse, and a URL too short for
                    // substring. All three end in the same failure toast.
                    try {
                    String result = bundle.getString("result_string");
                    Log.i("扫描结果",result);
                    // A result whose text contains "beihindHairUrl" is read as HeadBean with three
                    // URLs. Any other text is read as HeadBeanNoAfter, and an empty back-hair
                    // value is passed instead.
                    if(result.contains("beihindHairUrl"))
                    {
                        HeadBean headBean = new Gson().fromJson(result, HeadBean.class);
                        // Each URL loses its first 33 characters, the address BigImageView puts before
                        // the key, so each must be at least 33 long or substring throws. For example,
                        // a 40-character URL keeps only its last 7 characters.
                        presenter.addUserHead(headBean.getAllImageUrl().substring(33,headBean.getAllImageUrl().length()),headBean.getFrontHairUrl().substring(33,headBean.getFrontHairUrl().length()),headBean.getBeihindHairUrl().substring(33,headBean.getBeihindHairUrl().length()));
                    }
                    else
                    {
                        HeadBeanNoAfter headBean = new Gson().fromJson(result, HeadBeanNoAfter.class);
                        presenter.addUserHead(headBean.getAllImageUrl().substring(33,headBean.getAllImageUrl().length()),headBean.getFrontHairUrl().substring(33,headBean.getFrontHairUrl().length()),"");
                    }
                    } catch (RuntimeException e) {
                        Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                    }
                } else if (bundle.getInt("result_type") == 2) {
                    Toast.makeText(this, "解析二维码失败", Toast.LENGTH_LONG).show();
                }
            }
        }
        else
        {
            presenter.tabToHead();
            type="face";
        }

        // After a scan this check resets the tab a second time, so a 1110 result always ends on
        // the head tab.
        if(resultCode==1110)
        {
            presenter.tabToHead();
            type="face";
        }
    }

    /**
     * Swaps the icon of the edit button. setEditToEdit below puts the edit icon back.
     */
    public void setEditToDelete()
    {
        albumEditTextview.setImageResource(R.drawable.icon_delete);
    }
    public void setEditToEdit()
    {
        albumEditTextview.setImageResource(R.drawable.icon_edit);
    }

    public RecyclerView getAlbumCommonRecyclerview()
    {
        return albumCommonRecyclerview;
}
    /**
     * Only valid while createExpressionOrHead last installed an AlbumAdapter. With an
     * ExpressionAdapter installed, the cast throws ClassCastException, and the method below has
     * the mirror-image requirement.
     */
    public AlbumAdapter obtainRecyclerViewAdapter()
    {

        return (AlbumAdapter) albumCommonRecyclerview.getAdapter();

    }
    public ExpressionAdapter obtainRecyclerViewExpressionAdapter()
    {

        return (ExpressionAdapter)albumCommonRecyclerview.getAdapter();

    }

    @OnClick({R.id.album_back_imageview2, 2131820829, R.id.no_net_retry_button})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.album_back_imageview2:
                finish();
                break;
            case R.id.no_net_retry_button:
                // The retry is handed to the presenter, and it does not depend on isNetConnected.
                presenter.todo();
        }
    }
}
