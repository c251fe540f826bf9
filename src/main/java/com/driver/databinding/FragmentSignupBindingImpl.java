/*
 * Builds the sign-up binding from an inflated root. The static table assigns slots 1 to 20 in the
 * order the views appear. mapBindings fills a 21-slot array from the tree, and the private
 * constructor reorders those slots into the parent's alphabetical parameter list. The root
 * NestedScrollView stays in slot 0 and a private field. A lock-guarded dirty flag is the only
 * mutable state, and executeBindings does nothing beyond clearing it.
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
public class FragmentSignupBindingImpl extends FragmentSignupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so numbering starts at 1. The two radio buttons use underscored ids,
        // rb_individual and rb_business, while their fields are named rbIndividual and rbBusiness.
        // A renamed id must be updated here as well.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtUsername, 1);
        sViewsWithIds.put(R.id.edtEmail, 2);
        sViewsWithIds.put(R.id.spinnerCode, 3);
        sViewsWithIds.put(R.id.edtPhoneNumber, 4);
        sViewsWithIds.put(R.id.edtPassword, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.rb_individual, 7);
        sViewsWithIds.put(R.id.rb_business, 8);
        sViewsWithIds.put(R.id.cardViewBusinessAccountName, 9);
        sViewsWithIds.put(R.id.editTextBusinessName, 10);
        sViewsWithIds.put(R.id.cardViewAddress, 11);
        sViewsWithIds.put(R.id.editTextAddress, 12);
        sViewsWithIds.put(R.id.cardViewBusinessRegistrationNumber, 13);
        sViewsWithIds.put(R.id.editTextBusinessRegistrationNumber, 14);
        sViewsWithIds.put(R.id.textViewVehicleType, 15);
        sViewsWithIds.put(R.id.rvVehicleList, 16);
        sViewsWithIds.put(R.id.cbTermAndCondition, 17);
        sViewsWithIds.put(R.id.tvTermAndConditions, 18);
        sViewsWithIds.put(R.id.tvRegistration, 19);
        sViewsWithIds.put(R.id.tvLogin, 20);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starting at -1 makes the binding pending from construction. The value changes only through
     * invalidateAll (0x1) and executeBindings (0).
     */
    private long mDirtyFlags = -1L;

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 21: twenty views with ids plus the root in slot 0. Adding a view means
        // raising this number and the highest slot together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in parameter order, not slot order. For example, cardViewAddress comes
        // first but is read from slot 11, and edtUsername comes eleventh but is read from slot 1,
        // matching the table above.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root view, cast to the container type it has in the layout.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between construction or invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because no observable fields were registered (count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the only work. No view is updated.
            mDirtyFlags = 0;
        }
    }
}
