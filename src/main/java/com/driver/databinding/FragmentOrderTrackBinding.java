/*
 * Gives callers typed, non-null references to the six views with ids in the order-tracking layout,
 * stored once by the constructor and never reassigned.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_order_track: its views with ids, parameters in alphabetical order. */
public abstract class FragmentOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTrackLocation;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvParcelName;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvweight;

  /**
   * Each view argument goes into the public final field of the same name. The five text views
   * share one type, so a caller that passes them in the wrong order still compiles but wires the
   * wrong views. Subclasses must follow this alphabetical order, not the order the views appear in
   * the layout.
   */
  protected FragmentOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivTrackLocation,
      android.widget.TextView tvAddress,
      android.widget.TextView tvDesc,
      android.widget.TextView tvParcelName,
      android.widget.TextView tvType,
      android.widget.TextView tvweight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrackLocation = ivTrackLocation;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvParcelName = tvParcelName;
    this.tvType = tvType;
    this.tvweight = tvweight;
  }
}
