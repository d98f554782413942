/*
 * Lazily creates one shared uploader configured for a fixed Qiniu zone and uploads files under
 * generated keys. getSingleton must run before uoloadFile, because it also creates the static
 * UploadManager that uploads use.
 */
package com.evrefen.android.Utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.UUID;

/**
 * 七牛云文件上传工具类
 */
public class QiniuUpLoadUtils {

    /**
     * Volatile so the double-checked lock in getSingleton publishes the instance, and the manager
     * written before it, to other threads.
     */
    static volatile QiniuUpLoadUtils upLoadUtils;
    //用于连接七牛云的上传节点
    static UploadManager uploadManager;

    //单例对象
    public static QiniuUpLoadUtils getSingleton(){
        if(upLoadUtils == null){
            // The lock is taken on UploadManager.class. The second null check stops two racing
            // threads from both building a manager.
            synchronized (UploadManager.class){
                if (upLoadUtils == null){
                    //配置七牛云的配置
                    Configuration config = new Configuration.Builder()
                            .zone(FixedZone.zone2)
                            .build();
                    uploadManager = new UploadManager(config);
                    upLoadUtils = new QiniuUpLoadUtils();
                }
            }
        }
        return upLoadUtils;
    }


    public void uoloadFile(File filePath,String token,UpCompletionHandler handler){
        /*所需文件
        * 需要上传到的key 也就是名字
        * token  七牛云token
        * 存放结果的的handler*/
        String key = "Android-" + System.currentTimeMillis() + "-" + UUID.randomUUID();
        // The key has the form Android-<millis>-<random UUID>, so two uploads in the same
        // millisecond still get distinct names. The result goes to handler, and no upload options
        // are passed.
        uploadManager.put(filePath, key, token, handler, null);
    }

}
