/*
 * Gives callers typed, non-null references to the two text views with ids in the document-list
 * item layout.
 */
package com.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_document_list: its views with ids, parameters in alphabetical order. */
public abstract class ItemDocumentListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView imgTick;

  @NonNull
  public final android.widget.TextView tvDocument;

  /**
   * Stores imgTick and tvDocument in their fields. Both are TextView, so swapping them at a call
   * site compiles silently.
   */
  protected ItemDocumentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView imgTick,
      android.widget.TextView tvDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTick = imgTick;
    this.tvDocument = tvDocument;
  }
}
