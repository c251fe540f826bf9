/*
 * Holds public typed references to two views of one layout. A subclass constructor finds the
 * views, casts them and sets the fields once.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_history: its views with ids, parameters in alphabetical order. */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragment;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragment,
      androidx.appcompat.widget.Toolbar top) {
    // The field count goes to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.top = top;
  }
}
