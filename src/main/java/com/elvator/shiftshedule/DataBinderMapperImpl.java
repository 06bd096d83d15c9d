/*
 * Builds the binding object for an inflated root view from its layout resource id. It also answers
 * two reverse lookups: a tag string back to its layout id, and a numeric binding-variable id back
 * to its name. Dispatch runs in two steps: INTERNAL_LAYOUT_ID_LOOKUP turns the R.layout id into a
 * small local constant, then a switch on that constant checks the view's tag and constructs one
 * binding class. Three tables must stay in step: the local constants with their lookup, the tag
 * strings tested in the switch, and the tag-to-layout map in InnerLayoutIdLookup. All tables are
 * static and filled once by static initializers, so every instance of the mapper shares them.
 */
package com.elvator.shiftshedule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.elvator.shiftshedule.databinding.ActivityScheduleBindingImpl;
import com.elvator.shiftshedule.databinding.AlarmLineBindingImpl;
import com.elvator.shiftshedule.databinding.AlarmSettingsBindingImpl;
import com.elvator.shiftshedule.databinding.BackupItemViewBindingImpl;
import com.elvator.shiftshedule.databinding.BreakLineBindingImpl;
import com.elvator.shiftshedule.databinding.CheckBoxBindingImpl;
import com.elvator.shiftshedule.databinding.CompareDayLayoutBindingImpl;
import com.elvator.shiftshedule.databinding.CompareTempBindingImpl;
import com.elvator.shiftshedule.databinding.DayLayoutBindingImpl;
import com.elvator.shiftshedule.databinding.DayTwoGraphLayoutBindingImpl;
import com.elvator.shiftshedule.databinding.DialogCompareBindingImpl;
import com.elvator.shiftshedule.databinding.DialogDayBindingImpl;
import com.elvator.shiftshedule.databinding.DialogDaysBindingImpl;
import com.elvator.shiftshedule.databinding.DialogHoursBindingImpl;
import com.elvator.shiftshedule.databinding.DialogPaymentBindingImpl;
import com.elvator.shiftshedule.databinding.DialogRestBindingImpl;
import com.elvator.shiftshedule.databinding.DialogRestSalaryBindingImpl;
import com.elvator.shiftshedule.databinding.DialogShiftBindingImpl;
import com.elvator.shiftshedule.databinding.FolderItemViewBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentBackupSettingsBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentCompareManyBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentDefineAlarmBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentExportMainBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentExportOverviewBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentGraphBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentMediaAlarmBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentStatisticsMainBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentStatisticsSalaryBindingImpl;
import com.elvator.shiftshedule.databinding.FragmentTwoGraphBindingImpl;
import com.elvator.shiftshedule.databinding.MediaListItemLayoutBindingImpl;
import com.elvator.shiftshedule.databinding.PaymentLineBindingImpl;
import com.elvator.shiftshedule.databinding.PerShiftLineBindingImpl;
import com.elvator.shiftshedule.databinding.RadioBtnBindingImpl;
import com.elvator.shiftshedule.databinding.SalarySettingsAddPaymentBindingImpl;
import com.elvator.shiftshedule.databinding.SalarySettingsCheckInfoBindingImpl;
import com.elvator.shiftshedule.databinding.SalarySettingsNightEveningBonusBindingImpl;
import com.elvator.shiftshedule.databinding.SalarySettingsNormOfTimeBindingImpl;
import com.elvator.shiftshedule.databinding.SalarySettingsOverworkBindingImpl;
import com.elvator.shiftshedule.databinding.SalarySettingsPaymentConstBindingImpl;
import com.elvator.shiftshedule.databinding.SalarySettingsPaymentWithDateBindingImpl;
import com.elvator.shiftshedule.databinding.ShiftLineBindingImpl;
import com.elvator.shiftshedule.databinding.StatisticLayoutBindingImpl;
import com.elvator.shiftshedule.databinding.StatisticLineBindingImpl;
import com.elvator.shiftshedule.databinding.TwoShiftLayoutBindingImpl;
import com.elvator.shiftshedule.databinding.WeekdayLayoutBindingImpl;

/**
 * Maps this module's layout resource ids to the binding classes for those layouts. Adding a layout
 * takes three edits that must agree: a new LAYOUT_ constant, a put in the static block, and a case
 * in getDataBinder. A layout missing from the lookup is silently treated as foreign, so
 * getDataBinder returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids used only as switch labels in getDataBinder and as values in
   * INTERNAL_LAYOUT_ID_LOOKUP. Nothing in this class needs them to be contiguous or ordered, so a
   * new layout may take any unused positive value. Reusing a value already taken would make two
   * layouts land in the same switch case and fail that case's tag check.
   */
  private static final int LAYOUT_ACTIVITYSCHEDULE = 3;

  private static final int LAYOUT_ALARMLINE = 4;

  private static final int LAYOUT_ALARMSETTINGS = 5;

  private static final int LAYOUT_BACKUPITEMVIEW = 6;

  private static final int LAYOUT_BREAKLINE = 7;

  private static final int LAYOUT_CHECKBOX = 8;

  private static final int LAYOUT_COMPAREDAYLAYOUT = 10;

  private static final int LAYOUT_COMPARETEMP = 11;

  private static final int LAYOUT_DAYLAYOUT = 12;

  private static final int LAYOUT_DAYTWOGRAPHLAYOUT = 13;

  private static final int LAYOUT_DIALOGCOMPARE = 15;

  private static final int LAYOUT_DIALOGDAY = 16;

  private static final int LAYOUT_DIALOGDAYS = 17;

  private static final int LAYOUT_DIALOGHOURS = 19;

  private static final int LAYOUT_DIALOGPAYMENT = 21;

  private static final int LAYOUT_DIALOGREST = 23;

  private static final int LAYOUT_DIALOGRESTSALARY = 24;

  private static final int LAYOUT_DIALOGSHIFT = 25;

  private static final int LAYOUT_FOLDERITEMVIEW = 26;

  private static final int LAYOUT_FRAGMENTBACKUPSETTINGS = 27;

  private static final int LAYOUT_FRAGMENTCOMPAREMANY = 28;

  private static final int LAYOUT_FRAGMENTDEFINEALARM = 29;

  private static final int LAYOUT_FRAGMENTEXPORTMAIN = 30;

  private static final int LAYOUT_FRAGMENTEXPORTOVERVIEW = 31;

  private static final int LAYOUT_FRAGMENTGRAPH = 32;

  private static final int LAYOUT_FRAGMENTMEDIAALARM = 33;

  private static final int LAYOUT_FRAGMENTSTATISTICSMAIN = 34;

  private static final int LAYOUT_FRAGMENTSTATISTICSSALARY = 35;

  private static final int LAYOUT_FRAGMENTTWOGRAPH = 36;

  private static final int LAYOUT_MEDIALISTITEMLAYOUT = 37;

  private static final int LAYOUT_PAYMENTLINE = 38;

  private static final int LAYOUT_PERSHIFTLINE = 39;

  private static final int LAYOUT_RADIOBTN = 42;

  private static final int LAYOUT_SALARYSETTINGSADDPAYMENT = 43;

  private static final int LAYOUT_SALARYSETTINGSCHECKINFO = 44;

  private static final int LAYOUT_SALARYSETTINGSNIGHTEVENINGBONUS = 45;

  private static final int LAYOUT_SALARYSETTINGSNORMOFTIME = 46;

  private static final int LAYOUT_SALARYSETTINGSOVERWORK = 47;

  private static final int LAYOUT_SALARYSETTINGSPAYMENTCONST = 48;

  private static final int LAYOUT_SALARYSETTINGSPAYMENTWITHDATE = 49;

  private static final int LAYOUT_SHIFTLINE = 51;

  private static final int LAYOUT_STATISTICLAYOUT = 52;

  private static final int LAYOUT_STATISTICLINE = 53;

  private static final int LAYOUT_TWOSHIFTLAYOUT = 54;

  private static final int LAYOUT_WEEKDAYLAYOUT = 55;

  /**
   * The capacity of 45 equals the number of entries put below. Each value must be unique and above
   * 0, because 0 is the "absent" result that getDataBinder tests for.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Runs once when the class is initialized, so the table is complete before any getDataBinder
    // call reads it. Keys are R.layout resource ids and values are the LAYOUT_ constants.
    // SparseIntArray.put overwrites on a repeated key, so a layout listed twice would keep only
    // its later value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_line, LAYOUT_ALARMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_settings, LAYOUT_ALARMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_item_view, LAYOUT_BACKUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_line, LAYOUT_BREAKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_box, LAYOUT_CHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_day_layout, LAYOUT_COMPAREDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_temp, LAYOUT_COMPARETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_layout, LAYOUT_DAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_two_graph_layout, LAYOUT_DAYTWOGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compare, LAYOUT_DIALOGCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_day, LAYOUT_DIALOGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_days, LAYOUT_DIALOGDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hours, LAYOUT_DIALOGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rest, LAYOUT_DIALOGREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rest_salary, LAYOUT_DIALOGRESTSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shift, LAYOUT_DIALOGSHIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_item_view, LAYOUT_FOLDERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backup_settings, LAYOUT_FRAGMENTBACKUPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compare_many, LAYOUT_FRAGMENTCOMPAREMANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_define_alarm, LAYOUT_FRAGMENTDEFINEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_main, LAYOUT_FRAGMENTEXPORTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_overview, LAYOUT_FRAGMENTEXPORTOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_graph, LAYOUT_FRAGMENTGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_alarm, LAYOUT_FRAGMENTMEDIAALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_main, LAYOUT_FRAGMENTSTATISTICSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_salary, LAYOUT_FRAGMENTSTATISTICSSALARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_graph, LAYOUT_FRAGMENTTWOGRAPH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.media_list_item_layout, LAYOUT_MEDIALISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_line, LAYOUT_PAYMENTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.per_shift_line, LAYOUT_PERSHIFTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_btn, LAYOUT_RADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_add_payment, LAYOUT_SALARYSETTINGSADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_check_info, LAYOUT_SALARYSETTINGSCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_night_evening_bonus, LAYOUT_SALARYSETTINGSNIGHTEVENINGBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_norm_of_time, LAYOUT_SALARYSETTINGSNORMOFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_overwork, LAYOUT_SALARYSETTINGSOVERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_payment_const, LAYOUT_SALARYSETTINGSPAYMENTCONST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_payment_with_date, LAYOUT_SALARYSETTINGSPAYMENTWITHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_line, LAYOUT_SHIFTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistic_layout, LAYOUT_STATISTICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistic_line, LAYOUT_STATISTICLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_shift_layout, LAYOUT_TWOSHIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekday_layout, LAYOUT_WEEKDAYLAYOUT);
  }

  /**
   * Builds a new one-element list and a new base-adapters mapper from the androidx data binding
   * library on every call, so callers get no shared list to mutate. The initial capacity of 1
   * matches the single add, so the list never grows while it is filled.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Works in three stages. First, the R.layout id is mapped to a local constant. Next, the view's
   * tag must be non-null. Last, the tag must exactly equal the string the chosen case expects, or
   * the method throws. For example, layoutId R.layout.day_layout maps to 12, the switch enters
   * LAYOUT_DAYLAYOUT, and a tag of "layout/day_layout_0" yields a DayLayoutBindingImpl built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a layout id that is not in the lookup, SparseIntArray.get gives 0 and the method skips
    // straight to return null without reading the tag. A null view therefore passes unnoticed for
    // a foreign layout. For a known layout, the getTag call on the next line throws
    // NullPointerException on a null view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The null check comes before the switch, so a missing tag fails the same way for every
      // known layout. This RuntimeException is distinct from the IllegalArgumentException raised
      // when a tag is present but does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 45 cases either returns a new binding or throws, so no case falls through to
      // another. Every value stored in the lookup has a case, so control leaves the switch without
      // a result only for values that cannot occur.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCHEDULE: {
          // equals is called on the literal, so the tag may be any Object. A non-String tag, or a
          // String with a different suffix such as "layout/activity_schedule_1", fails the test
          // and reaches the throw below.
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the exception message shows the
          // value that was actually found.
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMLINE: {
          if ("layout/alarm_line_0".equals(tag)) {
            return new AlarmLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMSETTINGS: {
          if ("layout/alarm_settings_0".equals(tag)) {
            return new AlarmSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alarm_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPITEMVIEW: {
          if ("layout/backup_item_view_0".equals(tag)) {
            return new BackupItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for backup_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKLINE: {
          if ("layout/break_line_0".equals(tag)) {
            return new BreakLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for break_line is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOX: {
          if ("layout/check_box_0".equals(tag)) {
            return new CheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPAREDAYLAYOUT: {
          if ("layout/compare_day_layout_0".equals(tag)) {
            return new CompareDayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPARETEMP: {
          if ("layout/compare_temp_0".equals(tag)) {
            return new CompareTempBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for compare_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYLAYOUT: {
          if ("layout/day_layout_0".equals(tag)) {
            return new DayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYTWOGRAPHLAYOUT: {
          if ("layout/day_two_graph_layout_0".equals(tag)) {
            return new DayTwoGraphLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for day_two_graph_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPARE: {
          if ("layout/dialog_compare_0".equals(tag)) {
            return new DialogCompareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAY: {
          if ("layout/dialog_day_0".equals(tag)) {
            return new DialogDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_day is invalid. Received: " + tag);
        }
        // dialog_day (16) and dialog_days (17) are separate layouts whose tags differ only by the
        // s before "_0". Because equals compares the whole string, a view tagged for one is
        // rejected by the other's case rather than silently bound to the wrong class.
        case  LAYOUT_DIALOGDAYS: {
          if ("layout/dialog_days_0".equals(tag)) {
            return new DialogDaysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_days is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOURS: {
          if ("layout/dialog_hours_0".equals(tag)) {
            return new DialogHoursBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENT: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new DialogPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREST: {
          if ("layout/dialog_rest_0".equals(tag)) {
            return new DialogRestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTSALARY: {
          if ("layout/dialog_rest_salary_0".equals(tag)) {
            return new DialogRestSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rest_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHIFT: {
          if ("layout/dialog_shift_0".equals(tag)) {
            return new DialogShiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERITEMVIEW: {
          if ("layout/folder_item_view_0".equals(tag)) {
            return new FolderItemViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for folder_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUPSETTINGS: {
          if ("layout/fragment_backup_settings_0".equals(tag)) {
            return new FragmentBackupSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPAREMANY: {
          if ("layout/fragment_compare_many_0".equals(tag)) {
            return new FragmentCompareManyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compare_many is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFINEALARM: {
          if ("layout/fragment_define_alarm_0".equals(tag)) {
            return new FragmentDefineAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_define_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTMAIN: {
          if ("layout/fragment_export_main_0".equals(tag)) {
            return new FragmentExportMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTOVERVIEW: {
          if ("layout/fragment_export_overview_0".equals(tag)) {
            return new FragmentExportOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAPH: {
          if ("layout/fragment_graph_0".equals(tag)) {
            return new FragmentGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAALARM: {
          if ("layout/fragment_media_alarm_0".equals(tag)) {
            return new FragmentMediaAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSMAIN: {
          if ("layout/fragment_statistics_main_0".equals(tag)) {
            return new FragmentStatisticsMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSSALARY: {
          if ("layout/fragment_statistics_salary_0".equals(tag)) {
            return new FragmentStatisticsSalaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOGRAPH: {
          if ("layout/fragment_two_graph_0".equals(tag)) {
            return new FragmentTwoGraphBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALISTITEMLAYOUT: {
          if ("layout/media_list_item_layout_0".equals(tag)) {
            return new MediaListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for media_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLINE: {
          if ("layout/payment_line_0".equals(tag)) {
            return new PaymentLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_line is invalid. Received: " + tag);
        }
        // This case comes before LAYOUT_PERSHIFTLINE even though its value, 42, is larger than 39.
        // The order of case labels has no effect on which branch runs, so new cases may be added
        // anywhere in the switch.
        case  LAYOUT_RADIOBTN: {
          if ("layout/radio_btn_0".equals(tag)) {
            return new RadioBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSHIFTLINE: {
          if ("layout/per_shift_line_0".equals(tag)) {
            return new PerShiftLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for per_shift_line is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSADDPAYMENT: {
          if ("layout/salary_settings_add_payment_0".equals(tag)) {
            return new SalarySettingsAddPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_add_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSCHECKINFO: {
          if ("layout/salary_settings_check_info_0".equals(tag)) {
            return new SalarySettingsCheckInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_check_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSNIGHTEVENINGBONUS: {
          if ("layout/salary_settings_night_evening_bonus_0".equals(tag)) {
            return new SalarySettingsNightEveningBonusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_night_evening_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSNORMOFTIME: {
          if ("layout/salary_settings_norm_of_time_0".equals(tag)) {
            return new SalarySettingsNormOfTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_norm_of_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSOVERWORK: {
          if ("layout/salary_settings_overwork_0".equals(tag)) {
            return new SalarySettingsOverworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_overwork is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSPAYMENTCONST: {
          if ("layout/salary_settings_payment_const_0".equals(tag)) {
            return new SalarySettingsPaymentConstBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_payment_const is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSPAYMENTWITHDATE: {
          if ("layout/salary_settings_payment_with_date_0".equals(tag)) {
            return new SalarySettingsPaymentWithDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_payment_with_date is invalid. Received: " + tag);
        }
        // The tag tested here must be the identical string stored in InnerLayoutIdLookup. For
        // example, "layout/shift_line_0" appears in both places: getLayoutId turns it back into
        // R.layout.shift_line, and the lookup maps that id to 51, which selects this case.
        case  LAYOUT_SHIFTLINE: {
          if ("layout/shift_line_0".equals(tag)) {
            return new ShiftLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shift_line is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICLAYOUT: {
          if ("layout/statistic_layout_0".equals(tag)) {
            return new StatisticLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICLINE: {
          if ("layout/statistic_line_0".equals(tag)) {
            return new StatisticLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_line is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOSHIFTLAYOUT: {
          if ("layout/two_shift_layout_0".equals(tag)) {
            return new TwoShiftLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for two_shift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKDAYLAYOUT: {
          if ("layout/weekday_layout_0".equals(tag)) {
            return new WeekdayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weekday_layout is invalid. Received: " + tag);
        }
      }
    }
    // The result for any layout id not put in INTERNAL_LAYOUT_ID_LOOKUP is null rather than an
    // exception.
    return null;
  }

  /**
   * Takes several root views for one layout. An empty array yields null before any lookup. For a
   * known layout, only the first view's tag is checked, and a null tag throws; the other views are
   * never inspected. Every path that does not throw ends in return null, so this overload produces
   * no binding object for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length first keeps views[0] from throwing ArrayIndexOutOfBoundsException. A
    // null array is not checked and throws NullPointerException on this line.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read, and only for a layout found in the lookup.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag checks in getDataBinder by mapping a tag string to its R.layout id, with 0
   * meaning unknown. Reading InnerLayoutIdLookup.sKeys initializes that nested class on the first
   * call, so its map is filled then and only once. For example, "layout/check_box_0" gives
   * R.layout.check_box, while "layout/check_box", without the suffix, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Even without this check the result would be 0, because HashMap.get(null) finds no entry in
    // this map. Returning early skips the lookup and, on a first call, skips initializing the
    // nested class.
    if (tag == null) {
      return 0;
    }
    // Unboxing happens only after the null check, so a missing key cannot throw
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name through InnerBrLookup, whose table is built on
   * the first call. SparseArray.get returns null for an id with no entry, and that null is passed
   * straight back to the caller. For example, 1 gives "alarm" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Keeps the id-to-name table in a nested class. By Java's class initialization rules, its static
   * block runs only when convertBrIdToString first touches sKeys, not when the outer mapper is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 65 equals the number of puts below: ids 0 through 66, minus 21 and 64, which
     * have no entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // SparseArray.put overwrites on a repeated key, so each id must appear once, or the earlier
      // name is lost.
      sKeys.put(0, "_all");
      sKeys.put(1, "alarm");
      sKeys.put(2, "backup");
      sKeys.put(3, "breakFinish");
      sKeys.put(4, "breakStart");
      sKeys.put(5, "calcType");
      sKeys.put(6, "checked");
      sKeys.put(7, "color");
      sKeys.put(8, "count");
      sKeys.put(9, "currency");
      sKeys.put(10, "data");
      sKeys.put(11, "day");
      sKeys.put(12, "day1");
      sKeys.put(13, "day2");
      sKeys.put(14, "dop");
      sKeys.put(15, "eveningMin");
      sKeys.put(16, "eveningPremChecked");
      sKeys.put(17, "file");
      sKeys.put(18, "finish");
      sKeys.put(19, "graph");
      sKeys.put(20, "hour");
      // No put exists for 21, so convertBrIdToString(21) returns null.
      sKeys.put(22, "info");
      sKeys.put(23, "infoType");
      sKeys.put(24, "manyEdit");
      sKeys.put(25, "media");
      sKeys.put(26, "minute");
      sKeys.put(27, "model");
      sKeys.put(28, "modelCopy");
      sKeys.put(29, "modelFirst");
      sKeys.put(30, "name");
      sKeys.put(31, "nameList");
      sKeys.put(32, "nightMin");
      sKeys.put(33, "nightPremChecked");
      sKeys.put(34, "normOfTimeMin");
      sKeys.put(35, "note");
      sKeys.put(36, "overtime");
      sKeys.put(37, "overtimeMin");
      sKeys.put(38, "overworkMin");
      sKeys.put(39, "overworkSum");
      sKeys.put(40, "payment");
      sKeys.put(41, "paymentList");
      sKeys.put(42, "pos");
      sKeys.put(43, "premChecked");
      sKeys.put(44, "salary");
      sKeys.put(45, "selectList");
      sKeys.put(46, "selectedPos");
      sKeys.put(47, "shift");
      sKeys.put(48, "shifts");
      sKeys.put(49, "shortName");
      sKeys.put(50, "standard");
      sKeys.put(51, "start");
      sKeys.put(52, "statistics1");
      sKeys.put(53, "statistics2");
      sKeys.put(54, "statisticsModel");
      sKeys.put(55, "sum");
      sKeys.put(56, "time");
      sKeys.put(57, "title");
      sKeys.put(58, "turnOn");
      sKeys.put(59, "type");
      sKeys.put(60, "typeVal");
      sKeys.put(61, "value");
      sKeys.put(62, "viewModel");
      sKeys.put(63, "workDay");
      // No put exists for 64 between 63 and 65, so convertBrIdToString(64) returns null like any
      // other id missing from the table.
      sKeys.put(65, "workHour");
      sKeys.put(66, "workHours");
    }
  }

  /**
   * The tag-to-layout map, read in this class only by getLayoutId and built lazily on first access
   * like InnerBrLookup. Its 45 entries mirror INTERNAL_LAYOUT_ID_LOOKUP by way of the tag. Each
   * key is the string the matching switch case expects, and each value is the same R.layout id
   * used as a key in that lookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The standard HashMap rounds the requested capacity of 45 up to a table of 64. With the
     * default load factor of 0.75, that gives a resize threshold of 48, so the 45 puts below cause
     * no resize, and more than three extra tags would trigger one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // com.elvator.shiftshedule.R here is the same R referenced unqualified in the outer static
      // block, because this class is in that package. Each key carries the "layout/" prefix and
      // "_0" suffix exactly as the switch tests it. A typo on either side makes getLayoutId and
      // getDataBinder disagree about that layout.
      sKeys.put("layout/activity_schedule_0", com.elvator.shiftshedule.R.layout.activity_schedule);
      sKeys.put("layout/alarm_line_0", com.elvator.shiftshedule.R.layout.alarm_line);
      sKeys.put("layout/alarm_settings_0", com.elvator.shiftshedule.R.layout.alarm_settings);
      sKeys.put("layout/backup_item_view_0", com.elvator.shiftshedule.R.layout.backup_item_view);
      sKeys.put("layout/break_line_0", com.elvator.shiftshedule.R.layout.break_line);
      sKeys.put("layout/check_box_0", com.elvator.shiftshedule.R.layout.check_box);
      sKeys.put("layout/compare_day_layout_0", com.elvator.shiftshedule.R.layout.compare_day_layout);
      sKeys.put("layout/compare_temp_0", com.elvator.shiftshedule.R.layout.compare_temp);
      sKeys.put("layout/day_layout_0", com.elvator.shiftshedule.R.layout.day_layout);
      sKeys.put("layout/day_two_graph_layout_0", com.elvator.shiftshedule.R.layout.day_two_graph_layout);
      sKeys.put("layout/dialog_compare_0", com.elvator.shiftshedule.R.layout.dialog_compare);
      sKeys.put("layout/dialog_day_0", com.elvator.shiftshedule.R.layout.dialog_day);
      sKeys.put("layout/dialog_days_0", com.elvator.shiftshedule.R.layout.dialog_days);
      sKeys.put("layout/dialog_hours_0", com.elvator.shiftshedule.R.layout.dialog_hours);
      sKeys.put("layout/dialog_payment_0", com.elvator.shiftshedule.R.layout.dialog_payment);
      sKeys.put("layout/dialog_rest_0", com.elvator.shiftshedule.R.layout.dialog_rest);
      sKeys.put("layout/dialog_rest_salary_0", com.elvator.shiftshedule.R.layout.dialog_rest_salary);
      sKeys.put("layout/dialog_shift_0", com.elvator.shiftshedule.R.layout.dialog_shift);
      sKeys.put("layout/folder_item_view_0", com.elvator.shiftshedule.R.layout.folder_item_view);
      sKeys.put("layout/fragment_backup_settings_0", com.elvator.shiftshedule.R.layout.fragment_backup_settings);
      sKeys.put("layout/fragment_compare_many_0", com.elvator.shiftshedule.R.layout.fragment_compare_many);
      sKeys.put("layout/fragment_define_alarm_0", com.elvator.shiftshedule.R.layout.fragment_define_alarm);
      sKeys.put("layout/fragment_export_main_0", com.elvator.shiftshedule.R.layout.fragment_export_main);
      sKeys.put("layout/fragment_export_overview_0", com.elvator.shiftshedule.R.layout.fragment_export_overview);
      sKeys.put("layout/fragment_graph_0", com.elvator.shiftshedule.R.layout.fragment_graph);
      sKeys.put("layout/fragment_media_alarm_0", com.elvator.shiftshedule.R.layout.fragment_media_alarm);
      sKeys.put("layout/fragment_statistics_main_0", com.elvator.shiftshedule.R.layout.fragment_statistics_main);
      sKeys.put("layout/fragment_statistics_salary_0", com.elvator.shiftshedule.R.layout.fragment_statistics_salary);
      sKeys.put("layout/fragment_two_graph_0", com.elvator.shiftshedule.R.layout.fragment_two_graph);
      sKeys.put("layout/media_list_item_layout_0", com.elvator.shiftshedule.R.layout.media_list_item_layout);
      sKeys.put("layout/payment_line_0", com.elvator.shiftshedule.R.layout.payment_line);
      sKeys.put("layout/per_shift_line_0", com.elvator.shiftshedule.R.layout.per_shift_line);
      sKeys.put("layout/radio_btn_0", com.elvator.shiftshedule.R.layout.radio_btn);
      sKeys.put("layout/salary_settings_add_payment_0", com.elvator.shiftshedule.R.layout.salary_settings_add_payment);
      sKeys.put("layout/salary_settings_check_info_0", com.elvator.shiftshedule.R.layout.salary_settings_check_info);
      sKeys.put("layout/salary_settings_night_evening_bonus_0", com.elvator.shiftshedule.R.layout.salary_settings_night_evening_bonus);
      sKeys.put("layout/salary_settings_norm_of_time_0", com.elvator.shiftshedule.R.layout.salary_settings_norm_of_time);
      sKeys.put("layout/salary_settings_overwork_0", com.elvator.shiftshedule.R.layout.salary_settings_overwork);
      sKeys.put("layout/salary_settings_payment_const_0", com.elvator.shiftshedule.R.layout.salary_settings_payment_const);
      sKeys.put("layout/salary_settings_payment_with_date_0", com.elvator.shiftshedule.R.layout.salary_settings_payment_with_date);
      sKeys.put("layout/shift_line_0", com.elvator.shiftshedule.R.layout.shift_line);
      sKeys.put("layout/statistic_layout_0", com.elvator.shiftshedule.R.layout.statistic_layout);
      sKeys.put("layout/statistic_line_0", com.elvator.shiftshedule.R.layout.statistic_line);
      sKeys.put("layout/two_shift_layout_0", com.elvator.shiftshedule.R.layout.two_shift_layout);
      // HashMap.put replaces the value on a repeated key, so a duplicated tag would silently point
      // at the later layout id. Each tag must appear exactly once.
      sKeys.put("layout/weekday_layout_0", com.elvator.shiftshedule.R.layout.weekday_layout);
    }
  }
}
