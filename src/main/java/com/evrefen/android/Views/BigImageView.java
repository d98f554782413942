/*
 * Shows one picture full screen and offers, through a bottom sheet, to share it to WeChat or QQ,
 * save it, or turn it into a QR code image. onCreate reads the picture's URI and three file names
 * from intent extras, and the sheet's actions use those fields. Saving runs on plain threads and
 * share results arrive through platform callbacks; both report outcomes by sending message codes
 * to the handler, which shows toasts or opens QRCodeShowView. The QR bitmap is also kept in a
 * static field before its file is written.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Beans.HeadBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class BigImageView extends YoActivity {
    /**
     * File names taken from the extras front, back and lll. The QR action appends each one to the
     * same URL prefix and puts the results in its JSON payload; nothing else in this class reads
     * them.
     */
    String all;
    String front;
    String back;
    @BindView(R.id.commontoolbar_backbutton)
    ImageView commontoolbarBackbutton;
    @BindView(R.id.commontoolbar_title)
    TextView commontoolbarTitle;
    @BindView(R.id.more_button)
    ImageView moreButton;
    @BindView(R.id.view_bigimage_imageview)
    SimpleDraweeView viewBigimageImageview;
    /**
     * URI string from the imageData extra. Fresco uses it for display, Glide for the QR image,
     * Picasso for saving, and both share actions pass it on, so all of them work from the same
     * source.
     */
    String imageData;
    /**
     * Set in the Glide callback before the save thread starts, so it already holds the newest QR
     * image when message 1 opens QRCodeShowView. Because it is static, it outlives this activity,
     * which finishes on that message.
     */
    public static Bitmap QRCodeBitmap;
    /**
     * Created while the activity is constructed on the main thread, so messages from the save
     * threads and share callbacks are handled there. Code 1 means the QR code was written (it is
     * shown next), 7 that the picture was saved. Codes 2 and 5 are share errors, 4 is a cancel and 6 is a share success.
     * Any other code is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Finishing here removes this screen from the back stack, so Back from the QR
                    // screen does not return to it.
                    Intent intent =new Intent(BigImageView.this,QRCodeShowView.class);
                    startActivity(intent);
                    finish();
                    Toast.makeText(BigImageView.this, "保存成功", Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(BigImageView.this, "微信未安装", Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(BigImageView.this, "QQ未安装", Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(BigImageView.this, "取消分享", Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(BigImageView.this, "出现未知错误", Toast.LENGTH_SHORT).show();
                    break;
                case 6:
                    Toast.makeText(BigImageView.this, "分享成功", Toast.LENGTH_SHORT).show();
                    break;
                case 7:
                    Toast.makeText(BigImageView.this, "保存成功", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_bigimage);
        ButterKnife.bind(this);
        // Uri.parse needs a non-null string, so the imageData extra must be present. The other
        // three extras are read only by the QR action.
        imageData = getIntent().getStringExtra("imageData");
        front = getIntent().getStringExtra("front");
        back = getIntent().getStringExtra("back");
        all = getIntent().getStringExtra("lll");
        // Auto-play makes an animated image such as a GIF start playing as soon as it loads.
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(imageData)).setAutoPlayAnimations(true).build();
        viewBigimageImageview.setController(mDraweeController);
        // Tapping the picture opens the same action sheet as the toolbar's more button.
        viewBigimageImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name matches the one ended in onPause, so the analytics can pair each visible
        // stretch of this screen.
        MobclickAgent.onPageStart("BigImageView");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("BigImageView");
        MobclickAgent.onPause(this);
    }

    /**
     * Draws the drawable at its intrinsic size onto a new bitmap. Width and height must both be
     * positive, because Bitmap.createBitmap rejects sizes of zero or less.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // A drawable that reports itself opaque gets RGB_565 at 2 bytes per pixel, and any other
        // gets ARGB_8888 at 4. A 400 by 400 opaque image therefore takes 320,000 bytes instead of
        // 640,000.
        Bitmap bitmap = Bitmap.createBitmap(w, h, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // setBounds must come before draw, or the drawable paints into whatever bounds it had
        // before.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Builds a new bottom sheet on every call, wires its five rows and shows it. Each action
     * dismisses the sheet itself; the share rows do so right after starting the share, without
     * waiting for its result.
     */
    public void showDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(BigImageView.this);
        dialog.setContentView(R.layout.dialog_bigimageview);
        final TextView shareWechat = (TextView) dialog.findViewById(R.id.dialog_share_wechat);
        final TextView shareQQ = (TextView) dialog.findViewById(R.id.dialog_share_qq);
        final TextView saveImage = (TextView) dialog.findViewById(R.id.dialog_save_image);
        final TextView cancle = (TextView) dialog.findViewById(R.id.dialog_cancle);
        TextView qrCode = (TextView) dialog.findViewById(R.id.dialog_save_qrcode);
        qrCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HeadBean headBean = new HeadBean("android", all, "http://p0d9pgakg.bkt.clouddn.com/" + front, "http://p0d9pgakg.bkt.clouddn.com/" + back);
                Gson gson = new Gson();
                String json = gson.toJson(headBean);
                String substring = json.substring(0, json.length()-1);
                String s = substring + "}";
                String s1="http://p0d9pgakg.bkt.clouddn.com/";
                // The encoded payload is written by hand as JSON with the keys type, allImageUrl,
                // beihindHairUrl and frontHairUrl, each URL being the prefix in s1 followed by a
                // file name. If an extra was missing, string concatenation puts the text null in
                // its place.
                String finalString="{\"type\":\"android\",\"allImageUrl\":\""+s1+all+"\",\"beihindHairUrl\":\""+s1+back+"\",\"frontHairUrl\":\""+s1+front+"\"}";
                // Glide loads the image asynchronously and calls onResourceReady on the main
                // thread. The QR bitmap is built there, and only the file write moves to a
                // background thread.
                Glide.with(BigImageView.this).load(imageData).into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                        // CodeUtils.createImage encodes finalString into a 400 by 400 bitmap. The
                        // loaded image, converted by drawableToBitmap, is passed as its bitmap
                        // argument.
                        final Bitmap mBitmap = CodeUtils.createImage(finalString, 400, 400, drawableToBitmap(resource));
                        QRCodeBitmap=mBitmap;
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    File pictureFile;
                                    File file = Environment.getExternalStorageDirectory();
                                    // mkdirs creates the whole Evrefen/EvrefenQRCode chain, so the
                                    // first save works even when neither folder exists yet.
                                    pictureFile = new File(file, "/Evrefen/EvrefenQRCode/");
                                    if (!pictureFile.exists()) {
                                        pictureFile.mkdirs();
                                    }
                                    // Files are named by the current time in milliseconds, for
                                    // example 1500000000000.jpg, so saves made in different
                                    // milliseconds get different files.
                                    pictureFile = new File(file, "/Evrefen/EvrefenQRCode/" + System.currentTimeMillis() + ".jpg");
                                    FileOutputStream fileOutputStream;
                                    try {
                                        fileOutputStream = new FileOutputStream(pictureFile);
                                        mBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                                        fileOutputStream.flush();
                                        fileOutputStream.close();
                                        // Message 1 is sent only after the stream closes without
                                        // error. On failure the stack trace is printed and no
                                        // message is sent, but the sheet is still dismissed.
                                        handler.sendEmptyMessage(1);
                                    } catch (FileNotFoundException e) {
                                        e.printStackTrace();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    }
                });
            }
        });
        shareWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(9);
                shareParams.setTitle("Evrefen");
                shareParams.setText("看看我合成的表情");
                shareParams.setImageUrl(imageData);
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("微信分享", "成功");
                        handler.sendEmptyMessage(6);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("微信分享", "失败");
                        // This Exception only carries a class name as its message. Comparing that
                        // name with the throwable's class name picks out the missing-client error
                        // without referring to that class directly.
                        Exception exception = new Exception("cn.sharesdk.wechat.utils.WechatClientNotExistException");
                        if (throwable.getClass().getName().equals(exception.getMessage())) {
                            throwable.printStackTrace();
                            // Both branches remove the stored account before reporting. The
                            // missing-client case sends 2 and any other error sends 5.
                            platform.removeAccount(true);
                            Log.i("微信", "错误了");
                            handler.sendEmptyMessage(2);
                        } else {
                            throwable.printStackTrace();
                            platform.removeAccount(true);
                            Log.i("微信", "错误了");
                            handler.sendEmptyMessage(5);
                        }
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        handler.sendEmptyMessage(4);
                    }
                });
                // share returns before the outcome is known. The result arrives later through the
                // listener, whose messages travel through the handler to the main thread.
                wechat.share(shareParams);
                dialog.dismiss();
            }
        });
        shareQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Platform.ShareParams shareParams = new Platform.ShareParams();
                // QQ gets only the image URI, with no title or text.
                shareParams.setImageUrl(imageData);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.i("QQ", "成功");
                        handler.sendEmptyMessage(6);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.i("QQ", "失败");
                        // Every QQ error is reported as code 5, whatever its cause.
                        handler.sendEmptyMessage(5);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        handler.sendEmptyMessage(4);
                    }
                });
                qq.share(shareParams);
                dialog.dismiss();
            }
        });
        saveImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picasso's get loads synchronously, which is why the whole save runs on a new
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Bitmap bitmap = Picasso.with(BigImageView.this).load(imageData).get();
                            File pictureFile;
                            File file = Environment.getExternalStorageDirectory();
                            pictureFile = new File(file, "/Evrefen-gifs/");
                            if (!pictureFile.exists()) {
                                // mkdir creates only the last folder level. That is enough here
                                // because its parent is the external storage root itself.
                                pictureFile.mkdir();
                            }
                            pictureFile = new File(file, "/Evrefen-gifs/" + System.currentTimeMillis() + ".jpg");
                            FileOutputStream fileOutputStream;
                            try {
                                fileOutputStream = new FileOutputStream(pictureFile);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                                handler.sendEmptyMessage(7);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // An IOException from Picasso skips both the save and this dismiss, so
                            // the sheet stays open and no message is sent.
                            dialog.dismiss();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Both toolbar controls reach this method through the generated binding. The more button opens
     * the action sheet and the back button closes the screen.
     */
    @OnClick({R.id.more_button, R.id.commontoolbar_backbutton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.more_button:
                showDialog();
                break;
            case R.id.commontoolbar_backbutton:
                finish();
                break;
        }
    }
}
