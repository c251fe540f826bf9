package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_my_profile: its views with ids, parameters in alphabetical order. */
public abstract class ActivityMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragment;

  protected ActivityMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
  }
}
