/*
 * Gives callers typed, non-null references to the nine views with ids in the pickup-location item
 * layout, including a nested list for drop entries.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_location: its views with ids, parameters in alphabetical order. */
public abstract class ItemLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardPickup;

  /**
   * Declared as a TextView, like ivDirectionForPickup and ivdownPickup, whatever the prefix
   * suggests.
   */
  @NonNull
  public final android.widget.TextView imgCallPickup;

  @NonNull
  public final android.widget.TextView ivDirectionForPickup;

  @NonNull
  public final android.widget.TextView ivdownPickup;

  @NonNull
  public final android.widget.LinearLayout llConstraintPickup;

  /**
   * The binding gives this RecyclerView no adapter or layout manager. A caller must set them
   * before items appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDropList;

  @NonNull
  public final android.widget.TextView tvAddressPickup;

  @NonNull
  public final android.widget.TextView tvDescriptionPickup;

  @NonNull
  public final android.widget.TextView tvUserNamePickup;

  /**
   * Stores the nine arguments in alphabetical order into the same-named fields. Six of them share
   * the TextView type, so a reordered call site still compiles.
   */
  protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardPickup,
      android.widget.TextView imgCallPickup,
      android.widget.TextView ivDirectionForPickup,
      android.widget.TextView ivdownPickup,
      android.widget.LinearLayout llConstraintPickup,
      androidx.recyclerview.widget.RecyclerView rvDropList,
      android.widget.TextView tvAddressPickup,
      android.widget.TextView tvDescriptionPickup,
      android.widget.TextView tvUserNamePickup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPickup = cardPickup;
    this.imgCallPickup = imgCallPickup;
    this.ivDirectionForPickup = ivDirectionForPickup;
    this.ivdownPickup = ivdownPickup;
    this.llConstraintPickup = llConstraintPickup;
    this.rvDropList = rvDropList;
    this.tvAddressPickup = tvAddressPickup;
    this.tvDescriptionPickup = tvDescriptionPickup;
    this.tvUserNamePickup = tvUserNamePickup;
  }
}
