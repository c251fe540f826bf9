/*
 * Holds final references to the two id-carrying views of the vehicle list layout, the ivBack
 * TextView and the rvList RecyclerView, which are assigned once from views a subclass supplies
 * after the super call.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_my_vehicle: its views with ids, parameters in alphabetical order. */
public abstract class FragmentMyVehicleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  protected FragmentMyVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ivBack,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvList = rvList;
  }
}
