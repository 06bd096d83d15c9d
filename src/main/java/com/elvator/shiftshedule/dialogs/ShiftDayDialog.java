/*
 * Edits one day of a shift schedule: the day's shift, an optional second shift, hours worked,
 * start and end times, pay and a note. The host must call setTextElements before the dialog is
 * built, because it loads the day's shift, pay and note from DbFunc. It should also call
 * setWidthAndHeight and setViewDaysCount before OK is pressed. onCreateDialog reads rates from the
 * "PREF" preferences and makes one radio button per configured shift; checking a button fills that
 * panel's hours, times and pay. On OK, addEditInShiftGraph writes shifts, pay overrides and the
 * note, repaints the grid cell, recalculates month statistics, may start the alarm service and
 * refreshes four widget types.
 */
package com.elvator.shiftshedule.Dialogs;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvator.shiftshedule.Alarm.AlarmService;
import com.elvator.shiftshedule.DbFunc;
import com.elvator.shiftshedule.MonthInfo;
import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.TimePicker;
import com.elvator.shiftshedule.colorPicker.DayDrawable;
import com.elvator.shiftshedule.widget.WidgetCompare;
import com.elvator.shiftshedule.widget.WidgetInfo;
import com.elvator.shiftshedule.widget.WidgetMonth;
import com.elvator.shiftshedule.widget.WidgetWeek;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ShiftDayDialog extends DialogFragment {
	/**
	 * The edited day. It sets the header text, keys the note in the database and is compared with
	 * today when the cell is repainted.
	 */
	private Date date;

	/**
	 * dayInYear, month and year locate the day's rows. width and height size the two-colour cell
	 * drawable. check1 and check2 are the shift indexes of the first and second shift, and check1
	 * is -1 when the day has none. graph is the 1-based schedule index read from preferences.
	 */
	private int dayInYear, height, month, year, width, check1, check2, graph;
	public int borderColor;
	/**
	 * sumShift1 and sumShift2 hold the rate used for each panel: the hourly rate or that shift's
	 * fixed rate. paySum1 and paySum2 hold pay stored for the day, where 0 means nothing is stored
	 * and pay is computed instead.
	 */
	private float sumShift1, sumShift2, nightHourPerc, paySum1, paySum2;
	public boolean showShiftName, hideStatistics;
	/**
	 * isDeleteSecondShift asks addEditInShiftGraph to drop the second shift's rows. isPerHour is
	 * true when the schedule's "pref_rate" is 0.
	 */
	private boolean isTwoShift, isDeleteSecondShift, isPerHour, consNightHour;
	/**
	 * Hours are kept as "h,m" strings, which are split on a comma. Start and end times are "H:MM"
	 * strings, which getNightHour splits on a colon.
	 */
	private String note, hour1, hour2, hourStart1, hourEnd1, hourStart2, hourEnd2;
	/**
	 * Start and end times picked for each panel. They are replaced by empty arrays each time a
	 * radio button is checked, so a null first element means no time was set for the current
	 * choice.
	 */
	private String[] hourStartEnd1, hourStartEnd2;
	/**
	 * The hourList, hourStartList and hourEndList entries are aligned with periodList, one per day
	 * of the repeating pattern. The hourArray lists are indexed by shift number instead (see
	 * setHourArray). charShiftNames holds short cell labels.
	 */
	private ArrayList<String> hourList, hourStartList, hourEndList, hourArray,
			hourStartArray, hourEndArray, charShiftNames, shiftNames;
	/**
	 * Shift index assigned to each day of the repeating pattern, in pattern order.
	 */
	private ArrayList<Integer> periodList, shiftColors;
	private View gridItemView;
	private TextView viewWorkDayCount, viewWeekendDayCount, viewWorkHourCount,
			viewPay, viewPayTax, viewNightHour, viewWorkShiftCount, monthTextView,
			btnDeleteShift, tvShift1, dayWeekTextView, dayTextView,
			tvTimeSett1, tvTimeSett2;
	private SharedPreferences sp;
	private EditText notesText, pay1, pay2, workHour1, workHour2;
	private RadioGroup radioGroup1, radioGroup2;

	private ArrayList<RadioButton> rbArray1, rbArray2;
	private CheckBox cbAddNewShift;
	private LinearLayout workHourLayout1, workHourLayout2, secondShiftLayout, payLayout1, payLayout2,view;
	/**
	 * Number of configured shifts ("pref_shift_count", default 1). Radio buttons, names, colours
	 * and per-shift arrays all have this many entries, indexed by shift number.
	 */
	private int shiftCount;

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		// Inflated without a parent because the AlertDialog hosts the view.
		view = (LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.shift_day, null);
		builder.setView(view);


		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				addEditInShiftGraph();
			}
		});

		builder.setNegativeButton(android.R.string.cancel,
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});

		// Preferences under "PREF" hold shift names, colours, rates, display flags and alarm
		// settings.
		sp = getActivity().getSharedPreferences("PREF",
				Context.MODE_MULTI_PROCESS);

		// A day with no shift, or whose shift is marked as not a working shift, starts with empty
		// hours. The || short-circuits, so no "pref_is_work-1" lookup happens when check1 is -1.
		if (check1 == -1 || !sp.getBoolean("pref_is_work" + check1, true))
			hour1 = "";

		// assignElements must run before the rate lookups and radio buttons below, because it sets
		// graph, shiftCount and the name and colour lists they use.
		assignElements();
		setHourArray();


		// Fixed rates are keyed by schedule and shift number concatenated; for example, graph 2
		// and shift 3 give "pref_shift_rate23".
		isPerHour = sp.getInt("pref_rate" + graph, 0) == 0;

		if (isPerHour)
			sumShift1 = sp.getFloat("pref_sum_per_hour" + graph, 0);
		else
			sumShift1 = sp.getFloat("pref_shift_rate" + graph + check1, 0);

		consNightHour = sp.getBoolean("pref_cons_night_hour" + graph, false);
		nightHourPerc = sp.getFloat("pref_night_hour_prec" + graph, 0);

		// Buttons are created unchecked. assignTextElements, at the end, checks the stored shift,
		// and that check runs the listener that fills hours, times and pay.
		createRadioGroup(0, check1, workHour1, pay1, hour1, rbArray1,
				radioGroup1, tvTimeSett1, hourStart1, hourEnd1);

		// Only a day that already has a first shift and no second one may add a second shift. A
		// two-shift day shows the second panel and stacks each label and field pair vertically to
		// fit both.
		if (check1 != -1 && !isTwoShift)
			cbAddNewShift.setVisibility(View.VISIBLE);
		else if (isTwoShift) {
			tvShift1.setVisibility(View.VISIBLE);
			workHourLayout1.setOrientation(LinearLayout.VERTICAL);
			workHourLayout2.setOrientation(LinearLayout.VERTICAL);
			payLayout1.setOrientation(LinearLayout.VERTICAL);
			payLayout2.setOrientation(LinearLayout.VERTICAL);
			secondShiftLayout.setVisibility(View.VISIBLE);

			// With an hourly rate both shifts use the same rate; with fixed rates the second
			// shift's own rate is read.
			if (isPerHour)
				sumShift2 = sumShift1;
			else
				sumShift2 = sp.getFloat("pref_shift_rate" + graph + check2, 0);

			createRadioGroup(1, check2, workHour2, pay2, hour2, rbArray2,
					radioGroup2, tvTimeSett2, hourStart2, hourEnd2);
		}


		// Handlers are attached after both radio groups exist. assignTextElements runs last
		// because checking a button fires listeners that need every view and rate set above.
		assignCheckHandlets();
		assignTextElements();

		return builder.create();
	}


    // Trims the input to at most 6 digits before the dot and 2 after it
    public String PerfectDecimal(String str)
    {
        String rFinal = "";
        int beforeDot = 0, afterDot = 0;

        // A leading dot gets a zero, so ".5" becomes "0.5" before counting.
        if (str.charAt(0) == '.'){
            str = "0" + str;
        }

        int max = str.length();
        boolean wasDot = false;

        // Characters are copied until the first one over a limit, and the rest is dropped. For
        // example, "1234567.89" gives "123456" and "12.345" gives "12.34".
        for (int i = 0; i < max; i++)
        {
            char t = str.charAt(i);

            // Any character before the first dot counts as an integer digit; characters are not
            // checked for being digits.
            if (!(t == '.' || wasDot)){
                beforeDot++;

                if(beforeDot>6) {
                    break;
                }
            } else if (t == '.') {
                wasDot = true;
            }else{
                afterDot++;

                if (afterDot>2){
                    break;
                }
            }
            rFinal += t;
        }
        return rFinal;
    }

	private void assignElements() {
		dayWeekTextView = (TextView) view.findViewById(R.id.day_week);
		dayTextView = (TextView) view.findViewById(R.id.day);
		monthTextView = (TextView) view.findViewById(R.id.month);


        workHour1 = (EditText) view.findViewById(R.id.work_hour1);
		workHour1.setEnabled(true);
		pay1 = (EditText) view.findViewById(R.id.ed_pay1);
        // Setting the trimmed text fires afterTextChanged again. The second pass finds the text
        // already within limits, so it does not loop. The cursor is then moved to the end of the
        // shortened text.
        pay1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                // Empty text is skipped because PerfectDecimal reads the first character.
                if(!str.isEmpty()) {
                    String str2 = PerfectDecimal(str);
                    if (!str2.equals(str)) {
                        pay1.setText(str2);
                        int pos = pay1.getText().length();
                        pay1.setSelection(pos);
                    }
                }
            }
        });
		pay1.setEnabled(true);
		radioGroup1 = (RadioGroup) view.findViewById(R.id.radio_group1);

		rbArray1 = new ArrayList<RadioButton>();


		cbAddNewShift = (CheckBox) view.findViewById(R.id.cb_second_shift);
		secondShiftLayout = (LinearLayout) view.findViewById(R.id.layout_shift2);
		workHour2 = (EditText) view.findViewById(R.id.work_hour2);
		workHour2.setEnabled(true);
        pay2 = (EditText) view.findViewById(R.id.ed_pay2);
        pay2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if(!str.isEmpty()) {
                    String str2 = PerfectDecimal(str);
                    if (!str2.equals(str)) {
                        pay2.setText(str2);
                        int pos = pay2.getText().length();
                        pay2.setSelection(pos);
                    }
                }
            }
        });
		pay2.setEnabled(true);
		// A stored second-shift pay is shown at once; the radio listener also writes it when the
		// second shift is checked.
		if (paySum2 != 0)
			pay2.setText(String.valueOf(paySum2));
		radioGroup2 = (RadioGroup) view.findViewById(R.id.radio_group2);

		rbArray2 = new ArrayList<RadioButton>();

		btnDeleteShift = (TextView) view.findViewById(R.id.btn_dele_shift);
		tvShift1 = (TextView) view.findViewById(R.id.tv_shift1);
		workHourLayout1 = (LinearLayout) view.findViewById(R.id.work_hour_layout1);
		workHourLayout2 = (LinearLayout) view.findViewById(R.id.work_hour_layout2);
		payLayout1 = (LinearLayout) view.findViewById(R.id.salary_layout1);
		payLayout2 = (LinearLayout) view.findViewById(R.id.salary_layout2);
		// Reset every time the dialog is built, so only a removal made in this dialog deletes rows
		// on OK.
		isDeleteSecondShift = false;

		ScrollView scroll1 = (ScrollView) view.findViewById(R.id.scroll1),
				scroll2 = (ScrollView) view.findViewById(R.id.scroll2);

		notesText = (EditText) view.findViewById(R.id.ed_notes);

		shiftColors = new ArrayList<Integer>();
		shiftNames = new ArrayList<String>();
		charShiftNames = new ArrayList<String>();


		// Names, colours and short labels are added in shift order, so list index equals shift
		// number.
		shiftCount = sp.getInt("pref_shift_count", 1);
		for (int i = 0; i < shiftCount; i++) {
			String name = sp.getString("pref_shift_name" + i, "");
			shiftColors.add(sp.getInt("pref_shift_color" + i, 0));
			shiftNames.add(name);

			// The short label keeps at most the first five characters: "Morning" gives "Morni",
			// and "Day" stays "Day".
			char[] myCharArray = name.toCharArray();
			String charName = "";
			for (int j = 0; j <= 4; j++) {
				if (j >= myCharArray.length)
					break;

				charName += String.valueOf(myCharArray[j]);
			}

			charShiftNames.add(charName);
		}

		// The border colour is stored as a decimal string of an ARGB int and defaults to black.
		borderColor = Integer.parseInt(sp.getString("pref_bord_color",
				String.valueOf(Color.BLACK)));

		hideStatistics = sp.getBoolean("pref_hide_statistics", false);
		showShiftName = sp.getBoolean("pref_shift_name", false);

		// The preference holds a 0-based choice. The field is 1-based and is used for rate keys
		// and every database write in this dialog.
		graph = sp.getInt("pref_graph_choose", 0) + 1;

		// Both radio lists get the same height from getScrollHeight and scroll when they have more
		// shifts than fit.
		ViewGroup.LayoutParams lp = scroll1.getLayoutParams();
		lp.height = getScrollHeight();
		scroll1.requestLayout();

		ViewGroup.LayoutParams lp2 = scroll2.getLayoutParams();
		lp2.height = getScrollHeight();
		scroll2.requestLayout();

		tvTimeSett1 = (TextView) view.findViewById(R.id.tv_time_settings1);
		tvTimeSett2 = (TextView) view.findViewById(R.id.tv_time_settings2);

		// Start as {null, null}, meaning no time picked yet.
		hourStartEnd1 = new String[2];
		hourStartEnd2 = new String[2];
	}

	/**
	 * 32 dp per shift, capped at 130 dp. Three shifts give 96 dp, four give 128 dp, and five or
	 * more hit the cap (160 dp becomes 130 dp), so the list scrolls.
	 */
	private int getScrollHeight(){
		int height200 = (int) convertDpToPixel(130);
		int height = (int) convertDpToPixel(32 * shiftCount);

		if(height >= height200)
			height = height200;

		return height;
	}

	/**
	 * shiftNum 0 builds the first panel and 1 the second. Buttons are made in shift order, so each
	 * rbArray index is a shift number.
	 */
	private void createRadioGroup(final int shiftNum, int check,
			final EditText workHour, final EditText payEdit, final String hour,
			final ArrayList<RadioButton> rbArray, RadioGroup radioGroup,
			final TextView tvTimeSett, final String hourStart, final String hourEnd) {
		for (int i = 0; i < shiftCount; i++) {
			createRadioButton(shiftNum, i, check, workHour, payEdit, hour,
					rbArray, radioGroup, tvTimeSett, hourStart, hourEnd);
		}
	}

	private void createRadioButton(final int shiftNum, final int number,
			final int check, final EditText workHour, final EditText payEdit,
			final String hour, final ArrayList<RadioButton> rbArray,
			RadioGroup radioGroup, final TextView tvTimeSett,
			final String hourStart, final String hourEnd) {
		RadioButton radioButton = new RadioButton(getActivity());
		radioButton.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		radioButton.setText(shiftNames.get(number));
		final int finalI = number;
		radioButton
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {
						// Only the newly checked button acts; the button losing its check does
						// nothing.
						if (isChecked) {
							// Times from the previously checked shift are dropped. They stay null
							// unless a branch below calls setHourStartEnd.
							if(shiftNum == 0)
								hourStartEnd1 = new String[2];
							else
								hourStartEnd2 = new String[2];



							// A shift marked as not working gets empty, disabled hours, pay and
							// time fields, and the time field shows its empty-state background.
							if (!sp.getBoolean("pref_is_work" + finalI, true)) {
								workHour.setText("");
								payEdit.setText("");
								workHour.setEnabled(false);
								payEdit.setEnabled(false);
								tvTimeSett.setEnabled(false);

								tvTimeSett.setText("");
								tvTimeSett.setBackgroundResource(R.drawable.pressed_time_sett);
							} else {
								workHour.setEnabled(true);
								payEdit.setEnabled(true);
								tvTimeSett.setEnabled(true);

								// With no stored pay, fixed-rate mode reloads the rate for the
								// shift just picked, so switching shifts changes the pay. A stored
								// non-zero pay sets isFromDb, and that value is shown instead of a
								// computed one.
								float sumShift = sumShift1;
								boolean isFromDb = false;

								if(shiftNum == 0) {
									if (paySum1 == 0) {
										if (!isPerHour) {
											sumShift1 = sp.getFloat("pref_shift_rate"
													+ graph + finalI, 0);
										}

										sumShift = sumShift1;
									}
									else
										isFromDb = true;
								}
								else{
									if (paySum2 == 0) {
										if (!isPerHour) {
											sumShift2 = sp.getFloat("pref_shift_rate"
													+ graph + finalI, 0);
										}

										sumShift = sumShift2;
									}
									else
										isFromDb = true;
								}

								// The day's own shift takes its hours and times from
								// setTextElements; hour and hourStart are hour2 and hourStart2 for
								// the second panel.
								if (finalI == check) {
									workHour.setText(hour);

									if (hourStart != null && !hourStart.isEmpty()) {
										setHourStartEnd(shiftNum, hourStart, hourEnd,0, tvTimeSett);

									}
									else {
										setHourStartEnd(shiftNum, "", "", R.drawable.pressed_time_sett, tvTimeSett);
									}

									if (!isFromDb) {
										setSalary(hour, sumShift, payEdit, finalI, shiftNum);
									} else {
										payEdit.setText(String.valueOf(shiftNum == 0 ? paySum1 : paySum2));
									}
								} else {
									if(hourStartArray.size() != 0){
										if(hourStartArray.get(finalI) != null && !hourStartArray.get(finalI).isEmpty()) {
											setHourStartEnd(shiftNum, hourStartArray.get(finalI), hourEndArray.get(finalI),0, tvTimeSett);
										}
										else {
											String[] hour = getWorkStartAndEnd(finalI);

											if(hour[0] != null && !hour[0].isEmpty()){
												setHourStartEnd(shiftNum, hour[0], hour[1],0, tvTimeSett);
											}
											else {
												setHourStartEnd(shiftNum, "", "", R.drawable.pressed_time_sett, tvTimeSett);
											}
										}

									}
									else{
										// Without pattern data, only default times that exist are
										// applied; otherwise the time field keeps what it showed.
										String[] hour = getWorkStartAndEnd(finalI);
										if(hour[0] != null && !hour[0].isEmpty()){
											setHourStartEnd(shiftNum, hour[0], hour[1],0, tvTimeSett);
										}
									}

									if(hourArray.size() != 0) {
										// Shift 0 always takes its pattern hours, even when they
										// are empty. Other shifts without pattern hours fall back
										// to the shift's default hours through setWorkHour.
										if( finalI == 0 || !hourArray.get(finalI).equals("") ) {
                                            workHour.setText(hourArray.get(finalI));
                                            if (!isFromDb) {
                                                setSalary(hourArray.get(finalI), sumShift,
                                                        payEdit, finalI, shiftNum);
                                            } else {
                                                payEdit.setText(String.valueOf(shiftNum == 0 ? paySum1
                                                        : paySum2));
                                            }
                                        }else{
                                            setWorkHour(workHour, sumShift, payEdit, finalI, isFromDb,shiftNum);
                                        }
									}
									else{
										setWorkHour(workHour, sumShift, payEdit, finalI, isFromDb,shiftNum);
									}
								}
							}
						}
					}
				});
		// Appending in creation order keeps the rbArray index equal to the shift number, which
		// addEditInShiftGraph and the time dialogs rely on.
		rbArray.add(radioButton);
		radioGroup.addView(radioButton);
	}

	private void assignCheckHandlets() {

		// Tapping an hours field opens the TimePicker. The current rate is read at click time, so
		// a rate reloaded by a radio change is used.
		workHour1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setWorkTime(workHour1, pay1, isPerHour, sumShift1, hourStartEnd1);
			}
		});

		workHour2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setWorkTime(workHour2, pay2, isPerHour, sumShift2, hourStartEnd2);
			}
		});

		// Removing the second shift only sets flags and hides the panel. The rows are deleted when
		// OK runs addEditInShiftGraph.
		btnDeleteShift.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				isDeleteSecondShift = true;
				isTwoShift = false;
				secondShiftLayout.setVisibility(View.GONE);
				cbAddNewShift.setVisibility(View.VISIBLE);
				cbAddNewShift.setChecked(false);

				workHourLayout1.setOrientation(LinearLayout.HORIZONTAL);
				workHourLayout2.setOrientation(LinearLayout.HORIZONTAL);
				tvShift1.setVisibility(View.GONE);
			}
		});

		tvTimeSett1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Index of the checked first-panel shift, used for the dialog title; it is 0 if
				// none is checked.
				int shift = 0;

				for (int i = 0; i < shiftCount; i++) {
					if (rbArray1.get(i).isChecked()) {
						shift = i;
						break;
					}
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				LinearLayout timeSettView = (LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.work_time_settings_layout, null);

				final EditText startTime = (EditText) timeSettView.findViewById(R.id.ed_start_time);
				final EditText endTime = (EditText) timeSettView.findViewById(R.id.ed_end_time);


				startTime.setText(hourStartEnd1[0]);
				endTime.setText(hourStartEnd1[1]);

				startTime.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showTimePicker(startTime, 0);
					}
				});

				endTime.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showTimePicker(endTime, 0);
					}
				});

				builder.setView(timeSettView);

				builder.setTitle(shiftNames.get(shift));

				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String time1 = startTime.getText().toString();
						String time2 = endTime.getText().toString();

						// Both times are required; otherwise a toast is shown and nothing changes.
						if(!time1.isEmpty() && !time2.isEmpty()){
							// Equal start and end times are accepted, except "0:00" to "0:00",
							// which is ignored without a message. getNightHour treats equal hours
							// as a day-long shift.
							if(!time1.equals(time2) || !time1.equals("0:00")) {
								hourStartEnd1[0] = time1;
								hourStartEnd1[1] = time2;

								tvTimeSett1.setBackgroundResource(0);
								tvTimeSett1.setText(time1 + "\n" + time2);

								// Pay is recalculated only with night bonus on, no stored pay and
								// an hourly rate. Example: hours "8,30" at rate 10 give 510 × 10 /
								// 60 = 85. Two night hours at 25% add 120 × (10 / 60) × 0.25 = 5,
								// so pay shows 90.0.
								if(consNightHour && paySum1 == 0 && isPerHour) {
									if(!workHour1.getText().toString().isEmpty()) {
										String[] hourStr = workHour1.getText().toString().split(",");
										double sum = (Integer.parseInt(hourStr[0]) * 60
												+ Integer.parseInt(hourStr[1])) * sumShift1 / 60;

										int[] nightHour = getNightHour(hourStartEnd1);

										if(nightHour[0] + nightHour[1] != 0) {
											sum += ((nightHour[0] * 60 + nightHour[1]) * (sumShift1 / 60) * (nightHourPerc / 100));
										}

										pay1.setText(String.valueOf(sum));
									}
                                    else
									    pay1.setText("");
								}
							}
						}
						else
							Toast.makeText(getActivity(), R.string.data_not_entry,
									Toast.LENGTH_SHORT).show();
					}
				});

				// Clearing empties both times and, in the same mode as OK, resets pay to the base
				// hourly amount with no night bonus.
				builder.setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						hourStartEnd1[0] = "";
						hourStartEnd1[1] = "";

						tvTimeSett1.setBackgroundResource(R.drawable.pressed_time_sett);
						tvTimeSett1.setText("");

						if(consNightHour && paySum1 == 0 && isPerHour) {
							if(!workHour1.getText().toString().isEmpty()) {
								String[] hourStr = workHour1.getText().toString().split(",");
								double sum = (Integer.parseInt(hourStr[0]) * 60
										+ Integer.parseInt(hourStr[1])) * sumShift1 / 60;

								pay1.setText(String.valueOf(sum));
							}else
								pay1.setText("");
						}

					}
				});

				builder.setNegativeButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {

							}
						});

				AlertDialog alert = builder.create();
				alert.show();
			}
		});

		// The second panel works like the first but writes hourStartEnd2, tvTimeSett2 and pay2.
		tvTimeSett2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int shift = 0;

				for (int i = 0; i < shiftCount; i++) {
					if (rbArray2.get(i).isChecked()) {
						shift = i;
						break;
					}
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

				builder.setTitle(R.string.new_refresh);

				LinearLayout timeSettView = (LinearLayout)getActivity().getLayoutInflater().inflate(R.layout.work_time_settings_layout, null);

				final EditText startTime = (EditText) timeSettView.findViewById(R.id.ed_start_time);
				final EditText endTime = (EditText) timeSettView.findViewById(R.id.ed_end_time);


				startTime.setText(hourStartEnd2[0]);
				endTime.setText(hourStartEnd2[1]);

				startTime.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showTimePicker(startTime, 0);
					}
				});

				endTime.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showTimePicker(endTime, 0);
					}
				});

				builder.setView(timeSettView);

				builder.setTitle(shiftNames.get(shift));

				builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String time1 = startTime.getText().toString();
						String time2 = endTime.getText().toString();

						if(!time1.isEmpty() && !time2.isEmpty()){
							// The same "0:00" to "0:00" exclusion as the first panel.
							if(!time1.equals(time2) || !time1.equals("0:00")) {
								hourStartEnd2[0] = time1;
								hourStartEnd2[1] = time2;

								tvTimeSett2.setBackgroundResource(0);
								tvTimeSett2.setText(time1 + "\n" + time2);

								if(consNightHour && paySum2 == 0 && isPerHour) {
									if(!workHour2.getText().toString().isEmpty()) {
										String[] hourStr = workHour2.getText().toString().split(",");
										double sum = (Integer.parseInt(hourStr[0]) * 60
												+ Integer.parseInt(hourStr[1])) * sumShift1 / 60;

										int[] nightHour = getNightHour(hourStartEnd2);

										if(nightHour[0] + nightHour[1] != 0) {
											sum += ((nightHour[0] * 60 + nightHour[1]) * (sumShift2 / 60) * (nightHourPerc / 100));
										}

										pay2.setText(String.valueOf(sum));
									}else
										pay2.setText("");
								}
							}
						}
						else
							Toast.makeText(getActivity(), R.string.data_not_entry,
									Toast.LENGTH_SHORT).show();
					}
				});

				builder.setNeutralButton(R.string.clear, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						hourStartEnd2[0] = "";
						hourStartEnd2[1] = "";

						tvTimeSett2.setBackgroundResource(R.drawable.pressed_time_sett);
						tvTimeSett2.setText("");

						// Clearing the second panel's times resets pay2 to the base amount with no
						// night bonus.
						if(consNightHour && paySum2 == 0 && isPerHour) {
							if(!workHour2.getText().toString().isEmpty()) {
								String[] hour = workHour2.getText().toString().split(",");
								double sum = (Integer.parseInt(hour[0]) * 60
										+ Integer.parseInt(hour[1])) * sumShift1 / 60;

								pay2.setText(String.valueOf(sum));
							}else
								pay2.setText("");
						}
					}
				});

				builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {

					}
				});

				AlertDialog alert = builder.create();
				alert.show();
			}
		});
	}

	/**
	 * Opens the TimePicker bound to the given field, seeded with the given hour and minute 0.
	 */
	private void showTimePicker(final EditText editText, int hour){
		TimePicker timeDialog = new TimePicker();

		timeDialog.setSettingsTime(editText, hour, 0);

		timeDialog.show(getFragmentManager(), "datePicker");
	}

	/**
	 * Seeds the picker from the field's "h,m" text ("7,45" becomes 7 and 45), or 8:00 when empty.
	 * It hands the picker the pay field, rate mode, rate, picked times and night-bonus settings.
	 */
	private void setWorkTime(final EditText workHour, final EditText payEdit, final boolean isPerHour, final float sumShift, final String[] hourStartEnd) {
		TimePicker timeDialog = new TimePicker();

		if (!workHour.getText().toString().isEmpty()) {
			String[] hour = workHour.getText().toString().split(",");
			int hour1 = Integer.parseInt(hour[0]);
			int min1 = Integer.parseInt(hour[1]);
			timeDialog.setHours(workHour, hour1, min1);
		} else {
			timeDialog.setHours(workHour, 8, 0);
		}

		timeDialog.setPayEdit(payEdit, isPerHour, sumShift, hourStartEnd, consNightHour, nightHourPerc);

		timeDialog.show(getFragmentManager(), "datePicker");
	}

	/**
	 * Fills the header from date and then checks the day's shift. The check fires the listener,
	 * which fills the fields. The hours are then written again from hour1, so stored hours win
	 * over any default the listener set. With no shift, the first button is checked.
	 */
	public void assignTextElements() {
		if (date != null) {
			String dayWeek = String.valueOf(new SimpleDateFormat("E",
					Locale.getDefault()).format(date));
			String day = String.valueOf(date.getDate());

			String month = String.valueOf(new SimpleDateFormat("MMMM",
					Locale.getDefault()).format(date));

			dayWeekTextView.setText(dayWeek);
			dayTextView.setText(day);
			monthTextView.setText(month);

		}

		if (check1 != -1) {
			rbArray1.get(check1).setChecked(true);
			workHour1.setText(hour1);
		} else
			rbArray1.get(0).setChecked(true);

		// check2 and hour2 are set by setTextElements only for two-shift days.
		if (isTwoShift) {
			rbArray2.get(check2).setChecked(true);
			workHour2.setText(hour2);
		}

		if (note != null)
			notesText.setText(note);
	}

	/**
	 * Grid cell size used by DayDrawable when the cell is repainted with two colours.
	 */
	public void setWidthAndHeight(int width, int height) {
		this.width = width;
		this.height = height;
	}

	/**
	 * Loads the day from the database, using graph + 1 as the schedule index. The results are kept
	 * in fields that onCreateDialog reads later. getLastData supplies the pattern: row 0 holds the
	 * start day, row 1 an offset, and rows 2 to 5 hold per-day shift indexes, hours, start times
	 * and end times.
	 */
	public void setTextElements(Application application, int graph, int dayInYear, int month,
	                            int year, View view, Date date) {
		this.dayInYear = dayInYear;
		this.month = month;
		this.year = year;
		gridItemView = view;
		this.date = date;

		DbFunc dbFunc = new DbFunc(application);

		hourList = new ArrayList<String>();
		hourStartList = new ArrayList<String>();
		hourEndList = new ArrayList<String>();
		periodList = new ArrayList<Integer>();

		String[][] shifts = dbFunc.getLastData(graph + 1, dayInYear, year);

		int dayStart = Integer.parseInt(shifts[0][0]);
		int addDay = Integer.parseInt(shifts[1][0]);

		// Pattern lists stay empty when there is no pattern. setHourArray then yields "" for every
		// shift, and check stays -1 unless an edited row exists.
		if (shifts[2].length != 0) {
			for (int i = 0; i < shifts[2].length; i++) {
				periodList.add(Integer.parseInt(shifts[2][i]));
			}

			hourList.addAll(Arrays.asList(shifts[3]));

			hourStartList.addAll(Arrays.asList(shifts[4]));

			hourEndList.addAll(Arrays.asList(shifts[5]));
		}


		int check = - 1;
		String hour = "";
		String hourStart1 = "";
		String hourEnd1 = "";
		isTwoShift = false;

		// Each row of shift_hour holds a type (0 for the first shift, otherwise the second), shift
		// index, hours, start and end. A null type means the row is absent.
		String[][] shift_hour = dbFunc.getShift_Hour(graph + 1, dayInYear, year);

		// If the first row is type 0, it is the first shift and an optional second row is the
		// second shift. Otherwise the first row is the second shift, and the first shift comes
		// from the other row or from the pattern.
		if (shift_hour[0][0] != null) {
			if (Integer.parseInt(shift_hour[0][0]) == 0) {
				if (shift_hour[1][0] != null) {
					isTwoShift = true;

					check2 = Integer.parseInt(shift_hour[1][1]);
					hour2 = shift_hour[1][2];
					hourStart2 = shift_hour[1][3];
					hourEnd2 = shift_hour[1][4];
				}

				check = Integer.parseInt(shift_hour[0][1]);
				hour = shift_hour[0][2];
				hourStart1 = shift_hour[0][3];
				hourEnd1 = shift_hour[0][4];
			} else {
				isTwoShift = true;
				check2 = Integer.parseInt(shift_hour[0][1]);
				hour2 = shift_hour[0][2];
				hourStart2 = shift_hour[0][3];
				hourEnd2 = shift_hour[0][4];

				if (shift_hour[1][0] != null) {
					check = Integer.parseInt(shift_hour[1][1]);
					hour = shift_hour[1][2];
					hourStart1 = shift_hour[1][3];
					hourEnd1 = shift_hour[1][4];
				}
				else if (periodList.size() != 0) {
					// Position of the day in the repeating pattern. Example: dayInYear 40, addDay
					// 0, dayStart 35 and a 4-day period give 5 % 4 = 1, the second pattern day.
					int d = (dayInYear + addDay - dayStart) % periodList.size();

					check = periodList.get(d);
					hour = hourList.get(d);
					hourStart1 = hourStartList.get(d);
					hourEnd1 = hourEndList.get(d);
				}
			}
		} else if (periodList.size() != 0) {
			int d = (dayInYear + addDay - dayStart) % periodList.size();

			check = periodList.get(d);
			hour = hourList.get(d);
			hourStart1 = hourStartList.get(d);
			hourEnd1 = hourEndList.get(d);
		}

		// Pay stored for each shift slot (0 first, 1 second); 0 is read as "none stored"
		// throughout.
		paySum1 = (float)dbFunc.getSalary(graph + 1, year, dayInYear, 0);
		paySum2 = (float)dbFunc.getSalary(graph + 1, year, dayInYear, 1);

		note = dbFunc.getNotes(graph + 1, date);

		// check1 stays -1 when there is neither an edited row nor a pattern.
		this.check1 = check;
		this.hour1 = hour;
		this.hourStart1 = hourStart1;
		this.hourEnd1 = hourEnd1;
	}

	/**
	 * Statistic views of the host screen, rewritten after a save unless statistics are hidden.
	 */
	public void setViewDaysCount(TextView workDayCount,
			TextView weekendDayCount, TextView workHourCount, TextView pay,
			TextView payTax, TextView nightHour, TextView workShiftCount) {
		viewWorkDayCount = workDayCount;
		viewWeekendDayCount = weekendDayCount;
		viewWorkHourCount = workHourCount;
		viewPay = pay;
		viewPayTax = payTax;
		viewNightHour = nightHour;
		viewWorkShiftCount = workShiftCount;
	}

	/**
	 * Scales by density relative to 160 dpi. At 480 dpi, 130 dp becomes 390 px.
	 */
	private float convertDpToPixel(float dp) {
		Resources resources = getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		float px = dp * (metrics.densityDpi / 160f);
		return px;
	}

	/**
	 * Runs when OK is pressed and saves the dialog state. The database writes come before the
	 * statistics recalculation so the new month totals include this edit.
	 */
	private void addEditInShiftGraph() {
		DbFunc dbFunc = new DbFunc(this.getActivity().getApplication());

		// Removing the second shift deletes its edit row and its pay row (type 1).
		if (isDeleteSecondShift) {
			dbFunc.deleteEditTableOneRow(graph, dayInYear, year);
			dbFunc.deleteSalary(graph, year, dayInYear, 1);
		}

		int shift1 = 0, shift2 = 0;

		// Index of the checked first-panel shift; it stays 0 if none is checked.
		for (int i = 0; i < shiftCount; i++) {
			if (rbArray1.get(i).isChecked())
				shift1 = i;
		}

		// Picked times replace the loaded ones only when set since the last radio change; a null
		// first element keeps the loaded times.
		if(hourStartEnd1[0] != null) {
			hourStart1 = hourStartEnd1[0];
			hourEnd1 = hourStartEnd1[1];
		}

		if(hourStartEnd2[0] != null) {
			hourStart2 = hourStartEnd2[0];
			hourEnd2 = hourStartEnd2[1];
		}


		// When adding a second shift, the existing first shift (check1) stays as it is. The shift
		// picked in the first panel is saved as the second row (type 1), with pay from pay1 and
		// night time from hourStartEnd1. Picking the same shift as the first adds nothing.
		if (cbAddNewShift.isChecked()) {
			if (check1 != shift1) {
				dbFunc.updateOrInsertEditTable(graph, dayInYear, month, year,
						shift1, workHour1.getText().toString(), 1, hourStart1,hourEnd1);

				setSalaryToDB(dbFunc, pay1, workHour1, sumShift1, 1, shift1, 0);
			}
		} else {
			// On a two-shift day the first panel is saved as type 0. The second panel is saved as
			// type 1 only if it differs from the first; an identical second shift is removed along
			// with its pay row.
			if (isTwoShift) {
				dbFunc.updateOrInsertEditTable(graph, dayInYear, month, year,
						shift1, workHour1.getText().toString(), 0, hourStart1, hourEnd1);

				setSalaryToDB(dbFunc, pay1, workHour1, sumShift1, 0, shift1, 0);

				for (int i = 0; i < shiftCount; i++) {
					if (rbArray2.get(i).isChecked())
						shift2 = i;
				}

				if (shift2 != shift1) {
					dbFunc.updateOrInsertEditTable(graph, dayInYear, month, year,
							shift2, workHour2.getText().toString(), 1, hourStart2, hourEnd2);

					setSalaryToDB(dbFunc, pay2, workHour2, sumShift2, 1, shift2, 1);
				} else {
					isDeleteSecondShift = true;
					isTwoShift = false;
					dbFunc.deleteEditTableOneRow(graph, dayInYear, year);
					dbFunc.deleteSalary(graph, year, dayInYear, 1);
				}
			} else {
				dbFunc.updateOrInsertEditTable(graph, dayInYear, month, year,
						shift1, workHour1.getText().toString(), 0, hourStart1, hourEnd1);

				setSalaryToDB(dbFunc, pay1, workHour1, sumShift1, 0, shift1, 0);
			}
		}

		// A cleared note deletes the stored one, and an unchanged note is left alone. Any other
		// non-empty note is inserted or updated. An empty note with nothing stored does nothing.
		String newNote = notesText.getText().toString();

		if (note != null && !note.isEmpty() && newNote.isEmpty())
			dbFunc.deleteNotes(graph, date);
		else if ((!newNote.isEmpty()) && (note != null && note.equals(newNote)))
			;
		else if (!newNote.isEmpty())
			dbFunc.updateOrInsertNotes(graph, date, newNote);

		// The grid cell for this day is repainted to match what was saved.
		TextView shift1View = (TextView) gridItemView.findViewById(R.id.shift1);
		TextView shift2View = (TextView) gridItemView.findViewById(R.id.shift2);

		TextView noteMark = (TextView) gridItemView.findViewById(R.id.note_mark);

		if (!notesText.getText().toString().isEmpty())
			noteMark.setVisibility(View.VISIBLE);
		else
			noteMark.setVisibility(View.GONE);

		RelativeLayout contentView = (RelativeLayout)gridItemView.findViewById(R.id.content);

		// Today is detected by comparing day of month, month and year from Date getters.
		Date DD = new Date();

		int day = date.getDate();
		int month_ = date.getMonth();
		int year_ = date.getYear();

		boolean isOneShift = false;

		// Month totals are recalculated from the database for the month containing the edited
		// date.
		if (!hideStatistics) {
			MonthInfo mi = new MonthInfo();
			mi.setSharedPref(sp);
			String[] wd = getResources().getStringArray(R.array.weekday_sat);

			Calendar calendar = Calendar.getInstance();
			calendar.setTime(date);

			int month = calendar.get(Calendar.MONTH);
			int year = calendar.get(Calendar.YEAR);
			int dayInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

			mi.setMonthAndYear(month, year, wd, dbFunc);
			mi.setIsMonth(true, dayInMonth);

			mi.setGraph(graph);
			mi.setCalcHourAndSum(true, true);

			mi.calcInfo();

			int workDay = mi.getWorkingDay();
			int freeDay = mi.getFreeDay();
			int workShiftCount = mi.getWorkShiftCount();
			String workHour = mi.getWorkHour();


			// Hours come back as "h,m"; "160,30" is shown as 160, the hours unit string, 30 and
			// the minutes unit string.
			String[] workHourMas = workHour.split(",");
			workHour = workHourMas[0] + getResources().getString(R.string.h) + workHourMas[1] + getResources().getString(R.string.m);

			String[] nightHour = mi.getNightHourCount();

			double sum = mi.getSum();
			double sumTax = mi.getSumWithTax(sum);

			viewWorkDayCount.setText(workDay + "");
			viewWorkShiftCount.setText(workShiftCount + "");
			viewWeekendDayCount.setText(freeDay + "");
			viewWorkHourCount.setText(workHour + "");
			viewPay.setText(new DecimalFormat("#0.00").format(sum));
			viewPayTax.setText(new DecimalFormat("#0.00").format(sumTax));
			viewNightHour.setText(nightHour[0] + getResources().getString(R.string.h) + nightHour[1] + getResources().getString(R.string.m));
		}

		// Two different shifts give a two-colour drawable, with its today flag set when the day is
		// today. The short labels of both shifts go into the two name views.
		if (cbAddNewShift.isChecked()) {
			if (check1 != shift1) {
				if(day == DD.getDate() && month_ == DD.getMonth() && year_ == DD.getYear())
					contentView.setBackgroundDrawable(new DayDrawable(sp, width, height, shiftColors.get(check1), shiftColors.get(shift1),true, (int)convertDpToPixel(2)));
				else
					contentView.setBackgroundDrawable(new DayDrawable(sp, width, height, shiftColors.get(check1), shiftColors.get(shift1),false, (int)convertDpToPixel(2)));

				if (showShiftName) {
					shift1View.setText(charShiftNames.get(check1));
					shift2View.setText(charShiftNames.get(shift1));
				}
			} else {
				isOneShift = true;
			}

		} else {
			if (isTwoShift) {
				if (shift1 != shift2) {
					if(day == DD.getDate() && month_ == DD.getMonth() && year_ == DD.getYear())
						contentView.setBackgroundDrawable(new DayDrawable(sp, width, height, shiftColors.get(shift1), shiftColors.get(shift2),true, (int)convertDpToPixel(2)));
					else
						contentView.setBackgroundDrawable(new DayDrawable(sp, width, height, shiftColors.get(shift1), shiftColors.get(shift2),false, (int)convertDpToPixel(2)));

					if (showShiftName) {
						shift1View.setText(charShiftNames.get(shift1));
						shift2View.setText(charShiftNames.get(shift2));
					}
				} else {
					isOneShift = true;
				}
			} else {
				isOneShift = true;
			}
		}

		// A single shift gets the rounded cell shape filled with its colour. Today's cell gets a 2
		// dp border in borderColor, and other days get a 1 dp white border. The label goes in the
		// second name view and the first is cleared.
		if (isOneShift) {
			contentView.setBackgroundResource(R.drawable.cells_shape);
			((GradientDrawable)contentView.getBackground()).setColor(shiftColors.get(shift1));

			shift1View.setText("");


			if(day == DD.getDate() && month_ == DD.getMonth() && year_ == DD.getYear())
				((GradientDrawable)contentView.getBackground()).setStroke((int)convertDpToPixel(2), borderColor);
			else
				((GradientDrawable)contentView.getBackground()).setStroke((int)convertDpToPixel(1), Color.parseColor("#ffffff"));


			if (showShiftName) {
				shift2View.setText(charShiftNames.get(shift1));
			}
		}

		// The alarm service starts only when the edited schedule is the alarm schedule and at
		// least one shift has its alarm on. The loop stops at the first enabled alarm.
		if(graph == sp.getInt("pref_check_graph_for_alarm", 1)) {
			boolean offAll = true;
			for(int i = 0; i < sp.getInt("pref_shift_count", 1) && offAll; i++) {
				if (sp.getBoolean("pref_alarm_on" + i, false))
					offAll = false;
			}

			if(!offAll)
				getActivity().startService(new Intent(getActivity(), AlarmService.class));
		}

		// Each widget provider is refreshed by calling its onUpdate directly with the ids of its
		// placed widgets, so widgets show the edit at once.
		int[] appWidgetIds = AppWidgetManager.getInstance(getActivity()).
				getAppWidgetIds(new ComponentName(getActivity(), WidgetMonth.class));
		WidgetMonth myWidget = new WidgetMonth();
		myWidget.onUpdate(getActivity(), AppWidgetManager.getInstance(getActivity()), appWidgetIds);

		int[] appWidgetIds2 = AppWidgetManager.getInstance(getActivity()).
				getAppWidgetIds(new ComponentName(getActivity(), WidgetWeek.class));
		WidgetWeek myWidget2 = new WidgetWeek();
		myWidget2.onUpdate(getActivity(), AppWidgetManager.getInstance(getActivity()), appWidgetIds2);

		int[] appWidgetIds3 = AppWidgetManager.getInstance(getActivity()).
				getAppWidgetIds(new ComponentName(getActivity(), WidgetInfo.class));
		WidgetInfo myWidget3 = new WidgetInfo();
		myWidget3.onUpdate(getActivity(), AppWidgetManager.getInstance(getActivity()), appWidgetIds3);

		int[] appWidgetIds4 = AppWidgetManager.getInstance(getActivity()).
				getAppWidgetIds(new ComponentName(getActivity(), WidgetCompare.class));
		WidgetCompare myWidget4 = new WidgetCompare();
		myWidget4.onUpdate(getActivity(), AppWidgetManager.getInstance(getActivity()), appWidgetIds4);
	}

	/**
	 * For each shift number, the first pattern day using that shift supplies default hours and
	 * times; shifts absent from the pattern get "". Example: periodList [0, 0, 1, 2] with 4 shifts
	 * maps shift 0 to day 0, shift 1 to day 2, shift 2 to day 3, and shift 3 to "".
	 */
	private void setHourArray(){
		hourArray = new ArrayList<String>();
		hourStartArray = new ArrayList<String>();
		hourEndArray = new ArrayList<String>();

		for (int i = 0; i < shiftCount; i++) {
			// With periodList still null the three arrays stay empty, and the radio listener falls
			// back to database defaults.
			if (periodList != null) {
				int index = periodList.indexOf(i);
				if (index != -1) {
					hourArray.add(hourList.get(index));
					hourStartArray.add(hourStartList.get(index));
					hourEndArray.add(hourEndList.get(index));
				}
				else {
					hourArray.add("");
					hourStartArray.add("");
					hourEndArray.add("");
				}
			}
		}
	}

	/**
	 * Fills the hours field with the shift's default hours from the database. It shows either a
	 * pay computed from them or the stored pay.
	 */
	private void setWorkHour(EditText workHour, float sumShift, EditText payEdit, int shift, boolean isFromDb, int shiftNum) {
		DbFunc dbFunc = new DbFunc(getActivity().getApplication());
		String hour = dbFunc.getHourOfShift(graph, shift);

		workHour.setText(hour);

		if (!isFromDb) {
			setSalary(hour, sumShift, payEdit, shift, shiftNum);
		} else {
			payEdit.setText(String.valueOf(shiftNum == 0 ? paySum1 : paySum2));
		}
	}

	/**
	 * Stores times for the given panel and updates its time view. resId 0 removes the background
	 * so the text shows; the empty-state drawable is passed when there are no times.
	 */
	private void setHourStartEnd(int shiftNum, String hourStart, String hourEnd, int resId, TextView tvTimeSett){
		if(shiftNum == 0) {
			hourStartEnd1[0] = hourStart;
			hourStartEnd1[1] = hourEnd;
		}
		else {
			hourStartEnd2[0] = hourStart;
			hourStartEnd2[1] = hourEnd;
		}

		tvTimeSett.setBackgroundResource(resId);
		if(hourStart.isEmpty())
			tvTimeSett.setText("");
		else
			tvTimeSett.setText(hourStart + "\n" + hourEnd);
	}

	/**
	 * Default {start, end} times of the given shift in the current schedule, from the database.
	 */
	private String[] getWorkStartAndEnd(int shift){
		DbFunc dbFunc = new DbFunc(getActivity().getApplication());

		return dbFunc.getHourStartAndEnd(graph, shift);
	}

	/**
	 * A fixed rate is shown as is. An hourly rate is paid per minute, plus the night bonus when
	 * enabled. Example: "7,30" at rate 12 gives 450 × 12 / 60 = 90.0. A non-working shift gets an
	 * empty, disabled pay field.
	 */
	private void setSalary(String hour, float sumShift, EditText payEdit, int shift, int shiftNum) {
		if (sp.getBoolean("pref_is_work" + shift, true)) {
			if (!isPerHour) {
				payEdit.setText(String.valueOf(sumShift));
			} else if (!hour.isEmpty()) {
				String[] hour_ = hour.split(",");
				float sum = (Integer.parseInt(hour_[0]) * 60
						+ Integer.parseInt(hour_[1])) * sumShift / 60;

                if(consNightHour) {
                    int[] nightHour;

                    if(shiftNum == 0)
                        nightHour = getNightHour(hourStartEnd1);
                    else
                        nightHour = getNightHour(hourStartEnd2);

                    if (nightHour[0] + nightHour[1] != 0) {
                        sum += ((nightHour[0] * 60 + nightHour[1]) * (sumShift / 60) * (nightHourPerc / 100));
                    }
                }

				payEdit.setText(String.valueOf(sum));
			}
            else
                payEdit.setText("");

		} else {
			payEdit.setText("");
			payEdit.setEnabled(false);
		}
	}


	// Returns {hours, minutes} of the shift that fall into the night period (22:00 - 6:00)
	private int[] getNightHour(String[] hourStartEnd){
		int[] nightHour = new int[2];

		// An empty start time yields {0, 0}. Minutes in the result can exceed 59; callers only use
		// hours × 60 + minutes.
		if(!hourStartEnd[0].isEmpty()){
			String[] hourStart = hourStartEnd[0].split(":");
			int hourStart_ = Integer.parseInt(hourStart[0]);
			int minStart_ = Integer.parseInt(hourStart[1]);

			hourStart = hourStartEnd[1].split(":");
			int hourEnd_ = Integer.parseInt(hourStart[0]);
			int minEnd_ = Integer.parseInt(hourStart[1]);

			// Equal start and end hours count as a full day, so all 8 night hours are included.
			// The minutes adjust only when the shift starts inside the night window.
			if(hourStart_ == hourEnd_){
				nightHour[0] += 8;

				if (hourStart_ < 6 || hourStart_ >= 22){
					if(minStart_ < minEnd_)
						nightHour[1] += (minEnd_ - minStart_);
					else if(minStart_ > minEnd_){
						nightHour[0]--;
						nightHour[1] += ((60 - minStart_) + minEnd_);
					}
				}
			}
			else if(hourStart_ < hourEnd_){
				if(hourEnd_ <= 6){
					nightHour[0] += (hourEnd_ - hourStart_);

					if(minStart_ < minEnd_)
						nightHour[1] += (minEnd_ - minStart_);
					else if(minStart_ > minEnd_){
						nightHour[0]--;
						nightHour[1] += ((60 - minStart_) + minEnd_);
					}
				}
				else if(hourStart_< 6){
					nightHour[0] += (6 - hourStart_);

					if(minStart_ != 0){
						nightHour[0]--;
						nightHour[1] += (60 - minStart_);
					}

					if(hourEnd_ >= 22){
						nightHour[0] += (hourEnd_ - 22);
						nightHour[1] += minEnd_;
					}
				}
				else if(hourEnd_ >= 22){
					nightHour[0] += (hourEnd_ - 22);
					nightHour[1] += minEnd_;
				}
			}
			else{
				// Overnight from an early start. Example: 5:00 to 3:00 gives (6 − 5) + 2 + 3 = 6
				// hours: 5 to 6, 22 to 24 and 0 to 3.
				if(hourStart_ <= 6){
					nightHour[0] += ((6 - hourStart_) + 2 + hourEnd_);
					if(minStart_ < minEnd_)
						nightHour[1] += (minEnd_ - minStart_);
					else if(minStart_ > minEnd_){
						nightHour[0]--;
						nightHour[1] += ((60 - minStart_) + minEnd_);
					}
				}
				else if(hourEnd_ >= 22){
					nightHour[0] += ((24 - hourStart_) + 6 + (hourEnd_ - 22));

					if(minStart_ < minEnd_)
						nightHour[1] += (minEnd_ - minStart_);
					else if(minStart_ > minEnd_){
						nightHour[0]--;
						nightHour[1] += ((60 - minStart_) + minEnd_);
					}
				}
				else if(hourStart_ >= 22){
					nightHour[0] += (24 - hourStart_);

					if(minStart_ != 0){
						nightHour[0]--;
						nightHour[1] += (60 - minStart_);
					}

					if(hourEnd_ <= 6){
						nightHour[0] += hourEnd_;

						if(hourEnd_ != 6)
							nightHour[1] += minEnd_;

					}
					else
						nightHour[0] += 6;
				}
				else if(hourEnd_ <= 6){
					nightHour[0] += (hourEnd_ + 2);

					if(hourEnd_ != 6)
						nightHour[1] += minEnd_;
				}
				else
					nightHour[0] += 8;
			}
		}


		return nightHour;
	}

	/**
	 * Computes the same pay as setSalary without touching views. It returns 0 for a non-working
	 * shift or for empty hours with an hourly rate.
	 */
	private float getSalary(String hour, float sumShift, int shift, int shiftNum) {
		float sum = 0;

		if (sp.getBoolean("pref_is_work" + shift, true)) {
			if (!isPerHour) {
				sum = sumShift;
			} else if (!hour.isEmpty()) {
				String[] hour_ = hour.split(",");

				sum = (Integer.parseInt(hour_[0]) * 60
						+ Integer.parseInt(hour_[1])) * sumShift / 60;

                if(consNightHour) {
                    int[] nightHour;

                    if(shiftNum == 0)
                        nightHour = getNightHour(hourStartEnd1);
                    else
                        nightHour = getNightHour(hourStartEnd2);

                    if (nightHour[0] + nightHour[1] != 0) {
                        sum += ((nightHour[0] * 60 + nightHour[1]) * (sumShift / 60) * (nightHourPerc / 100));
                    }
                }

			}
		}

		return sum;
	}

	/**
	 * Keeps a pay row only as a manual override. An entry equal to the computed pay, or an empty
	 * field, deletes the row for that slot (shiftType 0 or 1). Example: computed 85.0 with 85.0
	 * entered deletes the row, while 90 entered stores 90. shiftNum selects which picked times
	 * feed the night bonus.
	 */
	private void setSalaryToDB(DbFunc dbFunc, EditText payEdit, EditText workHour, float sumShift, int shiftType, int shift, int shiftNum){
		String pay = payEdit.getText().toString();


		if(!pay.isEmpty()) {
			float vvod = Float.parseFloat(pay);

			double real = getSalary(workHour.getText().toString(), sumShift, shift, shiftNum);

			// The pay field keeps two decimals, so the entry is compared with the computed pay as
			// the field shows it.
			float shown = Float.parseFloat(PerfectDecimal(String.valueOf((float) real)));
			if (vvod != shown) {
				dbFunc.insertOrUpdateSalary(graph, year, dayInYear, shiftType, vvod);
			}
			else {
				dbFunc.deleteSalary(graph, year, dayInYear, shiftType);
			}
		} else {
			dbFunc.deleteSalary(graph, year, dayInYear, shiftType);
		}
	}
}
