/*
 * Lists facial feature parts in a RecyclerView with two kinds of row: a normal row that shows the
 * part's picture and a row built from the cancel layout. Clicks on either row go to the
 * MyFaceChoiceStyleAble set through setChoiceStyleAble, which must be set before a tap. Normal
 * rows report the part's type, URLs and hair strings through click, while the other row reports
 * only the type through clickXX. The list passed to the constructor is kept and changed in place
 * by add, remove and notifyData, each of which also tells the RecyclerView what moved.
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
import com.evrefen.android.Bean.FacialFeaturesBean;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class FacialFeaturesChoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<FacialFeaturesBean> partsList;

    /**
     * View type code for picture rows. onCreateViewHolder treats any other code as the cancel row.
     */
    public static final int NORMAL = 2;
    private static final int XX = 1;

    public FacialFeaturesChoiceAdapter(Context context, ArrayList<FacialFeaturesBean> partsList) {
        this.context = context;
        this.partsList = partsList;
    }

    MyFaceChoiceStyleAble choiceStyleAble;

    public void setChoiceStyleAble(MyFaceChoiceStyleAble choiceStyleAble) {
        this.choiceStyleAble = choiceStyleAble;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any type other than NORMAL, including XX, inflates the cancel layout.
        if (viewType != NORMAL) {
            View partsView = LayoutInflater.from(context).inflate(R.layout.item_facialfeatures_style_cancle, parent, false);
            holder = new MyFaceChoiceStyleXXViewHolder(partsView);
        } else {
            View partsView = LayoutInflater.from(context).inflate(R.layout.item_facialfeatures_style, parent, false);
            holder = new MyFaceChoiceStyleViewHolder(partsView);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The branch follows the holder's class, not the item, so the layout picked in
        // onCreateViewHolder decides what is shown.
        if (holder instanceof MyFaceChoiceStyleViewHolder) {
            final FacialFeaturesBean bean = partsList.get(position);
            final MyFaceChoiceStyleViewHolder faceHolder = (MyFaceChoiceStyleViewHolder) holder;

            // A URL that is null, empty or the text "null" counts as absent. For example, "null"
            // takes the else branch and loads getFacialFeaturesImage() instead of the
            // host-prefixed URL.
            if (bean.getFacialFeaturesImageUrl() != null && !bean.getFacialFeaturesImageUrl().equals("") && !bean.getFacialFeaturesImageUrl().equals("null")) {
                Glide.with(context)
                        .load("http://img-cdn.example/" + bean.getFacialFeaturesImageUrl())
                        .into(faceHolder.itemFacechoiceStylePartsImageview);
            } else {
                Glide.with(context)
                        .load(bean.getFacialFeaturesImage())
                        .into(faceHolder.itemFacechoiceStylePartsImageview);
            }

            faceHolder.itemFacechoiceStylePartsImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the raw URL, without the host prefix used for display.
                    choiceStyleAble.click(bean.getFacialFeaturesType(), bean.getFacialFeaturesImageUrl(), bean.getFecialMaFeaturesImg(), bean.getBeforeHairString(), bean.getBackHairString());
                }
            });
        } else {
            // The cancel row reads the same list but uses only the part type.
            final FacialFeaturesBean bean = partsList.get(position);
            MyFaceChoiceStyleXXViewHolder faceHolder = (MyFaceChoiceStyleXXViewHolder) holder;

            faceHolder.itemFacechoiceStylePartsImageviewXx
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            choiceStyleAble.clickXX(bean.getFacialFeaturesType());
                        }
                    });
        }
    }

    @Override
    public int getItemViewType(int position) {
        return NORMAL;
    }

    @Override
    public int getItemCount() {
        return partsList.size();
    }

    /**
     * position may range from 0 to the current size inclusive; ArrayList.add throws outside that
     * range.
     */
    public void add(FacialFeaturesBean bean, int position) {
        partsList.add(position, bean);
        this.notifyItemInserted(position);
    }

    /**
     * Old rows are announced as removed before new ones are inserted. For example, 5 old and 3 new
     * give a removal of 0..4, then an insertion of 0..2. An empty data list leaves the list empty,
     * with only the removal sent. data must not be null.
     */
    public void notifyData(ArrayList<FacialFeaturesBean> data) {
        if (partsList != null) {
            int size = partsList.size();
            partsList.clear();
            notifyItemRangeRemoved(0, size);
            if (data.size() != 0) {
                partsList.addAll(data);
                notifyItemRangeInserted(0, partsList.size());
            }
        }
    }

    /**
     * The size check only skips an empty list. position must still be below the size, or
     * ArrayList.remove throws.
     */
    public void remove(int position) {
        if (partsList.size() != 0) {
            partsList.remove(position);
            this.notifyItemRemoved(position);
        }
    }

    public class MyFaceChoiceStyleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_facechoice_style_parts_imageview)
        ImageView itemFacechoiceStylePartsImageview;

        public MyFaceChoiceStyleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    public class MyFaceChoiceStyleXXViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_facechoice_style_parts_imageview_xx)
        ImageView itemFacechoiceStylePartsImageviewXx;

        public MyFaceChoiceStyleXXViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Returns the live list, so changes made through it skip the adapter's notify calls.
     */
    public ArrayList<FacialFeaturesBean> getPartsList() {
        return partsList;
    }

    public interface MyFaceChoiceStyleAble {
        void click(String id, String imageUrl, String image, String beforeHairString, String backHairString);

        void clickXX(String id);

    }
}
