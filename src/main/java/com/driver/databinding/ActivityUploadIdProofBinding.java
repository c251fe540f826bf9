/*
 * Gives typed access to the single FrameLayout in the upload-id-proof layout, with static
 * factories that either inflate that layout or attach to an existing view. Every factory ends in
 * inflateInternal or bind with R.layout.activity_upload_id_proof. The overloads that take no
 * component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.driver.R;

public abstract class ActivityUploadIdProofBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragment;

  protected ActivityUploadIdProofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once by the subclass, which casts it from the mapped view array; being final, it names
    // the same view for the binding's whole life.
    this.fragment = fragment;
  }

  @NonNull
  public static ActivityUploadIdProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; with a null root nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUploadIdProofBinding>inflateInternal(inflater, R.layout.activity_upload_id_proof, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadIdProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadIdProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view unattached, and its root layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityUploadIdProofBinding>inflateInternal(inflater, R.layout.activity_upload_id_proof, null, false, component);
  }

  public static ActivityUploadIdProofBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadIdProofBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_upload_id_proof.
    return (ActivityUploadIdProofBinding)bind(component, view, R.layout.activity_upload_id_proof);
  }
}
