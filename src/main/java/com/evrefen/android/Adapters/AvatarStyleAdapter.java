/*
 * Lists the head image styles of one class from an array, in the same card layout as the class
 * list. Each card loads its picture with Picasso from YoApplication.materialLibraryUrl plus the
 * entry's path and shows its name. A tap passes the head image id to the listener. The array's
 * length is the item count, and the array is held as passed.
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

import com.evrefen.android.Beans.AvatarStyleBean;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 一个分类下的头像风格，点击把头像id交给监听者
 */
public class AvatarStyleAdapter extends RecyclerView.Adapter<AvatarStyleAdapter.AvatarStyleViewHolder> {
    Context context;
    AvatarStyleBean.AvatarStyleData[] styleData;
    /**
     * Set through setAvatarClassifyClickInterface and called unchecked on every tap, so it must be
     * set first.
     */
    AvatarStyleClickInterface avatarClassifyClickInterface;

    public AvatarStyleAdapter(Context context, AvatarStyleBean.AvatarStyleData[] styleData) {
        this.context = context;
        this.styleData = styleData;
    }

    public void setAvatarClassifyClickInterface(AvatarStyleClickInterface avatarClassifyClickInterface) {
        this.avatarClassifyClickInterface = avatarClassifyClickInterface;
    }

    @Override
    public AvatarStyleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_avatar_recyclerview, parent, false);
        return new AvatarStyleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AvatarStyleViewHolder holder, int position) {
        // data is final so the click reports the entry bound to this card at bind time.
        final AvatarStyleBean.AvatarStyleData data = styleData[position];
        // No separator is added between the base URL and the path.
        Picasso.with(context).load(YoApplication.materialLibraryUrl + data.getHeadImageUrl()).into(holder.itemAvatarCircleimageview);
        holder.itemAvatarNameTextview.setText(data.getHeadImageName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarClassifyClickInterface.click(data.getHeadImageId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return styleData.length;
    }

    public class AvatarStyleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_avatar_circleimageview)
        ImageView itemAvatarCircleimageview;
        @BindView(R.id.item_avatar_name_textview)
        TextView itemAvatarNameTextview;

        public AvatarStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Applies AutoLayout's screen scaling to the inflated card.
            AutoUtils.auto(itemView);
        }
    }

    public interface AvatarStyleClickInterface {
        void click(int headImageId);
    }
}
