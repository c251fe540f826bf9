/*
 * Holds the thirteen views with ids on the add-driver screen as public final fields, filled once
 * by the constructor from what the subclass passes in.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_add_driver: its views with ids, parameters in alphabetical order. */
public abstract class ActivityAddDriverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSubmit;

  @NonNull
  public final android.widget.EditText etDriverEmail;

  @NonNull
  public final android.widget.EditText etDriverMobile;

  @NonNull
  public final android.widget.EditText etDriverName;

  @NonNull
  public final android.widget.EditText etDriverPassword;

  @NonNull
  public final android.widget.EditText etVehicleName;

  @NonNull
  public final android.widget.EditText etVehicleNumber;

  /**
   * The name is kept exactly as the id spells it. Because lowercase v sorts after uppercase V,
   * this field comes after etVehicleNumber in alphabetical order.
   */
  @NonNull
  public final android.widget.EditText etvehicleColor;

  @NonNull
  public final android.widget.ImageView imgDriverImage;

  /**
   * Exposes the view with layout id ll_edit under a camel-case name.
   */
  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.Spinner spVehicleType;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters run in alphabetical order of field name, not layout order, so the subclass must
   * pass its array slots in this order. Seven of them are EditText, so a swap such as
   * etDriverEmail with etDriverMobile would compile and point a field at the wrong view.
   */
  protected ActivityAddDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnSubmit,
      android.widget.EditText etDriverEmail,
      android.widget.EditText etDriverMobile,
      android.widget.EditText etDriverName,
      android.widget.EditText etDriverPassword,
      android.widget.EditText etVehicleName,
      android.widget.EditText etVehicleNumber,
      android.widget.EditText etvehicleColor,
      android.widget.ImageView imgDriverImage,
      android.widget.LinearLayout llEdit,
      android.widget.Spinner spVehicleType,
      androidx.appcompat.widget.Toolbar top,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etDriverEmail = etDriverEmail;
    this.etDriverMobile = etDriverMobile;
    this.etDriverName = etDriverName;
    this.etDriverPassword = etDriverPassword;
    this.etVehicleName = etVehicleName;
    this.etVehicleNumber = etVehicleNumber;
    this.etvehicleColor = etvehicleColor;
    this.imgDriverImage = imgDriverImage;
    this.llEdit = llEdit;
    this.spVehicleType = spVehicleType;
    this.top = top;
    this.tvTitle = tvTitle;
  }
}
