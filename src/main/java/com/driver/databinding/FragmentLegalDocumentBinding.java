/*
 * Exposes typed, final references to the eight id-carrying views of the legal document layout: an
 * ImageView, two TextViews, two RecyclerViews and three AppCompatEditText inputs. A subclass
 * resolves the views and passes them to the constructor, which stores each one once. The fields
 * are final, so they cannot be reassigned after construction.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_legal_document: its views with ids, parameters in alphabetical order. */
public abstract class FragmentLegalDocumentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSubmit;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etVehicleColor;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etVehicleName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etVehicleNumber;

  @NonNull
  public final android.widget.ImageView imgProfile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDocumentList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVehicleList;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameter order must match the argument order in the subclass's super call, since several
   * parameters share a type and a swap would compile yet bind the wrong view.
   */
  protected FragmentLegalDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSubmit,
      androidx.appcompat.widget.AppCompatEditText etVehicleColor,
      androidx.appcompat.widget.AppCompatEditText etVehicleName,
      androidx.appcompat.widget.AppCompatEditText etVehicleNumber,
      android.widget.ImageView imgProfile,
      androidx.recyclerview.widget.RecyclerView rvDocumentList,
      androidx.recyclerview.widget.RecyclerView rvVehicleList,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etVehicleColor = etVehicleColor;
    this.etVehicleName = etVehicleName;
    this.etVehicleNumber = etVehicleNumber;
    this.imgProfile = imgProfile;
    this.rvDocumentList = rvDocumentList;
    this.rvVehicleList = rvVehicleList;
    this.tvName = tvName;
  }
}
