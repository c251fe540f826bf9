/*
 * Exposes the views of a custom navigation drawer as final typed fields: a user header with a
 * circular image and name, and a row of RelativeLayout menu entries, each paired with an
 * AppCompatImageView icon. The static factories inflate R.layout.drawer_custome_layout or wrap an
 * existing view through inflateInternal or bind. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent(). Callers read the fields to set text and images and to
 * attach click listeners, none of which happens here.
 */
package com.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.driver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class DrawerCustomeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowRight;

  @NonNull
  public final AppCompatImageView ivChat;

  @NonNull
  public final AppCompatImageView ivContactUs;

  @NonNull
  public final AppCompatImageView ivEarning;

  @NonNull
  public final AppCompatImageView ivHome;

  /**
   * The only image field whose type is CircleImageView from the hdodenhof library rather than
   * AppCompatImageView, so code that loads the header picture must use this type.
   */
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivOrderHistory;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final AppCompatImageView ivTruck;

  @NonNull
  public final AppCompatImageView ivWallet;

  /**
   * The field name ivdriver is lower case after iv, unlike its siblings; code must use that exact
   * spelling.
   */
  @NonNull
  public final AppCompatImageView ivdriver;

  /**
   * The header container that groups ivImage, tvUserName and arrowRight; click handling for it is
   * not set here.
   */
  @NonNull
  public final LinearLayout llUser;

  /**
   * Each rl field is the clickable row for one menu entry, and its matching iv field is the icon
   * inside it. Listeners belong on the row so the whole row responds.
   */
  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlHome;

  @NonNull
  public final RelativeLayout rlLogout;

  @NonNull
  public final RelativeLayout rlMyEarning;

  @NonNull
  public final RelativeLayout rlMydriver;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlOrderHistory;

  @NonNull
  public final RelativeLayout rlPayment;

  @NonNull
  public final RelativeLayout rlWallet;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * A plain View field, typed only as View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view;

  protected DrawerCustomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowRight, AppCompatImageView ivChat, AppCompatImageView ivContactUs,
      AppCompatImageView ivEarning, AppCompatImageView ivHome, CircleImageView ivImage,
      AppCompatImageView ivLogout, AppCompatImageView ivNotification,
      AppCompatImageView ivOrderHistory, AppCompatImageView ivPayment, AppCompatImageView ivTruck,
      AppCompatImageView ivWallet, AppCompatImageView ivdriver, LinearLayout llUser,
      RelativeLayout rlChat, RelativeLayout rlContactUs, RelativeLayout rlHome,
      RelativeLayout rlLogout, RelativeLayout rlMyEarning, RelativeLayout rlMydriver,
      RelativeLayout rlNotification, RelativeLayout rlOrderHistory, RelativeLayout rlPayment,
      RelativeLayout rlWallet, AppCompatTextView tvUserName, View view) {
    // The parent records the component, root and local field count before the twenty-six view
    // fields are assigned in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.ivChat = ivChat;
    this.ivContactUs = ivContactUs;
    this.ivEarning = ivEarning;
    this.ivHome = ivHome;
    this.ivImage = ivImage;
    this.ivLogout = ivLogout;
    this.ivNotification = ivNotification;
    this.ivOrderHistory = ivOrderHistory;
    this.ivPayment = ivPayment;
    this.ivTruck = ivTruck;
    this.ivWallet = ivWallet;
    this.ivdriver = ivdriver;
    this.llUser = llUser;
    this.rlChat = rlChat;
    this.rlContactUs = rlContactUs;
    this.rlHome = rlHome;
    this.rlLogout = rlLogout;
    this.rlMyEarning = rlMyEarning;
    this.rlMydriver = rlMydriver;
    this.rlNotification = rlNotification;
    this.rlOrderHistory = rlOrderHistory;
    this.rlPayment = rlPayment;
    this.rlWallet = rlWallet;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @NonNull
  public static DrawerCustomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container with attachToRoot false lets the drawer be sized by that container's
    // rules while the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerCustomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path fixes the layout to drawer_custome_layout, so the returned fields always
    // match that XML.
    return ViewDataBinding.<DrawerCustomeLayoutBinding>inflateInternal(inflater, R.layout.drawer_custome_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DrawerCustomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The shortest inflate form takes the default component and gives no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DrawerCustomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the drawer root's layout parameters are not
    // resolved against any container until it is added somewhere.
    return ViewDataBinding.<DrawerCustomeLayoutBinding>inflateInternal(inflater, R.layout.drawer_custome_layout, null, false, component);
  }

  public static DrawerCustomeLayoutBinding bind(@NonNull View view) {
    // Binds a drawer view that is already inflated, for example one included in an activity
    // layout, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DrawerCustomeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from drawer_custome_layout.
    return (DrawerCustomeLayoutBinding)bind(component, view, R.layout.drawer_custome_layout);
  }
}
