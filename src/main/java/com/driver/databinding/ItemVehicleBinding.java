/*
 * Gives callers direct, typed access to the five id'd views of a vehicle item (one card, two
 * images, two texts) as final fields, which a subclass looks up and hands to the constructor once.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_vehicle: its views with ids, parameters in alphabetical order. */
public abstract class ItemVehicleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  @NonNull
  public final android.widget.ImageView ivCar;

  @NonNull
  public final android.widget.ImageView ivCar1;

  @NonNull
  public final android.widget.TextView tvCar;

  @NonNull
  public final android.widget.TextView tvsize;

  /**
   * Parameters run in alphabetical order, not layout order; ivCar and ivCar1 share a type, as do
   * tvCar and tvsize, so a swapped argument still compiles but binds the wrong view.
   */
  protected ItemVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView,
      android.widget.ImageView ivCar,
      android.widget.ImageView ivCar1,
      android.widget.TextView tvCar,
      android.widget.TextView tvsize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCar = ivCar;
    this.ivCar1 = ivCar1;
    this.tvCar = tvCar;
    this.tvsize = tvsize;
  }
}
