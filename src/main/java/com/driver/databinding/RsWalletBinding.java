/*
 * Holds a wallet row's message, date-time and amount text views as final fields, set once by a
 * subclass.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for rs_wallet: its views with ids, parameters in alphabetical order. */
public abstract class RsWalletBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDateTime;

  @NonNull
  public final android.widget.TextView tvMsg;

  @NonNull
  public final android.widget.TextView txtAmount;

  /**
   * All three are TextViews in alphabetical order, so the subclass alone decides which view each
   * one receives.
   */
  protected RsWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDateTime,
      android.widget.TextView tvMsg,
      android.widget.TextView txtAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvMsg = tvMsg;
    this.txtAmount = txtAmount;
  }
}
