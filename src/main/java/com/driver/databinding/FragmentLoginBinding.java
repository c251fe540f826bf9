/*
 * Keeps typed, final references to the five id-carrying views of the login layout: the edtEmail
 * and edtPassword AppCompatEditText inputs and the tvForgotPass, tvLogin and tvRegAsUser
 * TextViews. The protected constructor sets the fields once from views a subclass has already
 * looked up, and the super call runs before they are assigned.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_login: its views with ids, parameters in alphabetical order. */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPassword;

  @NonNull
  public final android.widget.TextView tvForgotPass;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvRegAsUser;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText edtEmail,
      androidx.appcompat.widget.AppCompatEditText edtPassword,
      android.widget.TextView tvForgotPass,
      android.widget.TextView tvLogin,
      android.widget.TextView tvRegAsUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.tvForgotPass = tvForgotPass;
    this.tvLogin = tvLogin;
    this.tvRegAsUser = tvRegAsUser;
  }
}
