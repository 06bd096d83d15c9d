/*
 * Binds the fragment_statistics_main layout through Android data binding. It holds final
 * references to the layout's containers, labels, edit fields, spinners, buttons and guideline,
 * plus two bindable variables: a StatisticsMainViewModel and a StatisticsViewModel. A concrete
 * subclass finds the views, passes them to the constructor in its positional order and implements
 * the two setters, and the getters only read mModel and mStatisticsModel back. The static inflate
 * overloads without a component add DataBindingUtil's default component and forward to the
 * overloads that call ViewDataBinding.inflateInternal with this layout id. bind follows the same
 * path through the base bind.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.statistics.StatisticsViewModel;
import com.elvator.shiftshedule.ui.statistics.main.StatisticsMainViewModel;

public abstract class FragmentStatisticsMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout additCont;

  @NonNull
  public final LinearLayout additContLabel;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ConstraintLayout dateCont;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView dayTotal;

  @NonNull
  public final LinearLayout deductCont;

  @NonNull
  public final LinearLayout deductContLabel;

  @NonNull
  public final EditText endEdit;

  @NonNull
  public final TextView endLabel;

  @NonNull
  public final TextView eveningHourText;

  @NonNull
  public final TextView graphLabel;

  @NonNull
  public final Spinner graphSpinner;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView hourTotal;

  @NonNull
  public final TextView nightHourText;

  @NonNull
  public final TextView overtimeText;

  @NonNull
  public final TextView overworkHourText;

  @NonNull
  public final LinearLayout shiftCont;

  @NonNull
  public final EditText startEdit;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final TextView sumTotal;

  @NonNull
  public final TextView timeNormHourText;

  @NonNull
  public final TextView typeLabel;

  @NonNull
  public final Spinner typeSpinner;

  @Bindable
  protected StatisticsMainViewModel mModel;

  /**
   * Kept apart from mModel, and each getter reads only its own field.
   */
  @Bindable
  protected StatisticsViewModel mStatisticsModel;

  /**
   * Twenty-six views follow _localFieldCount in a fixed order. Many of them share a type, such as
   * TextView or LinearLayout, so a subclass that swaps two of those arguments would compile and
   * still wire views to the wrong fields.
   */
  protected FragmentStatisticsMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout additCont, LinearLayout additContLabel,
      ImageButton btnNext, ImageButton btnPrev, ConstraintLayout dateCont, TextView dateLabel,
      TextView dayTotal, LinearLayout deductCont, LinearLayout deductContLabel, EditText endEdit,
      TextView endLabel, TextView eveningHourText, TextView graphLabel, Spinner graphSpinner,
      Guideline guideline3, TextView hourTotal, TextView nightHourText, TextView overtimeText,
      TextView overworkHourText, LinearLayout shiftCont, EditText startEdit, TextView startLabel,
      TextView sumTotal, TextView timeNormHourText, TextView typeLabel, Spinner typeSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additCont = additCont;
    this.additContLabel = additContLabel;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.dateCont = dateCont;
    this.dateLabel = dateLabel;
    this.dayTotal = dayTotal;
    this.deductCont = deductCont;
    this.deductContLabel = deductContLabel;
    this.endEdit = endEdit;
    this.endLabel = endLabel;
    this.eveningHourText = eveningHourText;
    this.graphLabel = graphLabel;
    this.graphSpinner = graphSpinner;
    this.guideline3 = guideline3;
    this.hourTotal = hourTotal;
    this.nightHourText = nightHourText;
    this.overtimeText = overtimeText;
    this.overworkHourText = overworkHourText;
    this.shiftCont = shiftCont;
    this.startEdit = startEdit;
    this.startLabel = startLabel;
    this.sumTotal = sumTotal;
    this.timeNormHourText = timeNormHourText;
    this.typeLabel = typeLabel;
    this.typeSpinner = typeSpinner;
  }

  public abstract void setModel(@Nullable StatisticsMainViewModel model);

  @Nullable
  public StatisticsMainViewModel getModel() {
    return mModel;
  }

  /**
   * getStatisticsModel returns whatever the implementation stores in mStatisticsModel, or null
   * before a value is set.
   */
  public abstract void setStatisticsModel(@Nullable StatisticsViewModel statisticsModel);

  @Nullable
  public StatisticsViewModel getStatisticsModel() {
    return mStatisticsModel;
  }

  @NonNull
  public static FragmentStatisticsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component lets this overload share the inflation logic without callers
    // touching the deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null but attachToRoot is false, root only lends layout parameters.
    return ViewDataBinding.<FragmentStatisticsMainBinding>inflateInternal(inflater, R.layout.fragment_statistics_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStatisticsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentStatisticsMainBinding>inflateInternal(inflater, R.layout.fragment_statistics_main, null, false, component);
  }

  @NonNull
  public static FragmentStatisticsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStatisticsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from this layout rather than inflating a new one, and the cast
    // narrows the base result to this class.
    return (FragmentStatisticsMainBinding)bind(component, view, R.layout.fragment_statistics_main);
  }
}
