/*
 * Screen where the user enters an amount and pays through a bottom-sheet choice of payment method.
 * After ButterKnife binds the views, a text watcher enables the pay button only while the trimmed
 * input is non-empty, and clicking the button opens the dialog, whose two options call the
 * presenter. goAli runs the Alipay SDK call on a new thread and posts the result map to mHandler,
 * which shows a success or failure toast on the main thread. onCreate and onDestroy pair the
 * network receiver's register and unregister calls.
 */
package com.evrefen.android.View;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Presenter.CustomPayPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Commons.PayResult;
import com.zhy.autolayout.AutoLayoutActivity;

import java.util.Map;

public class CustomPayActivity extends AutoLayoutActivity {


    @BindView(R.id.loginsign_backbtn_imageview)
    ImageView loginsignBackbtnImageview;
    @BindView(R.id.loginsign_typebtn_textview)
    TextView loginsignTypebtnTextview;
    @BindView(R.id.custom_pay_money_tips)
    TextView customPayMoneyTips;
    @BindView(R.id.custom_pay_money_edittext)
    EditText customPayMoneyEdittext;
    @BindView(R.id.custom_pay_money_button)
    Button customPayMoneyButton;

    CustomPayPresenter presenter;
    String price;

    private BottomSheetDialog payWayChoiceDialog;

    /**
     * Value of msg.what that marks a payment result; goAli sets it, and handleMessage acts only on
     * it.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created in a field initializer while the activity is constructed on the main thread, so the
     * no-argument Handler binds to the main looper and handleMessage runs there, where toasts can
     * be shown.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    Log.i("支付宝支付结果",resultInfo);
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(CustomPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // Any other status, including a null one for which TextUtils.equals
                        // returns false, shows the failure toast.
                        Toast.makeText(CustomPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout, and bind must come before init, which uses the bound EditText.
        setContentView(R.layout.custonpay);
        ButterKnife.bind(this);
        init();

        // Registered here and unregistered in onDestroy with the same activity instance.
        NetOberverBroadCastReceiver.registerNetworkStateReceiver(this);

        presenter = new CustomPayPresenter(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        NetOberverBroadCastReceiver.unRegisterNetworkStateReceiver(this);

        loginsignBackbtnImageview = null;
        loginsignTypebtnTextview = null;
        customPayMoneyTips = null;
        customPayMoneyEdittext = null;
        customPayMoneyButton = null;

        // A dialog still showing when the activity is destroyed would leak its window; the null
        // check covers the case where the pay button was never clicked.
        if (payWayChoiceDialog != null) payWayChoiceDialog.dismiss();
        payWayChoiceDialog = null;
    }




    /**
     * Runs payV2 on a new thread because the call returns only when the payment flow ends; its
     * result map travels back to the main thread through mHandler as an SDK_PAY_FLAG message.
     */
    public void goAli(final String sign) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(CustomPayActivity.this);
                Map<String, String> result = alipay.payV2(sign, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    /**
     * Returns the trimmed field text, which can be empty and is not checked to be a number.
     */
    public String getPrice(){
        return customPayMoneyEdittext.getText().toString().trim();
    }

    @OnClick({R.id.loginsign_backbtn_imageview, R.id.custom_pay_money_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginsign_backbtn_imageview:
                finish();
                break;
            case R.id.custom_pay_money_button:

                // Does not read the amount here; the dialog's payment options hand control to the
                // presenter.
                displayPayWayChoiceDialog();
                break;
        }
    }

    public void init() {
        customPayMoneyEdittext.addTextChangedListener(new MyInputTextWatcher());
    }

    public class MyInputTextWatcher implements TextWatcher{

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The length is taken after trimming, as getPrice does, so whitespace-only input
            // leaves the button disabled.
            if (s.toString().trim().length() > 0){
                // For example " 5 " trims to "5", length 1, so the button is enabled; the button's
                // state changes only when the text changes.
                setPayButtonEnable();
            }else {
                setPayButtonUnEnable();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 展示支付方式选择框
     */
    public void displayPayWayChoiceDialog() {
        // A new dialog is built on each click and stored in payWayChoiceDialog, which the cancel
        // listener and onDestroy use.
        payWayChoiceDialog = new BottomSheetDialog(CustomPayActivity.this);
        // Inflating with a null parent means the layout root's own layout parameters are not
        // applied; setContentView below hands the view to the dialog.
        View view = LayoutInflater.from(CustomPayActivity.this).inflate(R.layout.dialog_payway, null);
        TextView cancle = (TextView) view.findViewById(R.id.dialog_cancle_textview);
        ImageView ali = (ImageView) view.findViewById(R.id.dialog_payway_ali_img);
        ImageView wechat = (ImageView) view.findViewById(R.id.dialog_payway_ali_wechat);

        payWayChoiceDialog.setContentView(view);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payWayChoiceDialog.dismiss();
            }
        });
        // Choosing a payment option leaves the dialog showing; only cancel or onDestroy dismisses
        // it.
        ali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.aliPay();
            }
        });
        wechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.wetchaPay();
            }
        });
        payWayChoiceDialog.show();
    }

    /**
     * The enabled and disabled states also swap the background drawable, so these two methods must
     * be changed together.
     */
    public void setPayButtonEnable(){
        customPayMoneyButton.setEnabled(true);
        customPayMoneyButton.setBackgroundResource(R.drawable.bg_red_full_square);
    }

    public void setPayButtonUnEnable(){
        customPayMoneyButton.setEnabled(false);
        customPayMoneyButton.setBackgroundResource(R.drawable.bg_gray_full_square);
    }
}
