/*
 * Shows a grid of picked photos followed by an "add" tile. An entry with id 99 is drawn from a
 * drawable resource, and every other entry loads its string source through Glide. notifyData
 * merges new entries in before a fresh add tile. Every tap reports the tapped entry's id to the
 * registered callback.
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

import com.bumptech.glide.Glide;
import com.evrefen.android.Beans.PhotoAddBean;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class MyPhotoAddAdapter extends RecyclerView.Adapter<MyPhotoAddAdapter.MyPhotoAddAdapterViewHolder> {
    /**
     * Receives the id of the tapped cell and must be set before any tap.
     */
    public MyPhotoAddAdapterable myPhotoAddAdapterable;

    public void setMyPhotoAddAdapterable(MyPhotoAddAdapterable myPhotoAddAdapterable) {
        this.myPhotoAddAdapterable = myPhotoAddAdapterable;
    }

    private Context context;
    private ArrayList<PhotoAddBean> imageArrayList;

    public MyPhotoAddAdapter(Context context, ArrayList<PhotoAddBean> bitmapArrayList) {
        this.context = context;
        this.imageArrayList = bitmapArrayList;
    }

    public interface MyPhotoAddAdapterable {
        void clickAdd(int id);
    }

    public class MyPhotoAddAdapterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.photo_add_adapter_imageview)
        ImageView photoAddAdapterImageview;

        public MyPhotoAddAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    @Override
    public MyPhotoAddAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_add_adapter, parent, false);
        MyPhotoAddAdapterViewHolder myPhotoAddAdapterViewHolder = new MyPhotoAddAdapterViewHolder(view);
        return myPhotoAddAdapterViewHolder;
    }

    @Override
    public void onBindViewHolder(MyPhotoAddAdapterViewHolder holder, int position) {
        // Id 99 marks the tile that carries a resource id instead of an image path.
        if (imageArrayList.get(position).getId() == 99) {
            PhotoAddBean bean = imageArrayList.get(position);
            holder.photoAddAdapterImageview.setImageResource(bean.getImageResourceIng());
        } else {
            Glide.with(context).load(imageArrayList.get(position).getImageResourceString()).into(holder.photoAddAdapterImageview);
        }
        holder.photoAddAdapterImageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read at tap time using the bound position, so the id comes from
                // whatever entry sits at that index then.
                myPhotoAddAdapterable.clickAdd(imageArrayList.get(position).getId());
            }
        });
    }

    /**
     * Returns the count without the last entry; for example, a list of 3 gives 2.
     */
    public int getLeng() {
        return imageArrayList.size() - 1;
    }

    /**
     * Drops the last entry, then adds an id-99 tile to the end of the incoming list unless exactly
     * two entries remain, and appends that list. For example, [A, add] plus [B] gives [A, B, add],
     * while [A, B, add] plus [C] gives [A, B, C]. The passed list itself is modified. Exceptions
     * are printed and not rethrown; an empty list throws on the removal before anything changes.
     */
    public void notifyData(ArrayList<PhotoAddBean> list) {
        try {
            if (imageArrayList != null) {
                imageArrayList.remove(imageArrayList.size() - 1);
                if (imageArrayList.size() != 2) {
                    PhotoAddBean bean = new PhotoAddBean(99, R.drawable.icon_photo_add);
                    list.add(bean);
                }
                imageArrayList.addAll(imageArrayList.size(), list);
                notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return imageArrayList.size();
    }
}
