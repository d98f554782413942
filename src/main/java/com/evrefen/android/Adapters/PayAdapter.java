/*
 * Shows purchasable amounts as price tiles in a RecyclerView and reports the tapped one.
 * getItemViewType picks a narrow or wide row for each item from the length of its price text, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder then fills in the price and
 * attaches a click handler that forwards the price, name and id to the PayListClick set on the
 * adapter. That listener must be set before any tile is tapped.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Beans.PayMoenyBean;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<PayMoenyBean.ResponseData> payPriceList;
    private Context context;
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder.
     */
    public static final int MONEY_SMALL = 1;
    public static final int MONMEY_BIG = 2;

    /**
     * Receives the tapped item's price as text, together with its product name and id.
     */
    public interface PayListClick {
        void click(String money, String payName, String payId);
    }

    public void setPayListClick(PayListClick payListClick) {
        this.payListClick = payListClick;
    }

    /**
     * Null until setPayListClick is called; the click handlers dereference it without a check.
     */
    PayListClick payListClick;

    /**
     * The list is held by reference, so later changes to it show up in getItemCount and binding
     * once the adapter is notified.
     */
    public PayAdapter(Context context, ArrayList<PayMoenyBean.ResponseData> payPriceList) {
        this.context = context;
        this.payPriceList = payPriceList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // MONEY_SMALL gets a PayViewHolder; any other view type gets a PayViewHolderBig.
        RecyclerView.ViewHolder viewHolder;
        if (viewType == MONEY_SMALL) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pay_price, parent, false);
            viewHolder = new PayViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_pay_price_big, parent, false);
            viewHolder = new PayViewHolderBig(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Each bind sets a fresh listener that captures the current item, so a recycled row
        // reports the item it now shows, not the one it showed before.
        final PayMoenyBean.ResponseData payData = payPriceList.get(position);
        // The narrow tile shows the price cast to int, while the wide tile drops the fraction only
        // when it is zero, so 120.0 shows as 120 and 12.5 stays 12.5.
        if (holder instanceof PayViewHolder) {
            ((PayViewHolder) holder).itemPayPriceMoney.setText((int) payData.getProduct_price() + "");
            ((PayViewHolder) holder).itemPayPriceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the full price text, not the int label shown in the narrow tile.
                    payListClick.click(payData.getProduct_price() + "", payData.getProduct_name(), payData.getProduct_id());
                }
            });
        } else {
            ((PayViewHolderBig) holder).itemPayPriceMoney.setText(payData.getProduct_price() % 1 == 0 ? (int) payData.getProduct_price() + "" : payData.getProduct_price() + "");
            ((PayViewHolderBig) holder).itemPayPriceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payListClick.click(payData.getProduct_price() + "", payData.getProduct_name(), payData.getProduct_id());
                }
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // For example, a price rendered as "99" has two characters and stays MONEY_SMALL, while
        // "100" has three and switches to MONMEY_BIG.
        PayMoenyBean.ResponseData payData = payPriceList.get(position);
        // prices whose text is three or more characters long use the wide layout
        return String.valueOf(payData.getProduct_price()).length() >= 3 ? MONMEY_BIG : MONEY_SMALL;
    }

    @Override
    public int getItemCount() {
        return payPriceList.size();
    }

    /**
     * Narrow tile; ButterKnife.bind fills the two fields through
     * PayAdapter$PayViewHolder_ViewBinding, then AutoUtils.auto applies its sizing to the row.
     */
    public class PayViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_pay_price_money)
        TextView itemPayPriceMoney;
        @BindView(R.id.item_pay_price_layout)
        RelativeLayout itemPayPriceLayout;

        public PayViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    /**
     * Wide tile; it uses the same ids and wiring as PayViewHolder and is bound through
     * PayAdapter$PayViewHolderBig_ViewBinding.
     */
    public class PayViewHolderBig extends RecyclerView.ViewHolder {

        @BindView(R.id.item_pay_price_money)
        TextView itemPayPriceMoney;
        @BindView(R.id.item_pay_price_layout)
        RelativeLayout itemPayPriceLayout;

        public PayViewHolderBig(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

}
