/*
 * Shows a finished GIF and offers actions on it: paying, sharing, saving the GIF, saving a still
 * image, or exporting a video. The GIF path comes from the launching intent and is previewed with
 * Fresco. Every action except close first checks the inherited login flag and otherwise opens the
 * login screen. Video export chains FFmpeg jobs: five GIF-to-MP4 conversions, then five MP4-to-TS
 * remuxes, then one concat into a timestamped MP4. Each stage is started from the shared onFinish
 * handler once the previous stage's five jobs have finished, and the intermediate MP4 and TS files
 * are deleted whenever the activity stops, while the concatenated result is kept.
 */
package com.evrefen.android.Views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.util.Log;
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

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Presenters.MakeAnExpressionPresenter;
import com.evrefen.android.R;
import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class MakeAnExpressionSuccessView extends YoActivity {

    /**
     * File for gifFilePath; the preview loads from it, and the local-save action only checks that
     * it exists.
     */
    File gif;
    String gifFilePath;
    /**
     * Passed through unchanged as the "gifPath" extra to the pay and share screens; it is not used
     * for the preview.
     */
    private String intentGifPath;
    Intent intent;
    @BindView(R.id.makeanexpressionsuccess_close)
    ImageView makeanexpressionsuccessClose;
    @BindView(R.id.makeanexpression_gif)
    SimpleDraweeView makeanexpressionGif;
    @BindView(R.id.makeanexpressionsuccess_wallet_layout)
    RelativeLayout makeanexpressionsuccessWalletLayout;
    @BindView(R.id.makeanexpressionsuccess_more_operations)
    ImageView makeanexpressionsuccessMoreOperations;
    @BindView(R.id.makeanexpressionsuccess_share_layout)
    RelativeLayout makeanexpressionsuccessShareLayout;
    @BindView(R.id.makeanexpressionsuccess_layout)
    LinearLayout makeanexpressionsuccessLayout;
    FFmpeg ffmpeg;
    /**
     * Holds outfile0.mp4 to outfile4.mp4 under dictoryName and is filled once in onCreate;
     * composeVideo and deleteTsAndMa4File index it 0 to 4 directly, so it must keep exactly five
     * entries.
     */
    ArrayList<String> mp4FileNameList = new ArrayList<>();
    /**
     * Either empty or holding the five paths 0.ts to 4.ts, because mp4ToTs adds all five in one
     * loop.
     */
    ArrayList<String> mp4FileTsList = new ArrayList<>();
    /**
     * Built when the activity object is constructed, from the external storage root; every
     * intermediate and final video is written here.
     */
    String dictoryName = Environment.getExternalStorageDirectory() + "/Gifitii/GifitiiGif/";
    public int amount = 0;
    public int tsAmount = 0;
    /**
     * Cleared by the first successful local save, so the saved-path snackbar appears only once per
     * activity instance.
     */
    public boolean needToDeleteFileWhenRemoveApp = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.makeexpresionsuccess);
        ButterKnife.bind(this);
        // Both extras are read without defaults; the new File below requires gifFilePath to be
        // non-null.
        gifFilePath = getIntent().getStringExtra("gifFilePath");
        intentGifPath = getIntent().getStringExtra("gifPath");
        gif = new File(gifFilePath);
        DraweeController mDraweeController =
                Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.fromFile(gif))
                        .setAutoPlayAnimations(true) //加载完成后自动播放动画
                        .build();
        makeanexpressionGif.setController(mDraweeController);
        // The FFmpeg binary is loaded here, before any export can be started from the menu.
        ffmpeg = FFmpeg.getInstance(this);
        loadFFMpegBinary();
        createSaveMp4AddressList();
    }

    /**
     * 讲ffmpeg 编译好的动态库动态地加载进手机，并且进行监听
     */
    private void loadFFMpegBinary() {
        // A load failure, reported either through onFailure or as FFmpegNotSupportedException,
        // produces no output.
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onFailure() {
                }
            });
        } catch (FFmpegNotSupportedException e) {
        }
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
        // Runs each time the activity stops, including when it opens the pay, share or login
        // screen, so the intermediate files are removed at those points too.
        deleteTsAndMa4File();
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
     * 创建mp4存储路径列表
     */
    private void createSaveMp4AddressList() {
        // Five copies of the same GIF are converted, and their TS forms are later concatenated, so
        // the exported video plays the GIF five times in a row.
        for (int i = 0; i < 5; i++) {
            String order = dictoryName + "outfile" + i + ".mp4";
            mp4FileNameList.add(order);
        }
    }

    /**
     * 视频合成：将gif转换成mp4
     */
    private void composeVideo() {
        // Creates the output folder first, because FFmpeg cannot write into a folder that does not
        // exist.
        new File(dictoryName).mkdirs();
        for (int i = 0; i < 5; i++) {
            // scale=420:-2 sets the width to 420 and picks the height that keeps the aspect ratio,
            // rounded to an even number as yuv420p needs; for example, a 300x200 GIF becomes
            // 420x280. The command is split on single spaces, so gifFilePath and dictoryName must
            // not contain spaces.
            String cmd = "-f gif -i " + gifFilePath + " -vf scale=420:-2,format=yuv420p " + mp4FileNameList.get(i);
            String[] command = cmd.split(" ");
            // Jobs are queued back to back; their onFinish callbacks drive the rest of the export.
            execFFmpegBinary(command);
        }
    }

    /**
     * 各种命令，的执行
     *
     * @param command
     */
    private void execFFmpegBinary(String[] command) {
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onFailure(String s) {
                    Log.i("ffmpet转换", "失败了");
                }

                @Override

                public void onSuccess(String s) {
                    Log.i("ffmpet转换", "成功了");
                }

                @Override
                public void onProgress(String s) {
                }

                @Override
                public void onStart() {
                    Log.i("ffmpet转换", "开始了");
                }

                // The same handler logic runs for every command, so amount counts every finished
                // command from the start of this activity, and tsAmount counts those finished
                // after the TS conversions were queued. Each is pushed past 5
                // after its branch fires, so each branch runs at most once per activity instance.
                // The counters are never reset.
                @Override
                public void onFinish() {
                    Log.i("ffmpet转换", "结束了");
                    amount++;
                    // Trace: finishes 1 to 5 raise amount to 5, which queues the TS jobs and bumps
                    // amount to 6; the TS finishes then raise amount to 7 through 11 and tsAmount
                    // to 1 through 5.
                    if (amount == 5) {
                        mp4ToTs();
                        amount++;
                    } else if (amount > 6) {
                        tsAmount++;
                    }
                    // The check sits outside the else so it sees the increment just made; bumping
                    // tsAmount to 6 before calling tsToMa4 stops a later onFinish from starting a
                    // second concat.
                    if (tsAmount == 5) {
                        tsAmount++;
                        tsToMa4();
                    }
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
        }
    }

    /**
     * ts文件和mp4文件的删除
     */

    public void deleteTsAndMa4File() {
        // Deletes by index 0 to 4; File.delete returns false for a file that was never created, so
        // this can run before any export.
        for (int i = 0; i < 5; i++) {
            File tempFile = new File(mp4FileNameList.get(i));
            tempFile.delete();
            // The TS paths exist only after mp4ToTs has run; the concatenated output is in neither
            // list, so it is kept.
            if (mp4FileTsList.size() > 0) {
                File tempTsFile = new File(mp4FileTsList.get(i));
                tempTsFile.delete();
            }

        }
    }

    /**
     * 将mp4转换成ts
     */
    private void mp4ToTs() {
        for (int i = 0; i < mp4FileNameList.size(); i++) {
            // -vcodec copy and -acodec copy remux without re-encoding, and h264_mp4toannexb
            // rewrites the H.264 stream into the Annex B form that MPEG-TS carries; index 2, for
            // example, writes dictoryName + "2.ts".
            String c = "-i " + mp4FileNameList.get(i) + " -vcodec copy -acodec copy -vbsf h264_mp4toannexb " + dictoryName
                    + i + ".ts";
            String[] command = c.split(" ");
            execFFmpegBinary(command);
            // The path is recorded when the job is queued, not when it finishes; tsToMa4 reads
            // this list only after all five TS jobs have ended.
            mp4FileTsList.add(dictoryName + i + ".ts");
        }
    }

    /**
     * ts转换成mp4
     */
    private void tsToMa4() {
        // Joins the TS paths with "|" for FFmpeg's concat protocol, e.g. a.ts|b.ts|c.ts; the empty
        // check keeps a separator from leading the string.
        String cnTs = "";
        for (int i = 0; i < mp4FileTsList.size(); i++) {
            String temp = mp4FileTsList.get(i);
            if (cnTs.equals("")) {
                cnTs = temp;
            } else {
                cnTs = cnTs + "|" + temp;
            }
        }
        // Named with the current time in milliseconds, so each export gets its own file.
        final String outputPath = dictoryName + System.currentTimeMillis() + ".mp4";
        // Stream copy again; aac_adtstoasc converts any ADTS AAC audio into the form MP4 stores.
        String c = "-i concat:" + cnTs + " -acodec copy -vcodec copy -absf aac_adtstoasc " + outputPath;
        String[] command = c.split(" ");
        try {
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                @Override
                public void onSuccess(String s) {
                    Toast.makeText(MakeAnExpressionSuccessView.this, "成功保存到本地地址:" + outputPath, Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onFinish() {
                    // onFinish runs after either success or failure, so the loading dialog opened
                    // by the video action closes in both cases.
                    concealLoadingView();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            concealLoadingView();
        }
    }

    /**
     * Holds the most recently shown dialog; each displayLoadingView call replaces it, so
     * concealLoadingView dismisses only the latest one.
     */
    private AlertDialog progressDialog;

    public void displayLoadingView() {
        progressDialog = new AlertDialog
                .Builder(this)
                .setView(LayoutInflater.from(this).inflate(R.layout.autoprogress, null))
                .show();
    }

    /**
     * Requires displayLoadingView to have run first, since progressDialog starts as null.
     */
    public void concealLoadingView() {
        progressDialog.dismiss();
    }

    @OnClick({R.id.makeanexpressionsuccess_close, R.id.makeanexpressionsuccess_wallet_layout, R.id.makeanexpressionsuccess_more_operations, R.id.makeanexpressionsuccess_share_layout})
    public void onViewClicked(View view) {
        // Close finishes without a login check; the other three actions open LoginView when
        // isLogin, inherited from the base activity, is false.
        switch (view.getId()) {
            case R.id.makeanexpressionsuccess_close:
                finish();
                break;
            case R.id.makeanexpressionsuccess_wallet_layout:
                if (isLogin){
                    intent = new Intent(MakeAnExpressionSuccessView.this, PayActivity.class);
                    intent.putExtra("gifPath", intentGifPath);
                    startActivity(intent);
                }else {
                    intent = new Intent(MakeAnExpressionSuccessView.this,LoginView.class);
                    startActivity(intent);
                }
                break;
            case R.id.makeanexpressionsuccess_more_operations:
                // A fresh bottom sheet and fresh listeners are built on every tap of the more
                // button.
                final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(MakeAnExpressionSuccessView.this);
                View bottomDialogView = LayoutInflater.from(MakeAnExpressionSuccessView.this).inflate(R.layout.layout_moreoperations, null);
                bottomSheetDialog.setContentView(bottomDialogView);
                TextView cancle = bottomDialogView.findViewById(R.id.layout_more_operations_cancle);
                LinearLayout local = bottomDialogView.findViewById(R.id.layout_more_operations_local);
                LinearLayout video = bottomDialogView.findViewById(R.id.layout_more_operations_video);
                LinearLayout image = bottomDialogView.findViewById(R.id.layout_more_operations_image);
                local.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLogin) {
                            displayLoadingView();
                            // Nothing is copied: the GIF already sits at gifFilePath, so this
                            // action only confirms the file exists and reports that path.
                            if (!gif.exists()) {
                                Snackbar.make(makeanexpressionsuccessLayout, "保存失败", Snackbar.LENGTH_SHORT).show();
                                concealLoadingView();
                            } else {
                                if (needToDeleteFileWhenRemoveApp) {
                                    needToDeleteFileWhenRemoveApp = false;
                                    Snackbar.make(makeanexpressionsuccessLayout, "成功保存到本地地址:" + gifFilePath, Snackbar.LENGTH_SHORT).show();
                                }
                                concealLoadingView();
                            }
                            bottomSheetDialog.dismiss();
                        } else {
                            // When logged out, the sheet stays open behind the login screen, since
                            // dismiss is called only in the logged-in branch.
                            intent = new Intent(MakeAnExpressionSuccessView.this, LoginView.class);
                            startActivity(intent);
                        }

                    }
                });
                video.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLogin) {
                            displayLoadingView();
                            // Returns at once after queueing the GIF-to-MP4 jobs; the loading
                            // dialog stays up until the final concat job in tsToMa4 finishes.
                            composeVideo();
                            bottomSheetDialog.dismiss();
                        } else {
                            intent = new Intent(MakeAnExpressionSuccessView.this, LoginView.class);
                            startActivity(intent);
                        }

                    }
                });
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLogin) {
                            displayLoadingView();
                            // Saves the static bitmap held by MakeAnExpressionPresenter rather
                            // than a frame read from the GIF file.
                            saveBitmapToSD(MakeAnExpressionPresenter.mainBitmap);
                            bottomSheetDialog.dismiss();
                        } else {
                            intent = new Intent(MakeAnExpressionSuccessView.this, LoginView.class);
                            startActivity(intent);
                        }
                    }
                });
                cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isLogin) {
                            // Even cancel sends a logged-out user to LoginView instead of closing
                            // the sheet.
                            bottomSheetDialog.dismiss();
                        } else {
                            intent = new Intent(MakeAnExpressionSuccessView.this, LoginView.class);
                            startActivity(intent);
                        }
                    }
                });
                bottomSheetDialog.show();
                break;
            case R.id.makeanexpressionsuccess_share_layout:
                if (isLogin) {
                    intent = new Intent(MakeAnExpressionSuccessView.this, GifShareWindowView.class);
                    intent.putExtra("gifPath", intentGifPath);
                    startActivity(intent);
                } else {
                    intent = new Intent(MakeAnExpressionSuccessView.this, LoginView.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 保存图片到SD卡
     */
    public void saveBitmapToSD(Bitmap bt) {
        File path = Environment.getExternalStorageDirectory();// 创建file对象用于存储位图
        // The name is timestamp + "_Main.jpg" under Evrefen/EvrefenGif. If that folder does not
        // exist, FileOutputStream throws FileNotFoundException.
        File file = new File(path, "Evrefen/EvrefenGif/" + System.currentTimeMillis() + "_Main.jpg");
        FileOutputStream out = null;// 创建FileOutputStream对象
        try {
            // 创建文件输出流对象用来向文件中写入数据
            out = new FileOutputStream(file);
            // 将bitmap压缩成指定格式的图片并将其写到文件输出流中
            bt.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            // The toast and the dialog dismissal run only after the write has completed; both
            // catch blocks just print the stack trace.
            Toast.makeText(MakeAnExpressionSuccessView.this, "成功保存到本地地址:" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
            concealLoadingView();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
