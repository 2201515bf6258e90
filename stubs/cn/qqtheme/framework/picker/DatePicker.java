// Stand-in for AndroidPicker's DatePicker (library not served): year and month wheels within a
// range; 确定 hands the chosen year and month to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Year-month picker ({@link #YEAR_MONTH}). Range 2000-01 to 2050-12 unless set; the selection is
 * kept inside the range. The listener gets the year as "2019" and the month as two digits ("05").
 */
public class DatePicker extends DateTimePicker {
    private int startYear = 2000, startMonth = 1, endYear = 2050, endMonth = 12;
    private int selectedYear = -1, selectedMonth = -1;
    private OnDatePickListener listener;
    private NumberPicker yearWheel, monthWheel;

    /**
     * @param mode only {@link #YEAR_MONTH} is supported
     */
    public DatePicker(Activity activity, int mode) {
        super(activity);
        if (mode != YEAR_MONTH) throw new IllegalArgumentException("only YEAR_MONTH is supported");
    }

    public void setRangeStart(int year, int month) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    @Override
    List<NumberPicker> makeWheels() {
        yearWheel = new NumberPicker(activity);
        monthWheel = new NumberPicker(activity);
        String[] years = new String[Math.max(0, endYear - startYear + 1)];
        for (int i = 0; i < years.length; i++) years[i] = String.valueOf(startYear + i);
        int year = selectedYear < 0 ? startYear : Math.max(startYear, Math.min(endYear, selectedYear));
        WheelDialog.setValues(yearWheel, years, year - startYear);
        fillMonths(year, selectedMonth);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillMonths(startYear + newVal, resetWhileWheel ? -1 : currentMonth());
            }
        });
        return Arrays.asList(yearWheel, monthWheel);
    }

    // 按年份刷新可选月份，month 超出范围时取最近的一端
    private void fillMonths(int year, int month) {
        int first = year == startYear ? startMonth : 1;
        int last = year == endYear ? endMonth : 12;
        List<String> months = new ArrayList<>();
        for (int m = first; m <= last; m++) months.add(String.format(Locale.US, "%02d", m));
        int wanted = month < 0 ? first : Math.max(first, Math.min(last, month));
        WheelDialog.setValues(monthWheel, months.toArray(new String[0]), wanted - first);
    }

    private int currentMonth() {
        return Integer.parseInt(monthWheel.getDisplayedValues()[monthWheel.getValue()]);
    }

    @Override
    void onSubmit() {
        String year = yearWheel.getDisplayedValues()[yearWheel.getValue()];
        String month = monthWheel.getDisplayedValues()[monthWheel.getValue()];
        if (listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(year, month);
        }
    }

    /** Base of the date listeners. */
    public interface OnDatePickListener {
    }

    /** Gets the picked year and two-digit month. */
    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }
}
