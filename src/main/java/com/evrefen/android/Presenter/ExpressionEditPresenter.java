/*
 * Drives an editing screen that lays stickers over an animated expression's frames, turns the
 * rendered frames into a GIF, uploads it and registers it with the server. On construction the
 * presenter checks the network, then init fetches the frame list while requestHeadrsData fills the
 * head picker. Each frame is loaded as a bitmap by Glide: the main frame goes through the handler
 * to build the sticker layers, and every other frame fills gifBitmapList, haveHead and
 * everyZhenCompase, keyed by frame id. compose renders each stored frame through the sticker view
 * and scales it to 300x300, and composeGif encodes the result on the thread pool. Success chains
 * to uploadImageToQINiu (token request, then upload) and then addComposeExpression, which shows
 * the result and restores the back body sticker. The three frame maps are filled asynchronously,
 * so compose assumes every frame load has already completed.
 */
package com.evrefen.android.Presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evrefen.android.Adapters.HeadAdapter;
import com.evrefen.android.Bean.AvatarBean;
import com.evrefen.android.Bean.CommitExpressionBean;
import com.evrefen.android.Bean.GifBean;
import com.evrefen.android.Bean.MyEveryExpressionBean;
import com.evrefen.android.Bean.TempCallBack;
import com.evrefen.android.Bean.UploadQINIUTokenBean;
import com.evrefen.android.Bean.UserCommitedHeardsBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.ExpressionViews.MyDrawableSticker;
import com.evrefen.android.Model.ExpressionEditModel;
import com.evrefen.android.Presenter.interfaces.ExpressionEditPresenterAble;
import com.evrefen.android.R;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.ExpressionEditActivity;
import com.evrefen.android.Utils.gifconser.GifMaker;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class ExpressionEditPresenter extends BasePresenter implements ExpressionEditPresenterAble {


    /**
     * The activity being presented; every callback reads from and writes to it, and it also serves
     * as the Context for Glide, resources and toasts.
     */
    ExpressionEditActivity view;

    ExpressionEditModel model;

    /**
     * Threads are created on demand; this pool is handed to GifMaker so encoding runs off the
     * calling thread.
     */
    private ExecutorService mExecutorService = Executors.newCachedThreadPool();

    /**
     * Frame id to time interval, filled for non-main frames in init; composeGif reads keys
     * 1..size, so ids are expected to run contiguously from 1.
     */
    HashMap<Integer, Integer> everyZhenCompase = new HashMap<Integer, Integer>();

    String addComposeGifUrl = MyApplication.service + "phiz/addUserSelfdomPhiz";

    /**
     * Path of the last GIF written by composeGif, exposed through getAbsolutePath.
     */
    String absolutePath;

    private String heardsUrl = MyApplication.service + "headImage/queryUserSelfdomHeadImage";

    /**
     * headList receives one full URL per head in each successful requestHeadrsData response.
     */
    ArrayList<String> headList = new ArrayList<String>();
    ArrayList<String> backHairList = new ArrayList<String>();
    private String url = MyApplication.service + "phiz/phizDetailsNum";

    /**
     * Stays null until init's frame request succeeds, is replaced by a fresh map on each success,
     * and is set to null again by setAllDataToNull.
     */
    HashMap<Integer, Bitmap> gifBitmapList;

    /**
     * Per frame id, whether that frame carries a head; compose treats a missing entry the same as
     * false.
     */
    HashMap<Integer, Boolean> haveHead = new HashMap<Integer, Boolean>();

    public ExpressionEditPresenter(ExpressionEditActivity view) {
        this.view = view;
        model = new ExpressionEditModel();
        todo();
    }

    @Override
    public void todo() {
        // The sticker view gets its back reference before any request, so later callbacks can
        // touch it.
        view.getFaceeditStickerView().setView(view);
        // With a network, both the frame request and the head request start; without one, a
        // message is shown and the data view is hidden, leaving all frame maps empty.
        if (NetOberverBroadCastReceiver
                .isNetworkAvailable()) {
            view.displayDataView();
            init();
            requestHeadrsData();

        } else {
            NetOberverBroadCastReceiver
                    .displayNoNetMessage(view);
            view.concealDataView();
        }

    }

    public void refreshNet() {
        if (NetOberverBroadCastReceiver
                .isNetworkAvailable()) {
            view.displayDataView();
            init();
            requestHeadrsData();

        } else {
            NetOberverBroadCastReceiver
                    .displayNoNetMessage(view);
            view.concealDataView();
        }

    }

    /**
     * Mutable copies of the most recently composed frames, held statically so they can be read
     * without a presenter reference.
     */
    public static ArrayList<Bitmap> thisTimeBitmaps;

    /**
     * The sticker view as rendered with the main frame, captured at the start of compose before
     * any frame is swapped in.
     */
    public static Bitmap mainBitmaps = null;

    @Override
    public void compose() {
        File mainPath = new File(
                Environment.getExternalStorageDirectory(), "/Evrefen-gifs/"
                + System.currentTimeMillis() + "_Main.jpg");
        mainBitmaps = null;
        // save renders the current sticker composition and writes it to mainPath; the returned
        // bitmap is kept in the static field.
        mainBitmaps = view.getFaceeditStickerView().save(mainPath);

        boolean isSaveSuccess = true;

        // Loading stays visible through the whole chain; it is hidden only by a failure callback
        // or after server registration succeeds.
        view.displayLoading();

        Bitmap syBitmap = BitmapFactory.decodeResource(view.getResources(), R.drawable.temp_will_del_sy);

        // A drawable-backed sticker is made visible for every rendered frame; onMakeGifSucceed
        // replaces it with a transparent drawable afterwards.
        view.getFaceeditStickerView().setSyStickerVisible(new BitmapDrawable(view.getResources(), syBitmap));

        ArrayList<Bitmap> comparseList = new ArrayList<Bitmap>();

        // Requires init's frame response to have arrived; before that the map is null.
        HashMap<Integer, Bitmap> tempDataMap = getGifBitmapList();

        ArrayList<Bitmap> tempData = new ArrayList<Bitmap>();

        // Frames are read by key 1..size, so a map holding ids 1, 2 and 3 yields three frames in
        // that order; with ids 1, 2 and 4, key 3 gives null and key 4 is never read.
        for (int i = 1; i <= tempDataMap.size(); i++) {
            tempData.add(tempDataMap.get(i));
        }

        for (int i = 0; i < tempData.size(); i++) {
            Bitmap bitmaps = tempData.get(i);
            // The key is i + 1 because list index 0 holds frame key 1.
            Boolean isHaveHead = haveHead.get(i + 1);
            if (isSaveSuccess) {
                // Swaps the current frame into the back body layer before it is rendered.
                view.getFaceeditStickerView().changeBackBodySticker(bitmaps);
            }
            try {
                // Boolean.TRUE.equals accepts null, so a frame with no haveHead entry gets its
                // head sticker replaced by the transparent image.
                if (!Boolean.TRUE.equals(isHaveHead)) {
                    Bitmap translateBitmap = BitmapFactory.decodeResource(view.getResources(), R.drawable.bg_img_translate);
                    view.getFaceeditStickerView().setHeadStickerToTranslate(new BitmapDrawable(view.getResources(), translateBitmap));
                } else {
                    view.getFaceeditStickerView().setHeadStickerToShow();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // A per-frame temporary file, deleted right after rendering because only the returned
            // bitmap is needed; this local variable hides the field of the same name.
            File absolutePath = new File(
                    Environment.getExternalStorageDirectory(), "/Evrefen-gifs/"
                    + System.currentTimeMillis() + ".jpg");

            Bitmap bitmap = null;
            try {
                bitmap = view.getFaceeditStickerView().save(absolutePath);
                absolutePath.delete();
            } catch (Exception e) {
                isSaveSuccess = false;
                e.printStackTrace();
            }
            // A failed render stops the loop, and only the frames rendered so far reach the GIF.
            if (bitmap == null) {
                break;
            }
            view.getFaceeditStickerView().changeBackBodySticker(bitmaps);
            int newWidth = 300;
            int newHeight = 300;
            // 计算出缩放比例
            float scaleWidth = ((float) newWidth) / bitmap.getWidth();
            float scaleHeight = ((float) newHeight) / bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.setScale(scaleWidth, scaleHeight);
            Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0,
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            comparseList.add(newbm);
        }
        // Nothing is encoded when no frame rendered.
        if (comparseList != null && comparseList.size() > 0) {
            thisTimeBitmaps = null;
            thisTimeBitmaps = new ArrayList<>();
            for (int i = 0; i < comparseList.size(); i++) {
                // Bitmap.copy gives thisTimeBitmaps its own mutable bitmaps, separate from those
                // handed to the encoder.
                thisTimeBitmaps.add(comparseList.get(i).copy(comparseList.get(i).getConfig(), true));
            }
            composeGif(comparseList, everyZhenCompase);
        }
    }


    /**
     * Writes the bitmap as a JPEG at quality 90 into the Evrefen-gifs folder on external storage;
     * failures are only printed.
     */
    public void saveBitmapToSD(Bitmap bt) {
        // 首先保存图片
        File appDir = Environment.getExternalStorageDirectory();
        File file = new File(appDir, "/Evrefen-gifs/"
                + System.currentTimeMillis() + "_Main.jpg");

        try {
            FileOutputStream out = new FileOutputStream(file);
            bt.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    private void composeGif(List<Bitmap> bitmaps, HashMap<Integer, Integer> everyZhenCompase) {

        ArrayList<GifBean> gifBeen = new ArrayList<GifBean>();

        for (int i = 1; i <= everyZhenCompase.size(); i++) {
            GifBean bean = new GifBean(everyZhenCompase.get(i), getGifBitmapList().get(i));
            gifBeen.add(bean);
        }

        ArrayList<Integer> timeList = new ArrayList<Integer>();

        ArrayList<Bitmap> gifBitmapListas = new ArrayList<Bitmap>();

        // Delays are collected in key order 1..size, so the i-th delay pairs with the i-th
        // rendered frame.
        for (int i = 1; i <= everyZhenCompase.size(); i++) {
            timeList.add(everyZhenCompase.get(i));
            gifBitmapListas.add(gifBitmapList.get(i));
        }

        // Stored in the field so getAbsolutePath returns this GIF's path once compose has run.
        absolutePath = new File(
                Environment.getExternalStorageDirectory(), "/Evrefen-gifs/"
                + System.currentTimeMillis() + ".gif").getAbsolutePath();

        // GifMaker receives the per-frame delays and the shared pool; the listener below decides
        // whether the chain continues.
        GifMaker gifMaker = new GifMaker(timeList, mExecutorService);
        gifMaker.makeGifInThread(bitmaps,
                absolutePath, new GifMaker.OnGifMakerListener() {
            @Override
            public void onMakeGifSucceed(String path) {
                // On success the overlay sticker is set back to the transparent image before the
                // upload starts.
                Bitmap syBitmap = BitmapFactory.decodeResource(view.getResources(), R.drawable.bg_img_translate);

                view.getFaceeditStickerView().setSyStickerVisible(new BitmapDrawable(view.getResources(), syBitmap));
                Toa.displayToastMessage(view, "合成成功");
                uploadImageToQINiu(path, timeList, bitmaps, absolutePath);
            }

            @Override
            public void onMakeGifFailed(String path) {
                // An encoding failure ends the chain here and hides the loading view.
                view.concealLoading();
                Toa.displayToastMessage(view, "合成失败");
            }
        });
    }

    public void setAllDataToNull() {
        haveHead = null;
        gifBitmapList = null;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    /**
     * Two steps: first a server call returns an upload token, then the file goes to storage under
     * a key built from the current time in milliseconds.
     */
    public void uploadImageToQINiu(String path, final ArrayList<Integer> timeList, final List<Bitmap> bitmaps, final String absolutePath) {
        Log.i("文件路径", path);

        final File file = new File(path);

        final String fileName = "Android-" + System.currentTimeMillis();

        model.requestUploadToken(MyApplication.service + "upload/getToken", "evrefen-pin-result", new TempCallBack() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                Toa.displayToastMessage(view, "合成失败");
            }

            @Override
            public void onResponse(UploadQINIUTokenBean response, int id) {
                // Code 200 continues with the token, 501 logs the user out unless the login screen
                // is current, and any other code is reported as a failure.
                if (response.getResponseCode() == 200) {
                    String token = response.getResponseData().getToken();

                    //构建上传配置信息
                    Configuration config = new Configuration.Builder()
                            .zone(FixedZone.zone2)        // 设置上传区域
                            .build();

                    //通过指定配置参数创建上传实例。
                    UploadManager uploadManager = new UploadManager(config);

                    // The trailing null passes no extra upload options; the completion handler
                    // receives the stored key.
                    uploadManager.put(file, fileName, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    //res包含hash、key等信息，具体字段取决于上传策略的设置
                                    if (info.isOK()) {
                                        Log.i("qiniu", "Upload Success");

                                        // The local GIF is deleted after a successful upload
                                        // unless CommentUtils.isSaveToLocal is true; the result of
                                        // the delete is logged.
                                        if (CommentUtils.isSaveToLocal == false){
                                            Log.i("删除文件结果",String.valueOf(file.delete()));
                                        }

                                        // The storage key is handed on so the server can record
                                        // the uploaded file for this user.
                                        addComposeExpression(key, timeList, bitmaps,absolutePath);
                                    } else {
                                        Log.i("qiniu", "Upload Fail");
                                        view.concealLoading();
                                        Toa.displayToastMessage(view, "合成失败");
                                    }
                                    Log.i("qiniu", key + ",\r\n "
                                            + info + ",\r\n " + res);
                                }
                            }, null);
                } else if (response.getResponseCode() == 501 && !view.getLocalClassName().equals("View.LoginSignActivity")) {
                    Toa.displayToastMessage(view, "token已过期，请重新登陆");
                    ((MyApplication) view.getApplication()).exitOut(view);

                } else {
                    view.concealLoading();
                    Toa.displayToastMessage(view, "合成失败");
                }
            }
        });
    }


    /**
     * Registers the uploaded key with the user id and token; on code 200 it hides loading, shows
     * the result built from the key, and restores the main frame.
     */
    public void addComposeExpression(final String key, final ArrayList<Integer> timeList, final List<Bitmap> bitmaps, final String absolutePath) {
        model.addCompseExpression(addComposeGifUrl,
                String.valueOf(BaseActivity.userId), key, BaseActivity.token,
                new CommitExpressionCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        view.concealLoading();
                        Toa.displayToastMessage(view, "合成失败");
                    }

                    @Override
                    public void onResponse(CommitExpressionBean response, int id) {
                        if (response.getResponseCode() == 200) {
                            //合成成功
                            view.concealLoading();
                            view.showComposeResult("http://cdn-a.example/" + key, timeList, bitmaps, absolutePath);

                            //最后恢复一下最底层的状态
                            resertBackBodyImg();

                        } else if (response.getResponseCode() == 501 && !view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);

                        }
                    }
                });
    }


    /**
     * Reads the response body once as a string, logs it and parses it with Gson; callers provide
     * only onError and onResponse.
     */
    public abstract class CommitExpressionCallback extends Callback<CommitExpressionBean> {
        @Override
        public CommitExpressionBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("请求pin过得表情接口", result);
            Gson gson = new Gson();
            return gson.fromJson(result, CommitExpressionBean.class);
        }
    }

    /**
     * Same parsing pattern as CommitExpressionCallback, producing the user's committed heads.
     */
    public abstract class MyCommitedHeadCallBack extends Callback<UserCommitedHeardsBean> {
        @Override
        public UserCommitedHeardsBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("pin过得头像数据", result);
            Gson gson = new Gson();
            return gson.fromJson(result, UserCommitedHeardsBean.class);
        }
    }

    public void requestHeadrsData() {
        model.requestHeardListData(heardsUrl, String.valueOf(BaseActivity.userId), "1", "100",
                new MyCommitedHeadCallBack() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(UserCommitedHeardsBean response, int id) {
                        if (response.getResponseCode() == 200) {
                            Log.i("pin过得头像数据", response.toString());
                            ArrayList<AvatarBean> avatarBeen = new ArrayList<AvatarBean>();

                            // A null responseData is treated as an empty list; every head becomes
                            // both a headList entry and an AvatarBean.
                            for (int i = 0; response.getResponseData() != null && i < response.getResponseData().length; i++) {
                                UserCommitedHeardsBean.ResponseData data = response.getResponseData()[i];
                                headList.add("http://cdn-a.example/" + data.getUrlLocation());
                                String beforeHair = "";
                                String backHair = "";
                                if (data.getFrontBackHairList() != null) {
                                    // Hair URLs are set only when at least two entries exist,
                                    // index 0 as the front and index 1 as the back; otherwise both
                                    // stay empty strings.
                                    if (data.getFrontBackHairList().length > 1) {
                                        beforeHair = "http://cdn-a.example/" + data.getFrontBackHairList()[0].getUrlLocation();
                                        backHair = "http://cdn-b.example/" + data.getFrontBackHairList()[1].getUrlLocation();
                                    }
                                }
                                AvatarBean bean = new AvatarBean(data.getId(),
                                        "http://cdn-a.example/" + data.getUrlLocation(), "头像", backHair, beforeHair);
                                avatarBeen.add(bean);
                            }
                            // The adapter is created even when the list is empty, so the picker is
                            // replaced on every successful response.
                            view.createHeadList(new HeadAdapter(view, avatarBeen));
                        } else if (response.getResponseCode() == 501 && !view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        }
                    }
                });
    }


    public void headrsListGoAhead() {


    }

    public void headrsListGoBack() {


    }


    /**
     * Shows loading, sets the background color, then requests the frame list for the view's
     * current id; loading is hidden by an error, a non-200 code, or the handler once the main
     * frame arrives.
     */
    public void init() {
        view.displayLoading();
        view.getFaceeditStickerView().setBackgroundColor(view.getResources().getColor(R.color.ebebeb));
        model.requestGifEveryOneImg(url, String.valueOf(view.getCurrentGifZhenId()),
                new MyExpressionDetailCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        view.concealLoading();
                    }

                    @Override
                    public void onResponse(MyEveryExpressionBean response, int id) {
                        if (response.getResponseCode() == 200) {
                            gifBitmapList = new HashMap<>();
                            final MyEveryExpressionBean.ResponseData[] dataArr = response.getResponseData();
                            // Each frame starts its own Glide load, so the results below arrive
                            // separately and in no guaranteed order.
                            for (int i = 0; i < dataArr.length; i++) {
                                final MyEveryExpressionBean.ResponseData data = dataArr[i];
                                // Both the disk cache and the memory cache are skipped, so every
                                // frame is downloaded fresh on each init.
                                Glide.with(view)
                                        .load("http://cdn-c.example/" + data.getZhenUrl())
                                        .asBitmap()
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .skipMemoryCache(true)
                                        .fitCenter()
                                        .into(new SimpleTarget<Bitmap>() {

                                            @Override
                                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                                // The main frame is stored in both fields and
                                                // reported to the handler together with the view's
                                                // sort string; every other frame fills the three
                                                // maps under its frame id.
                                                if (data.isMain()) {
                                                    bitmap = resource;
                                                    mainBitmap = bitmap;
                                                    Message message = new Message();
                                                    message.what = 1;
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("sort", view.getSort());
                                                    message.setData(bundle);
                                                    // The handler processes the message later on its own
                                                    // looper rather than inside this callback.
                                                    handler.sendMessage(message);

                                                } else {

                                                    gifBitmapList.put(data.getZhenId(), resource);
                                                    haveHead.put(data.getZhenId(), data.isHasHead());
                                                    everyZhenCompase.put(data.getZhenId(), data.getTimeInterval());
                                                }
                                            }
                                        });
                            }
                        } else if (response.getResponseCode() == 501 && !view.getLocalClassName().equals("View.LoginSignActivity")) {
                            Toa.displayToastMessage(view, "token已过期，请重新登陆");
                            ((MyApplication) view.getApplication()).exitOut(view);
                        } else {
                            view.concealLoading();
                        }
                    }
                });
    }

    /**
     * Set from the main frame in init; bitmap builds the sticker layer in the handler, and
     * mainBitmap is what resertBackBodyImg restores.
     */
    Bitmap bitmap = null;
    Bitmap mainBitmap = null;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the presenter;
     * dispatchMessage is overridden, so case 1 is handled directly.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Both branches fill layers 1, 3, 4 and 5 with the transparent drawable and
                    // layer 2 with the main frame; they differ only in whether layer 3 or layer 2
                    // is added first.
                    if (msg.getData().getString("sort").equals("BAC")) {
                        view.getFaceeditStickerView().setGroundFloorPosition(0);
                        Drawable beforeHair = ContextCompat.getDrawable(view, R.drawable.bg_img_translate);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 1), 2);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 3), 2);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(new BitmapDrawable(bitmap), 2), 1);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 5));
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 4));
                    } else {
                        view.getFaceeditStickerView().setGroundFloorPosition(0);
                        Drawable beforeHair = ContextCompat.getDrawable(view, R.drawable.bg_img_translate);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 1), 2);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(new BitmapDrawable(bitmap), 2), 1);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 3), 2);
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 5));
                        view.getFaceeditStickerView().addSticker(new MyDrawableSticker(beforeHair, 4));
                    }
                    // Loading is hidden once the main layers exist, even if other frames are still
                    // loading.
                    view.concealLoading();
                    break;
            }
        }
    };

    public void resertBackBodyImg() {
        // The drawable is cleared before the main frame bitmap is set again.
        view.getFaceeditStickerView().getBackBodySticker().setDrawable(null);
        view.getFaceeditStickerView().getBackBodySticker().setDrawable(new BitmapDrawable(mainBitmap));
    }


    /**
     * Returns the live map, so callers see frames that are still being added.
     */
    public HashMap<Integer, Bitmap> getGifBitmapList() {
        return gifBitmapList;
    }

    /**
     * Forwards the drawable to the sticker view to replace its body sticker.
     */
    public void resertMainGif(Drawable drawable) {
        view.getFaceeditStickerView().resertBodySticker(drawable);
    }

    /**
     * Forwards the drawable to the sticker view to replace its head sticker.
     */
    public void resertHead(Drawable drawable) {
        view.getFaceeditStickerView().resertHeadSticker(drawable);
    }

    /**
     * Forwards the drawable to the sticker view to replace its back hair sticker.
     */
    public void resertBackHair(Drawable drawable) {
        view.getFaceeditStickerView().resertBackHairSticker(drawable);
    }

    public void resertHeadNotify() {
        // The invalidate call is made while holding the sticker view's own monitor.
        synchronized (view.getFaceeditStickerView()) {
            view.getFaceeditStickerView().invalidate();
        }
    }


    /**
     * Parses the frame detail response with Gson after logging the raw body.
     */
    public abstract class MyExpressionDetailCallback extends Callback<MyEveryExpressionBean> {
        @Override
        public MyEveryExpressionBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("本次请求表情帧数结果", result);
            Gson gson = new Gson();
            return gson.fromJson(result, MyEveryExpressionBean.class);
        }
    }

}
