/*
 * Holds five views of the dashboard layout as final public fields: a wallet card with a price text
 * and a low-balance message, an upgrade button and a RecyclerView list. The subclass supplies each
 * view, and the constructor forwards the first three arguments to ViewDataBinding.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_dashboard: its views with ids, parameters in alphabetical order. */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buttonUpgradeBusiness;

  @NonNull
  public final androidx.cardview.widget.CardView cardWallet;

  /**
   * Nothing in this binding sets an adapter or layout manager on this list, so screen code has to.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvLowBalanceMsg;

  @NonNull
  public final android.widget.TextView txtPrice;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView buttonUpgradeBusiness,
      androidx.cardview.widget.CardView cardWallet,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.widget.TextView tvLowBalanceMsg,
      android.widget.TextView txtPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpgradeBusiness = buttonUpgradeBusiness;
    this.cardWallet = cardWallet;
    this.rvList = rvList;
    this.tvLowBalanceMsg = tvLowBalanceMsg;
    this.txtPrice = txtPrice;
  }
}
