/*
 * Gives callers typed, non-null references to the upload image view and the remove text view in
 * the upload-image item layout.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_upload_images: its views with ids, parameters in alphabetical order. */
public abstract class ItemUploadImagesBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView imgRemove;

  @NonNull
  public final android.widget.ImageView imgUpload;

  /**
   * Stores imgRemove (a TextView) and imgUpload (an ImageView). Their types differ, so swapping
   * them would fail to compile.
   */
  protected ItemUploadImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView imgRemove,
      android.widget.ImageView imgUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRemove = imgRemove;
    this.imgUpload = imgUpload;
  }
}
