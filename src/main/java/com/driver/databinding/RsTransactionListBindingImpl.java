/*
 * Resolves the transaction card's views under a FrameLayout root: mapBindings fills a 12-slot
 * array using the id table, and the private constructor maps layout-ordered slots onto
 * alphabetical parameters. The bind pass set off by invalidateAll only clears mDirtyFlags, which
 * every accessor touches under the instance lock.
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
public class RsTransactionListBindingImpl extends RsTransactionListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, e.g. txtOrderId is slot 3 while it is ninth among the
        // parent's parameters.
        sViewsWithIds.put(R.id.cardRoot, 1);
        sViewsWithIds.put(R.id.llConstraint, 2);
        sViewsWithIds.put(R.id.txtOrderId, 3);
        sViewsWithIds.put(R.id.txtDate, 4);
        sViewsWithIds.put(R.id.txtDriverEarning, 5);
        sViewsWithIds.put(R.id.imgDown, 6);
        sViewsWithIds.put(R.id.llLayout, 7);
        sViewsWithIds.put(R.id.txtDriverName, 8);
        sViewsWithIds.put(R.id.txtPaymentMethod, 9);
        sViewsWithIds.put(R.id.txtTotalEarning, 10);
        sViewsWithIds.put(R.id.txtCommision, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RsTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 12 is root slot 0 plus the eleven ids; a new id needs both a table entry and a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RsTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the order 1, 6, 2, 7, 11, 4, 5, 8, 3, 9, 10 to match the alphabetical
        // parameters; e.g. bindings[11] is txtCommision, fifth in the list. The TextView casts
        // cannot detect a misplaced index.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root cast throws at inflation if the layout's root is not a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, as there are no variables with bits of their own.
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
        // Returns false, so field changes never cause a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
