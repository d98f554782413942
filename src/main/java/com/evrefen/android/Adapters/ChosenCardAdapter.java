/*
 * Shows a list of chosen cards in a RecyclerView, one inflated row per ChosenCardBean, with an
 * image, title, date, comment count and a row of five heat dots. onBindViewHolder reads the bean
 * at a position, fills the row, and sets a click handler that passes the bean's id to a listener
 * the caller registers. The heat dots are drawn by displayHeat through the holder field that
 * onBindViewHolder sets just before, so that assignment has to come first. The backing list is
 * shared with the caller and changed in place by notifyData and addChosenCard, each of which also
 * sends matching change notifications.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Beans.ChosenCardBean;
import com.evrefen.android.Commons.AutoViews.AutoCardView;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ChosenCardAdapter extends RecyclerView.Adapter<ChosenCardAdapter.ChosenCardViewHolder>  {
    /**
     * Callback for a tap on a card; click receives the tapped bean's chosen id.
     */
    public interface ChosenCardListClickLisener{
       void click(int id);
    }

    private Context context;
    ChosenCardViewHolder holder;//最近绑定的holder，供displayHeat使用
    private ArrayList<ChosenCardBean> cardBeanArrayList;
    private ChosenCardListClickLisener chosenCardListClickLisener;
    /**
     * The list is kept by reference, not copied, so the caller and the adapter see the same items.
     */
    public ChosenCardAdapter(Context context, ArrayList<ChosenCardBean> cardBeanArrayList){
        this.context=context;
        this.cardBeanArrayList=cardBeanArrayList;

    }

    @Override
    public ChosenCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, since RecyclerView attaches it itself.
        View chosenView=LayoutInflater.from(context).inflate(R.layout.item_layout_chosen_card,parent,false);
        return new ChosenCardViewHolder(chosenView);
    }

    @Override
    public void onBindViewHolder(ChosenCardViewHolder holder, int position) {
        this.holder=holder;
        final ChosenCardBean chosenCardBean=cardBeanArrayList.get(position);
        // A null or empty image path shows the local placeholder through Glide; otherwise the path
        // is appended to YoApplication.materialLibraryUrl and handed to the SimpleDraweeView.
        if(chosenCardBean.getChosenImgUrl()==null||chosenCardBean.getChosenImgUrl().equals("")){
            Glide.with(context)
                    .load(R.drawable.bg_pleaceholder)
                    .crossFade()
                    .into(holder.itemChosenListContentImgImageview);
        }
        else{
            holder.itemChosenListContentImgImageview.setImageURI(Uri.parse(YoApplication.materialLibraryUrl+chosenCardBean.getChosenImgUrl()));
        }
        // Heat n from 0 to 5 turns the first n dots cyan and the rest gray; for example heat 3
        // gives cyan, cyan, cyan, gray, gray. A heat outside 0 to 5 matches no case, so a recycled
        // row keeps the dots of whatever bean it last showed.
        switch (chosenCardBean.getChosenHeat()){
            case 0:
                displayHeat(R.drawable.oval_gray_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button);
                break;
            case 1:
                displayHeat(R.drawable.oval_cyan_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button);
                break;
            case 2:
                displayHeat(R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button);
                break;
            case 3:
                displayHeat(R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_gray_button,R.drawable.oval_gray_button);
                break;
            case 4:
                displayHeat(R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_gray_button);
                break;
            case 5:
                displayHeat(R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_cyan_button,R.drawable.oval_cyan_button);
                break;
        }
        holder.itemChosenListContentTitleTextview.setText(chosenCardBean.getChosenTitle());
        holder.itemChosenListContentDateTextview.setText(chosenCardBean.getChosenDate());
        // The count is followed by a fixed text suffix, so 12 displays as "12条评论".
        holder.itemChosenListContentCommentTextview.setText(chosenCardBean.getChosenCommentAmount()+"条评论");
        // A new listener replaces the old one on every bind; the bean is captured per bind, so a
        // recycled row reports the id of the bean it now shows.
        holder.itemChosenListContentCardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click listener is read without a check, so setChosenCardListClickLisener
                // must have been called before any card can be tapped.
                chosenCardListClickLisener.click(chosenCardBean.getChosenId());
            }
        });
    }

    /**
     * Replaces all items with data; nothing happens while the backing list is null.
     */
    public void notifyData(ArrayList<ChosenCardBean> data) {
        if (cardBeanArrayList != null) {
            // Copying first matters when data is the adapter's own list (as from
            // getCardBeanArrayList): clearing would otherwise empty data too and addAll would add
            // nothing.
            ArrayList<ChosenCardBean> newData = new ArrayList<>(data);
            int size = cardBeanArrayList.size();
            cardBeanArrayList.clear();
            // Removal of the old size and insertion of the new size are reported as two separate
            // ranges starting at 0.
            notifyItemRangeRemoved(0, size);
            cardBeanArrayList.addAll(newData);
            notifyItemRangeInserted(0, newData.size());
        }
    }
    /**
     * position must lie between 0 and the current size inclusive, otherwise the list insert
     * throws.
     */
    public void addChosenCard(ChosenCardBean bean,int position){
        cardBeanArrayList.add(position,bean);
        notifyItemInserted(position);
    }
    @Override
    public int getItemCount() {
        return cardBeanArrayList.size();
    }

    public void setChosenCardListClickLisener(ChosenCardListClickLisener chosenCardListClickLisener) {
        this.chosenCardListClickLisener = chosenCardListClickLisener;
    }

    /**
     * Each argument is a drawable id for one of the five dots, first to last; it writes into the
     * holder field, not a passed holder.
     */
    private void displayHeat(int heatSource,int heatSourcetwo,int heatSourcethree,int heatSourcefour,int heatSourcefive){
        holder.itemChosenListContentHotOneImageview.setImageResource(heatSource);
        holder.itemChosenListContentHotTwoImageview.setImageResource(heatSourcetwo);
        holder.itemChosenListContentHotThreeImageview.setImageResource(heatSourcethree);
        holder.itemChosenListContentHotFourImageview.setImageResource(heatSourcefour);
        holder.itemChosenListContentHotFiveImageview.setImageResource(heatSourcefive);
    }
    /**
     * Returns the live backing list; changes made through it without a notify call leave the
     * RecyclerView out of step.
     */
    public ArrayList<ChosenCardBean> getCardBeanArrayList() {
        return cardBeanArrayList;
    }

    public class ChosenCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_chosen_list_content_cardview)
        AutoCardView itemChosenListContentCardview;
        @BindView(R.id.item_chosen_list_content_img_imageview)
        SimpleDraweeView itemChosenListContentImgImageview;
        @BindView(R.id.item_chosen_list_content_title_textview)
        TextView itemChosenListContentTitleTextview;
        @BindView(R.id.item_chosen_list_content_hot_one_imageview)
        ImageView itemChosenListContentHotOneImageview;
        @BindView(R.id.item_chosen_list_content_hot_two_imageview)
        ImageView itemChosenListContentHotTwoImageview;
        @BindView(R.id.item_chosen_list_content_hot_three_imageview)
        ImageView itemChosenListContentHotThreeImageview;
        @BindView(R.id.item_chosen_list_content_hot_four_imageview)
        ImageView itemChosenListContentHotFourImageview;
        @BindView(R.id.item_chosen_list_content_hot_five_imageview)
        ImageView itemChosenListContentHotFiveImageview;
        @BindView(R.id.item_chosen_list_content_hotlayout)
        LinearLayout itemChosenListContentHotlayout;
        @BindView(R.id.item_chosen_list_content_comment_textview)
        TextView itemChosenListContentCommentTextview;
        @BindView(R.id.item_chosen_list_content_dividerpoint)
        ImageView itemChosenListContentDividerpoint;
        @BindView(R.id.item_chosen_list_content_date_textview)
        TextView itemChosenListContentDateTextview;

        /**
         * Binding fills the annotated fields from itemView by id, then AutoUtils.auto adjusts the
         * inflated row with the autolayout library before any bind reads the fields.
         */
        public ChosenCardViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
