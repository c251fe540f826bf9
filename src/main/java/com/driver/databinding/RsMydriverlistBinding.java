/*
 * Exposes a driver row's photo, name, mobile and edit views as final fields, set once by a
 * subclass.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for rs_mydriverlist: its views with ids, parameters in alphabetical order. */
public abstract class RsMydriverlistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgDriver;

  @NonNull
  public final android.widget.TextView imgEdit;

  @NonNull
  public final android.widget.TextView txtMobile;

  @NonNull
  public final android.widget.TextView txtName;

  /**
   * imgEdit is typed TextView, so a subclass must pass a TextView for it; parameters follow
   * alphabetical order, not layout order.
   */
  protected RsMydriverlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgDriver,
      android.widget.TextView imgEdit,
      android.widget.TextView txtMobile,
      android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDriver = imgDriver;
    this.imgEdit = imgEdit;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
  }
}
