/*
 * Configuration screen shown when a widget is placed. onCreate reads the widget id from the launch
 * intent, prepares a result intent holding that id, applies the saved theme and observes the graph
 * list. Each emission rebuilds the radio group with one button per graph. onClick passes the
 * checked graph to the view model to save, calls updateWidget, returns RESULT_OK and closes.
 * Subclasses override updateWidget to also refresh their own widget type.
 */
package com.elvator.shiftshedule.widget.configs;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elvator.shiftshedule.Preferences;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Graph;
import com.elvator.shiftshedule.persistence.GraphAndShift;
import com.elvator.shiftshedule.util.Converter;
import com.elvator.shiftshedule.viewmodels.ViewModelProviderFactory;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

public class ConfigActivity extends DaggerAppCompatActivity {
    /**
     * Stays 0 when the launch intent has no extras.
     */
    int widgetID = 0;
    RadioGroup rbGroup;
    Intent resultValue;
    List<Graph> graphIdList;
    Preferences sp;
    ViewModelProviderFactory providerFactory;
    GraphAndShift graphAndShift;
    ConfigViewModel viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.widgetID = extras.
                    getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                            AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        // finish only schedules closing; the rest of onCreate still runs.
        if (widgetID == AppWidgetManager.INVALID_APPWIDGET_ID)
            finish();
        // The widget host expects the widget id in the result to confirm setup.
        resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);
        // sp is the injected "PREF" file that the widget factories read too.
        boolean darkTheme = sp.getBoolean("pref_dark_theme", false);
        // The theme is set before setContentView so that the inflated views use it.
        setTheme(darkTheme ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.config);

        viewModel = new ViewModelProvider(this, providerFactory).get(ConfigViewModel.class);

        rbGroup = (RadioGroup) findViewById(R.id.rg_graph);
        // The graphs (one-based ids) come from the database.
        graphAndShift.getGraphs().observe(this, graphs -> {
            graphIdList = graphs;
            fillChecks();
        });
    }

    public void fillChecks() {
        // Clearing first keeps a new emission of the graph list from adding duplicate buttons.
        rbGroup.removeAllViews();
        for (Graph g : graphIdList) {
            RadioButton rb;
            rb = new RadioButton(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.START;
            lp.setMargins(0, 15, 0, 0);
            rb.setLayoutParams(lp);
            // The button id is the graph id.
            int gId = g.getGraphId();
            // The first graph starts checked.
            if (g == graphIdList.get(0)) rb.setChecked(true);
            rb.setText(g.getName());
            rb.setId(gId);
            rbGroup.addView(rb);
        }
    }

    public void onClick(View v){
        // Because each button's id is its graph id, this returns the chosen graph id, or -1 when
        // none is checked.
        int idGraph = rbGroup.getCheckedRadioButtonId();
        viewModel.saveGraph(sp, widgetID, idGraph, graphIdList);
        updateWidget();
        // The result is set only after saving and redrawing, so the widget already has its graph
        // when the host shows it.
        setResult(RESULT_OK, resultValue);
        finish();
    }

    /**
     * Redraws the widgets, so the new one shows the chosen graph.
     */
    protected void updateWidget(){
        Converter.updateWidget(this);
    }
}
