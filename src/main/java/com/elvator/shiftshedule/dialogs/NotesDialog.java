package com.elvator.shiftshedule.Dialogs;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dialog that shows, edits and saves the note for one day of one graph. setNotes must be called
 * before showing, because the fields it fills are used here without checks.
 */
public class NotesDialog extends DialogFragment {

    //view
    private LinearLayout view;
    //элементы ноти диалога
    private EditText editNotes;
    //TextView для отображения дня недели
    private TextView dayWeekTextView;
    //TextView для отображения числа дня
    private TextView dayTextView;
    //TextView для отображения месяца
    private TextView monthTextView;
    //заметка если она не null
    private String note;
    //дата
    private Date date;
    //график для которого записываем заметку
    private int graph;
    //объект класса DbFunc для записи в бд
    private DbFunc dbFunc;
    //gridItemView объект для которого необходимо менять заметку
    private View gridItemView;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // получаем экземпляр LayoutInflater
        view = (LinearLayout) getActivity().getLayoutInflater()
                .inflate(R.layout.notes_dialog_layout, null);
        // заряжаем XML из res/layout/notes_dialog_layout.xml
        builder.setView(view);
        builder.setTitle(getString(R.string.notes));
        //нажатие ОК
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                saveNewNote();
            }
        });
        //нажатие Отмена
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                //закрываем диалоговов окно
            }
        });
        assignElements();
        setTextForElements();
        return builder.create();
    }


    private void assignElements(){
        editNotes = (EditText) view.findViewById(R.id.ed_notes);
        dayWeekTextView = (TextView) view.findViewById(R.id.day_week);
        dayTextView = (TextView) view.findViewById(R.id.day);
        monthTextView = (TextView) view.findViewById(R.id.month);
    }

    /**
     * The date fields stay empty when date is null. The weekday and month names follow the default
     * locale.
     */
    private void setTextForElements(){
        //устанавливаем дату
        if(date != null) {
            //устанавливаем день недели
            SimpleDateFormat dayWeek = new SimpleDateFormat("E", Locale.getDefault());
            String dayWeekForText = String.valueOf(dayWeek.format(date));
            dayWeekTextView.setText(dayWeekForText);
            //устанавливаем число дня
            String dayForText = String.valueOf(date.getDate());
            dayTextView.setText(dayForText);
            //устанавливаем месяц
            SimpleDateFormat dayMonth = new SimpleDateFormat("MMMM", Locale.getDefault());
            String monthForText = String.valueOf(dayMonth.format(date));
            monthTextView.setText(monthForText);
        }
        if (note != null){
            editNotes.setText(note);
        }
    }

    //предварительная инициализация данных
    public void setNotes(Application application, View gridItemView, int graph, Date date){
        dbFunc = new DbFunc();
        this.gridItemView = gridItemView;
        this.graph = (graph +1);
        this.date = date;
        note = dbFunc.getNotes(this.graph, date);
    }

    private void saveNewNote(){
        final String newNote = editNotes.getText().toString();
        //если заметка не пустая и отличается от старой
        if (!newNote.isEmpty() && (note != null && !newNote.equals(note) || note == null)) {
            //если заметки небыло или она была, но её изменили записываем новую
            dbFunc.updateOrInsertNotes(graph, date, newNote);
        }
        // A note whose text was cleared is deleted.
        else if (newNote.isEmpty() && note != null) {
            dbFunc.deleteNotes(graph, date);
        }
        //у объекта где была нажата заметка показываем или скрываем отметку о заметке
        final TextView noteMark = (TextView) gridItemView.findViewById(R.id.note_mark);
        // The grid mark follows the text in the field, whether or not anything was written.
        if(!newNote.isEmpty()) {
            noteMark.setVisibility(View.VISIBLE);
        }
        else {
            noteMark.setVisibility(View.GONE);
        }

        //обновляем виджеты WidgetMonth
        int[] widgetMonId = AppWidgetManager.getInstance(getActivity()).getAppWidgetIds(new ComponentName(getActivity(), WidgetMonth.class));
        WidgetMonth myWidgetMonth = new WidgetMonth();
        //обновляем данные
        myWidgetMonth.onUpdate(getActivity(), AppWidgetManager.getInstance(getActivity()), widgetMonId);

        //обновляем виджет WidgetWeek
        int[] widgetWeekId = AppWidgetManager.getInstance(getActivity()).getAppWidgetIds(new ComponentName(getActivity(), WidgetWeek.class));
        WidgetWeek myWidgetWeek = new WidgetWeek();
        //обновляем данные
        myWidgetWeek.onUpdate(getActivity(), AppWidgetManager.getInstance(getActivity()), widgetWeekId);

        //обновляем виджет WidgetInfo
        int[] widgetInfoId = AppWidgetManager.getInstance(getActivity()).getAppWidgetIds(new ComponentName(getActivity(), WidgetInfo.class));
        WidgetInfo myWidgetInfo = new WidgetInfo();
        //обновляем данные
        myWidgetInfo.onUpdate(getActivity(), AppWidgetManager.getInstance(getActivity()), widgetInfoId);

    }
}
