/*
 * Holds the display settings and layout state for a month schedule grid. The constructor reads
 * most display settings from Preferences once; setDate turns the month of date into a start date,
 * end date and cell count; the text and colour helpers turn each Day into what a cell shows.
 * setDate raises the loading flag and refreshDate lowers it and builds the month title, so they
 * are called as a pair. Cell and statistics-panel heights live in observable ints: setViewsHeights
 * seeds them, dragView moves them during a drag, and showAnimation settles them and saves the
 * resulting state. setViewsHeights must run before dragging, since every height is computed from
 * avgHeight.
 */
package com.elvator.shiftshedule.ui.main.graph;

import android.animation.ValueAnimator;
import android.graphics.Color;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.models.Note;
import com.elvator.shiftshedule.util.Converter;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.TemporalField;
import org.threeten.bp.temporal.WeekFields;

public class FirstViewModel extends ViewModel {

    private Preferences sp;

    private int firstWeekday;
    private int firstMonthDay;
    private boolean showWeekNumber;
    private boolean showOtherDays;
    private int borderColor;
    private int todayFontColor;
    private int fontColor;
    /**
     * Indexed by the rest's tag in getSolidColor and getSolidTwoColor: index 0 is the sick colour
     * and index 1 the vacation colour.
     */
    private int[] restColor;
    private boolean showCalDays;
    private boolean showWorkDays;
    private boolean showFreeDays;
    private boolean showShiftsCount;
    private boolean showShiftsCountDone;
    private boolean showWorkHours;
    private boolean showOverworks;
    private boolean showNormOfTime;
    private boolean showNightHours;
    private boolean showEveningHours;
    private boolean showPrepaid;
    private boolean showSalary;
    private boolean showSalaryWithDeduct;
    private boolean showShift;
    /**
     * Parsed from a string preference: 1 appends the shift's hour count, 2 appends start and
     * finish times, and any other value appends no time.
     */
    private int showTimePos;

    private ObservableBoolean loading = new ObservableBoolean();
    /**
     * Any day inside the month being shown; setDate uses only its year and month.
     */
    private LocalDate date;
    private LocalDate dateStart;
    private LocalDate dateEnd;

    public String dateText;
    /**
     * 42 in the six-week layout, otherwise the number of days from dateStart to dateEnd inclusive.
     */
    private int columnCount;
    private ObservableInt itemHeight = new ObservableInt();
    private ObservableInt statisticHeight = new ObservableInt();
    /**
     * Last height passed to setViewsHeights and the base for the 2/6 and 3/6 cell heights and the
     * drag limits.
     */
    private int avgHeight;
    /**
     * Set by dragView from the sign of the last drag delta, and read by showAnimation to pick
     * collapse or expand.
     */
    private boolean dragDown;

    private ObservableArrayList<String> weekNum = new ObservableArrayList<>();

    /**
     * Starts as the inverse of pref_statistic_expand, so shift info is shown only while the
     * statistics panel is collapsed.
     */
    private ObservableBoolean showShiftInfo = new ObservableBoolean();
    private ObservableBoolean showNoteText = new ObservableBoolean();

    @Inject
    public FirstViewModel(Preferences sp) {
        this.sp = sp;
        date = LocalDate.now();
        // A stored value that isn't a number resets the first weekday to 1 and rewrites the
        // preference, so later reads succeed.
        try {
            firstWeekday = Integer.parseInt(sp.getString("pref_first_day_week", "1"));
        }catch (Exception e){
            firstWeekday = 1;
            sp.remove("pref_first_day_week");
            sp.setString("pref_first_day_week", "1");
        }
        firstMonthDay = Integer.parseInt(sp.getString("pref_first_day_month", "1"));
        showWeekNumber = sp.getBoolean("pref_week_number", false);
        showOtherDays = sp.getBoolean("pref_show_previous_days", false);

        // If reading the colour fails, it falls back to black and the stored value is replaced.
        try {
            borderColor = sp.getInt("pref_bord_color", Color.BLACK);
        }catch (Exception e){
            borderColor = Color.BLACK;
            sp.remove("pref_bord_color");
            sp.setInt("pref_bord_color", Color.BLACK);
        }
        try {
            todayFontColor = sp.getInt("pref_today_font_color", Color.BLACK);
        }catch (Exception e){
            todayFontColor = Color.BLACK;
            sp.remove("pref_today_font_color");
            sp.setInt("pref_today_font_color", Color.BLACK);
        }
        try {
            fontColor = sp.getInt("pref_font_color", Color.BLACK);
        }catch (Exception e){
            fontColor = Color.BLACK;
            sp.remove("pref_font_color");
            sp.setInt("pref_font_color", Color.BLACK);
        }
        restColor = new int[]{sp.getInt("pref_sick_color", -2818048), sp.getInt("pref_vacation_color", -2818048)};

        showCalDays = sp.getBoolean("pref_show_day_count", true);
        showWorkDays = sp.getBoolean("pref_show_work_day_count", true);
        showFreeDays = sp.getBoolean("pref_show_free_day_count", true);
        showShiftsCount = sp.getBoolean("pref_show_work_shift_count", false);
        showShiftsCountDone = sp.getBoolean("pref_show_shifts_count_done", false);
        showWorkHours = sp.getBoolean("pref_show_work_hour", true);
        showOverworks = sp.getBoolean("pref_show_overworks", false);
        showNormOfTime = sp.getBoolean("pref_show_time_norm", false);
        showNightHours = sp.getBoolean("pref_show_night_hour", false);
        showEveningHours = sp.getBoolean("pref_show_evening_hour", false);
        showPrepaid = sp.getBoolean("pref_show_prepay", false);
        showSalary = sp.getBoolean("pref_show_salary", true);
        showSalaryWithDeduct = sp.getBoolean("pref_show_salary_tax", false);
        showShift = sp.getBoolean("pref_shift_name", false);
        showTimePos = Integer.parseInt(sp.getString("pref_show_time_type", "0"));
        showShiftInfo.set(!sp.getBoolean("pref_statistic_expand", true));
    }

    /**
     * Because && binds tighter than ||, pref_view_is_calendar matters only when the choice is
     * negative with two compared graphs. A non-negative choice, or shown other days, always gives
     * the six-week range.
     */
    public void setDate(){
        loading.set(true);
        // The month range begins on firstMonthDay of the chosen month, so a value of 1 gives a
        // plain calendar month.
        LocalDate now = LocalDate.of(date.getYear(), date.getMonth(), firstMonthDay);
        // The check below needs exactly two comma-separated entries.
        String[] graphs = sp.getString("pref_compare_graphs", "").split(",");
        // Six full weeks starting from the first weekday (one schedule, other days shown, or two
        // compared schedules in the calendar view), otherwise only the month itself
        if(!(sp.getInt("pref_graph_choose", 1) < 0 && !showOtherDays) || (
                sp.getInt("pref_graph_choose", 1) < 0 && graphs.length == 2)
                && sp.getBoolean("pref_view_is_calendar", true)){
            // getValue runs from 1 for Monday to 7 for Sunday. With firstWeekday 1 and a month
            // starting on Wednesday (3), the grid starts 2 days earlier, on Monday. With
            // firstWeekday 7 and the same Wednesday, day becomes 10 and the grid starts 3 days
            // earlier, on Sunday.
            int day = now.getDayOfWeek().getValue();
            if (day < firstWeekday)
                day += 7;
            LocalDate localDate = now.minusDays(day - firstWeekday);
            dateStart = LocalDate.from(localDate);
            // Adding 41 days to the start gives 42 cells, six rows of seven.
            dateEnd = localDate.plusDays(41);
            columnCount = 42;
        }
        else {
            dateStart = LocalDate.from(now);
            // One month less a day: a start on 15 March ends on 14 April, and columnCount counts
            // both ends, giving 31.
            dateEnd = dateStart.plusMonths(1).minusDays(1);
            columnCount = (int)ChronoUnit.DAYS.between(dateStart, dateEnd) + 1;
        }
    }

    public LocalDate getDateStart() {
        return dateStart;
    }

    public LocalDate getDateEnd() {
        return dateEnd;
    }

    public LocalDate getDate() {
        return date;
    }

    public void addMonth(int add){
        if(add < 0)
            date = date.minusMonths(Math.abs(add));
        else
            date = date.plusMonths(add);
    }

    public void setMonth(LocalDate date){
        this.date = LocalDate.from(date);
    }

    /**
     * Clears the loading flag set by setDate and rebuilds the month title from date.
     */
    public void refreshDate(){
        loading.set(false);
        dateText = Converter.getMonthText(date);
    }

    public String getDay(LocalDate date){
        return Converter.getDayNumber(date);
    }

    public String getWeekDayName(LocalDate date){
        return Converter.getWeekDayName(date);
    }

    /**
     * Samples the first day of each row (indexes 0, 7, 14, 21, 28, 35), giving six labels, so
     * dayList must hold at least 36 days. After the first row, a row whose sampled day is outside
     * the current month gets an empty label unless other days are shown. Week numbers follow the
     * default locale's week rules. When week numbers are off, the list is left untouched, not even
     * cleared.
     */
    public void updateWeekNum(List<Day> dayList) {
        if(showWeekNumber) {
            weekNum.clear();
            int i = 0;
            do {
                WeekFields weekFields = WeekFields.of(Locale.getDefault());
                TemporalField weekNumber = weekFields.weekOfWeekBasedYear();
                String num = showOtherDays || i == 0 || dayList.get(i).isCurrentMonth() ?
                        String.valueOf(dayList.get(i).getDate().get(weekNumber)) : "";
                weekNum.add(num);
                i = i + 7;
            } while (i < 41);
        }
    }

    /**
     * Builds cell text from the first shift: its short name when showShift is set, then on new
     * lines the hour count or the start and finish, as showTimePos selects. Returns empty for rest
     * days, days without a first shift and shift id -1. Whenever a time is added, the work-hours
     * list must have an entry at index 0.
     */
    public String setShiftInfo(Day day){
        StringBuilder text = new StringBuilder();
        if(day.getRest() == null && day.getShifts().size() > 0 && day.getShifts().get(0) != null
                && day.getShifts().get(0).getIdShift() != -1) {
            if (showShift) {
                text.append(day.getShifts().get(0).getShortName());
            }
            if(showTimePos == 1){
                if(!day.getWorkHours().get(0).getHour().isEmpty()){
                    text.append("\n");
                    text.append(day.getWorkHours().get(0).getHour());
                }
            }
            else if(showTimePos == 2){
                if(!day.getWorkHours().get(0).getStart().isEmpty() &&
                        !day.getWorkHours().get(0).getFinish().isEmpty()){
                    text.append("\n");
                    text.append(day.getWorkHours().get(0).getStart());
                    text.append("\n");
                    text.append(day.getWorkHours().get(0).getFinish());
                }
            }
        }
        return text.toString();
    }

    /**
     * Puts * after the day number when a non-empty note exists, except when the cell itself shows
     * shift info, that is when onCell and showShiftInfo are both true.
     */
    public String setDayText(Day day, Note note, boolean onCell, boolean showShiftInfo){
        String text = Converter.getDayNumber(day.getDate());
        if(note != null && !note.getText().isEmpty()){
            if(!onCell || !showShiftInfo)
                text += "*";
        }
        return text;
    }

    public String setDayTextForTwoGraph(Day day){
        return Converter.getDayNumber(day.getDate());
    }

    /**
     * Same shift text as setShiftInfo, followed by the note on a new line prefixed with *. A rest
     * day still shows its note, but a non-rest day without a usable first shift shows nothing, not
     * even the note.
     */
    public String setShiftInfoCompare(Day day, Note note){
        StringBuilder text = new StringBuilder();
        if(day.getRest() == null) {
            if (day.getShifts().size() > 0 && day.getShifts().get(0) != null
                    && day.getShifts().get(0).getIdShift() != -1) {
                if (showShift) {
                    text.append(day.getShifts().get(0).getShortName());
                }
                if (showTimePos == 1) {
                    if (!day.getWorkHours().get(0).getHour().isEmpty()) {
                        text.append("\n");
                        text.append(day.getWorkHours().get(0).getHour());
                    }
                } else if (showTimePos == 2) {
                    if (!day.getWorkHours().get(0).getStart().isEmpty() &&
                            !day.getWorkHours().get(0).getFinish().isEmpty()) {
                        text.append("\n");
                        text.append(day.getWorkHours().get(0).getStart());
                        text.append("\n");
                        text.append(day.getWorkHours().get(0).getFinish());
                    }
                }

                if (note != null && !note.getText().isEmpty()) {
                    text.append("\n");
                    text.append("*");
                    text.append(note.getText());
                }
            }
        }
        else {
            if (note != null && !note.getText().isEmpty()) {
                text.append("\n");
                text.append("*");
                text.append(note.getText());
            }
        }

        return text.toString();
    }

    /**
     * Single fill colour for a cell. A rest day takes the rest colour by tag. When both of the
     * first two shifts are non-null the result is 0. Otherwise it takes the colour of whichever of
     * the first two shifts is non-null, or 0 when there is none.
     */
    public int getSolidColor(Day day){
        int color = 0;
        if(day.getRest() != null){
            color = restColor[day.getRest().getTag()];
        }
        else {
            if(day.getShifts().size() > 1 && day.getShifts().get(0) != null &&
                    day.getShifts().get(1) != null){
                color = 0;
            }
            else {
                if(day.getShifts().size() > 1){
                    if(day.getShifts().get(0) != null)
                        color = day.getShifts().get(0).getColor();
                    else if(day.getShifts().get(1) != null)
                        color = day.getShifts().get(1).getColor();
                }
                else if(day.getShifts().size() > 0){
                    if(day.getShifts().get(0) != null)
                        color = day.getShifts().get(0).getColor();
                }

            }
        }
        return color;
    }

    /**
     * Returns a pair of colours that differ only when both of the first two shifts are non-null.
     * Otherwise both entries take the rest colour or the one present shift's colour, and {0, 0}
     * means nothing to colour.
     */
    public int[] getSolidTwoColor(Day day){
        int[] color = new int[]{0, 0};
        if(day.getRest() != null){
            color[0] = restColor[day.getRest().getTag()];
            color[1] = color[0];
        }
        else {
            if(day.getShifts().size() > 1 && day.getShifts().get(0) != null &&
                    day.getShifts().get(1) != null){
                color[0] = day.getShifts().get(0).getColor();
                color[1] = day.getShifts().get(1).getColor();
            }
            else {
                if(day.getShifts().size() > 1){
                    if(day.getShifts().get(0) != null){
                        color[0] = day.getShifts().get(0).getColor();
                        color[1] = color[0];
                    }

                    else if(day.getShifts().get(1) != null){
                        color[0] = day.getShifts().get(1).getColor();
                        color[1] = color[0];
                    }
                }
                else if(day.getShifts().size() > 0){
                    if(day.getShifts().get(0) != null){
                        color[0] = day.getShifts().get(0).getColor();
                        color[1] = color[0];
                    }
                }

            }
        }
        return color;
    }

    /**
     * With height 600, the expanded state sets statistics to 600 and each item to 200, and the
     * collapsed state sets statistics to 0 and items to 300. Note text appears when half the
     * height is at least 160, so from a height of 320 up.
     */
    public void setViewsHeights(int height){
        avgHeight = height;
        if(sp.getBoolean("pref_statistic_expand", true)){
            statisticHeight.set(height);
            itemHeight.set(height * 2 / 6);
        }
        else {
            statisticHeight.set(0);
            itemHeight.set(height * 3 / 6);
        }
        if(height * 3 / 6 >= 160)
            showNoteText.set(true);
        else
            showNoteText.set(false);
    }

    /**
     * Settles a finished drag: a downward drag collapses statistics to 0 and grows items to half
     * of avgHeight, otherwise statistics return to avgHeight and items to a third. The animation
     * runs only when the panel isn't already at its target, but the preference and showShiftInfo
     * are updated either way, matching how the constructor reads pref_statistic_expand.
     */
    public void showAnimation(){
        if(dragDown){
            if(statisticHeight.get() != 0){
                setAnimation(itemHeight, avgHeight * 3 / 6);
                setAnimation(statisticHeight, 0);
            }
            sp.setBoolean("pref_statistic_expand", false);
            showShiftInfo.set(true);
        }
        else {
            if(statisticHeight.get() != avgHeight){
                setAnimation(itemHeight, avgHeight * 2 / 6);
                setAnimation(statisticHeight, avgHeight);
            }
            sp.setBoolean("pref_statistic_expand", true);
            showShiftInfo.set(false);
        }
    }

    /**
     * Moves the observable from its current value to toValue over 300 ms; a null interpolator
     * makes the change linear, and bound views follow each update.
     */
    private void setAnimation(ObservableInt value, int toValue){
        ValueAnimator animator = ValueAnimator.ofInt(value.get(), toValue);
        animator.addUpdateListener(valueAnimator ->
                value.set((Integer) valueAnimator.getAnimatedValue()));
        animator.setInterpolator(null);
        animator.setDuration(300);
        animator.start();
    }

    /**
     * Moves the item height opposite to the drag by a tenth of dY, clamped between a third and a
     * half of avgHeight, and sets statistics to what six rows leave of 3 × avgHeight. With
     * avgHeight 600, an item of 200 dragged by dY -500 becomes 250, and statistics become 1800 -
     * 1500 = 300. At the clamp limits this gives 600 and 0, the values setViewsHeights uses.
     */
    public void dragView(float dY){
        dragDown = dY < 0;
        // The double product is narrowed to float and then to int, so fractions are truncated
        // toward zero.
        int result = (int) (float) (dY * -0.1) + itemHeight.get();
        if(result <= avgHeight * 2 / 6)
            result = avgHeight * 2 / 6;
        else if(result > avgHeight * 3 / 6)
            result = avgHeight * 3 / 6;
        itemHeight.set(result);
        statisticHeight.set(avgHeight * 3 - result * 6);
    }

    public int getFirstWeekday() {
        return firstWeekday;
    }

    public boolean isShowCalDays() {
        return showCalDays;
    }

    public boolean isShowWorkDays() {
        return showWorkDays;
    }

    public boolean isShowFreeDays() {
        return showFreeDays;
    }

    public boolean isShowShiftsCount() {
        return showShiftsCount;
    }

    public boolean isShowShiftsCountDone() {
        return showShiftsCountDone;
    }

    public boolean isShowWorkHours() {
        return showWorkHours;
    }

    public boolean isShowOverworks() {
        return showOverworks;
    }

    public boolean isShowNormOfTime() {
        return showNormOfTime;
    }

    public boolean isShowNightHours() {
        return showNightHours;
    }

    public boolean isShowEveningHours() {
        return showEveningHours;
    }

    public boolean isShowPrepaid() {
        return showPrepaid;
    }

    public boolean isShowSalary() {
        return showSalary;
    }

    public boolean isShowSalaryWithDeduct() {
        return showSalaryWithDeduct;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getTodayFontColor() {
        return todayFontColor;
    }

    public int getFontColor() {
        return fontColor;
    }

    public boolean isShowOtherDays() {
        return showOtherDays;
    }

    public ObservableBoolean getLoading() {
        return loading;
    }

    public ObservableInt getItemHeight() {
        return itemHeight;
    }

    public ObservableInt getStatisticHeight() {
        return statisticHeight;
    }

    public ObservableArrayList<String> getWeekNum() {
        return weekNum;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public boolean isShowShift() {
        return showShift;
    }

    public boolean isShowWeekNumber() {
        return showWeekNumber;
    }

    public ObservableBoolean getShowShiftInfo() {
        return showShiftInfo;
    }

    public ObservableBoolean getShowNoteText() {
        return showNoteText;
    }
}
