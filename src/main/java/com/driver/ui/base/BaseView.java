package com.driver.ui.base;

/**
 * What every view model may ask of its screen. Base and BaseFragment implement all of it.
 */
public interface BaseView {

    boolean isOnline();

    void showLoading(String message);

    void hideLoading();

    void showToast(String message);

    /**
     * message may be null (Throwable.getMessage()).
     */
    void onFailure(String message);

    /**
     * The server answered 401: the saved session is no longer accepted.
     */
    void unAuthorized();

    /**
     * The server answered without a body.
     */
    void responseNull();
}
