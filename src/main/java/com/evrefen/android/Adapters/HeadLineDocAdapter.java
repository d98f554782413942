/*
 * Supplies a list of identical headline rows. Each holder inflates the headline layout and scales
 * it with AutoUtils. Binding sets nothing per position, so every row shows the layout exactly as
 * inflated.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

public class HeadLineDocAdapter extends RecyclerView.Adapter<HeadLineDocAdapter.HeadLineDocViewHolder> {
    private Context context;

    public HeadLineDocAdapter(Context context) {
        this.context = context;
    }

    @Override
    public HeadLineDocViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.headlinedoc, parent, false);
        return new HeadLineDocViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HeadLineDocViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The count is fixed at 100 and does not depend on any data.
        return 100;
    }

    public class HeadLineDocViewHolder extends RecyclerView.ViewHolder {

        public HeadLineDocViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
