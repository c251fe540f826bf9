/*
 * Keeps final references to the two id-carrying views of the order list layout, the rvMyOrder
 * RecyclerView and the tvEmpty TextView; the protected constructor stores them after passing the
 * root and field count up.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_myorder: its views with ids, parameters in alphabetical order. */
public abstract class FragmentMyorderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMyOrder;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected FragmentMyorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvMyOrder,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMyOrder = rvMyOrder;
    this.tvEmpty = tvEmpty;
  }
}
