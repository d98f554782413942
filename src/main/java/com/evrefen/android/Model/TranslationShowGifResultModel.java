/*
 * Provides fixed icon and label lists for the single-expression screen's share panel and makes no
 * network calls. The share targets repeat ShareModel's four entries in the same order, while the
 * second pair of lists offers three save options. Lists pair by index, and each call returns a new
 * list.
 */
package com.evrefen.android.Model;

import com.evrefen.android.R;

import java.util.ArrayList;

/**
 * @className TranslationShowGifResultModel
 * @description 单个表情界面的model层，维护其中的抽象行为
 */

public class TranslationShowGifResultModel {

    public TranslationShowGifResultModel() {

    }

    public ArrayList<Integer> obtainShareIconList() {

        ArrayList<Integer> shareTargetOne = new ArrayList<>();

        // Same four drawables in the same order as ShareModel.obtainShareIconList, so the two
        // panels stay consistent.
        shareTargetOne.add(R.drawable.icon_share_wechat);
        shareTargetOne.add(R.drawable.icon_share_qq);
        shareTargetOne.add(R.drawable.icon_share_weibo);
        shareTargetOne.add(R.drawable.icon_share_dingding);

        return shareTargetOne;
    }

    public ArrayList<String>  obtainShareStringList() {

        ArrayList<String> shareTargetOne = new ArrayList<>();

        shareTargetOne.add("微信");
        shareTargetOne.add("QQ");
        shareTargetOne.add("微博");
        shareTargetOne.add("钉钉");

        return shareTargetOne;
    }

    public ArrayList<Integer> obtainOtherList() {

        ArrayList<Integer> shareTargetOne = new ArrayList<>();

        // Three save icons; position i pairs with the label at i in obtainOtherStringList.
        shareTargetOne.add(R.drawable.icon_saveimg);
        shareTargetOne.add(R.drawable.icon_savevideo);
        shareTargetOne.add(R.drawable.icon_savelocal);

        return shareTargetOne;
    }

    public ArrayList<String> obtainOtherStringList() {

        ArrayList<String> shareTargetOne = new ArrayList<>();

        shareTargetOne.add("图片");
        shareTargetOne.add("视频");
        shareTargetOne.add("本地");

        return shareTargetOne;
    }



}
