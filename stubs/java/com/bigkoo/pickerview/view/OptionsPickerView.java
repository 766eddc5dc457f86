// Stand-in for pickerview's OptionsPickerView (not served): one to three independent list columns.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    private final ListView[] wheels = new ListView[3];

    public OptionsPickerView(PickerOptions options) {
        super(options);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = addColumn();
            wheels[i].setVisibility(View.GONE);
            // The change listener fires only on a tap here, where the library reports each time a
            // wheel settles on a new item.
            wheels[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (options.optionsSelectChangeListener != null) {
                        options.optionsSelectChangeListener.onOptionsSelectChanged(
                                checked(wheels[0]), checked(wheels[1]), checked(wheels[2]));
                    }
                }
            });
        }
    }

    public void setPicker(List<?> options1Items) {
        setNPicker(options1Items, null, null);
    }

    public void setNPicker(List<?> options1Items, List<?> options2Items, List<?> options3Items) {
        setColumn(wheels[0], options1Items, checked(wheels[0]));
        setColumn(wheels[1], options2Items, checked(wheels[1]));
        setColumn(wheels[2], options3Items, checked(wheels[2]));
    }

    public void setSelectOptions(int... selected) {
        for (int i = 0; i < selected.length; i++) {
            checkColumn(wheels[i], selected[i]);
        }
    }

    @Override
    protected void returnData(View v) {
        options.optionsSelectListener.onOptionsSelect(checked(wheels[0]), checked(wheels[1]), checked(wheels[2]), v);
    }
}
