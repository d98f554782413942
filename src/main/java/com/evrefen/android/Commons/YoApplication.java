/*
 * Application subclass that builds every server URL when the class loads, by appending fixed paths
 * to the inherited service prefix. On startup it sets up Fresco and wraps the inherited DAO
 * session in one DataBaseUtils. Activities reach that helper through obtainSQLiteObject, which
 * returns null until onCreate has run.
 */
package com.evrefen.android.Commons;

import com.evrefen.android.Common.MyApplication;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;

/**
 * @project Evrefen_Android
 * 新版Application：服务器地址、本地数据库
 */
public class YoApplication extends MyApplication {

    /**
     * Static flag shared across the app; the code here never reads it or changes it from its
     * default of false.
     */
    public static boolean isShowReLogin = false;

    /**
     * Holds the same string as service; the endpoint URLs below are built from this name, and the
     * file URLs are built from service directly.
     */
    public static final String formalEnvironmentServerAddress = service;
    /**
     * Plain concatenation with no separator added, so each URL is the prefix followed directly by
     * the path text.
     */
    public static final String materialLibraryUrl = service + "material/";
    public static final String gifMaterialLibraryUrl = service + "gifmaterial/";
    public static final String userPinResultLibraryUrl = service + "pinresult/";
    public static final String userHeadsUrl = service + "userheads/";

    /**
     * Computed once when the class initialises; later changes to service do not reach these
     * constants.
     */
    public static final String requestTemportyUrl = formalEnvironmentServerAddress + "user/getTemporaryToken";
    public static final String requestSmsUrl = formalEnvironmentServerAddress + "user/sendMessage";
    public static final String verifySmsUrl = formalEnvironmentServerAddress + "user/captchaCheck";
    public static final String thirtyPartyLoginUrl = formalEnvironmentServerAddress + "user/thirtyPartyLogin";
    public static final String avatarClassifyUrl = formalEnvironmentServerAddress + "headImage/classify";
    public static final String avatarStyleUrl = formalEnvironmentServerAddress + "headImage/queyheadImage";
    public static final String ficalfeaturesTagUrl = formalEnvironmentServerAddress + "headImage/queryfiveOrgansClassifyTag";
    public static final String ficalfeaturesUrl = formalEnvironmentServerAddress + "headImage/queryFiveOrgans";
    public static final String uploadQINIUUploadUrl = formalEnvironmentServerAddress + "upload/getToken";
    public static final String uploadQINIUResultToServers = formalEnvironmentServerAddress + "headImage/addUserSelfdomHeadImage";
    public static final String oneLevelExpressionUrl = formalEnvironmentServerAddress + "phiz/phizClassify";
    public static final String requestAllExpressionInExpressionClassifyIdUrl = formalEnvironmentServerAddress + "phiz/phiz";
    public static final String requestAllAvatarListUrl = formalEnvironmentServerAddress + "headImage/queryUserSelfdomHeadImage";
    public static final String requestAllPhizDetailUrl = formalEnvironmentServerAddress + "phiz/phizDetailsNum";
    public static final String addUserPinExpression = formalEnvironmentServerAddress + "phiz/addUserSelfdomPhiz";
    public static final String requestUserInformationUrl = formalEnvironmentServerAddress + "user/queryUserInfo";
    public static final String modifyUserInformationUrl = formalEnvironmentServerAddress + "user/addUserInfo";
    public static final String loginOut = formalEnvironmentServerAddress + "user/loginOut";

    private DataBaseUtils sqLiteObject;

    @Override
    public void onCreate() {
        super.onCreate();
        // Fresco's Java path (buffer memory chunks, no native transcoder): its native libraries are not loaded here
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .experiment().setNativeCodeDisabled(true).build());
        // Created only after Fresco is initialised; obtainSQLiteObject returns this same instance
        // for the life of the application.
        sqLiteObject = new DataBaseUtils(getDaoSession());
    }

    public DataBaseUtils obtainSQLiteObject() {
        return sqLiteObject;
    }
}
