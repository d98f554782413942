package com.evrefen.android.Model.interfaces;

import com.zhy.http.okhttp.callback.Callback;

public interface MoreCommentModelAble {

    void requestCommentData(String url,String lev1, String userId,String page,Callback callback);

    void commitLikeStatus(String url, String s, String comId, String s1,String faname, Callback callback);
}
