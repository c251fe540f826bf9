/*
 * Gives callers typed, non-null references to the twenty views with ids in the sign-up layout:
 * input fields, card containers, a radio group with two buttons, a spinner, a list, a checkbox and
 * text views.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_signup: its views with ids, parameters in alphabetical order. */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardViewAddress;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewBusinessAccountName;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewBusinessRegistrationNumber;

  /**
   * This is the CheckBox. It is a separate view from the tvTermAndConditions text view, whose name
   * differs by prefix and a trailing s.
   */
  @NonNull
  public final android.widget.CheckBox cbTermAndCondition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editTextAddress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editTextBusinessName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText editTextBusinessRegistrationNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtEmail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPassword;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtPhoneNumber;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText edtUsername;

  /**
   * Held only as a reference. Reading or changing the checked button is left to callers.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * Declared before rbIndividual because fields follow alphabetical order, although rbIndividual
   * has the lower slot in the implementation's table.
   */
  @NonNull
  public final android.widget.RadioButton rbBusiness;

  @NonNull
  public final android.widget.RadioButton rbIndividual;

  /**
   * The binding sets no adapter or layout manager on this list. Whoever uses it must attach them,
   * or the list shows nothing.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVehicleList;

  /**
   * No entries or adapter are supplied here. The spinner stays empty until a caller fills it.
   */
  @NonNull
  public final android.widget.Spinner spinnerCode;

  /**
   * A plain TextView. Nothing in this binding sets its text.
   */
  @NonNull
  public final android.widget.TextView textViewVehicleType;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvRegistration;

  @NonNull
  public final android.widget.TextView tvTermAndConditions;

  /**
   * Takes the twenty views in strict alphabetical order and stores each one in its matching field.
   * Eight parameters are AppCompatEditText and four are TextView, so a reordered call site still
   * compiles but sends input to the wrong field. Any caller must keep this exact sequence when
   * views are added or removed.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardViewAddress,
      androidx.cardview.widget.CardView cardViewBusinessAccountName,
      androidx.cardview.widget.CardView cardViewBusinessRegistrationNumber,
      android.widget.CheckBox cbTermAndCondition,
      androidx.appcompat.widget.AppCompatEditText editTextAddress,
      androidx.appcompat.widget.AppCompatEditText editTextBusinessName,
      androidx.appcompat.widget.AppCompatEditText editTextBusinessRegistrationNumber,
      androidx.appcompat.widget.AppCompatEditText edtEmail,
      androidx.appcompat.widget.AppCompatEditText edtPassword,
      androidx.appcompat.widget.AppCompatEditText edtPhoneNumber,
      androidx.appcompat.widget.AppCompatEditText edtUsername,
      android.widget.RadioGroup radioGroup,
      android.widget.RadioButton rbBusiness,
      android.widget.RadioButton rbIndividual,
      androidx.recyclerview.widget.RecyclerView rvVehicleList,
      android.widget.Spinner spinnerCode,
      android.widget.TextView textViewVehicleType,
      android.widget.TextView tvLogin,
      android.widget.TextView tvRegistration,
      android.widget.TextView tvTermAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAddress = cardViewAddress;
    this.cardViewBusinessAccountName = cardViewBusinessAccountName;
    this.cardViewBusinessRegistrationNumber = cardViewBusinessRegistrationNumber;
    this.cbTermAndCondition = cbTermAndCondition;
    this.editTextAddress = editTextAddress;
    this.editTextBusinessName = editTextBusinessName;
    this.editTextBusinessRegistrationNumber = editTextBusinessRegistrationNumber;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.edtPhoneNumber = edtPhoneNumber;
    this.edtUsername = edtUsername;
    this.radioGroup = radioGroup;
    this.rbBusiness = rbBusiness;
    this.rbIndividual = rbIndividual;
    this.rvVehicleList = rvVehicleList;
    this.spinnerCode = spinnerCode;
    this.textViewVehicleType = textViewVehicleType;
    this.tvLogin = tvLogin;
    this.tvRegistration = tvRegistration;
    this.tvTermAndConditions = tvTermAndConditions;
  }
}
