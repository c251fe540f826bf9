/*
 * Holds seventeen views of the bank layout as final public fields. Six bank details each appear
 * twice: as an AppCompatEditText input and as a TextView whose name ends in 1. The six details are
 * bank name, account name, account number, account type, branch name and branch code. Beside them
 * sit the LinearLayouts constMain, constEdit and llEdit and the save and back views. The subclass
 * resolves every view and passes them in, and the constructor forwards its first three arguments
 * to ViewDataBinding.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_bank: its views with ids, parameters in alphabetical order. */
public abstract class FragmentBankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.LinearLayout constEdit;

  @NonNull
  public final android.widget.LinearLayout constMain;

  /**
   * This field is the editable input. Its twin etAccName1 is a plain TextView, and nothing in the
   * binding copies text from one to the other.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAccName;

  /**
   * The suffix 1 marks the TextView twin of etAccName. Code that reads what the user typed must
   * use the field without the suffix.
   */
  @NonNull
  public final android.widget.TextView etAccName1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAccNumber;

  @NonNull
  public final android.widget.TextView etAccNumber1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etAccType;

  @NonNull
  public final android.widget.TextView etAccType1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etBankName;

  @NonNull
  public final android.widget.TextView etBankName1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etBranchCode;

  @NonNull
  public final android.widget.TextView etBranchCode1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etBranchName;

  @NonNull
  public final android.widget.TextView etBranchName1;

  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final android.widget.LinearLayout llEdit;

  /**
   * Seventeen positional view arguments, many of the same type. Two AppCompatEditText or two
   * TextView arguments swapped at a call site still compile but land in the wrong fields.
   */
  protected FragmentBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSave,
      android.widget.LinearLayout constEdit,
      android.widget.LinearLayout constMain,
      androidx.appcompat.widget.AppCompatEditText etAccName,
      android.widget.TextView etAccName1,
      androidx.appcompat.widget.AppCompatEditText etAccNumber,
      android.widget.TextView etAccNumber1,
      androidx.appcompat.widget.AppCompatEditText etAccType,
      android.widget.TextView etAccType1,
      androidx.appcompat.widget.AppCompatEditText etBankName,
      android.widget.TextView etBankName1,
      androidx.appcompat.widget.AppCompatEditText etBranchCode,
      android.widget.TextView etBranchCode1,
      androidx.appcompat.widget.AppCompatEditText etBranchName,
      android.widget.TextView etBranchName1,
      android.widget.TextView ivBack,
      android.widget.LinearLayout llEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.constEdit = constEdit;
    this.constMain = constMain;
    this.etAccName = etAccName;
    this.etAccName1 = etAccName1;
    this.etAccNumber = etAccNumber;
    this.etAccNumber1 = etAccNumber1;
    this.etAccType = etAccType;
    this.etAccType1 = etAccType1;
    this.etBankName = etBankName;
    this.etBankName1 = etBankName1;
    this.etBranchCode = etBranchCode;
    this.etBranchCode1 = etBranchCode1;
    this.etBranchName = etBranchName;
    this.etBranchName1 = etBranchName1;
    this.ivBack = ivBack;
    this.llEdit = llEdit;
  }
}
