/*
 * Lets fragments act as the BaseView of their view models by forwarding each call, and the field
 * checks and navigation, to the hosting Base activity. onAttach stores the host context and a
 * preferences wrapper for subclasses. getBase looks the activity up on every call, so while the
 * fragment is detached each forwarder does nothing and the boolean checks answer false.
 */
package com.driver.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.driver.util.AppPref;

/**
 * Base of every fragment. Its activity is always a Base; the shared members go through it. Calls
 * that arrive after the fragment left its activity are ignored.
 */
public class BaseFragment extends Fragment implements BaseView {

    /**
     * The host activity, set in onAttach.
     */
    public Context context;
    public AppPref appPref;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // A new wrapper on each attach; appPref stays null until the fragment is first attached.
        appPref = AppPref.getInstance(context);
    }

    public Base getBase() {
        // getActivity() is null before attach and after detach, which every caller below tests
        // for.
        return (Base) getActivity();
    }

    public void gotoActivity(Class<?> cls, Bundle bundle, boolean finishAll) {
        if (getBase() != null) getBase().gotoActivity(cls, bundle, finishAll);
    }

    public boolean valid(EditText editText, @StringRes int error) {
        // With no activity the field counts as invalid, so a form stops submitting, but no error
        // is shown on the field.
        return getBase() != null && getBase().valid(editText, error);
    }

    public boolean validEmail(EditText editText, @StringRes int error) {
        return getBase() != null && getBase().validEmail(editText, error);
    }

    @Override
    public void showToast(String message) {
        if (getBase() != null) getBase().showToast(message);
    }

    @Override
    public void showLoading(String message) {
        if (getBase() != null) getBase().showLoading(message);
    }

    @Override
    public void hideLoading() {
        if (getBase() != null) getBase().hideLoading();
    }

    @Override
    public boolean isOnline() {
        // Detached, this reports offline without the "No internet connection" toast that Base
        // would show.
        return getBase() != null && getBase().isOnline();
    }

    @Override
    public void onFailure(String message) {
        if (getBase() != null) getBase().onFailure(message);
    }

    @Override
    public void unAuthorized() {
        if (getBase() != null) getBase().unAuthorized();
    }

    @Override
    public void responseNull() {
        if (getBase() != null) getBase().responseNull();
    }

    public void logout() {
        if (getBase() != null) getBase().logout();
    }
}
