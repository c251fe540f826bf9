/*
 * Binds activity_all_transaction. mapBindings fills a 13-entry array with the root and the twelve
 * views listed in sViewsWithIds, and the private constructor casts those entries into the parent's
 * fields in its alphabetical order. With no variables, binding only tracks and clears a single
 * dirty flag.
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
public class ActivityAllTransactionBindingImpl extends ActivityAllTransactionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        // Each card comes just before its text view in the layout, so cardToday is slot 2 and
        // txtToday is slot 3, up to txtYearly at slot 9.
        sViewsWithIds.put(R.id.cardToday, 2);
        sViewsWithIds.put(R.id.txtToday, 3);
        sViewsWithIds.put(R.id.cardWeekly, 4);
        sViewsWithIds.put(R.id.txtWeekly, 5);
        sViewsWithIds.put(R.id.cardMonthly, 6);
        sViewsWithIds.put(R.id.txtMonthly, 7);
        sViewsWithIds.put(R.id.cardYearly, 8);
        sViewsWithIds.put(R.id.txtYearly, 9);
        sViewsWithIds.put(R.id.txtEarning, 10);
        sViewsWithIds.put(R.id.rvList, 11);
        sViewsWithIds.put(R.id.tvEmpty, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAllTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 13 slots: the root at 0 and the twelve listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAllTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, cardMonthly is first alphabetically and takes bindings[6], the slot given
        // to R.id.cardMonthly above, while tvEmpty is seventh and takes bindings[12].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will run executeBindings and clear the flag.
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
        // Accepts any id, because there are no variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag is all a binding pass does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
