/*
 * Builds the cells of a collection widget, one RemoteViews per day. The constructor takes the
 * widget ID, and onCreate reads which graph to show. onDataSetChanged reloads colours and flags,
 * then calls the loadDays hook, which subclasses use to fill the shared days list. getCount and
 * getViewAt read that list, so until loadDays has filled it the count is 0 and views are null.
 * Each cell is coloured from the day's shifts or rest.
 */
package com.elvator.shiftshedule.widget.factories;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Day;
import com.elvator.shiftshedule.ui.GraphData;

import java.util.List;

public class WidgetRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory{

    Context context;
    Preferences sp;
    /**
     * Index 0 holds the sick colour and index 1 the vacation colour; getViewAt indexes it by the
     * rest tag, so the tag must be 0 or 1.
     */
    int[] restColor;
    List<Day> days;
    boolean showShiftName, showOtherDays;
    int fontColor, todayColor, idGraph;
    int widgetID;
    GraphData graphData;


    WidgetRemoteViewsFactory(Context context, Intent intent, Preferences sp, GraphData graphData){
        this.context = context;
        this.sp = sp;
        this.graphData = graphData;
        // Without the extra, the ID is INVALID_APPWIDGET_ID, and that value then becomes the
        // suffix of every per-widget preference key.
        widgetID = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID);
    }
    public void onCreate() {
        // Read only here, so a changed graph choice is not picked up by onDataSetChanged.
        idGraph = sp.getInt("pref_widget_graph"+widgetID, 1);
    }

    public void onDataSetChanged() {
        fontColor = sp.getInt("pref_new_widget_font_color", Color.BLACK);
        todayColor = sp.getInt("pref_new_widget_today_color", Color.BLACK);
        restColor = new int[]{sp.getInt("pref_sick_color", 0xFFD50000), sp.getInt("pref_vacation_color", 0xFFD50000)};
        showShiftName = sp.getBoolean("pref_widget_shift_name", true);
        loadDays();
    }

    /**
     * The base does nothing and leaves days null, giving a count of 0.
     */
    protected void loadDays(){}

    protected int getMinHeight(){return 0;}


    public void onDestroy() {

    }

    public int getCount() {
        if(days!=null){
            return days.size();
        }
        return 0;
    }

    public RemoteViews getViewAt(int position) {
        if(days==null || days.isEmpty()){
            return null;
        }
        Day day = days.get(position);
        String shift1Name = "", shift2Name = "";
        int shift1Color = 0, shift2Color = 0;
        RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.day_widget_layout);
        // From API 24 one shared layout gets its height through a setMinimumHeight call. Older
        // versions swap in a fixed layout per subclass instead, and getMinHeight is not used
        // there.
        if(Build.VERSION.SDK_INT>=24){
            rv.setInt(R.id.cont, "setMinimumHeight", getMinHeight());
        } else {
            if(this instanceof MonthFactory){
                rv = new RemoteViews(context.getPackageName(), R.layout.day_widget_layout_month);
            }
            if(this instanceof WeekFactory){
                rv = new RemoteViews(context.getPackageName(), R.layout.day_widget_layout_week);
            }
        }
        // Every view is reset, because a reused layout could still show text, colours or a border
        // from an earlier day.
        if(!this.showOtherDays&&!day.isCurrentMonth()){
            rv.setTextViewText(R.id.day_label, "");
            rv.setTextViewText(R.id.mark_label, "");
            rv.setTextViewText(R.id.shift1, "");
            rv.setTextViewText(R.id.shift2, "");
            rv.setInt(R.id.shift1, "setBackgroundColor", 0);
            rv.setInt(R.id.shift2, "setBackgroundColor", 0);
            rv.setInt(R.id.transparent_back, "setBackgroundResource", R.color.colorTransparent);
            rv.setInt(R.id.day_label, "setBackgroundResource", R.drawable.unborder);
            return rv;
        }
        rv.setTextColor(R.id.shift1, fontColor);
        rv.setTextColor(R.id.shift2, fontColor);
        rv.setTextColor(R.id.day_label, fontColor);
        rv.setTextColor(R.id.mark_label, fontColor);
        Intent intent = new Intent();
        // An empty fill-in intent makes the whole cell clickable without adding extras.
        rv.setOnClickFillInIntent(R.id.cont, intent);
        if(day.isToday()){
            rv.setInt(R.id.day_label, "setBackgroundResource",R.drawable.widget_border);
            rv.setTextColor(R.id.shift1, todayColor);
            rv.setTextColor(R.id.shift2, todayColor);
            rv.setTextColor(R.id.day_label, todayColor);
            rv.setTextColor(R.id.mark_label, todayColor);
        }else{
            rv.setInt(R.id.day_label, "setBackgroundResource",R.drawable.unborder);
        }
        // A rest day overrides any shifts and shows no names. With no shifts both colours stay 0,
        // which is transparent.
        if(day.getRest()==null){
            if(day.getShifts().size()>0){
                if(day.getShifts().size()==1){
                    // a single shift fills both cells with its color, its name goes to the second cell
                    shift2Color = day.getShifts().get(0)!=null? day.getShifts().get(0).getColor():0;
                    shift2Name = day.getShifts().get(0)!=null? day.getShifts().get(0).getShortName():"";
                    shift1Color = shift2Color;
                } else {
                    // e.g. shifts [null, Night]: the first cell takes Night's colour with no name,
                    // and the second takes Night's colour and name.
                    if(day.getShifts().get(0)==null){
                        shift1Color = day.getShifts().get(1).getColor();
                    } else {
                        shift1Color = day.getShifts().get(0).getColor();
                        shift1Name = day.getShifts().get(0).getShortName();
                    }
                    // With a null second shift, the second cell copies the first cell's colour and
                    // name.
                    if(day.getShifts().get(1)==null){
                        shift2Color = shift1Color;
                        shift2Name = shift1Name;
                    } else {
                        shift2Color = day.getShifts().get(1).getColor();
                        shift2Name = day.getShifts().get(1).getShortName();
                    }
                }
            }
        } else {
            shift1Color = restColor[day.getRest().getTag()];
            shift2Color = shift1Color;
        }
        if(showShiftName){
            rv.setTextViewText(R.id.shift1, shift1Name);
            rv.setTextViewText(R.id.shift2, shift2Name);
        } else{
            rv.setTextViewText(R.id.shift1, "");
            rv.setTextViewText(R.id.shift2, "");
        }
        rv.setInt(R.id.shift1, "setBackgroundColor",shift1Color);
        rv.setInt(R.id.shift2, "setBackgroundColor",shift2Color);
        // Any note, even an empty one, shows an asterisk.
        if(day.getNote()!=null){
            rv.setTextViewText(R.id.mark_label, "*");
        } else{
            rv.setTextViewText(R.id.mark_label, "");
        }
        rv.setTextViewText(R.id.day_label, String.valueOf(day.getDate().getDayOfMonth()));
        // Days outside the current month get a grey overlay; other days reset it to transparent.
        if(!day.isCurrentMonth()){
            rv.setInt(R.id.transparent_back, "setBackgroundResource",R.color.colorGray30);
        } else {
            rv.setInt(R.id.transparent_back, "setBackgroundResource", R.color.colorTransparent);
        }
        return rv;
    }

    public RemoteViews getLoadingView() {
        // Returning null lets the widget host use its default loading view.
        return null;
    }

    public int getViewTypeCount() {
        // One type is enough, because only one of the three layouts is ever used for a given
        // factory and platform version.
        return 1;
    }

    public long getItemId(int position) {
        // Using the position as the ID stays stable only while the day list keeps its order.
        return position;
    }

    public boolean hasStableIds() {
        return true;
    }
}
