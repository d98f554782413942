/*
 * Lists expression images in a RecyclerView and appends one extra add cell after them, so the item
 * count is always one more than the bean list. Normal cells load their image with Glide and
 * collect their choice icons into faceShowedImageViewList, which showAllChoiceIcon and
 * hideAllChoiceIcon then show or hide as a group. A tap on a choice icon marks only that icon and
 * reports the face id and image url through the callback; the add cell reports id 0 and an empty
 * url. remove, addExpressionData and notifyData edit the list and send the matching item
 * notifications.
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
import com.evrefen.android.Bean.ExpressionBean;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.FaceShowGifViewHolder> {
    private Context context;
    /**
     * Held by reference; the adapter edits the caller's list in place.
     */
    private ArrayList<ExpressionBean> faceBeanList;
    /**
     * Choice icons of bound normal cells, appended on each bind and never removed.
     */
    private ArrayList<ImageView> faceShowedImageViewList;
    private FrameLayout addLayout;
    private ArrayList<ImageView> choicedImageViewList = new ArrayList<>();
    private boolean choice = false;
    public static final int NORMAL = 1;
    public static final int ADD = 2;

    /**
     * Must be set before any cell is tapped, since every click listener calls it directly.
     */
    AlbumAdapter.FaceShowGifClickAble faceShowGifClickAble;

    public void setFaceShowGifClickAble(AlbumAdapter.FaceShowGifClickAble faceShowGifClickAble) {
        this.faceShowGifClickAble = faceShowGifClickAble;
    }

    public ShareAdapter(Context context, ArrayList<ExpressionBean> faceBeanList) {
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
        // The add cell sits at index size, one past the last bean; with 3 beans it is position 3
        // of 4.
        if (position == faceBeanList.size()) {
            Glide.with(context).load(R.drawable.icon_album_add).into(holder.itemFaceshowAddImageview);
            holder.itemFaceshowGifChoiceImage.setVisibility(View.GONE);
            holder.itemFaceshowGifLayout.setVisibility(View.GONE);
            holder.itemFaceshowGifImage.setVisibility(View.GONE);
            // Remembered so hideAllChoiceIcon can hide the add cell's layout later.
            addLayout = holder.itemFaceshowGifLayout;
            holder.itemFaceshowGifLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    faceShowGifClickAble.click(0, "");
                }
            });
        } else {
            try {
                final ExpressionBean faceBean = faceBeanList.get(position);
                // Visibility and the choice drawable are reset here because a holder last used as
                // the add cell or as a chosen cell can be rebound to this position.
                holder.itemFaceshowGifLayout.setVisibility(View.VISIBLE);
                holder.itemFaceshowGifImage.setVisibility(View.VISIBLE);
                Glide.with(context).load(faceBean.getFaceImgUrl()).into(holder.itemFaceshowGifImage);
                Glide.with(context).load(R.drawable.icon_choice_default).into(holder.itemFaceshowGifChoiceImage);
                holder.itemFaceshowGifChoiceImage.setVisibility(View.GONE);
                faceShowedImageViewList.add(holder.itemFaceshowGifChoiceImage);
                holder.itemFaceshowGifChoiceImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        choice = true;
                        // Every collected icon goes back to the default drawable first, so only
                        // the tapped one shows as chosen.
                        for (ImageView choiceImageView : faceShowedImageViewList) {
                            Glide.with(context).load(R.drawable.icon_choice_default).into(choiceImageView);
                        }
                        Glide.with(context).load(R.drawable.icon_choiced).into(holder.itemFaceshowGifChoiceImage);
                        faceShowGifClickAble.click(faceBean.getFaceId(),faceBean.getFaceImgUrl());
                    }
                });
            } catch (Exception e) {
                // A failure is only printed; the cell keeps whatever state it had reached.
                e.printStackTrace();
            }

        }

    }

    public void showAllChoiceIcon(boolean showAdd) {
        for (ImageView choiceImageView : faceShowedImageViewList) {
            Glide.with(context).load(R.drawable.icon_choice_default).into(choiceImageView);
            choiceImageView.setVisibility(View.VISIBLE);
        }
    }

    public void hideAllChoiceIcon(boolean showedAdd) {
        for (ImageView choiceImageView : faceShowedImageViewList) {
            Glide.with(context).load(R.drawable.icon_choice_default).into(choiceImageView);
            choiceImageView.setVisibility(View.GONE);
        }
        // The add cell's layout is hidden only when showedAdd is true and an add cell has already
        // been bound.
        if (addLayout != null && showedAdd) {
            addLayout.setVisibility(View.GONE);
        }
        if (choicedImageViewList != null) {
            choicedImageViewList.clear();
        }
    }

    public int obtainAdapterDataSize() {
        return faceBeanList.size();
    }

    public void remove(int index) {
        // An empty list is left untouched; otherwise index must be in range. With 3 beans,
        // remove(1) leaves 2 and the add cell moves from position 3 to 2.
        if (faceBeanList.size() != 0) {
            faceBeanList.remove(index);
            notifyItemRemoved(index);
        }
    }
    public void addExpressionData(ExpressionBean bean, int position){
        // position may be 0 to size; inserting at size puts the bean just before the add cell.
        faceBeanList.add(position,bean);
        notifyItemInserted(position);
    }
    public void notifyData(ArrayList<ExpressionBean> data){
        if(faceBeanList!=null){
            // The old size is read before clearing so the removal notice covers the right range: 3
            // old and 5 new beans give remove 0..2, then insert 0..4, with the add cell staying
            // last.
            int size = faceBeanList.size();
            faceBeanList.clear();
            notifyItemRangeRemoved(0,size);
            faceBeanList.addAll(data);
            notifyItemRangeInserted(0,faceBeanList.size());
        }
    }
    @Override
    public int getItemCount() {
        return faceBeanList.size() + 1;
    }

    public class FaceShowGifViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_faceshow_gif_image)
        ImageView itemFaceshowGifImage;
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

    public interface  FaceShowGifClickAble{

        void click(int faceId,String faceImgUrl);
    }
}
