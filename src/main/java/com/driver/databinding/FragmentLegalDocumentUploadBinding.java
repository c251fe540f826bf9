/*
 * Gives typed, final access to the nine id-carrying views of the document upload layout: two
 * CardViews, two ImageViews, five TextViews including lblFront, lblBack, lblExpire and
 * etExpireDate, and btnSubmit. Each field is assigned once in the constructor from views a
 * subclass has already resolved.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_legal_document_upload: its views with ids, parameters in alphabetical order. */
public abstract class FragmentLegalDocumentUploadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final androidx.cardview.widget.CardView cardBack;

  @NonNull
  public final androidx.cardview.widget.CardView cardFront;

  @NonNull
  public final android.widget.TextView etExpireDate;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.ImageView imgFront;

  @NonNull
  public final android.widget.TextView lblBack;

  @NonNull
  public final android.widget.TextView lblExpire;

  @NonNull
  public final android.widget.TextView lblFront;

  /**
   * Six of the nine parameters are TextView or ImageView, so the caller's argument order alone
   * decides which view lands in which field; the compiler does not catch a swap among same-typed
   * arguments.
   */
  protected FragmentLegalDocumentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      androidx.cardview.widget.CardView cardBack,
      androidx.cardview.widget.CardView cardFront,
      android.widget.TextView etExpireDate,
      android.widget.ImageView imgBack,
      android.widget.ImageView imgFront,
      android.widget.TextView lblBack,
      android.widget.TextView lblExpire,
      android.widget.TextView lblFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.etExpireDate = etExpireDate;
    this.imgBack = imgBack;
    this.imgFront = imgFront;
    this.lblBack = lblBack;
    this.lblExpire = lblExpire;
    this.lblFront = lblFront;
  }
}
