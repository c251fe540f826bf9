/*
 * Holds three views of the forgot password layout as final public fields: a Spinner of codes, a
 * phone number input and a verify text. The constructor forwards the first three arguments to
 * ViewDataBinding and stores each view.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_forgot_pass: its views with ids, parameters in alphabetical order. */
public abstract class FragmentForgotPassBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPhoneNumber;

  /**
   * The binding stores the Spinner but fills in no entries, so its adapter has to come from screen
   * code.
   */
  @NonNull
  public final android.widget.Spinner spinnerCode;

  @NonNull
  public final android.widget.TextView tvVerify;

  protected FragmentForgotPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edtPhoneNumber,
      android.widget.Spinner spinnerCode,
      android.widget.TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhoneNumber = edtPhoneNumber;
    this.spinnerCode = spinnerCode;
    this.tvVerify = tvVerify;
  }
}
