/*
 * Holds typed, final references to the two id-carrying views of the home layout, the rvNewTask
 * RecyclerView and the tvEmpty TextView, so callers reach them without lookups.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_home: its views with ids, parameters in alphabetical order. */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNewTask;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores the views a
   * subclass supplies.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvNewTask,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNewTask = rvNewTask;
    this.tvEmpty = tvEmpty;
  }
}
