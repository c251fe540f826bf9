/*
 * Exposes the dashboard tile's card, profile image and two texts as final fields, set once by a
 * subclass.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for rs_dashboard: its views with ids, parameters in alphabetical order. */
public abstract class RsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardItem;

  @NonNull
  public final android.widget.ImageView imgProfile;

  @NonNull
  public final android.widget.TextView txtPrice;

  @NonNull
  public final android.widget.TextView txtTitle;

  /**
   * Parameters are alphabetical; txtPrice and txtTitle are both TextViews, so a swapped pair
   * compiles yet shows the price in the title field.
   */
  protected RsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardItem,
      android.widget.ImageView imgProfile,
      android.widget.TextView txtPrice,
      android.widget.TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardItem = cardItem;
    this.imgProfile = imgProfile;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }
}
