/*
 * Gives typed handles to the views of one new-task cell: a card, pickup and delivery labels, icons
 * and addresses, the order id, a distance text, two guidelines, a divider and three action rows.
 * The static factories inflate R.layout.cell_new_task or wrap an existing view, going through
 * inflateInternal or bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). All fields are final and set once by the constructor, so
 * each binding refers to one fixed view tree.
 */
package com.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.driver.R;

public abstract class CellNewTaskBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardEmail;

  /**
   * A ConstraintLayout Guideline, a positioning helper that draws nothing; it is exposed so its
   * position can be read or changed.
   */
  @NonNull
  public final Guideline guidline;

  @NonNull
  public final Guideline guidlinebtn;

  @NonNull
  public final AppCompatImageView ivDelivery;

  @NonNull
  public final AppCompatImageView ivPickup;

  /**
   * The three LinearLayout rows llAccept, llReject and llViewDetails are the views to attach click
   * listeners to; none is set here.
   */
  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llViewDetails;

  @NonNull
  public final AppCompatTextView tvDeliveryAddress;

  /**
   * Text for tvKm is not set by this class; callers write it directly.
   */
  @NonNull
  public final AppCompatTextView tvKm;

  @NonNull
  public final AppCompatTextView tvLblDelivery;

  @NonNull
  public final AppCompatTextView tvLblPickUp;

  @NonNull
  public final AppCompatTextView tvOrderId;

  @NonNull
  public final AppCompatTextView tvPickUpAddress;

  /**
   * A plain View field; it is named view, the same name as the bind parameter below.
   */
  @NonNull
  public final View view;

  protected CellNewTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardEmail, Guideline guidline, Guideline guidlinebtn,
      AppCompatImageView ivDelivery, AppCompatImageView ivPickup, LinearLayout llAccept,
      LinearLayout llReject, LinearLayout llViewDetails, AppCompatTextView tvDeliveryAddress,
      AppCompatTextView tvKm, AppCompatTextView tvLblDelivery, AppCompatTextView tvLblPickUp,
      AppCompatTextView tvOrderId, AppCompatTextView tvPickUpAddress, View view) {
    // The parent must be set up first, and the fifteen view fields follow in the same order as the
    // parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardEmail = cardEmail;
    this.guidline = guidline;
    this.guidlinebtn = guidlinebtn;
    this.ivDelivery = ivDelivery;
    this.ivPickup = ivPickup;
    this.llAccept = llAccept;
    this.llReject = llReject;
    this.llViewDetails = llViewDetails;
    this.tvDeliveryAddress = tvDeliveryAddress;
    this.tvKm = tvKm;
    this.tvLblDelivery = tvLblDelivery;
    this.tvLblPickUp = tvLblPickUp;
    this.tvOrderId = tvOrderId;
    this.tvPickUpAddress = tvPickUpAddress;
    this.view = view;
  }

  @NonNull
  public static CellNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false sizes the cell by the parent's layout rules while
    // leaving the adding of the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path fixes the layout to cell_new_task, so the fields always match that XML.
    return ViewDataBinding.<CellNewTaskBinding>inflateInternal(inflater, R.layout.cell_new_task, root, attachToRoot, component);
  }

  @NonNull
  public static CellNewTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellNewTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the cell's root layout parameters from XML are not resolved against any
    // container.
    return ViewDataBinding.<CellNewTaskBinding>inflateInternal(inflater, R.layout.cell_new_task, null, false, component);
  }

  public static CellNewTaskBinding bind(@NonNull View view) {
    // Wraps a cell view that is already inflated and fills the fields without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellNewTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view came from cell_new_task.
    return (CellNewTaskBinding)bind(component, view, R.layout.cell_new_task);
  }
}
