/*
 * Builds the bank binding. mapBindings fills an eighteen-slot array from the inflated tree, and
 * the private constructor casts the slots into the parent's seventeen view fields. Slot 0 is the
 * ScrollView root. executeBindings only clears the dirty flags, so the invalidate-and-rebind cycle
 * here just reports whether a pass is still due.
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
public class FragmentBankBindingImpl extends FragmentBankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 9 hold the TextView twins and slots 11 to 16 hold the inputs in the same order.
     * Each input therefore sits seven slots after its twin, e.g. etBankName1 at 4 and etBankName
     * at 11. The array size passed to mapBindings is the highest slot plus one, 17 + 1 = 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ll_edit, 2);
        sViewsWithIds.put(R.id.constMain, 3);
        sViewsWithIds.put(R.id.etBankName1, 4);
        sViewsWithIds.put(R.id.etAccName1, 5);
        sViewsWithIds.put(R.id.etAccNumber1, 6);
        sViewsWithIds.put(R.id.etAccType1, 7);
        sViewsWithIds.put(R.id.etBranchName1, 8);
        sViewsWithIds.put(R.id.etBranchCode1, 9);
        sViewsWithIds.put(R.id.constEdit, 10);
        sViewsWithIds.put(R.id.etBankName, 11);
        sViewsWithIds.put(R.id.etAccName, 12);
        sViewsWithIds.put(R.id.etAccNumber, 13);
        sViewsWithIds.put(R.id.etAccType, 14);
        sViewsWithIds.put(R.id.etBranchName, 15);
        sViewsWithIds.put(R.id.etBranchCode, 16);
        sViewsWithIds.put(R.id.btnSave, 17);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction onward.
     */
    private long mDirtyFlags = -1L;

    public FragmentBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order, not slot order, so the indices jump:
        // constEdit reads slot 10, constMain slot 3 and etAccName slot 12. A new view id needs
        // both a table entry and a cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules its first pass.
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass. Afterwards hasPendingBindings is false until
        // invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
