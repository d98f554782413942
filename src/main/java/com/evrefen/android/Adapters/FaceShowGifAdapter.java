/*
 * Shows GIF expressions in a RecyclerView and lets the user pick one. Each bind streams the GIF
 * with Glide, resets the item's choice marker to the default icon with Picasso and records that
 * marker in faceShowedImageViewList. A click can then reset every recorded marker before marking
 * its own. The choice flag links a click to the next initAllChoiceStatus call, which decides
 * whether the markers are reset. The listener set through setFaceShowGifClickAble must be in place
 * before any item is tapped.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.evrefen.android.Bean.ExpressionBean;
import com.evrefen.android.R;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class FaceShowGifAdapter extends RecyclerView.Adapter<FaceShowGifAdapter.FaceShowGifViewHolder> {
    private Context context;
    private ArrayList<ExpressionBean> faceBeanList;
    /**
     * Every choice marker view handed out by onBindViewHolder, appended on each bind and used to
     * reset all markers at once.
     */
    private ArrayList<ImageView> faceShowedImageViewList;
    /**
     * Set by an item click and consumed by initAllChoiceStatus, which uses it to decide whether to
     * keep or reset the markers.
     */
    private boolean choice = false;

    FaceShowGifClickAble faceShowGifClickAble;
    public void setFaceShowGifClickAble(FaceShowGifClickAble faceShowGifClickAble){
        this.faceShowGifClickAble = faceShowGifClickAble;
    }

    public FaceShowGifAdapter(Context context, ArrayList<ExpressionBean> faceBeanList) {
        this.context = context;
        this.faceBeanList = faceBeanList;

        faceShowedImageViewList = new ArrayList<>();
    }

    @Override
    public FaceShowGifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View faceShowView = LayoutInflater.from(context).inflate(R.layout.item_faceshow_gif, parent, false);
        return new FaceShowGifViewHolder(faceShowView);
    }

    @Override
    public void onBindViewHolder(final FaceShowGifViewHolder holder, final int position) {
        final ExpressionBean faceBean = faceBeanList.get(position);

        // Cancels the load started for this holder's previous item so a late GIF cannot land on
        // the recycled view.
        if (holder.gifTarget != null) {
            Glide.clear(holder.gifTarget);
        }
        // Memory and disk caches are both bypassed, so every bind fetches the GIF again from the
        // host-prefixed URL.
        holder.gifTarget = Glide.with(context).load("http://gif-cdn.example/" + faceBean.getFaceImgUrl())
                .asGif()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<GifDrawable>() {
                    @Override
                    public void onResourceReady(GifDrawable resource, GlideAnimation<? super GifDrawable> glideAnimation) {
                        // The GIF is set as the view's background, not its image, and must be
                        // started by hand to animate.
                        holder.itemFaceshowGifImage.setBackground(resource);
                        resource.start();
                    }
                });

        // Every bind starts from the unselected icon, because a recycled holder may still show the
        // chosen one.
        Picasso.with(context).load(R.drawable.icon_choice_default).into(holder.itemFaceshowGifChoiceImage);

        faceShowedImageViewList.add(holder.itemFaceshowGifChoiceImage);
        holder.itemFaceshowGifLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records that a click happened, so the next initAllChoiceStatus call leaves this
                // selection visible.
                choice = true;
                for (final ImageView choiceImageView : faceShowedImageViewList) {
                    Picasso.with(context).load(R.drawable.icon_choice_default)
                            .into(choiceImageView);
                }
                Picasso.with(context).load(R.drawable.icon_choiced).into(holder.itemFaceshowGifChoiceImage);
                // Reports the id and sort, plus the share URL with the same host prefix as the
                // GIF.
                faceShowGifClickAble.click(faceBean.getFaceId(),faceBean.getSort(),"http://gif-cdn.example/"+faceBean.getShareUrl());
            }
        });
    }

    /**
     * Replaces the contents in place: the old range is announced as removed, then the new one as
     * inserted. For example, 4 old items and 6 new ones give a removal of 0..3, then an insertion
     * of 0..5. Nothing happens if either list is null.
     */
    public void notifyData(ArrayList<ExpressionBean> data){
        if(faceBeanList != null && data != null){
            int size = faceBeanList.size();
            faceBeanList.clear();
            notifyItemRangeRemoved(0,size);
            faceBeanList.addAll(data);
            notifyItemRangeInserted(0,faceBeanList.size());
        }
    }

    public void initAllChoiceStatus() {
        // For example, after a click the first call only clears the flag and keeps the chosen
        // marker. A later call with no click in between resets every recorded marker to the
        // default icon, here through Glide.
        if (!choice) {
            for (final ImageView choiceImageView : faceShowedImageViewList) {
                Glide.with(context)
                        .load(R.drawable.icon_choice_default)
                        .into(choiceImageView);
            }
        } else {
            choice = false;
        }
    }

    @Override
    public int getItemCount() {
        return faceBeanList.size();
    }

    public class FaceShowGifViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_faceshow_gif_image)
        GifImageView itemFaceshowGifImage;
        @BindView(R.id.item_faceshow_gif_choice_image)
        ImageView itemFaceshowGifChoiceImage;
        @BindView(R.id.item_faceshow_gif_layout)
        FrameLayout itemFaceshowGifLayout;
        /**
         * The Glide target for the GIF now loading into this holder, kept so the next bind can
         * clear it.
         */
        SimpleTarget<GifDrawable> gifTarget;

        public FaceShowGifViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    public interface FaceShowGifClickAble{
        void click(int faceId, String sort, String faceGifShareUrl);
    }
}
