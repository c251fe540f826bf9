/*
 * Holds typed, final references to the twelve id-carrying views of the order details layout: three
 * LinearLayouts, a RecyclerView, a com.driver.util.SlideButton and seven TextViews. A subclass
 * finds the views and passes them to the protected constructor. The constructor hands the binding
 * component, root and field count to ViewDataBinding and then stores each view in its field.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_order_details: its views with ids, parameters in alphabetical order. */
public abstract class FragmentOrderDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAccept;

  @NonNull
  public final android.widget.LinearLayout llMain;

  @NonNull
  public final android.widget.LinearLayout llReject;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDropList;

  /**
   * Typed as the app's own SlideButton, so the subclass's cast fails at construction if the view
   * with this id has another class.
   */
  @NonNull
  public final com.driver.util.SlideButton slideConfirmDelivery;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvParcelName;

  @NonNull
  public final android.widget.TextView tvPickUpDate;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvVehicleName;

  @NonNull
  public final android.widget.TextView tvmainDescription;

  @NonNull
  public final android.widget.TextView tvweight;

  /**
   * Seven TextView parameters sit side by side, so a caller that swaps two of them still compiles
   * but fills the wrong fields.
   */
  protected FragmentOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAccept,
      android.widget.LinearLayout llMain,
      android.widget.LinearLayout llReject,
      androidx.recyclerview.widget.RecyclerView rvDropList,
      com.driver.util.SlideButton slideConfirmDelivery,
      android.widget.TextView tvDistance,
      android.widget.TextView tvParcelName,
      android.widget.TextView tvPickUpDate,
      android.widget.TextView tvTotal,
      android.widget.TextView tvVehicleName,
      android.widget.TextView tvmainDescription,
      android.widget.TextView tvweight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAccept = llAccept;
    this.llMain = llMain;
    this.llReject = llReject;
    this.rvDropList = rvDropList;
    this.slideConfirmDelivery = slideConfirmDelivery;
    this.tvDistance = tvDistance;
    this.tvParcelName = tvParcelName;
    this.tvPickUpDate = tvPickUpDate;
    this.tvTotal = tvTotal;
    this.tvVehicleName = tvVehicleName;
    this.tvmainDescription = tvmainDescription;
    this.tvweight = tvweight;
  }
}
