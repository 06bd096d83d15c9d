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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.Values;

import java.util.ArrayList;

/**
 * Picker for the compare widget. Any number of graphs can be ticked, and they are saved as one
 * list per widget id.
 */
public class ConfigCompare extends AppCompatActivity {
    private int widgetID = 0;
    private Intent resultValue;
    private String[] graphIdList;
    private SharedPreferences sp;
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
        sp = getSharedPreferences("PREF", Context.MODE_MULTI_PROCESS);
        boolean darkTheme = sp.getBoolean("pref_dark_theme", false);
        setTheme(darkTheme ? R.style.DarkTheme : R.style.LightTheme);
        setContentView(R.layout.config_compare);

        String graphCode = sp.getString("pref_graph_id_list", "1,2,3,4,5");
        graphIdList = graphCode.split(",");
        content = (LinearLayout) findViewById(R.id.content);
        chooseGraph = new ArrayList<>();
        fillChecks();
    }

    private void fillChecks() {
        for (String g : graphIdList) {
            CheckBox rb;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                rb = (CheckBox) getLayoutInflater().inflate(R.layout.check_box, null);
            else
                rb = new CheckBox(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, 15, 0, 0);
            lp.gravity = Gravity.START;
            rb.setLayoutParams(lp);
            int gId = Integer.parseInt(g) - 1;
            rb.setText(sp.getString("pref_graph" + gId, getString(R.string.choose_graph) + " " + (gId + 1)));
            // item stays one-based, unlike gId. The saved list therefore holds numbers as they
            // appear in "pref_graph_id_list".
            final int item = Integer.parseInt(g);
            rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Uses remove(int index), found via indexOf, not remove(Object). A box is only
                    // unchecked after it was checked, so the value is present.
                    if (isChecked) chooseGraph.add(item);
                    else chooseGraph.remove(chooseGraph.indexOf(item));
                }
            });
            content.addView(rb);
        }
    }

    public void onClick(View v){
        // Joins picks in the order they were ticked, with a trailing comma. Ticking 3 then 1 gives
        // "3,1,".
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < chooseGraph.size(); i++) {
            id.append(chooseGraph.get(i));
            id.append(",");
        }
        // Nothing picked means canceled: nothing is saved and the host drops the widget.
        if (id.length() == 0) setResult(RESULT_CANCELED, resultValue);
        else {
            // Saved before the refresh so the widget reads the new list.
            sp.edit().putString("pref_widget_compare" + widgetID, id.toString()).apply();
            Values.updateWidget(this, new WidgetCompare());
            setResult(RESULT_OK, resultValue);
        }
        finish();
    }
}
