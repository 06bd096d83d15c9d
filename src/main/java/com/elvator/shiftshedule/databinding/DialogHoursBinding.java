/*
 * Declares the binding type for the hours dialog: it keeps typed references to the views of
 * R.layout.dialog_hours and a HoursDialogViewModel variable. The views are several EditText fields
 * with their TextView labels, a LinearLayout, an ImageButton and three ConstraintLayout
 * Guidelines. The static inflate and bind overloads pass the layout id to ViewDataBinding; the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent(). setModel is left to a
 * subclass, and getModel returns the stored value.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.dialogs.hours.HoursDialogViewModel;

public abstract class DialogHoursBinding extends ViewDataBinding {
  /**
   * Every view field is assigned once in the constructor and cannot be reassigned, since each is
   * final.
   */
  @NonNull
  public final TextView breakTime;

  @NonNull
  public final EditText brfinishEdit;

  @NonNull
  public final TextView brfinishLabel;

  @NonNull
  public final EditText brstartEdit;

  @NonNull
  public final TextView brstartLabel;

  @NonNull
  public final LinearLayout brtimeCont;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final EditText finishEdit;

  @NonNull
  public final TextView finishLabel;

  /**
   * The three Guideline fields are layout anchors with no content to bind; they are exposed in the
   * same way as the other views.
   */
  @NonNull
  public final Guideline linecentre;

  @NonNull
  public final Guideline lineend;

  @NonNull
  public final Guideline linestart;

  @NonNull
  public final EditText overworkHours;

  @NonNull
  public final TextView overworkLabel;

  @NonNull
  public final EditText startEdit;

  @NonNull
  public final TextView startLabel;

  @NonNull
  public final EditText workhourEdit;

  @NonNull
  public final TextView workhourLabel;

  /**
   * Stays null until a subclass's setModel stores a model; getModel returns it as stored.
   */
  @Bindable
  protected HoursDialogViewModel mModel;

  /**
   * The eighteen view arguments come in alphabetical order of their names, and each one is stored
   * in the field of the same name. A caller that passes them in a different order would put a view
   * into the wrong field. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected DialogHoursBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView breakTime, EditText brfinishEdit, TextView brfinishLabel, EditText brstartEdit,
      TextView brstartLabel, LinearLayout brtimeCont, ImageButton btnPlus, EditText finishEdit,
      TextView finishLabel, Guideline linecentre, Guideline lineend, Guideline linestart,
      EditText overworkHours, TextView overworkLabel, EditText startEdit, TextView startLabel,
      EditText workhourEdit, TextView workhourLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.breakTime = breakTime;
    this.brfinishEdit = brfinishEdit;
    this.brfinishLabel = brfinishLabel;
    this.brstartEdit = brstartEdit;
    this.brstartLabel = brstartLabel;
    this.brtimeCont = brtimeCont;
    this.btnPlus = btnPlus;
    this.finishEdit = finishEdit;
    this.finishLabel = finishLabel;
    this.linecentre = linecentre;
    this.lineend = lineend;
    this.linestart = linestart;
    this.overworkHours = overworkHours;
    this.overworkLabel = overworkLabel;
    this.startEdit = startEdit;
    this.startLabel = startLabel;
    this.workhourEdit = workhourEdit;
    this.workhourLabel = workhourLabel;
  }

  public abstract void setModel(@Nullable HoursDialogViewModel model);

  @Nullable
  public HoursDialogViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated view is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHoursBinding>inflateInternal(inflater, R.layout.dialog_hours, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view without a parent and without layout
    // parameters from any container.
    return ViewDataBinding.<DialogHoursBinding>inflateInternal(inflater, R.layout.dialog_hours, null, false, component);
  }

  public static DialogHoursBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHoursBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding returns for R.layout.dialog_hours to this type.
    return (DialogHoursBinding)bind(component, view, R.layout.dialog_hours);
  }
}
