package com.bryant.editlibrary;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListPopupWindow;

import java.util.List;

/**
 * Stand-in for the BSearchEdit library: a popup list of texts under an EditText.
 */
public class BSearchEdit {
    private Activity activity;
    private EditText editText;
    private int width;//dp
    private ListPopupWindow popup;
    private ArrayAdapter<String> adapter;
    private TextClickListener textClickListener;

    public BSearchEdit(Activity activity, EditText editText, int width) {
        this.activity = activity;
        this.editText = editText;
        this.width = width;
    }

    /**
     * Only the mode the app uses is written: the list shows when showPopup() is called.
     */
    public void setTimely(boolean timely) {
    }

    public BSearchEdit build() {
        adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1);
        popup = new ListPopupWindow(activity);
        popup.setAnchorView(editText);
        popup.setWidth((int) (width * activity.getResources().getDisplayMetrics().density));
        popup.setAdapter(adapter);
        popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popup.dismiss();
                if (textClickListener != null) {
                    textClickListener.onTextClick(position, adapter.getItem(position));
                }
            }
        });
        return this;
    }

    public void setSearchList(List<String> searchList) {
        adapter.clear();
        adapter.addAll(searchList);
    }

    public void showPopup() {
        popup.show();
    }

    public void setTextClickListener(TextClickListener textClickListener) {
        this.textClickListener = textClickListener;
    }

    public interface TextClickListener {
        void onTextClick(int position, String text);
    }
}
