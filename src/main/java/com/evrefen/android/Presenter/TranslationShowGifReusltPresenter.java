/*
 * Fills a share dialog with two horizontal lists of share targets, each built from an icon list
 * and a label list taken from the model. The activity serves both as context and as click listener
 * for the two adapters, so taps in either row reach the same handler.
 */
package com.evrefen.android.Presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.evrefen.android.Adapters.ShareDialogAdapter;
import com.evrefen.android.Common.BasePresenter;
import com.evrefen.android.Model.TranslationShowGifResultModel;
import com.evrefen.android.View.TranslationShowGifResultActivity;

public class TranslationShowGifReusltPresenter extends BasePresenter {
    TranslationShowGifResultModel model;
    TranslationShowGifResultActivity view;
    public TranslationShowGifReusltPresenter(TranslationShowGifResultActivity view) {
        this.view = view;
        model = new TranslationShowGifResultModel();
        todo();
    }

    @Override
    public void todo() {

    }

    public void createShareDialogView(RecyclerView target_one,RecyclerView target_two,RelativeLayout cancel){
        target_one.setLayoutManager(new LinearLayoutManager(view,LinearLayoutManager.HORIZONTAL,false));
        ShareDialogAdapter shareTargetAdapter = new ShareDialogAdapter(view,model.obtainShareIconList(),model.obtainShareStringList());
        shareTargetAdapter.setClickListener(view);
        target_one.setAdapter(shareTargetAdapter);

        // The second row repeats the same setup with the model's other icon and label lists.
        target_two.setLayoutManager(new LinearLayoutManager(view,LinearLayoutManager.HORIZONTAL,false));
        ShareDialogAdapter other_target_adapter = new ShareDialogAdapter(view,model.obtainOtherList(),model.obtainOtherStringList());
        other_target_adapter.setClickListener(view);
        target_two.setAdapter(other_target_adapter);
    }
}
