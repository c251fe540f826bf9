/*
 * Binds activity_add_driver. mapBindings walks the root view and puts each view whose id appears
 * in sViewsWithIds into that slot of a 14-entry array. The private constructor then casts those
 * slots into the parent's fields. The layout has no variables or observed fields, so after
 * construction one pass only clears the dirty flag.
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
public class ActivityAddDriverBindingImpl extends ActivityAddDriverBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the layout, from 1 to 13, and slot 0 is
        // kept for the root.
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.imgDriverImage, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ll_edit, 4);
        sViewsWithIds.put(R.id.etDriverName, 5);
        sViewsWithIds.put(R.id.etDriverEmail, 6);
        sViewsWithIds.put(R.id.etDriverMobile, 7);
        sViewsWithIds.put(R.id.etDriverPassword, 8);
        sViewsWithIds.put(R.id.spVehicleType, 9);
        sViewsWithIds.put(R.id.etVehicleName, 10);
        sViewsWithIds.put(R.id.etvehicleColor, 11);
        sViewsWithIds.put(R.id.etVehicleNumber, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityAddDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots: the root plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are taken out of
        // sequence. For example, btnSubmit comes first and takes bindings[13], and etDriverEmail
        // comes next and takes bindings[6].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Spinner) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The layout root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Accepts every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
