/*
 * Holds the seven id-carrying views of the account details layout as public final fields. Screen
 * code can read the name, mobile and email inputs and wire the save, back and verify views
 * directly. A subclass resolves the views and passes them in. The constructor hands its first
 * three arguments to ViewDataBinding and stores each view once.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_account_details: its views with ids, parameters in alphabetical order. */
public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etMobile;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etName;

  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  @NonNull
  public final android.widget.TextView tvVerify;

  /**
   * The view arguments are positional and three share the AppCompatEditText type, so swapping
   * etEmail and etMobile at a call site would still compile but fill the wrong fields.
   */
  protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSave,
      androidx.appcompat.widget.AppCompatEditText etEmail,
      androidx.appcompat.widget.AppCompatEditText etMobile,
      androidx.appcompat.widget.AppCompatEditText etName,
      android.widget.TextView ivBack,
      android.widget.LinearLayout llEdit,
      android.widget.TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivBack = ivBack;
    this.llEdit = llEdit;
    this.tvVerify = tvVerify;
  }
}
