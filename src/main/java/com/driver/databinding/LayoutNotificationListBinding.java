/*
 * Holds the notification row's two text views, tvDateTime and tvMsg, as final fields filled by a
 * subclass.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for layout_notification_list: its views with ids, parameters in alphabetical order. */
public abstract class LayoutNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDateTime;

  @NonNull
  public final android.widget.TextView tvMsg;

  /**
   * Alphabetical order puts tvDateTime first even though the subclass finds tvMsg first.
   */
  protected LayoutNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDateTime,
      android.widget.TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvMsg = tvMsg;
  }
}
