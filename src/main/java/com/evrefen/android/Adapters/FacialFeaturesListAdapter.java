/*
 * Shows a list of feature images. Row 0 is a fixed remove button, and row n shows element n-1 of
 * the data list, so there is one more row than list elements. What a data row shows and does
 * depends on facialFeaturesType. For "hair", each element is a hair bean, and a click reports its
 * picture path with its front and back hair paths. For any other non-empty type, each element is a
 * feature bean, and a click reports its original picture path. Image URLs are materialLibraryUrl
 * plus the bean's magnify path.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.evrefen.android.Beans.BaseBean;
import com.evrefen.android.Beans.BeforeAndAfterTheHairBean;
import com.evrefen.android.Beans.FacialFeaturesBean;
import com.evrefen.android.Commons.YoApplication;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

//五官列表
public class FacialFeaturesListAdapter extends RecyclerView.Adapter<FacialFeaturesListAdapter.FacialFeaturesViewHolder> {
    private Context context;
    private ArrayList<BaseBean> facialFeaturesDataList;
    /**
     * Chooses how data rows are read and bound. Rows after 0 are bound only when this is non-null
     * and non-empty.
     */
    private String facialFeaturesType;

    private BeforeAndAfterTheHairInterface beforeAndAfterTheHairInterface;

    public interface BeforeAndAfterTheHairInterface {
        void clickHair(String hairUrl, String beforeHairUrl, String afterTheHairUrl);

        void clickFacialFeatures(String url);

        void clickRemoveFacialFeaturesButton();

    }

    public FacialFeaturesListAdapter(Context context, String facialFeaturesType, ArrayList<BaseBean> facialFeaturesDataList) {
        this.context = context;
        this.facialFeaturesType = facialFeaturesType;
        this.facialFeaturesDataList = facialFeaturesDataList;
    }

    @Override
    public FacialFeaturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.facialfeatures, parent, false);
        return new FacialFeaturesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FacialFeaturesViewHolder holder, int position) {
        // Row 0 needs no data. Its listener sits on the image itself, while data rows attach
        // theirs to the surrounding layout.
        if (position == 0) {
            holder.facialfeaturesImage.setImageResource(R.drawable.icon_remove_facial_features);
            holder.facialfeaturesImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    beforeAndAfterTheHairInterface.clickRemoveFacialFeaturesButton();
                }
            });
        } else {
            if (facialFeaturesType != null && !facialFeaturesType.equals("")) {
                // setOnClickListener makes a view clickable even when given null, so
                // setClickable(false) follows. This lets touches on the image reach the layout's
                // listener.
                holder.facialfeaturesImage.setOnClickListener(null);
                holder.facialfeaturesImage.setClickable(false);
                if (facialFeaturesType.equals("hair")) {
                    // Data rows are shifted by one for the remove button, so row 1 reads element
                    // 0. In this branch every element must be a hair bean, or the cast throws
                    // ClassCastException.
                    BaseBean facialFeatures = facialFeaturesDataList.get(position - 1);
                    BeforeAndAfterTheHairBean.FacialFeaturesHairData beforeAndAfterTheHairBean = (BeforeAndAfterTheHairBean.FacialFeaturesHairData) facialFeatures;
                    if (beforeAndAfterTheHairBean != null) {
                        BeforeAndAfterTheHairBean.FacialFeaturesHairData.HairData[] frontBackHairArr = beforeAndAfterTheHairBean.getFrontBackHairList();
                        Uri uri = null;
                        uri = Uri.parse(YoApplication.materialLibraryUrl + beforeAndAfterTheHairBean.getMagnifyPictureUrl());
                        holder.facialfeaturesImage.setImageURI(uri);
                        holder.facialfeaturesLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String beforeHair = "";
                                String afterTheHair = "";
                                // The hair list is read again at click time, so it reflects the
                                // bean's contents at the moment of the click.
                                BeforeAndAfterTheHairBean.FacialFeaturesHairData.HairData[] frontBackHairArr = beforeAndAfterTheHairBean.getFrontBackHairList();
                                for (BeforeAndAfterTheHairBean.FacialFeaturesHairData.HairData frontBackHair : frontBackHairArr) {
                                    // A flag of 0 marks front hair and any other value back hair.
                                    // If several entries share a side, the last one in the array
                                    // wins. A side with no entry is sent as an empty string.
                                    if (frontBackHair.getFrontBackHair() == 0) {
                                        beforeHair = frontBackHair.getUrlLocation();
                                    } else {
                                        afterTheHair = frontBackHair.getUrlLocation();
                                    }
                                }
                                // This runs once after the loop, with the values found. For
                                // [0:a, 1:b] the call is (m, a, b).
                                beforeAndAfterTheHairInterface.clickHair(beforeAndAfterTheHairBean.getMagnifyPictureUrl(), beforeHair, afterTheHair);
                            }
                        });
                    }
                } else {
                    // Here each element must be a feature bean, or the cast throws.
                    BaseBean facialFeatures = facialFeaturesDataList.get(position - 1);
                    final FacialFeaturesBean.FacialFeaturesData facialFeaturesData = (FacialFeaturesBean.FacialFeaturesData) facialFeatures;
                    // Only a bean with a non-empty magnify path gets an image and a click.
                    if (facialFeaturesData != null && facialFeaturesData.getMagnifyPictureUrl() != null && !facialFeaturesData.getMagnifyPictureUrl().equals("")) {
                        Uri uri = null;
                        uri = Uri.parse(YoApplication.materialLibraryUrl + facialFeaturesData.getMagnifyPictureUrl());
                        holder.facialfeaturesImage.setImageURI(uri);
                        holder.facialfeaturesLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                beforeAndAfterTheHairInterface.clickFacialFeatures(facialFeaturesData.getOriginalPictureUrl());
                            }
                        });
                    } else {
                        // Clearing both the image and the listener stops a recycled row from
                        // showing or reacting with an earlier item's data.
                        holder.facialfeaturesImage.setImageURI((Uri) null);
                        holder.facialfeaturesLayout.setOnClickListener(null);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the remove button at position 0. An empty list still gives one row.
        return facialFeaturesDataList.size() + 1;
    }

    public class FacialFeaturesViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.facialfeatures_image)
        SimpleDraweeView facialfeaturesImage;
        @BindView(R.id.facialfeatures_layout)
        RelativeLayout facialfeaturesLayout;

        public FacialFeaturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.autoSize(itemView);
        }
    }

    /**
     * Must be called before any row is clicked, since every listener calls this object without a
     * null check.
     */
    public void setBeforeAndAfterTheHairInterface(BeforeAndAfterTheHairInterface beforeAndAfterTheHairInterface) {
        this.beforeAndAfterTheHairInterface = beforeAndAfterTheHairInterface;
    }
}
