/*
 * Configuration screen for a widget that compares several graphs. onCreate reads the widget id,
 * prepares the result intent, applies the theme and observes the graph list. Each emission
 * rebuilds one checkbox per graph. The checkbox listeners keep chooseGraph in the order boxes were
 * checked. onClick writes the chosen ids and names as comma-terminated strings under keys suffixed
 * with the widget id, redraws widgets and returns RESULT_OK. With nothing checked it returns
 * RESULT_CANCELED and saves nothing.
 */
package com.elvator.shiftshedule.widget.configs;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.util.Converter;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfigCompare extends DaggerAppCompatActivity {
    private int widgetID = 0;
    private Intent resultValue;
    private List<Graph> graphIdList;
    Preferences sp;
    GraphAndShift graphAndShift;
    /**
     * Graph ids in the order their boxes were checked; unchecking removes that id.
     */
    private ArrayList<Integer> chooseGraph;
    private LinearLayout content;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();// получаем id виджета
        if (extras != null) {
            this.widgetID = extras.
                    getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                            AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (widgetID == AppWidgetManager.INVALID_APPWIDGET_ID)
            finish();
        resultValue = new Intent(); //подготавливаем положительный
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);
        boolean darkTheme = sp.getBoolean("pref_dark_theme", false);
        setTheme(darkTheme ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.config_compare);

        content = (LinearLayout) findViewById(R.id.content);
        chooseGraph = new ArrayList<>();
        graphAndShift.getGraphs().observe(this, graphs -> {
            graphIdList = graphs;
            fillChecks();
        });
    }

    private void fillChecks() {
        content.removeAllViews();
        // The selection is cleared along with the boxes, since every rebuilt box starts unchecked.
        chooseGraph.clear();
        for (Graph g : graphIdList) {
            CheckBox rb;
            rb = new CheckBox(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 15, 0, 0);
            lp.gravity = Gravity.START;
            rb.setLayoutParams(lp);
            rb.setText(g.getName());
            // item is the one-based graph id, as the saved list holds it.
            final int item = g.getGraphId();
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // indexOf boxes item and finds its position, and remove(int) drops that
                    // position; remove(item) would take the id as a position.
                    if (isChecked) chooseGraph.add(item);
                    else chooseGraph.remove(chooseGraph.indexOf(item));
                }
            });
            content.addView(rb);
        }
    }

    public void onClick(View v){
        StringBuilder id = new StringBuilder();
        StringBuilder names = new StringBuilder();
        // Example: checking graphs 3 then 1, named B and A, gives "3,1," and "B,A,", each entry
        // followed by a comma.
        for (int i = 0; i < chooseGraph.size(); i++) {
            id.append(chooseGraph.get(i));
            id.append(",");
            for (Graph g : graphIdList) {
                // The Integer from the list is unboxed, so ids are compared by value.
                if (g.getGraphId() == chooseGraph.get(i)) names.append(g.getName());
            }
            names.append(",");
        }
        // An empty id string means no graph was checked.
        if (id.length() == 0) setResult(RESULT_CANCELED, resultValue);
        else {
            // Keys carry the widget id, so each compare widget keeps its own list.
            sp.setString("pref_widget_compare" + widgetID, id.toString());
            sp.setString("pref_widget_compare_name" + widgetID, names.toString());
            Converter.updateWidget(this);
            setResult(RESULT_OK, resultValue);
        }
        finish();
    }
}
