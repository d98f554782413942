/*
 * Shows expression images in a RecyclerView, each loaded through a Fresco controller that
 * auto-plays animations, with a choice icon over it. canShowClick sets the click mode of the rows.
 * When it is true, a click toggles the bean's choice state and icon and reports the face to
 * FaceShowGifClickAble.click. When it is false, a click asks the callback to show the large image.
 * Every bound choice icon is recorded in faceShowedImageViewList, so showAllChoiceIcon and
 * hideAllChoiceIcon can change them together, and isClickEdit makes each bind show all of them. A
 * position equal to the list size is drawn as an add button whose click reports id 0.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Beans.ExpressionBeanYo;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 使用的是Fresco的SimpleDraweeView来显示表情<br/>
 */
public class ExpressionAdapter extends RecyclerView.Adapter<ExpressionAdapter.FaceShowGifViewHolder> {
    private Context context;
    /**
     * Held by reference from the constructor. remove, addExpressionData and notifyData change this
     * list in place.
     */
    private ArrayList<ExpressionBeanYo> faceBeanList;

    /**
     * 所有已绑定表情的选择图标控件
     */
    private ArrayList<ImageView> faceShowedImageViewList;


    public static final int NORMAL = 1;
    public static final int ADD = 2;

    public int type = 0;

    /**
     * 是否进入编辑模式
     */
    public boolean isClickEdit = false;
    private boolean choice = false;

    public void setClickEdit(boolean clickEdit) {
        isClickEdit = clickEdit;
    }

    /**
     * Holds the icons of faces selected by clicks; hideAllChoiceIcon empties it.
     */
    private ArrayList<ImageView> choicedImageViewList = new ArrayList<>();
    /**
     * The frame of the add-button row. It is remembered when that row is bound, so
     * hideAllChoiceIcon can hide it, and it stays null until then.
     */
    private FrameLayout addLayout;
    /**
     * Chooses the click mode of face rows, and also decides whether a chosen bean's icon is shown
     * when the row is bound.
     */
    public boolean canShowClick = false;

    public void setCanShowClick(boolean canShowClick) {
        this.canShowClick = canShowClick;
    }

    /**
     * Makes every icon recorded so far visible. The icons are not reloaded, so each keeps the
     * image it last had.
     */
    public void showAllChoiceIcon(boolean withAdd) {
        for (ImageView choiceImageView : faceShowedImageViewList) {
            choiceImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resets every recorded icon to the default image and hides it, and unchooses every item. The
     * add layout is hidden only when withAdd is true and an add row has been bound.
     */
    public void hideAllChoiceIcon(boolean withAdd) {
        for (ImageView choiceImageView : faceShowedImageViewList) {
            Glide.with(context).load(R.drawable.icon_choice_default).into(choiceImageView);
            choiceImageView.setVisibility(View.GONE);
        }
        for (ExpressionBeanYo faceBean : faceBeanList) {
            faceBean.setChoiceStatus(false);
        }
        if (addLayout != null && withAdd) {
            addLayout.setVisibility(View.GONE);
        }
        if (choicedImageViewList != null) {
            choicedImageViewList.clear();
        }
    }


    public int obtainAdapterDataSize() {
        return faceBeanList.size();
    }

    /**
     * An empty list makes this a no-op. Otherwise position must be a valid index, or
     * ArrayList.remove throws.
     */
    public void remove(int position) {
        if (faceBeanList.size() != 0) {
            faceBeanList.remove(position);
            notifyItemRemoved(position);
        }
    }

    /**
     * position may range from 0 to the list size inclusive.
     */
    public void addExpressionData(ExpressionBeanYo expressionBeanYo, int position) {
        faceBeanList.add(position, expressionBeanYo);
        notifyItemInserted(position);
    }

    /**
     * Replaces the contents of the held list; for example, 3 old and 5 new beans report removal of
     * 0 to 2 and then insertion of 0 to 4. data must not be the held list itself, because clear
     * runs first. Nothing happens when the held list is null.
     */
    public void notifyData(ArrayList<ExpressionBeanYo> data) {
        if (faceBeanList != null) {
            int year = faceBeanList.size();
            faceBeanList.clear();
            notifyItemRangeRemoved(0, year);
            faceBeanList.addAll(data);
            notifyItemRangeInserted(0, faceBeanList.size());
        }
    }

    public ExpressionAdapter(Context context, ArrayList<ExpressionBeanYo> faceBeanList) {
        this.context = context;
        this.faceBeanList = faceBeanList;
        // Starts the icon record empty. Nothing in this class removes entries from it, so it only
        // grows as rows are bound.
        faceShowedImageViewList = new ArrayList<>();
    }

    /**
     * Must be set before any row is clicked, because neither click listener checks it for null.
     */
    FaceShowGifClickAble faceShowGifClickAble;

    public void setFaceShowGifClickAble(FaceShowGifClickAble faceShowGifClickAble) {
        this.faceShowGifClickAble = faceShowGifClickAble;
    }

    @Override
    public FaceShowGifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View faceShowView = LayoutInflater.from(context).inflate(R.layout.item_faceshow_gif, parent, false);
        return new FaceShowGifViewHolder(faceShowView);
    }

    @Override
    public void onBindViewHolder(final FaceShowGifViewHolder holder, int position) {
        // The add row hides the image, the choice icon and its frame, and shows only the add icon.
        if (position == faceBeanList.size()) {
            //如果这个位置是添加按钮的位置的话，啥都不显示，显示为添加图标
            Glide.with(context).load(R.drawable.icon_album_add).into(holder.itemFaceshowAddImageview);
            holder.itemFaceshowGifChoiceImage.setVisibility(View.GONE);
            holder.itemFaceshowGifLayout.setVisibility(View.GONE);
            holder.itemFaceshowGifImage.setVisibility(View.GONE);
            addLayout = holder.itemFaceshowGifLayout;
            holder.itemFaceshowGifLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    faceShowGifClickAble.click(0, "");
                }
            });

        } else {
            // Any exception while binding a row is printed, and the row's image and click
            // listener are cleared. A null image URL makes Uri.parse throw here.
            try {
                final ExpressionBeanYo faceBean = faceBeanList.get(position);
                if (faceBean != null) {
                    // Each bind builds a new controller for the bean's URL, and auto-play starts
                    // animated images as soon as they load.
                    DraweeController mDraweeController = Fresco.newDraweeControllerBuilder()
                            //设置uri
                            .setUri(Uri.parse(faceBean.getFaceImgUrl()))
                            //设置自动播放动画
                            .setAutoPlayAnimations(true)
                            .build();
                    holder.itemFaceshowGifImage.setController(mDraweeController);
                    // For example, a chosen bean with canShowClick false still gets the default
                    // icon, and the icon is hidden.
                    final boolean chosen = canShowClick && faceBean.isChoiceStatus();
                    Glide.with(context).load(chosen ? R.drawable.icon_choiced : R.drawable.icon_choice_default).into(holder.itemFaceshowGifChoiceImage);
                    holder.itemFaceshowGifChoiceImage.setVisibility(chosen ? View.VISIBLE : View.GONE);
                    // Appended on every bind, so a holder that is bound again appears in the list
                    // more than once; showing or hiding it twice has no further effect.
                    faceShowedImageViewList.add(holder.itemFaceshowGifChoiceImage);
                    // In edit mode, every recorded icon is made visible after this row's own
                    // visibility is set, so the GONE set above does not last.
                    if (isClickEdit) {
                        showAllChoiceIcon(true);
                    }

                    // 可选择时切换选中状态，否则显示大图
                    holder.itemFaceshowGifLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // A select adds the icon to choicedImageViewList, shows the chosen
                            // image and reports the face before calling setChoiceStatus(true). A
                            // deselect sets the bean to false first and keeps the icon visible
                            // with the default image. Both call click with the same id and URL, so
                            // the arguments alone do not say which one happened.
                            if (canShowClick) {
                                if (!faceBean.isChoiceStatus()) {
                                    choicedImageViewList.add(holder.itemFaceshowGifChoiceImage);
                                    for (ImageView choiceImageView : choicedImageViewList) {
                                        Glide.with(context).load(R.drawable.icon_choiced).into(holder.itemFaceshowGifChoiceImage);
                                    }
                                    Glide.with(context).load(R.drawable.icon_choiced).into(holder.itemFaceshowGifChoiceImage);
                                    faceShowGifClickAble.click(faceBean.getFaceId(), faceBean.getFaceImgUrl());
                                    faceBean.setChoiceStatus(true);
                                    holder.itemFaceshowGifChoiceImage.setVisibility(View.VISIBLE);
                                } else {
                                    holder.itemFaceshowGifChoiceImage.setVisibility(View.VISIBLE);
                                    faceBean.setChoiceStatus(false);
                                    Glide.with(context).load(R.drawable.icon_choice_default).into(holder.itemFaceshowGifChoiceImage);
                                    faceShowGifClickAble.click(faceBean.getFaceId(), faceBean.getFaceImgUrl());
                                }
                            } else {
                                Log.i("相册界面", "显示大图");
                                // Outside selection mode the callback gets only the image URL; the
                                // other three arguments are empty strings.
                                faceShowGifClickAble.jumpToShowBigImg(faceBean.getFaceImgUrl(), "", "", "");
                            }


                        }
                    });
                }
            } catch (Exception e) {
                // Clearing the controller and the listener stops a recycled row from showing, or
                // acting on, its previous bean after a failed bind.
                e.printStackTrace();
                holder.itemFaceshowGifImage.setController(null);
                holder.itemFaceshowGifLayout.setOnClickListener(null);
            }
        }

    }

    @Override
    public int getItemCount() {

        return faceBeanList.size();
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

    public interface FaceShowGifClickAble {
        /*
        参数1：表情ID，为0表示这个是添加按钮的情况<br/>
        参数2：表情地址
         */
        void click(int faceID, String faceUrl);
        /**
         * faceUrl is the face's image URL. This adapter passes empty strings for address, gifId
         * and source.
         */
        void jumpToShowBigImg(String faceUrl,String address,String gifId,String source);
    }
}
