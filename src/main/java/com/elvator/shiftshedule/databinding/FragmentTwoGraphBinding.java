/*
 * Gives typed access to the views of the fragment_two_graph layout and to the three view models
 * that layout reads. A caller gets an instance from inflate, which builds a new view tree, or from
 * bind, which wraps an existing one. Both paths pass the same layout resource to ViewDataBinding.
 * The concrete subclass stores the located views and implements the three setters. The getters
 * return whatever the last setter stored, which may be null.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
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
import com.elvator.shiftshedule.ui.main.twograph.TwoGraphViewModel;

/**
 * Fields are public final and assigned once in the constructor, so a view reference never changes
 * for the life of the binding. The setters are abstract because storing a model must also schedule
 * a view refresh, and only the subclass does that.
 */
public abstract class FragmentTwoGraphBinding extends ViewDataBinding {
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
  public final GridView gridWeekName;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final LinearLayout rootCont;

  @NonNull
  public final ScrollView statisticCont;

  @NonNull
  public final Switch switchCal;

  @NonNull
  public final View tileDivider;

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

  @NonNull
  public final Group weekNumGroup;

  @Bindable
  protected FirstViewModel mModelFirst;

  @Bindable
  protected CommonViewModel mModel;

  @Bindable
  protected TwoGraphViewModel mModelCopy;

  /**
   * Takes views that the subclass has already located in the tree and only stores them.
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
   * tracking.
   */
  protected FragmentTwoGraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierWeekName, Barrier barrierWeekNum, ImageButton btnNext, ImageButton btnPrev,
      ConstraintLayout dateCont, TextView dateLabel, ConstraintLayout dayCont,
      GridView gridWeekName, ProgressBar progress, RecyclerView recycle, LinearLayout rootCont,
      ScrollView statisticCont, Switch switchCal, View tileDivider, TextView week1, TextView week2,
      TextView week3, TextView week4, TextView week5, TextView week6, Group weekNumGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierWeekName = barrierWeekName;
    this.barrierWeekNum = barrierWeekNum;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.dateCont = dateCont;
    this.dateLabel = dateLabel;
    this.dayCont = dayCont;
    this.gridWeekName = gridWeekName;
    this.progress = progress;
    this.recycle = recycle;
    this.rootCont = rootCont;
    this.statisticCont = statisticCont;
    this.switchCal = switchCal;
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
   * Accepts null. The subclass implementation records that dependent views need refreshing.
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

  public abstract void setModelCopy(@Nullable TwoGraphViewModel modelCopy);

  @Nullable
  public TwoGraphViewModel getModelCopy() {
    return mModelCopy;
  }

  /**
   * Uses the app-wide default binding component. When attachToRoot is false, root only supplies
   * layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static FragmentTwoGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_two_graph and returns the binding created for
    // that tree, typed as this class.
    return ViewDataBinding.<FragmentTwoGraphBinding>inflateInternal(inflater, R.layout.fragment_two_graph, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwoGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent container, so the inflated root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwoGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTwoGraphBinding>inflateInternal(inflater, R.layout.fragment_two_graph, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated. The lookup is made against
   * R.layout.fragment_two_graph, so the view must come from that layout.
   */
  public static FragmentTwoGraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwoGraphBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for the view belongs to this layout.
    return (FragmentTwoGraphBinding)bind(component, view, R.layout.fragment_two_graph);
  }
}
