package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_account_verify: its views with ids, parameters in alphabetical order. */
public abstract class ActivityAccountVerifyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLogin;

  protected ActivityAccountVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLogin = tvLogin;
  }
}
