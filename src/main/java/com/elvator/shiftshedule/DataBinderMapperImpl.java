package com.elvator.shiftshedule;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import y3.InnerLayoutIdLookup;
import z3.ActivityAlarmBinding;
import z3.ActivityConfigBinding;
import z3.ActivityScheduleBinding;
import z3.AlarmLineBinding;
import z3.AlarmSettingsBinding;
import z3.BackupItemViewBinding;
import z3.BreakLineBinding;
import z3.CheckBoxBinding;
import z3.ColorListLayoutBinding;
import z3.CompareDayLayoutBinding;
import z3.CompareTempBinding;
import z3.DayLayoutBinding;
import z3.DayTwoGraphLayoutBinding;
import z3.DialogCompareBinding;
import z3.DialogDayBinding;
import z3.DialogDaysBinding;
import z3.DialogDetailBinding;
import z3.DialogHoursBinding;
import z3.DialogOneShotPaymentBinding;
import z3.DialogPaymentBinding;
import z3.DialogPieceworkBinding;
import z3.DialogRestBinding;
import z3.DialogRestSalaryBinding;
import z3.DialogShiftBinding;
import z3.FolderItemViewBinding;
import z3.FragmentBackupSettingsBinding;
import z3.FragmentCompareManyBinding;
import z3.FragmentDefineAlarmBinding;
import z3.FragmentExportMainBinding;
import z3.FragmentExportOverviewBinding;
import z3.FragmentGraphBinding;
import z3.FragmentMediaAlarmBinding;
import z3.FragmentStatisticsMainBinding;
import z3.FragmentStatisticsSalaryBinding;
import z3.FragmentTwoGraphBinding;
import z3.MediaListItemLayoutBinding;
import z3.PaymentLineBinding;
import z3.PerShiftLineBinding;
import z3.PieceworkLayoutBinding;
import z3.SalarySettingsAddPaymentBinding;
import z3.SalarySettingsCheckInfoBinding;
import z3.SalarySettingsNightEveningBonusBinding;
import z3.SalarySettingsNormOfTimeBinding;
import z3.SalarySettingsOverworkBinding;
import z3.SalarySettingsPaymentConstBinding;
import z3.SalarySettingsPaymentWithDateBinding;
import z3.SalarySettingsPieceworkBinding;
import z3.ShiftLineBinding;
import z3.StatisticLayoutBinding;
import z3.StatisticLineBinding;
import z3.TwoShiftLayoutBinding;
import z3.WeekdayLayoutBinding;

/**
 * Maps this module's layout resource ids to the binding classes for those layouts. Adding a layout
 * takes three edits that must agree: a new LAYOUT_ constant, a put in the static block, and a case
 * in b. A layout missing from the lookup is silently treated as foreign, so b returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYALARM = 1;

  private static final int LAYOUT_ACTIVITYCONFIG = 2;

  private static final int LAYOUT_ACTIVITYSCHEDULE = 3;

  private static final int LAYOUT_ALARMLINE = 4;

  private static final int LAYOUT_ALARMSETTINGS = 5;

  private static final int LAYOUT_BACKUPITEMVIEW = 6;

  private static final int LAYOUT_BREAKLINE = 7;

  private static final int LAYOUT_CHECKBOX = 8;

  private static final int LAYOUT_COLORLISTLAYOUT = 9;

  private static final int LAYOUT_COMPAREDAYLAYOUT = 10;

  private static final int LAYOUT_COMPARETEMP = 11;

  private static final int LAYOUT_DAYLAYOUT = 12;

  private static final int LAYOUT_DAYTWOGRAPHLAYOUT = 13;

  private static final int LAYOUT_DETAILLAYOUT = 14;

  private static final int LAYOUT_DIALOGCOMPARE = 15;

  private static final int LAYOUT_DIALOGDAY = 16;

  private static final int LAYOUT_DIALOGDAYS = 17;

  private static final int LAYOUT_DIALOGDETAIL = 18;

  private static final int LAYOUT_DIALOGHOURS = 19;

  private static final int LAYOUT_DIALOGONESHOTPAYMENT = 20;

  private static final int LAYOUT_DIALOGPAYMENT = 21;

  private static final int LAYOUT_DIALOGPIECEWORK = 22;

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

  private static final int LAYOUT_PIECEWORKLAYOUT = 40;

  private static final int LAYOUT_PIECEWORKLINE = 41;

  private static final int LAYOUT_RADIOBTN = 42;

  private static final int LAYOUT_SALARYSETTINGSADDPAYMENT = 43;

  private static final int LAYOUT_SALARYSETTINGSCHECKINFO = 44;

  private static final int LAYOUT_SALARYSETTINGSNIGHTEVENINGBONUS = 45;

  private static final int LAYOUT_SALARYSETTINGSNORMOFTIME = 46;

  private static final int LAYOUT_SALARYSETTINGSOVERWORK = 47;

  private static final int LAYOUT_SALARYSETTINGSPAYMENTCONST = 48;

  private static final int LAYOUT_SALARYSETTINGSPAYMENTWITHDATE = 49;

  private static final int LAYOUT_SALARYSETTINGSPIECEWORK = 50;

  private static final int LAYOUT_SHIFTLINE = 51;

  private static final int LAYOUT_STATISTICLAYOUT = 52;

  private static final int LAYOUT_STATISTICLINE = 53;

  private static final int LAYOUT_TWOSHIFTLAYOUT = 54;

  private static final int LAYOUT_WEEKDAYLAYOUT = 55;

  /**
   * The capacity of 55 equals the number of entries put below (LAYOUT_ACTIVITYALARM = 1 through
   * LAYOUT_WEEKDAYLAYOUT = 55). Each value must be unique and above 0, because 0 is the "absent"
   * result that b and c test for.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_alarm, LAYOUT_ACTIVITYALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_config, LAYOUT_ACTIVITYCONFIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schedule, LAYOUT_ACTIVITYSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_line, LAYOUT_ALARMLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alarm_settings, LAYOUT_ALARMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.backup_item_view, LAYOUT_BACKUPITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_line, LAYOUT_BREAKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_box, LAYOUT_CHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_list_layout, LAYOUT_COLORLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_day_layout, LAYOUT_COMPAREDAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compare_temp, LAYOUT_COMPARETEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_layout, LAYOUT_DAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.day_two_graph_layout, LAYOUT_DAYTWOGRAPHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_layout, LAYOUT_DETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_compare, LAYOUT_DIALOGCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_day, LAYOUT_DIALOGDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_days, LAYOUT_DIALOGDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_detail, LAYOUT_DIALOGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_hours, LAYOUT_DIALOGHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_one_shot_payment, LAYOUT_DIALOGONESHOTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_piecework, LAYOUT_DIALOGPIECEWORK);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.piecework_layout, LAYOUT_PIECEWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.piecework_line, LAYOUT_PIECEWORKLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_btn, LAYOUT_RADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_add_payment, LAYOUT_SALARYSETTINGSADDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_check_info, LAYOUT_SALARYSETTINGSCHECKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_night_evening_bonus, LAYOUT_SALARYSETTINGSNIGHTEVENINGBONUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_norm_of_time, LAYOUT_SALARYSETTINGSNORMOFTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_overwork, LAYOUT_SALARYSETTINGSOVERWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_payment_const, LAYOUT_SALARYSETTINGSPAYMENTCONST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_payment_with_date, LAYOUT_SALARYSETTINGSPAYMENTWITHDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.salary_settings_piecework, LAYOUT_SALARYSETTINGSPIECEWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shift_line, LAYOUT_SHIFTLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistic_layout, LAYOUT_STATISTICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistic_line, LAYOUT_STATISTICLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_shift_layout, LAYOUT_TWOSHIFTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekday_layout, LAYOUT_WEEKDAYLAYOUT);
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // This list holds exactly one entry, the mapper for the data binding base adapters library.
    // Layouts that this class does not know can be resolved through that mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view inflated from a layout of this module. The root's
   * tag must be exactly the string for that layout. A tag that is present but different throws
   * IllegalArgumentException and names the received tag. A missing tag throws RuntimeException
   * before any case is chosen.
   */
  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, and the internal constants start at 1. So 0
    // always means "not a layout of this module": the method then returns null and builds nothing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This check comes before the switch, so every known layout with an untagged root fails
      // here, not with the per-layout message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARM: {
          // This is the only accepted tag that carries the "layout-v21" qualifier instead of plain
          // "layout". A root tagged "layout/activity_alarm_0" is rejected.
          if ("layout-v21/activity_alarm_0".equals(tag)) {
            return new ActivityAlarmBinding(view);
          }
          // The message includes the received tag, so a root inflated from a different layout, or
          // from a different qualifier folder, can be seen at a glance.
          throw new IllegalArgumentException("The tag for activity_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIG: {
          if ("layout/activity_config_0".equals(tag)) {
            return new ActivityConfigBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_config is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHEDULE: {
          if ("layout/activity_schedule_0".equals(tag)) {
            return new ActivityScheduleBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMLINE: {
          if ("layout/alarm_line_0".equals(tag)) {
            return new AlarmLineBinding(view);
          }
          throw new IllegalArgumentException("The tag for alarm_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ALARMSETTINGS: {
          if ("layout/alarm_settings_0".equals(tag)) {
            return new AlarmSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for alarm_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_BACKUPITEMVIEW: {
          if ("layout/backup_item_view_0".equals(tag)) {
            return new BackupItemViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for backup_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BREAKLINE: {
          if ("layout/break_line_0".equals(tag)) {
            return new BreakLineBinding(view, 0);
          }
          throw new IllegalArgumentException("The tag for break_line is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILLAYOUT: {
          if ("layout/detail_layout_0".equals(tag)) {
            // detail_layout has no binding class of its own; it reuses BreakLineBinding with 1,
            // while break_line passes 0. The case order here does not follow the constant order.
            // Matching is by value, so reordering cases changes nothing.
            return new BreakLineBinding(view, 1);
          }
          throw new IllegalArgumentException("The tag for detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHECKBOX: {
          if ("layout/check_box_0".equals(tag)) {
            return new CheckBoxBinding(view);
          }
          throw new IllegalArgumentException("The tag for check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORLISTLAYOUT: {
          if ("layout/color_list_layout_0".equals(tag)) {
            return new ColorListLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for color_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPAREDAYLAYOUT: {
          if ("layout/compare_day_layout_0".equals(tag)) {
            return new CompareDayLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for compare_day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPARETEMP: {
          if ("layout/compare_temp_0".equals(tag)) {
            return new CompareTempBinding(view);
          }
          throw new IllegalArgumentException("The tag for compare_temp is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYLAYOUT: {
          if ("layout/day_layout_0".equals(tag)) {
            return new DayLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for day_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DAYTWOGRAPHLAYOUT: {
          if ("layout/day_two_graph_layout_0".equals(tag)) {
            return new DayTwoGraphLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for day_two_graph_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMPARE: {
          if ("layout/dialog_compare_0".equals(tag)) {
            // index 0 is the root scroll view, index 1 the inner linear layout
            Object[] bindings = ViewDataBinding.q(view, 2, null, DialogCompareBinding.viewsWithIds);
            DialogCompareBinding binding = new DialogCompareBinding(null, view, (LinearLayout) bindings[1]);
            // Setting all 64 bits marks every bound value as changed. This happens before the
            // first refresh below.
            binding.dirtyFlags = -1L;
            ((ScrollView) bindings[0]).setTag(null);
            binding.w(view);
            binding.o();
            return binding;
          }
          throw new IllegalArgumentException("The tag for dialog_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAY: {
          if ("layout/dialog_day_0".equals(tag)) {
            return new DialogDayBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_day is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAYS: {
          if ("layout/dialog_days_0".equals(tag)) {
            return new DialogDaysBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_days is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAIL: {
          if ("layout/dialog_detail_0".equals(tag)) {
            return new DialogDetailBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOURS: {
          if ("layout/dialog_hours_0".equals(tag)) {
            return new DialogHoursBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_hours is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONESHOTPAYMENT: {
          if ("layout/dialog_one_shot_payment_0".equals(tag)) {
            return new DialogOneShotPaymentBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_shot_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENT: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new DialogPaymentBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPIECEWORK: {
          if ("layout/dialog_piecework_0".equals(tag)) {
            return new DialogPieceworkBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_piecework is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREST: {
          if ("layout/dialog_rest_0".equals(tag)) {
            return new DialogRestBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESTSALARY: {
          if ("layout/dialog_rest_salary_0".equals(tag)) {
            return new DialogRestSalaryBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_rest_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHIFT: {
          if ("layout/dialog_shift_0".equals(tag)) {
            return new DialogShiftBinding(view);
          }
          throw new IllegalArgumentException("The tag for dialog_shift is invalid. Received: " + tag);
        }
        case  LAYOUT_FOLDERITEMVIEW: {
          if ("layout/folder_item_view_0".equals(tag)) {
            return new FolderItemViewBinding(view);
          }
          throw new IllegalArgumentException("The tag for folder_item_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBACKUPSETTINGS: {
          if ("layout/fragment_backup_settings_0".equals(tag)) {
            return new FragmentBackupSettingsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_backup_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPAREMANY: {
          if ("layout/fragment_compare_many_0".equals(tag)) {
            return new FragmentCompareManyBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_compare_many is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEFINEALARM: {
          if ("layout/fragment_define_alarm_0".equals(tag)) {
            return new FragmentDefineAlarmBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_define_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTMAIN: {
          if ("layout/fragment_export_main_0".equals(tag)) {
            return new FragmentExportMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTOVERVIEW: {
          if ("layout/fragment_export_overview_0".equals(tag)) {
            // index 0 is the root linear layout, index 1 the recycler view
            Object[] bindings = ViewDataBinding.q(view, 2, null, FragmentExportOverviewBinding.viewsWithIds);
            FragmentExportOverviewBinding binding = new FragmentExportOverviewBinding(null, view, (RecyclerView) bindings[1]);
            // All bits set, so everything counts as dirty before the refresh below.
            binding.dirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.w(view);
            binding.o();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_export_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGRAPH: {
          if ("layout/fragment_graph_0".equals(tag)) {
            return new FragmentGraphBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIAALARM: {
          if ("layout/fragment_media_alarm_0".equals(tag)) {
            return new FragmentMediaAlarmBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSMAIN: {
          if ("layout/fragment_statistics_main_0".equals(tag)) {
            return new FragmentStatisticsMainBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSSALARY: {
          if ("layout/fragment_statistics_salary_0".equals(tag)) {
            return new FragmentStatisticsSalaryBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_salary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTWOGRAPH: {
          if ("layout/fragment_two_graph_0".equals(tag)) {
            return new FragmentTwoGraphBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_two_graph is invalid. Received: " + tag);
        }
        case  LAYOUT_MEDIALISTITEMLAYOUT: {
          if ("layout/media_list_item_layout_0".equals(tag)) {
            return new MediaListItemLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for media_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PIECEWORKLINE: {
          if ("layout/piecework_line_0".equals(tag)) {
            // PaymentLineBinding serves three layouts, told apart by the second argument: 0 for
            // payment_line, 1 for piecework_line, 2 for radio_btn. A new layout sharing this class
            // needs a number not used by these three.
            return new PaymentLineBinding(view, 1);
          }
          throw new IllegalArgumentException("The tag for piecework_line is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTLINE: {
          if ("layout/payment_line_0".equals(tag)) {
            return new PaymentLineBinding(view, 0);
          }
          throw new IllegalArgumentException("The tag for payment_line is invalid. Received: " + tag);
        }
        case  LAYOUT_RADIOBTN: {
          if ("layout/radio_btn_0".equals(tag)) {
            // radio_btn shares PaymentLineBinding with selector 2; see piecework_line above.
            return new PaymentLineBinding(view, 2);
          }
          throw new IllegalArgumentException("The tag for radio_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSHIFTLINE: {
          if ("layout/per_shift_line_0".equals(tag)) {
            return new PerShiftLineBinding(view);
          }
          throw new IllegalArgumentException("The tag for per_shift_line is invalid. Received: " + tag);
        }
        case  LAYOUT_PIECEWORKLAYOUT: {
          if ("layout/piecework_layout_0".equals(tag)) {
            return new PieceworkLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for piecework_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSADDPAYMENT: {
          if ("layout/salary_settings_add_payment_0".equals(tag)) {
            return new SalarySettingsAddPaymentBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_add_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSCHECKINFO: {
          if ("layout/salary_settings_check_info_0".equals(tag)) {
            return new SalarySettingsCheckInfoBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_check_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSNIGHTEVENINGBONUS: {
          if ("layout/salary_settings_night_evening_bonus_0".equals(tag)) {
            return new SalarySettingsNightEveningBonusBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_night_evening_bonus is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSNORMOFTIME: {
          if ("layout/salary_settings_norm_of_time_0".equals(tag)) {
            return new SalarySettingsNormOfTimeBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_norm_of_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSOVERWORK: {
          if ("layout/salary_settings_overwork_0".equals(tag)) {
            return new SalarySettingsOverworkBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_overwork is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSPAYMENTCONST: {
          if ("layout/salary_settings_payment_const_0".equals(tag)) {
            return new SalarySettingsPaymentConstBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_payment_const is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSPAYMENTWITHDATE: {
          if ("layout/salary_settings_payment_with_date_0".equals(tag)) {
            return new SalarySettingsPaymentWithDateBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_payment_with_date is invalid. Received: " + tag);
        }
        case  LAYOUT_SALARYSETTINGSPIECEWORK: {
          if ("layout/salary_settings_piecework_0".equals(tag)) {
            return new SalarySettingsPieceworkBinding(view);
          }
          throw new IllegalArgumentException("The tag for salary_settings_piecework is invalid. Received: " + tag);
        }
        case  LAYOUT_SHIFTLINE: {
          if ("layout/shift_line_0".equals(tag)) {
            return new ShiftLineBinding(view);
          }
          throw new IllegalArgumentException("The tag for shift_line is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICLAYOUT: {
          if ("layout/statistic_layout_0".equals(tag)) {
            return new StatisticLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for statistic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICLINE: {
          if ("layout/statistic_line_0".equals(tag)) {
            return new StatisticLineBinding(view);
          }
          throw new IllegalArgumentException("The tag for statistic_line is invalid. Received: " + tag);
        }
        case  LAYOUT_TWOSHIFTLAYOUT: {
          if ("layout/two_shift_layout_0".equals(tag)) {
            // Four slots are read: 0 is the root ConstraintLayout, 1 and 2 are the two TextViews,
            // and 3 is the Guideline. The count must stay at least 4 for index 3 to exist.
            Object[] bindings = ViewDataBinding.q(view, 4, null, TwoShiftLayoutBinding.viewsWithIds);
            Guideline guideline = (Guideline) bindings[3];
            TextView firstText = (TextView) bindings[1];
            TextView secondText = (TextView) bindings[2];
            ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
            TwoShiftLayoutBinding binding = new TwoShiftLayoutBinding(null, view, firstText, secondText, rootLayout);
            // All bits set before the first refresh, as in the other hand-built bindings.
            binding.dirtyFlags = -1L;
            // The tags of the three bound views are cleared only after the binding has been
            // constructed from them.
            binding.firstText.setTag(null);
            binding.secondText.setTag(null);
            binding.rootLayout.setTag(null);
            // the root view keeps a reference to its binding
            view.setTag(2131361994, binding);
            // This is called last, after the flags, tags and root reference are set, so the first
            // refresh runs on a fully built binding.
            binding.o();
            return binding;
          }
          throw new IllegalArgumentException("The tag for two_shift_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WEEKDAYLAYOUT: {
          if ("layout/weekday_layout_0".equals(tag)) {
            return new WeekdayLayoutBinding(view);
          }
          throw new IllegalArgumentException("The tag for weekday_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module, including those that only the dependency mapper
    // above can handle.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    // Only views[0] is looked at; the tags of the other views are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The cast requires every value in InnerLayoutIdLookup.sKeys to be an Integer; any other type
    // throws ClassCastException here. Unboxing happens only after the null check, so a missing key
    // cannot throw NullPointerException.
    Integer tmpVal = (Integer) InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
}
