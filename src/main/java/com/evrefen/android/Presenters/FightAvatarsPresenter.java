/*
 * Drives a screen that combines facial-feature pieces into one rendered layout and uploads the
 * result. At construction, if the shared network flag is set, it fetches an upload token and the
 * list of feature categories. That list is filtered by the view's head image id, and the first
 * category's items are fetched, wrapped in an adapter and shown by the view. Forward and back
 * calls step through the filtered list, reusing adapters cached per category or fetching the ones
 * not yet loaded. Upload renders the feature layout twice, once with the back hair hidden, sends
 * both images to Qiniu, and only after both succeed posts their keys to the server.
 */
package com.evrefen.android.Presenters;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.evrefen.android.Adapters.FacialFeaturesListAdapter;
import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Beans.BeforeAndAfterTheHairBean;
import com.evrefen.android.Beans.FacialFeaturesBean;
import com.evrefen.android.Beans.FacialFeaturesTagBean;
import com.evrefen.android.Beans.QINIUUploadTokenBean;
import com.evrefen.android.Commons.YoActivity;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.Models.FightAvatarsModel;
import com.evrefen.android.Presenters.Interfaces.BasePresenter;
import com.evrefen.android.Presenters.Interfaces.FightAvatarsPresenterable;
import com.evrefen.android.Utils.NetworkUtils;
import com.evrefen.android.Utils.QiniuUpLoadUtils;
import com.evrefen.android.Utils.Toa;
import com.evrefen.android.Views.FightAvatarsView;
import com.evrefen.android.Views.LoginView;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONObject;

public class FightAvatarsPresenter implements BasePresenter, FightAvatarsPresenterable {
    FightAvatarsView view;
    FightAvatarsModel model;
    /**
     * Both paging values are sent as strings with every feature request and never change, so each
     * request asks for page 1 with up to 1000 rows.
     */
    private int page = 1;
    private int pageRows = 1000;
    /**
     * Position in facialFeaturesTagDataList of the category on show, with the list size cached
     * beside it; both are set when the category list arrives, and the forward and back methods
     * keep the index between 0 and size minus one.
     */
    private int currentFacialFeaturesIndex = 0;
    private int currentMaxFacialFeaturesLength = 0;
    //已加载过的五官分类与其列表适配器
    private HashMap<String,FacialFeaturesListAdapter> facialFeaturesMap = new HashMap<>();
    /**
     * Starts empty and is filled asynchronously by the token request started in init; an upload
     * uses whatever value is held when it is called, and a failed token request leaves it as it
     * was.
     */
    private String uploadQINIUToken = "";
    //两张图片都上传成功后才提交到服务器
    boolean synthesisResultUpLoadSuccess = false;
    boolean removeAfterTheHairResultSuccess = false;
    /**
     * Qiniu keys for the full render and for the render without back hair; they are read once both
     * success flags are true and passed on to the server submission.
     */
    String synthesisResultString = "";
    String removeAfterTheHairResultString = "";
    /**
     * Categories kept after filtering by head image id, in server order; index 0 is the one shown
     * first.
     */
    ArrayList<FacialFeaturesTagBean.FacialFeaturesTagData> facialFeaturesTagDataList = new ArrayList<>();
    public FightAvatarsPresenter(FightAvatarsView view){
        this.view = view;
        model = new FightAvatarsModel();
        init();
    }

    @Override
    public void init() {
        // isNetConnected is read only here, once per construction; when it is false no request is
        // made and nothing in this class retries, so the view stays on its no-network state.
        if (YoActivity.isNetConnected){
            requestFacialFeaturesTagList();
            requestQINIUUpLoadToken();
            view.getNoNet().setVisibility(View.GONE);
            view.getFightavatarsFacialFeaturesRecyclerview().setVisibility(View.VISIBLE);
        }else{
            view.getNoNet().setVisibility(View.VISIBLE);
            view.getFightavatarsFacialFeaturesRecyclerview().setVisibility(View.GONE);
        }
    }

    private void requestQINIUUpLoadToken(){
        model.requestUploadQINIUToken(YoApplication.uploadQINIUUploadUrl, "evrefen-pin-result", new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                // The token is read only when analyzeDataTools accepts the response; onError above
                // only logs, leaving the token unchanged.
                if (NetworkUtils.analyzeDataTools(response,FightAvatarsPresenter.this)){
                    QINIUUploadTokenBean responseData = new Gson().fromJson(response,QINIUUploadTokenBean.class);
                    uploadQINIUToken = responseData.getResponseData().getToken();
                }
            }
        });
    }

    /**
     * Fetches one category's items for the current head image and user token, builds an adapter,
     * shows it and caches it in facialFeaturesMap under the category's classify string so
     * navigation can reuse it without another request. If the parsed bean or its data array is
     * null, nothing is shown or cached, so the next visit to that category requests again. Errors
     * are only logged.
     */
    public void requestFacialFeaturesDataList(FacialFeaturesTagBean.FacialFeaturesTagData featuresTagData){
        model.requestFacialFeaturesDatas(YoApplication.ficalfeaturesUrl,
                String.valueOf(view.getHeadImageId()),featuresTagData.getFiveOrgansClassify(), String.valueOf(page),
                String.valueOf(pageRows), view.getUserToken(), new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        ArrayList<BaseBean> facialFeaturesHairList = new ArrayList<>();
                        if (NetworkUtils.analyzeDataTools(response,FightAvatarsPresenter.this)){
                            //头发的数据结构与其他五官不同
                            if (featuresTagData.getFiveOrgansClassify().equals("hair")){
                                // Hair items parse as BeforeAndAfterTheHairBean; all of them are
                                // collected first, then one adapter is created, shown and cached.
                                BeforeAndAfterTheHairBean beforeAndAfterTheHairBean = new Gson().fromJson(response,BeforeAndAfterTheHairBean.class);
                                if (null != beforeAndAfterTheHairBean){
                                    BeforeAndAfterTheHairBean.FacialFeaturesHairData[] beforeAndAfterTheHairBeanArr = beforeAndAfterTheHairBean.getResponseData();
                                    if (null != beforeAndAfterTheHairBeanArr){
                                        for (BeforeAndAfterTheHairBean.FacialFeaturesHairData data : beforeAndAfterTheHairBeanArr){
                                            facialFeaturesHairList.add(data);
                                        }
                                        FacialFeaturesListAdapter adapter = new FacialFeaturesListAdapter(view, featuresTagData.getFiveOrgansClassify(), facialFeaturesHairList);
                                        view.createFacialFeaturesDataList(adapter);
                                        facialFeaturesMap.put(featuresTagData.getFiveOrgansClassify(), adapter);
                                    }
                                }
                            }else{
                                // Every classify other than exactly "hair" (the equals check is
                                // case-sensitive) is parsed as FacialFeaturesBean.
                                FacialFeaturesBean facialFeaturesBean = new Gson().fromJson(response,FacialFeaturesBean.class);
                                if (null != facialFeaturesBean){
                                    FacialFeaturesBean.FacialFeaturesData[] facialFeaturesBeanArr = facialFeaturesBean.getResponseData();
                                    if (null != facialFeaturesBeanArr){
                                        for (FacialFeaturesBean.FacialFeaturesData data : facialFeaturesBeanArr){
                                            facialFeaturesHairList.add(data);
                                            FacialFeaturesListAdapter adapter = new FacialFeaturesListAdapter(view, featuresTagData.getFiveOrgansClassify(), facialFeaturesHairList);
                                            view.createFacialFeaturesDataList(adapter);
                                            facialFeaturesMap.put(featuresTagData.getFiveOrgansClassify(), adapter);
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 将View绘制成图片并保存到本地文件
     * @param removeTheHair 绘制时是否隐藏后发
     */
    public File viewConversionToImage(View views, boolean removeTheHair){
        // The image comes from draw onto a fresh ARGB_8888 bitmap sized to the view's current
        // width and height, so the view must already be laid out; Bitmap.createBitmap throws for a
        // zero width or height.
        views.setDrawingCacheEnabled(true);
        views.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        views.setDrawingCacheBackgroundColor(Color.TRANSPARENT);
        int width  = views.getWidth();
        int height  = views.getHeight();
        Bitmap bitmap  = Bitmap.createBitmap(width ,height, Bitmap.Config.ARGB_8888);
        Canvas canvas  = new Canvas(bitmap);
        // The hair is hidden only around draw and shown again right after, so the on-screen layout
        // ends unchanged while the bitmap lacks the back hair; the hiding goes through the
        // presenter's view field, not the views argument.
        if (removeTheHair){
            view.setAfterTheHairGone();
        }
        views.draw(canvas);
        if (removeTheHair){
            view.setAfterTheHairVisible();
        }
        return createLocalTempFile(bitmap);
    }

    /**
     * Renders the same layout twice, with and then without back hair, before either upload starts,
     * and hands both files to two independent Qiniu uploads with the current token. The two
     * completion handlers share the success flags: whichever finishes second sees both true,
     * submits both keys once, and resets the flags so a later call starts clean. A failed upload
     * hides the loading indicator and shows a toast.
     */
    public void upLoadQiNiu(){
        File synthesisResult = viewConversionToImage(view.getFightavatarsFacialFeaturesLayout(), false);
        File removeAfterTheHairResult = viewConversionToImage(view.getFightavatarsFacialFeaturesLayout(), true);
        QiniuUpLoadUtils.getSingleton().uoloadFile(synthesisResult, uploadQINIUToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()){
                    synthesisResultUpLoadSuccess = true;
                    synthesisResultString = key;
                    Log.i("\u4e0a\u4f20\u6574\u5f20\u5934\u50cf\u7ed3\u679c","\u6210\u529f");
                    Log.i("\u4e0a\u4f20\u6574\u5f20\u5934\u50cf\u7ed3\u679ckey",key);
                    // Example: if the hair-less upload already finished, its flag is true and this
                    // branch submits; otherwise this handler only records its key and the other
                    // handler does the submission.
                    if (synthesisResultUpLoadSuccess && removeAfterTheHairResultSuccess){
                        Log.i("\u63d0\u793a","\u51c6\u5907\u4e0a\u4f20\u5230\u670d\u52a1\u5668");
                        uploadResultToServier(synthesisResultString,removeAfterTheHairResultString);
                        synthesisResultUpLoadSuccess = false;
                        removeAfterTheHairResultSuccess = false;
                    }
                }else{
                    Log.i("\u4e0a\u4f20\u6574\u5f20\u5934\u50cf\u7ed3\u679c","\u5931\u8d25");
                    view.concealLoading();
                    Toa.displayToastMessage(view, "上传失败，请重试");
                }
            }
        });
        QiniuUpLoadUtils.getSingleton().uoloadFile(removeAfterTheHairResult, uploadQINIUToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()){
                    removeAfterTheHairResultSuccess = true;
                    removeAfterTheHairResultString = key;
                    Log.i("\u4e0a\u4f20\u5355\u72ec\u524d\u53d1\u7ed3\u679c","\u6210\u529f");
                    Log.i("\u4e0a\u4f20\u5355\u72ec\u524d\u53d1\u7ed3\u679ckey",key);
                    // Same join check as the first handler; only the later of the two completions
                    // passes it.
                    if (synthesisResultUpLoadSuccess && removeAfterTheHairResultSuccess){
                        Log.i("\u63d0\u793a","\u51c6\u5907\u4e0a\u4f20\u5230\u670d\u52a1\u5668");
                        uploadResultToServier(synthesisResultString,removeAfterTheHairResultString);
                        synthesisResultUpLoadSuccess = false;
                        removeAfterTheHairResultSuccess = false;
                    }
                    Log.i("\u4e0a\u4f20\u5355\u72ec\u524d\u53d1\u7ed3\u679c","\u6210\u529f");
                }else{
                    Log.i("\u4e0a\u4f20\u5355\u72ec\u524d\u53d1\u7ed3\u679c","\u5931\u8d25");
                    view.concealLoading();
                    Toa.displayToastMessage(view, "上传失败，请重试");
                }
            }
        });

    }

    /**
     * Sends both Qiniu keys, view.getAfterTheHair() and the user token. Loading is hidden and the
     * confirmation box shown on responseCode 200; a failed request hides the loading and says so.
     */
    private void uploadResultToServier(String synthesisResultString, final String removeAfterTheHairResultString){
        model.uploadFightAvatarsResult(YoApplication.uploadQINIUResultToServers, YoActivity.userId, synthesisResultString,
                removeAfterTheHairResultString, view.getAfterTheHair(), view.getUserToken(),
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.printStackTrace();
                        view.concealLoading();
                        Toa.displayToastMessage(view, "提交失败，请重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (NetworkUtils.analyzeDataTools(response, FightAvatarsPresenter.this)){
                            BaseBean result = new Gson().fromJson(response,BaseBean.class);
                            // A response that analyzeDataTools accepts but whose code is not 200
                            // leaves the view unchanged here.
                            if (result.getResponseCode() == 200){
                                view.concealLoading();
                                view.createAConfirmationBox();
                            }
                        }
                    }
                });
    }

    /**
     * Returns the target File whether or not writing succeeded: on FileNotFoundException a long
     * toast is shown and any other exception is only logged, so the returned path may not exist on
     * disk.
     */
    private File createLocalTempFile(Bitmap bitmap){
        File direcotory = new File(Environment.getExternalStorageDirectory() , "Evrefen");
        // Files go under "Evrefen" on external storage, named by the current time in milliseconds.
        // Nothing here deletes them afterwards.
        File file = new File(Environment.getExternalStorageDirectory() , "Evrefen/"+System.currentTimeMillis()+".jpg");
        try {
            if(!direcotory.exists() && !file.getParentFile().exists() ){
                direcotory.getParentFile().mkdir();
                file.getParentFile().mkdirs();
            }
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
        }catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(view,"\u4fdd\u5b58\u56fe\u7247\u5931\u8d25\uff0c\u8bf7\u5f00\u542f\u5b58\u50a8\u6743\u9650",Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();;
        }
        return file;
    }

    /**
     * Encodes the bitmap as PNG into memory; PNG is lossless, so the quality argument 100 does not
     * change the bytes.
     */
    private byte[] bitmapConversionToBytesArr(Bitmap bm){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG,100,baos);
        return baos.toByteArray();
    }

    /**
     * Requests all categories with the user token, keeps those allowed for the current head image,
     * then shows the first kept category's name and requests its items. Kept entries are appended
     * to facialFeaturesTagDataList without clearing it, and the size and index fields are set from
     * the whole list afterwards. With nothing kept, no item request is made, the size becomes 0
     * and both navigation methods only show their toasts.
     */
    public void requestFacialFeaturesTagList(){
        model.requestFacialFeaturesTagsDatas(YoApplication.ficalfeaturesTagUrl, view.getUserToken(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(String response, int id) {
                if (NetworkUtils.analyzeDataTools(response, FightAvatarsPresenter.this)){
                    FacialFeaturesTagBean facialFeaturesTagBean = new Gson().fromJson(response,FacialFeaturesTagBean.class);
                    if (null != facialFeaturesTagBean){
                        FacialFeaturesTagBean.FacialFeaturesTagData[] facialFeaturesTagArr = facialFeaturesTagBean.getResponseData();
                        if (null != facialFeaturesTagArr){
                            //按当前头像类型筛选可用的五官分类
                            for (FacialFeaturesTagBean.FacialFeaturesTagData data : facialFeaturesTagArr){
                                // Identifier 1 is kept for head image ids 1 and 3, identifier 2
                                // for ids 2 and 4, identifier 3 for every id, and any other
                                // identifier is dropped. Example: with head image id 4, entries
                                // identified 1, 2 and 3 keep only the 2 and the 3.
                                switch (data.getFiveOrgansIdentifying()){
                                    case 1:
                                        if (view.getHeadImageId() == 1 | view.getHeadImageId() == 3){
                                            facialFeaturesTagDataList.add(data);
                                        }
                                        break;
                                    case 2:
                                        if (view.getHeadImageId() == 2 | view.getHeadImageId() == 4){
                                            facialFeaturesTagDataList.add(data);
                                        }
                                        break;
                                    case 3:
                                        facialFeaturesTagDataList.add(data);
                                        break;
                                }
                            }
                            if (!facialFeaturesTagDataList.isEmpty()){
                                requestFacialFeaturesDataList(facialFeaturesTagDataList.get(0));
                                view.setFacialFeaturesTagText(facialFeaturesTagDataList.get(0).getFiveOrgansName());
                            }
                            currentMaxFacialFeaturesLength = facialFeaturesTagDataList.size();
                            currentFacialFeaturesIndex = 0;
                        }
                    }
                }
            }
        });
    }

    /**
     * Advances only while the index is below size minus one: with 4 categories, indexes 0 to 2
     * move forward and at 3 a short toast is shown instead; with 0 categories only the toast
     * appears. The index is incremented before the lookup.
     */
    public void facialFeaturesGoAhead(){
        if (currentFacialFeaturesIndex != currentMaxFacialFeaturesLength - 1
                && currentFacialFeaturesIndex < currentMaxFacialFeaturesLength - 1){
            FacialFeaturesTagBean.FacialFeaturesTagData targetData = facialFeaturesTagDataList.get(++currentFacialFeaturesIndex);

            // The key set is copied to a list only for the contains test, which answers the same
            // as facialFeaturesMap.containsKey.
            Set<String> facialFeaturesKey = facialFeaturesMap.keySet();

            Iterator<String> iterator = facialFeaturesKey.iterator();
            ArrayList<String> keyList = new ArrayList<>();
            while (iterator.hasNext()){
                keyList.add(iterator.next());
            }
            // A cached adapter is shown directly; otherwise the recycler's adapter is cleared so
            // the previous category's items are not shown while the new request is pending, and
            // the tag text changes at once.
            if (keyList.contains(targetData.getFiveOrgansClassify())){
                view.createFacialFeaturesDataList(facialFeaturesMap.get(targetData.getFiveOrgansClassify()));
                view.setFacialFeaturesTagText(targetData.getFiveOrgansName());
            }else{
                view.getFightavatarsFacialFeaturesRecyclerview().setAdapter(null);
                requestFacialFeaturesDataList(targetData);
                view.setFacialFeaturesTagText(targetData.getFiveOrgansName());
            }
        }else{
            Toast.makeText(view,"\u6ca1\u6709\u66f4\u591a\u5566",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Mirror of facialFeaturesGoAhead moving backwards: only an index above 0 steps back, so at
     * index 0 a short toast is shown and the index stays.
     */
    public void facialFeaturesBack(){
        if (currentFacialFeaturesIndex != 0 && currentFacialFeaturesIndex > 0){
            FacialFeaturesTagBean.FacialFeaturesTagData targetData = facialFeaturesTagDataList.get(--currentFacialFeaturesIndex);

            Set<String> facialFeaturesKey = facialFeaturesMap.keySet();

            Iterator<String> iterator = facialFeaturesKey.iterator();
            ArrayList<String> keyList = new ArrayList<>();
            while (iterator.hasNext()){
                keyList.add(iterator.next());
            }
            if (keyList.contains(targetData.getFiveOrgansClassify())){
                view.createFacialFeaturesDataList(facialFeaturesMap.get(targetData.getFiveOrgansClassify()));
                view.setFacialFeaturesTagText(targetData.getFiveOrgansName());
            }else{
                view.getFightavatarsFacialFeaturesRecyclerview().setAdapter(null);
                requestFacialFeaturesDataList(targetData);
                view.setFacialFeaturesTagText(targetData.getFiveOrgansName());
            }
        }else{
            Toast.makeText(view,"\u4e0d\u80fd\u518d\u5f80\u540e\u4e86",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void displayReloginDialog() {

    }

    /**
     * 错误码为501且尚未跳转时打开登录页
     * @param errorCode 错误码
     * @param erroeMessage 错误消息
     */
    @Override
    public void dispalyErrorMessageToast(String errorCode, String erroeMessage) {
        // Codes other than "501" are ignored, the message argument is not used, and errorCode must
        // be non-null. YoApplication.isShowReLogin is not reset here, so after one redirect later
        // 501s open nothing from this presenter.
        if (errorCode.equals("501")){
            if (!YoApplication.isShowReLogin){
                Intent intent = new Intent(view, LoginView.class);
                view.startActivity(intent);
                YoApplication.isShowReLogin = true;
            }
        }
    }
}
