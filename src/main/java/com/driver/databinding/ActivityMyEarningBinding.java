/*
 * Holds a Toolbar and two TextViews of one layout as final public fields. They are set once when a
 * subclass constructor passes them in already cast.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_my_earning: its views with ids, parameters in alphabetical order. */
public abstract class ActivityMyEarningBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  @NonNull
  public final android.widget.TextView tvTotalEarning;

  @NonNull
  public final android.widget.TextView tvTotalOrder;

  protected ActivityMyEarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar top,
      android.widget.TextView tvTotalEarning,
      android.widget.TextView tvTotalOrder) {
    // Forwarded as given; the subclass passes 0 because it tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.top = top;
    this.tvTotalEarning = tvTotalEarning;
    this.tvTotalOrder = tvTotalOrder;
  }
}
