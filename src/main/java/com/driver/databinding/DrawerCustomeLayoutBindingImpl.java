/*
 * Builds the binding for an inflated drawer layout. mapBindings walks the view tree and fills a
 * 27-slot array, with the root ScrollView in slot 0 and the 26 id'd views in slots 1 to 26. The
 * private constructor then casts every slot into the superclass fields, and invalidateAll queues a
 * first pass. The layout binds nothing, so executeBindings only clears mDirtyFlags and
 * onFieldChange never asks for a rebind.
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
public class DrawerCustomeLayoutBindingImpl extends DrawerCustomeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from ll_user 1 to arrow_right 5, then rl and iv ids alternate from rlHome 6
        // and ivHome 7 to rlLogout 25 and ivLogout 26, with view taking 24.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.ivTruck, 4);
        sViewsWithIds.put(R.id.arrow_right, 5);
        sViewsWithIds.put(R.id.rlHome, 6);
        sViewsWithIds.put(R.id.ivHome, 7);
        sViewsWithIds.put(R.id.rlOrderHistory, 8);
        sViewsWithIds.put(R.id.ivOrderHistory, 9);
        sViewsWithIds.put(R.id.rlNotification, 10);
        sViewsWithIds.put(R.id.ivNotification, 11);
        sViewsWithIds.put(R.id.rlMyEarning, 12);
        sViewsWithIds.put(R.id.ivEarning, 13);
        sViewsWithIds.put(R.id.rl_wallet, 14);
        sViewsWithIds.put(R.id.ivWallet, 15);
        sViewsWithIds.put(R.id.rl_mydriver, 16);
        sViewsWithIds.put(R.id.ivdriver, 17);
        sViewsWithIds.put(R.id.rlPayment, 18);
        sViewsWithIds.put(R.id.ivPayment, 19);
        sViewsWithIds.put(R.id.rlChat, 20);
        sViewsWithIds.put(R.id.ivChat, 21);
        sViewsWithIds.put(R.id.rlContactUs, 22);
        sViewsWithIds.put(R.id.ivContactUs, 23);
        sViewsWithIds.put(R.id.view, 24);
        sViewsWithIds.put(R.id.rlLogout, 25);
        sViewsWithIds.put(R.id.ivLogout, 26);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    private long mDirtyFlags = -1L;

    public DrawerCustomeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the root slot plus the 26 ids above, the largest index being 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DrawerCustomeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the list opens with
        // slot 5 and ends with slot 24; each of slots 1 to 26 appears once. Twelve slots are cast
        // to AppCompatImageView and ten to RelativeLayout, so a swapped index within one type
        // compiles but binds the wrong view. A type mismatch, such as slot 2 no longer being a
        // CircleImageView, throws a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag that marked the root for mapBindings; setRootTag then attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This 0x1L and the initial -1L are both nonzero, so hasPendingBindings stays true
                // until executeBindings runs.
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
        // Returns true for any id and stores nothing.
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
