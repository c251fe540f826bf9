/*
 * Declares the server endpoints as a Retrofit interface, which ApiClient turns into a working
 * object whose relative paths resolve against its base URL. Multipart methods send each
 * RequestBody as a form part named by its @Part value. @Body methods send their object as JSON
 * through the Gson converter, and @Query values go into the URL. A method only builds a Call, so
 * nothing is sent until the caller enqueues or executes it. Several endpoints share request or
 * response classes, so a change to one of those classes affects every call that uses it.
 */
package com.driver.api;

import com.driver.firebase.myProfile.DriverVehicleModel;
import com.driver.model.AccountStatusModel;
import com.driver.model.BusinessVehicleModel;
import com.driver.model.ChangeOrderStatusReq;
import com.driver.model.ConfirmDeliveryOtp;
import com.driver.model.ConfirmImageModel;
import com.driver.model.ContactUsRes;
import com.driver.model.DashboardModel;
import com.driver.model.DocumentListModel;
import com.driver.model.DriverListModel;
import com.driver.model.DriverWiseOrderListModel;
import com.driver.model.ForgotPasswordModel;
import com.driver.model.LoginModel;
import com.driver.model.LoginRes;
import com.driver.model.MyEarningModel;
import com.driver.model.MyOrdersResponse;
import com.driver.model.NotificationModel;
import com.driver.model.OrderDetailResponse;
import com.driver.model.OrdersResponse;
import com.driver.model.ProblemListModel;
import com.driver.model.ResetPassReq;
import com.driver.model.TransactionModel;
import com.driver.model.VehicleRes;
import com.driver.model.WalletModel;
import com.driver.ui.base.BaseRes;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The server's REST API. Every call but login, register, the OTP/reset calls and vehicle_list
 * carries the saved token (see ApiClient). A null MultipartBody.Part is left out of the request.
 */
public interface ApiService {

    /**
     * Sends four text parts and no file, and the reply is read as the shared BaseRes type.
     */
    @Multipart
    @POST("add_driver_vehicle")
    Call<BaseRes> add_driver_Vehicle(@Part("vehicle_type") RequestBody vehicle_type, @Part("vehicle_name") RequestBody vehicle_name,
                                     @Part("vehicle_color") RequestBody vehicle_color, @Part("vehicle_number") RequestBody vehicle_number);

    /**
     * Sends fifteen text parts in one multipart request. The reply is parsed into LoginRes, the
     * same type login returns, so callers can handle both replies alike.
     */
    @Multipart
    @POST("register")
    Call<LoginRes> register(@Part("name") RequestBody name, @Part("email") RequestBody email, @Part("country_code") RequestBody country_code,
                            @Part("mobile_no") RequestBody mobile_no, @Part("password") RequestBody password,
                            @Part("business_account_name") RequestBody business_account_name, @Part("address") RequestBody address,
                            @Part("business_reg_number") RequestBody business_reg_number, @Part("registration_type") RequestBody registration_type,
                            @Part("vehicle_type") RequestBody vehicle_type, @Part("device_type") RequestBody device_type,
                            @Part("device_token") RequestBody device_token, @Part("vehicle_name") RequestBody vehicle_name,
                            @Part("vehicle_color") RequestBody vehicle_color, @Part("vehicle_number") RequestBody vehicle_number);

    /**
     * Gson serializes LoginModel into the JSON body, so its field names or serialized names decide
     * the keys the server receives.
     */
    @POST("login")
    Call<LoginRes> login(@Body LoginModel loginModel);

    /**
     * Takes no parameters, so the request carries only the headers ApiClient adds, such as the
     * bearer token.
     */
    @GET("my_profile")
    Call<LoginRes> myProfile();

    /**
     * forgot, send_sms and verifyOtp all take ForgotPasswordReq, and forgot and send_sms also
     * share ForgotPasswordRes as their reply type.
     */
    @POST("forgot_password")
    Call<ForgotPasswordModel.ForgotPasswordRes> forgot(@Body ForgotPasswordModel.ForgotPasswordReq req);

    @POST("send_sms")
    Call<ForgotPasswordModel.ForgotPasswordRes> send_sms(@Body ForgotPasswordModel.ForgotPasswordReq req);

    /** Parts document_id, expiry_date, front_side (file), back_side (file). */
    @Multipart
    @POST("upload_document")
    Call<BaseRes> uploadDocument(@Part List<MultipartBody.Part> parts);

    @GET("document_list")
    Call<DocumentListModel.DocumentListRes> documentList();

    @GET("driver_vehicle_list")
    Call<DriverVehicleModel.DriverVehicleModelRes> DriverVehiclesList();

    @GET("vehicle_list")
    Call<VehicleRes> vehicleList();

    /**
     * profile_picture has no name in its annotation because a MultipartBody.Part carries its own
     * part name and file name, which the caller sets when building it.
     */
    @Multipart
    @POST("update_image")
    Call<BaseRes> update_image(@Part("profile_id") RequestBody profile_id, @Part MultipartBody.Part profile_picture);

    /**
     * Takes twelve parts: profile_picture is a prebuilt file part, and the other eleven are text
     * parts.
     */
    @Multipart
    @POST("add_driver")
    Call<BaseRes> add_driver_detail(@Part("name") RequestBody name, @Part("email") RequestBody email, @Part("country_code") RequestBody country_code,
                                    @Part MultipartBody.Part profile_picture, @Part("mobile_no") RequestBody mobile_no,
                                    @Part("password") RequestBody password, @Part("vehicles") RequestBody vehicles,
                                    @Part("vehicle_name") RequestBody vehicle_name, @Part("vehicle_color") RequestBody vehicle_color,
                                    @Part("vehicle_number") RequestBody vehicle_number, @Part("device_type") RequestBody device_type,
                                    @Part("device_token") RequestBody device_token);

    /**
     * Takes the same parts as add_driver_detail with driver_id first, thirteen in all. Nearly
     * every argument is a RequestBody, so two swapped arguments still compile but fill the wrong
     * form fields.
     */
    @Multipart
    @POST("update_driver")
    Call<BaseRes> update_driver_detail(@Part("driver_id") RequestBody driver_id, @Part("name") RequestBody name, @Part("email") RequestBody email,
                                       @Part("country_code") RequestBody country_code, @Part MultipartBody.Part profile_picture,
                                       @Part("mobile_no") RequestBody mobile_no, @Part("password") RequestBody password,
                                       @Part("vehicles") RequestBody vehicles, @Part("vehicle_name") RequestBody vehicle_name,
                                       @Part("vehicle_color") RequestBody vehicle_color, @Part("vehicle_number") RequestBody vehicle_number,
                                       @Part("device_type") RequestBody device_type, @Part("device_token") RequestBody device_token);

    /**
     * Sends three text parts, with the two business fields going alongside registration_type.
     */
    @Multipart
    @POST("update_registration_type")
    Call<BaseRes> updateRegistrationType(@Part("registration_type") RequestBody registration_type,
                                         @Part("business_account_name") RequestBody business_account_name,
                                         @Part("business_reg_number") RequestBody business_reg_number);

    /** Parts profile_picture (file, optional), vehicle_type, vehicle_name, vehicle_color, vehicle_number. */
    @Multipart
    @POST("update_vehicle_details")
    Call<BaseRes> updateVehicleDetails(@Part List<MultipartBody.Part> parts);

    /** Parts name/mobile_no/email, or the six bank fields. */
    @Multipart
    @POST("update_profile")
    Call<BaseRes> updateProfile(@Part List<MultipartBody.Part> parts);

    /**
     * The reply is ProblemListRes, the same type submitReport returns.
     */
    @GET("problem_list")
    Call<ProblemListModel.ProblemListRes> problemList();

    @GET("dashboard")
    Call<DashboardModel.DashboardRes> dashboardList();

    @GET("business_vehicle_list")
    Call<BusinessVehicleModel.BusinessVehicleRes> BusinessVehicleList();

    /** driver_id is a driver's id or "All"; page counts from 0. */
    @GET("driver_wise_order_list")
    Call<DriverWiseOrderListModel.OrderRes> driver_wise_order_list(@Query("driver_id") String driver_id, @Query("status") String status,
                                                                   @Query("vehicle_type") String vehicle_type, @Query("page") String page);

    @GET("my_driver_list")
    Call<DriverListModel.DriverListRes> MydriverList();

    /** type: today, week, month or year. */
    @GET("earnings_list")
    Call<TransactionModel.TransactionModelRes> earnings_List(@Query("type") String type);

    @GET("wallet_list")
    Call<WalletModel.WalletRes> walletList();

    @GET("notification_list")
    Call<NotificationModel.NotificationRes> notificationList();

    /**
     * Sends the report as a JSON body and parses the reply into ProblemListRes, the type
     * problemList also uses.
     */
    @POST("submit_report")
    Call<ProblemListModel.ProblemListRes> submitReport(@Body ProblemListModel.ProblemListReq req);

    /** Checks the code the user typed (otp) against the one sent to mobile_no. */
    @POST("verify_otp")
    Call<BaseRes> verifyOtp(@Body ForgotPasswordModel.ForgotPasswordReq req);

    @POST("reset_password")
    Call<BaseRes> resetPassword(@Body ResetPassReq req);

    @GET("contact_us")
    Call<ContactUsRes> contactUs();

    /**
     * The reply is parsed straight into AccountStatusModel, with no nested response class.
     */
    @GET("account_status")
    Call<AccountStatusModel> getDriverAccountStatus();

    @GET("my_earnings")
    Call<MyEarningModel> myEarnings();

    /**
     * The reply is OrdersResponse, while accepted_order_list and order_history both reply with
     * MyOrdersResponse.
     */
    @GET("new_order_list")
    Call<OrdersResponse> getNewOrderList();

    @GET("accepted_order_list")
    Call<MyOrdersResponse> getAcceptedOrderList();

    @GET("order_history")
    Call<MyOrdersResponse> orderHistory();

    /**
     * Posts the status change as a JSON ChangeOrderStatusReq and reads back the shared BaseRes.
     */
    @POST("change_order_status")
    Call<BaseRes> changeOrderStatus(@Body ChangeOrderStatusReq req);

    /** Each image is a part named images[]. */
    @Multipart
    @POST("submit_images")
    Call<ConfirmImageModel.ConfirmImageRes> submitImages(@Part("location_id") RequestBody location_id, @Part MultipartBody.Part[] images);

    /**
     * order_id goes into the query string, and Retrofit leaves a null query value out of the URL.
     */
    @GET("order_detail")
    Call<OrderDetailResponse> getOrderDetail(@Query("order_id") String order_id);

    @POST("delivery_otp")
    Call<ConfirmDeliveryOtp.ConfirmDeliveryOtpRes> confirmDeliverySendOTP(@Body ConfirmDeliveryOtp.ConfirmDeliveryOtpReq req);
}
