/*
 * Holds six views of the contact layout as final public fields: the CardViews cardFacebook,
 * cardInsta and cardTwitter, and TextViews for phone, email and account details. The subclass
 * resolves each view and passes it in, and the constructor forwards the first three arguments to
 * ViewDataBinding.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_contact: its views with ids, parameters in alphabetical order. */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardFacebook;

  @NonNull
  public final androidx.cardview.widget.CardView cardInsta;

  @NonNull
  public final androidx.cardview.widget.CardView cardTwitter;

  @NonNull
  public final android.widget.TextView tvAccountDetails;

  @NonNull
  public final android.widget.TextView tvEmail;

  @NonNull
  public final android.widget.TextView tvPhone;

  /**
   * The three CardView arguments share a type and are positional, so their order at the call site
   * decides which field each card lands in.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardFacebook,
      androidx.cardview.widget.CardView cardInsta,
      androidx.cardview.widget.CardView cardTwitter,
      android.widget.TextView tvAccountDetails,
      android.widget.TextView tvEmail,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFacebook = cardFacebook;
    this.cardInsta = cardInsta;
    this.cardTwitter = cardTwitter;
    this.tvAccountDetails = tvAccountDetails;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
  }
}
