/*
 * Shows a list of help-and-report problems as selectable rows, with one chosen at a time. Each
 * bound row's text view is recorded in a shared list. A tap restyles every recorded row as
 * unselected, highlights the tapped one, stores its bean as the selection and passes its id and
 * name to the registered listener. Later binds use the stored selection to restyle rows that
 * scroll back into view.
 */
package com.evrefen.android.Adapters;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evrefen.android.Beans.HelpAndReportProblemBean;
import com.evrefen.android.R;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class HelpAndReportAdapter extends RecyclerView.Adapter<HelpAndReportAdapter.MyHelpAndReportViewHolder> {
    private Context context;
    /**
     * The backing list is kept by reference, so changes the caller makes show up once the adapter
     * is notified.
     */
    private ArrayList<HelpAndReportProblemBean> helpAndReportsProblemList;
    private ArrayList<ImageView> choiceStatusImageViewList = new ArrayList<>();
    /**
     * Holds every text view bound so far, so the click handler can reset all row styles; it grows
     * with each bind.
     */
    private ArrayList<TextView> choiceStatusTextViewList = new ArrayList<>();
    private HelpAndReportAdapterClickListener helpAndReportAdapterClickListener;
    /**
     * Holds the bean of the last tapped row, compared by reference. It is null until the first
     * tap.
     */
    private HelpAndReportProblemBean selectedBean;

    public HelpAndReportAdapter(Context context, ArrayList<HelpAndReportProblemBean> helpAndReportsProblemList) {
        this.context = context;
        this.helpAndReportsProblemList = helpAndReportsProblemList;
    }

    public void setHelpAndReportAdapterClickListener(HelpAndReportAdapterClickListener helpAndReportAdapterClickListener) {
        this.helpAndReportAdapterClickListener = helpAndReportAdapterClickListener;
    }

    /**
     * Receives the chosen problem's id and text. It must be set before any row is tapped, because
     * the click handler calls it without a null check.
     */
    public interface HelpAndReportAdapterClickListener {
        void click(int problemId,String problemName);
    }

    public class MyHelpAndReportViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_adapter_choicestatus_imageview)
        ImageView layoutAdapterChoicestatusImageview;
        @BindView(R.id.layout_adapter_choicelayout_relativelayout)
        RelativeLayout layoutAdapterChoicelayoutRelativelayout;
        @BindView(R.id.layout_adapter_choicecontent_textview)
        TextView layoutAdapterChoicecontentTextview;

        public MyHelpAndReportViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through the matching view-binding class, then
            // AutoUtils.auto adapts the row's sizes to the screen.
            ButterKnife.bind(this, itemView);
            AutoUtils.auto(itemView);
        }
    }

    @Override
    public MyHelpAndReportViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View helpAndReportViewHolder = LayoutInflater.from(context).inflate(R.layout.layout_adapter_helpandreport, parent, false);
        MyHelpAndReportViewHolder myHelpAndReportViewHolder = new MyHelpAndReportViewHolder(helpAndReportViewHolder);
        return myHelpAndReportViewHolder;
    }

    @Override
    public void onBindViewHolder(MyHelpAndReportViewHolder holder, int position) {
        final HelpAndReportProblemBean bean = helpAndReportsProblemList.get(position);
        holder.layoutAdapterChoicecontentTextview.setText(bean.getProblem());
        // The status icon is always reset to the not-chosen image; nothing in this adapter
        // switches it to another image.
        holder.layoutAdapterChoicestatusImageview.setImageResource(R.drawable.icon_choice_not);
        choiceStatusTextViewList.add(holder.layoutAdapterChoicecontentTextview);
        // While nothing is chosen, rows keep the layout's own background and color. After a tap,
        // each bind restyles its row: the bean that was tapped gets bg_callback_button and
        // color1661bc, and every other bean gets bg_callback_button_no and color666666.
        if (selectedBean != null) {
            boolean chosen = bean == selectedBean;
            // setBackground exists only from API 16, so older releases need setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                holder.layoutAdapterChoicecontentTextview.setBackground(context.getResources().getDrawable(chosen ? R.drawable.bg_callback_button : R.drawable.bg_callback_button_no));
            } else {
                holder.layoutAdapterChoicecontentTextview.setBackgroundDrawable(context.getResources().getDrawable(chosen ? R.drawable.bg_callback_button : R.drawable.bg_callback_button_no));
            }
            holder.layoutAdapterChoicecontentTextview.setTextColor(context.getResources().getColor(chosen ? R.color.color1661bc : R.color.color666666));
        }
        holder.layoutAdapterChoicecontentTextview.setOnClickListener(
                new View.OnClickListener(){
                    @Override
                    public void onClick(View view) {
                        // Resetting every recorded view first leaves only the tapped row
                        // highlighted among the rows bound so far.
                        for (TextView textView : choiceStatusTextViewList) {
                            if (Build.VERSION.SDK_INT >= 16) {
                                textView.setBackground(context.getResources().getDrawable(R.drawable.bg_callback_button_no));
                            } else {
                                textView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_callback_button_no));
                            }
                            textView.setTextColor(context.getResources().getColor(R.color.color666666));
                        }
                        if (Build.VERSION.SDK_INT >= 16) {
                            holder.layoutAdapterChoicecontentTextview.setBackground(context.getResources().getDrawable(R.drawable.bg_callback_button));
                        } else {
                            holder.layoutAdapterChoicecontentTextview.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_callback_button));
                        }
                        holder.layoutAdapterChoicecontentTextview.setTextColor(context.getResources().getColor(R.color.color1661bc));
                        // Recording the selection lets later binds give recycled rows the right
                        // style.
                        selectedBean = bean;
                        helpAndReportAdapterClickListener.click(bean.getProblemId(),bean.getProblem());
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return helpAndReportsProblemList.size();
    }
}
