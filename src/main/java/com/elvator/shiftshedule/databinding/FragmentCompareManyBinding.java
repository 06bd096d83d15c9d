/*
 * Defines the binding contract for the compare screen. It holds final references to nine views: a
 * barrier, previous and next buttons, a date label, two recyclers, a horizontal scroll, a progress
 * bar and a switch. It also holds two bindable view models, a FirstViewModel exposed as modelFirst
 * and a CommonViewModel exposed as model. A concrete subclass implements both setters. The static
 * inflate and bind overloads all resolve to fragment_compare_many, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.main.CommonViewModel;
import com.elvator.shiftshedule.ui.main.graph.FirstViewModel;

public abstract class FragmentCompareManyBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrev;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final RecyclerView graphNameGrid;

  @NonNull
  public final HorizontalScrollView horizontalScroll;

  @NonNull
  public final ProgressBar loadCont;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final Switch switchCal;

  /**
   * The two model fields are set independently, so either may be null while the other is set. The
   * getters return them as stored.
   */
  @Bindable
  protected FirstViewModel mModelFirst;

  @Bindable
  protected CommonViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive in
   * this parameter order, already cast by the subclass.
   */
  protected FragmentCompareManyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ImageButton btnNext, ImageButton btnPrev, TextView dateLabel,
      RecyclerView graphNameGrid, HorizontalScrollView horizontalScroll, ProgressBar loadCont,
      RecyclerView recycle, Switch switchCal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.dateLabel = dateLabel;
    this.graphNameGrid = graphNameGrid;
    this.horizontalScroll = horizontalScroll;
    this.loadCont = loadCont;
    this.recycle = recycle;
    this.switchCal = switchCal;
  }

  /**
   * Implementations store the model and schedule a rebind, so view changes show up on the next
   * binding pass.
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

  @NonNull
  public static FragmentCompareManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCompareManyBinding>inflateInternal(inflater, R.layout.fragment_compare_many, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompareManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompareManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<FragmentCompareManyBinding>inflateInternal(inflater, R.layout.fragment_compare_many, null, false, component);
  }

  public static FragmentCompareManyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompareManyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast holds only if the view came from
    // fragment_compare_many.
    return (FragmentCompareManyBinding)bind(component, view, R.layout.fragment_compare_many);
  }
}
