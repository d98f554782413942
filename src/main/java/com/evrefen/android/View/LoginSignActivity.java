/*
 * Runs a combined login and sign-up screen whose starting mode comes from the launching intent,
 * with most decisions made in LoginSignPresenter. The activity serves that presenter as its view,
 * exposing input text and lengths, button enable state, and label changes for both modes. Clicks
 * on the main button, the third-party icons, quick login, the mode text and the problem text go to
 * presenter methods, while the back icon simply finishes. A bottom sheet offers help screens, a
 * result code of 1 from any launched screen switches to login and submits, and pressing Back twice
 * within two seconds exits the process. Loading feedback goes through static methods on the
 * network broadcast receiver.
 */
package com.evrefen.android.View;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.CustomViews.LoadingDialog;
import com.evrefen.android.Presenter.LoginSignPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.interafaces.LoginSignActivityAble;
import com.zhy.autolayout.AutoLayoutActivity;

public class LoginSignActivity extends AutoLayoutActivity implements LoginSignActivityAble
{

    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_typebtn_textview)
    TextView loginsignTypebtnTextview;
    @BindView(R.id.loginsign_logo_imageview)
    ImageView loginsignLogoImageview;
    @BindView(R.id.loginsign_accountmsg_edittext)
    EditText loginsignAccountmsgEdittext;
    @BindView(R.id.loginsign_passwordmsg_edittext)
    EditText loginsignPasswordmsgEdittext;
    @BindView(R.id.loginsign_lognsignbtn_button)
    Button loginsignLognsignbtnButton;
    @BindView(R.id.loginsign_problem_textview)
    TextView loginsignProblemTextview;
    @BindView(R.id.loginandsign_otherwayline)
    FrameLayout loginandsignOtherwayline;
    @BindView(R.id.loginsign_wechat)
    ImageView loginsignWechat;
    @BindView(R.id.loginsign_qq)
    ImageView loginsignQq;
    @BindView(R.id.loginsign_quicklogin)
    ImageView loginsignQuicklogin;

    /**
     * 代理层对象
     */
    LoginSignPresenter presenter;

    /**
     * 登陆，注册界面,默认从登陆界面进入
     */
    String viewType = "LOGIN";

    /**
     * 加载动画dialog
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loginsign);
        ButterKnife.bind(this);
        // Must follow setContentView, since setTranslucent reads the first child of the content
        // frame.
        setTranslucent(this);
        // getStringExtra returns null when no viewType extra is passed, so the LOGIN default lasts
        // only until here. The presenter is built afterwards, so the final value is already in
        // place if it reads it through getViewType.
        viewType = getIntent().getStringExtra("viewType");
        presenter = new LoginSignPresenter(this);
    }

    /**
     * 设置状态栏透明
     *
     * @param activity
     */
    public void setTranslucent(Activity activity)
    {
        // The same status-bar handling as in HelpAndReportActivity, here as an instance method;
        // below API 19 nothing changes.
        if (Build.VERSION.SDK_INT >= 19)
        {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity
                    .findViewById(android.R.id.content)).getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        }
    }

    public String getViewType()
    {
        return viewType;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

    }

    @Override
    protected void onPause()
    {
        super.onPause();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The dialog is dismissed before its reference is dropped so it does not outlive the
        // window.
        if (loadingDialog != null && loadingDialog.isShowing())
        {
            loadingDialog.dismiss();
            loadingDialog.setOnKeyListener(null);
        }
        loadingDialog = null;
        presenter = null;
        loginsignBackbtnImageview = null;
        loginsignTypebtnTextview = null;
        loginsignLogoImageview = null;
        loginsignAccountmsgEdittext = null;
        loginsignPasswordmsgEdittext = null;
        loginsignLognsignbtnButton = null;
        loginsignProblemTextview = null;
        loginandsignOtherwayline = null;
        loginsignWechat = null;
        loginsignQq = null;
        loginsignQuicklogin = null;
        viewType = null;
        keyListener = null;
        // Asks for a garbage collection after all the references are cleared; the runtime is free
        // to ignore the request.
        System.gc();
    }

    @OnClick({R.id.loginsign_backbtn_imageview, R.id.loginsign_lognsignbtn_button, R.id.loginsign_wechat, R.id.loginsign_qq, R.id.loginsign_problem_textview, R.id.loginsign_quicklogin, R.id.loginsign_typebtn_textview})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.loginsign_lognsignbtn_button:
                // One button serves both modes; which action runs is left to the presenter.
                presenter.loginSignBtnClickListener();
                break;
            case R.id.loginsign_wechat:
                presenter.wechatLogin();
                break;
            case R.id.loginsign_qq:
                presenter.qqLogin();
                break;
            case R.id.loginsign_quicklogin:
                presenter.quickLogin();
                break;
            case R.id.loginsign_typebtn_textview:
                // Tapping the top-right text asks the presenter to switch modes and relabel the
                // screen.
                presenter.changeRightUpTextButton();
                break;
            case R.id.loginsign_problem_textview:
                presenter.problemTextClickListener();
                break;
        }
    }

    public void toUserRules()
    {
        // Opens the user rules screen without waiting for a result.
        Intent sign = new Intent(this, UserRulersActivity.class);
        startActivity(sign);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on resultCode, not requestCode, so any screen started from here that
        // returns 1 triggers this. The mode is set back to login before the button handler runs so
        // that the handler acts in login mode.
        switch (resultCode)
        {
            case 1:
                presenter.changeViewTypeToLogin();
                presenter.loginSignBtnClickListener();
                break;
        }
    }

    /**
     * 双击退出程序
     */
    private long firstTimeClickBackButtonTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean result = false;
        // Only Back key-down events are handled here; other keys go straight to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getAction() == KeyEvent.ACTION_DOWN))
        {
            // Example: a first press at 10000 ms stores 10000 and consumes the key. A second press
            // at 11500 ms is only 1500 ms later, so the app finishes and exits, but one at 12500
            // ms is 2500 ms later and shows the toast again. Because the stored time starts at 0,
            // the first press always shows the toast.
            if (System.currentTimeMillis() - firstTimeClickBackButtonTime > 2 * 1000)
            {
                Toa.displayToastMessage(this, "再按一次退出程序");
                firstTimeClickBackButtonTime = System.currentTimeMillis();
                result = true;
            } else
            {
                finish();
                // Ending the process after finish closes every activity running in it.
                System.exit(0);
            }
        }
        // Keys not consumed above fall through to the default handling.
        if (!result)
        {
            result = super.onKeyDown(keyCode, event);
        }
        return result;

    }


    /**
     * 显示网络请求动画
     */
    @Override
    public void displayLoadingDialog()
    {
        // Shows the shared loading indicator through a static helper, passing this activity as the
        // context.
        NetOberverBroadCastReceiver.displayLoadingDialog(this);
    }

    /**
     * 隐藏网络请求动画
     */
    @Override
    public void concealLoadingDialog()
    {
        NetOberverBroadCastReceiver.concealLoadingDialog();
    }

    /**
     * 返回账户输入框字符
     *
     * @return
     */
    @Override
    public String obtainAccountMessage()
    {
        // Returns trimmed text, or an empty string once onDestroy has cleared the field, so late
        // presenter calls do not dereference null.
        return loginsignAccountmsgEdittext != null ? loginsignAccountmsgEdittext.getText().toString().trim() : "";
    }

    @Override
    public String obtainPasswordMessage()
    {
        return loginsignPasswordmsgEdittext != null ? loginsignPasswordmsgEdittext.getText().toString().trim() : "";
    }

    /**
     * 展示登陆界面上的对应问题dialog
     */
    @Override
    public void displayProblemDialog()
    {
        // A new bottom sheet is built on each call. Every option starts its screen and then
        // dismisses the sheet, and cancel only dismisses it.
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_dialog_login_problem, null);
        dialog.setContentView(contentView);

        /**
         * 获取控件
         */

        RelativeLayout resertPassword = (RelativeLayout) contentView.findViewById(R.id.layout_dialog_login_byphone);
        RelativeLayout helpAndReport = (RelativeLayout) contentView.findViewById(R.id.layout_dialog_login_helpandreport);
        RelativeLayout intentCheck = (RelativeLayout) contentView.findViewById(R.id.layout_dialog_login_networkcheck);
        RelativeLayout cancel = (RelativeLayout) contentView.findViewById(R.id.layout_dialog_login_cancel);

        /**
         * 控件事件绑定
         */
        resertPassword.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(LoginSignActivity.this, BingPhoneActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        helpAndReport.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(LoginSignActivity.this, HelpAndReportActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        intentCheck.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(LoginSignActivity.this, NetworkCheckActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * 界面上的有问题？字样处理
     */
    @Override
    public void changeProblemTextViewToShowProblem()
    {
        if (loginsignProblemTextview != null)
        {
            loginsignProblemTextview.setText(getResources().getText(R.string.gotaproblem));
        }
    }

    @Override
    public void changeProblemTextViewToShowSignProblem()
    {
        // The cyan colour covers the characters from index 7 up to but not including the last one;
        // for example, a 20-character string colours indices 7 to 18. The string needs at least 8
        // characters, because with fewer the end falls before the start and setSpan throws.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.signruler));
        ForegroundColorSpan cyan = new ForegroundColorSpan(getResources().getColor(R.color.custom_7ee6e9));
        spannableString.setSpan(cyan, 7, spannableString.length() - 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        if (loginsignProblemTextview != null)
            loginsignProblemTextview.setText(spannableString);
    }

    /**
     * 登陆，注册按钮设置成可点击/不可点击
     */
    @Override
    public void loginSignButtonEnable()
    {
        // The null checks here and in the label setters below let the presenter call them after
        // onDestroy, when they have no effect.
        if (loginsignLognsignbtnButton != null)
        {
            loginsignLognsignbtnButton.setBackgroundResource(R.drawable.bg_cyan_button);
            loginsignLognsignbtnButton.setEnabled(true);
        }
    }

    @Override
    public void loginSignButtonUnEnable()
    {
        if (loginsignLognsignbtnButton != null)
        {
            loginsignLognsignbtnButton.setBackgroundResource(R.drawable.bg_gray_button);
            loginsignLognsignbtnButton.setEnabled(false);
        }
    }

    /**
     * 右上角字样改成登陆
     */
    @Override
    public void changeRightUpTextToLogin()
    {
        if (loginsignTypebtnTextview != null)
            loginsignTypebtnTextview.setText(getResources().getText(R.string.login));
    }

    /**
     * 右上角字样改成注册
     */
    @Override
    public void changeRightUpTextToSign()
    {
        if (loginsignTypebtnTextview != null)
            loginsignTypebtnTextview.setText(getResources().getText(R.string.sign));
    }

    /**
     * 登陆注册按钮字样改成登陆
     */
    @Override
    public void changeLoginSignBtnTextToLogin()
    {
        if (loginsignLognsignbtnButton != null)
            loginsignLognsignbtnButton.setText(getResources().getText(R.string.login));
    }

    /**
     * 登陆注册按钮字样改成注册
     */
    @Override
    public void changeLoginSignBtnTextToSign()
    {
        if (loginsignLognsignbtnButton != null)
            loginsignLognsignbtnButton.setText(getResources().getText(R.string.sign));
    }

    /**
     * 获取账户输入框输入字符长度
     *
     * @return
     */
    @Override
    public int obtainAccountMsgLength()
    {
        // Counts the trimmed text, so "  ab " gives 2; returns 0 after the field is cleared.
        return loginsignAccountmsgEdittext != null ? loginsignAccountmsgEdittext.getText().toString().trim().length() : 0;
    }

    /**
     * 获取密码输入框输入字符长度
     *
     * @return
     */
    @Override
    public int obtainPasswordMsgLength()
    {
        return loginsignPasswordmsgEdittext != null ? loginsignPasswordmsgEdittext.getText().toString().trim().length() : 0;
    }

    /**
     * 获取账号输入框
     *
     * @return
     */
    @Override
    public EditText obtainAccountEditTextWeight()
    {
        // Returns null after onDestroy has cleared the field.
        return loginsignAccountmsgEdittext;
    }

    /**
     * 获取密码输入框
     *
     * @return
     */
    @Override
    public EditText obtainPasswordEditTextWeight()
    {
        return loginsignPasswordmsgEdittext;
    }

    /**
     * Dialog监听，屏蔽物理返回键
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener()
    {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
        {
            // Consumes only the first Back event, with a repeat count of 0; held repeats and all
            // other keys are left to the dialog's default handling.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
            {
                return true;

            } else
            {
                return false;
            }
        }
    };

}
