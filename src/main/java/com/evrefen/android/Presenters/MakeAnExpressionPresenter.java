/*
 * Drives the expression-making screen: it checks the connectivity flag, sets which layouts show,
 * and starts four independent requests for an upload token, the user's avatar list, the phiz frame
 * list and its frame images. Frame metadata goes into framesAllList at once, while each frame
 * image arrives later through Glide into framesAllDrawableMap under the same index. Loading a
 * background and face adds layered stickers (background, "face", "body", "sy", "transparent") into
 * the view's StickerView. complieExpression then swaps the body sticker frame by frame, snapshots
 * and scales each result, and has GifMaker write a GIF. A successful write leads to uploadToQiNiu,
 * which uploads the file and registers the returned key with the server. complieExpression only
 * proceeds once the token and every frame image have arrived.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evrefen.android.Adapters.UserAvatarListAdapter;
import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Beans.ExpressionNumberOfFramesBean;
import com.evrefen.android.Beans.QINIUUploadTokenBean;
import com.evrefen.android.Beans.UserAvatarListBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.MakeAnExpressionModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.R;
import com.evrefen.android.StickerViews.Sticker;
import com.evrefen.android.StickerViews.StickerView;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.QiniuUpLoadUtils;
import com.evrefen.android.Utils.gifconser.GifMaker;
import com.evrefen.android.Views.LoginView;
import com.evrefen.android.Views.MakeAnExpressionView;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;

import org.json.JSONObject;

public class MakeAnExpressionPresenter implements BasePresenter {
    MakeAnExpressionView view;
    MakeAnExpressionModel model;
    /**
     * Static, so it is shared by every instance; each complieExpression call overwrites it with a
     * snapshot of the sticker view taken before any body swap.
     */
    public static Bitmap mainBitmap;
    /**
     * Frame metadata in response order; position i describes the drawable stored under key i in
     * framesAllDrawableMap.
     */
    ArrayList<ExpressionNumberOfFramesBean.ExpressionNumberOfFramesData> framesAllList = new ArrayList<>();
    /**
     * Filled in complieExpression with frames 1 to n-1 from the map, so index i holds frame i+1.
     */
    ArrayList<Drawable> framesAllDrawableList = new ArrayList<>();
    /**
     * Filled out of order by Glide callbacks, keyed by the frame's position in the response; a map
     * size equal to framesAllList's size means every frame image has loaded.
     */
    HashMap<Integer, Drawable> framesAllDrawableMap = new HashMap<>();
    /**
     * Relative URL of the frame flagged as main; it is always prefixed with
     * YoApplication.gifMaterialLibraryUrl before loading.
     */
    String mainFrames;
    Drawable mainFramesDrawable;
    //--上传需要信息
    //上传的凭证
    private String uploadQINIUToken;
    /**
     * Passed to GifMaker so GIF encoding runs on pooled threads rather than in the caller.
     */
    private ExecutorService mExecutorService = Executors.newCachedThreadPool();

    public MakeAnExpressionPresenter(MakeAnExpressionView view) {
        this.view = view;
        model = new MakeAnExpressionModel();
        // Runs during construction, so the view's child views must already exist when the
        // presenter is created.
        init();
    }

    /**
     * 逻辑流程
     * 1、判断有没有网络
     * 1.1、没有网络,不进行任何操作
     * 1.1.1、显示失败界面
     * 1.1.2、不获取任何数据
     * 1.1.3、生成和上传按钮设置为隐藏显示无网络界面
     * 1.2、有网络，进行数据初始化
     * 1.2.1、显示主界面
     * 1.2.2、获取数据
     */
    public void init() {
        // The flag is read once here with no listener, so after going offline init must be called
        // again to load anything.
        if (YoActivity.isNetConnected) {
            view.getNoNet()
                    .setVisibility(View.GONE);
            view.getMakeanexpressionLinearlayout()
                    .setVisibility(View.VISIBLE);
            view.getCommontoolbarResetbutton()
                    .setVisibility(View.VISIBLE);
            // Until this request succeeds, uploadQINIUToken stays null and complieExpression keeps
            // showing the "preparing" snackbar.
            requestQINIUUpLoadToken();
            initStickerView();
            requestAvatarlist();
            initControlSory();
        } else {
            view.getNoNet()
                    .setVisibility(View.VISIBLE);
            view.getMakeanexpressionLinearlayout()
                    .setVisibility(View.GONE);
            view.getCommontoolbarResetbutton()
                    .setVisibility(View.GONE);
        }
    }

    private void requestQINIUUpLoadToken() {
        model.requestUploadQINIUToken(YoApplication.uploadQINIUUploadUrl, "evrefen-pin-result", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only logged: the token stays null and nothing retries the request.
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                // The response is parsed only when NetworkUtils.analyzeDataTools accepts it; this
                // presenter is passed in as its BasePresenter.
                if (NetworkUtils.analyzeDataTools(response, MakeAnExpressionPresenter.this)) {
                    //解析数据
                    QINIUUploadTokenBean responseData = new Gson().fromJson(response, QINIUUploadTokenBean.class);
                    uploadQINIUToken = responseData.getResponseData()
                            .getToken();
                }
            }
        });
    }

    /**
     * StickerView的设置
     */
    public void initStickerView() {
        // Every callback is empty, so sticker touches, drags, zooms and deletions have no effect
        // on presenter state.
        view.getMakeexpressionStickerview()
                .setOnStickerOperationListener(new StickerView.OnStickerOperationListener() {
                    @Override
                    public void onStickerAdded(@NonNull Sticker sticker) {
                    }

                    @Override
                    public void onStickerClicked(@NonNull Sticker sticker) {
                    }

                    @Override
                    public void onStickerDeleted(@NonNull Sticker sticker) {
                    }

                    @Override
                    public void onStickerDragFinished(@NonNull Sticker sticker) {
                    }

                    @Override
                    public void onStickerTouchedDown(@NonNull Sticker sticker) {
                    }

                    @Override
                    public void onStickerZoomFinished(@NonNull Sticker sticker) {
                    }

                    @Override
                    public void onStickerFlipped(@NonNull Sticker sticker) {
                    }

                    @Override
                    public void onStickerDoubleTapped(@NonNull Sticker sticker) {
                    }
                });
    }

    /**
     * 请求所有的头像列表
     */
    private void requestAvatarlist() {
        // Page "1" with size "1000" fetches the list in one request, with no further paging.
        model.requestAllAvatarList(YoApplication.requestAllAvatarListUrl, YoActivity.userId, "1", "1000",
                YoActivity.getUserToken(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.i("错误提示", "请求用户拼过的头像列表出错");
            }

            @Override
            public void onResponse(String response, int id) {
                if (NetworkUtils.analyzeDataTools(response, MakeAnExpressionPresenter.this)) {
                    UserAvatarListBean data = new Gson().fromJson(response, UserAvatarListBean.class);
                    // With no data the adapter is never created, so the avatar list stays empty.
                    if (data.getResponseData() == null) return;
                    UserAvatarListAdapter userAvatarAdapter = new UserAvatarListAdapter(view, data.getResponseData());
                    // The view is both the adapter's context and its click listener.
                    userAvatarAdapter.setUserAvatarListClickListener(view);
                    view.createAvatarList(userAvatarAdapter);
                }
            }
        });
    }

    /**
     * 初始化控制的ui
     */
    public void initControlSory() {
        /**
         * 获取所有的表情帧数
         */
        initScenesPicture();
    }

    /**
     * 获取所有的帧数
     */
    public void initScenesPicture() {
        // The phiz whose frames are loaded comes from the view, so getPhizId must be ready during
        // init.
        model.requestAllFrames(YoApplication.requestAllPhizDetailUrl, view.getPhizId(), YoActivity.getUserToken(),
                new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("错误提示", "请求所有的表情帧数出现错误");
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (NetworkUtils.analyzeDataTools(response, MakeAnExpressionPresenter.this)) {
                    ExpressionNumberOfFramesBean framesData = new Gson().fromJson(response, ExpressionNumberOfFramesBean.class);
                    ExpressionNumberOfFramesBean.ExpressionNumberOfFramesData[] dataArr = framesData.getResponseData();
                    for (int i = 0; i < dataArr.length; i++) {
                        ExpressionNumberOfFramesBean.ExpressionNumberOfFramesData data = dataArr[i];
                        // The main frame is also added right away as the "body" sticker, while it
                        // is still loaded into the map like every other frame.
                        if (data.isMain()) {
                            mainFrames = data.getZhenUrl();
                            //底图添加
                            obtainExpressionView(YoApplication.gifMaterialLibraryUrl + mainFrames, "body");
                        }
                        // The index is copied to a final local so the async callback can key the
                        // drawable by its original position, whatever order the loads finish in.
                        final int finalI = i;
                        Glide.with(view)
                                .load(YoApplication.gifMaterialLibraryUrl + data.getZhenUrl())
                                .into(new SimpleTarget<GlideDrawable>() {
                                    @Override
                                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable>
                                            glideAnimation) {
                                        // A failed load never reaches this line, so the map stays
                                        // smaller than framesAllList and complieExpression stays
                                        // blocked.
                                        framesAllDrawableMap.put(finalI, resource);
                                    }
                                });
                        // Metadata is added synchronously, so framesAllList is complete before
                        // most images have arrived.
                        framesAllList.add(data);
                    }
                }
            }
        });
    }

    /**
     * 重新加载主帧作为底图，并添加sy贴图和透明背景贴图
     */
    public void obtainExpressionScenceView() {
        //获取路径
        Glide.with(view)
                .load(YoApplication.gifMaterialLibraryUrl + mainFrames)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                            GlideDrawable> glideAnimation) {
                        // The old body sticker is removed before the new one is added, so only one
                        // body layer remains; "sy" and "transparent" are added after it, in that
                        // order.
                        mainFramesDrawable = resource;
                        view.getMakeexpressionStickerview()
                                .remove(view.getMakeexpressionStickerview()
                                        .getBodyStickerView());
                        view.addSticker(resource, "body");
                        view.addSticker(view.getResources()
                                        .getDrawable(R.drawable.icon_sy),
                                "sy");
                        view.addSticker(view.getResources()
                                        .getDrawable(R.drawable.transilation_background),
                                "transparent");
                    }
                });
    }

    /**
     * Loads any URL and adds it as a sticker of the given type when ready; if loading fails,
     * nothing is added.
     */
    public void obtainExpressionView(String url, final String stickerViewType) {
        Glide.with(view)
                .load(url)
                .into(new SimpleTarget<GlideDrawable>() {
                    @Override
                    public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                            GlideDrawable> glideAnimation) {
                        view.addSticker(resource, stickerViewType);
                    }
                });
    }

    //******************     添加背景和头像的贴图     ******************
    public void obtainBeforeHareView(String back, final String stickerViewType, final String front) {
        // An empty back means no background sticker; back must not be null because equals is
        // called on it.
        if (!back.equals("")) {
            Glide.with(view)
                    .load(back)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                                GlideDrawable> glideAnimation) {
                            // The face load starts only after the background is added, and the
                            // scene reload only after the face, which fixes the order of layers
                            // however fast each load is.
                            view.addSticker(resource, stickerViewType);
                            Glide.with(view)
                                    .load(front)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                                                GlideDrawable> glideAnimation) {
                                            view.addSticker(resource, "face");
                                            obtainExpressionScenceView();
                                        }
                                    });
                        }
                    });
        } else {
            Glide.with(view)
                    .load(front)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                                GlideDrawable> glideAnimation) {
                            view.addSticker(resource, "face");
                            obtainExpressionScenceView();
                        }
                    });
        }
    }

    /**
     * Unlike obtainBeforeHareView, the main frame is reloaded as the body before the face, and the
     * face is loaded on its own.
     */
    public void obtainBeforeHareViewABC(String back, final String stickerViewType, final String front) {
        if (!back.equals("")) {
            Glide.with(view)
                    .load(back)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                                GlideDrawable> glideAnimation) {
                            view.addSticker(resource, stickerViewType);
                            //获取路径
                            Glide.with(view)
                                    .load(YoApplication.gifMaterialLibraryUrl + mainFrames)
                                    .into(new SimpleTarget<GlideDrawable>() {
                                        @Override
                                        public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                                                GlideDrawable> glideAnimation) {
                                            mainFramesDrawable = resource;
                                            view.getMakeexpressionStickerview()
                                                    .remove(view.getMakeexpressionStickerview()
                                                            .getBodyStickerView());
                                            view.addSticker(resource, "body");
                                            // The face load is asynchronous, so on this path the
                                            // face sticker usually lands after "sy" and
                                            // "transparent" have been added.
                                            obtainExpressionView(front, "face");
                                            view.addSticker(view.getResources()
                                                            .getDrawable(R.drawable.icon_sy),
                                                    "sy");
                                            view.addSticker(view.getResources()
                                                            .getDrawable(R.drawable.transilation_background),
                                                    "transparent");
                                        }
                                    });
                        }
                    });
        } else {
            //获取路径
            Glide.with(view)
                    .load(YoApplication.gifMaterialLibraryUrl + mainFrames)
                    .into(new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(@NonNull GlideDrawable resource, GlideAnimation<? super
                                GlideDrawable> glideAnimation) {
                            mainFramesDrawable = resource;
                            view.getMakeexpressionStickerview()
                                    .remove(view.getMakeexpressionStickerview()
                                            .getBodyStickerView());
                            view.addSticker(resource, "body");
                            obtainExpressionView(front, "face");
                            view.addSticker(view.getResources()
                                            .getDrawable(R.drawable.icon_sy),
                                    "sy");
                            view.addSticker(view.getResources()
                                            .getDrawable(R.drawable.transilation_background),
                                    "transparent");
                        }
                    });
        }
    }

    /**
     * 表情合成算法
     * 逐帧替换底图并截取bitmap，缩放到300x300后合成gif，成功后上传
     */
    public void complieExpression() {
        // The "sy" sticker is shown before any snapshot so it appears in every GIF frame;
        // uploadToQiNiu hides it again after a successful upload.
        view.displayLoading();
        //显示sy贴图
        view.getMakeexpressionStickerview()
                .displaySySticker();
        //获取bitmap(底图)
        mainBitmap = view.getMakeexpressionStickerview()
                .createBitmap();
        //开始遍历所有的图层
        ArrayList<Bitmap> needToComplieExpressionBitmap = new ArrayList<>();
        //传入时间
        ArrayList<Integer> timeInterval = new ArrayList<>();
        // Needs at least one frame, an upload token and every frame image; the size check fails
        // while any Glide load is still pending.
        if (!framesAllList.isEmpty() && uploadQINIUToken != null
                && framesAllDrawableMap.size() == framesAllList.size()) {
            // Starts at 1, so frame 0 is left out: with 5 frames the list gets the drawables for
            // frames 1 to 4.
            for (int i = 1; i < framesAllDrawableMap.size(); i++) {
                framesAllDrawableList.add(framesAllDrawableMap.get(i));
            }
            // Metadata is read at i+1 to match framesAllDrawableList.get(i); with 5 frames this
            // makes 4 GIF frames, one per frame 1 to 4.
            for (int i = 0; i < framesAllList.size() - 1; i++) {
                //根据图片进行判断
                ExpressionNumberOfFramesBean.ExpressionNumberOfFramesData frames = framesAllList.get(i + 1);
                // The face sticker is shown or hidden per frame before the snapshot, so frames
                // without a head render without the face.
                if (frames.isHasHead()) {
                    view.getMakeexpressionStickerview()
                            .setFaceStickerShow();
                } else {
                    view.getMakeexpressionStickerview()
                            .setFaceStickerHide();
                }
                //替换底图后截图
                view.getMakeexpressionStickerview()
                        .changeBodyStickerView(framesAllDrawableList.get(i));
                // Each snapshot is taken after the body swap and face toggle, so it shows exactly
                // this frame's layers.
                Bitmap gifBitmap = view.getMakeexpressionStickerview()
                        .createBitmap();
                // Added in step with the bitmap list, so delay k belongs to GIF frame k.
                timeInterval.add(frames.getTimeInterval());
                int newWidth = 300;
                int newHeight = 300;
                // 计算缩放比例
                float scaleWidth = ((float) newWidth) / gifBitmap.getWidth();
                float scaleHeight = ((float) newHeight) / gifBitmap.getHeight();

                // 取得想要缩放的matrix参数
                Matrix matrix = new Matrix();
                matrix.setScale(scaleWidth, scaleHeight);
                // Passing true applies filtering during the scale, which smooths the smaller
                // image.
                Bitmap newbm = Bitmap.createBitmap(gifBitmap, 0, 0, gifBitmap.getWidth(), gifBitmap.getHeight(), matrix, true);
                needToComplieExpressionBitmap.add(newbm);
            }
            // Output goes under /Evrefen/EvrefenGif on external storage, and the folder is created
            // if missing; the millisecond file name keeps separate runs from clashing.
            File evrefen = new File(Environment.getExternalStorageDirectory(), "/Evrefen/EvrefenGif");
            FileUtils.createOrExistsDir(evrefen);
            final File gif = new File(Environment.getExternalStorageDirectory(), "/Evrefen/EvrefenGif/" + System
                    .currentTimeMillis() + ".gif");
            GifMaker easyGifMaker = new GifMaker(timeInterval, mExecutorService);
            easyGifMaker.makeGifInThread(needToComplieExpressionBitmap, gif.getAbsolutePath(), new GifMaker
                    .OnGifMakerListener() {
                @Override
                public void onMakeGifSucceed(String outPath) {
                    Log.i("生成gif成功，具体路径为", outPath);
                    view.changeDialogText("合成成功,正在上传到服务器...");
                    // The upload starts only after the GIF file has been written successfully.
                    uploadToQiNiu(gif);
                }

                @Override
                public void onMakeGifFailed(String outPath) {
                    // On failure the loading dialog is hidden, with no message to the user and no
                    // upload.
                    view.concealLoading();
                }
            }, new GifMaker.OnGifMakerProcressing() {
                @Override
                public void onGifMakerProcressing(int currentLength, int allLength) {
                    // Progress is only logged; the dialog text does not change.
                    Log.i("当前进度", String.valueOf(currentLength));
                }
            });
        } else {
            //提示用户，加载未完成
            view.concealLoading();
            // Shown whenever the token or some frame data has not arrived yet; the user has to tap
            // again later.
            Snackbar.make(view.getMakeanexpressionLayout(), "正在准备中...", Snackbar.LENGTH_SHORT)
                    .show();

        }
    }


    /**
     * Uploads with the token fetched in init, so it relies on requestQINIUUpLoadToken having
     * succeeded; the returned key then identifies the file to the server.
     */
    public void uploadToQiNiu(final File expression) {
        QiniuUpLoadUtils.getSingleton()
                .uoloadFile(expression, uploadQINIUToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        if (info.isOK()) {
                            Log.i("上传表情结果", "成功");
                            Log.i("上传表情结果key", key);
                            view.concealLoading();
                            view.getMakeexpressionStickerview()
                                    .hiddleSyStiker();
                            // The success screen opens before the server registration is sent, so
                            // registration failures do not affect it.
                            view.jumoToMakeAnExpressionSuccess(expression, key);
                            Log.i("提示", "准备上传到服务器");
                            //上传
                            model.uploadExpression(YoApplication.addUserPinExpression, YoActivity.userId, key,
                                    YoActivity.userToken, new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    e.printStackTrace();
                                    Log.i("错误提示", "用户上传表情接口出现问题");
                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if (NetworkUtils.analyzeDataTools(response, MakeAnExpressionPresenter.this)) {
                                        //解析数据
                                        BaseBean bean = new Gson().fromJson(response, BaseBean.class);
                                        // Only code 200 shows the toast; other codes fail silently
                                        // here.
                                        if (bean.getResponseCode() == 200) {
                                            Toast.makeText(view, "表情上传成功", Toast.LENGTH_SHORT)
                                                    .show();
                                        }
                                    }
                                }
                            });
                        } else {
                            // On upload failure the dialog closes, the "sy" sticker stays visible
                            // and nothing retries.
                            Log.i("上传表情结果", "失败");
                            view.concealLoading();
                        }
                    }
                });
    }


    @Override
    public void displayReloginDialog() {
    }

    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Code "501" opens the login screen once; the global YoApplication.isShowReLogin flag
        // stops repeated errors from stacking login screens. errorCode must not be null.
        if (errorCode.equals("501")) {
            if (!YoApplication.isShowReLogin) {
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;

            }
        }
    }
}
