/*
 * Holds its own copy of the beans and, when built with withAddCell, counts one extra position;
 * that last position binds as the add cell and every other as a picture cell. Three flags steer
 * binding: isClickEdit shows the choice icons, canShowClick makes a tap toggle choiceStatus
 * instead of opening the big picture, and showAdd decides whether the add icon is visible.
 * showAllChoiceIcon and hideAllChoiceIcon move isClickEdit and showAdd together. A
 * FaceShowGifClickAble must be set before any tap, because each listener calls it directly.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Beans.ExpressionBeanYo;
import com.evrefen.android.R;
import com.evrefen.android.Views.ExpreesionView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * The album grid (my avatars / my expressions) of both generations. In choosing mode every cell
 * shows a choice icon and a tap chooses or unchooses it (reported through click). Made for the
 * newer album (ExpreesionView) the grid ends with an add cell (add()) and a tap outside choosing
 * opens the big picture (jumpToShowBigImg); the older screens only choose.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.FaceShowGifViewHolder> {
    private Context context;
    private ArrayList<ExpressionBeanYo> faceBeanList;
    private boolean withAddCell;
    /**
     * 是否进入编辑模式: the choice icons show
     */
    private boolean isClickEdit = false;
    /**
     * a tap chooses instead of opening the picture
     */
    private boolean canShowClick = false;
    /**
     * While false the add icon is hidden, but the add cell still counts in getItemCount.
     */
    private boolean showAdd = true;
    private FaceShowGifClickAble faceShowGifClickAble;

    public AlbumAdapter(Context context, ArrayList<? extends ExpressionBeanYo> faceBeanList) {
        this(context, faceBeanList, false);
    }

    public AlbumAdapter(ExpreesionView view, ArrayList<? extends ExpressionBeanYo> faceBeanList) {
        this(view, faceBeanList, true);
    }

    private AlbumAdapter(Context context, ArrayList<? extends ExpressionBeanYo> faceBeanList, boolean withAddCell) {
        this.context = context;
        // Copies the list so later changes by the caller don't reach the adapter. The beans inside
        // are shared, so choiceStatus changes show in the caller's objects.
        this.faceBeanList = new ArrayList<>(faceBeanList);
        this.withAddCell = withAddCell;
    }

    public void setFaceShowGifClickAble(FaceShowGifClickAble faceShowGifClickAble) {
        this.faceShowGifClickAble = faceShowGifClickAble;
    }

    public void setClickEdit(boolean clickEdit) {
        isClickEdit = clickEdit;
        notifyDataSetChanged();
    }

    public void setCanShowClick(boolean canShowClick) {
        // No redraw is needed, because each tap reads the flag at the moment it happens.
        this.canShowClick = canShowClick;
    }

    /**
     * Shows the choice icons; withAdd: the add cell hides meanwhile.
     */
    public void showAllChoiceIcon(boolean withAdd) {
        // With showAdd true, withAdd true makes it false and withAdd false leaves it true; once
        // false it stays false here.
        showAdd = showAdd && !withAdd;
        setClickEdit(true);
    }

    /**
     * Hides the choice icons and unchooses everything; withAdd: the add cell shows again.
     */
    public void hideAllChoiceIcon(boolean withAdd) {
        for (ExpressionBeanYo faceBean : faceBeanList) {
            faceBean.setChoiceStatus(false);
        }
        // The reverse of showAllChoiceIcon: withAdd true restores showAdd, and withAdd false keeps
        // whatever it was.
        showAdd = showAdd || withAdd;
        setClickEdit(false);
    }

    public int obtainAdapterDataSize() {
        return faceBeanList.size();
    }

    /**
     * position must index the data; the add cell's position equals the data size and would throw.
     */
    public void remove(int position) {
        faceBeanList.remove(position);
        notifyItemRemoved(position);
    }

    public void notifyData(ArrayList<? extends ExpressionBeanYo> data) {
        faceBeanList.clear();
        faceBeanList.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public FaceShowGifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FaceShowGifViewHolder(LayoutInflater.from(context).inflate(R.layout.item_faceshow_gif, parent, false));
    }

    @Override
    public void onBindViewHolder(final FaceShowGifViewHolder holder, int position) {
        // With 3 beans and the add cell, positions 0 to 2 are pictures and 3 is the add cell;
        // without the add cell, position never reaches the size.
        boolean isAdd = position == faceBeanList.size();
        holder.itemFaceshowGifLayout.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        holder.itemFaceshowAddImageview.setVisibility(isAdd && showAdd ? View.VISIBLE : View.GONE);
        if (isAdd) {
            holder.itemFaceshowAddImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    faceShowGifClickAble.add();
                }
            });
            // Returning here keeps get(position) from running with position equal to the size.
            return;
        }
        final ExpressionBeanYo faceBean = faceBeanList.get(position);
        // Autoplay makes animated pictures run as soon as they load.
        holder.itemFaceshowGifImage.setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(faceBean.getFaceImgUrl()))
                .setAutoPlayAnimations(true)
                .build());
        // Set on every bind, so the full refresh from setClickEdit updates every visible cell.
        holder.itemFaceshowGifChoiceImage.setVisibility(isClickEdit ? View.VISIBLE : View.GONE);
        holder.itemFaceshowGifChoiceImage.setImageResource(faceBean.isChoiceStatus() ? R.drawable.icon_choiced : R.drawable.icon_choice_default);
        holder.itemFaceshowGifLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (canShowClick) {
                    faceBean.setChoiceStatus(!faceBean.isChoiceStatus());
                    // getAdapterPosition is read at tap time because remove shifts the cells after
                    // the bound position.
                    notifyItemChanged(holder.getAdapterPosition());
                    // Called after the toggle, for choosing and unchoosing alike.
                    faceShowGifClickAble.click(faceBean.getFaceId(), faceBean.getFaceImgUrl());
                } else {
                    faceShowGifClickAble.jumpToShowBigImg(faceBean.getFaceImgUrl(), faceBean.getFrontHair(), faceBean.getBackHair(), faceBean.getAllImageUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return faceBeanList.size() + (withAddCell ? 1 : 0);
    }

    public class FaceShowGifViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_faceshow_gif_image)
        SimpleDraweeView itemFaceshowGifImage;
        @BindView(R.id.item_faceshow_gif_choice_image)
        ImageView itemFaceshowGifChoiceImage;
        @BindView(R.id.item_faceshow_gif_layout)
        FrameLayout itemFaceshowGifLayout;
        @BindView(R.id.item_faceshow_add_imageview)
        ImageView itemFaceshowAddImageview;

        public FaceShowGifViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * The older screens (AlbumActivity, ShareActivity, ShareAdapter) only take click.
     */
    public interface FaceShowGifClickAble {
        /**
         * faceId: the avatar or expression chosen or unchosen
         */
        void click(int faceId, String url);

        /**
         * The empty defaults let the older screens implement only click; for those screens, add
         * and big-picture taps do nothing.
         */
        default void add() {
        }

        default void jumpToShowBigImg(String imageUrl, String frontHair, String backHair, String allImageUrl) {
        }
    }
}
