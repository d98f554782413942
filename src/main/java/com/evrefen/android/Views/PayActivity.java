/*
 * Shows a grid of prices for a purchase and runs payment through the Alipay SDK. onCreate binds
 * the views, reads the gifPath extra, and creates a PayPresenter for this screen. It also loads a
 * GIF from YoApplication.userPinResultLibraryUrl plus that path. When createPayPriceList hands in
 * an adapter, tapping a price calls click, which stores the price, name and id and opens a bottom
 * sheet of payment methods. That sheet calls the presenter's aliPay or wetchaPay. goAli runs the
 * SDK call on a worker thread and posts its result map to mHandler, which shows the outcome on the
 * UI thread.
 */
package com.evrefen.android.Views;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Adapters.PayAdapter;
import com.evrefen.android.Commons.PayResult;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.PayPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Views.Interfaces.PayActivityAble;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Map;

public class PayActivity extends YoActivity implements PayActivityAble, PayAdapter.PayListClick {
  @BindView(R.id.pay_backbtn_imageview)
  ImageView payBackbtnImageview;//返回键
  @BindView(R.id.pay_gif_imageview)
  SimpleDraweeView payGifImageview;//动态图
  @BindView(R.id.pay_hint_textview)
  TextView payHintTextview;//支付提示
  @BindView(R.id.pay_money_recyclerview)
  RecyclerView payMoneyRecyclerview;//价格
  @BindView(R.id.pay_othermoney_textview)
  TextView payOthermoneyTextview; //其他价格
  BottomSheetDialog payWayChoiceDialog; //支付对话框
  private String gifPath = "";  //gif存储路径
  PayPresenter presenter;
  String price;
  String goodName;
  String goodId;
  /**
   * Message code for an SDK payment result; mHandler ignores any other what value.
   */
  private static final int SDK_PAY_FLAG = 1;
  @SuppressLint("HandlerLeak")
  private Handler mHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          String resultInfo = payResult.getResult();
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          Log.i("支付宝支付结果", resultInfo);
          // TextUtils.equals returns false when a null status is compared with "9000", so a
          // missing status falls into the failure branch.
          if (TextUtils.equals(resultStatus, "9000")) {
            Toast.makeText(PayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
          } else {
            Toast.makeText(PayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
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
    setContentView(R.layout.pay);
    ButterKnife.bind(this);
    //获取上个界面传过来的值
    gifPath = getIntent().getStringExtra("gifPath");
    presenter = new PayPresenter(this);
    //加载gif图
    Glide.with(PayActivity.this).load(YoApplication.userPinResultLibraryUrl+gifPath).into(payGifImageview);
  }
  @Override
  protected void onResume() {
    super.onResume();
    // Paired with the calls in onPause, so analytics times the screen from when it becomes visible
    // to when it is hidden.
    MobclickAgent.onPageStart("PayScreen");
    MobclickAgent.onResume(this);
  }
  @Override
  protected void onPause() {
    super.onPause();
    MobclickAgent.onPageEnd("PayScreen");
    MobclickAgent.onPause(this);
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    payBackbtnImageview = null;
    payGifImageview = null;
    payHintTextview = null;
    payMoneyRecyclerview = null;
    payOthermoneyTextview = null;
    // The dialog is dismissed before its reference is dropped, so it does not stay attached to the
    // destroyed activity's window.
    if (payWayChoiceDialog != null) {
      payWayChoiceDialog.dismiss();
    }
    payWayChoiceDialog = null;
    presenter = null;
  }

  @OnClick({R.id.pay_backbtn_imageview, R.id.pay_othermoney_textview})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.pay_backbtn_imageview:
        finish();
        break;
      case R.id.pay_othermoney_textview:
        break;
    }
  }

  /**
   * 底部弹出对话框
   */
  public void displayShareDialog() {
    // Builds a new dialog on every call and replaces the previous reference; click calls this each
    // time a price is chosen.
    payWayChoiceDialog = new BottomSheetDialog(this);
    //将该布局文件先转换为View
    View view = LayoutInflater.from(this).inflate(R.layout.dialog_payway, null);
    //获取取消按钮
    TextView cancle=(TextView)view.findViewById(R.id.dialog_cancle_textview);
    //获取支付宝按钮
    ImageView ali = (ImageView) view.findViewById(R.id.dialog_payway_ali_img);
    //获取微信按钮
    ImageView wechat=(ImageView)view.findViewById(R.id.dialog_payway_ali_wechat);
    //将该View设为BottomSheetDialog的布局view
    payWayChoiceDialog.setContentView(view);
    // Only cancel dismisses the sheet; tapping a payment method leaves it open while the presenter
    // goes on.
    cancle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        payWayChoiceDialog.dismiss();
      }
    });
    ali.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.aliPay();
      }
    });
    wechat.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        presenter.wetchaPay();
      }
    });
    //dialog的填充view显示到dialog
    payWayChoiceDialog.show();
  }
  /**
   * 调用支付宝支付
   */
  public void goAli(final String sign) {
    // payV2 blocks until the payment flow returns, so it runs on its own thread and the result is
    // sent back through mHandler.
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        PayTask alipay = new PayTask(PayActivity.this);
        Map<String, String> result = alipay.payV2(sign, true);
        Message msg = new Message();
        // Tagging the message with SDK_PAY_FLAG routes the map to the result branch of
        // handleMessage.
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };
    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  @Override
  public void createPayPriceList(PayAdapter payAdapter) {
    // Registers this screen so that taps on a price item come back through click.
    payAdapter.setPayListClick(this);
    // Prices are laid out in three columns that scroll vertically.
    payMoneyRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
    payMoneyRecyclerview.setAdapter(payAdapter);
  }

  public String getGoodName() {
    return goodName;
  }

  public String getGoodId() {
    return goodId;
  }

  public String getPrice() {
    return price;
  }

  @Override
  public void click(String price, String productName, String productId) {
    this.price = price;
    this.goodName = productName;
    this.goodId = productId;
    displayShareDialog();
  }

  public void setGifShowResource() {
    // Loads the GIF from a file at gifPath relative to the external storage root, whereas onCreate
    // loads it from the remote URL.
    File file = new File(Environment.getExternalStorageDirectory(), gifPath);
    Glide.with(PayActivity.this).load(file).into(payGifImageview);
  }
}
