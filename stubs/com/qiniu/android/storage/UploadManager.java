// Stand-in for Qiniu's UploadManager (cloud storage fixed to its own hosts). put posts the file with OkHttp 3 as a
// multipart form (fields "token", "key" and "file") to the server stand-in's upload endpoint,
// System.getProperty("evrefen.server") + "upload/file", and reports key, ResponseInfo (isOK on HTTP 200) and the
// answer as a JSONObject (null when it is none) to the handler on the main thread (okhttputils' client and handler).
package com.qiniu.android.storage;

import com.qiniu.android.http.ResponseInfo;
import com.zhy.http.okhttp.OkHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UploadManager {

    public UploadManager(Configuration config) {
    }

    public void put(File file, final String key, String token, final UpCompletionHandler handler, UploadOptions options) {
        MultipartBody.Builder form = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (token != null) form.addFormDataPart("token", token);
        if (key != null) form.addFormDataPart("key", key);
        form.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        Request request = new Request.Builder()
                .url(System.getProperty("evrefen.server", "http://203.0.113.10/") + "upload/file")
                .post(form.build()).build();
        OkHttpUtils.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                complete(new ResponseInfo(-1, e.toString()), null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                JSONObject json;
                try {
                    json = new JSONObject(body);
                } catch (JSONException e) {
                    json = null;
                }
                complete(new ResponseInfo(response.code(), response.isSuccessful() ? null : body), json);
            }

            private void complete(final ResponseInfo info, final JSONObject json) {
                OkHttpUtils.MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, info, json);
                    }
                });
            }
        });
    }
}
