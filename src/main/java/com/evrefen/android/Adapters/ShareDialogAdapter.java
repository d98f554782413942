/*
 * Shows share targets as a RecyclerView of icon and title pairs drawn from two parallel lists that
 * share an index. Tapping an item's icon passes that item's title to the listener set with
 * setClickListener.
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

import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ShareDialogAdapter extends RecyclerView.Adapter<ShareDialogAdapter.ShareDialogViewHolder> {
    private Context context;
    /**
     * Drawable resource ids matched by index to shareTitleList; this list alone sets the item
     * count, so the title list needs at least as many entries.
     */
    private ArrayList<Integer> shareImgList;
    private ArrayList<String> shareTitleList;
    /**
     * Must be set before an icon is tapped, since the click handler calls it directly.
     */
    ShareDialogClickListener clickListener;

    public void setClickListener(ShareDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ShareDialogAdapter(Context context, ArrayList<Integer> shareImgList, ArrayList<String> shareTitleList) {
        this.context = context;
        this.shareImgList = shareImgList;
        this.shareTitleList = shareTitleList;
    }

    @Override
    public ShareDialogAdapter.ShareDialogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_dialog, parent, false);
        return new ShareDialogViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ShareDialogViewHolder holder, final int position) {
        // The Integer is used as a drawable resource id.
        holder.itemShareDialogIconImage.setImageResource(shareImgList.get(position));
        holder.itemShareDialogNameTextview.setText(shareTitleList.get(position));
        holder.itemShareDialogIconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title comes from the position captured when this holder was bound, so
                // tapping item 1 sends the second title.
                clickListener.click(shareTitleList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return shareImgList.size();
    }

    public class ShareDialogViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_share_dialog_icon_image)
        ImageView itemShareDialogIconImage;
        @BindView(R.id.item_share_dialog_name_textview)
        TextView itemShareDialogNameTextview;

        public ShareDialogViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
    public interface ShareDialogClickListener {
        void click(String title);
    }
}
