/*
 * Fills one page of a grid of animated expression images. Each item has a tick that marks the
 * chosen one, and clicks are reported to a listener. Each row loads its GIF from the shared
 * library URL plus the item's path, and shows the tick when its bean's choice flag is set. As rows
 * bind, beans and tick views from every instance are gathered in static lists. A click uses them
 * to clear the flag and hide the tick on every page before marking the clicked item.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Beans.ExpressionBean;
import com.evrefen.android.Beans.ExpressionShowBeans;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ExpressionSelectDetailAdapter extends RecyclerView.Adapter<ExpressionSelectDetailAdapter.ExpressionSelectDetailViewHolder> {
    private Context context;
    ArrayList<ExpressionBean.ExpressionData> allDataList;
    /**
     * Static, so it is shared by every adapter instance. One click clears the choice on every
     * page, not just this one. A bean is appended on its first bind only, so it appears once.
     */
    public static ArrayList<ExpressionShowBeans> allExpressionBeans = new ArrayList<>();//定义全局变量，存放所有的表情对象
    /**
     * Beans for this page, in display order. The item count and every position index into this
     * list. The choice flag set on a click stays in the bean, so a later bind shows the tick
     * again.
     */
    private ArrayList<ExpressionShowBeans> expressionBeans;//这个类里面面拥有一条规则既可以不用一直刷新也可以显示出打钩的样式
    /**
     * Tick views bound by this instance only, each added once. A click hides all of them.
     */
    private ArrayList<ImageView> tickList = new ArrayList<>();
    /**
     * Static companion of allExpressionBeans: a tick view is appended on its first bind only, so
     * the list holds each view once.
     */
    private static ArrayList<ImageView> allTickList = new ArrayList<>();
    private ExpressionSelectDetailAdaterClickInterface expressionSelectDetailAdaterClickInterface;

    public interface ExpressionSelectDetailAdaterClickInterface {
        void expressionClick(int phizId, String sceneSequence, String phizUrl);
    }

    public ExpressionSelectDetailAdapter(Context context, ArrayList<ExpressionShowBeans> expressionBeans) {
        this.context = context;
        this.expressionBeans = expressionBeans;
    }

    @Override
    public ExpressionSelectDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpressionSelectDetailViewHolder(LayoutInflater.from(context).inflate(R.layout.expressionselectdetail, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpressionSelectDetailViewHolder holder, final int position) {
        // The GIF URL is gifMaterialLibraryUrl followed by the item's phizUrl, with animation
        // playing on its own. Registering the bean here means only beans shown at least once take
        // part in clearing the choice.
        final ExpressionBean.ExpressionData expressionData = expressionBeans.get(position).getExpressionData();
        if (!allExpressionBeans.contains(expressionBeans.get(position))) {
            allExpressionBeans.add(expressionBeans.get(position));
        }
        //创建一个DraweeController
        DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                // 设置URI
                .setUri(Uri.parse(YoApplication.gifMaterialLibraryUrl + expressionData.getPhizUrl()))
                // 设置自动播放动图
                .setAutoPlayAnimations(true)
                .build();
        // 给控件设置控制器
        holder.expressionselectdetailSimpledraweeview.setController(mDraweeController);
        // Visibility is set in both branches because the holder may be recycled from a row whose
        // tick was showing.
        if (expressionBeans.get(position).isChoice()) {
            holder.expressionselectdetailTick.setVisibility(View.VISIBLE);
        } else {
            holder.expressionselectdetailTick.setVisibility(View.GONE);
        }
        if (!tickList.contains(holder.expressionselectdetailTick)) {
            tickList.add(holder.expressionselectdetailTick);
        }
        // A recycled holder keeps its tick view, so the static list still holds each view once,
        // and a click on any page reaches it.
        if (!allTickList.contains(holder.expressionselectdetailTick)) {
            allTickList.add(holder.expressionselectdetailTick);
        }
        holder.expressionselectdetailSimpledraweeview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These three loops must run before the clicked item is marked. Its bean is in
                // allExpressionBeans and its tick is in both lists, so marking it first would be
                // undone. Example: page A holds a0 and a1 with a1 chosen, and page B holds b0.
                // Clicking b0 hides every tick and clears a1 and b0, then sets b0 and shows its
                // tick.
                for (ImageView tick : tickList) {
                    tick.setVisibility(View.GONE);
                }
                for (int i = 0; i < allExpressionBeans.size(); i++) {
                    allExpressionBeans.get(i).setChoice(false);
                }
                for (int i = 0; i < allTickList.size(); i++) {
                    allTickList.get(i).setVisibility(View.GONE);
                }
                expressionBeans.get(position).setChoice(true);
                holder.expressionselectdetailTick.setVisibility(View.VISIBLE);
                // Sends the clicked item's id, scene sequence and image path. The listener must be
                // set before the first click, since it is called without a null check.
                expressionSelectDetailAdaterClickInterface.expressionClick(expressionBeans.get(position).getExpressionData().getPhizId(), expressionBeans.get(position).getExpressionData().getSceneSequence(), expressionBeans.get(position).getExpressionData().getPhizUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return expressionBeans.size();
    }

    public class ExpressionSelectDetailViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.expressionselectdetail_simpledraweeview)
        SimpleDraweeView expressionselectdetailSimpledraweeview;
        @BindView(R.id.expressionselectdetail_tick)
        ImageView expressionselectdetailTick;

        /**
         * Binds the two views into the fields, then lets AutoUtils scale the item's layout sizes.
         */
        public ExpressionSelectDetailViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * ExpressionSelectListAdapter passes its ExpressionSelectView here for each page it builds.
     */
    public void setExpressionSelectDetailAdaterClickInterface(ExpressionSelectDetailAdaterClickInterface expressionSelectDetailAdaterClickInterface) {
        this.expressionSelectDetailAdaterClickInterface = expressionSelectDetailAdaterClickInterface;
    }

    /**
     * Empties the lists shared by all pages; the screen calls it when it is destroyed.
     */
    public static void clearAll() {
        allExpressionBeans.clear();
        allTickList.clear();
    }
}
