/*
 * Holds six views of the signature layout as final public fields: three LinearLayouts, an
 * AppBarLayout, a SignatureView from an external library and a Toolbar. They are set once when a
 * subclass constructor passes them in already cast.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_signature: its views with ids, parameters in alphabetical order. */
public abstract class ActivitySignatureBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout Buttonlayout;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.LinearLayout llClear;

  @NonNull
  public final android.widget.LinearLayout llSubmit;

  @NonNull
  public final com.kyanogen.signatureview.SignatureView signature;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  /**
   * Buttonlayout sorts first because uppercase letters order before lowercase ones.
   */
  protected ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout Buttonlayout,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.LinearLayout llClear,
      android.widget.LinearLayout llSubmit,
      com.kyanogen.signatureview.SignatureView signature,
      androidx.appcompat.widget.Toolbar top) {
    // The field count is forwarded unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.Buttonlayout = Buttonlayout;
    this.appBar = appBar;
    this.llClear = llClear;
    this.llSubmit = llSubmit;
    this.signature = signature;
    this.top = top;
  }
}
