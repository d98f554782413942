/*
 * Drives the avatar-editing screen. On construction it loads the feature category tags, filters
 * them by the avatar id, and then loads the items of the first category into the chooser list. The
 * view reports picks and removals through obtainFecialFeaturesData and
 * obtainFecialFeaturesDataToTranslate, which place or clear images on the edit area and track them
 * in addedViewList. requestWgGoAhead and requsetWgGoBack page through the categories via
 * currentFacialFeaturesIndex. commitAvatarSuffix captures the edit area twice, writes both
 * captures to external storage, uploads them to Qiniu with a token fetched from the service, and
 * finally registers the resulting keys together with backHair through updateToService.
 */
package com.evrefen.android.Presenter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.evrefen.android.Adapters.FacialFeaturesChoiceAdapter;
import com.evrefen.android.Bean.BaseBean;
import com.evrefen.android.Bean.FacialFeaturesBean;
import com.evrefen.android.Bean.FacialFeaturesTagBean;
import com.evrefen.android.Bean.MyOrgansBean;
import com.evrefen.android.Bean.TempCallBack;
import com.evrefen.android.Bean.UploadQINIUTokenBean;
import com.evrefen.android.Common.BaseActivity;
import com.evrefen.android.Common.BaseCallback;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Common.MyApplication;
import com.evrefen.android.Common.NetOberverBroadCastReceiver;
import com.evrefen.android.Model.AvatarEditModel;
import com.evrefen.android.Presenter.interfaces.AvatarEditPresenterAble;
import com.evrefen.android.Utils.CommentUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.View.AvatarEditActivity;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.squareup.picasso.Picasso;
import com.zhy.http.okhttp.callback.Callback;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONObject;

public class AvatarEditPresenter extends BasePresenter implements AvatarEditPresenterAble {

    AvatarEditActivity view;
    AvatarEditModel model;
    /**
     * Display names of the categories kept for this avatar, in server order;
     * currentFacialFeaturesIndex points into this list.
     */
    private ArrayList<String> facialFeaturesTagList = new ArrayList<>();
    /**
     * Maps a category display name to its category code. The codes "hair" and "face" get their own
     * handling, and any other code is treated as a separate layer keyed by that code.
     */
    private HashMap<String, String> facialFraturesTagEnglishList = new HashMap<>();
    /**
     * Index of the category now shown. Paging stops at both ends, so it stays between 0 and the
     * last index once tags are loaded.
     */
    private int currentFacialFeaturesIndex = 0;
    /**
     * Back-layer hair path of the chosen hairstyle. At commit it is appended to the image host for
     * the Picasso download, and it is also sent to the service in updateToService.
     */
    private String backHair = "";
    private boolean isCanCompose = false;

    public AvatarEditPresenter(AvatarEditActivity view) {
        this.view = view;
        model = new AvatarEditModel();
        todo();
    }

    /**
     * Refuses to commit until at least one category has a pick. Both captures are posted to a
     * Handler, so they run after the current message. The back-hair download and the save then run
     * on a new thread, because Picasso's get() blocks. If that download fails, the save still goes
     * ahead with a null bitmap.
     */
    @Override
    public void commitAvatarSuffix() {
        if (addedViewList.size() > 0) {
            view.displayLoading();
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The full capture is taken first. justSaveBeforeHair hides the back hair
                    // while drawing, and both methods leave it visible again afterwards.
                    final Bitmap avatarBitmap = viewConversionToImage(view.getAvatarFecialfeaturesEditarea());
                    final Bitmap bit = justSaveBeforeHair(view.getAvatarFecialfeaturesEditarea());
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Blocking download of the back-hair image, which is why this call
                                // must stay off the main thread.
                                Bitmap bitmaps = Picasso.with(view).load("http://images.example/" + backHair).get();
                                viewSaveToAlbum(
                                        avatarBitmap, bit, view.getAvatarFecialfeaturesEditarea(), bitmaps
                                );
                            } catch (IOException e) {
                                e.printStackTrace();
                                viewSaveToAlbum(avatarBitmap, bit, view.getAvatarFecialfeaturesEditarea(), null);
                            }
                        }
                    }).start();
                }


            });
        } else {
            Toa.displayToastMessage(view, "请至少选择一个五官");
        }

    }

    /**
     * Draws the view onto a fresh Canvas backed by a new ARGB_8888 bitmap of the view's current
     * size. The view must therefore be laid out: a zero width or height makes Bitmap.createBitmap
     * throw. Pixels the view leaves unpainted stay transparent. The back hair is set visible again
     * before returning.
     */
    public Bitmap viewConversionToImage(View views) {

        views.setDrawingCacheEnabled(true);
        views.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        views.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

        int w = views.getWidth();
        int h = views.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        views.draw(c);
        view.setBackHairVisible();
        return bmp;
    }

    /**
     * Same capture as viewConversionToImage, except that the back hair is hidden while drawing, so
     * the result holds only the layers above it. Visibility is restored before returning, so the
     * screen looks unchanged.
     */
    public Bitmap justSaveBeforeHair(View views) {
        views.setDrawingCacheEnabled(true);
        views.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        views.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

        int w = views.getWidth();
        int h = views.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        view.setBackHairGone();
        views.draw(c);
        view.setBackHairVisible();
        return bmp;
    }

    /**
     * Writes both captures as PNG data into the Evrefen-heads folder on external storage, then
     * fetches an upload token. With that token it uploads the capture without back hair first and
     * the full capture second. Each upload starts only after the previous step reports success,
     * and the final step hands the full capture's key to updateToService.
     */
    public void viewSaveToAlbum(Bitmap bitImg, Bitmap bit, final View imageview, Bitmap backBitmap) {
        try {
            // Each name takes its own currentTimeMillis reading, so the two stamps can differ by a
            // millisecond; the -before suffix keeps the names distinct either way.
            final File f = new File(Environment.getExternalStorageDirectory(),
                    "/Evrefen-heads/" + System.currentTimeMillis() + ".jpg");
            final File fBefore = new File(Environment.getExternalStorageDirectory(),
                    "/Evrefen-heads/" + System.currentTimeMillis() + "-before.jpg");
            // Both files share one parent folder, so checking one of them is enough.
            if (!f.getParentFile().exists()) {
                f.getParentFile().mkdirs();
                fBefore.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(f);
            FileOutputStream fBeforeStream = new FileOutputStream(fBefore);
            // The quality value 90 is ignored for PNG, which is lossless.
            bitImg.compress(Bitmap.CompressFormat.PNG, 90, fos);
            bit.compress(Bitmap.CompressFormat.PNG, 90, fBeforeStream);
            fos.flush();
            fos.close();
            fBeforeStream.flush();
            fBeforeStream.close();
            // Remote keys are built separately from the local file names, each from a new clock
            // reading.
            final String fileName = "Android-" + System.currentTimeMillis();
            final String fileNameBefore = "Android-" + System.currentTimeMillis() + "-before";
            // Releases the drawing cache that both capture methods enabled on the edit area.
            imageview.destroyDrawingCache();
            // 上传
            //先获取七牛token
            model.requestUploadToken(MyApplication.service + "upload/getToken", "evrefen-pin-result", new TempCallBack() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                    view.concealLoading();
                    Toa.displayToastMessage(view, "上传失败，请重试");
                }

                @Override
                public void onResponse(UploadQINIUTokenBean response, int id) {
                    if (response.getResponseCode() == 200) {
                        final String token = response.getResponseData().getToken();
                        Configuration config = new Configuration.Builder()
                                .zone(FixedZone.zone2)
                                .build();
                        //构造一个带指定Zone对象的配置类,不同的七牛云存储区域调用不同的zone
                        final UploadManager uploadManager = new UploadManager(config);
                        uploadManager.put(fBefore, fileNameBefore, token, new UpCompletionHandler() {
                            @Override
                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                if (info.isOK()) {
                                    Log.i("qiniu", "Upload Success");
                                    // From here on, beforeHair holds the uploaded key of the
                                    // capture without back hair. This replaces the front-hair path
                                    // set by obtainFecialFeaturesData, and it is this key that
                                    // updateToService sends.
                                    beforeHair = key;
                                    uploadManager.put(f, fileName, token, new UpCompletionHandler() {
                                        @Override
                                        public void complete(final String key, ResponseInfo info, JSONObject res) {
                                            if (info.isOK()) {
                                                Log.i("qiniu", "Upload Success");
                                                // Local copies are kept only while
                                                // CommentUtils.isSaveToLocal is set. The result of
                                                // the delete is logged, but the commit continues
                                                // either way.
                                                if (!CommentUtils.isSaveToLocal) {
                                                    boolean s = f.delete();
                                                    fBefore.delete();
                                                    Log.i("删除文件结果", String.valueOf(s));
                                                }
                                                updateToService(key);
                                            } else {
                                                Log.i("qiniu", "Upload Fail");
                                                view.concealLoading();
                                                Toa.displayToastMessage(view, "上传失败，请重试");
                                            }
                                            Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                                        }

                                    }, null);
                                } else {
                                    Log.i("qiniu", "Upload Fail");
                                    view.concealLoading();
                                    Toa.displayToastMessage(view, "上传失败，请重试");
                                }
                                Log.i("qiniu", key + ",\r\n " + info + ",\r\n " + res);
                            }
                        }, null);
                    } else {
                        // Code 501 means the login token has expired. Unless the current activity
                        // is the login screen, the user is told and logged out through exitOut.
                        if (response.getResponseCode() == 501) {
                            if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                MyApplication myApplication = (MyApplication) view.getApplication();
                                myApplication.exitOut(view);
                            }
                        }
                    }

                }

            });

        } catch (FileNotFoundException e) {
            e.printStackTrace();
            concealLoadingOnUiThread();
        } catch (IOException e) {
            e.printStackTrace();
            concealLoadingOnUiThread();
        }
    }

    private void concealLoadingOnUiThread() {
        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.concealLoading();
            }
        });
    }

    /**
     * Scratch holder for the front-hair path while requestWgData builds the hair items.
     */
    String before = "";
    /**
     * Front-hair path of the chosen hairstyle. viewSaveToAlbum later overwrites it with the
     * uploaded key of the capture without back hair.
     */
    String beforeHair = "";

    /**
     * Last step of the commit. It sends the user id, the key of the full capture, beforeHair and
     * backHair to the service. Any response, whatever its code, hides loading and opens the dialog
     * for the next step.
     */
    public void updateToService(String key) {
        Log.i("本次长传的合成效果", key);
        Log.i("本次上传的前发", beforeHair);
        Log.i("本次上传的后发", backHair);
        model.commitCreatedHeadMessage(MyApplication.service + "headImage/addUserSelfdomHeadImage", String.valueOf(BaseActivity.userId), key, beforeHair, backHair, new BaseCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                view.concealLoading();
                Toa.displayToastMessage(view, "提交失败，请重试");
            }

            @Override
            public void onResponse(BaseBean response, int id) {
                view.concealLoading();
                view.displayMakeExpressionOrStayDialog();

            }

        });
    }

    /**
     * Loads the first category. facialFeaturesTagList must already be filled, which is why this is
     * called from the tag response.
     */
    @Override
    public void requestFacialfeatures() {
        String tag = facialFeaturesTagList.get(0);
        requestWgData(tag, 0);
        view.changeFacialFeaturesTagName(tag);
    }

    /**
     * Called when the user picks an item. The title must be a category name loaded by
     * requestFacialFeaturesTag, since its code is looked up and then compared. Hair sets both
     * layers and stores both paths for the commit; face replaces the face image with mUrl; every
     * other code adds a layer keyed by that code.
     */
    public void obtainFecialFeaturesData(String title, String backUrl, String mUrl, String before, String back) {
        // Keys are titles, so a second pick in the same category still counts once toward the
        // commit check.
        addedViewList.put(title, title);
        String wgTag = facialFraturesTagEnglishList.get(title);
        if (wgTag.equals("hair")) {
            view.setHairImg(before, back);
            backHair = back;
            beforeHair = before;
        } else if (wgTag.equals("face")) {
            view.setFaceImg(mUrl);
        } else {
            view.addFacialFeaturesWeight(mUrl, wgTag);
        }

    }

    /**
     * Categories that currently have a pick; commitAvatarSuffix needs at least one entry here.
     */
    HashMap<String, String> addedViewList = new HashMap<>();

    /**
     * Undoes the pick for a category title by removing it from addedViewList and clearing the
     * matching image, following the same three branches as obtainFecialFeaturesData.
     */
    public void obtainFecialFeaturesDataToTranslate(String title) {
        addedViewList.remove(title);
        String wgTag = facialFraturesTagEnglishList.get(title);
        if (wgTag.equals("hair")) {
            view.setHairImgNull();
        } else if (wgTag.equals("face")) {
            view.setFaceImgNull();
        } else {
            view.removeFacialFeaturesWeight(wgTag);
        }

    }

    @Override
    public void returnUpStep() {
    }

    @Override
    public void todo() {
        requestFacialFeaturesTag();
    }

    private String requestWgUrl = MyApplication.service + "headImage/queryFiveOrgans";
    /**
     * Category code of the last request, read again inside the callback when the response arrives.
     */
    private String currentWgEnglish = "";

    /**
     * Shows loading and requests page 1 with a page size of 100 for one category and the current
     * avatar id, so at most 100 items are fetched per category.
     */
    public void requestWgData(String tagName, int index) {
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayLoading();
            currentWgEnglish = facialFraturesTagEnglishList.get(tagName);
            Log.i("请求表情Id", String.valueOf(view.getAvatarId()));
            Log.i("请求标签", currentWgEnglish);
            model.requestFacialfeaturesByTag(requestWgUrl, view.getAvatarId(), currentWgEnglish, 1, 100, new MyOrgansCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.i("五官数据", "出错了");
                    e.printStackTrace();
                    view.concealLoading();
                }

                @Override
                public void onResponse(MyOrgansBean response, int id) {
                    view.concealLoading();
                    if (response.getResponseCode() == 200) {
                        Log.i("五官数据" + currentWgEnglish, response.toString());
                        MyOrgansBean.ResponseData[] dataArr = response.getResponseData();

                        MyOrgansBean.ResponseData data;
                        ArrayList<FacialFeaturesBean> needToAddData = new ArrayList<>();
                        FacialFeaturesBean datas;
                        MyOrgansBean.ResponseData.FrontBackHairList[] l = null;
                        // Each server item becomes one FacialFeaturesBean; only the hair category
                        // reads the front and back layer list.
                        for (int i = 0; i < dataArr.length; i++) {
                            data = dataArr[i];
                            if (currentWgEnglish.equals("hair")) {
                                l = data.getFrontBackHairList();
                            }
                            // l stays null for categories other than hair, and also for a hair
                            // item with no layer list, so those items get empty front and back
                            // paths.
                            if (l != null) {
                                //说明有双层发型
                                String back = "";
                                before = "";
                                // An entry with frontBackHair 0 is the front layer and any other
                                // value is the back layer; if several entries share a side, the
                                // last one wins. Example: entries (0, a) and (1, b) give before =
                                // a and back = b.
                                for (MyOrgansBean.ResponseData.FrontBackHairList hair : l) {
                                    if (hair.getFrontBackHair() == 0) {
                                        before = hair.getUrlLocation();
                                    } else {
                                        back = hair.getUrlLocation();
                                    }
                                }
                                datas = new FacialFeaturesBean(data.getId(), data.getMagnifyPictureUrl(), tagName, data.getOriginalPictureUrl(), before, back);
                                needToAddData.add(datas);
                            } else {
                                datas = new FacialFeaturesBean(data.getId(), data.getMagnifyPictureUrl(), tagName, data.getOriginalPictureUrl(), "", "");
                                needToAddData.add(datas);

                            }


                        }
                        // A missing adapter, or one with no items, is replaced by a new one;
                        // otherwise the existing adapter takes the new list through notifyData.
                        if (view.getAvatarFecialfeaturesRecyclerview().getAdapter() == null || view.getAvatarFecialfeaturesRecyclerview().getAdapter().getItemCount() == 0) {
                            view.createFacialFeaturesList(new FacialFeaturesChoiceAdapter(view, needToAddData));
                        } else {
                            FacialFeaturesChoiceAdapter adapter = (FacialFeaturesChoiceAdapter) view.getAvatarFecialfeaturesRecyclerview().getAdapter();
                            adapter.notifyData(needToAddData);
                        }

                    } else {
                        if (response.getResponseCode() == 501) {
                            if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                MyApplication myApplication = (MyApplication) view.getApplication();
                                myApplication.exitOut(view);
                            }
                        }
                    }
                }

            });
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
        }
    }

    /**
     * Moves to the next category and loads it. Example: with four categories, index 3 only shows a
     * toast, while index 1 moves to 2.
     */
    public void requestWgGoAhead() {
        if ((currentFacialFeaturesIndex == facialFeaturesTagList.size() - 1)) {
            Toa.displayToastMessage(view, "没有更多啦");
        } else {
            ++currentFacialFeaturesIndex;
            requestWgData(facialFeaturesTagList.get(currentFacialFeaturesIndex), currentFacialFeaturesIndex);
            view.changeFacialFeaturesTagName(facialFeaturesTagList.get(currentFacialFeaturesIndex));
        }
    }

    /**
     * Moves to the previous category and loads it; at index 0 it only shows a toast.
     */
    public void requsetWgGoBack() {
        if (currentFacialFeaturesIndex == 0) {
            Toa.displayToastMessage(view, "不能再后退啦");
        } else {
            --currentFacialFeaturesIndex;
            requestWgData(facialFeaturesTagList.get(currentFacialFeaturesIndex), currentFacialFeaturesIndex);
            view.changeFacialFeaturesTagName(facialFeaturesTagList.get(currentFacialFeaturesIndex));
        }
    }

    private String requestFacialFeaturesTagUrl = MyApplication.service + "headImage/queryfiveOrgansClassifyTag";

    /**
     * Shows the data view and fetches the category tags; a request error is only printed. On
     * success the tags are filtered by avatar id and requestFacialfeatures loads the first one, so
     * at least one tag must pass the filter.
     */
    public void requestFacialFeaturesTag() {
        if (NetOberverBroadCastReceiver.isNetworkAvailable()) {
            view.displayDataView();
            model.requestFacialFeaturesTag(requestFacialFeaturesTagUrl, new MyFacialFeaturesCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    e.printStackTrace();
                }

                @Override
                public void onResponse(FacialFeaturesTagBean response, int id) {
                    if (response.getResponseCode() == 200) {
                        FacialFeaturesTagBean.ResponseData[] responseArr = response.getResponseData();
                        for (FacialFeaturesTagBean.ResponseData data : responseArr) {
                            // Avatar ids 1 and 3 keep tags marked 1 or 3, and every other id keeps
                            // tags marked 2 or 3, so mark 3 is shared by both groups. Example: for
                            // avatar id 2, a tag marked 1 is skipped and one marked 3 is kept.
                            if (view.getAvatarId() == 1 || view.getAvatarId() == 3) {
                                if (data.getFiveOrgansIdentifying() == 1 || data.getFiveOrgansIdentifying() == 3) {
                                    facialFeaturesTagList.add(data.getFiveOrgansName());
                                    facialFraturesTagEnglishList.put(data.getFiveOrgansName(), data.getFiveOrgansClassify());
                                }
                            } else {
                                if (data.getFiveOrgansIdentifying() == 2 || data.getFiveOrgansIdentifying() == 3) {
                                    facialFeaturesTagList.add(data.getFiveOrgansName());
                                    facialFraturesTagEnglishList.put(data.getFiveOrgansName(), data.getFiveOrgansClassify());
                                }
                            }

                        }

                        requestFacialfeatures();
                    } else {
                        if (response.getResponseCode() == 501) {
                            if (!view.getLocalClassName().equals("View.LoginSignActivity")) {
                                Toa.displayToastMessage(view, "token已过期，请重新登陆");
                                MyApplication myApplication = (MyApplication) view.getApplication();
                                myApplication.exitOut(view);
                            }
                        }
                    }
                }

            });
        } else {
            NetOberverBroadCastReceiver.displayNoNetMessage(view);
            view.concealDataView();
        }

    }

    /**
     * Reads the body as a string and maps it with Gson into a MyOrgansBean before onResponse sees
     * it.
     */
    public abstract class MyOrgansCallback extends Callback<MyOrgansBean> {

        @Override
        public MyOrgansBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Gson gson = new Gson();
            MyOrgansBean bean = gson.fromJson(result, MyOrgansBean.class);
            return bean;
        }
    }

    /**
     * Logs the raw tag body, then maps it with Gson into a FacialFeaturesTagBean.
     */
    public abstract class MyFacialFeaturesCallback extends Callback<FacialFeaturesTagBean> {

        @Override
        public FacialFeaturesTagBean parseNetworkResponse(Response response, int id) throws Exception {
            String result = response.body().string();
            Log.i("请求的五官标签数据", result);
            Gson gson = new Gson();
            FacialFeaturesTagBean bean = gson.fromJson(result, FacialFeaturesTagBean.class);
            return bean;
        }
    }
}
