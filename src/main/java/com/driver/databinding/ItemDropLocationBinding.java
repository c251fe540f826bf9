/*
 * Gives callers typed, non-null references to the ten views with ids in the drop-location item
 * layout: a card, a LinearLayout container and eight text views.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_drop_location: its views with ids, parameters in alphabetical order. */
public abstract class ItemDropLocationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardDelivery;

  /**
   * Declared as a TextView, like ivDirectionForDeliveryDetail and ivPluseDelivery below, despite
   * the prefix. Code that expects an ImageView here will fail to compile.
   */
  @NonNull
  public final android.widget.TextView imgCallDrop;

  @NonNull
  public final android.widget.TextView ivDirectionForDeliveryDetail;

  @NonNull
  public final android.widget.TextView ivPluseDelivery;

  /**
   * The only LinearLayout among the fields. Its children are not bound separately unless they have
   * their own fields here.
   */
  @NonNull
  public final android.widget.LinearLayout llConstraintDelivery;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvDeliveryDetails;

  @NonNull
  public final android.widget.TextView tvDescription;

  /**
   * A text view referenced only. Click handling is left to whoever holds the binding.
   */
  @NonNull
  public final android.widget.TextView tvRemoveDelivery;

  @NonNull
  public final android.widget.TextView tvUserName;

  /**
   * Stores the ten arguments in alphabetical order. Eight of them are TextView, so the compiler
   * cannot catch a swapped argument. Any call site must keep exactly this sequence.
   */
  protected ItemDropLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardDelivery,
      android.widget.TextView imgCallDrop,
      android.widget.TextView ivDirectionForDeliveryDetail,
      android.widget.TextView ivPluseDelivery,
      android.widget.LinearLayout llConstraintDelivery,
      android.widget.TextView tvAddress,
      android.widget.TextView tvDeliveryDetails,
      android.widget.TextView tvDescription,
      android.widget.TextView tvRemoveDelivery,
      android.widget.TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDelivery = cardDelivery;
    this.imgCallDrop = imgCallDrop;
    this.ivDirectionForDeliveryDetail = ivDirectionForDeliveryDetail;
    this.ivPluseDelivery = ivPluseDelivery;
    this.llConstraintDelivery = llConstraintDelivery;
    this.tvAddress = tvAddress;
    this.tvDeliveryDetails = tvDeliveryDetails;
    this.tvDescription = tvDescription;
    this.tvRemoveDelivery = tvRemoveDelivery;
    this.tvUserName = tvUserName;
  }
}
