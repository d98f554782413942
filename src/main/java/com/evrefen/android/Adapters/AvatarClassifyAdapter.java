/*
 * Lists the head image classes from an array as item_avatar_recyclerview cards. Each bound card
 * loads its picture with Picasso from YoApplication.materialLibraryUrl joined to the entry's path
 * and shows its name. A tap on the card reports the class id to the listener given through
 * setAvatarClassifyClickInterface. The array is kept as passed, and its length is the item count.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Beans.AvatarClassifyBean;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 头像分类列表，点击把分类id交给监听者
 */
public class AvatarClassifyAdapter extends RecyclerView.Adapter<AvatarClassifyAdapter.AvatarClassifyViewHolder> {
    Context context;
    AvatarClassifyBean.AvatarClassifyData[] classifyData;
    /**
     * Must be set before a card is tapped, since the click calls it unchecked.
     */
    AvatarClassifyClickInterface avatarClassifyClickInterface;

    public AvatarClassifyAdapter(Context context, AvatarClassifyBean.AvatarClassifyData[] classifyData) {
        this.context = context;
        this.classifyData = classifyData;
    }

    public void setAvatarClassifyClickInterface(AvatarClassifyClickInterface avatarClassifyClickInterface) {
        this.avatarClassifyClickInterface = avatarClassifyClickInterface;
    }

    @Override
    public AvatarClassifyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_avatar_recyclerview, parent, false);
        return new AvatarClassifyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AvatarClassifyViewHolder holder, int position) {
        final AvatarClassifyBean.AvatarClassifyData data = classifyData[position];
        // Picasso loads the picture in the background and puts it into the ImageView when ready;
        // the URL is plain concatenation.
        Picasso.with(context).load(YoApplication.materialLibraryUrl + data.getHeadImageClassifyUrl()).into(holder.itemAvatarCircleimageview);
        holder.itemAvatarNameTextview.setText(data.getHeadImageClassifyName());
        // The listener sits on the whole card, and each bind replaces the one left on a recycled
        // view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarClassifyClickInterface.click(data.getHeadImageClassifyId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return classifyData.length;
    }

    public class AvatarClassifyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_avatar_circleimageview)
        ImageView itemAvatarCircleimageview;
        @BindView(R.id.item_avatar_name_textview)
        TextView itemAvatarNameTextview;

        public AvatarClassifyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Scales the inflated card's sizes to the screen the AutoLayout way.
            AutoUtils.auto(itemView);
        }
    }

    public interface AvatarClassifyClickInterface {
        void click(int headImageClassifyId);
    }
}
