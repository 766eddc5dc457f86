// Stand-in for pickerview's BasePickerView (not served): a panel with cancel and confirm buttons
// over list columns, shown in a Dialog or over the activity's content.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePickerView {

    protected final PickerOptions options;
    private final FrameLayout rootView;
    private final LinearLayout contentContainer;
    private final LinearLayout columns;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);

        LinearLayout bar = new LinearLayout(context);
        bar.addView(button("取消", options.cancelColor, Gravity.START, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (options.cancelListener != null) {
                    options.cancelListener.onClick(v);
                }
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(button("确定", options.submitColor, Gravity.END, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        contentContainer.addView(bar);

        columns = new LinearLayout(context);
        // a row of the single-choice list is 48dp high
        contentContainer.addView(columns, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (options.itemVisibleCount * 48 * density)));

        rootView = new FrameLayout(context);
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.isDialog) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(rootView);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // a tap on the dimmed area around the panel closes it
            rootView.setBackgroundColor(0x66000000);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    private TextView button(String text, int color, int gravity, View.OnClickListener listener) {
        TextView button = new TextView(options.context);
        int padding = (int) (15 * options.context.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setGravity(gravity);
        button.setText(text);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setOnClickListener(listener);
        return button;
    }

    // hands the chosen values to the select listener
    protected abstract void returnData(View v);

    /**
     * A column here is a list whose choice changes only on a tap on a row. The library's wheels
     * instead pick whichever item a scroll leaves in the centre.
     */
    protected ListView addColumn() {
        ListView column = new ListView(options.context);
        column.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        column.setAdapter(new ArrayAdapter<String>(options.context, android.R.layout.simple_list_item_single_choice));
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return column;
    }

    // fills a column (hidden when items is null) and checks the row nearest to checked
    @SuppressWarnings("unchecked")
    protected void setColumn(ListView column, List<?> items, int checked) {
        ArrayAdapter<String> adapter = (ArrayAdapter<String>) column.getAdapter();
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(String.valueOf(item));
            }
        }
        adapter.clear();
        adapter.addAll(texts);
        column.setVisibility(items == null ? View.GONE : View.VISIBLE);
        checkColumn(column, checked);
    }

    protected void checkColumn(ListView column, int checked) {
        int position = Math.max(0, Math.min(checked, column.getAdapter().getCount() - 1));
        column.setItemChecked(position, true);
        column.setSelection(position);
    }

    protected static int checked(ListView column) {
        return Math.max(0, column.getCheckedItemPosition());
    }

    /**
     * The panel appears and goes at once here, while pickerview slides it in from the bottom and
     * out again.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
        } else if (rootView.getParent() == null) {
            ViewGroup content = ((Activity) options.context).findViewById(android.R.id.content);
            content.addView(rootView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public Dialog getDialog() {
        return dialog;
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
