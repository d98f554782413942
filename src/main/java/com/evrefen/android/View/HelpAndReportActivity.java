/*
 * Shows a help-and-report screen where the user picks a problem from a list, types details and a
 * phone number, and submits them. The activity is the view half of a presenter pair: it builds
 * HelpAndReportPresenter after binding its views and exposes the methods that presenter can call,
 * for installing the list adapter, enabling the commit button, updating the remaining-characters
 * hint, and reading both inputs and the selected id. A row tap records the chosen problem id
 * through click, and the commit click hands control to the presenter.
 */
package com.evrefen.android.View;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Adapters.HelpAndReportAdapter;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.HelpAndReportPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.interafaces.HelpAndReportActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

public class HelpAndReportActivity extends AutoLayoutActivity implements HelpAndReportActivityAble, HelpAndReportAdapter.HelpAndReportAdapterClickListener
{
    @BindView(R.id.helpandreport_backicon_imageview)
    public ImageView helpandreportBackiconImageview;
    @BindView(R.id.helpandreport_problemlist_recyclerview)
    public RecyclerView helpandreportProblemlistRecyclerview;
    @BindView(R.id.helpandreport_problemdetail_edittext)
    public EditText helpandreportProblemdetailEdittext;
    @BindView(R.id.helpandreport_caninputamount_textview)
    public TextView helpandreportCaninputamountTextview;
    @BindView(R.id.helpandreport_phonenumber_edittext)
    public EditText helpandreportPhonenumberEdittext;
    @BindView(R.id.helpandreport_commit_button)
    public Button helpandreportCommitButton;

    /**
     * 当前选中的问题
     */
    private int currentId=0;

    /**
     * Set only when the running instance is exactly HelpAndReportActivity and cleared in
     * onDestroy; the commit branch of onClick calls through it.
     */
    HelpAndReportPresenter presenter;

    /**
     * A new dialog is assigned here on every displayLoading call.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.helpandreport);
        // Fills the @BindView fields and wires the back icon and commit button to onClick, so it
        // must follow setContentView.
        ButterKnife.bind(this);
        // setTranslucent reads the first child of the content frame, so the layout has to be
        // inflated before this call.
        setTranslucent(this);

        // The presenter is created last because it receives this activity, whose views are already
        // bound by now.
        if (getClass() == HelpAndReportActivity.class) presenter=new HelpAndReportPresenter(this);
    }

    /**
     * On API 19 and above, makes the status bar translucent and has the layout root fit system
     * windows so its content is padded below the bar; on lower levels nothing changes.
     */
    public static void setTranslucent(Activity activity)
    {
        if (Build.VERSION.SDK_INT >= 19)
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity
                    .findViewById(android.R.id.content)).getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        presenter=null;
        helpandreportBackiconImageview=null;
        helpandreportProblemlistRecyclerview=null;
        helpandreportProblemdetailEdittext=null;
        helpandreportCaninputamountTextview=null;
        helpandreportPhonenumberEdittext=null;
        helpandreportCommitButton=null;
        // The dialog is dismissed before its reference is dropped so it does not stay attached to
        // the finished window.
        if (loadingDialog != null) { loadingDialog.dismiss(); }
        loadingDialog=null;
    }

    @OnClick({R.id.helpandreport_backicon_imageview, R.id.helpandreport_commit_button})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.helpandreport_backicon_imageview:
                finish();
                             break;
            case R.id.helpandreport_commit_button:
                   // Submission is left entirely to the presenter, which can read the inputs
                   // through the getters and getCurrentId below.
                   presenter.callbackProblem();

                break;
        }
    }

    /**
     * 处理helpandreportadapter
     * @param adapter
     */
    @Override
    public void createHelpAndReportAdapter(HelpAndReportAdapter adapter)
    {
        // Registers this activity for row taps, which arrive in click; the vertical
        // LinearLayoutManager gives a single scrolling column.
        adapter.setHelpAndReportAdapterClickListener(this);
        helpandreportProblemlistRecyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        helpandreportProblemlistRecyclerview.setAdapter(adapter);
    }

    public void displayLoading()
    {
        loadingDialog=new LoadingDialog(this, R.style.LoadingDialogStyle, R.drawable.login_loading, false, false);
        loadingDialog.show();
    }

    public void concealLoading()
    {
        // Dismisses only when a dialog exists and is showing; in every other case the call has no
        // effect.
        if(loadingDialog!=null)
        {
            if(loadingDialog.isShowing())
            {
                loadingDialog.dismiss();
            }
            else
            {
                return;
            }
        }
        else
        {
            return;
        }
    }

    /**
     * 设置按钮为激活状态
     */
    @Override
    public void commitButtonEnable()
    {
        // Enabled state and background change together so the cyan look matches a clickable
        // button.
        helpandreportCommitButton.setEnabled(true);
        helpandreportCommitButton.setBackgroundResource(R.drawable.bg_cyan_button);
    }

    /**
     * 设置按钮为非激活状态
     */
    @Override
    public void commitButtonUnEnable()
    {
        helpandreportCommitButton.setEnabled(false);
        helpandreportCommitButton.setBackgroundResource(R.drawable.bg_gray_button);
    }

    @Override
    public void changeInputAmountHint(int amount)
    {
        // For example, an amount of 5 yields the hint 还可以输入5个字; the count itself is worked out by
        // the caller.
        helpandreportCaninputamountTextview.setText("还可以输入"+amount+"个字");
    }

    public EditText getHelpandreportProblemdetailEdittext()
    {
        return helpandreportProblemdetailEdittext;
    }

    public EditText getHelpandreportPhonenumberEdittext()
    {
        return helpandreportPhonenumberEdittext;
    }

    /**
     * 回传选中的问题id
     * @param problemId
     */
    @Override
    public void click(int problemId, String problemName)
    {
        // Shows the raw id as a toast, then stores it as the current selection; problemName is not
        // used.
        Toa.displayToastMessage(this,String.valueOf(problemId));
        currentId=problemId;
    }

    /**
     * Returns 0 until a row has been tapped.
     */
    public int getCurrentId()
    {
        return currentId;
    }
}
