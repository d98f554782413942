/*
 * Lists messages, with each row showing a title, content and date. Tapping a row's container hands
 * that message's detail URL to the registered click interface. The adapter reads directly from the
 * list passed in. clear empties that list and tells the view which range disappeared.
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

import com.evrefen.android.Beans.MessageBean;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageAdapterViewHolder> {
    private Context context;
    private ArrayList<MessageBean> messageBeanList;
    /**
     * Must be set before a row is tapped, because the click handler calls it without a null check.
     */
    MessageClickInterface messageClickInterface;

    public void setMessageClickInterface(MessageClickInterface messageClickInterface) {
        this.messageClickInterface = messageClickInterface;
    }
    public interface MessageClickInterface{
        void click(String  messageDetailUrl);
    }

    public MessageAdapter(Context context, ArrayList<MessageBean> messageBeanList) {
        this.context = context;
        this.messageBeanList = messageBeanList;
    }

    public class MessageAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_message_title)
        TextView itemMessageTitle;
        @BindView(R.id.item_message_content)
        TextView itemMessageContent;
        @BindView(R.id.item_message_lookmore)
        TextView itemMessageLookmore;
        @BindView(R.id.item_message_layout)
        RelativeLayout itemMessageLayout;
        @BindView(R.id.item_message_time)
        TextView itemMessageTime;

        public MessageAdapterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    @Override
    public MessageAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        MessageAdapterViewHolder holder = new MessageAdapterViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageAdapterViewHolder holder, int position) {
        final MessageBean bean = messageBeanList.get(position);
        holder.itemMessageTitle.setText(bean.getMessageTitle());
        holder.itemMessageContent.setText(bean.getMessageContent());
        // The listener captures this position's bean, so a recycled row always reports the message
        // it currently shows.
        holder.itemMessageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageClickInterface.click(bean.getMessageDetailUrl());
            }
        });
       holder.itemMessageTime.setText(bean.getMessageDate());
    }

    public void clear() {
        // The size is read before clearing because the list is empty afterwards. For example, 5
        // messages lead to notifyItemRangeRemoved(0, 5).
        int size = messageBeanList.size();
        messageBeanList.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public int getItemCount() {
        return messageBeanList.size();
    }
}
