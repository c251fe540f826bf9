/*
 * Fills the fifteen view fields of the new-task cell from a sixteen-slot array that mapBindings
 * builds over the root. The ConstraintLayout root sits in slot 0 and the other views in slots 1 to
 * 15, as set in sViewsWithIds. The private constructor casts each slot into the parent's
 * constructor. Beyond the views, the only state is the dirty-flag word, which invalidateAll,
 * hasPendingBindings and executeBindings share under the instance lock.
 */
package com.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.driver.R;

public class CellNewTaskBindingImpl extends CellNewTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the array index the constructor casts from. The highest is 15, so
        // mapBindings is given 16 slots, counting slot 0 for the root.
        sViewsWithIds.put(R.id.cardEmail, 1);
        sViewsWithIds.put(R.id.tvLblPickUp, 2);
        sViewsWithIds.put(R.id.ivPickup, 3);
        sViewsWithIds.put(R.id.tvOrderId, 4);
        sViewsWithIds.put(R.id.tvKm, 5);
        sViewsWithIds.put(R.id.guidline, 6);
        sViewsWithIds.put(R.id.tvPickUpAddress, 7);
        sViewsWithIds.put(R.id.tvLblDelivery, 8);
        sViewsWithIds.put(R.id.ivDelivery, 9);
        sViewsWithIds.put(R.id.tvDeliveryAddress, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.guidlinebtn, 12);
        sViewsWithIds.put(R.id.ll_reject, 13);
        sViewsWithIds.put(R.id.ll_accept, 14);
        sViewsWithIds.put(R.id.ll_viewDetails, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Begins with every bit set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public CellNewTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must stay one above the largest slot in sViewsWithIds, or the cast of
        // bindings[15] reads past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CellNewTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so slots appear out of sequence. The second
        // argument is bindings[6], the guidline, and tvKm's slot 5 comes tenth.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag then tags the root with this
        // binding so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests one rebind after construction, and that rebind only clears the flags.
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
            // Ignores the id and the value, keeps nothing, and returns true for every call.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were declared, since the super call passes 0, so this never signals
        // a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is the whole rebind;
            // hasPendingBindings stays false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
