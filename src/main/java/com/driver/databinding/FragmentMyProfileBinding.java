/*
 * Holds typed, final references to the ten id-carrying views of the profile layout: one ImageView,
 * five TextViews including ivBack and imgRemove, three LinearLayouts, and view123, which is typed
 * only as a plain View. A subclass resolves the views and hands them in. The constructor forwards
 * the binding component, root and field count to ViewDataBinding before storing each view.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_my_profile: its views with ids, parameters in alphabetical order. */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgProfile;

  @NonNull
  public final android.widget.TextView imgRemove;

  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final android.widget.LinearLayout llAccountDetail;

  @NonNull
  public final android.widget.LinearLayout llBankDetail;

  @NonNull
  public final android.widget.LinearLayout llMyVehicle;

  @NonNull
  public final android.widget.TextView tvLogout;

  @NonNull
  public final android.widget.TextView tvMobile;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.view.View view123;

  /**
   * Five parameters are TextViews and three are LinearLayouts, so only argument position tells
   * them apart; the caller must keep its order in step with this list.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgProfile,
      android.widget.TextView imgRemove,
      android.widget.TextView ivBack,
      android.widget.LinearLayout llAccountDetail,
      android.widget.LinearLayout llBankDetail,
      android.widget.LinearLayout llMyVehicle,
      android.widget.TextView tvLogout,
      android.widget.TextView tvMobile,
      android.widget.TextView tvUserName,
      android.view.View view123) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProfile = imgProfile;
    this.imgRemove = imgRemove;
    this.ivBack = ivBack;
    this.llAccountDetail = llAccountDetail;
    this.llBankDetail = llBankDetail;
    this.llMyVehicle = llMyVehicle;
    this.tvLogout = tvLogout;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
    this.view123 = view123;
  }
}
