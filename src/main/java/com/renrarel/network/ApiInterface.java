/*
 * Declares the app's HTTP endpoints for Retrofit 1, which builds an implementation of this
 * interface at runtime through a RestAdapter. Every method returns void and takes a Callback last,
 * so each call runs asynchronously: the reply arrives in the callback's success method, already
 * parsed into the named model, or in failure on a network, HTTP or conversion error. @Body objects
 * become the request body, @Path values fill the braces in the relative URL, and @Query values are
 * appended as query parameters. Every path is relative to the single endpoint that the RestAdapter
 * is built with.
 */
package com.renrarel.network;

import com.renrarel.models.AddContacts;
import com.renrarel.models.ApartmentRequestResponse;
import com.renrarel.models.CartCheckout;
import com.renrarel.models.CartCheckoutDelete;
import com.renrarel.models.CartCheckoutResponse;
import com.renrarel.models.CartDeleteAll;
import com.renrarel.models.CartResponse;
import com.renrarel.models.CartpropertyResponse;
import com.renrarel.models.CheckOtpVerification;
import com.renrarel.models.Checkout;
import com.renrarel.models.CheckoutResponse;
import com.renrarel.models.Checkoutproperties;
import com.renrarel.models.CheckoutpropertiesResponse;
import com.renrarel.models.ClearAll;
import com.renrarel.models.CreateOrder;
import com.renrarel.models.DeleteCart;
import com.renrarel.models.DeleteDayOrder;
import com.renrarel.models.DeleteProduct;
import com.renrarel.models.Edisubscriptionresponse;
import com.renrarel.models.Editsubscriptionclass;
import com.renrarel.models.EndSubscription;
import com.renrarel.models.Facebooklogin;
import com.renrarel.models.FaqAnswer;
import com.renrarel.models.Forgotpassword;
import com.renrarel.models.GETCalendarDates;
import com.renrarel.models.GetApartmentlistresponse;
import com.renrarel.models.GetCalendarproducts;
import com.renrarel.models.GetCartlistClass;
import com.renrarel.models.GetContactResponse;
import com.renrarel.models.GetContacts;
import com.renrarel.models.GetLoacationlistResponse;
import com.renrarel.models.GetLocationsDto;
import com.renrarel.models.GetSubjectlistresponse;
import com.renrarel.models.GetSubscriptionclass;
import com.renrarel.models.GetTomorrowClass;
import com.renrarel.models.IncDecRequestModel;
import com.renrarel.models.IncDecResponseModel;
import com.renrarel.models.InstantCart;
import com.renrarel.models.InstantResponseModel;
import com.renrarel.models.Login;
import com.renrarel.models.Menelistclass;
import com.renrarel.models.Menulist;
import com.renrarel.models.NotificationResponse;
import com.renrarel.models.OrderCheckoutPaymentSucess;
import com.renrarel.models.OrderHistoryResponse;
import com.renrarel.models.OrderResponse;
import com.renrarel.models.Otpresponse;
import com.renrarel.models.PaymentRespone;
import com.renrarel.models.PostApartment;
import com.renrarel.models.PostCalendarDates;
import com.renrarel.models.PostNotification;
import com.renrarel.models.PostOrders;
import com.renrarel.models.PostOrdersHistory;
import com.renrarel.models.Prodductdetails;
import com.renrarel.models.ProductdetailsResponse;
import com.renrarel.models.ProductlistResponse;
import com.renrarel.models.Productlistclass;
import com.renrarel.models.RegisterOtpVerification;
import com.renrarel.models.RequestApartment;
import com.renrarel.models.ResendOtp;
import com.renrarel.models.ResetPassword;
import com.renrarel.models.RestResponse;
import com.renrarel.models.ServerDates;
import com.renrarel.models.Signup;
import com.renrarel.models.Sliderimages;
import com.renrarel.models.SmileyCashResponse;
import com.renrarel.models.Smileycash;
import com.renrarel.models.Subscribeproduct;
import com.renrarel.models.SubscriptionSucess;
import com.renrarel.models.SuperCategoryRequestModel;
import com.renrarel.models.UpdateCart;
import com.renrarel.models.UpdateProfile;
import com.renrarel.models.UpdateSubscription;
import com.renrarel.models.Updateresponse;
import com.renrarel.models.loginRestResponse;
import com.renrarel.ss_paytm.Checksum;
import com.renrarel.ss_paytm.Status;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ApiInterface {

    /**
     * Posts the Signup model; the reply is the shared RestResponse, so only the fields the server
     * sends back are filled.
     */
    @POST("/signup")
    void signup(@Body Signup signup, Callback<RestResponse> callback);

    /**
     * Resends the signup code and reads the reply with the same RestResponse type as signup.
     */
    @POST("/resendsignupotp")
    void resendotp(@Body ResendOtp resendOtp, Callback<RestResponse> callback);

    /**
     * Reads loginRestResponse rather than RestResponse, as getprofile and sociallogin also do, so
     * its reply fields come from that model.
     */
    @POST("/login")
    void login(@Body Login login, Callback<loginRestResponse> callback);

    /**
     * postforgotpassword, checkOtp and resetpassword each post their own model, and all three read
     * the reply as RestResponse.
     */
    @POST("/forgotpassword")
    void postforgotpassword(@Body Forgotpassword forgotpassword, Callback<RestResponse> callback);

    @POST("/checkforgotverification")
    void checkOtp(@Body CheckOtpVerification checkOtpVerification, Callback<RestResponse> callback);

    @POST("/resetpassword")
    void resetpassword(@Body ResetPassword resetpassword, Callback<RestResponse> callback);

    /**
     * A GET with no arguments but the callback; the reply body is parsed straight into
     * Sliderimages.
     */
    @GET("/slider")
    void getsliderimages(Callback<Sliderimages> sliderimagesCallback);

    /**
     * menulist and superCatlist post different request models but both read their replies into
     * Menulist.
     */
    @POST("/menulist")
    void getMenulist(@Body Menelistclass menelistclass, Callback<Menulist> menulistCallback);

    /**
     * Posts the Productlistclass filters; filters left unset are null, and whether they are sent
     * or dropped is decided by the converter.
     */
    @POST("/products")
    void getproductlist(@Body Productlistclass productlistclass, Callback<ProductlistResponse> productlistResponseCallback);

    @POST("/productdetails")
    void getproductdetails(@Body Prodductdetails prodductdetails, Callback<ProductdetailsResponse> productdetailsResponseCallback);

    /**
     * Posts the Smileycash paging values; getNotification posts the same three fields in
     * PostNotification to a different path.
     */
    @POST("/smileycash")
    void postSmileyCash(@Body Smileycash smileycash, Callback<SmileyCashResponse> smileyCashResponseCallback);

    @GET("/faq")
    void getAnswer(Callback<FaqAnswer> faqAnswerCallback);

    @POST("/contactdetails")
    void getContacts(@Body GetContacts getContacts, Callback<GetContactResponse> getContactResponseCallback);

    @GET("/contactsubjectlist")
    void getContactsubjectlist(Callback<GetSubjectlistresponse> getSubjectlistresponseCallback);

    @GET("/locationlist")
    void getlocationlist(Callback<GetLoacationlistResponse> getLoacationlistResponseCallback);

    @POST("/requestapartment")
    void sendApartmentRequest(@Body RequestApartment requestApartment, Callback<ApartmentRequestResponse> apartmentRequestResponseCallback);

    @POST("/apartmentlist")

    void postApartment(@Body PostApartment postApartment, Callback<GetApartmentlistresponse> getApartmentlistresponseCallback);

    @POST("/dayordercheckout")
    void postcheckout(@Body Checkout checkout, Callback<CheckoutResponse> checkoutResponseCallback);

    /**
     * Posts the code held in RegisterOtpVerification and reads Otpresponse instead of
     * RestResponse.
     */
    @POST("/userverification")
    void registerVerification(@Body RegisterOtpVerification registerOtpVerification, Callback<Otpresponse> otpresponseCallback);

    @POST("/updateprofile")
    void updateProfile(@Body UpdateProfile updateProfile, Callback<RestResponse> restResponseCallback);

    /**
     * The userid text replaces {userid} in the path, so the id 42 calls /profile/42; Retrofit 1
     * URL-encodes the value by default and throws when it is null.
     */
    @GET("/profile/{userid}")
    void getprofile(@Path("userid") String userid, Callback<loginRestResponse> loginRestResponsecallback);

    @POST("/addcontactus")
    void addContacts(@Body AddContacts addContacts, Callback<RestResponse> restResponseCallback);

    @POST("/orders")
    void getOrders(@Body PostOrders postOrders, Callback<OrderResponse>orderResponseCallback);

    @POST("/instantCart")
    void instantCart(@Body InstantCart instantCart, Callback<InstantResponseModel> instantResponseModelCallback);

    @POST("/createorder")
    void postOrder(@Body CreateOrder createOrder, Callback<RestResponse>restResponseCallback);

    @POST("/subscribeproduct")
    void postSubscribeproduct(@Body Subscribeproduct subscribeproduct,Callback<RestResponse>restResponseCallback);

    /**
     * Uses the same {userid} substitution as getprofile; getCartcount, getCartlist, getTomorrow,
     * getCustomCalendardates and getCartProperty follow the same pattern.
     */
    @GET("/subscription/{userid}")
    void getSubscription(@Path("userid")String userid,Callback<GetSubscriptionclass>getSubscriptionclassCallback);

    @POST("/updatesubscription")
    void updatesubcritpion(@Body UpdateSubscription updateSubscription,Callback<Updateresponse>updateresponseCallback);

    /**
     * Reads CartResponse, so the cart count from this call is found there, not in the cart count
     * fields of RestResponse.
     */
    @GET("/cartcount/{userid}")
    void getCartcount(@Path("userid")String userid,Callback<CartResponse>CartcountCallback);

    @GET("/cartlist/{userid}")
    void getCartlist(@Path("userid")String userid,Callback<GetCartlistClass>getCartlistClassCallback);

    @GET("/tommorowcart/{userid}")
    void getTomorrow(@Path("userid")String userid,Callback<GetTomorrowClass>getTomorrowClassCallback);

    /**
     * clearcart, updateCart and deleteCart each post their own model and read RestResponse, so the
     * outcome is known only from the fields the server returns.
     */
    @POST("/clearcart")
    void clearcart(@Body ClearAll clearAll,Callback<RestResponse>restResponseCallback);

    @POST("/updatecart")
    void updateCart(@Body UpdateCart updateCart,Callback<RestResponse>restResponseCallback);

    @POST("/cartdelete")
    void deleteCart(@Body DeleteCart deleteCart,Callback<RestResponse>restResponseCallback);

    /**
     * incDec has its own request and reply models instead of the shared RestResponse.
     */
    @POST("/incDec")
    void incDec(@Body IncDecRequestModel incDecRequestModel,Callback<IncDecResponseModel>incDecResponseModelCallback);

    /**
     * Of the cart checkout calls, only cartCheckout and cartcheckoutproperties have dedicated
     * reply types; cartCheckoutDelete and cartdeleteAll read RestResponse.
     */
    @POST("/cartcheckout")
    void cartCheckout(@Body CartCheckout cartCheckout,Callback<CartCheckoutResponse>cartCheckoutResponseCallback);

    @POST("/endsubscription")
    void endSubscription(@Body EndSubscription endSubscription,Callback<RestResponse>restResponseCallback);

    /**
     * Posts a SubscriptionSucess body holding the user id, checkout date and smiley-cash switch.
     */
    @POST("/subscriptionsuccess")
    void subscritpionsucess(@Body SubscriptionSucess subscriptionSucess,Callback<RestResponse>restResponseCallback);

    @POST("/cartcheckoutdelete")
    void cartCheckoutDelete(@Body CartCheckoutDelete cartCheckoutDelete,Callback<RestResponse>restResponseCallback);

    /**
     * Path strings must match the server's routes character for character, as in calenderproducts
     * here and calender/{userid} below.
     */
    @POST("/calenderproducts")
    void getCalendarProducts(@Body PostCalendarDates postCalendarDates,Callback<GetCalendarproducts>getCalendarproductsCallback);

    @POST("/editsubscription")
    void editSbscription(@Body Editsubscriptionclass editsubscriptionclass,Callback<Edisubscriptionresponse>edisubscriptionresponseCallback);

    /**
     * Posts a Facebooklogin body and reads the same loginRestResponse as the password login.
     */
    @POST("/sociallogin")
    void sociallogin(@Body Facebooklogin facebooklogin,Callback<loginRestResponse>loginRestResponseCallback);

    /**
     * locations and locationlist are separate GET paths whose replies are parsed into different
     * models.
     */
    @GET("/locations")
    void getLocations(Callback<GetLocationsDto> locationsDtoCallback);

    @GET("/calender/{userid}")
    void getCustomCalendardates(@Path("userid")String userid,Callback<GETCalendarDates>getCalendarDatesCallback);

    @GET("/paymentgatewaydetails")
    void getpaymentPercentage(Callback<PaymentRespone>paymentResponeCallback);

    @GET("/cartproperties/{userid}")
    void getCartProperty(@Path("userid")String userid,Callback<CartpropertyResponse>cartpropertyResponseCallback);

    @POST("/cartcheckoutproperties")
    void cartcheckoutproperties(@Body Checkoutproperties checkoutproperties,Callback<CheckoutpropertiesResponse> checkoutpropertiesResponseCallback);

    @POST("/myorders_new")
    void getOrderHistory(@Body PostOrdersHistory postOrdersHistory,Callback<OrderHistoryResponse> orderHistoryResponseCallback);

    /**
     * Both path values are substituted independently, so orderid 10 and paytm_orderid 55 call
     * /orderpaymentsuccess/10/55; the template, not the order of the parameters, sets where each
     * value goes.
     */
    @GET("/orderpaymentsuccess/{orderid}/{paytm_orderid}")
    void getOrderpayment(@Path("orderid")String orderid, @Path("paytm_orderid")String paytm_orderid,Callback<RestResponse>restResponseCallback);

    /**
     * Reports the outcome through a posted body instead of path values and reads RestResponse.
     */
    @POST("/ordercheckoutpaymentsuccess")
    void ordercheckoutpaymentsuccess(@Body OrderCheckoutPaymentSucess orderCheckoutPaymentSucess,Callback<RestResponse> restResponseCallback);

    /**
     * Posts PostNotification paging values to notificationslist and parses the reply into
     * NotificationResponse.
     */
    @POST("/notificationslist")
    void getNotification(@Body PostNotification postNotification,Callback<NotificationResponse> notificationResponseCallback);

    @POST("/cartcheckoutdeleteall")
    void cartdeleteAll(@Body CartDeleteAll cartDeleteAll,Callback<RestResponse>restResponseCallback);

    @POST("/canceldayorder")
    void deleteOrder(@Body DeleteDayOrder deleteDayOrder,Callback<RestResponse>restResponseCallback);

    @POST("/cancelproduct")
    void deleteProduct(@Body DeleteProduct deleteProduct,Callback<RestResponse>restResponseCallback);

    /**
     * Puts only the order id in the path, as in /orderpaymentfail/10 for id 10, and reads
     * RestResponse.
     */
    @GET("/orderpaymentfail/{orderid}")
    void getorderpaymentfailed(@Path("orderid")String orderid,Callback<RestResponse>restResponseCallback);

    @POST("/superCatlist")
    void superCatlist(@Body SuperCategoryRequestModel superCategoryRequestModel,Callback<Menulist>menulistCallback);

    /**
     * ServerDates is both the posted body and the reply type, so the one model has to carry the
     * fields of the request and of the response.
     */
    @POST("/getdates")
    void getServerDates(@Body ServerDates serverDates, Callback<ServerDates>serverDatesCallback);

    /**
     * Sends ten values as query parameters on a GET, each URL-encoded by Retrofit, so ORDER_ID 101
     * and TXN_AMOUNT 50.00 appear as ORDER_ID=101 and TXN_AMOUNT=50.00 in the query string; the
     * reply is parsed into Checksum.
     */
    @GET("/generateChecksum.php")
    void getPaytmChecksum(@Query("MID")String MID,
                          @Query("ORDER_ID")String ORDER_ID,
                          @Query("CUST_ID")String CUST_ID,
                          @Query("CHANNEL_ID")String CHANNEL_ID,
                          @Query("TXN_AMOUNT")String TXN_AMOUNT,
                          @Query("WEBSITE")String WEBSITE,
                          @Query("CALLBACK_URL")String CALLBACK_URL,
                          @Query("INDUSTRY_TYPE_ID")String INDUSTRY_TYPE_ID,
                          @Query("MOBILE_NO")String MOBILE_NO,
                          @Query("EMAIL")String EMAIL,Callback<Checksum> checksumCallback);

    /**
     * Has the same path and query names as getPaytmChecksum and differs only in its method name,
     * so the same arguments produce the same request.
     */
    @GET("/generateChecksum.php")
    void getPaytmTxnChecksum(@Query("MID")String MID,
                          @Query("ORDER_ID")String ORDER_ID,
                          @Query("CUST_ID")String CUST_ID,
                          @Query("CHANNEL_ID")String CHANNEL_ID,
                          @Query("TXN_AMOUNT")String TXN_AMOUNT,
                          @Query("WEBSITE")String WEBSITE,
                          @Query("CALLBACK_URL")String CALLBACK_URL,
                          @Query("INDUSTRY_TYPE_ID")String INDUSTRY_TYPE_ID,
                          @Query("MOBILE_NO")String MOBILE_NO,
                          @Query("EMAIL")String EMAIL,Callback<Checksum> checksumCallback);

    /**
     * Passes a whole JSON text as the single JsonData query value, which Retrofit URL-encodes,
     * braces and quotes included; like every method here, its path resolves against the
     * RestAdapter's one endpoint, and the reply is parsed into Status.
     */
    @GET("/merchant-status/getTxnStatus")
    void getPaytmTxnStatus(@Query("JsonData")String JsonData, Callback<Status>statusCallback);

}
