/*
 * Holds a RecyclerView, a Toolbar and a TextView of one layout as final public fields. They are
 * set once when a subclass constructor passes them in already cast.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_notification_list: its views with ids, parameters in alphabetical order. */
public abstract class ActivityNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNotifications;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected ActivityNotificationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvNotifications,
      androidx.appcompat.widget.Toolbar top,
      android.widget.TextView tvEmpty) {
    // The field count is forwarded; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvNotifications = rvNotifications;
    this.top = top;
    this.tvEmpty = tvEmpty;
  }
}
