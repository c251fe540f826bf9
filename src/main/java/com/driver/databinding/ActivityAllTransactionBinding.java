/*
 * Exposes the twelve referenced views of activity_all_transaction as public final fields, set once
 * by the constructor. They are four cards and four text views named for today, weekly, monthly and
 * yearly, plus a list, a toolbar, tvEmpty and txtEarning.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_all_transaction: its views with ids, parameters in alphabetical order. */
public abstract class ActivityAllTransactionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardMonthly;

  @NonNull
  public final androidx.cardview.widget.CardView cardToday;

  @NonNull
  public final androidx.cardview.widget.CardView cardWeekly;

  @NonNull
  public final androidx.cardview.widget.CardView cardYearly;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar top;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView txtEarning;

  @NonNull
  public final android.widget.TextView txtMonthly;

  @NonNull
  public final android.widget.TextView txtToday;

  @NonNull
  public final android.widget.TextView txtWeekly;

  @NonNull
  public final android.widget.TextView txtYearly;

  /**
   * Parameters are alphabetical: the four cards first, then rvList, top, tvEmpty and the txt
   * views. Ten parameters share a type with another (CardView or TextView), so passing slots in
   * the wrong order can still compile.
   */
  protected ActivityAllTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardMonthly,
      androidx.cardview.widget.CardView cardToday,
      androidx.cardview.widget.CardView cardWeekly,
      androidx.cardview.widget.CardView cardYearly,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.appcompat.widget.Toolbar top,
      android.widget.TextView tvEmpty,
      android.widget.TextView txtEarning,
      android.widget.TextView txtMonthly,
      android.widget.TextView txtToday,
      android.widget.TextView txtWeekly,
      android.widget.TextView txtYearly) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMonthly = cardMonthly;
    this.cardToday = cardToday;
    this.cardWeekly = cardWeekly;
    this.cardYearly = cardYearly;
    this.rvList = rvList;
    this.top = top;
    this.tvEmpty = tvEmpty;
    this.txtEarning = txtEarning;
    this.txtMonthly = txtMonthly;
    this.txtToday = txtToday;
    this.txtWeekly = txtWeekly;
    this.txtYearly = txtYearly;
  }
}
