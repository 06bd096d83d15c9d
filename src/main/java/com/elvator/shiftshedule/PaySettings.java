/*
 * Lets the user edit the pay settings of one work schedule at a time: how pay is rated, currency,
 * night and evening extras, bonus, prepayment, tax, time norm, and lists of extra payments and
 * deductions. onCreate binds the views, attaches the listeners and then runs loaders that copy
 * stored values into the widgets. The listeners write each change back, mostly to
 * SharedPreferences under a key name followed by the current graph number. Month-bound values
 * (bonus, prepayment, monthly time norm) go through DbFunc, keyed by the first day of the month
 * chosen in number pickers. Those month values are saved when a picker moves, when the schedule
 * changes, and in onPause.
 */
package com.elvator.shiftshedule;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * One instance edits one schedule at a time. Switching schedules reassigns graph and re-reads
 * every key, because almost every key ends with the graph number.
 */
public class PaySettings extends AppCompatActivity {
	
	/**
	 * Preference store opened in onCreate. It holds every scalar setting and a few keys without a
	 * graph suffix, such as the night and evening hours and the shift names and count.
	 */
	private SharedPreferences sp;
	/**
	 * Read once in onCreate. It picks the theme and decides whether icons in init and in the
	 * delete dialogs are tinted white.
	 */
	private boolean isDarkTheme;
	private DbFunc dbFunc;
	/**
	 * Id of the schedule being edited, taken from graphIdList. Listeners and text watchers read
	 * this field when they fire, not when they are created, so after a schedule switch they write
	 * under the new id.
	 */
	private int graph;
	
	/**
	 * Filled once in init from pref_shift_name0 up to count minus one; fillShifts reads it from
	 * index 1.
	 */
	private ArrayList<String> shiftNames;
	
	/**
	 * Section containers whose visibility the checkboxes, radio buttons and the rate spinner
	 * toggle.
	 */
	private LinearLayout
			perHourCont,
			perShiftCont,
			okladCont,
			taxCont,
			timeNormCont,
			premCont,
			prepayCont,
			perShiftTimeNorm,
			perMonthTimeNorm,
			singlePremCont,
			nightHourCont,
			contNightPerHour,
			contNightProc;
	
	private EditText
			edOneHour,
			edHourNorm,
			edMinNorm,
			edPremCons,
			edPrem,
			edPrepay,
			hourNorm0,
			minNorm0,
			edNightProc,
			edEveningProc,
			edNightPerHour,
			edEveningPerHour,
			edTax,
			edOklad;
	
	private Spinner
			chooseSchedule,
			spCurrencyUtil,
			spRate,
			spAdditPay,
			spDeduct,
			spPremium,
			spTax,
			spTimeNorm;
	
	private CheckBox
			cbTax,
			cbTimeNorm,
			cbRecycling,
			cbPrem,
			cbPrepay,
			cbNightHour,
			cbEveningPrem,
			cbNightPrem,
			cbPremPrev,
			cbMoveHours;
	
	private RadioGroup premChoose;
	private RadioButton
			premConstant,
			premSingle,
			rbProc,
			rbPerHour;
	
	private TableLayout tablePerShift;
	/**
	 * Rows added by fillShifts, kept so the next call can remove them from the table before it
	 * builds new ones.
	 */
	private ArrayList<View> tableRows; //список всех rows
	private TextView nightTimeTv, eveningTimeTv, nightCurrency, eveningCurrency, tvPrepayUtil, tvAdditType, tvDeductType;
	private ImageButton editTimeBtn, editEveningTimeBtn, btnAdditHelp, btnDeductHelp, btnAdditEdit, btnDeductEdit, btnAdditDel, btnDeductDel;
	
	/**
	 * graphIdList holds the schedule ids split from a comma list, and position i of chooseSchedule
	 * maps to graphIdList[i]. The other arrays are parallel columns of the extra payment rows, and
	 * those ending in D belong to deductions; all are rebuilt by updateAdditInfo and
	 * updateDeductInfo.
	 */
	private String[] graphIdList, names, namesCode, values,
			namesD, valuesD, namesCodeD;
	
	/**
	 * types and typesD hold 0 for a percent entry and another value for a currency amount, which
	 * is how the spinners choose the "%" label. isPrem holds the 0 to 4 flag built from the dialog
	 * checkboxes, and isTax holds 0 or 1.
	 */
	private int[] isTax, isPrem, types, typesD;
	/**
	 * Raw rows from DbFunc. Columns 0 to 4 are read as name, code, type, value and flag.
	 */
	private String[][] additInfo, deductInfo;
	
	private CardView nightHourCard, timeNormCard, additCard, deductCard;
	private Button doplBtn, deductBtn;
	private TextView tvAdditVal, tvDeductVal;
	/**
	 * monthPic and yearPic point at whichever time norm picker pair was bound last, the per-month
	 * one or the one in the salary section. The bonus and prepayment pickers stay null until their
	 * checkbox is first turned on, and every flush checks for null first.
	 */
	private NumberPicker monthPic, monthPicPrem, monthPicPrepay, yearPic, yearPicPrem, yearPicPrepay;
	
	/**
	 * Setup order matters: the views must be bound before anything else, the currency adapter must
	 * exist before setGraph reads its selected item, and the listeners must be attached before the
	 * loaders so that a loader that checks a box also runs its listener.
	 */
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// MODE_MULTI_PROCESS asks the system to reload the file when it is opened again, so
		// changes made by other processes are seen.
		sp = getSharedPreferences("PREF", MODE_MULTI_PROCESS);
		isDarkTheme = sp.getBoolean("pref_dark_theme", false);
		// The theme must be set before setContentView, because views take their style when the
		// layout is inflated.
		setTheme(isDarkTheme ? R.style.DarkTheme : R.style.LightTheme);
		setContentView(R.layout.activity_pay_settings);
		
		sp.getBoolean("pref_disabledADS", false);
		
		// The schedule to open with; it falls back to id 1 when none is stored.
		graph = sp.getInt("pref_graph_choose", 1);
		init();
		// Must come before setGraph. setGraph calls getSelectedItem on spCurrencyUtil, which
		// returns null until an adapter is set, and calling toString on that null would throw.
		setCurrencyUtil();
		setGraph();
		// Fills the parallel arrays before the spinner listeners are attached, so they have data
		// when a selection event arrives.
		updateAdditInfo(0);
		updateDeductInfo(0);
		// Attached before the loaders below: setChecked(true) on a box that is still unchecked
		// runs its listener, and that listener reveals the matching section.
		checkedListener();
		chooseRate();
		chooseNightTime();
		chooseEveningTime();
		setNightHourPercent();
		setPremiumUnit();
		setPremium();
		setPrepay();
		setTax();
		setTimeNorm();
		setRecycling();
		editTextChangeListening();
	}
	
	/**
	 * Binds every view field and builds the helpers. It must run before any other method, because
	 * they all dereference these fields.
	 */
	private void init(){
		tableRows = new ArrayList<>();
		spCurrencyUtil = (Spinner) findViewById(R.id.sp_currency);
		spRate = (Spinner) findViewById(R.id.sp_rate);
		
		perHourCont = (LinearLayout) findViewById(R.id.content_per_hour);
		perShiftCont = (LinearLayout) findViewById(R.id.content_per_shift);
		okladCont = (LinearLayout) findViewById(R.id.content_oklad);
		
		edOneHour = (EditText) findViewById(R.id.et_one_hour);
		tablePerShift = (TableLayout) findViewById(R.id.table);
		TextView tvShift = (TextView) findViewById(R.id.tv_shift);
		TextView tvRate = (TextView) findViewById(R.id.tv_rate);
		// Bold italic headers of the per-shift rate table.
		tvShift.setTypeface(null, Typeface.BOLD_ITALIC);
		tvRate.setTypeface(null, Typeface.BOLD_ITALIC);
		
		cbTax = (CheckBox) findViewById(R.id.cb_tax);
		taxCont = (LinearLayout) findViewById(R.id.content_tax);
		edTax = (EditText) findViewById(R.id.ed_tax);
		
		cbTimeNorm = (CheckBox) findViewById(R.id.cb_time_norm);
		timeNormCont = (LinearLayout) findViewById(R.id.content_time_norm);
		edHourNorm = (EditText) findViewById(R.id.ed_hour_norm);
		edMinNorm = (EditText) findViewById(R.id.ed_min_norm);
		cbRecycling = (CheckBox) findViewById(R.id.cb_recycling);
		
		chooseSchedule = (Spinner) findViewById(R.id.choose_schedule);
		spPremium = (Spinner) findViewById(R.id.sp_premium);
		spTax = (Spinner) findViewById(R.id.sp_tax);
		spTimeNorm = (Spinner) findViewById(R.id.sp_time_norm);
		
		cbPrem = (CheckBox) findViewById(R.id.cb_set_premium);
		cbPrepay = (CheckBox) findViewById(R.id.cb_set_prepayment);
		
		premCont = (LinearLayout) findViewById(R.id.premium_content);
		prepayCont = (LinearLayout) findViewById(R.id.prepayment_content);
		perShiftTimeNorm = (LinearLayout) findViewById(R.id.norm_time_per_shift_content);
		perMonthTimeNorm = (LinearLayout) findViewById(R.id.norm_time_per_month_content);
		
		// DbFunc serves the month-bound and list data for each schedule.
		dbFunc = new DbFunc();
		
		shiftNames = new ArrayList<>();
		// With the default count of 1 only index 0 is read, and a missing name becomes an empty
		// string.
		int shiftCount = sp.getInt("pref_shift_count", 1);
		for (int i = 0; i < shiftCount; i++){
			shiftNames.add(sp.getString("pref_shift_name"+i, ""));
		}
		
		premChoose = (RadioGroup) findViewById(R.id.radio_group_prem);
		premConstant = (RadioButton) findViewById(R.id.rb_prem_constatnt);
		premSingle = (RadioButton) findViewById(R.id.rb_prem_single);
		
		singlePremCont = (LinearLayout) findViewById(R.id.single_prem_content);
		edPremCons = (EditText) findViewById(R.id.et_premium_constant);
		edPrem = (EditText) findViewById(R.id.et_premium);
		edPrepay = (EditText) findViewById(R.id.et_prepayment);
		
		cbNightHour = (CheckBox) findViewById(R.id.cb_set_proc_night_hour);
		edNightProc = (EditText) findViewById(R.id.ed_night_hour_proc);
		edEveningProc = (EditText) findViewById(R.id.ed_evening_hour_proc);
		nightHourCont = (LinearLayout) findViewById(R.id.night_hour_proc_content);
		editTimeBtn = (ImageButton) findViewById(R.id.edit_but);
		editEveningTimeBtn = (ImageButton) findViewById(R.id.edit_but_evening);
		nightTimeTv = (TextView) findViewById(R.id.tv_night_time);
		eveningTimeTv = (TextView) findViewById(R.id.tv_evening_time);
		
		contNightPerHour = (LinearLayout) findViewById(R.id.ll_hour);
		contNightProc = (LinearLayout) findViewById(R.id.ll_proc);
		
		edNightPerHour = (EditText) findViewById(R.id.ed_night_per_hour);
		edEveningPerHour = (EditText) findViewById(R.id.ed_evening_per_hour);
		nightCurrency = (TextView) findViewById(R.id.night_currency);
		eveningCurrency = (TextView) findViewById(R.id.evening_currency);
		
		rbPerHour = (RadioButton) findViewById(R.id.rb_night_per_hour);
		rbProc = (RadioButton) findViewById(R.id.rb_night_proc);
		cbPremPrev = (CheckBox) findViewById(R.id.cb_prem_prev_month);
		
		nightHourCard = (CardView) findViewById(R.id.card_night_hour);
		
		doplBtn = (Button) findViewById(R.id.btn_dopl);
		deductBtn = (Button) findViewById(R.id.btn_deduct);
		additCard = (CardView) findViewById(R.id.card_addit);
		deductCard = (CardView) findViewById(R.id.card_deduct);
		
		spAdditPay = (Spinner) findViewById(R.id.sp_addit);
		spDeduct = (Spinner) findViewById(R.id.sp_deduct);
		tvAdditVal = (TextView) findViewById(R.id.tv_addit_val);
		tvDeductVal = (TextView) findViewById(R.id.tv_deduct_val);
		
		tvAdditType = (TextView) findViewById(R.id.tv_addit_type);
		tvDeductType = (TextView) findViewById(R.id.tv_deduct_type);
		
		btnAdditHelp = (ImageButton) findViewById(R.id.btn_addit_help);
		btnDeductHelp = (ImageButton) findViewById(R.id.btn_deduct_help);
		btnAdditEdit = (ImageButton) findViewById(R.id.btn_addit_edit);
		btnDeductEdit = (ImageButton) findViewById(R.id.btn_deduct_edit);
		btnAdditDel = (ImageButton) findViewById(R.id.btn_addit_del);
		btnDeductDel = (ImageButton) findViewById(R.id.btn_deduct_del);
		
		// In the dark theme the icon buttons are tinted white through the Values helper so they
		// stay visible.
		if (isDarkTheme){
			Values.setColorWhite(editTimeBtn, PaySettings.this);
			Values.setColorWhite(editEveningTimeBtn, PaySettings.this);
			Values.setColorWhite(btnAdditHelp, PaySettings.this);
			Values.setColorWhite(btnDeductHelp, PaySettings.this);
			Values.setColorWhite(btnAdditEdit, PaySettings.this);
			Values.setColorWhite(btnDeductEdit, PaySettings.this);
			Values.setColorWhite(btnAdditDel, PaySettings.this);
			Values.setColorWhite(btnDeductDel, PaySettings.this);
		}
		
		timeNormCard = (CardView) findViewById(R.id.time_norm_content);
		edOklad = (EditText) findViewById(R.id.et_oklad);
		
		cbEveningPrem = (CheckBox) findViewById(R.id.cb_calc_prem_evening);
		cbNightPrem = (CheckBox) findViewById(R.id.cb_calc_prem_night);
		
		cbMoveHours = (CheckBox) findViewById(R.id.cb_move_hours);
		
		tvPrepayUtil = (TextView) findViewById(R.id.tv_prepay_util);
	}
	
	/**
	 * Attaches every listener. Most follow one pattern: store the new value under its key plus
	 * graph (often only when it differs from the stored one), then show or hide the sections that
	 * depend on it.
	 */
	private void checkedListener(){
		
		chooseSchedule.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// These three flushes must run before graph is reassigned below.
				// setNormTimeInTheMonth and setDataInTheMonth save the text still showing under
				// the current graph, so running them after the switch would file the old
				// schedule's month values under the new one.
				if (monthPic != null){
					setNormTimeInTheMonth(monthPic.getValue(), yearPic.getValue());
				}
				if (monthPicPrem != null){
					setDataInTheMonth(monthPicPrem.getValue(), yearPicPrem.getValue(), true);
				}
				if (monthPicPrepay != null){
					setDataInTheMonth(monthPicPrepay.getValue(), yearPicPrepay.getValue(), false);
				}
				// Position i of the spinner maps to graphIdList[i]. parseInt throws on an entry
				// that is not a whole number.
				graph = Integer.parseInt(graphIdList[i]);
				
				cbMoveHours.setChecked(sp.getBoolean("pref_move_hours"+graph, false));
				
				// Reloads the bonus and prepayment fields for the new schedule; with a null picker
				// the field is just cleared.
				getDataInTheMonth(monthPicPrem, yearPicPrem, edPrem, true);
				getDataInTheMonth(monthPicPrepay, yearPicPrepay, edPrepay, false);
				
				// Rate index 2 uses the pickers in the salary section, and the other indices use
				// the time norm unit section; both paths rebind monthPic and yearPic.
				int rateIndex = sp.getInt("pref_rate"+graph, 0);
				if (rateIndex != 2){
					selectTimeNormUnit();
				} else {
					setTimeNormOklad();
				}
				
				// Position 0 is selected again, because the new schedule's lists can be shorter
				// than the old ones.
				updateAdditInfo(0);
				updateDeductInfo(0);
				updatePaySettings();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		spCurrencyUtil.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Writes only on a real change, so the selection event from a newly set adapter
				// does not rewrite an equal value.
				if (i != sp.getInt("pref_currency"+graph, 0)){
					sp.edit().putInt("pref_currency"+graph, i).apply();
				}
				nightCurrency.setText(spCurrencyUtil.getItemAtPosition(i).toString());
				eveningCurrency.setText(spCurrencyUtil.getItemAtPosition(i).toString());
				tvPrepayUtil.setText(spCurrencyUtil.getItemAtPosition(i).toString());
				
				// The premium and tax unit spinners show "%" and the currency name, so they need a
				// new adapter when the currency changes. Setting an adapter resets the selection,
				// so the stored units are selected again right after.
				setSpPremiumTaxAdapter();
				spPremium.setSelection(sp.getInt("pref_premium_unit"+graph, 0));
				spTax.setSelection(sp.getInt("pref_tax_unit"+graph, 0));
				
				// Refreshing the lists runs the list spinners' listeners again, and those update
				// the unit labels to the new currency.
				updateAdditInfo(0);
				updateDeductInfo(0);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		spRate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				if (i != sp.getInt("pref_rate"+graph, 0)){
					sp.edit().putInt("pref_rate"+graph, i).apply();
				}
				// 0 shows the per-hour section, 1 the per-shift table and 2 the salary section.
				// Only 1 hides the night hour card, and only 2 hides the time norm card.
				switch (i){
					
					case 0:
						perHourCont.setVisibility(View.VISIBLE);
						perShiftCont.setVisibility(View.GONE);
						okladCont.setVisibility(View.GONE);
						
						nightHourCard.setVisibility(View.VISIBLE);
						cbNightHour.setVisibility(View.VISIBLE);
						timeNormCard.setVisibility(View.VISIBLE);
						
						// The night hour section is reopened only when its box is stored as on;
						// otherwise its visibility is left as it is.
						if (sp.getBoolean("pref_cons_night_hour"+graph, false)){
							nightHourCont.setVisibility(View.VISIBLE);
						}
						break;
					case 1:
						perShiftCont.setVisibility(View.VISIBLE);
						perHourCont.setVisibility(View.GONE);
						okladCont.setVisibility(View.GONE);
						
						nightHourCard.setVisibility(View.GONE);
						cbNightHour.setVisibility(View.GONE);
						nightHourCont.setVisibility(View.GONE);
						
						timeNormCard.setVisibility(View.VISIBLE);
						
						// The shift table is rebuilt on every switch to per-shift, so it reflects
						// the current graph's stored rates.
						fillShifts();
						break;
					case 2:
						okladCont.setVisibility(View.VISIBLE);
						perShiftCont.setVisibility(View.GONE);
						perHourCont.setVisibility(View.GONE);
						nightHourCard.setVisibility(View.VISIBLE);
						cbNightHour.setVisibility(View.VISIBLE);
						timeNormCard.setVisibility(View.GONE);
						
						if (sp.getBoolean("pref_cons_night_hour"+graph, false)){
							nightHourCont.setVisibility(View.VISIBLE);
						}
						// Binds the shared pickers and norm fields to the salary section's copies,
						// so later flushes read those.
						setTimeNormOklad();
						break;
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		// The night hours use keys without a graph suffix, so every schedule shares them; the
		// defaults are 22 and 6.
		editTimeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LayoutInflater inflater = getLayoutInflater();
				View view1 = inflater.inflate(R.layout.night_time_dialog, null, false);
				
				AlertDialog.Builder editor = new AlertDialog.Builder(PaySettings.this);
				editor.setView(view1);
				
				final NumberPicker timeStart = (NumberPicker) view1.findViewById(R.id.time_start);
				final NumberPicker timeEnd = (NumberPicker) view1.findViewById(R.id.time_end);
				timeStart.setMinValue(0);
				timeStart.setMaxValue(23);
				// FOCUS_BLOCK_DESCENDANTS stops the picker's inner text field from taking focus,
				// so values are chosen only by scrolling.
				timeStart.setValue(sp.getInt("pref_night_time_start", 22));
				timeStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				
				timeEnd.setMinValue(0);
				timeEnd.setMaxValue(23);
				timeEnd.setValue(sp.getInt("pref_night_time_end", 6));
				timeEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				
				editor.setTitle(R.string.night_time);
				editor.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						int start = timeStart.getValue();
						int end = timeEnd.getValue();
						
						// Both hours are stored only on OK; Cancel and dismissal leave the stored
						// range as it was.
						sp.edit().putInt("pref_night_time_start", start).apply();
						sp.edit().putInt("pref_night_time_end", end).apply();
						// For example, start 22 and end 6 show as "22:00 - 6:00"; the end may be
						// lower than the start.
						nightTimeTv.setText(start+":00 - "+end+":00");
					}
				});
				
				editor.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					
					}
				});
				editor.setCancelable(true);
				editor.create().show();
			}
		});
		
		// Same dialog layout as the night hours, but with the evening keys and defaults 20 and 22,
		// also shared by all schedules.
		editEveningTimeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				LayoutInflater inflater = getLayoutInflater();
				View view1 = inflater.inflate(R.layout.night_time_dialog, null, false);
				
				AlertDialog.Builder editor = new AlertDialog.Builder(PaySettings.this);
				editor.setView(view1);
				
				final NumberPicker timeStart = (NumberPicker) view1.findViewById(R.id.time_start);
				final NumberPicker timeEnd = (NumberPicker) view1.findViewById(R.id.time_end);
				timeStart.setMinValue(0);
				timeStart.setMaxValue(23);
				timeStart.setValue(sp.getInt("pref_evening_time_start", 20));
				timeStart.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				
				timeEnd.setMinValue(0);
				timeEnd.setMaxValue(23);
				timeEnd.setValue(sp.getInt("pref_evening_time_end", 22));
				timeEnd.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
				
				editor.setTitle(R.string.evening_time);
				editor.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						int start = timeStart.getValue();
						int end = timeEnd.getValue();
						
						sp.edit().putInt("pref_evening_time_start", start).apply();
						sp.edit().putInt("pref_evening_time_end", end).apply();
						eveningTimeTv.setText(start+":00 - "+end+":00");
					}
				});
				
				editor.setNegativeButton(android.R.string.cancel, null);
				editor.setCancelable(true);
				editor.create().show();
			}
		});
		
		cbNightHour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Checking the box restores the stored choice between percent and per-hour. The
				// stored value defaults to percent, and the radio listeners then show the matching
				// input.
				if (b != sp.getBoolean("pref_cons_night_hour"+graph, false)){
					sp.edit().putBoolean("pref_cons_night_hour"+graph, b).apply();
				}
				if (b){
					nightHourCont.setVisibility(View.VISIBLE);
					if (sp.getBoolean("pref_is_night_prec"+graph, true)){
						rbProc.setChecked(true);
					} else {
						rbPerHour.setChecked(true);
					}
				} else {
					nightHourCont.setVisibility(View.GONE);
				}
			}
		});
		
		spPremium.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Position 0 is "%" and position 1 is the currency; see setSpPremiumTaxAdapter.
				sp.edit().putInt("pref_premium_unit"+graph, i).apply();
				
				// The previous-month box appears only for a percent bonus that is constant
				// (pref_prem_choose 0). The radio listener below applies the same rule from the
				// other side.
				if (i == 0 && sp.getInt("pref_prem_choose"+graph, 0) == 0){
					cbPremPrev.setVisibility(View.VISIBLE);
				} else {
					cbPremPrev.setVisibility(View.GONE);
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		spTax.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Stores the tax unit, 0 for percent and 1 for currency, in the same two-item
				// layout as the bonus unit.
				sp.edit().putInt("pref_tax_unit"+graph, i).apply();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		cbPrem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// When checked, the section is shown, the radio listener is registered, and the
				// radio matching the stored choice is checked so that listener sets up the inputs.
				if (b != sp.getBoolean("pref_cons_premium"+graph, false)){
					sp.edit().putBoolean("pref_cons_premium"+graph, b).apply();
				}
				if (b){
					premCont.setVisibility(View.VISIBLE);
					premChoose.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(RadioGroup radioGroup, int i) {
							switch (i){
								// Constant bonus: a single field, with the previous-month box
								// shown only when the unit is percent.
								case R.id.rb_prem_constatnt:
									sp.edit().putInt("pref_prem_choose"+graph, 0).apply();
									edPremCons.setVisibility(View.VISIBLE);
									singlePremCont.setVisibility(View.GONE);
									if (sp.getInt("pref_premium_unit"+graph, 0) == 0){
										cbPremPrev.setVisibility(View.VISIBLE);
									} else {
										cbPremPrev.setVisibility(View.GONE);
									}
									
									break;
								// Monthly bonus: saves what the pickers currently show, rebinds
								// them to this month, and loads its value.
								case R.id.rb_prem_single:
									cbPremPrev.setVisibility(View.GONE);
									sp.edit().putInt("pref_prem_choose"+graph, 1).apply();
									singlePremCont.setVisibility(View.VISIBLE);
									edPremCons.setVisibility(View.GONE);
									
									// If the pickers already exist, the text for the month they
									// still show is saved before setMonthAndYearPicker moves them
									// to the current month.
									if (monthPicPrem != null){
										setDataInTheMonth(monthPicPrem.getValue(), yearPicPrem.getValue(), true);
									}
									monthPicPrem = (NumberPicker) findViewById(R.id.pic_month_prem);
									yearPicPrem = (NumberPicker) findViewById(R.id.pic_year_prem);
									setMonthAndYearPicker(monthPicPrem, yearPicPrem);
									// The old month i is saved with the current year before any
									// year change. The picker wraps around, so an old minus new of
									// -11 means December went to January and the year rises, while
									// +11 means the reverse. For example, i = 11 and i1 = 0 give
									// -11, so the year goes up by one before the new month is
									// loaded.
									monthPicPrem.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
										@Override
										public void onValueChange(NumberPicker numberPicker, int i, int i1) {
											setDataInTheMonth(i, yearPicPrem.getValue(), true);
											if (i1 - i == -11){
												yearPicPrem.setValue(yearPicPrem.getValue()+1);
											} else if (i1 - i == 11){
												yearPicPrem.setValue(yearPicPrem.getValue()-1);
											}
											getDataInTheMonth(monthPicPrem, yearPicPrem, edPrem, true);
										}
									});
									// The value is saved under the old year i with the current
									// month before the new year's value is loaded.
									yearPicPrem.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
										@Override
										public void onValueChange(NumberPicker numberPicker, int i, int i1) {
											setDataInTheMonth(monthPicPrem.getValue(), i, true);
											getDataInTheMonth(monthPicPrem, yearPicPrem, edPrem, true);
										}
									});
									
									getDataInTheMonth(monthPicPrem, yearPicPrem, edPrem, true);
									
									break;
							}
						}
					});
					
					// Checking the stored radio runs the group listener above if the checked
					// button changes.
					if (sp.getInt("pref_prem_choose"+graph, 0) == 0){
						premConstant.setChecked(true);
					} else {
						premSingle.setChecked(true);
					}
				} else {
					premCont.setVisibility(View.GONE);
				}
			}
		});
		
		// Prepayment follows the same picker flow as the monthly bonus, using its own pickers and
		// the prepay store.
		cbPrepay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b != sp.getBoolean("pref_cons_prepay"+graph, false)){
					sp.edit().putBoolean("pref_cons_prepay"+graph, b).apply();
				}
				if (b){
					prepayCont.setVisibility(View.VISIBLE);
					
					// Saves the prepayment text under the month the pickers showed before they are
					// reset to the current month.
					if (monthPicPrepay != null){
						setDataInTheMonth(monthPicPrepay.getValue(), yearPicPrepay.getValue(), false);
					}
					monthPicPrepay = (NumberPicker) findViewById(R.id.pic_month_prepay);
					yearPicPrepay = (NumberPicker) findViewById(R.id.pic_year_prepay);
					setMonthAndYearPicker(monthPicPrepay, yearPicPrepay);
					// The year wraps the same way as with the bonus pickers: old minus new of -11
					// raises the year and +11 lowers it, after the old month is saved.
					monthPicPrepay.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
						@Override
						public void onValueChange(NumberPicker numberPicker, int i, int i1) {
							setDataInTheMonth(i, yearPicPrepay.getValue(), false);
							if (i1 - i == -11){
								yearPicPrepay.setValue(yearPicPrepay.getValue()+1);
							} else if (i1 - i == 11){
								yearPicPrepay.setValue(yearPicPrepay.getValue()-1);
							}
							getDataInTheMonth(monthPicPrepay, yearPicPrepay, edPrepay, false);
						}
					});
					yearPicPrepay.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
						@Override
						public void onValueChange(NumberPicker numberPicker, int i, int i1) {
							setDataInTheMonth(monthPicPrepay.getValue(), i, false);
							getDataInTheMonth(monthPicPrepay, yearPicPrepay, edPrepay, false);
						}
					});
					
					getDataInTheMonth(monthPicPrepay, yearPicPrepay, edPrepay, false);
				} else {
					prepayCont.setVisibility(View.GONE);
				}
			}
		});
		
		cbPremPrev.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Stored for the current graph only; setGraph and updatePaySettings read it back.
				if (b){
					sp.edit().putBoolean("pref_prem_is_prev"+graph, true).apply();
				} else {
					sp.edit().putBoolean("pref_prem_is_prev"+graph, false).apply();
				}
			}
		});
		
		cbTax.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Only the visibility of the amount field depends on this box; the amount itself
				// is saved by its text watcher.
				if (b != sp.getBoolean("pref_cons_tax"+graph, false)){
					sp.edit().putBoolean("pref_cons_tax"+graph, b).apply();
				}
				if (b){
					taxCont.setVisibility(View.VISIBLE);
				} else {
					taxCont.setVisibility(View.GONE);
				}
			}
		});
		
		cbTimeNorm.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Checking reveals the norm inputs and the recycling box, then binds the unit
				// section that matches the stored unit.
				if (b != sp.getBoolean("pref_set_time_norm"+graph, false)){
					sp.edit().putBoolean("pref_set_time_norm"+graph, b).apply();
				}
				if (b){
					timeNormCont.setVisibility(View.VISIBLE);
					cbRecycling.setVisibility(View.VISIBLE);
					selectTimeNormUnit();
				} else {
					timeNormCont.setVisibility(View.GONE);
					cbRecycling.setVisibility(View.GONE);
				}
			}
		});
		
		spTimeNorm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Stored before selectTimeNormUnit runs, because that method reads the unit from
				// preferences and not from the spinner.
				sp.edit().putInt("pref_time_norm_unit"+graph, i).apply();
				selectTimeNormUnit();
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		cbRecycling.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b != sp.getBoolean("pref_set_recycling"+graph, false)){
					sp.edit().putBoolean("pref_set_recycling"+graph, b).apply();
				}
			}
		});
		
		rbProc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Only the checked button acts, so the uncheck event of the other radio does
				// nothing; the key stays true for percent and false for per-hour.
				if (b){
					contNightProc.setVisibility(View.VISIBLE);
					contNightPerHour.setVisibility(View.GONE);
					
					sp.edit().putBoolean("pref_is_night_prec"+graph, true).apply();
				}
			}
		});
		
		rbPerHour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b){
					contNightProc.setVisibility(View.GONE);
					contNightPerHour.setVisibility(View.VISIBLE);
					
					sp.edit().putBoolean("pref_is_night_prec"+graph, false).apply();
				}
			}
		});
		
		doplBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Index -1 means a new entry; the second argument is 0 for an extra payment and 1
				// for a deduction.
				showAddDialog(-1, 0);
			}
		});
		
		deductBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showAddDialog(-1, 1);
			}
		});
		
		// ДОПЛАТА Спинер
		
		spAdditPay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// An empty stored value is shown as "0". Type 0 shows "%" and any other type shows
				// the currency name currently selected.
				String val = values[i];
				if (!val.isEmpty()){
					tvAdditVal.setText(val);
				} else {
					tvAdditVal.setText("0");
				}
				
				String temp = types[i] == 0 ? "%" : spCurrencyUtil.getSelectedItem().toString();
				tvAdditType.setText(temp);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		btnAdditHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder infoDialog = new AlertDialog.Builder(PaySettings.this);
				infoDialog.setMessage(R.string.addit_help);
				infoDialog.setPositiveButton(android.R.string.ok, null);
				
				infoDialog.create().show();
			}
		});
		
		btnAdditEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Edits the entry at the spinner's current position, reading from the parallel
				// arrays.
				showAddDialog(spAdditPay.getSelectedItemPosition(), 0);
			}
		});
		
		btnAdditDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder delAlert = new AlertDialog.Builder(PaySettings.this);
				delAlert.setTitle(R.string.delete);
				// The same icon is set whatever the theme; in the dark theme it is first tinted
				// white.
				Drawable icon = getResources().getDrawable(R.drawable.ic_delete);
				if (isDarkTheme){
					Values.setColorWhite(icon, PaySettings.this);
					delAlert.setIcon(icon);
				}
				delAlert.setIcon(icon);
				delAlert.setMessage(R.string.del_addit_pay);
				delAlert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						// The stored code, not the display name, identifies the row to delete. The
						// list is then reloaded with position 0 selected, and an empty list hides
						// the card.
						Integer index = spAdditPay.getSelectedItemPosition();
						dbFunc.deleteAdditPayRow(graph, namesCode[index]);
						updateAdditInfo(0);
					}
				});
				delAlert.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
					
					}
				});
				delAlert.create().show();
			}
		});
		
		cbEveningPrem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// Stored only when the value changes, like the other boxes in this method.
				if (b != sp.getBoolean("pref_evening_prem"+graph, false)){
					sp.edit().putBoolean("pref_evening_prem"+graph, b).apply();
				}
			}
		});
		
		cbNightPrem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b != sp.getBoolean("pref_night_prem"+graph, false)){
					sp.edit().putBoolean("pref_night_prem"+graph, b).apply();
				}
			}
		});
		
		// ВЫЧЕТ Спинер
		
		spDeduct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				// Mirrors the extra payment listener for the deduction arrays.
				String val = valuesD[i];
				if (!val.isEmpty()){
					tvDeductVal.setText(val);
				} else {
					tvDeductVal.setText("0");
				}
				
				String temp = typesD[i] == 0 ? "%" : spCurrencyUtil.getSelectedItem().toString();
				tvDeductType.setText(temp);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		btnDeductHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder infoDialog = new AlertDialog.Builder(PaySettings.this);
				infoDialog.setMessage(R.string.deduct_help);
				infoDialog.setPositiveButton(android.R.string.ok, null);
				
				infoDialog.create().show();
			}
		});
		
		btnDeductEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showAddDialog(spDeduct.getSelectedItemPosition(), 1);
			}
		});
		
		btnDeductDel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				AlertDialog.Builder delAlert = new AlertDialog.Builder(PaySettings.this);
				delAlert.setTitle(R.string.delete);
				Drawable icon = getResources().getDrawable(R.drawable.ic_delete);
				if (isDarkTheme){
					Values.setColorWhite(icon, PaySettings.this);
					delAlert.setIcon(icon);
				}
				delAlert.setIcon(icon);
				delAlert.setMessage(R.string.del_deduct);
				delAlert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialogInterface, int i) {
						Integer index = spDeduct.getSelectedItemPosition();
						// The row is found by its stored code from namesCodeD, then the list is
						// reloaded at position 0.
						dbFunc.deleteDeductRow(graph, namesCodeD[index]);
						updateDeductInfo(0);
					}
				});
				delAlert.setNegativeButton(android.R.string.cancel, null);
				delAlert.create().show();
			}
		});
		
		cbMoveHours.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				// This box is reloaded per schedule by the chooseSchedule listener, which reads
				// the same key.
				if (sp.getBoolean("pref_move_hours"+graph, false) != b){
					sp.edit().putBoolean("pref_move_hours"+graph, b).apply();
				}
			}
		});
	}
	
	/**
	 * Builds the add or edit dialog for one list entry. id_index is -1 to add, otherwise a
	 * position in the current arrays; type 0 works on extra payments and 1 on deductions. On OK, a
	 * non-empty title is written through DbFunc and the list is reloaded.
	 */
	private void showAddDialog(final int id_index, final int type){
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);
		dialog.setTitle(type == 0 ? getString(R.string.doplata) : getString(R.string.deduct));
		
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(R.layout.add_pay_dialog_layout, null);
		dialog.setView(view);
		
		final EditText titleEd = (EditText) view.findViewById(R.id.ed_title);
		final EditText priceEd = (EditText) view.findViewById(R.id.ed_price);
		final Spinner typeSp = (Spinner) view.findViewById(R.id.sp_type);
		final CheckBox check = (CheckBox) view.findViewById(R.id.check);
		final CheckBox checkAddNight = (CheckBox) view.findViewById(R.id.check_night);
		final CheckBox checkAfterPrem = (CheckBox) view.findViewById(R.id.check_after_prem);
		
		// For extra payments the after-premium box excludes the other two: checking it clears
		// both, and checking either of them clears it. The reachable states are none, check,
		// night, both, or after-premium alone.
		if (type == 0){
			check.setText(getString(R.string.calc_prem_dopl));
			checkAddNight.setVisibility(View.VISIBLE);
			checkAfterPrem.setVisibility(View.VISIBLE);
			
			check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					if (b){
						checkAfterPrem.setChecked(false);
					}
				}
			});
			
			checkAfterPrem.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					if (b){
						check.setChecked(false);
						checkAddNight.setChecked(false);
					}
				}
			});
			checkAddNight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
					if (b){
						checkAfterPrem.setChecked(false);
					}
				}
			});
		} else {
			// A deduction shows only the first box, relabelled, and stores it as 0 or 1.
			check.setText(getString(R.string.calc_tax_deduct));
			checkAddNight.setVisibility(View.GONE);
			checkAfterPrem.setVisibility(View.GONE);
		}
		
		// Position 0 is "%" and 1 is the currency, matching the stored type values.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, new String[]{"%", spCurrencyUtil.getSelectedItem().toString()});
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		typeSp.setAdapter(adapter);
		
		//заполнить поля диалоговго окна, с спр конкретного id чтобы редактировать
		
		String[] names1, values1;
		// Chooses the arrays for the list being edited; for deductions the tax flags take the
		// place of the premium flags.
		int[] types1, isPrem1;
		String[][] info;
		
		if (type == 0){
			names1 = names;
			values1 = values;
			types1 = types;
			isPrem1 = isPrem;
			info = additInfo;
		} else {
			names1 = namesD;
			values1 = valuesD;
			types1 = typesD;
			isPrem1 = isTax;
			info = deductInfo;
		}
		
		//если редактирование, а не добавление
		if (id_index != -1){
			titleEd.setText(names1[id_index]);
			priceEd.setText(values1[id_index]);
			typeSp.setSelection(types1[id_index]);
			// Flag to checkbox mapping: 1 checks the first box, 2 the night box, 4 both, and 3 the
			// after-premium box; 0 leaves all clear.
			if (type == 0){
				switch (isPrem1[id_index]){
					case 3:
						checkAfterPrem.setChecked(true);
						break;
					case 4:
						check.setChecked(true);
						checkAddNight.setChecked(true);
						break;
					case 2:
						checkAddNight.setChecked(true);
						break;
					case 1:
						check.setChecked(true);
						break;
				}
			} else {
				// A deduction flag of 1 checks the box; any other value leaves it clear.
				check.setChecked(isPrem1[id_index] == 1);
			}
		} else {
			// A new entry starts as percent.
			typeSp.setSelection(0);
		}
		
		// For an edit this is the entry's own position. For a new entry it is the current row
		// count, for example 3 when three entries exist; it both suffixes the new code and selects
		// the row after the reload.
		final int finalId_index = id_index == -1 ? info.length : id_index;
		
		dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				String name = titleEd.getText().toString();
				if (!name.isEmpty()){
					// For example, a new entry titled "Bonus" at index 3 gets the code "Bonus3";
					// an edited entry keeps its stored code.
					String nameCode = id_index != -1 ? (type == 0 ? namesCode[id_index] : namesCodeD[id_index]) : name + finalId_index;
					
					// 0 stores a percent entry and 1 a currency amount.
					int isAddPay = typeSp.getSelectedItemPosition();
					// Text that does not parse, empty text included, leaves the value at 0.
					// Otherwise it is rounded half up to two places, so "12.345" becomes 12.35.
					double value = 0;
					try {
						value = new BigDecimal(priceEd.getText().toString()).setScale(2, RoundingMode.HALF_UP).doubleValue();
					} catch (NumberFormatException e){
					}
					// Inverse of the mapping used when filling the dialog. Both boxes checked
					// gives 4 and takes precedence; the after-premium value 3 is reached only when
					// the other two are clear.
					int calcPrem = 0;
					if (type == 0){
						if (check.isChecked() && checkAddNight.isChecked()){
							calcPrem = 4;
						} else if (check.isChecked()){
							calcPrem = 1;
						} else if (checkAddNight.isChecked()){
							calcPrem = 2;
						} else if (checkAfterPrem.isChecked()){
							calcPrem = 3;
						}
					} else {
						calcPrem = check.isChecked() ? 1 : 0;
					}
					
					if (type == 0){
						dbFunc.updateOrInsertAdditPay(graph, name, nameCode, isAddPay, value, calcPrem);
					} else {
						dbFunc.updateOrInsertDeduct(graph, name, nameCode, isAddPay, value, calcPrem);
					}
					
					if (type == 0){
						updateAdditInfo(finalId_index);
					} else {
						updateDeductInfo(finalId_index);
					}
				}
				
				// Runs the Done action on both fields, which by default closes the soft keyboard;
				// it runs even when an empty title means nothing was saved.
				titleEd.onEditorAction(EditorInfo.IME_ACTION_DONE);
				priceEd.onEditorAction(EditorInfo.IME_ACTION_DONE);
			}
		});
		
		dialog.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialogInterface, int i) {
				titleEd.onEditorAction(EditorInfo.IME_ACTION_DONE);
				priceEd.onEditorAction(EditorInfo.IME_ACTION_DONE);
			}
		});
		
		AlertDialog dialog2 = dialog.create();
		// Touching outside does not dismiss, so the typed entry is closed only by OK or Cancel.
		dialog2.setCanceledOnTouchOutside(false);
		dialog2.show();
	}
	
	/**
	 * Reloads the current graph's extra payments from DbFunc, hides the card and returns when
	 * there are none, and otherwise splits the rows into the parallel arrays. Columns 2 and 4 go
	 * through parseInt and throw on text that is not a whole number. position is the row selected
	 * in the rebuilt spinner.
	 */
	private void updateAdditInfo(int position){
		//Colur card if notes arr != 0
		additInfo = dbFunc.getAdditPayInfo(graph);
		if (additInfo != null && additInfo.length != 0){
			additCard.setVisibility(View.VISIBLE);
		} else {
			additCard.setVisibility(View.GONE);
			return;
		}
		names = new String[additInfo.length];
		namesCode = new String[additInfo.length];
		types = new int[additInfo.length];
		values = new String[additInfo.length];
		isPrem = new int[additInfo.length];
		
		for (int i = 0; i < names.length; i++){
			names[i] = additInfo[i][0];
			namesCode[i] = additInfo[i][1];
			types[i] = Integer.parseInt(additInfo[i][2]);
			values[i] = additInfo[i][3];
			isPrem[i] = Integer.parseInt(additInfo[i][4]);
		}
		
		// A new adapter replaces the old one, so the selection below fires the listener that fills
		// the value and unit labels.
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, names);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		
		spAdditPay.setAdapter(adapter);
		spAdditPay.setSelection(position);
	}
	
	/**
	 * Deduction twin of updateAdditInfo, filling the arrays ending in D and isTax and driving
	 * spDeduct.
	 */
	private void updateDeductInfo(int position){
		//Colur card if notes arr != 0
		deductInfo = dbFunc.getDeductInfo(graph);
		if (deductInfo != null && deductInfo.length != 0){
			deductCard.setVisibility(View.VISIBLE);
		} else {
			deductCard.setVisibility(View.GONE);
			return;
		}
		namesD = new String[deductInfo.length];
		namesCodeD = new String[deductInfo.length];
		typesD = new int[deductInfo.length];
		valuesD = new String[deductInfo.length];
		isTax = new int[deductInfo.length];
		
		for (int i = 0; i < namesD.length; i++){
			namesD[i] = deductInfo[i][0];
			namesCodeD[i] = deductInfo[i][1];
			typesD[i] = Integer.parseInt(deductInfo[i][2]);
			valuesD[i] = deductInfo[i][3];
			isTax[i] = Integer.parseInt(deductInfo[i][4]);
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, namesD);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		
		spDeduct.setAdapter(adapter);
		spDeduct.setSelection(position);
	}
	
	/**
	 * Pushes the newly selected graph's stored settings into every widget, in the same order
	 * onCreate uses. chooseRate sets the rate spinner's selection at once, so the position read
	 * below already belongs to the new schedule.
	 */
	private void updatePaySettings(){
		cbPremPrev.setChecked(sp.getBoolean("pref_prem_is_prev"+graph, false));
		setCurrencyUtil();
		chooseRate();
		
		int rateIndex = spRate.getSelectedItemPosition();
		// Rate index 2 has no case here, so the salary section is laid out only by the spRate
		// listener.
		switch (rateIndex){
			case 0:
				perHourCont.setVisibility(View.VISIBLE);
				perShiftCont.setVisibility(View.GONE);
				cbNightHour.setVisibility(View.VISIBLE);
				if (sp.getBoolean("pref_cons_night_hour"+graph, false)){
					nightHourCont.setVisibility(View.VISIBLE);
				}
				break;
			case 1:
				perShiftCont.setVisibility(View.VISIBLE);
				perHourCont.setVisibility(View.GONE);
				fillShifts();
				
				cbNightHour.setVisibility(View.GONE);
				nightHourCont.setVisibility(View.GONE);
				
				break;
		}
		chooseNightTime();
		chooseEveningTime();
		setNightHourPercent();
		setPremiumUnit();
		setPremium();
		setPrepay();
		setTax();
		setTimeNorm();
		setRecycling();
		// Writes the graph's stored values into the text fields and attaches the watchers that
		// save edits.
		editTextChangeListening();
	}
	
	/**
	 * Each block shows the stored value, or empty text when it is zero so the hint shows, then
	 * attaches a watcher that saves every edit under the current graph. Decimal fields are rounded
	 * half up to two places, and text that does not parse, empty text included, stores 0.
	 */
	private void editTextChangeListening(){
		//премия постоянная, если есть сделать отображение, иначе удалить
		if (sp.getFloat("pref_premium"+graph, 0f) != 0){
			edPremCons.setText(String.valueOf(sp.getFloat("pref_premium"+graph, 0f)));
		} else {
			edPremCons.setText("");
		}
		// Saves the constant bonus. For example "1500.555" is stored as the float 1500.56, and
		// clearing the field stores 0.
		edPremCons.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					BigDecimal bd = new BigDecimal(editable.toString());
					bd = bd.setScale(2, RoundingMode.HALF_UP);
					float val = bd.floatValue();
					sp.edit().putFloat("pref_premium"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putFloat("pref_premium"+ind, 0).apply();
				}
			}
		});
		
		//смена сумма за час, если есть сделать отображение, иначе удалить
		if (sp.getFloat("pref_sum_per_hour"+graph, 0) != 0){
			edOneHour.setText(String.valueOf(sp.getFloat("pref_sum_per_hour"+graph, 0f)));
		} else {
			edOneHour.setText("");
		}
		// Saves the hourly rate with the same rounding and fallback to 0 as the bonus.
		edOneHour.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					BigDecimal bd = new BigDecimal(editable.toString());
					bd = bd.setScale(2, RoundingMode.HALF_UP);
					float val = bd.floatValue();
					sp.edit().putFloat("pref_sum_per_hour"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putFloat("pref_sum_per_hour"+ind, 0f).apply();
				}
			}
		});
		
		//оклад
		if (sp.getInt("pref_oklad"+graph, 0) != 0){
			// The salary is kept as a whole number of hundredths; a stored 150050 is shown as
			// "1500.5".
			edOklad.setText(String.valueOf((double) sp.getInt("pref_oklad"+graph, 0) / 100));
		} else {
			edOklad.setText("");
		}
		edOklad.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					// Parses as a double, scales by 100 and casts, which truncates toward zero, so
					// "12.345" stores 1234. Text that does not parse stores 0.
					double val1 = Double.parseDouble(editable.toString()) * 100;
					int val = (int) val1;
					sp.edit().putInt("pref_oklad"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putInt("pref_oklad"+ind, 0).apply();
				}
			}
		});
		
		//комиссионный сбор, если не ноль, то ставим
		if (sp.getFloat("pref_taxx"+graph, 0) != 0){
			edTax.setText(String.valueOf(sp.getFloat("pref_taxx"+graph, 0f)));
		} else {
			edTax.setText("");
		}
		// Saves the pref_taxx amount with two-place rounding; its unit comes from spTax.
		edTax.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					BigDecimal bd = new BigDecimal(editable.toString());
					bd = bd.setScale(2, RoundingMode.HALF_UP);
					float val = bd.floatValue();
					sp.edit().putFloat("pref_taxx"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putFloat("pref_taxx"+ind, 0).apply();
				}
			}
		});
		
		//Процент за час работы ночью
		if (sp.getFloat("pref_night_hour_prec"+graph, 0f) != 0f){
			edNightProc.setText(String.valueOf(sp.getFloat("pref_night_hour_prec"+graph, 0f)));
		}else {
			edNightProc.setText("");
		}
		// Night percent; the same rounding and fallback to 0 apply.
		edNightProc.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					BigDecimal bd = new BigDecimal(editable.toString());
					bd = bd.setScale(2, RoundingMode.HALF_UP);
					float val = bd.floatValue();
					sp.edit().putFloat("pref_night_hour_prec"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putFloat("pref_night_hour_prec"+ind, 0f).apply();
				}
			}
		});
		
		//Процент за час работы вечером
		if (sp.getFloat("pref_evening_hour_prec"+graph, 0f) != 0f){
			edEveningProc.setText(String.valueOf(sp.getFloat("pref_evening_hour_prec"+graph, 0f)));
		}else {
			edEveningProc.setText("");
		}
		// Evening percent, saved the same way as the night percent.
		edEveningProc.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					BigDecimal bd = new BigDecimal(editable.toString());
					bd = bd.setScale(2, RoundingMode.HALF_UP);
					float val = bd.floatValue();
					sp.edit().putFloat("pref_evening_hour_prec"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putFloat("pref_evening_hour_prec"+ind, 0f).apply();
				}
			}
		});
		
		//Ставка за час работы ночью
		if (sp.getFloat("pref_night_per_hour"+graph, 0f) != 0f){
			edNightPerHour.setText(String.valueOf(sp.getFloat("pref_night_per_hour"+graph, 0f)));
		}else {
			edNightPerHour.setText("");
		}
		// Night per-hour amount, used when the per-hour radio is chosen.
		edNightPerHour.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					BigDecimal bd = new BigDecimal(editable.toString());
					bd = bd.setScale(2, RoundingMode.HALF_UP);
					float val = bd.floatValue();
					sp.edit().putFloat("pref_night_per_hour"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putFloat("pref_night_per_hour"+ind, 0f).apply();
				}
			}
		});
		
		//Ставка за час работы вечером
		if (sp.getFloat("pref_evening_per_hour"+graph, 0f) != 0f){
			edEveningPerHour.setText(String.valueOf(sp.getFloat("pref_evening_per_hour"+graph, 0f)));
		}else {
			edEveningPerHour.setText("");
		}
		// Evening per-hour amount, saved like the night one.
		edEveningPerHour.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				try {
					BigDecimal bd = new BigDecimal(editable.toString());
					bd = bd.setScale(2, RoundingMode.HALF_UP);
					float val = bd.floatValue();
					sp.edit().putFloat("pref_evening_per_hour"+ind, val).apply();
				} catch (NumberFormatException e){
					sp.edit().putFloat("pref_evening_per_hour"+ind, 0f).apply();
				}
			}
		});
		
		//Часы норма в сутки
		if (sp.getInt("pref_hour_norm"+graph, 0) != 0){
			edHourNorm.setText(String.valueOf(sp.getInt("pref_hour_norm"+graph, 0)));
		} else {
			edHourNorm.setText("");
		}
		// Saves the hour part of the norm. Only for unit 1 (per day) is the value capped at 24;
		// anything above shows a toast, resets the field to "0" and stores 0.
		edHourNorm.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				if (!editable.toString().equals("")){
					if (spTimeNorm.getSelectedItemPosition() == 1){
						// The inner empty check can never be false here, because the outer if
						// already excludes empty text.
						int hour = !editable.toString().equals("") ? Integer.parseInt(editable.toString()) : 0;
						if (hour > 24){
							Toast.makeText(PaySettings.this, R.string.data_not, Toast.LENGTH_SHORT).show();
							edHourNorm.setText("0");
							sp.edit().putInt("pref_hour_norm"+ind, 0).apply();
						} else {
							sp.edit().putInt("pref_hour_norm"+ind, Integer.parseInt(editable.toString())).apply();
						}
					} else {
						sp.edit().putInt("pref_hour_norm"+ind, Integer.parseInt(editable.toString())).apply();
					}
				} else {
					sp.edit().putInt("pref_hour_norm"+ind, 0).apply();
				}
			}
		});
		
		//час мин норма в сутки
		if (sp.getInt("pref_min_norm"+graph, 0) != 0){
			edMinNorm.setText(String.valueOf(sp.getInt("pref_min_norm"+graph, 0)));
		} else {
			edMinNorm.setText("");
		}
		// Saves the minute part of the norm. For unit 1 the combined length may not pass a day: 23
		// h 61 min is 1441 minutes and is rejected, while 24 h 0 min is exactly 1440 and is kept.
		edMinNorm.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			
			}
			
			@Override
			public void afterTextChanged(Editable editable) {
				int ind = graph;
				if (!editable.toString().equals("")){
					if (spTimeNorm.getSelectedItemPosition() == 1){
						int hour = !edHourNorm.getText().toString().equals("") ? Integer.parseInt(edHourNorm.getText().toString()) : 0;
						int min = !editable.toString().equals("") ? Integer.parseInt(editable.toString()) : 0;
						if (hour * 60 + min > 1440){
							Toast.makeText(PaySettings.this, R.string.data_not, Toast.LENGTH_SHORT).show();
							// A rejected entry is reset to "00" and stores 0 minutes; the hour
							// field is left as it is.
							edMinNorm.setText("00");
							sp.edit().putInt("pref_min_norm"+ind, 0).apply();
						} else {
							sp.edit().putInt("pref_min_norm"+ind, Integer.parseInt(editable.toString())).apply();
						}
					} else {
						sp.edit().putInt("pref_min_norm"+ind, Integer.parseInt(editable.toString())).apply();
					}
				} else {
					sp.edit().putInt("pref_min_norm"+ind, 0).apply();
				}
			}
		});
	}
	
	/**
	 * Shows the stored monthly norm for the month and year in monthPic and yearPic. DbFunc returns
	 * hours in element 0 and minutes in element 1, and a total of zero is shown as empty fields.
	 */
	private void getNormTimeInTheMonth(){
		Calendar calendarHourMin = Calendar.getInstance();
		// The day is set to 1 before the month, so a current day of 31 cannot roll a shorter
		// month, such as February, into the next month.
		calendarHourMin.set(Calendar.DATE, 1);
		calendarHourMin.set(Calendar.MONTH, monthPic.getValue());
		calendarHourMin.set(Calendar.YEAR, yearPic.getValue());
		int[] aa = dbFunc.getTimeNorm(graph, calendarHourMin.getTime());
		if (aa[0]+aa[1] != 0){
			hourNorm0.setText(String.valueOf(aa[0]));
			minNorm0.setText(String.valueOf(aa[1]));
		} else {
			hourNorm0.setText("");
			minNorm0.setText("");
		}
	}
	
	/**
	 * Loads the bonus or prepayment stored for the month in m and y into v, or clears v when m is
	 * null. A non-zero double is shown with String.valueOf, so 1500 appears as "1500.0".
	 */
	private void getDataInTheMonth(NumberPicker m, NumberPicker y, EditText v, boolean isPrem){
		double a;
		if (m != null){
			Calendar c = Calendar.getInstance();
			c.set(Calendar.DATE, 1);
			c.set(Calendar.MONTH, m.getValue());
			c.set(Calendar.YEAR, y.getValue());
			if (isPrem){
				a = dbFunc.getPremium(graph, c.getTime());
			} else {
				a = dbFunc.getPrepay(graph, c.getTime());
			}
			if (a != 0){
				v.setText(String.valueOf(a));
			} else {
				v.setText("");
			}
		} else {
			v.setText("");
		}
	}
	
	/**
	 * Saves the bonus or prepayment text for the given month. It always reads edPrem or edPrepay,
	 * chosen by isPrem, and empty text saves 0. The write is skipped only when a non-zero stored
	 * value already equals the rounded text. A BigDecimal parse failure writes nothing.
	 */
	private void setDataInTheMonth(int mon, int year, boolean isPrem){
		Calendar c = Calendar.getInstance();
		c.set(Calendar.DATE, 1);
		c.set(Calendar.MONTH, mon);
		c.set(Calendar.YEAR, year);
		
		try {
			String temp = isPrem ? edPrem.getText().toString() : edPrepay.getText().toString();
			
			double val = 0;
			
			if (!temp.isEmpty()){
				val = new BigDecimal(temp).setScale(2, RoundingMode.HALF_UP).doubleValue();
			}
			
			double a;
			if (isPrem){
				a = dbFunc.getPremium(graph, c.getTime());
			} else {
				a = dbFunc.getPrepay(graph, c.getTime());
			}
			
			if (!(a != 0 && a == val)) {
				if (isPrem){
					dbFunc.updateOrInsertPremium(graph, c.getTime(), val);
				} else {
					dbFunc.updateOrInsertPrepay(graph, c.getTime(), val);
				}
			}
		} catch (NumberFormatException e){
		
		}
	}
	
	/**
	 * Binds the shared month pickers and norm fields to the salary section's copies, sets them to
	 * the current month, and loads that month's norm. The listeners use the same
	 * save-then-wrap-then-load steps as the per-month time norm.
	 */
	private void setTimeNormOklad(){
		monthPic = (NumberPicker) findViewById(R.id.picker_month_oklad);
		yearPic = (NumberPicker) findViewById(R.id.picker_year_oklad);
		
		hourNorm0 = (EditText) findViewById(R.id.ed_hour_norm0_oklad);
		minNorm0 = (EditText) findViewById(R.id.ed_min_norm0_oklad);
		
		setMonthAndYearPicker(monthPic, yearPic);
		monthPic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				// Saves the norm of the old month i under the current year before the year wraps;
				// see the bonus pickers for the -11 and +11 cases.
				setNormTimeInTheMonth(i, yearPic.getValue());
				if (i1 - i == -11){
					yearPic.setValue(yearPic.getValue()+1);
				} else if (i1 - i == 11){
					yearPic.setValue(yearPic.getValue()-1);
				}
				getNormTimeInTheMonth();
			}
		});
		yearPic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker numberPicker, int i, int i1) {
				setNormTimeInTheMonth(monthPic.getValue(), i);
				getNormTimeInTheMonth();
			}
		});
		getNormTimeInTheMonth();
	}
	
	/**
	 * Shows the time norm section for the stored unit: 1 means per day, anything else per month.
	 * The per-day path only re-checks the existing text against 1440 minutes; the per-month path
	 * rebinds the shared pickers and loads the current month.
	 */
	private void selectTimeNormUnit(){
		int unitTime = sp.getInt("pref_time_norm_unit"+graph, 0);
		if (unitTime == 1){ //day
			perShiftTimeNorm.setVisibility(View.VISIBLE);
			perMonthTimeNorm.setVisibility(View.GONE);
			// These are the same views as edHourNorm and edMinNorm, looked up again by id.
			EditText hourNorm = (EditText) findViewById(R.id.ed_hour_norm);
			EditText minNorm = (EditText) findViewById(R.id.ed_min_norm);
			int hour = !hourNorm.getText().toString().equals("") ? Integer.parseInt(hourNorm.getText().toString()) : 0;
			int min = !minNorm.getText().toString().equals("") ? Integer.parseInt(minNorm.getText().toString()) : 0;
			if (hour * 60 + min > 1440){
				Toast.makeText(PaySettings.this, R.string.data_not, Toast.LENGTH_SHORT).show();
				// Resetting the text runs the norm watchers, which then store the reset values.
				hourNorm.setText("0");
				minNorm.setText("00");
			}
		} else { //month
			perMonthTimeNorm.setVisibility(View.VISIBLE);
			perShiftTimeNorm.setVisibility(View.GONE);
			monthPic = (NumberPicker) findViewById(R.id.picker_month);
			yearPic = (NumberPicker) findViewById(R.id.picker_year);
			
			hourNorm0 = (EditText) findViewById(R.id.ed_hour_norm0);
			minNorm0 = (EditText) findViewById(R.id.ed_min_norm0);
			
			
			setMonthAndYearPicker(monthPic, yearPic);
			monthPic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker numberPicker, int i, int i1) {
					setNormTimeInTheMonth(i, yearPic.getValue());
					if (i1 - i == -11){
						yearPic.setValue(yearPic.getValue()+1);
					} else if (i1 - i == 11){
						yearPic.setValue(yearPic.getValue()-1);
					}
					getNormTimeInTheMonth();
				}
			});
			yearPic.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
				@Override
				public void onValueChange(NumberPicker numberPicker, int i, int i1) {
					setNormTimeInTheMonth(monthPic.getValue(), i);
					getNormTimeInTheMonth();
				}
			});
			getNormTimeInTheMonth();
		}
	}
	
	/**
	 * Saves the hours and minutes in hourNorm0 and minNorm0 as the norm of the given month.
	 * Nothing is written when both fields are empty, so a stored norm is not erased by empty
	 * fields. A write is also skipped when a non-zero stored norm already matches exactly.
	 */
	private void setNormTimeInTheMonth(int mon, int year){
		Calendar calendar = Calendar.getInstance();
		calendar.set(Calendar.DATE, 1);
		calendar.set(Calendar.MONTH, mon);
		calendar.set(Calendar.YEAR, year);
		
		if (!hourNorm0.getText().toString().isEmpty() || !minNorm0.getText().toString().isEmpty()){
			
			String temp0 = hourNorm0.getText().toString();
			int hour = temp0.isEmpty() ? 0 : Integer.parseInt(temp0);
			
			String temp1 = minNorm0.getText().toString();
			int min = temp1.isEmpty() ? 0 : Integer.parseInt(temp1);
			
			int[] aa = dbFunc.getTimeNorm(graph, calendar.getTime());
			
			if (!(aa[0]+aa[1] != 0 && aa[0] == hour && aa[1] == min)){
				dbFunc.updateOrInsertTimeNorm(graph, calendar.getTime(), hour, min);
			}
		}
	}
	
	/**
	 * Months run 0 to 11, matching Calendar.MONTH, and start on the current month. Years run from
	 * one below to one above the current year and start on the current one. setDisplayedValues
	 * needs at least 12 names in months_name, or it throws.
	 */
	private void setMonthAndYearPicker(NumberPicker monthPic1, NumberPicker yearPic1){
		int minYear, maxYear, currYear, currMonth;
		
		monthPic1.setMinValue(0);
		monthPic1.setMaxValue(11);
		Calendar c1 = Calendar.getInstance();
		maxYear = c1.get(Calendar.YEAR) + 1;
		minYear = c1.get(Calendar.YEAR) - 1;
		
		currMonth = c1.get(Calendar.MONTH);
		monthPic1.setValue(currMonth);
		monthPic1.setDisplayedValues(getResources().getStringArray(R.array.months_name));
		monthPic1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
		
		currYear = c1.get(Calendar.YEAR);
		yearPic1.setMinValue(minYear);
		yearPic1.setMaxValue(maxYear);
		yearPic1.setValue(currYear);
		yearPic1.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
	}
	
	/**
	 * Shows the evening range from the shared keys, defaulting to "20:00 - 22:00".
	 */
	private void chooseEveningTime(){
		int eveningTimeStart = sp.getInt("pref_evening_time_start", 20);
		int eveningTimeFinish = sp.getInt("pref_evening_time_end", 22);
		eveningTimeTv.setText(eveningTimeStart+":00 - "+eveningTimeFinish+":00");
	}
	
	/**
	 * Shows the night range from the shared keys, defaulting to "22:00 - 6:00".
	 */
	private void chooseNightTime(){
		int nightTimeStart = sp.getInt("pref_night_time_start", 22);
		int nightTimeFinish = sp.getInt("pref_night_time_end", 6);
		nightTimeTv.setText(nightTimeStart+":00 - "+nightTimeFinish+":00");
	}
	
	/**
	 * Sets a fresh adapter from rate_util and selects the graph's stored rate index, which can
	 * fire the spRate listener.
	 */
	private void chooseRate(){
		String[] s1 = getResources().getStringArray(R.array.rate_util);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, s1);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spRate.setAdapter(adapter);
		spRate.setSelection(sp.getInt("pref_rate"+graph, 0));
	}
	
	/**
	 * Checking the box runs its listener, which reveals the night section and restores the percent
	 * or per-hour choice.
	 */
	private void setNightHourPercent(){
		cbNightHour.setChecked(sp.getBoolean("pref_cons_night_hour"+graph, false));
	}
	
	/**
	 * Both spinners share the two-item adapter built in setSpPremiumTaxAdapter, so an index of 0
	 * or 1 is expected here.
	 */
	private void setPremiumUnit(){
		spPremium.setSelection(sp.getInt("pref_premium_unit"+graph, 0));
		spTax.setSelection(sp.getInt("pref_tax_unit"+graph, 0));
	}
	
	/**
	 * Turning the box on runs the cbPrem listener, which reveals the section and sets up the bonus
	 * inputs.
	 */
	private void setPremium(){
		cbPrem.setChecked(sp.getBoolean("pref_cons_premium"+graph, false));
	}
	
	/**
	 * Turning the box on binds the prepay pickers and loads the current month's prepayment.
	 */
	private void setPrepay(){
		cbPrepay.setChecked(sp.getBoolean("pref_cons_prepay"+graph, false));
	}
	
	/**
	 * Along with the tax box, also loads the two boxes for evening and night premium calculation.
	 */
	private void setTax(){
		cbTax.setChecked(sp.getBoolean("pref_cons_tax"+graph, false));
		
		cbEveningPrem.setChecked(sp.getBoolean("pref_evening_prem"+graph, false));
		cbNightPrem.setChecked(sp.getBoolean("pref_night_prem"+graph, false));
	}
	
	/**
	 * Sets the norm box, then rebuilds the unit spinner and selects the stored unit, which runs
	 * selectTimeNormUnit through the spinner's listener.
	 */
	private void setTimeNorm(){
		cbTimeNorm.setChecked(sp.getBoolean("pref_set_time_norm"+graph, false));
		
		String[] s1 = getResources().getStringArray(R.array.time_norm_unit);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, s1);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spTimeNorm.setAdapter(adapter);
		spTimeNorm.setSelection(sp.getInt("pref_time_norm_unit"+graph, 0));
	}
	
	/**
	 * Loads the recycling box, which is shown only while the time norm box is on.
	 */
	private void setRecycling(){
		cbRecycling.setChecked(sp.getBoolean("pref_set_recycling"+graph, false));
	}
	
	/**
	 * Sets the currency list from currency_util and selects the graph's stored currency.
	 */
	private void setCurrencyUtil(){
		String[] s1 = getResources().getStringArray(R.array.currency_util);
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, s1);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spCurrencyUtil.setAdapter(adapter);
		spCurrencyUtil.setSelection(sp.getInt("pref_currency"+graph, 0));
	}
	
	/**
	 * Builds one adapter that holds "%" and the current currency and gives it to both spinners.
	 * Position 0 therefore always means percent and position 1 the currency.
	 */
	private void setSpPremiumTaxAdapter(){
		String[] s1 = new String[]{"%", spCurrencyUtil.getSelectedItem().toString()};
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, s1);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spPremium.setAdapter(adapter);
		spTax.setAdapter(adapter);
	}
	
	/**
	 * Fills the schedule spinner from pref_graph_id_list, which defaults to "1,2,3,4,5", and
	 * selects the entry matching graph, or position 0 if it is not listed. Each label key uses the
	 * id minus one, so id 3 reads pref_graph2 and otherwise falls back to the choose_graph text
	 * followed by " 3".
	 */
	private void setGraph(){
		graphIdList = sp.getString("pref_graph_id_list", "1,2,3,4,5").split(",");
		
		String[] s1 = new String[graphIdList.length];
		int choose = 0;
		for (int i = 0; i < graphIdList.length; i++){
			int ch = Integer.parseInt(graphIdList[i]);
			
			s1[i] = sp.getString("pref_graph"+(ch-1), getString(R.string.choose_graph)+ " "+ch);
			if (ch == graph){
				choose = i;
			}
		}
		
		ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, s1);
		adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		chooseSchedule.setAdapter(adapter);
		chooseSchedule.setSelection(choose);
		
		// The currency labels are set here too, because they depend on the currency selected just
		// before by setCurrencyUtil.
		setSpPremiumTaxAdapter();
		nightCurrency.setText(spCurrencyUtil.getSelectedItem().toString());
		tvPrepayUtil.setText(spCurrencyUtil.getSelectedItem().toString());
		eveningCurrency.setText(spCurrencyUtil.getSelectedItem().toString());
		cbPremPrev.setChecked(sp.getBoolean("pref_prem_is_prev"+graph, false));
	}
	
	/**
	 * Rebuilds the per-shift rate table. Rows from an earlier call are removed first, then one row
	 * is added for each shift from index 1 to count minus one. Each row's field saves its rate
	 * under "pref_shift_rate", then the graph, then the shift index; for graph 2 and shift 1 that
	 * is "pref_shift_rate21".
	 */
	private void fillShifts(){
		for (int i = 0; i < tableRows.size(); i++){
			tablePerShift.removeView(tableRows.get(i));
		}
		int countShift = sp.getInt("pref_shift_count", 1);
		
		for (int i = 1; i < countShift; i++){
			TableRow tableRow = new TableRow(this);
			tableRow.setPadding(0, Values.dpToPix(this, 5), 0, Values.dpToPix(this, 5));
			TextView textView = new TextView(this);
			textView.setGravity(Gravity.CENTER_HORIZONTAL);
			textView.setText(shiftNames.get(i));
			textView.setTextAppearance(this, R.style.Text14Primary);
			
			EditText editText;
			// Below API 21 the field is inflated from the edit_text layout; newer versions build
			// it in code.
			if (Build.VERSION.SDK_INT < 21){
				editText = (EditText) getLayoutInflater().inflate(R.layout.edit_text, null);
			} else {
				editText = new EditText(this);
			}
			
			// setTextAppearance that takes only a style exists from API 23; older versions need
			// the one that also takes a Context.
			if (Build.VERSION.SDK_INT < 23){
				editText.setTextAppearance(this, R.style.Text14Primary);
			} else {
				editText.setTextAppearance(R.style.Text14Primary);
			}
			
			editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
			editText.setLines(1);
			editText.setGravity(Gravity.CENTER_HORIZONTAL);
			// Accepts digits and a decimal separator; the watcher parses the text with BigDecimal.
			editText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
			if (sp.getFloat("pref_shift_rate"+graph+i, 0f) != 0){
				editText.setText(String.valueOf(sp.getFloat("pref_shift_rate"+graph+i, 0f)));
			}
			// The hint shows only when there is no stored rate, since zero rates are left as empty
			// text.
			editText.setHint("0,00");
			
			// The loop index is copied into a final so the watcher can build its key from it.
			final int finalI = i;
			editText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				
				}
				
				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				
				}
				
				@Override
				public void afterTextChanged(Editable editable) {
					// The graph is read when the watcher fires, so the key uses the schedule
					// current at that moment.
					int ind = graph;
					try {
						BigDecimal bd = new BigDecimal(editable.toString());
						bd = bd.setScale(2, RoundingMode.HALF_UP);
						float val = bd.floatValue();
						sp.edit().putFloat("pref_shift_rate"+ind+finalI, val).apply();
					} catch (NumberFormatException e){
						sp.edit().putFloat("pref_shift_rate"+ind+finalI, 0f).apply();
					}
				}
			});
			
			tableRow.addView(textView);
			tableRow.addView(editText);
			tableRows.add(tableRow);
			tablePerShift.addView(tableRow);
		}
	}
	
	/**
	 * Every menu item, including the toolbar's up arrow, closes the screen.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		finish();
		return true;
	}
	
	/**
	 * Saves the month-bound values still showing, so text typed without moving a picker or
	 * switching schedule is not lost when the screen leaves the foreground. Each picker pair is
	 * saved only if it has been bound.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		
		if (monthPic != null){
			setNormTimeInTheMonth(monthPic.getValue(), yearPic.getValue());
		}
		if (monthPicPrem != null){
			setDataInTheMonth(monthPicPrem.getValue(), yearPicPrem.getValue(), true);
		}
		if (monthPicPrepay != null){
			setDataInTheMonth(monthPicPrepay.getValue(), yearPicPrepay.getValue(), false);
		}
	}
}
