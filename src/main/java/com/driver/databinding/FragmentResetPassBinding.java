/*
 * Gives callers typed, non-null references to the two password inputs and the verify text view in
 * the reset-password layout.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_reset_pass: its views with ids, parameters in alphabetical order. */
public abstract class FragmentResetPassBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPasswordConfirm;

  @NonNull
  public final android.widget.TextView tvVerify;

  /**
   * Stores each argument in the field of the same name after passing the component, root and
   * observable-field count up to ViewDataBinding. The two edit texts share a type, so swapping
   * them at the call site would compile but mix up password and confirmation.
   */
  protected FragmentResetPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edtPassword,
      androidx.appcompat.widget.AppCompatEditText edtPasswordConfirm,
      android.widget.TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPassword = edtPassword;
    this.edtPasswordConfirm = edtPasswordConfirm;
    this.tvVerify = tvVerify;
  }
}
