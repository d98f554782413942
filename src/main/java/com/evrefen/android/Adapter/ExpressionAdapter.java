/*
 * Shows a row of ExpressionScrollViewBean cards in a RecyclerView. Binding a card loads its image
 * into a SimpleDraweeView from YoApplication.materialLibraryUrl joined to the bean's path, sets
 * its title, and makes an image tap pass the bean's id to the listener given through
 * setFacePagerClickInterface. The adapter holds the caller's list itself, so getFaceBeanList
 * returns that same object and the item count follows its size.
 */
package com.evrefen.android.Adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Bean.ExpressionScrollViewBean;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * The older expression tab's carousel (Adapters.ExpressionAdapter is the newer, different one):
 * one card per expression category with its image and name. A tap on the image reports the id.
 */
public class ExpressionAdapter extends RecyclerView.Adapter<ExpressionAdapter.ExpressionViewHolder> {
    private Context context;
    private ArrayList<ExpressionScrollViewBean> faceBeanList;
    /**
     * Must be set before any card image is tapped, since onClick calls it with no check.
     */
    ExpressionAdapterClickListener facePagerClickInterface;

    public interface ExpressionAdapterClickListener {
        void click(int id);
    }

    public ExpressionAdapter(Context context, ArrayList<ExpressionScrollViewBean> faceBeanList) {
        this.context = context;
        this.faceBeanList = faceBeanList;
    }

    public void setFacePagerClickInterface(ExpressionAdapterClickListener facePagerClickInterface) {
        this.facePagerClickInterface = facePagerClickInterface;
    }

    public ArrayList<ExpressionScrollViewBean> getFaceBeanList() {
        return faceBeanList;
    }

    @Override
    public ExpressionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself; parent still
        // supplies the layout params.
        return new ExpressionViewHolder(LayoutInflater.from(context).inflate(R.layout.onelevelexpression, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpressionViewHolder holder, int position) {
        final ExpressionScrollViewBean bean = faceBeanList.get(position);
        // Plain concatenation with no separator, so the base and the bean path must join into a
        // full URI.
        holder.onelevelexpressionImage.setImageURI(Uri.parse(YoApplication.materialLibraryUrl + bean.getFaceImgUrl()));
        holder.onelevelexpressionText.setText(bean.getFaceImgTitle());
        // Each bind sets a new listener that replaces the old one on a recycled view, so a tap
        // reports the bean bound last.
        holder.onelevelexpressionImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                facePagerClickInterface.click(bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return faceBeanList.size();
    }

    public class ExpressionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.onelevelexpression_image)
        SimpleDraweeView onelevelexpressionImage;
        @BindView(R.id.onelevelexpression_text)
        TextView onelevelexpressionText;

        public ExpressionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
