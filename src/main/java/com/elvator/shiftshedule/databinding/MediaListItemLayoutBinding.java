/*
 * Defines the typed handle for the media list row layout: three public views (a checkable mark, an
 * icon and a title) and three bindable variables (a media item, a standard flag and the media
 * screen's view model). Callers get an instance from the static inflate or bind methods and then
 * supply the variables through the abstract setters. A subclass implements those setters to store
 * the value and schedule a view refresh, while the getters only return the last stored values.
 */
package com.elvator.shiftshedule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvator.shiftshedule.R;
import com.elvator.shiftshedule.models.Media;
import com.elvator.shiftshedule.ui.alarmdefine.media.MediaFragmentViewModel;

public abstract class MediaListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView check;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected boolean mStandard;

  @Bindable
  protected MediaFragmentViewModel mModel;

  /**
   * Receives the three views already found in the layout, so the public final fields are fixed
   * once; _localFieldCount tells the base class how many observed objects to track, and the
   * subclass passes 1 for the media item.
   */
  protected MediaListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView check, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.image = image;
    this.title = title;
  }

  /**
   * Implementations store the item and start observing it, so later property changes on that item
   * can refresh the row without calling this setter again.
   */
  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  /**
   * The flag picks between two display modes: the icon is hidden when it is true, and the check
   * mark is shown whatever the media name is.
   */
  public abstract void setStandard(boolean standard);

  public boolean getStandard() {
    return mStandard;
  }

  public abstract void setModel(@Nullable MediaFragmentViewModel model);

  @Nullable
  public MediaFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static MediaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root still supplies layout
    // parameters but the caller decides when to add the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MediaListItemLayoutBinding>inflateInternal(inflater, R.layout.media_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MediaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MediaListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the row is inflated detached and gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<MediaListItemLayoutBinding>inflateInternal(inflater, R.layout.media_list_item_layout, null, false, component);
  }

  public static MediaListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from media_list_item_layout for the cast to this type to
    // hold.
    return (MediaListItemLayoutBinding)bind(component, view, R.layout.media_list_item_layout);
  }
}
