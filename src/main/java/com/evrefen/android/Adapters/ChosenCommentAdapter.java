/*
 * Shows a list of ChosenCommentBeanA comments in a RecyclerView, one inflated row per bean, with
 * avatar, name, a five-dot heat rating, text, like heart, like count and time. onBindViewHolder
 * fills each row from its bean and draws the heat rating through changeHeadDisplayByHead, which
 * writes to the viewHolder field that the bind has just set. A click on a heart records that row
 * in clickedViewHolder and passes the comment id, the current like state, the row's heart and
 * count views and the bean to the registered ChosenCommentInterface. The receiver may then call
 * changeCommentAmount to rewrite that row's count. The bean list is the caller's own list object,
 * and notifyData and addChosenCommentBean change it in place.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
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
import com.evrefen.android.Beans.ChosenCommentBeanA;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class ChosenCommentAdapter extends RecyclerView.Adapter<ChosenCommentAdapter.ChosenCommentViewHolder> {

    /**
     * Used for inflating rows and for every Glide request.
     */
    private Context context;
    /**
     * Backs getItemCount and every bind. It must not be null, since getItemCount calls size on it
     * without a check.
     */
    private ArrayList<ChosenCommentBeanA> chosenCommentBeanList;
    /**
     * Holds the holder from the latest onBindViewHolder call. changeHeadDisplayByHead writes
     * through it.
     */
    private ChosenCommentViewHolder viewHolder;
    /**
     * Holds the holder whose heart icon was clicked last. changeCommentAmount writes through it.
     */
    private ChosenCommentViewHolder clickedViewHolder;

    /**
     * 精选回复列表里的点赞事件点击回调接口
     */
    public ChosenCommentInterface chosenCommentInterface;

    /**
     * Must be called before any heart can be clicked, because the click listener calls the
     * interface without a null check.
     */
    public void setChosenCommentInterface(ChosenCommentInterface chosenCommentInterface) {
        this.chosenCommentInterface = chosenCommentInterface;
    }

    /**
     * Stores the list itself rather than a copy, so the caller and the adapter share one list.
     */
    public ChosenCommentAdapter(Context context, ArrayList<ChosenCommentBeanA> chosenCommentBeanList) {
        this.context = context;
        this.chosenCommentBeanList = chosenCommentBeanList;
    }

    @Override
    public ChosenCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. parent is still
        // passed so the row's layout params are built against it.
        View chosenCommentView = LayoutInflater.from(context).inflate(R.layout.item_layout_comment, parent, false);
        return new ChosenCommentViewHolder(chosenCommentView);
    }

    @Override
    public void onBindViewHolder(final ChosenCommentViewHolder holder, int position) {
        final ChosenCommentBeanA bean = chosenCommentBeanList.get(position);
        // Set before the heat switch below, because changeHeadDisplayByHead writes through
        // viewHolder rather than taking the holder as an argument.
        viewHolder = holder;
        // A null bean skips every step below, so a recycled row keeps the content of its previous
        // bean.
        if (bean != null) {
            // A null URL and an empty URL both show icon_default_head. getGender is read only in
            // those two cases and must then be non-null. Both gender branches load the same
            // drawable.
            if (bean.getHeadUrl() != null) {
                if (bean.getHeadUrl().equals("")) {
                    if (bean.getGender().equals("女")) {
                        Glide.with(context).load(R.drawable.icon_default_head).into(holder.chosencommentUserhead);
                    } else {
                        Glide.with(context).load(R.drawable.icon_default_head).into(holder.chosencommentUserhead);
                    }
                } else {
                    // The bean holds only a path, which is appended to the shared base URL; for
                    // example, userHeadsUrl plus "a.jpg". crossFade fades the loaded image in.
                    Glide.with(context).load(YoApplication.userHeadsUrl + bean.getHeadUrl()).crossFade().into(holder.chosencommentUserhead);
                }
            } else {
                if (bean.getGender().equals("女")) {
                    Glide.with(context).load(R.drawable.icon_default_head).into(holder.chosencommentUserhead);
                } else {
                    Glide.with(context).load(R.drawable.icon_default_head).into(holder.chosencommentUserhead);
                }
            }

            // A null or empty name falls back to a fixed placeholder name.
            if (bean.getHeadName() == null || bean.getHeadName().equals("")) {
                holder.chosencommentUsername.setText("神秘人");
            } else {
                holder.chosencommentUsername.setText(bean.getHeadName());
            }

            // Heat n turns the first n of the five dots cyan and the rest gray; heat 3 gives cyan,
            // cyan, cyan, gray, gray. A value outside 0 to 5 matches no case, so the dots keep
            // whatever images the recycled row had.
            switch (bean.getCommentHeat()) {
                case 0:
                    changeHeadDisplayByHead(R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button);
                    break;
                case 1:
                    changeHeadDisplayByHead(R.drawable.oval_cyan_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button);
                    break;
                case 2:
                    changeHeadDisplayByHead(R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button);
                    break;
                case 3:
                    changeHeadDisplayByHead(R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_gray_button,
                            R.drawable.oval_gray_button);
                    break;
                case 4:
                    changeHeadDisplayByHead(R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_gray_button);
                    break;
                case 5:
                    changeHeadDisplayByHead(R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button,
                            R.drawable.oval_cyan_button);
                    break;
            }
            // Shows the raw heat over five, so 3 becomes "3/5". This text is set even when the
            // switch matched no case.
            holder.chosencommentHeatAmountshowTextview.setText(bean.getCommentHeat() + "/5");
            holder.chosencommentContentTextview.setText(bean.getCommentContent());
            if (bean.isLikeStatus()) {
                holder.chosencommentHeartIcon.setImageResource(R.drawable.icon_heart_on);
            } else {
                holder.chosencommentHeartIcon.setImageResource(R.drawable.icon_heart_off);
            }

            // The count shown is the bean's value at bind time.
            holder.chosencommentHeartAmount.setText(String.valueOf(bean.getLikeAmount()));
            holder.chosencommentHowlongago.setText(bean.getCommentTime());

            // A new listener is set on every bind and replaces the previous one, so a recycled
            // row's heart always acts on the bean the row now shows.
            holder.chosencommentHeartIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Recorded before the callback runs, so a changeCommentAmount call made from
                    // inside likeButtonClick already targets this row.
                    clickedViewHolder = holder;
                    // Sends 1 when the comment is currently liked and 0 when it is not. The
                    // adapter changes neither the icon nor the bean here.
                    if (bean.isLikeStatus()) {
                        chosenCommentInterface.likeButtonClick(bean.getCommentId(), 1, holder.chosencommentHeartIcon, holder.chosencommentHeartAmount, bean);
                    } else {
                        chosenCommentInterface.likeButtonClick(bean.getCommentId(), 0, holder.chosencommentHeartIcon, holder.chosencommentHeartAmount, bean);
                    }
                }
            });
        }
    }

    /**
     * Writes to the holder whose heart icon was clicked last. It needs at least one click first,
     * because clickedViewHolder starts as null.
     */
    public void changeCommentAmount(int afterClick){
        // Only the text changes; the bean's like amount is untouched, so a later rebind of this
        // row shows the bean's value again.
        clickedViewHolder.chosencommentHeartAmount.setText(String.valueOf(afterClick));
    }

    /**
     * Replaces the contents of the held list with the argument. It reports removal of all old rows
     * and then insertion of all new ones; for example, 4 old and 6 new beans report removal of 0
     * to 3 and insertion of 0 to 5. The argument must be a different list object from the held
     * one, because clear runs before addAll. Nothing happens when the held list is null.
     */
    public void notifyData(ArrayList<ChosenCommentBeanA> chosenCommentBeanAS) {
        if (chosenCommentBeanList != null) {
            int beanList = chosenCommentBeanList.size();
            chosenCommentBeanList.clear();
            notifyItemRangeRemoved(0, beanList);
            chosenCommentBeanList.addAll(chosenCommentBeanAS);
            notifyItemRangeInserted(0, chosenCommentBeanList.size());
        }
    }

    /**
     * position may range from 0 to size inclusive. Outside that range ArrayList.add throws
     * IndexOutOfBoundsException before any notification is sent.
     */
    public void addChosenCommentBean(ChosenCommentBeanA bean, int position) {
        chosenCommentBeanList.add(position, bean);
        notifyItemInserted(position);
    }

    /**
     * Returns the held list itself, so any change made through it needs a notify call before the
     * RecyclerView shows it.
     */
    public ArrayList<ChosenCommentBeanA> getChosenCommentBeanList() {
        return chosenCommentBeanList;
    }

    /**
     * View lookups happen once per inflated row, in the constructor, and onBindViewHolder then
     * only sets content.
     */
    public class ChosenCommentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.chosencomment_userhead)
        CircleImageView chosencommentUserhead;
        @BindView(R.id.chosencomment_username)
        TextView chosencommentUsername;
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
        @BindView(R.id.chosencomment_heat_amountshow_textview)
        TextView chosencommentHeatAmountshowTextview;
        @BindView(R.id.item_chosen_list_content_hotlayout)
        LinearLayout itemChosenListContentHotlayout;
        @BindView(R.id.chosencomment_content_textview)
        TextView chosencommentContentTextview;
        @BindView(R.id.chosencomment_heart_icon)
        ImageView chosencommentHeartIcon;
        @BindView(R.id.chosencomment_heart_amount)
        TextView chosencommentHeartAmount;
        @BindView(R.id.chosencomment_howlongago)
        TextView chosencommentHowlongago;

        public ChosenCommentViewHolder(View itemView) {
            super(itemView);
            // Must run before anything reads the view fields, since they stay null until bind
            // fills them.
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * The five arguments go to dots one to five in that order. The caller passes drawables rather
     * than the heat value, so the heat-to-colour mapping lives in the switch in onBindViewHolder.
     */
    private void changeHeadDisplayByHead(int one, int two, int three, int four, int five) {
        viewHolder.itemChosenListContentHotOneImageview.setImageResource(one);
        viewHolder.itemChosenListContentHotTwoImageview.setImageResource(two);
        viewHolder.itemChosenListContentHotThreeImageview.setImageResource(three);
        viewHolder.itemChosenListContentHotFourImageview.setImageResource(four);
        viewHolder.itemChosenListContentHotFiveImageview.setImageResource(five);
    }

    @Override
    public int getItemCount() {
        // Every item is a bean row; the count adds no header or footer.
        return chosenCommentBeanList.size();
    }

    /**
     * 用于精选列表里的精选回复点赞事件
     * */
    public interface ChosenCommentInterface{
        /**
         * likeStatus is 1 when the bean was liked at click time and 0 otherwise. heart and
         * commentAmount are the clicked row's own views.
         */
        void likeButtonClick(int commentID,int likeStatus,ImageView heart,TextView commentAmount,ChosenCommentBeanA bean);
    }
}
