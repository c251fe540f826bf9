/*
 * Drives the driver app's sign-up, login, OTP, profile, vehicle, document, report and account
 * screens by turning their form data into Retrofit calls on the inherited apiService and handing
 * the replies back. Most request methods follow the same path: ask the attached view whether it is
 * online, show a loading message, enqueue one request, then in the callback hide the loader and
 * either call a view method or post to one of the public LiveData fields that screens observe.
 * Shared state is the view from setAuthView, the registerModel and loginModel that screens fill
 * before the auth calls, and the session values written to appPref after login or sign-up.
 * setAuthView has to run before any request method, because each one calls into view.
 */
package com.driver.model;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.driver.R;
import com.driver.firebase.myProfile.DriverVehicleModel;
import com.driver.ui.auth.Interface.AuthContract;
import com.driver.ui.base.BaseRes;
import com.driver.ui.base.BaseView;
import com.driver.ui.base.BaseViewModel;
import com.driver.util.AppLog;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Both the presenter the auth screens call through AuthContract and a view-model whose LiveData
 * fields other screens observe, so one instance can serve several screens as long as they share
 * the attached view.
 */
public class AuthViewModel extends BaseViewModel implements AuthContract.AuthPresenter {
    /**
     * Log tag passed to AppLog and Log in every request method and callback.
     */
    private static final String TAG = AuthViewModel.class.getSimpleName();
    /**
     * The screen that receives loading, toast, failure and success callbacks; null until
     * setAuthView, so a request made before that fails at its first view call.
     */
    AuthContract.AuthView view;
    /**
     * Sign-up form data; registerUser sends all of it, while sentOTP, verifyOTP and resetPassword
     * read only its mobile number and, for resetPassword, its country code.
     */
    RegisterModel registerModel;
    /**
     * Sent unchanged as the login request body by loginUser.
     */
    LoginModel loginModel;
    /**
     * Set by loginUser to the body of a successful login.
     */
    LoginRes loginRes;

    /**
     * Results go out through postValue, which delivers to observers on the main thread whatever
     * thread the callback runs on; if several values are posted before the main thread runs,
     * observers see only the last.
     */
    public MutableLiveData<Boolean> loginStatus = new MutableLiveData<>();
    /**
     * Set to true after a document upload passes checkResponse; false is not posted by the code
     * shown, so observers react to each new true.
     */
    public MutableLiveData<Boolean> uploadDoc = new MutableLiveData<>();
    /**
     * Set to true by updateVehicleDetails on success.
     */
    public MutableLiveData<Boolean> uploadVehicleStatus = new MutableLiveData<>();
    /**
     * Shared by add_driver_Details and update_driver_profile, so an observer cannot tell from the
     * value which of the two requests succeeded.
     */
    public MutableLiveData<Boolean> UploadDriverDetailStatus = new MutableLiveData<>();
    /**
     * Posted true by registerUser only after the session has been written to appPref.
     */
    public MutableLiveData<Boolean> registerStatus = new MutableLiveData<>();
    /**
     * Cleared to null when getDocumentList starts and filled with the document rows on a 200
     * reply.
     */
    public MutableLiveData<ArrayList<DocumentListModel.DocumentData>> documentLiveList = new MutableLiveData<>();
    /**
     * Vehicle types from getVehicleList; cleared to null before each request.
     */
    public MutableLiveData<ArrayList<VehicleModel>> vehicleListLive = new MutableLiveData<>();
    public MutableLiveData<ArrayList<NotificationModel.NotificationData>> notificationList = new MutableLiveData<>();
    /**
     * Vehicles belonging to the signed-in driver, filled by driverVehicleList.
     */
    public MutableLiveData<ArrayList<DriverVehicleModel.DriverVehicleData>> DriverVehicleListLive = new MutableLiveData<>();
    /**
     * The list loaders below hold the whole response object rather than only its data list, except
     * for notificationList, problemLiveList and documentLiveList.
     */
    public MutableLiveData<WalletModel.WalletRes> walletList = new MutableLiveData<>();
    public MutableLiveData<TransactionModel.TransactionModelRes> transaction_wise_List = new MutableLiveData<>();
    public MutableLiveData<DriverListModel.DriverListRes> driverList = new MutableLiveData<>();
    public MutableLiveData<DriverWiseOrderListModel.OrderRes> driver_order_List = new MutableLiveData<>();
    public MutableLiveData<BusinessVehicleModel.BusinessVehicleRes> business_driver_List = new MutableLiveData<>();
    public MutableLiveData<DashboardModel.DashboardRes> dashboardList = new MutableLiveData<>();
    public MutableLiveData<ArrayList<ProblemListModel.ProblemListData>> problemLiveList = new MutableLiveData<>();
    /**
     * Holds the last contact reply; getContactInfo never clears it, so an error leaves the
     * previous value in place.
     */
    public MutableLiveData<ContactUsRes> contactUSResLive = new MutableLiveData<>();
    private String verificationId;
    /**
     * Stream opened from a content Uri by the picture upload methods; each call replaces it, and
     * readBytes closes it once read.
     */
    private InputStream inputStream;
    /**
     * Registration type sent by setUpdateRegistrationType, kept in a field so its callback can log
     * the value it sent.
     */
    String registration_type;


    /**
     * Hands BaseViewModel the attached screen; returns null until setAuthView has been called.
     */
    @Override
    public BaseView getView() {
        return view;
    }

    /**
     * Must be called before any request method, since each one reports through this view.
     */
    public void setAuthView(AuthContract.AuthView view) {
        this.view = view;
    }

    public RegisterModel getRegisterModel() {
        return registerModel;
    }

    public LoginModel getLoginModel() {
        return loginModel;
    }

    public void setLoginModel(LoginModel model) {
        this.loginModel = model;
    }

    /**
     * registerUser, sentOTP, verifyOTP and resetPassword all read this model, so it has to be set
     * before any of them runs.
     */
    public void setRegisterModel(RegisterModel model) {
        this.registerModel = model;
    }

    /**
     * Adds one vehicle for the signed-in driver, using only the argument's four vehicle fields;
     * the log line prints the registerModel field, not the argument.
     */
    public void add_Vehicle(RegisterModel model) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "registerModel : " + registerModel);

        // Each text field goes as a text/plain multipart part; OkHttp encodes the string to bytes
        // here, so a getter returning null fails before the request is built.
        RequestBody vehicle_type = RequestBody.create(MediaType.parse("text/plain"), model.getVehicles());/*Vihicle*/
        RequestBody vehicle_name = RequestBody.create(MediaType.parse("text/plain"), model.getVehicle_name());/*Vehicle Name*/
        RequestBody vehicle_color = RequestBody.create(MediaType.parse("text/plain"), model.getVehicle_color());/*Vehicle Color*/
        RequestBody vehicle_reg_no = RequestBody.create(MediaType.parse("text/plain"), model.getVechicle_number());/*Vehicle Number*/

        // The four parts are positional and must stay in the order apiService.add_driver_Vehicle
        // declares them.
        apiService.add_driver_Vehicle(vehicle_type, vehicle_name, vehicle_color, vehicle_reg_no).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                AppLog.e(TAG, "Add vehicle Res: " + response);
                AppLog.e(TAG, "Add vehicle body(): " + response.body());
                view.hideLoading();
                // The view hears of success only when the inherited checkResponse returns true for
                // this response and its body; any other outcome is left to checkResponse.
                if (checkResponse(response, response.body())) {
                    view.OnSuccess();
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends the full sign-up form from registerModel as fifteen text parts and, on success, signs
     * the driver in with the session the server returns.
     */
    @Override
    public void registerUser() {
        if (!view.isOnline()) return;

        AppLog.e(TAG, "registerModel : " + registerModel);
        // Every getter used below must return a non-null string, because each value is encoded
        // into a RequestBody before the loader is shown.
        RequestBody driver_name = RequestBody.create(MediaType.parse("text/plain"), registerModel.getName());/*Driver Name*/
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), registerModel.getEmail());
        RequestBody countryCode = RequestBody.create(MediaType.parse("text/plain"), registerModel.getCountry_code());
        RequestBody mobileNo = RequestBody.create(MediaType.parse("text/plain"), registerModel.getMobile_no());
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), registerModel.getPassword());
        RequestBody business_account_name = RequestBody.create(MediaType.parse("text/plain"), registerModel.getBusiness_account_name());/*Business Name*/
        RequestBody address = RequestBody.create(MediaType.parse("text/plain"), registerModel.getAddress());/*Business Address*/
        RequestBody business_reg_number = RequestBody.create(MediaType.parse("text/plain"), registerModel.getBusiness_reg_number());
        RequestBody vehicle_type = RequestBody.create(MediaType.parse("text/plain"), registerModel.getVehicles());/*Vihicle*/
        RequestBody device_type = RequestBody.create(MediaType.parse("text/plain"), registerModel.getDevice_type());
        RequestBody device_token = RequestBody.create(MediaType.parse("text/plain"), registerModel.getDevice_token());
        RequestBody vehicle_name = RequestBody.create(MediaType.parse("text/plain"), registerModel.getVehicle_name());/*Vehicle Name*/
        RequestBody vehicle_color = RequestBody.create(MediaType.parse("text/plain"), registerModel.getVehicle_color());/*Vehicle Color*/
        RequestBody vehicle_reg_no = RequestBody.create(MediaType.parse("text/plain"), registerModel.getVechicle_number());/*Vehicle Number*/
        // Built last but passed ninth: the call to apiService.register is positional, so the
        // argument order there, not the order of these lines, has to match the service.
        RequestBody registration_type = RequestBody.create(MediaType.parse("text/plain"), registerModel.getRegistration_type());

        view.showLoading(getRs().getString(R.string.msgRegister));
        // The argument list mirrors the service method's parameter list; reordering any two parts
        // sends each value under the other's field name.
        apiService.register(driver_name, email, countryCode, mobileNo, password, business_account_name, address, business_reg_number, registration_type, vehicle_type, device_type, device_token, vehicle_name, vehicle_color, vehicle_reg_no).enqueue(new Callback<LoginRes>() {
            @Override
            public void onResponse(Call<LoginRes> call, Response<LoginRes> response) {
                AppLog.e(TAG, "RegisterUserRes: " + response);
                AppLog.e(TAG, "RegisterUserRes.body(): " + response.body());

                view.hideLoading();
                if (checkResponse(response, response.body())) {
                    // The sign-up flag and session are written before registerStatus is posted, so
                    // an observer that reads appPref on that signal finds them already stored.
                    appPref.set("IS_SIGN_UP", true);
                    saveSession(response.body().getAppSession());
                    registerStatus.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<LoginRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Stores the server session in appPref: the driver id, the token, a comma-joined list of
     * vehicle types and the whole session object.
     */
    private void saveSession(LoginRes.AppSession session) {
        String vehicleData = "";
        // Joins the vehicle types with commas; types "bike" then "car" give "bike,car", and an
        // empty list stores "".
        for (int i = 0; i < session.vehicles.size(); i++) {
            // The separator test looks at the text built so far, not the index, so if the first
            // type is "" the next one is added without a comma: "" then "car" gives "car".
            if (vehicleData.equals("")) {
                vehicleData += session.vehicles.get(i).getVehicle_type();
            } else {
                vehicleData += "," + session.vehicles.get(i).getVehicle_type();
            }
        }

        AppLog.e(TAG, "Vehicle_type-------: " + vehicleData);
        appPref.set("USER_ID", session.getDriver_id());
        appPref.set("USER_TOKEN", session.getToken());
        appPref.set("VEHICLE_TYPE", vehicleData);
        // setSession keeps the whole session object, while USER_ID, USER_TOKEN and VEHICLE_TYPE
        // are separate keys that other code can read without loading the session.
        appPref.setSession(session);
        AppLog.e(TAG, "saveSession: "+session.getAccount_status() );
    }

    /**
     * Sends loginModel as the body and, on success, keeps the reply, sets IS_LOGIN, saves the
     * session and posts true to loginStatus in that order.
     */
    @Override
    public void loginUser() {
        if (!view.isOnline()) return;
        // Gson serializes the model to JSON only for this log line; the request itself hands the
        // object to Retrofit's converter.
        AppLog.e(TAG, "loginModel : " + new Gson().toJson(loginModel));
        view.showLoading(getRs().getString(R.string.msgLogin));
        apiService.login(loginModel).enqueue(new Callback<LoginRes>() {
            @Override
            public void onResponse(Call<LoginRes> call, Response<LoginRes> response) {
                AppLog.e(TAG, "LoginRes: " + response);
                AppLog.e(TAG, "LoginRes.body(): " + response.body());

                view.hideLoading();
                if (checkResponse(response, response.body())) {
                    loginRes = response.body();
                    appPref.set("IS_LOGIN", true);
                    saveSession(response.body().getAppSession());
                    loginStatus.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<LoginRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Reloads the driver's profile, replaces the stored session object with the server's copy and
     * gives the full reply to view.profileRes.
     */
    public void myProfile() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgLoadingProfile));
        apiService.myProfile().enqueue(new Callback<LoginRes>() {
            @Override
            public void onResponse(Call<LoginRes> call, Response<LoginRes> response) {
                AppLog.e(TAG, "myProfileRes: " + response);
                AppLog.e(TAG, "myProfileRes.body(): " + response.body());

                view.hideLoading();
                if (checkResponse(response, response.body())) {
                    // Only the session object is replaced here; USER_ID, USER_TOKEN and
                    // VEHICLE_TYPE keep the values saveSession wrote at login or sign-up.
                    appPref.setSession(response.body().getAppSession());
                    view.profileRes(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends an OTP for the given mobile; type "forgot" uses the forgot endpoint and "signup" uses
     * send_sms, both compared ignoring case, and any other type sends nothing and shows no loader.
     */
    public void sentOTPUser(ForgotPasswordModel.ForgotPasswordReq forgotPasswordReq, String type) {

        if (type.equalsIgnoreCase("forgot")) {

            Log.e(TAG, "forgot");

            // Only the forgot branch checks the connection itself; the signup branch relies on its
            // caller, which for sentOTP has already checked.
            if (!view.isOnline()) return;
            view.showLoading("sending Otp....");
            apiService.forgot(forgotPasswordReq)
                    .enqueue(new Callback<ForgotPasswordModel.ForgotPasswordRes>() {
                        @Override
                        public void onResponse(Call<ForgotPasswordModel.ForgotPasswordRes> call, Response<ForgotPasswordModel.ForgotPasswordRes> response) {
                            view.hideLoading();
                            AppLog.e(TAG, "otp :: " + response);

                            if (checkResponse(response, response.body())) {
                                // The OTP in the reply goes to the view through otpSent, so the
                                // screen receives the code value from the server reply.
                                view.otpSent(response.body().getOtp());
                            }
                        }

                        @Override
                        public void onFailure(Call<ForgotPasswordModel.ForgotPasswordRes> call, Throwable t) {
                            view.hideLoading();
                            view.onFailure(t.getMessage());
                        }
                    });

        } else if (type.equalsIgnoreCase("signup")) {

            // Same request type and callback as the forgot branch; only the endpoint differs.
            AppLog.e(TAG, "send-sms");

            view.showLoading("sending Otp....");

            AppLog.e(TAG, "sign up otp req " + new Gson().toJson(forgotPasswordReq));

            apiService.send_sms(forgotPasswordReq)
                    .enqueue(new Callback<ForgotPasswordModel.ForgotPasswordRes>() {
                        @Override
                        public void onResponse(Call<ForgotPasswordModel.ForgotPasswordRes> call, Response<ForgotPasswordModel.ForgotPasswordRes> response) {
                            view.hideLoading();
                            AppLog.e(TAG, "otp :: " + response);

                            if (checkResponse(response, response.body())) {
                                view.otpSent(response.body().getOtp());
                            }
                        }

                        @Override
                        public void onFailure(Call<ForgotPasswordModel.ForgotPasswordRes> call, Throwable t) {
                            view.hideLoading();
                            view.onFailure(t.getMessage());
                        }
                    });
        }

    }

    /**
     * Asks for a sign-up OTP for the mobile number in registerModel through the signup branch of
     * sentOTPUser.
     */
    @Override
    public void sentOTP() {
        if (!view.isOnline()) return;
        // The request carries only the mobile number; no country code is set on it.
        ForgotPasswordModel.ForgotPasswordReq req = new ForgotPasswordModel.ForgotPasswordReq();
        req.setMobile_no(registerModel.getMobile_no());
        sentOTPUser(req, "signup");
    }

    /** The server checks the typed otp against the code it sent to the registerModel's mobile. */
    @Override
    public void verifyOTP(String otp) {
        if (!view.isOnline()) return;
        ForgotPasswordModel.ForgotPasswordReq req = new ForgotPasswordModel.ForgotPasswordReq();
        req.setMobile_no(registerModel.getMobile_no());
        req.setOtp(otp);
        view.showLoading("verifying Otp....");
        // A passing reply leads only to view.otpVerified; nothing is posted to LiveData.
        apiService.verifyOtp(req).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                if (checkResponse(response, response.body())) {
                    view.otpVerified();
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Uploads one document from the form map the request object builds and posts true to uploadDoc
     * when checkResponse accepts the reply.
     */
    public void uploadDocument(UploadDocumentReq uploadDocumentReq) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "uploadDocument : " + uploadDocumentReq);
        view.showLoading(getRs().getString(R.string.msgUploadDocument));

        apiService.uploadDocument(uploadDocumentReq.getFormMap()).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "uploadDocument.Res : " + response);
                AppLog.e(TAG, "uploadDocumentRes.body() : " + response.body());
                if (checkResponse(response, response.body())) {
                    uploadDoc.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the document list and, once it arrives, chains a vehicle-type load so the screen also
     * gets vehicle types.
     */
    public void getDocumentList() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.strDocumentList));
        // Clearing first lets observers drop the old rows while the request is in flight.
        documentLiveList.postValue(null);

        apiService.documentList().enqueue(new Callback<DocumentListModel.DocumentListRes>() {
            @Override
            public void onResponse(Call<DocumentListModel.DocumentListRes> call, Response<DocumentListModel.DocumentListRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "DocumentListRes: " + response);
                AppLog.e(TAG, "DocumentListRes.body(): " + response.body());
                // This list is judged by status code directly rather than checkResponse: a 200
                // with a body posts its data, and any other code with a body clears the list and
                // shows the server's message.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        documentLiveList.postValue(response.body().getDocumentData());
                        // getVehicleList(true) shows its own loader right after this callback hid
                        // the first one, so the screen keeps a loader up until the vehicle list
                        // also returns.
                        getVehicleList(true);
                    }
                } else {
                    if (response.body() != null) {
                        documentLiveList.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DocumentListModel.DocumentListRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the driver's own vehicles; showLoading false lets a caller refresh quietly, though the
     * callback still calls hideLoading either way.
     */
    public void driverVehicleList(boolean showLoading) {
        if (!view.isOnline()) return;
        DriverVehicleListLive.postValue(null);
        if (showLoading)
            view.showLoading(getRs().getString(R.string.msgGetVehileList));
        apiService.DriverVehiclesList().enqueue(new Callback<DriverVehicleModel.DriverVehicleModelRes>() {
            @Override
            public void onResponse(Call<DriverVehicleModel.DriverVehicleModelRes> call, Response<DriverVehicleModel.DriverVehicleModelRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "driverVehicleList.Res : " + response);
                AppLog.e(TAG, "driverVehicleList body() : " + response.body());
                if (checkResponse(response, response.body())) {
                    DriverVehicleListLive.postValue(response.body().getDriverVehicleData());
                }
            }

            @Override
            public void onFailure(Call<DriverVehicleModel.DriverVehicleModelRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the vehicle types into vehicleListLive; getDocumentList calls it with showLoading true
     * after its own reply.
     */
    public void getVehicleList(boolean showLoading) {
        if (!view.isOnline()) return;

        vehicleListLive.postValue(null);

        if (showLoading)
            view.showLoading(getRs().getString(R.string.msgGetVehileList));

        AppLog.e(TAG, "getVehicleList : ");

        apiService.vehicleList().enqueue(new Callback<VehicleRes>() {
            @Override
            public void onResponse(Call<VehicleRes> call, Response<VehicleRes> response) {
                view.hideLoading();

                if (checkResponse(response, response.body())) {
                    vehicleListLive.postValue(response.body().getVehicleList());
                }
            }

            @Override
            public void onFailure(Call<VehicleRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });

    }

    /**
     * Uploads a new profile picture read from a content Uri and, on success, reloads the profile
     * so the stored session picks up the change.
     */
    public void profile_image_api(Context context, Uri prof_image_uri) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "profile image uri : " + prof_image_uri);
        view.showLoading(getRs().getString(R.string.strUploadProfilePicture));

        MultipartBody.Part profBody = null;
        // A null Uri skips reading and sends the request with a null picture part; a Uri that
        // cannot be read stops the method before any request is sent.
        if (prof_image_uri != null) {
            try {
                // getPath returns the provider's display name, or the Uri path when there is no
                // cursor, and File.getName keeps only the last segment for the upload file name.
                File originalFile = new File(getPath(context, prof_image_uri));
                // The stream is kept in the shared field; readBytes on the next line closes it
                // after reading the whole image into memory.
                inputStream = getInputStreamByUri(context, prof_image_uri);
                final byte[] bytes = readBytes(inputStream);
                // The image goes as raw bytes under the form field profile_picture with the
                // multipart/form-data media type.
                RequestBody profReqFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
                profBody = MultipartBody.Part.createFormData("profile_picture",
                        originalFile.getName(), profReqFile);
            } catch (Exception e) {
                // Sent without a picture, the request would remove the current one.
                view.hideLoading();
                view.onFailure("Can't read the image");
                return;
            }
        }

        RequestBody reqProfileId = RequestBody.create(MediaType.parse("text/plain"), "1");

        apiService.update_image(reqProfileId, profBody).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "update_image Res : " + response);
                AppLog.e(TAG, "update_image.body() : " + response.body());
                // On success the view is told first, then myProfile runs and shows its own loading
                // message while it fetches the updated profile.
                if (checkResponse(response, response.body())) {
                    view.OnSuccess();
                    myProfile();
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends a new driver's details with a profile picture as one multipart request and posts true
     * to UploadDriverDetailStatus on success.
     */
    public void add_driver_Details(Context context, AddDriverReq req) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "add_driver_Details : " + req);
        // The picture field holds a Uri string; the stream is opened before the loader is shown
        // and comes back null if the Uri cannot be opened.
        inputStream = getInputStreamByUri(context, Uri.parse(req.getProfile_picture()));
        view.showLoading(getRs().getString(R.string.msgUpdateVehicleDetail));

        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), req.getName());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), req.getEmail());
        RequestBody country_code = RequestBody.create(MediaType.parse("text/plain"), req.getCountry_code());
        RequestBody mobile_no = RequestBody.create(MediaType.parse("text/plain"), req.getMobile_no());
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), req.getPassword());
        // The vehicles part carries the value of getVehicle_id, not a vehicle type name.
        RequestBody vehicles = RequestBody.create(MediaType.parse("text/plain"), req.getVehicle_id());
        RequestBody vehicle_name = RequestBody.create(MediaType.parse("text/plain"), req.getVehicle_name());
        RequestBody vehicle_color = RequestBody.create(MediaType.parse("text/plain"), req.getVehicle_color());
        RequestBody vechicle_number = RequestBody.create(MediaType.parse("text/plain"), req.getVechicle_number());
        RequestBody deviceType = RequestBody.create(MediaType.parse("text/plain"), req.getDevice_type());
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), req.getDevice_token());
        MultipartBody.Part profBody = null;
        // A null stream, a missing display name or any read error throws inside this block;
        // profBody then stays null and the details are sent without a picture part.
        try {
            File originalFile = new File(getPath(context, Uri.parse(req.getProfile_picture())));
            final byte[] bytes = readBytes(inputStream);
            RequestBody profReqFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            profBody = MultipartBody.Part.createFormData("profile_picture",
                    originalFile.getName(), profReqFile);
        } catch (Exception e) {

        }


        // Twelve positional parts; their order must match apiService.add_driver_detail, with the
        // picture fourth.
        apiService.add_driver_detail(name, email, country_code, profBody, mobile_no, password, vehicles, vehicle_name, vehicle_color, vechicle_number, deviceType, deviceToken).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "Upload Driver Details.Res : " + response);
                AppLog.e(TAG, "Upload Driver Details.body() : " + response.body());
                if (checkResponse(response, response.body())) {
                    UploadDriverDetailStatus.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Same as add_driver_Details but sends the driver id first and calls the update endpoint;
     * success posts to the same UploadDriverDetailStatus.
     */
    public void update_driver_profile(Context context, AddDriverReq req) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "update_driver_Details : " + req);
        inputStream = getInputStreamByUri(context, Uri.parse(req.getProfile_picture()));
        view.showLoading(getRs().getString(R.string.msgUpdateProfile));

        // getId must return a non-null string, as each value here is encoded into a text/plain
        // part.
        RequestBody driverId = RequestBody.create(MediaType.parse("text/plain"), req.getId());
        RequestBody name = RequestBody.create(MediaType.parse("text/plain"), req.getName());
        RequestBody email = RequestBody.create(MediaType.parse("text/plain"), req.getEmail());
        RequestBody country_code = RequestBody.create(MediaType.parse("text/plain"), req.getCountry_code());
        RequestBody mobile_no = RequestBody.create(MediaType.parse("text/plain"), req.getMobile_no());
        RequestBody password = RequestBody.create(MediaType.parse("text/plain"), req.getPassword());
        RequestBody vehicles = RequestBody.create(MediaType.parse("text/plain"), req.getVehicle_id());
        RequestBody vehicle_name = RequestBody.create(MediaType.parse("text/plain"), req.getVehicle_name());
        RequestBody vehicle_color = RequestBody.create(MediaType.parse("text/plain"), req.getVehicle_color());
        RequestBody vechicle_number = RequestBody.create(MediaType.parse("text/plain"), req.getVechicle_number());
        RequestBody deviceType = RequestBody.create(MediaType.parse("text/plain"), req.getDevice_type());
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), req.getDevice_token());
        MultipartBody.Part profBody = null;
        // As in add_driver_Details, any failure while reading the picture leaves profBody null and
        // the update goes without a picture part.
        try {
            File originalFile = new File(getPath(context, Uri.parse(req.getProfile_picture())));
            final byte[] bytes = readBytes(inputStream);
            RequestBody profReqFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            profBody = MultipartBody.Part.createFormData("profile_picture",
                    originalFile.getName(), profReqFile);
        } catch (Exception e) {

        }


        // Thirteen positional parts in the service's order: the driver id first and the picture
        // fifth.
        apiService.update_driver_detail(driverId, name, email, country_code, profBody, mobile_no, password, vehicles, vehicle_name, vehicle_color, vechicle_number, deviceType, deviceToken).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "update Driver Details.Res : " + response);
                AppLog.e(TAG, "Update Driver Details.body() : " + response.body());
                if (checkResponse(response, response.body())) {
                    UploadDriverDetailStatus.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends business name and registration number with the stored registration type; a stored type
     * of individual, in any case, is sent as business, and any other stored value goes unchanged.
     */
    public void setUpdateRegistrationType(String business_name, String bus_registration_no) {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgUpdateProfile));

        // Read from appPref under Registration_type; the value is not checked for null before
        // equalsIgnoreCase.
        registration_type = appPref.getString("Registration_type");


        // An individual account is switched to a business account
        if (registration_type.equalsIgnoreCase("individual")) {
            registration_type = "business";
        }

        RequestBody registrationType = RequestBody.create(MediaType.parse("text/plain"), registration_type);
        RequestBody businessName = RequestBody.create(MediaType.parse("text/plain"), business_name);
        RequestBody registrationNo = RequestBody.create(MediaType.parse("text/plain"), bus_registration_no);

        apiService.updateRegistrationType(registrationType, businessName, registrationNo).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "updateRegistrationType.Res : " + response);
                AppLog.e(TAG, "updateRegistrationType.body() : " + response.body());
                AppLog.e(TAG, "Registration_type : " + registration_type);
                // On success the server's message, not an account status, goes to
                // view.approvedAccount, the same view method accountApproved uses.
                if (checkResponse(response, response.body())) {
                    if (response.body() != null) {
                        AppLog.e(TAG, "Registration_type : " + registration_type);
                        AppLog.e(TAG, "Business Name : " + business_name);
                        AppLog.e(TAG, "Registration Number : " + bus_registration_no);
                        view.approvedAccount(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends the vehicle form map built by the request object and posts true to uploadVehicleStatus
     * on success; the log lines reuse the upload-document wording.
     */
    public void updateVehicleDetails(UploadVehicleReq uploadVehicleReq) {
        if (!view.isOnline()) return;
        AppLog.e(TAG, "uploadDocument : " + uploadVehicleReq);
        view.showLoading(getRs().getString(R.string.msgUpdateVehicleDetail));

        apiService.updateVehicleDetails(uploadVehicleReq.getFormMap()).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "uploadDocument.Res : " + response);
                AppLog.e(TAG, "uploadDocumentRes.body() : " + response.body());
                if (checkResponse(response, response.body())) {
                    uploadVehicleStatus.postValue(true);
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Updates name, mobile number and email from the session as three plain form fields; no
     * picture is sent.
     */
    public void updateProfile(LoginRes.AppSession session) {
        if (!view.isOnline()) return;

        AppLog.e(TAG, "updateProfile : ");

        view.showLoading(getRs().getString(R.string.msgUpdateProfile));

        ArrayList<MultipartBody.Part> profile = new ArrayList<>();

        // createFormData builds a part from the string value, so each of these session getters
        // must return non-null text.
        profile.add(MultipartBody.Part.createFormData("name", session.getName()));
        profile.add(MultipartBody.Part.createFormData("mobile_no", session.getMobile_no()));
        profile.add(MultipartBody.Part.createFormData("email", session.getEmail()));

        apiService.updateProfile(profile).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "updateProfile.Res : " + response);
                AppLog.e(TAG, "updateProfile.body() : " + response.body());

                if (checkResponse(response, response.body())) {
                    view.OnSuccess();
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Sends the six bank fields from the session through the same updateProfile endpoint,
     * differing from updateProfile only in which fields it sends.
     */
    public void updateBank(LoginRes.AppSession session) {
        if (!view.isOnline()) return;

        AppLog.e(TAG, "updateProfile : ");

        view.showLoading(getRs().getString(R.string.msgUpdateProfile));

        ArrayList<MultipartBody.Part> profile = new ArrayList<>();

        profile.add(MultipartBody.Part.createFormData("bank_name", session.getBank_name()));
        profile.add(MultipartBody.Part.createFormData("account_holder", session.getAccount_holder()));
        profile.add(MultipartBody.Part.createFormData("account_number", session.getAccount_number()));
        profile.add(MultipartBody.Part.createFormData("account_type", session.getAccount_type()));
        profile.add(MultipartBody.Part.createFormData("branch_name", session.getBranch_name()));
        profile.add(MultipartBody.Part.createFormData("branch_code", session.getBranch_code()));

        apiService.updateProfile(profile).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "updateProfile.Res : " + response);
                AppLog.e(TAG, "updateProfile.body() : " + response.body());

                if (checkResponse(response, response.body())) {
                    view.OnSuccess();
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the report problem list, clearing it first; a 200 with a body posts its rows, and any
     * other code with a body clears the list and shows the server's message.
     */
    public void getProblemList() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.strProblemList));
        problemLiveList.postValue(null);

        apiService.problemList().enqueue(new Callback<ProblemListModel.ProblemListRes>() {
            @Override
            public void onResponse(Call<ProblemListModel.ProblemListRes> call, Response<ProblemListModel.ProblemListRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "ProblemListRes: " + response);
                AppLog.e(TAG, "ProblemListRes.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        problemLiveList.postValue(response.body().getProblemListData());
                    }
                } else {
                    if (response.body() != null) {
                        problemLiveList.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ProblemListModel.ProblemListRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the dashboard: a 200 posts the whole reply, a 203 posts null with no message, and
     * other codes with a body post null and show the server's message.
     */
    public void dashboardList() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgApproveAccount));
        dashboardList.postValue(null);

        apiService.dashboardList().enqueue(new Callback<DashboardModel.DashboardRes>() {
            @Override
            public void onResponse(Call<DashboardModel.DashboardRes> call, Response<DashboardModel.DashboardRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "DashboardRes: " + response);
                AppLog.e(TAG, "DashboardRes.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        dashboardList.postValue(response.body());
                    }
                } else if (response.code() == 203) {
                    if (response.body() != null) {
                        dashboardList.postValue(null);
                    }
                } else {
                    if (response.body() != null) {
                        dashboardList.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DashboardModel.DashboardRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the business account's vehicles with the same 200, 203 and other-code handling as
     * dashboardList.
     */
    public void businessDriverVehicles() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgApproveAccount));
        business_driver_List.postValue(null);

        apiService.BusinessVehicleList().enqueue(new Callback<BusinessVehicleModel.BusinessVehicleRes>() {
            @Override
            public void onResponse(Call<BusinessVehicleModel.BusinessVehicleRes> call, Response<BusinessVehicleModel.BusinessVehicleRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "BusinessVehicleRes: " + response);
                AppLog.e(TAG, "BusinessVehicleRes.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        business_driver_List.postValue(response.body());
                    }
                } else if (response.code() == 203) {
                    if (response.body() != null) {
                        business_driver_List.postValue(null);
                    }
                } else {
                    if (response.body() != null) {
                        business_driver_List.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<BusinessVehicleModel.BusinessVehicleRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads one page of orders for a driver; all four filters, including the page, are passed as
     * strings exactly as given.
     */
    public void driver_wise_order_List(String driver_id,String status,String vehicle_type,String page) {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgLoadingOrders));
        driver_order_List.postValue(null);

        apiService.driver_wise_order_list(driver_id,status,vehicle_type,page).enqueue(new Callback<DriverWiseOrderListModel.OrderRes>() {
            @Override
            public void onResponse(Call<DriverWiseOrderListModel.OrderRes> call, Response<DriverWiseOrderListModel.OrderRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "MyDriver order Res: " + response);
                AppLog.e(TAG, "My Driver Order Res.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        driver_order_List.postValue(response.body());
                    }
                } else if (response.code() == 203) {
                    if (response.body() != null) {
                        driver_order_List.postValue(null);
                    }
                } else {
                    if (response.body() != null) {
                        driver_order_List.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DriverWiseOrderListModel.OrderRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the drivers under the account into driverList with the same three-way status handling.
     */
    public void driverList() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgdriverlist));
        driverList.postValue(null);

        apiService.MydriverList().enqueue(new Callback<DriverListModel.DriverListRes>() {
            @Override
            public void onResponse(Call<DriverListModel.DriverListRes> call, Response<DriverListModel.DriverListRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "MyDriverRes: " + response);
                AppLog.e(TAG, "My Driver Res.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        driverList.postValue(response.body());
                    }
                } else if (response.code() == 203) {
                    if (response.body() != null) {
                        driverList.postValue(null);
                    }
                } else {
                    if (response.body() != null) {
                        driverList.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<DriverListModel.DriverListRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads transactions filtered by type from the earnings endpoint into transaction_wise_List.
     */
    public void transaction_api(String type) {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgApproveAccount));
        transaction_wise_List.postValue(null);

        apiService.earnings_List(type).enqueue(new Callback<TransactionModel.TransactionModelRes>() {
            @Override
            public void onResponse(Call<TransactionModel.TransactionModelRes> call, Response<TransactionModel.TransactionModelRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "earnings_List Res: " + response);
                AppLog.e(TAG, "earnings_ListRes.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        transaction_wise_List.postValue(response.body());
                    }
                } else if (response.code() == 203) {
                    if (response.body() != null) {
                        transaction_wise_List.postValue(null);
                    }
                } else {
                    if (response.body() != null) {
                        transaction_wise_List.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<TransactionModel.TransactionModelRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads the wallet reply into walletList; the whole response object is posted, not only a
     * list.
     */
    public void walletList() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgwallet));
        walletList.postValue(null);

        apiService.walletList().enqueue(new Callback<WalletModel.WalletRes>() {
            @Override
            public void onResponse(Call<WalletModel.WalletRes> call, Response<WalletModel.WalletRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "WalletRes: " + response);
                AppLog.e(TAG, "WalletRes.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        walletList.postValue(response.body());
                    }
                } else if (response.code() == 203) {
                    if (response.body() != null) {
                        walletList.postValue(null);
                    }
                } else {
                    if (response.body() != null) {
                        walletList.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<WalletModel.WalletRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads notifications; unlike most list loaders here it posts only the data list from the
     * reply.
     */
    public void notificationList() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgLoadingNotification));
        notificationList.postValue(null);

        apiService.notificationList().enqueue(new Callback<NotificationModel.NotificationRes>() {
            @Override
            public void onResponse(Call<NotificationModel.NotificationRes> call, Response<NotificationModel.NotificationRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "NotificationRes: " + response);
                AppLog.e(TAG, "NotificationRes.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        notificationList.postValue(response.body().getNotificationData());
                    }
                } else if (response.code() == 203) {
                    if (response.body() != null) {
                        notificationList.postValue(null);
                    }
                } else {
                    if (response.body() != null) {
                        notificationList.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<NotificationModel.NotificationRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }



    /**
     * Submits a problem report; the problem list is cleared before sending and is not reloaded
     * afterwards, so a screen that still needs it must call getProblemList.
     */
    public void submitReport(ProblemListModel.ProblemListReq problemListReq) {
        if (!view.isOnline()) return;
        Log.e(TAG, "problemListReq" + new Gson().toJson(problemListReq));
        view.showLoading(getRs().getString(R.string.strSubmitReport));
        problemLiveList.postValue(null);

        apiService.submitReport(problemListReq).enqueue(new Callback<ProblemListModel.ProblemListRes>() {
            @Override
            public void onResponse(Call<ProblemListModel.ProblemListRes> call, Response<ProblemListModel.ProblemListRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "SubmitReport" + response.code());
                AppLog.e(TAG, "SubmitReport" + response.message());
                AppLog.e(TAG, "SubmitReportRes: " + response);
                AppLog.e(TAG, "SubmitReportRes.body(): " + response.body());
                // On 200 the server's message goes to view.submitReport; the reply's problem rows
                // are not posted.
                if (response.code() == 200) {
                    if (response.body() != null) {
                        view.submitReport(response.body().getMessage());
                    }
                } else {
                    if (response.body() != null) {
                        problemLiveList.postValue(null);
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ProblemListModel.ProblemListRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Resets the password for the country code and mobile number in registerModel, so the
     * forgot-password screens must have set that model before this call.
     */
    public void resetPassword(String password) {
        if (!view.isOnline()) return;

        ResetPassReq req = new ResetPassReq();
        req.setCountry_code(registerModel.getCountry_code());
        req.setMobile_no(registerModel.getMobile_no());
        req.setPassword(password);

        AppLog.e(TAG, "resetPassReq : " + req);

        view.showLoading(getRs().getString(R.string.msgResetingPassword));
        apiService.resetPassword(req).enqueue(new Callback<BaseRes>() {
            @Override
            public void onResponse(Call<BaseRes> call, Response<BaseRes> response) {
                view.hideLoading();
                if (checkResponse(response, response.body())) {
                    view.OnSuccess();
                }
            }

            @Override
            public void onFailure(Call<BaseRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Loads contact details into contactUSResLive without clearing it first; any other code with a
     * body only shows the message.
     */
    public void getContactInfo() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.strGetContactDetail));
        apiService.contactUs().enqueue(new Callback<ContactUsRes>() {
            @Override
            public void onResponse(Call<ContactUsRes> call, Response<ContactUsRes> response) {
                view.hideLoading();
                AppLog.e(TAG, "getContactInfo: " + response);
                AppLog.e(TAG, "getContactInfo.body(): " + response.body());
                if (response.code() == 200) {
                    if (response.body() != null) {
                        contactUSResLive.postValue(response.body());
                    }
                } else {
                    if (response.body() != null) {
                        view.showToast(response.body().getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Call<ContactUsRes> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }


    /**
     * Fetches the driver's account status and passes it to view.approvedAccount when checkResponse
     * accepts the reply.
     */
    public void accountApproved() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgApproveAccount));

        apiService.getDriverAccountStatus().enqueue(new Callback<AccountStatusModel>() {
            @Override
            public void onResponse(Call<AccountStatusModel> call, Response<AccountStatusModel> response) {
                view.hideLoading();
                if (checkResponse(response, response.body())) {

                    view.approvedAccount(response.body().getAccount_status());

                }
            }

            @Override
            public void onFailure(Call<AccountStatusModel> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Fetches order and earning totals, stores them under TOTAL_ORDER and TOTAL_EARNING, then
     * calls OnSuccess, so the view can read the new values from appPref.
     */
    public void myEarnings() {
        if (!view.isOnline()) return;
        view.showLoading(getRs().getString(R.string.msgApproveAccount));

        apiService.myEarnings().enqueue(new Callback<MyEarningModel>() {
            @Override
            public void onResponse(Call<MyEarningModel> call, Response<MyEarningModel> response) {
                view.hideLoading();
                if (checkResponse(response, response.body())) {

                    appPref.set("TOTAL_ORDER", response.body().getTotal_orders());
                    appPref.set("TOTAL_EARNING", response.body().getTotal_earnings());
                    view.OnSuccess();

                }
            }

            @Override
            public void onFailure(Call<MyEarningModel> call, Throwable t) {
                view.hideLoading();
                view.onFailure(t.getMessage());
            }
        });
    }

    /**
     * Opens a content Uri through the ContentResolver; any failure prints the trace and returns
     * null, which makes a later readBytes call throw inside the callers' try blocks.
     */
    public InputStream getInputStreamByUri(Context context, Uri fileUri) {
        try {
            return context.getContentResolver().openInputStream(fileUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Despite its name, returns the provider's display name for the Uri, such as photo.jpg, rather
     * than a file-system path.
     */
    public String getPath(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DISPLAY_NAME};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);

        // When the resolver returns no cursor, the raw Uri path stands in; File.getName then turns
        // /a/b/pic.png into pic.png.
        if (cursor == null) return uri.getPath();

        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME);
            // The result of moveToFirst is not checked, so an empty cursor makes getString throw;
            // each caller shown runs this inside a try block.
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            // The cursor is closed even when the column lookup or read throws.
            cursor.close();
        }
    }

    /** Reads the stream to its end and closes it. */
    public byte[] readBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        // Reads in 1024-byte chunks; a 2500-byte image takes reads of 1024, 1024 and 452 bytes
        // before read returns -1, and the whole image is held in memory.
        byte[] buffer = new byte[1024];

        int len = 0;
        // try-with-resources closes the caller's stream here, so the shared inputStream field
        // points to a closed stream after each upload.
        try (InputStream in = inputStream) {
            while ((len = in.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Runs each task at once on the calling thread instead of handing it to another thread.
     */
    Executor executor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }
    };
}
