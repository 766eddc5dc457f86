/*
 * Builds a bottom-anchored dialog holding a button bar over a WheelView and lets a caller pick one
 * Item from a list. setPickerView hands the list to the wheel through ItemAdapter, which reads the
 * same items field that the click and change handlers use, so it must run before show. While the
 * wheel moves, its changing listener copies the current row's name into the middle label. Confirm
 * dismisses the dialog and passes that row's index, wrapped in a one-element array, plus its name
 * to the OnSelectListener. The dialog and wheel are built once in the constructor and keep their
 * state across shows.
 */
package com.pelsalia.pickview_lib;

import android.app.Dialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelsalia.pickview_lib.WheelView.OnWheelChangedListener;
import com.pelsalia.pickview_lib.WheelView.WheelView;
import com.pelsalia.pickview_lib.WheelView.adapters.WheelViewAdapter;

import java.util.List;

/**
 * Bottom dialog with one wheel over a list of Items; confirm hands the chosen index and name to
 * the OnSelectListener.
 */
public class PickView {

    public enum Style {
        SINGLE
    }

    public interface OnSelectListener {
        /**
         * selectedPositions holds a single entry, the wheel row index, and selectedItem is that
         * Item's name.
         */
        void OnSelectItemClick(View view, int[] selectedPositions, String selectedItem);
    }

    private final Context context;
    private final Dialog dialog;
    private final WheelView wheelView;
    private final TextView selectedTextView;
    private List<Item> items;
    private OnSelectListener onSelectListener;

    public PickView(Context context) {
        this.context = context;
        // 48dp turned into pixels with the screen density and truncated by the cast, so a density
        // of 2.75 gives 132.
        int barHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", "#999999");
        selectedTextView = barText("", "#333333");
        // INVISIBLE rather than GONE keeps the label's weighted slot in the bar, so confirm stays
        // pushed to the right edge whether or not the label shows.
        selectedTextView.setVisibility(View.INVISIBLE);
        TextView confirm = barText("确定", "#0180FF");
        bar.addView(cancel);
        // Width 0 with weight 1 gives the label all the bar width left after cancel and confirm
        // take the width of their text.
        bar.addView(selectedTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);

        wheelView = new WheelView(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));
        root.addView(wheelView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        // Window features must be requested before setContentView, which is why this line comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        // Set after setContentView so the window spans the full screen width and wraps its height,
        // sitting at the bottom by the gravity above.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, so it closes even when no listener is set or the
                // list is empty; items must already be set, since it is read here.
                dialog.dismiss();
                if (onSelectListener != null && !items.isEmpty()) {
                    // The wheel's current item is already clamped to 0..size-1, so get(position)
                    // stays in range.
                    int position = wheelView.getCurrentItem();
                    onSelectListener.OnSelectItemClick(v, new int[]{position}, items.get(position).name);
                }
            }
        });
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Runs on each change of the current row, including the rows passed while dragging
                // or scrolling, so the label follows the wheel live.
                selectedTextView.setText(items.get(newValue).name);
            }
        });
    }

    private TextView barText(String text, String color) {
        TextView textView = new TextView(context);
        // Gives 16dp of side padding; setTextSize(16) below is in scaled pixels by default.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, 0, padding, 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(16);
        textView.setTextColor(Color.parseColor(color));
        textView.setText(text);
        return textView;
    }

    public void setPickerView(List<Item> items, Style style) {
        this.items = items;
        // A new adapter makes the wheel rebuild all its rows from this list; later edits to the
        // list do not reach the rows until this runs again.
        wheelView.setViewAdapter(new ItemAdapter());
        if (!items.isEmpty()) {
            // The label starts on the first name; an empty list leaves whatever text it had.
            selectedTextView.setText(items.get(0).name);
        }
    }

    public void setShowSelectedTextView(boolean show) {
        // Only toggles visibility; the changing listener keeps updating the text either way.
        selectedTextView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void show() {
        // Shows the same dialog built in the constructor, so the wheel keeps its last position
        // between shows.
        dialog.show();
    }

    /**
     * Rows of the wheel: each Item's name centred; the list does not change while shown.
     */
    private class ItemAdapter implements WheelViewAdapter {
        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // Each call builds a fresh TextView and ignores convertView; WheelView asks for each
            // row once, when the adapter is set.
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(16);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setText(items.get(index).name);
            return textView;
        }

        @Override
        public int getItemsCount() {
            // Read live from items, so it matches the list last passed to setPickerView.
            return items.size();
        }

        @Override
        public View getEmptyItem(View convertView, ViewGroup parent) {
            // Used for the blank rows that WheelView puts above and below the items; these rows
            // get no click listener.
            return new View(context);
        }
    }
}
