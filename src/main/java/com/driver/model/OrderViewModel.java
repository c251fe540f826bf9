/*
 * Runs the order screens' server calls. Each public request method checks that the view is online,
 * shows a loading message, sends one asynchronous Retrofit call, and on the reply hides the loader
 * and either posts data into a LiveData field or calls back into the view. Screens observe
 * newOrderList, myOrderList, orderDetailLive and sendOTPDelivery, and the new-orders reply also
 * fills the on-duty flag, driver name, picture and wallet fields. setView must run before any
 * request. addConfirmImage leads into changeStatus after an accepted upload, and the delivery code
 * flow runs sendDeliveryOTP before verifyDeliveryOTP.
 */
package com.driver.model;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.driver.R;
import com.driver.ui.base.BaseRes;
import com.driver.ui.base.BaseView;
import com.driver.ui.base.BaseViewModel;
import com.driver.ui.home.Interface.OrderContract;
import com.driver.util.AppLog;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderViewModel extends BaseViewModel implements OrderContract.OrderPresenter {
    private static final String TAG = "OrderViewModel";
    /**
     * Set through setView and null until then; every request method and callback calls into it, so
     * it must be set before the first request.
     */
    OrderContract.OrderView view;
    /**
     * Holds the last new-orders list: getOrderList(1) posts null first, then the server list, or
     * null again when the reply has no body.
     */
    public MutableLiveData<ArrayList<OrderDetailResponse.OrderDetailModel>> newOrderList = new MutableLiveData<>();
    /**
     * Shared by accepted orders and order history, so whichever getOrderList call with a type
     * other than 1 answers last decides what observers see.
     */
    public MutableLiveData<ArrayList<OrderDetailResponse.OrderDetailModel>> myOrderList = new MutableLiveData<>();
    /**
     * Cleared by getOrderDetail before each request and set only when checkResponse accepts the
     * reply, so a rejected reply leaves it null.
     */
    public MutableLiveData<OrderDetailResponse.OrderDetailModel> orderDetailLive = new MutableLiveData<>();
    /**
     * Holds the server message after a code was sent; verifyDeliveryOTP resets it to null once the
     * code is accepted.
     */
    public MutableLiveData<String> sendOTPDelivery = new MutableLiveData<>();
    /**
     * Starts as "0" and is overwritten with the server's onduty string on each new-orders reply
     * that has a body; it becomes null if that reply omits the key.
     */
    public String OndutyStatus = "0";
    /**
     * name, profile_picture and wallet are only written by the new-orders reply; until then name
     * and profile_picture are null and wallet is empty.
     */
    public String name;
    public String profile_picture;
    public String wallet = "";

    @Override
    public BaseView getView() {
        return view;
    }

    public void setView(OrderContract.OrderView view) {
        this.view = view;
    }


    // orderListType 1 loads new orders, 2 accepted orders, anything else the order history
    public void getOrderList(final int orderListType) {
        // When offline the method returns at once: no loader, no request, no LiveData change.
        if (!view.isOnline()) return;
        AppLog.e(TAG, "getOrders : ");
        view.showLoading(getRs().getString(R.string.msgLoadingOrders));

        if (orderListType == 1) {
            // Clears the list before the request so observers can drop stale rows; postValue hands
            // values to the main thread, so if the reply posts again before that dispatch runs,
            // observers may only see the newer value.
            newOrderList.postValue(null);
            apiService.getNewOrderList().enqueue(new Callback<OrdersResponse>() {
                @Override
                public void onResponse(Call<OrdersResponse> call, Response<OrdersResponse> getOrderListRes) {
                    view.hideLoading();
                    AppLog.e(TAG, "getOrderListRes: " + getOrderListRes);
                    AppLog.e(TAG, "getOrderListRes.body(): " + getOrderListRes.body());
                    // Retrofit leaves body() null for non-success HTTP statuses, so such replies
                    // post null and leave the driver fields as they were.
                    if (getOrderListRes.body() != null) {
                        // The driver fields are written before the list is posted, so an observer
                        // reacting to newOrderList already reads the matching OndutyStatus, name
                        // and wallet.
                        OndutyStatus = getOrderListRes.body().getData().getOnduty();
                        AppLog.e(TAG, "OndutyStatus : " + OndutyStatus);
                        name = getOrderListRes.body().getData().getDriver_name();
                        profile_picture = getOrderListRes.body().getData().getProfile_picture();
                        wallet = getOrderListRes.body().getData().getWallet();
                        newOrderList.postValue(getOrderListRes.body().getData().getNew_order());
                    } else {
                        newOrderList.postValue(null);
                    }
                }

                @Override
                public void onFailure(Call<OrdersResponse> call, Throwable t) {
                    view.hideLoading();
                    // Transport failures such as no connection, a timeout or an unreadable body
                    // reach the view as the throwable's message, which can be null.
                    view.onFailure(t.getMessage());
                }
            });
        } else {
            myOrderList.postValue(null);
            // Type 2 calls the accepted-orders endpoint; any other value, for example 3 or 0,
            // calls order history, and both replies share the MyOrdersResponse shape and
            // myOrderList.
            Call<MyOrdersResponse> request = orderListType == 2 ?
                    apiService.getAcceptedOrderList() :
                    apiService.orderHistory();
            request.enqueue(new Callback<MyOrdersResponse>() {
                @Override
                public void onResponse(Call<MyOrdersResponse> call, Response<MyOrdersResponse> getOrderListRes) {
                    view.hideLoading();
                    if (getOrderListRes.body() != null) {
                        myOrderList.postValue(getOrderListRes.body().getList());
                    } else {
                        myOrderList.postValue(null);
                    }
                }

                @Override
                public void onFailure(Call<MyOrdersResponse> call, Throwable t) {
                    view.hideLoading();
                    view.onFailure(t.getMessage());
                }
            });
        }
    }

    /**
     * Sends orderId, orderStatus and locationId as one ChangeOrderStatusReq and calls
     * orderStatusChanged only when checkResponse accepts the reply; a rejected reply only hides
     * the loader in this method.
     */
    public void changeStatus(final String orderStatus, final String orderId, final String locationId) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "changeStatusReq : "
                + "orderId:" + orderId
                + " orderStatus:" + orderStatus
                + " locationId:" + locationId
        );
        view.showLoading(getRs().getString(R.string.msgChangeOrderStatus));
        apiService.changeOrderStatus(new ChangeOrderStatusReq(orderId, orderStatus, locationId)).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> baseResResponse) {
                view.hideLoading();
                AppLog.e(TAG, "ChangeStatusResponse: " + baseResResponse);
                AppLog.e(TAG, "ChangeStatusResponse.body(): " + baseResResponse.body());
                if (checkResponse(baseResResponse, baseResResponse.body())) {
                    view.orderStatusChanged();
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }


    // Uploads the confirmation images and changes the order status once the upload succeeded
    public void addConfirmImage(final String orderStatus, final String orderId, final String locationId, ArrayList<UploadImagesModel> images) {

        // The location id goes as a plain-text multipart part beside the images.
        RequestBody locationIdReq = RequestBody.create(MediaType.parse("text/plain"), locationId);
        // One part per image, all under the repeated field name images[]; an empty list still
        // sends the request with no image parts. Parts are built before the online check, which
        // only gates the loader and the send.
        MultipartBody.Part[] param = new MultipartBody.Part[images.size()];
        for (int i = 0; i < images.size(); i++) {
            Log.e(TAG, "imagePath" + images.get(i).getImgPath());
            File photoFile = new File(images.get(i).getImgPath());
            RequestBody requestFilePhoto = RequestBody.create(MediaType.parse("multipart/form-data"), photoFile);
            Log.e(TAG, photoFile.getName());
            // The uploaded filename is the last path segment, so a path ending in /img_1.jpg is
            // sent as img_1.jpg.
            param[i] = MultipartBody.Part.createFormData("images[]", photoFile.getName(), requestFilePhoto);
        }

        if (!view.isOnline()) return;
        Log.e(TAG, "addConfirmImageCall");
        Log.e(TAG, "location id" + locationId);
        view.showLoading("Uploading Images....");

        apiService.submitImages(locationIdReq, param)
                .enqueue(new Callback<ConfirmImageModel.ConfirmImageRes>() {
                    @Override
                    public void onResponse(Call<ConfirmImageModel.ConfirmImageRes> call, Response<ConfirmImageModel.ConfirmImageRes> response) {
                        view.hideLoading();
                        AppLog.e(TAG, "Uploading Images Response: " + response);
                        AppLog.e(TAG, "error" + response.errorBody());
                        // A missing body returns after hiding the loader, with no status change
                        // and no message to the view.
                        if (response.body() == null) {
                            return;
                        }
                        AppLog.e(TAG, "Uploading Images Response.body(): " + response.body().getMessage());
                        AppLog.e(TAG, "Uploading Images Response.body(): " + response.body().getStatus());
                        // A false status ends the flow without a message; only true leads on to
                        // changeStatus with the same three values, and changeStatus then does its
                        // own online check and shows its own loader.
                        if (response.body().getStatus()) {
                            AppLog.e(TAG, "success");
                            changeStatus(orderStatus, orderId, locationId);
                        }
                    }

                    @Override
                    public void onFailure(Call<ConfirmImageModel.ConfirmImageRes> call,
                                          Throwable t) {
                        Log.e(TAG, "on fail" + t.getMessage());
                        view.hideLoading();
                        view.onFailure(t.getMessage());
                    }
                });
    }

    public void getOrderDetail(String orderId) {
        if (!view.isOnline()) return;
        // Cleared first so a screen observing it stops showing the previous order while the new
        // one loads.
        orderDetailLive.postValue(null);
        AppLog.e(TAG, "getOrder details : ");
        view.showLoading(getRs().getString(R.string.msgLoadingOrderDetail));
        apiService.getOrderDetail(orderId).enqueue(new Callback<OrderDetailResponse>() {
            @Override
            public void onResponse(Call<OrderDetailResponse> call, Response<OrderDetailResponse> getOrderDetailsRes) {
                view.hideLoading();
                AppLog.e(TAG, "OrderDetailsResponse: " + getOrderDetailsRes);
                AppLog.e(TAG, "OrderDetailsResponse.body(): " + getOrderDetailsRes.body());
                if (checkResponse(getOrderDetailsRes, getOrderDetailsRes.body())) {
                    orderDetailLive.postValue(getOrderDetailsRes.body().getOrderDetailModel());
                }
            }

            @Override
            public void onFailure(Call<OrderDetailResponse> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }


    /**
     * Has the server send the receiver a code. Posts the server's message only on an accepted
     * reply. On rejection or failure the previous value of sendOTPDelivery stays.
     */
    public void sendDeliveryOTP(ConfirmDeliveryOtp.ConfirmDeliveryOtpReq req) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "getOTP details : ");
        view.showLoading(getRs().getString(R.string.msgSendOTP));
        apiService.confirmDeliverySendOTP(req).enqueue(new Callback<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes>() {
            @Override
            public void onResponse(Call<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes> call, Response<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes> getOTPRes) {
                view.hideLoading();
                AppLog.e(TAG, "ConfirmDeliveryOtpRes: " + getOTPRes);
                AppLog.e(TAG, "ConfirmDeliveryOtpRes.body(): " + getOTPRes.body());
                if (checkResponse(getOTPRes, getOTPRes.body())) {
                    sendOTPDelivery.postValue(getOTPRes.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Has the server check the code the receiver gave (req carries it). Only when the server
     * accepts it is sendOTPDelivery cleared, so the dialog does not open again, and onVerified run.
     */
    public void verifyDeliveryOTP(ConfirmDeliveryOtp.ConfirmDeliveryOtpReq req, Runnable onVerified) {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgCheckOTP));
        apiService.confirmDeliverySendOTP(req).enqueue(new Callback<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes>() {
            @Override
            public void onResponse(Call<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes> call, Response<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes> checkRes) {
                view.hideLoading();
                if (checkResponse(checkRes, checkRes.body())) {
                    sendOTPDelivery.postValue(null);
                    // onVerified runs right after the clear is posted, so it cannot rely on
                    // observers having already seen null.
                    onVerified.run();
                }
            }

            @Override
            public void onFailure(Call<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }


}
