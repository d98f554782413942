/*
 * Shows avatars with their names in a RecyclerView and reports taps by avatar id. Each bind picks
 * an image source. A usable URL is prefixed with a host and loaded with Picasso; otherwise a
 * resource from the bean is loaded with Glide. The AvatarPagerClickInterface must be set before
 * any tap.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrefen.android.Bean.AvatarBean;
import com.evrefen.android.R;
import com.squareup.picasso.Picasso;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class MyAvatarPagerAdapter extends RecyclerView.Adapter<MyAvatarPagerAdapter.MyAvatarViewHolder> {
    Context context;
    ArrayList<AvatarBean> avatarBeanList;
    AvatarPagerClickInterface avatarPagerClickInterface;

    public void setAvatarPagerClickInterface(AvatarPagerClickInterface avatarPagerClickInterface) {
        this.avatarPagerClickInterface = avatarPagerClickInterface;
    }

    public MyAvatarPagerAdapter(Context context, ArrayList<AvatarBean> avatarBeanList) {
        this.context = context;
        this.avatarBeanList = avatarBeanList;
    }

    @Override
    public MyAvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View avatarView = LayoutInflater.from(context).inflate(R.layout.item_avatar_recyclerview, parent, false);
        return new MyAvatarViewHolder(avatarView);
    }

    @Override
    public void onBindViewHolder(MyAvatarViewHolder holder, int position) {
        final AvatarBean currentDataBean = avatarBeanList.get(position);
        // A URL that is null, empty or the text "null" counts as absent, and all three cases take
        // the Glide path.
        if (currentDataBean.getImgUrl() != null && !currentDataBean.getImgUrl().equals("") && !currentDataBean.getImgUrl().equals("null")) {
            String url = "http://img-cdn.example/" + currentDataBean.getImgUrl();
            // Logs the full URL at info level on every bind that has a URL.
            Log.i("头像地址", url);

            Picasso.with(context).load(url).into(holder.itemAvatarCircleimageview);
        } else {
            // Cancels any Picasso load left from this view's earlier item, so it cannot overwrite
            // the Glide image after recycling.
            Picasso.with(context).cancelRequest(holder.itemAvatarCircleimageview);
            Glide.with(context)
                    .load(currentDataBean.getImgResource())
                    .into(holder.itemAvatarCircleimageview);
        }

        holder.itemAvatarNameTextview.setText(currentDataBean.getImgName());
        holder.itemAvatarCircleimageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports only the id; the name and image are not passed.
                avatarPagerClickInterface.click(currentDataBean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return avatarBeanList.size();
    }

    public class MyAvatarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_avatar_circleimageview)
        ImageView itemAvatarCircleimageview;
        @BindView(R.id.item_avatar_name_textview)
        TextView itemAvatarNameTextview;

        public MyAvatarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    public interface AvatarPagerClickInterface {
        void click(int id);
    }
}
