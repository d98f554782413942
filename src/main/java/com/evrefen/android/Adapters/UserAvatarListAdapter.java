/*
 * Shows a list of avatar images and reports which one was tapped, along with its hair layers. Each
 * row loads the image at YoApplication.userPinResultLibraryUrl joined with the item's relative
 * location. A tap splits the item's front and back hair entries into two locations and passes
 * them, with the item's own relative location, to the listener set through
 * setUserAvatarListClickListener. That listener must be set before a tap.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Beans.UserAvatarListBean;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

public class UserAvatarListAdapter extends RecyclerView.Adapter<UserAvatarListAdapter.UserAvatarViewHolder> {
    private Context context;
    private UserAvatarListBean.UserAvatarListData[] userAvatarListBeans;

    public void setUserAvatarListClickListener(UserAvatarListClickListener userAvatarListClickListener) {
        this.userAvatarListClickListener = userAvatarListClickListener;
    }

    /**
     * Null until the setter is called; the tap handler calls it without a check.
     */
    private UserAvatarListClickListener userAvatarListClickListener;

    public interface UserAvatarListClickListener {
        void avatarClick(String backHair, String frontHair, String url);
    }

    /**
     * The array is stored as given; a null array makes getItemCount throw.
     */
    public UserAvatarListAdapter(Context context, UserAvatarListBean.UserAvatarListData[] userAvatarListBeans) {
        this.context = context;
        this.userAvatarListBeans = userAvatarListBeans;
    }

    @Override
    public UserAvatarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.useravatarlist, parent, false);
        return new UserAvatarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(UserAvatarViewHolder holder, int position) {
        // Anything thrown while binding, such as a bad position or a missing location, is printed
        // and leaves the row as it was; the click handler runs later, outside this try.
        try {
            final UserAvatarListBean.UserAvatarListData userAvatarListData = userAvatarListBeans[position];
            // The prefix is joined by plain concatenation, so the stored location must fit
            // directly after it.
            Uri uri = Uri.parse(YoApplication.userPinResultLibraryUrl + userAvatarListData.getUrlLocation());
            holder.useravatarSimpledraweeview.setImageURI(uri);
            holder.useravatarSimpledraweeview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    UserAvatarListBean.UserAvatarListData.FrontBackHairData[] frontHairAndBackHairArr = userAvatarListData.getFrontBackHairData();
                    // Each hair value stays empty when no entry of that kind exists, and url is
                    // passed without the prefix.
                    String backHair = "", frontHair = "", url = userAvatarListData.getUrlLocation();
                    for (UserAvatarListBean.UserAvatarListData.FrontBackHairData frontHairAndBackHair : frontHairAndBackHairArr) {
                        // A flag of 0 marks back hair and any other value marks front hair; a
                        // later entry of the same kind overwrites an earlier one. For example,
                        // entries (0, a.png) and (1, b.png) give backHair a.png and frontHair
                        // b.png.
                        if (frontHairAndBackHair.getFrontBackHair() == 0) {
                            backHair = frontHairAndBackHair.getUrlLocation();
                        } else {
                            frontHair = frontHairAndBackHair.getUrlLocation();
                        }
                    }
                    userAvatarListClickListener.avatarClick(backHair, frontHair, url);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return userAvatarListBeans.length;
    }

    public class UserAvatarViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.useravatar_simpledraweeview)
        SimpleDraweeView useravatarSimpledraweeview;

        public UserAvatarViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }
}
