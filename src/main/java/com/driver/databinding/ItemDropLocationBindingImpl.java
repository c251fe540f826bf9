/*
 * Builds the drop-location item binding from an inflated root. The static table numbers the ten
 * views with ids in layout order. mapBindings fills an eleven-slot array, and the private
 * constructor reorders those slots into the parent's alphabetical parameters. The root FrameLayout
 * stays in slot 0. One lock-guarded dirty flag tracks pending work, and a rebind only clears it.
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
public class ItemDropLocationBindingImpl extends ItemDropLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so ids take 1 to 10. Each number must match the index cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardDelivery, 1);
        sViewsWithIds.put(R.id.tvDeliveryDetails, 2);
        sViewsWithIds.put(R.id.ivPluseDelivery, 3);
        sViewsWithIds.put(R.id.tvRemoveDelivery, 4);
        sViewsWithIds.put(R.id.llConstraintDelivery, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.tvAddress, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.imgCallDrop, 9);
        sViewsWithIds.put(R.id.ivDirectionForDeliveryDetail, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The value -1 leaves the binding pending until the first executeBindings. invalidateAll sets
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemDropLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 11: ten views with ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDropLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is alphabetical, not by slot. For example, imgCallDrop comes second but is read
        // from slot 9, and tvUserName comes last but is read from slot 6, matching the table.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is cast to the root's layout type and kept privately, because the parent exposes
        // no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduled last, so every field is in place before any rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between invalidation and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because no variables are declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect is resetting the flag, under the same lock that hasPendingBindings
            // uses.
            mDirtyFlags = 0;
        }
    }
}
