/*
 * Shows a composed GIF loaded from the URL passed in, and offers a bottom-sheet dialog whose
 * choices come back to click as a label. "图片" writes ExpressionEditPresenter.mainBitmaps to a
 * JPEG. "视频" and "本地" first make sure the GIF is on disk at gifPath, downloading it from gifUrl if
 * needed, and then keep reports it or converts it to MP4 with FFmpeg. Any other label shares
 * gifUrl through ShareSDK. gifUrl and gifPath come from the launching intent, and shareDialog
 * holds the dialog last shown.
 */
package com.evrefen.android.View;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Presenter.ExpressionEditPresenter;
import com.evrefen.android.Presenter.TranslationShowGifReusltPresenter;
import com.evrefen.android.R;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.interafaces.TranslationShowGifResultAble;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.zhy.autolayout.AutoLayoutActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

/**
 * 合成结果界面: shows the composed GIF, shares it (微信, QQ, 微博, 钉钉) or saves it as an image, a video
 * or the GIF itself (图片, 视频, 本地).
 */
public class TranslationShowGifResultActivity extends AutoLayoutActivity implements TranslationShowGifResultAble, ShareDialogAdapter.ShareDialogClickListener {
    @BindView(R.id.translationshowgifresult_back_imageview)
    ImageView translationshowgifresultBackImageview;
    @BindView(R.id.translationshowgifresult_gif_imageview)
    ImageView translationshowgifresultGifImageview;
    @BindView(R.id.translationshowgifresult_share_button)
    Button translationshowgifresultShareButton;

    TranslationShowGifReusltPresenter presenter;
    private BottomSheetDialog shareDialog;
    private String gifUrl;      //合成表情的网络地址
    private String gifPath;     //合成表情的本地地址

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.translationshowgifresult);
        ButterKnife.bind(this);
        // Both extras are read once: gifUrl feeds display, download and sharing, while gifPath
        // feeds the local save and the MP4 output name.
        gifUrl = getIntent().getStringExtra("gif");
        gifPath = getIntent().getStringExtra("path");
        presenter = new TranslationShowGifReusltPresenter(this);
        setGifShowResource(gifUrl);
        // The binary is loaded here, before a video can be asked for from the share dialog.
        try {
            // Load failures are swallowed; a conversion that later fails is reported through
            // keep's own failure handling.
            FFmpeg.getInstance(this).loadBinary(new LoadBinaryResponseHandler());
        } catch (Exception e) {
        }
    }

    @Override
    public void setGifShowResource(String url) {
        Glide.with(this).load(url).asGif().into(translationshowgifresultGifImageview);
    }

    @OnClick({R.id.translationshowgifresult_back_imageview, R.id.translationshowgifresult_share_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.translationshowgifresult_back_imageview:
                finish();
                break;
            case R.id.translationshowgifresult_share_button:
                displayShareDialog();
                break;
        }
    }

    public void displayShareDialog() {
        // A new dialog is built on every tap and replaces the field, so click always dismisses the
        // one last shown.
        shareDialog = new BottomSheetDialog(this);
        shareDialog.setContentView(LayoutInflater.from(this).inflate(R.layout.layout_share_dialog, null));
        RelativeLayout cancel = (RelativeLayout) shareDialog.findViewById(R.id.layout_share_dialog_cancel);
        // The presenter is handed both recycler views and the cancel row, and the cancel listener
        // is set here.
        presenter.createShareDialogView((RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_one),
                (RecyclerView) shareDialog.findViewById(R.id.layout_share_recycerview_two), cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });
        shareDialog.show();
    }

    @Override
    public void click(final String name) {
        // Dismissed first, so the sheet closes whatever the chosen action.
        shareDialog.dismiss();
        if (name.equals("图片")) {
            // Named by the current time, so each save makes a new file: 1000 ms gives
            // Evrefen-gifs/1000_Main.jpg under external storage.
            File file = new File(Environment.getExternalStorageDirectory(), "/Evrefen-gifs/" + System.currentTimeMillis() + "_Main.jpg");
            try {
                // If the folder can't be made, opening the stream throws FileNotFoundException, an
                // IOException, which is only logged, and no toast appears.
                file.getParentFile().mkdirs();
                FileOutputStream out = new FileOutputStream(file);
                // Saves ExpressionEditPresenter's static mainBitmaps, not the GIF, as a JPEG at
                // quality 90.
                ExpressionEditPresenter.mainBitmaps.compress(Bitmap.CompressFormat.JPEG, 90, out);
                out.close();
                Toa.displayToastMessage(this, "成功保存到本地地址:" + file.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else if (name.equals("视频") || name.equals("本地")) {
            // the composed GIF's local file is removed once it is uploaded: both fetch it back first
            final File gif = new File(gifPath);
            // Already on disk, so no download is needed.
            if (gif.exists()) {
                keep(name);
                return;
            }
            // FileCallBack writes the download to gif's folder and name, which together make
            // gifPath, so keep finds the file there on success.
            OkHttpUtils.get().url(gifUrl).build().execute(new FileCallBack(gif.getParent(), gif.getName()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // name is final so the callback can pick the message: a save failure for 本地, a
                    // video failure for 视频.
                    Toa.displayToastMessage(TranslationShowGifResultActivity.this, name.equals("本地") ? "保存失败" : "视频生成失败");
                }

                @Override
                public void onResponse(File response, int id) {
                    keep(name);
                }
            });
        } else {
            Platform.ShareParams sp = new Platform.ShareParams();
            // Sent as an emoji for 微信 and as an image for the others, both pointing at gifUrl.
            sp.setShareType(name.equals("微信") ? Platform.SHARE_EMOJI : Platform.SHARE_IMAGE);
            sp.setTitle("Evrefen");
            sp.setText("看看我合成的表情");
            sp.setImageUrl(gifUrl);
            // 微信, QQ and 微博 map to their own platforms, and any other label falls through to
            // Dingding.
            ShareSDK.getPlatform(name.equals("微信") ? Wechat.NAME : name.equals("QQ") ? QQ.NAME
                    : name.equals("微博") ? SinaWeibo.NAME : Dingding.NAME).share(sp);
        }
    }

    /** Keeps the GIF now at gifPath (本地), or turns it into an MP4 beside it (视频). */
    private void keep(String name) {
        // 本地 needs no more work, because by now the GIF exists at gifPath.
        if (name.equals("本地")) {
            Toa.displayToastMessage(this, "成功保存到本地地址:" + gifPath);
            return;
        }
        // replace swaps every ".gif" in the path, so /x/a.gif becomes /x/a.mp4; a path without
        // ".gif" comes back unchanged.
        final String mp4 = gifPath.replace(".gif", ".mp4");
        try {
            FFmpeg ffmpeg = FFmpeg.getInstance(this);
            // -y overwrites an existing output, and yuv420p is the pixel format most MP4 players
            // expect; the run is asynchronous, and the handler reports the outcome.
            ffmpeg.execute(new String[]{"-y", "-i", gifPath, "-pix_fmt", "yuv420p", mp4}, new ExecuteBinaryResponseHandler() {
                @Override
                public void onSuccess(String message) {
                    Toa.displayToastMessage(TranslationShowGifResultActivity.this, "成功保存到本地地址:" + mp4);
                }

                @Override
                public void onFailure(String message) {
                    Toa.displayToastMessage(TranslationShowGifResultActivity.this, "视频生成失败");
                }
            });
        } catch (Exception e) {
            Toa.displayToastMessage(this, "视频生成失败");
        }
    }
}
