/*
 * Holds a FrameLayout and a Toolbar of one layout as final public fields. They are set once when a
 * subclass constructor passes them in already cast.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_order_detail: its views with ids, parameters in alphabetical order. */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragment;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragment,
      androidx.appcompat.widget.Toolbar top) {
    // The subclass passes 0 for the field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragment = fragment;
    this.top = top;
  }
}
