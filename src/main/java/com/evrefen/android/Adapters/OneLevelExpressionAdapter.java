/*
 * Shows first-level expression categories, each cell holding an image loaded by Fresco and a name.
 * The image address is the application's materialLibraryUrl with the category's own path appended.
 * Tapping the image passes the category id to the registered callback. The list given to the
 * constructor stays the backing data and is returned by its getter.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Beans.OneLevelExpressionBean;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class OneLevelExpressionAdapter extends RecyclerView.Adapter<OneLevelExpressionAdapter.OneLevelExpressionViewHolder> {

    private ArrayList<OneLevelExpressionBean.OneLevelExpressionData> oneLevelExpressionBeans;
    private Context context;
    private OneLevelExpressionClickable oneLevelExpressionClickable;

    public interface OneLevelExpressionClickable {
        void click(int id);
    }

    public OneLevelExpressionAdapter(Context context, ArrayList<OneLevelExpressionBean.OneLevelExpressionData> oneLevelExpressionBeans) {
        this.context = context;
        this.oneLevelExpressionBeans = oneLevelExpressionBeans;
    }

    public class OneLevelExpressionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.onelevelexpression_image)
        SimpleDraweeView onelevelexpressionImage;
        @BindView(R.id.onelevelexpression_text)
        TextView onelevelexpressionText;

        public OneLevelExpressionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    @Override
    public OneLevelExpressionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.onelevelexpression, parent, false);
        OneLevelExpressionViewHolder holder = new OneLevelExpressionViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OneLevelExpressionViewHolder holder, int position) {
        final OneLevelExpressionBean.OneLevelExpressionData positionData = oneLevelExpressionBeans.get(position);
        // A null entry leaves the cell's views and click listener as they were.
        if (positionData != null) {
            if (positionData != null) {
                // This is plain string concatenation: for example, a base "base/" and a path
                // "a.png" give "base/a.png", so any separator must come from one of the two parts.
                Uri materialLibraryUri = Uri.parse(YoApplication.materialLibraryUrl + positionData.getPhizClassifyUrl());
                holder.onelevelexpressionImage.setImageURI(materialLibraryUri);
                // If there is no name, the text view keeps its previous text.
                if (positionData.getPhizClassifyName() != null) {
                    holder.onelevelexpressionText.setText(positionData.getPhizClassifyName());
                }
            }
            holder.onelevelexpressionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback must be set through setOneLevelExpressionClickable before a
                    // tap, because no null check is made.
                    oneLevelExpressionClickable.click(positionData.getPhizClassifyId());
                }
            });
        }
    }

    public ArrayList<OneLevelExpressionBean.OneLevelExpressionData> getOneLevelExpressionBeans() {
        // Returns the same list object the adapter draws from, not a copy.
        return oneLevelExpressionBeans;
    }

    public void setOneLevelExpressionClickable(OneLevelExpressionClickable oneLevelExpressionClickable) {
        this.oneLevelExpressionClickable = oneLevelExpressionClickable;
    }

    @Override
    public int getItemCount() {
        return oneLevelExpressionBeans.size();
    }
}
