package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_delivery_and_pickup_details: its views with ids, parameters in alphabetical order. */
public abstract class FragmentDeliveryAndPickupDetailsBinding extends ViewDataBinding {
  protected FragmentDeliveryAndPickupDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
