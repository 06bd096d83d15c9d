/*
 * Binds the fragment_media_alarm layout to a MediaFragmentViewModel through Android data binding.
 * A concrete subclass finds the views, passes them to the constructor and implements setModel,
 * while this class exposes the views as final fields and reads the model back through getModel.
 * Each inflate and bind overload without a component looks up DataBindingUtil's default component
 * and forwards to the overload that takes one. That overload asks ViewDataBinding to inflate or
 * bind the layout resource and returns the typed binding.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel;

public abstract class FragmentMediaAlarmBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar alarmVolumeBar;

  @NonNull
  public final TextView filePath;

  @NonNull
  public final TextView increaseLabel;

  @NonNull
  public final RadioButton phoneRb;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recycle;

  @NonNull
  public final RadioButton standardRb;

  @NonNull
  public final Switch switchIncrease;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ImageView volumeImg;

  @Bindable
  protected MediaFragmentViewModel mModel;

  /**
   * The views arrive in a fixed positional order, so a subclass that swaps two arguments of the
   * same type would wire a view to the wrong field. _localFieldCount tells the base class how many
   * observable fields the subclass will register.
   */
  protected FragmentMediaAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar alarmVolumeBar, TextView filePath, TextView increaseLabel, RadioButton phoneRb,
      RadioGroup radioGroup, RecyclerView recycle, RadioButton standardRb, Switch switchIncrease,
      View view, View view2, ImageView volumeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmVolumeBar = alarmVolumeBar;
    this.filePath = filePath;
    this.increaseLabel = increaseLabel;
    this.phoneRb = phoneRb;
    this.radioGroup = radioGroup;
    this.recycle = recycle;
    this.standardRb = standardRb;
    this.switchIncrease = switchIncrease;
    this.view = view;
    this.view2 = view2;
    this.volumeImg = volumeImg;
  }

  public abstract void setModel(@Nullable MediaFragmentViewModel model);

  @Nullable
  public MediaFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentMediaAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<FragmentMediaAlarmBinding>inflateInternal(inflater, R.layout.fragment_media_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root view is detached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentMediaAlarmBinding>inflateInternal(inflater, R.layout.fragment_media_alarm, null, false, component);
  }

  @NonNull
  public static FragmentMediaAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one, and the cast
    // narrows the base result to this class.
    return (FragmentMediaAlarmBinding)bind(component, view, R.layout.fragment_media_alarm);
  }
}
