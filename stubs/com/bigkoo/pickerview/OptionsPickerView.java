// Stands in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview): a dialog with one wheel
// (NumberPicker) per level of options, linked as in the original: level 2 shows options2.get(level 1's choice),
// level 3 options3.get(level 1's choice).get(level 2's choice). An option shows its getPickerViewText() when it is
// an IPickerViewData, else its toString(); an empty level shows one blank entry. "确定" hands the chosen indexes
// to the listener (0 for levels not shown), "取消" closes. Of the looks, the title and the button colours are
// applied, and the text colour and size from Android 10 on (NumberPicker has no setter before); the divider
// colour is not.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private final Builder builder;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<?>[] levels = new List<?>[3];

    OptionsPickerView(Builder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1) {
        levels = new List<?>[]{options1, null, null};
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        levels = new List<?>[]{options1, options2, null};
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        levels = new List<?>[]{options1, options2, options3};
    }

    public void show() {
        Context context = builder.context;
        LinearLayout row = new LinearLayout(context);
        for (int i = 0; i < 3 && levels[i] != null; i++) {
            final int level = i;
            wheels[i] = new NumberPicker(context);
            if (Build.VERSION.SDK_INT >= 29) {
                wheels[i].setTextColor(builder.textColorCenter);
                wheels[i].setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    fill(level + 1);
                }
            });
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(0);
        AlertDialog dialog = new AlertDialog.Builder(context).setTitle(builder.title).setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        builder.listener.onOptionsSelect(choice(0), choice(1), choice(2), null);
                    }
                }).show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(builder.submitColor);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(builder.cancelColor);
    }

    private int choice(int level) {
        return wheels[level] == null ? 0 : wheels[level].getValue();
    }

    /** Puts the options of the level (as chosen above it) on its wheel, then does the levels below. */
    private void fill(int level) {
        if (level > 2 || wheels[level] == null) {
            return;
        }
        List<?> options = levels[level];
        for (int above = 0; above < level && options != null; above++) {
            options = choice(above) < options.size() ? (List<?>) options.get(choice(above)) : null;
        }
        String[] texts = new String[options == null || options.isEmpty() ? 1 : options.size()];
        for (int i = 0; i < texts.length; i++) {
            Object option = options == null || options.isEmpty() ? "" : options.get(i);
            texts[i] = option instanceof IPickerViewData ? ((IPickerViewData) option).getPickerViewText()
                    : String.valueOf(option);
        }
        NumberPicker wheel = wheels[level];
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
        fill(level + 1);
    }

    public static class Builder {

        private final Context context;
        private final OnOptionsSelectListener listener;
        private String title;
        private int textColorCenter = 0xFF000000;
        private int submitColor = 0xFF000000;
        private int cancelColor = 0xFF000000;
        private int contentTextSize = 18;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setContentTextSize(int sp) {
            contentTextSize = sp;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }
}
