/*
 * Exposes the transaction card's eleven id'd views as final fields: one card, two LinearLayouts
 * and eight TextViews, all set once by a subclass constructor.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for rs_transaction_list: its views with ids, parameters in alphabetical order. */
public abstract class RsTransactionListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardRoot;

  /**
   * imgDown is a TextView, not an ImageView, so callers must use TextView methods on it.
   */
  @NonNull
  public final android.widget.TextView imgDown;

  /**
   * llConstraint and llLayout are both LinearLayouts, so swapping the two arguments compiles
   * silently.
   */
  @NonNull
  public final android.widget.LinearLayout llConstraint;

  @NonNull
  public final android.widget.LinearLayout llLayout;

  @NonNull
  public final android.widget.TextView txtCommision;

  @NonNull
  public final android.widget.TextView txtDate;

  @NonNull
  public final android.widget.TextView txtDriverEarning;

  @NonNull
  public final android.widget.TextView txtDriverName;

  @NonNull
  public final android.widget.TextView txtOrderId;

  @NonNull
  public final android.widget.TextView txtPaymentMethod;

  @NonNull
  public final android.widget.TextView txtTotalEarning;

  /**
   * Parameters are alphabetical; eight of them are TextViews, so the type checker cannot catch a
   * misplaced argument among them, e.g. passing txtDate's view as txtDriverEarning.
   */
  protected RsTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardRoot,
      android.widget.TextView imgDown,
      android.widget.LinearLayout llConstraint,
      android.widget.LinearLayout llLayout,
      android.widget.TextView txtCommision,
      android.widget.TextView txtDate,
      android.widget.TextView txtDriverEarning,
      android.widget.TextView txtDriverName,
      android.widget.TextView txtOrderId,
      android.widget.TextView txtPaymentMethod,
      android.widget.TextView txtTotalEarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRoot = cardRoot;
    this.imgDown = imgDown;
    this.llConstraint = llConstraint;
    this.llLayout = llLayout;
    this.txtCommision = txtCommision;
    this.txtDate = txtDate;
    this.txtDriverEarning = txtDriverEarning;
    this.txtDriverName = txtDriverName;
    this.txtOrderId = txtOrderId;
    this.txtPaymentMethod = txtPaymentMethod;
    this.txtTotalEarning = txtTotalEarning;
  }
}
