/*
 * Shows avatar head images in a RecyclerView and reports taps to a HeadClickListener. Each bind
 * either loads the item's image URL with Picasso or clears the view. It then sets a click listener
 * that passes the image URL and the back and front hair URLs. The listener must be set through
 * setHeadClickListener before any tap.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Bean.AvatarBean;
import com.evrefen.android.R;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.HeadViewHolder> {
    private Context context;
    private ArrayList<AvatarBean> headDataList;

    /**
     * Swaps the backing list without notifying the RecyclerView; the caller must trigger a refresh
     * for the change to show.
     */
    public void setHeadDataList(ArrayList<AvatarBean> headDataList) {
        this.headDataList = headDataList;
    }

    HeadClickListener headClickListener;

    public void setHeadClickListener(HeadClickListener headClickListener) {
        this.headClickListener = headClickListener;
    }

    public HeadAdapter(Context context, ArrayList<AvatarBean> headDataList) {
        this.context = context;
        this.headDataList = headDataList;
    }

    @Override
    public HeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View headView = LayoutInflater.from(context).inflate(R.layout.item_head_adapter_layout, parent, false);
        return new HeadViewHolder(headView);
    }

    @Override
    public void onBindViewHolder(HeadViewHolder holder, int position) {
        final AvatarBean avatarBean = headDataList.get(position);

        // A null or empty URL skips the load and clears the view's image.
        // The URL is used as given, with no host prefix.
        if(holder.itemHeadAdapterLayoutHeadimg !=null && avatarBean.getImgUrl() != null && !avatarBean.getImgUrl().equals("")){
            Picasso.with(context).load(avatarBean.getImgUrl()).into(holder.itemHeadAdapterLayoutHeadimg);
        } else if (holder.itemHeadAdapterLayoutHeadimg != null) {
            // Cancelling first stops a load from this view's previous item from filling it after
            // the image is cleared.
            Picasso.with(context).cancelRequest(holder.itemHeadAdapterLayoutHeadimg);
            holder.itemHeadAdapterLayoutHeadimg.setImageDrawable(null);
        }
        // The listener is replaced on each bind and captures this position's bean, so a recycled
        // view reports its current item.
        holder.itemHeadAdapterLayoutHeadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                headClickListener.click(avatarBean.getImgUrl(), avatarBean.getHeadBackHairUrl(), avatarBean.getHeadFrontHairUrl());
            }
        });
    }



    @Override
    public int getItemCount() {
        return headDataList.size();
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_head_adapter_layout_headimg)
        ImageView itemHeadAdapterLayoutHeadimg;

        public HeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * The first argument carries the image URL, not a numeric id.
     */
    public interface HeadClickListener {
        void click(String id, String headBackHairUrl, String headFrontHairUrl);
    }


}
