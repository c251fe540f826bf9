/*
 * Holds five views of the wallet layout as final public fields: a RecyclerView, a
 * NestedScrollView, a Toolbar and two TextViews. They are set once when a subclass constructor
 * passes them in already cast.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_my_wallet: its views with ids, parameters in alphabetical order. */
public abstract class ActivityMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.core.widget.NestedScrollView scroll;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  @NonNull
  public final android.widget.TextView txtPrice;

  @NonNull
  public final android.widget.TextView txtTransaction;

  protected ActivityMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.core.widget.NestedScrollView scroll,
      androidx.appcompat.widget.Toolbar top,
      android.widget.TextView txtPrice,
      android.widget.TextView txtTransaction) {
    // The field count is forwarded; the subclass passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.scroll = scroll;
    this.top = top;
    this.txtPrice = txtPrice;
    this.txtTransaction = txtTransaction;
  }
}
