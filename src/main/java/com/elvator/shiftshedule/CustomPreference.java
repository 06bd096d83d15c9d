/*
 * A preference row and its edit dialog for one shift slot, chosen by pos, whose name, color and
 * work/free flag are kept in SharedPreferences under keys ending in pos. onBindView draws the row
 * as a name label and a color swatch from the stored values, and it reads the dark-theme flag.
 * onBindDialogView fills in the dialog and saves the work/free choice as soon as it is toggled.
 * Its color picker changes only ambColor and the dialog swatch. onDialogClosed stores the name and
 * the picked color, then refreshes five home-screen widgets.
 */
package com.elvator.shiftshedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetDay;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import yuku.ambilwarna.AmbilWarnaDialog;

class CustomPreference extends DialogPreference {

    private Context context;
    private String nameCustom;
    /**
     * colorCustom is the stored color and ambColor the pending picked one. Each bind resets
     * ambColor to the stored color, so a cancelled picker or dialog leaves nothing pending.
     */
    private int colorCustom, pos, ambColor;
    private EditText editName;
    private TextView tvColor, tvNameCustom, colorIconCustom;
    private boolean isDarkTheme;
    private SharedPreferences sp;

    /**
     * pos is appended to every key this row uses, so pos 2 reads and writes "pref_shift_name2",
     * "pref_shift_color2" and "pref_is_work2".
     */
    CustomPreference(Context context, AttributeSet attrs, int pos) {
        super(context, attrs);
        this.context = context;
        this.pos = pos;

        setLayoutResource(R.layout.custom_icon_for_pref);
        setDialogLayoutResource(R.layout.custom_pref_layout_new);

        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
    }

    @Override
    protected void onBindDialogView(View view) {
        super.onBindDialogView(view);

        // Kept in a field because onDialogClosed writes through sp after the dialog view is gone.
        sp = getSharedPreferences();

        editName = (EditText) view.findViewById(R.id.edit_name);
        tvColor = (TextView) view.findViewById(R.id.tv_color);

        RadioGroup rbGroup = (RadioGroup) view.findViewById(R.id.rb_group);
        RadioButton rbWorkDay = (RadioButton) view.findViewById(R.id.rb_work_day);
        RadioButton rbFree = (RadioButton) view.findViewById(R.id.rb_free);

        nameCustom = getSharedPreferences().getString("pref_shift_name" + pos, "");
        colorCustom = getSharedPreferences().getInt("pref_shift_color" + pos, 0);
        // Starting ambColor at the stored color means pressing OK without opening the picker
        // writes back the same color.
        ambColor = colorCustom;

        //устанавливаем имя и фокус в конец.
        editName.setText(nameCustom);
        editName.setSelection(nameCustom.length());

        // A slot named like the weekend string gets no work/free choice, so its stored flag is
        // neither shown nor changed here.
        if (nameCustom.equals(context.getResources().getString(R.string.weekend))) {
            rbGroup.setVisibility(View.GONE);
        } else if (getSharedPreferences().getBoolean("pref_is_work" + pos, true)) {
            rbWorkDay.setChecked(true);
        } else {
            rbFree.setChecked(true);
        }

        // The listener is attached after the initial setChecked, so filling in the dialog writes
        // nothing. Later toggles are written at once and are not undone by Cancel. Checking rbFree
        // unchecks rbWorkDay, which stores false.
        rbWorkDay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean workDay) {
                getSharedPreferences().edit().putBoolean("pref_is_work" + pos, workDay).apply();
            }
        });

        if (nameCustom.equals(context.getResources().getString(R.string.weekend))) {
            // The weekend slot's name cannot be edited, so OK rewrites the same name.
            editName.setFocusable(false);
        }

        // The background is reset to color_shape before the cast, because fill and stroke are set
        // through GradientDrawable. The 1px half-transparent stroke is white on the dark theme and
        // black otherwise.
        tvColor.setBackgroundResource(R.drawable.color_shape);
        ((GradientDrawable) tvColor.getBackground()).setColor(colorCustom);
        // isDarkTheme is only set in onBindView, so the stroke here uses the value from the last
        // row bind.
        if (isDarkTheme) {
            ((GradientDrawable) tvColor.getBackground()).setStroke(1, Color.parseColor("#80FFFFFF"));
        } else {
            ((GradientDrawable) tvColor.getBackground()).setStroke(1, Color.parseColor("#80000000"));
        }

        tvColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // the context and defaultColor is passed upon creating
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(context, colorCustom, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // color is the color selected by the user.
                        ambColor = color;
                        tvColor.setBackgroundResource(R.drawable.color_shape);
                        ((GradientDrawable) tvColor.getBackground()).setColor(color);
                        if (isDarkTheme) {
                            ((GradientDrawable) tvColor.getBackground()).setStroke(1, Color.parseColor("#80FFFFFF"));
                        } else {
                            ((GradientDrawable) tvColor.getBackground()).setStroke(1, Color.parseColor("#80000000"));
                        }
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // cancel was selected by the user
                    }
                });

                dialog.show();
            }
        });
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        setDialogTitle(R.string.shift);

        //при запуске активити устанавливаем опеределенное на момент запуска
        nameCustom = getSharedPreferences().getString("pref_shift_name" + pos, "");
        colorCustom = getSharedPreferences().getInt("pref_shift_color" + pos, 0);
        // The dark-theme flag is read only here, and both the row and the dialog use it.
        isDarkTheme = getSharedPreferences().getBoolean("pref_dark_theme", false);

        tvNameCustom = (TextView) view.findViewById(R.id.iconName);
        colorIconCustom = (TextView) view.findViewById(R.id.iconColor);

        tvNameCustom.setText(nameCustom);

        ambColor = colorCustom;

        colorIconCustom.setBackgroundResource(R.drawable.color_shape);
        ((GradientDrawable) colorIconCustom.getBackground()).setColor(colorCustom);
        if (isDarkTheme) {
            ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80FFFFFF"));
        } else {
            ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80000000"));
        }
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {

        // editName is read even on Cancel, so the dialog view must already have been bound.
        String nameCustomNew = editName.getText().toString();

        // A blank name rejects the whole change, color included. For example, OK with an empty
        // field keeps both the old name and the old color.
        if (positiveResult && !nameCustomNew.equals("")) {
            tvNameCustom.setText(nameCustomNew);
            colorIconCustom.setBackgroundResource(R.drawable.color_shape);
            ((GradientDrawable) colorIconCustom.getBackground()).setColor(ambColor);
            if (isDarkTheme) {
                ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80FFFFFF"));
            } else {
                ((GradientDrawable) colorIconCustom.getBackground()).setStroke(1, Color.parseColor("#80000000"));
            }
            sp.edit().putString("pref_shift_name" + pos, nameCustomNew).apply();
            sp.edit().putInt("pref_shift_color" + pos, ambColor).apply();
        }

        // Widgets are refreshed after OK and after Cancel, which also picks up work/free toggles
        // already saved by the radio listener.
        Values.updateWidget(context, new WidgetMonth());
        Values.updateWidget(context, new WidgetWeek());
        Values.updateWidget(context, new WidgetInfo());
        Values.updateWidget(context, new WidgetCompare());
        Values.updateWidget(context, new WidgetDay());
    }
}
