/*
 * Exposes five views of the home layout as final fields: a drawer, a content frame, a navigation
 * view, a tab strip and a toolbar. The subclass constructor finds and casts them, then fills the
 * fields once.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_home: its views with ids, parameters in alphabetical order. */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final android.widget.FrameLayout fragment;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawer,
      android.widget.FrameLayout fragment,
      com.google.android.material.navigation.NavigationView navView,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.appcompat.widget.Toolbar top) {
    // The subclass passes 0 here, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawer = drawer;
    this.fragment = fragment;
    this.navView = navView;
    this.tabLayout = tabLayout;
    this.top = top;
  }
}
