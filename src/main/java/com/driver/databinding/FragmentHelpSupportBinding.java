/*
 * Holds four views of the help and support layout as final public fields: a question Spinner,
 * order id and issue inputs, and a save text. The constructor forwards the first three arguments
 * to ViewDataBinding and stores each view.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_help_support: its views with ids, parameters in alphabetical order. */
public abstract class FragmentHelpSupportBinding extends ViewDataBinding {
  /**
   * Both inputs are AppCompatEditText and arrive positionally, so the constructor's argument order
   * alone decides which one is etIssue and which is etOrderId.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etIssue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText etOrderId;

  @NonNull
  public final android.widget.Spinner spQuestion;

  @NonNull
  public final android.widget.TextView tvSave;

  protected FragmentHelpSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatEditText etIssue,
      androidx.appcompat.widget.AppCompatEditText etOrderId,
      android.widget.Spinner spQuestion,
      android.widget.TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etIssue = etIssue;
    this.etOrderId = etOrderId;
    this.spQuestion = spQuestion;
    this.tvSave = tvSave;
  }
}
