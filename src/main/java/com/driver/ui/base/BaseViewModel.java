package com.driver.ui.base;

import android.content.res.Resources;

import androidx.lifecycle.ViewModel;

import com.driver.App;
import com.driver.api.ApiClient;
import com.driver.api.ApiService;
import com.driver.util.AppPref;

import retrofit2.Response;

/**
 * Base of the view models. They are made by ViewModelProvider with no arguments, so the Context
 * comes from the App singleton.
 */
public abstract class BaseViewModel extends ViewModel {

    public ApiService apiService = ApiClient.getClient(App.getInstance());
    public AppPref appPref = AppPref.getInstance(App.getInstance());

    public Resources getRs() {
        return App.getInstance().getResources();
    }

    /**
     * True only for a body whose status is true. Otherwise the view is told why: a 401 goes to
     * unAuthorized, a missing body to responseNull, a refused status to showToast with the
     * server's message.
     */
    public boolean checkResponse(Response<?> response, BaseRes body) {
        if (response.code() == 401) {
            getView().unAuthorized();
            return false;
        }
        if (body == null) {
            getView().responseNull();
            return false;
        }
        if (!body.getStatus()) {
            getView().showToast(body.getMessage());
            return false;
        }
        return true;
    }

    public abstract BaseView getView();
}
