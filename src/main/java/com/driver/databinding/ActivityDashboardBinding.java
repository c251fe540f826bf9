/*
 * Exposes six referenced views of activity_dashboard as public final fields, assigned once in the
 * constructor.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_dashboard: its views with ids, parameters in alphabetical order. */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.Spinner spDriverList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView txtLabel;

  /**
   * Parameters are in alphabetical order of field name, and the subclass must pass the matching
   * slots in this order. tvEmpty and txtLabel are both TextView, so swapping them would compile
   * and mislabel them.
   */
  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frameLayout,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.Spinner spDriverList,
      androidx.appcompat.widget.Toolbar top,
      android.widget.TextView tvEmpty,
      android.widget.TextView txtLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.rvList = rvList;
    this.spDriverList = spDriverList;
    this.top = top;
    this.tvEmpty = tvEmpty;
    this.txtLabel = txtLabel;
  }
}
