package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elvator.shiftshedule.R;

/**
 * Picker shown when a widget is placed. It saves the chosen graph under this widget's id.
 */
public class ConfigActivity extends AppCompatActivity {
    int widgetID = 0;
    RadioGroup rbGroup;
    Intent resultValue;
    String[] graphIdList;
    SharedPreferences sp;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.widgetID = extras.
                    getInt(AppWidgetManager.EXTRA_APPWIDGET_ID,
                            AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (widgetID == AppWidgetManager.INVALID_APPWIDGET_ID)
            finish();
        resultValue = new Intent();
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);
        // Multi-process mode, so values written here are reread by the widget factories, which
        // open the same "PREF" file the same way.
        sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        boolean darkTheme = sp.getBoolean("pref_dark_theme", false);
        // The theme must be set before setContentView, or the inflated views keep the default
        // theme.
        setTheme(darkTheme ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.config);

        // Comma-separated one-based graph numbers. With no saved list, five graphs are offered.
        String graphCode = sp.getString("pref_graph_id_list", "1,2,3,4,5");
        graphIdList = graphCode.split(",");

        rbGroup = (RadioGroup) findViewById(R.id.rg_graph);
        fillChecks();
    }

    public void fillChecks() {
        for (String g : graphIdList) {
            RadioButton rb;
            // Before Lollipop the button comes from a layout file rather than being built in code.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                rb = (RadioButton) getLayoutInflater().inflate(R.layout.radio_butt, null);
            else
                rb = new RadioButton(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.START;
            // The top gap is 15 raw pixels, not dp.
            lp.setMargins(0, 15, 0, 0);
            rb.setLayoutParams(lp);
            // Stored numbers are one-based, but the button id and the "pref_graph" key are
            // zero-based. For example "3" gives id 2, with default label "... 3".
            int gId = Integer.parseInt(g) - 1;
            // Graph 1 starts checked only when it is listed. Otherwise nothing is checked and -1
            // is saved.
            if (gId == 0) rb.setChecked(true);
            rb.setText(sp.getString("pref_graph" + gId, getString(R.string.choose_graph) + " " + (gId + 1)));
            rb.setId(gId);
            rbGroup.addView(rb);
        }
    }

    public void onClick(View v){
        int idGraph = rbGroup.getCheckedRadioButtonId();
        // Keyed by widget id, so several widgets can each show a different graph.
        sp.edit().putInt("pref_widget_graph" + widgetID, idGraph).apply();
        updateWidget();
        // RESULT_OK carrying the widget id tells the host to keep the widget.
        setResult(RESULT_OK, resultValue);
        finish();
    }

    /**
     * Empty here. ConfigDay and ConfigInfo override it to refresh their own widget after saving.
     */
    void updateWidget(){

    }
}
