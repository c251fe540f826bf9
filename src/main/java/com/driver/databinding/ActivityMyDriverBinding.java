/*
 * Holds four views of one layout as final public fields: two TextViews, a RecyclerView and a
 * Toolbar. They are assigned once when a subclass constructor passes them in already cast.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_my_driver: its views with ids, parameters in alphabetical order. */
public abstract class ActivityMyDriverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView imgAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  @NonNull
  public final android.widget.TextView tvEmpty;

  protected ActivityMyDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView imgAdd,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.Toolbar top,
      android.widget.TextView tvEmpty) {
    // The field count is forwarded as given; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.rvList = rvList;
    this.top = top;
    this.tvEmpty = tvEmpty;
  }
}
