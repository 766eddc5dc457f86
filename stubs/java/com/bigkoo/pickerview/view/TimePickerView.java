// Stand-in for pickerview's TimePickerView (not served): year, month and day columns (as setType
// asks) kept within the range that setRangDate gives.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {

    private final ListView year;
    private final ListView month;
    private final ListView day;
    private Calendar selected;
    // the first month and day that the month and day columns list
    private int monthFrom;
    private int dayFrom;

    public TimePickerView(PickerOptions options) {
        super(options);
        year = addColumn();
        month = addColumn();
        day = addColumn();
        AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int dayOfMonth = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                if (parent == year) {
                    selected.set(Calendar.YEAR, options.startDate.get(Calendar.YEAR) + position);
                } else if (parent == month) {
                    selected.set(Calendar.MONTH, monthFrom + position);
                } else {
                    dayOfMonth = dayFrom + position;
                }
                selected.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                fill();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
                }
            }
        };
        year.setOnItemClickListener(listener);
        month.setOnItemClickListener(listener);
        day.setOnItemClickListener(listener);
        // The date, the start and the end must all be set here, because fill() and the taps read
        // them. Pickerview falls back to the current date and its own year range when they are
        // null.
        selected = (Calendar) options.date.clone();
        fill();
    }

    private void fill() {
        Calendar start = options.startDate;
        Calendar end = options.endDate;
        if (selected.before(start)) {
            selected = (Calendar) start.clone();
        } else if (selected.after(end)) {
            selected = (Calendar) end.clone();
        }
        int y = selected.get(Calendar.YEAR);
        int m = selected.get(Calendar.MONTH);
        monthFrom = y == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) : 0;
        int monthTo = y == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) : 11;
        dayFrom = y == start.get(Calendar.YEAR) && m == start.get(Calendar.MONTH) ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int dayTo = y == end.get(Calendar.YEAR) && m == end.get(Calendar.MONTH)
                ? end.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        setColumn(year, options.type[0] ? labels(start.get(Calendar.YEAR), end.get(Calendar.YEAR), "年") : null,
                y - start.get(Calendar.YEAR));
        setColumn(month, options.type[1] ? labels(monthFrom + 1, monthTo + 1, "月") : null, m - monthFrom);
        setColumn(day, options.type[2] ? labels(dayFrom, dayTo, "日") : null, selected.get(Calendar.DAY_OF_MONTH) - dayFrom);
    }

    private static List<String> labels(int from, int to, String unit) {
        List<String> labels = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            labels.add(i + unit);
        }
        return labels;
    }

    @Override
    protected void returnData(View v) {
        options.timeSelectListener.onTimeSelect(selected.getTime(), v);
    }
}
