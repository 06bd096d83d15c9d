/*
 * Base type for the graph screen's binding: it holds final references to the views of
 * R.layout.fragment_graph and the three bindable view models, and offers static factories. The
 * inflate overloads create the layout and its binding together, and bind attaches to a view that
 * is already inflated. Each setter is abstract, and FragmentGraphBindingImpl implements them by
 * storing the model and scheduling a rebind. The getters only return the stored fields, so they
 * give null until the matching setter has run.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;
import com.elvator.shiftshedule.ui.main.graph.GraphViewModel;

public abstract class FragmentGraphBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrierWeekName;

  @NonNull
  public final Barrier barrierWeekNum;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final ConstraintLayout dateCont;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final ConstraintLayout dayCont;

  @NonNull
  public final ImageView dragIcon;

  @NonNull
  public final GridView gridWeekName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout rootCont;

  /**
   * A binding adapter sets its height from the statistic height observable of modelFirst.
   */
  @NonNull
  public final ScrollView statisticCont;

  @NonNull
  public final View tileDivider;

  /**
   * Together with week2 to week6, it shows the first six entries of modelFirst's week-number list,
   * or an empty string when that list is empty.
   */
  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final TextView week6;

  /**
   * Its visibility follows modelFirst's show-week-number flag: VISIBLE when true, GONE when false.
   */
  @NonNull
  public final Group weekNumGroup;

  /**
   * Set only through setModelFirst in the subclass, which also marks the binding dirty; assigning
   * the field directly would not refresh the views.
   */
  @Bindable
  protected FirstViewModel mModelFirst;

  /**
   * The subclass reads this only when an arrow button is clicked, to change the month.
   */
  @Bindable
  protected CommonViewModel mModel;

  /**
   * Supplies the statistics value that is passed on to the included statistic layout.
   */
  @Bindable
  protected GraphViewModel mModelCopy;

  /**
   * The subclass passes every view already cast from its mapped binding array; _localFieldCount is
   * the number of observable slots it tracks.
   */
  protected FragmentGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierWeekName, Barrier barrierWeekNum, ImageButton btnNext, ImageButton btnPrev,
      ConstraintLayout dateCont, TextView dateLabel, ConstraintLayout dayCont, ImageView dragIcon,
      GridView gridWeekName, ProgressBar progress, RecyclerView recycle, LinearLayout rootCont,
      ScrollView statisticCont, View tileDivider, TextView week1, TextView week2, TextView week3,
      TextView week4, TextView week5, TextView week6, Group weekNumGroup) {
    // The superclass must receive the root and field count before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierWeekName = barrierWeekName;
    this.barrierWeekNum = barrierWeekNum;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.dateCont = dateCont;
    this.dateLabel = dateLabel;
    this.dayCont = dayCont;
    this.dragIcon = dragIcon;
    this.gridWeekName = gridWeekName;
    this.progress = progress;
    this.recycle = recycle;
    this.rootCont = rootCont;
    this.statisticCont = statisticCont;
    this.tileDivider = tileDivider;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.week6 = week6;
    this.weekNumGroup = weekNumGroup;
  }

  /**
   * Implementations must also schedule a rebind, since the views only change in the next binding
   * pass.
   */
  public abstract void setModelFirst(@Nullable FirstViewModel modelFirst);

  @Nullable
  public FirstViewModel getModelFirst() {
    return mModelFirst;
  }

  public abstract void setModel(@Nullable CommonViewModel model);

  @Nullable
  public CommonViewModel getModel() {
    return mModel;
  }

  public abstract void setModelCopy(@Nullable GraphViewModel modelCopy);

  @Nullable
  public GraphViewModel getModelCopy() {
    return mModelCopy;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to create layout parameters for the inflated
    // view.
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentGraphBinding>inflateInternal(inflater, R.layout.fragment_graph, null, false, component);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View view) {
    // For a view that was inflated without data binding, for example by a fragment's own inflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_graph, because the binding is looked up by that layout
    // id.
    return (FragmentGraphBinding)bind(component, view, R.layout.fragment_graph);
  }
}
