/*
 * Builds the pickup-location item binding from an inflated root. Ids get slots 1 to 9 in layout
 * order, and mapBindings fills a ten-slot array. The private constructor casts those slots into
 * the parent's alphabetical parameters and keeps the root LinearLayout in slot 0. State is a
 * single dirty flag guarded by the instance lock, and executeBindings only clears it.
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
public class ItemLocationBindingImpl extends ItemLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root. rvDropList takes the last slot, 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardPickup, 1);
        sViewsWithIds.put(R.id.ivdownPickup, 2);
        sViewsWithIds.put(R.id.llConstraintPickup, 3);
        sViewsWithIds.put(R.id.tvUserNamePickup, 4);
        sViewsWithIds.put(R.id.tvAddressPickup, 5);
        sViewsWithIds.put(R.id.tvDescriptionPickup, 6);
        sViewsWithIds.put(R.id.imgCallPickup, 7);
        sViewsWithIds.put(R.id.ivDirectionForPickup, 8);
        sViewsWithIds.put(R.id.rvDropList, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The value -1 makes the binding pending from the start. It then holds 0x1 after invalidateAll
     * and 0 after executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: nine views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order to match the parent's alphabetical list. For
        // example, imgCallPickup comes second but is read from slot 7, and rvDropList comes sixth
        // but is read from slot 9.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 holds the root, kept privately because the parent has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments so that the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a pass that will run executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings zeroes the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and discards the value, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending flag under the lock. No view is touched.
            mDirtyFlags = 0;
        }
    }
}
