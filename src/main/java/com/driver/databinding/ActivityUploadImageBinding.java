/*
 * Exposes the views of the upload-image layout as final typed fields: the app bar, toolbar, prompt
 * text, divider view, image list and submit row. The static inflate and bind factories all route
 * through inflateInternal or bind with R.layout.activity_upload_image. The shorter overloads fill
 * the binding component from DataBindingUtil.getDefaultComponent(), so callers seldom need the
 * deprecated forms.
 */
package com.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.driver.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class ActivityUploadImageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * The RecyclerView itself; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rcvUploadImgs;

  @NonNull
  public final Toolbar top;

  @NonNull
  public final AppCompatTextView tvEnterImage;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view1;

  protected ActivityUploadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, LinearLayout llSubmit, RecyclerView rcvUploadImgs, Toolbar top,
      AppCompatTextView tvEnterImage, View view1) {
    // The parent records the component, root and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llSubmit = llSubmit;
    this.rcvUploadImgs = rcvUploadImgs;
    this.top = top;
    this.tvEnterImage = tvEnterImage;
    this.view1 = view1;
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, the view is sized against root's layout
    // parameters but not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, so the result always carries these six view
    // fields.
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters from XML are not applied against
    // any container.
    return ViewDataBinding.<ActivityUploadImageBinding>inflateInternal(inflater, R.layout.activity_upload_image, null, false, component);
  }

  public static ActivityUploadImageBinding bind(@NonNull View view) {
    // Binds an already-inflated view, for example one set by setContentView, without inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_upload_image.
    return (ActivityUploadImageBinding)bind(component, view, R.layout.activity_upload_image);
  }
}
