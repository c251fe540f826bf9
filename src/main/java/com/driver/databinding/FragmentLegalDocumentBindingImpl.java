/*
 * Turns an inflated legal document layout into a binding object. mapBindings walks the root using
 * the static id-to-slot table and returns a nine-slot array, and the private constructor casts
 * those slots into the base class's view fields. With no layout variables or observed fields,
 * binding work reduces to a dirty flag: invalidateAll marks it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it under the same lock.
 */
package com.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.driver.R;

/**
 * The layout has no variables, so binding only resolves view references.
 */
public class FragmentLegalDocumentBindingImpl extends FragmentLegalDocumentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 8 in the order the views are listed here; slot 0 belongs to the root
        // NestedScrollView, which has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgProfile, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.rvVehicleList, 3);
        sViewsWithIds.put(R.id.etVehicleName, 4);
        sViewsWithIds.put(R.id.etVehicleColor, 5);
        sViewsWithIds.put(R.id.etVehicleNumber, 6);
        sViewsWithIds.put(R.id.rvDocumentList, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Non-zero from the start, so hasPendingBindings is true even before the constructor's
     * invalidateAll call.
     */
    private long mDirtyFlags = -1L;

    public FragmentLegalDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLegalDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the base constructor: etVehicleColor is registered as slot 5
        // but is the second parameter, so bindings[5] is passed second. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
