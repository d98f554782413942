/*
 * Shows one page per entry of a map of expression lists. Each page holds a three-column grid
 * driven by a fresh ExpressionSelectDetailAdapter. Clicks in any grid go to the same
 * ExpressionSelectView, which is both the Context for inflation and the click listener.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Beans.ExpressionBean;
import com.evrefen.android.Beans.ExpressionShowBeans;
import com.evrefen.android.R;
import com.evrefen.android.Views.ExpressionSelectView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ExpressionSelectListAdapter extends RecyclerView.Adapter<ExpressionSelectListAdapter.ExpressionSelectViewHolder> {
    private Context context;
    private HashMap<String, ArrayList<ExpressionBean.ExpressionData>> expressionBeansMap;
    private ExpressionSelectView view;


    /**
     * The same object serves as the inflation context and as the listener handed to every page. So
     * ExpressionSelectView must be a Context that implements the detail adapter's click interface.
     */
    public ExpressionSelectListAdapter(ExpressionSelectView context, HashMap<String, ArrayList<ExpressionBean.ExpressionData>> expressionBeansMap) {
        this.context = context;
        this.view = context;
        this.expressionBeansMap = expressionBeansMap;
    }

    @Override
    public ExpressionSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpressionSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.expressionselectlist, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpressionSelectViewHolder holder, int position) {
        // Keys must be the strings "0" through size minus one. Page 2 reads the list under key
        // "2", and a missing key yields null.
        ArrayList<ExpressionBean.ExpressionData> expressionBeans = expressionBeansMap.get(String.valueOf(position));
        // A new vertical staggered grid with three columns is set each time the page binds.
        holder.expressionselectlistRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        // The data is wrapped in new beans with choice false on every bind. A rebound page
        // therefore starts with no tick, and the new beans join the static list in the detail
        // adapter.
        ArrayList<ExpressionShowBeans> expressionShowBeans = new ArrayList<>();
        for (ExpressionBean.ExpressionData data : expressionBeans) {
            expressionShowBeans.add(new ExpressionShowBeans(false, data));
        }
        ExpressionSelectDetailAdapter expressionAdapter = new ExpressionSelectDetailAdapter(context, expressionShowBeans);
        expressionAdapter.setExpressionSelectDetailAdaterClickInterface(view);
        holder.expressionselectlistRecyclerview.setAdapter(expressionAdapter);
    }

    @Override
    public int getItemCount() {
        // One page per map entry. For example, a map with three entries gives pages 0, 1 and 2.
        return expressionBeansMap.size();
    }

    public class ExpressionSelectViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.expressionselectlist_recyclerview)
        RecyclerView expressionselectlistRecyclerview;

        public ExpressionSelectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
