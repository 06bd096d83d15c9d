/*
 * Builds a first-run screen where the user edits a list of shift rows, each a name field beside a
 * colour square, then saves them to shared preferences together with default display settings.
 * onCreate reads the UI fields, creates four preset rows and wires the plus button, which adds
 * more rows. Adding and removing rows keeps shiftNameArray, shiftColorArray and shiftCount in
 * step, because saving walks both lists by index up to shiftCount. The save menu item stores the
 * preferences and opens ShiftGraphActivity, and every menu item closes this activity.
 */
package com.elvator.shiftshedule;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

public class FirstRunActivity extends AppCompatActivity {


    private LinearLayout layoutShift; //Объект в который будут добавляться обьекты сміни
    private ImageView btnPlus; //Кнопкадобавлення змін
    /**
     * Names are indexed 0 to 4 and colours 0 to 3; preset rows use the same index for both, and
     * rows added with the plus button take name 4 and colour 3.
     */
    private int[] shiftNameResource, shiftColorResource; //Массивы заранее заданых типов змин
    /**
     * Must equal the size of both lists below, since saveFirsPreference calls get(i) for each i
     * below it; it starts at 4 for the preset rows.
     */
    private int shiftCount; //Кол-во добавленых змін


    /**
     * Parallel to shiftNameArray: position i in both lists belongs to the same row.
     */
    private ArrayList<TextView> shiftColorArray; //Массив сформированых змін
    private ArrayList<EditText> shiftNameArray;

    private void assignClick(){
        btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Added rows pass index 2 so they get a remove button, and the count is raised
                // only after the row and its list entries exist.
                createShiftElements(2, 4, 3);
                shiftCount++;
            }
        });
    }

    private void assignUiElements(){
        shiftCount=4;
        layoutShift=findViewById(R.id.layout_shift_content);
        btnPlus=findViewById(R.id.btn_plus);
        shiftNameResource= new int[]{R.string.weekend, R.string.morning, R.string.day, R.string.night, R.string.empty};
        shiftColorResource=new int[]{
                R.color.red,
                R.color.yellow,
                R.color.blue,
                R.color.darkBlue
        };
        shiftNameArray= new ArrayList<>();
        shiftColorArray= new ArrayList<>();
    }

    /**
     * Builds one row with a name field, a 30dp colour square and, on the right, a remove button or
     * a blank spacer; it appends the field and square to the two lists and adds the row to
     * layoutShift. index sets the ids and whether the row can be removed, while nameIndex and
     * colorIndex pick the preset string and colour.
     */
    private void createShiftElements(int index,int nameIndex, int colorIndex){

        final RelativeLayout relativeLayout= new RelativeLayout(FirstRunActivity.this);
        RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.WRAP_CONTENT);

        final EditText shiftNameEdit= new EditText(this);
        shiftNameEdit.setId(index+1);
        RelativeLayout.LayoutParams layoutParamsText= new RelativeLayout.LayoutParams(Values.dpToPix(FirstRunActivity.this, 150),RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParamsText.addRule(RelativeLayout.ALIGN_LEFT);
        layoutParamsText.setMargins(0,0,Values.dpToPix(FirstRunActivity.this,5),0);
        shiftNameEdit.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        shiftNameEdit.setText(getResources().getString(shiftNameResource[nameIndex]));//Присвоение сгенерированого название

        // Row 0 is the day off, so its preset name can't be edited.
        if(nameIndex==0)
            shiftNameEdit.setFocusable(false); //Если сміна выходной то делаем так что бы запретить редактирование

        shiftNameArray.add(shiftNameEdit); //Добавляем обьект с текстом в массив

        final TextView shiftColorText= new TextView(this);
        RelativeLayout.LayoutParams layoutParamsColor= new RelativeLayout.LayoutParams(Values.dpToPix(FirstRunActivity.this, 30),Values.dpToPix(FirstRunActivity.this, 30));
        layoutParamsColor.setMargins(0,0,Values.dpToPix(FirstRunActivity.this,5),0);
        shiftColorText.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        shiftColorText.setBackgroundResource(shiftColorResource[colorIndex]); //Присвоение сгенерированого цвета

        shiftColorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the background is not a plain ColorDrawable, -1 is passed to the dialog as
                // the starting colour.
                int color= -1;

                if(shiftColorText.getBackground() instanceof ColorDrawable)
                    color=((ColorDrawable) shiftColorText.getBackground()).getColor();

                AmbilWarnaDialog dialog= new AmbilWarnaDialog(FirstRunActivity.this, color, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    // Captures this row's square so that onOk recolours the row whose square was
                    // clicked.
                    private TextView colorShiftView=shiftColorText;
                    @Override
                    public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {

                    }

                    @Override
                    public void onOk(AmbilWarnaDialog ambilWarnaDialog, int i) {
                        // -1 is Color.WHITE as an int, so picking opaque white shows the border
                        // drawable instead of a white fill.
                        if(i==-1){
                            colorShiftView.setBackgroundResource(R.drawable.border);
                        }else {
                            colorShiftView.setBackgroundColor(i);
                        }
                    }
                });
                dialog.show();
            }
        });

        shiftColorArray.add(shiftColorText);

        // Rows 0 and 1 are fixed, so only rows with a higher index get a remove button.
        if(index>1){
            final TextView finalShiftColorText = shiftColorText;

            ImageView btnRemove= new ImageView(this);
            RelativeLayout.LayoutParams layoutParamsRemoveBtn= new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParamsRemoveBtn.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            btnRemove.setBackgroundResource(R.drawable.ic_remove_circle);
            btnRemove.setId(index+1);
            btnRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((ViewGroup) relativeLayout.getParent()).removeView(relativeLayout);
                    // Removing the same objects from both lists and lowering shiftCount keeps the
                    // rows aligned; for example, removing the third of five rows leaves four rows
                    // at positions 0 to 3.
                    shiftNameArray.remove(shiftNameEdit); //Удаляем с массивов обьекты которые удалили, чтобы индексы массива и кол-во элементов в массиве не роасходились
                    shiftColorArray.remove(finalShiftColorText);
                    shiftCount--;
                }
            });

            // The square is placed left of the button by its id, so the button's id must already
            // be set at this point.
            layoutParamsColor.addRule(RelativeLayout.LEFT_OF,btnRemove.getId()); //Указываем что находились слева от удаления

            relativeLayout.addView(shiftNameEdit,layoutParamsText);
            relativeLayout.addView(btnRemove,layoutParamsRemoveBtn);
            relativeLayout.addView(shiftColorText,layoutParamsColor);

        }else{
            //Пустой элемент на месте кнопки удаления, чтобы цвет стоял ровно
            TextView btnRemovwImage= new TextView(this);
            btnRemovwImage.setId(index+1);
            RelativeLayout.LayoutParams layoutParamsBlocker= new RelativeLayout.LayoutParams(Values.dpToPix(FirstRunActivity.this,30),Values.dpToPix(FirstRunActivity.this,30));
            layoutParamsBlocker.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParamsColor.addRule(RelativeLayout.LEFT_OF,btnRemovwImage.getId());

            relativeLayout.addView(shiftNameEdit,layoutParamsText);
            relativeLayout.addView(btnRemovwImage,layoutParamsBlocker);
            relativeLayout.addView(shiftColorText,layoutParamsColor);
        }

        layoutShift.addView(relativeLayout,layoutParams);//Добавляем init обьект

    }

    /**
     * Creates preset rows 0 to 3, passing the same index for the row, its name and its colour.
     */
    private void createShifts(){
        for(int i=0; i<shiftCount;++i){
            createShiftElements(i,i,i);
        }
    }


    /**
     * Saves only rows whose name is not empty, numbering their keys from 0 without gaps, and adds
     * fixed defaults for the week, schedule and widget settings.
     */
    private void saveFirsPreference(){
        SharedPreferences preferences= getSharedPreferences("PREF", Activity.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor=preferences.edit();

        //Устанавливаем список сымен
        int valSize=0;
        for(int i = 0; i<shiftCount;++i){
            // Rows with blank names are skipped, and valSize grows only for rows that are kept;
            // for example, the names Weekend, empty, Day, Night are saved under keys 0, 1 and 2
            // with a count of 3.
            if(!shiftNameArray.get(i).getText().toString().equals("")) {
                // A background that is not a plain ColorDrawable is stored as -1.
                int colorShift=-1;
                if(shiftColorArray.get(i).getBackground() instanceof ColorDrawable)
                    colorShift=((ColorDrawable) shiftColorArray.get(i).getBackground()).getColor();

                editor.putString("pref_shift_name" + valSize, shiftNameArray.get(i).getText().toString()); //Сохраняем название

                editor.putInt("pref_shift_color" + valSize, colorShift); //Сохраняем цвет

                editor.putString("pref_alarm" + valSize, "12:00");
                editor.putBoolean("pref_alarm_on" + valSize, false);
                ++valSize;
            }
        }
        editor.putInt("pref_shift_count",valSize); //Количество змін

        editor.putString("pref_first_day_week", "2"); //Сохранение начало недели
        editor.putBoolean("pref_week_number", false); //Номер недели в месяце
        editor.putBoolean("pref_shift_name", false); //Отображение названия змини на графике

        int dayColor= -1;
        // The rest and hospital colours copy row 0, the day off; row 0 has no remove button, so
        // index 0 exists.
        if(shiftColorArray.get(0).getBackground() instanceof ColorDrawable)
            dayColor=((ColorDrawable) shiftColorArray.get(0).getBackground()).getColor();

        // apply() here writes the edits made so far, and the puts after it are written by the
        // final apply().
        editor.putBoolean("pref_is_work0", false).apply();

        editor.putString("pref_rest_color", String.valueOf(dayColor)); //Цвет выходного дня (Ставим по умолчанию такой же как и тип выходного дня)
        editor.putString("pref_hospital_color", String.valueOf(dayColor)); //Цвет больничного

        editor.putBoolean("isfirstrun", false); //Отключаем фладж, он сигнализирует о новой установке

        editor.putInt("pref_graph_choose",1); //Вид шаблона
        editor.putString("pref_font_color", String.valueOf(Color.BLACK)); //Цвет шрифта месяца
        editor.putString("pref_today_font_color", String.valueOf(Color.WHITE)); //Цвет шрифта сегодняшней даты
        editor.putString("pref_bord_color", String.valueOf(Color.BLACK)); //Цвет линий шаблона

        editor.putString("pref_widget_font_color", String.valueOf(Color.BLACK)); //Цвет шрифта виджета
        editor.putString("pref_widget_today_color", String.valueOf(Color.BLACK)); //Цвет сегодняшней даты в виджете

        editor.apply();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_run);

        assignUiElements();// Присвоение идентификаторов UI элементам


        // Must run after assignUiElements, which creates the resource arrays, the lists and
        // layoutShift that row creation uses.
        createShifts(); //Создаем обьекты
        assignClick(); //Назначаем обработчики нажатий

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.save_menu,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item stores data and opens the schedule, while the finish below runs for
        // any item.
        if(item.getItemId()==R.id.save_graph){
            saveFirsPreference();//Сохранение данных в простые настройки
            Intent intent= new Intent(FirstRunActivity.this, ShiftGraphActivity.class); //открываем нужную активность
            startActivity(intent);
        }

        finish(); //закрываем активити
        return true;
    }
}
