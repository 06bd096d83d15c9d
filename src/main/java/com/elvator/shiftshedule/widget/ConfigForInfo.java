/*
 * Lets the user pick which of five named schedules a newly placed info widget shows. onCreate
 * reads the widget ID from the launching intent, presets a cancelled reply and labels five radio
 * buttons with the stored schedule names. onClick stores the chosen index 0–4 under a key built
 * from the widget ID in the "PREF" file, calls WidgetInfo.updateWidget for that widget and replies
 * RESULT_OK. onClick relies on the widgetID, resultValue and sharedPref fields that onCreate sets,
 * so it assumes onCreate has run first.
 */
package com.elvator.shiftshedule.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elvator.shiftshedule.R;

/*
 * Активность конфигурации виджета таблицы сравнения графика
 */
public class ConfigForInfo extends AppCompatActivity {

    /**
     * Stays INVALID_APPWIDGET_ID unless the launching intent carries an ID; onClick uses it to
     * build the per-widget preference key.
     */
    int widgetID = AppWidgetManager.INVALID_APPWIDGET_ID;
    /**
     * Reply intent carrying the widget ID; it is returned with RESULT_CANCELED until onClick sets
     * RESULT_OK.
     */
    Intent resultValue;

    SharedPreferences sharedPref;

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // извлекаем ID конфигурируемого виджета
        Intent intent = getIntent();
        // getExtras() returns null when the intent has no extras, hence the check before reading
        // the ID.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            widgetID = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        if (widgetID == AppWidgetManager.INVALID_APPWIDGET_ID) finish();

        // формируем intent ответа
        resultValue = new Intent();
        // The host matches the reply by this ID. Presetting a cancelled result means that leaving
        // the screen without pressing the button, for example with Back, reports failure and the
        // host drops the widget.
        resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetID);
        // заведомо неуспешное завершение
        setResult(RESULT_CANCELED, resultValue);

        setContentView(R.layout.config);

        // Same "PREF" file the widget factories in this package open.
        sharedPref = getSharedPreferences("PREF", MODE_MULTI_PROCESS);

        // изменяем надписи в RadioButton
        RadioButton rbGr1 = (RadioButton) findViewById(R.id.rb_graph1);
        RadioButton rbGr2 = (RadioButton) findViewById(R.id.rb_graph2);
        // Button n shows the stored name under pref_graph(n-1), or the string resource graph(n-1)
        // when none is stored; rb_graph3 therefore shows pref_graph2.
        rbGr1.setText(sharedPref.getString("pref_graph0", getResources().getString(R.string.graph0)));
        rbGr2.setText(sharedPref.getString("pref_graph1", getResources().getString(R.string.graph1)));
        RadioButton rbGr3 = (RadioButton) findViewById(R.id.rb_graph3);
        rbGr3.setText(sharedPref.getString("pref_graph2", getResources().getString(R.string.graph2)));
        RadioButton rbGr4 = (RadioButton) findViewById(R.id.rb_graph4);
        rbGr4.setText(sharedPref.getString("pref_graph3", getResources().getString(R.string.graph3)));
        RadioButton rbGr5 = (RadioButton) findViewById(R.id.rb_graph5);
        rbGr5.setText(sharedPref.getString("pref_graph4", getResources().getString(R.string.graph4)));

        // Preselecting the first button means that confirming straight away stores index 0.
        rbGr1.setChecked(true);

    }


    // обработчик нажатия на кнопку
    public void onClick(View v) {
        // получаем выбранный id из RadioGroup
        int selRBGraph = ((RadioGroup) findViewById(R.id.rg_graph)).getCheckedRadioButtonId();

        // Each button maps to an index one less than its number: with widget ID 17 and rb_graph3
        // checked, pref_widget_graph17 = 2 is written. A checked ID that matches no case writes
        // nothing.
        switch (selRBGraph) {
            case R.id.rb_graph1:
                // 0
                sharedPref.edit().putInt("pref_widget_graph" + widgetID, 0).apply();
                break;
            case R.id.rb_graph2:
                // 1
                sharedPref.edit().putInt("pref_widget_graph" + widgetID, 1).apply();
                break;
            case R.id.rb_graph3:
                // 2
                sharedPref.edit().putInt("pref_widget_graph" + widgetID, 2).apply();
                break;
            case R.id.rb_graph4:
                // 3
                sharedPref.edit().putInt("pref_widget_graph" + widgetID, 3).apply();
                break;
            case R.id.rb_graph5:
                // 4
                sharedPref.edit().putInt("pref_widget_graph" + widgetID, 4).apply();
                break;
        }
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

        //Сигнализируем менеджеру обновить виджет
        new WidgetInfo().updateWidget(this, appWidgetManager, widgetID);
        // RESULT_OK is set only after the choice is stored and the redraw is requested, so the
        // host keeps the widget.
        setResult(RESULT_OK, resultValue);
        finish();
    }
}
