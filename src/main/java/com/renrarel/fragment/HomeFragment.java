/*
 * Builds the home screen and sends its data requests. onCreateView inflates and binds the layout,
 * reads the user id from PreferManager and the apartment and order date from the arguments,
 * uploads the FCM token, and requests the cash balance, the slider and the categories. The data
 * types behind those requests each have a show method, which fills the screen: showsliderimages
 * sets the notification strip, banner card and carousels; showMenulist fills the category row;
 * showCashresponse writes the balance. Each click handler opens its screen only when a user id is
 * known and sends guests to LoginActivity.
 */
package com.renrarel.fragment;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.firebase.iid.FirebaseInstanceId;
import com.renrarel.R;
import com.renrarel.activity.AddMoneyActivity;
import com.renrarel.activity.CalenderActivityNew;
import com.renrarel.activity.CommingTomorrowActivity;
import com.renrarel.activity.LoginActivity;
import com.renrarel.activity.SubcriptionActivity;
import com.renrarel.activity.VerticalMenusActivity;
import com.renrarel.adapter.HomeCategoryAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.app.AppController;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.BannerImages;
import com.renrarel.models.GetMenulistClass;
import com.renrarel.models.GetSlideriamges;
import com.renrarel.models.Menulist;
import com.renrarel.models.Sliderimages;
import com.renrarel.models.SmileyCashResponse;
import com.renrarel.models.Smileycash;
import com.renrarel.models.SuperCategoryRequestModel;
import com.renrarel.network.ApiInterface;
import com.squareup.okhttp.OkHttpClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;

/**
 * Bound view fields are package-private because the generated binder in this package assigns them
 * directly; making them private breaks binding.
 */
public class HomeFragment extends Fragment{
    // Views are bound by HomeFragment$$ViewBinder
    RecyclerView recyclerView;
    TextView smileycash;
    LinearLayout notificationlayout;
    TextView notificationtext;
    CardView bannersCard;

    RecyclerView mrecycerview;
    List<GetMenulistClass> getMenulistClasses;
    HomeCategoryAdapter homeCategoryAdapter;

    /**
     * Request code for the AddMoneyActivity launch in smileycashlayout.
     */
    private static final int REQUEST_ADD_MONEY = 100;
    String apartmentID;
    /**
     * Fallback balance shown for guests and non-200 cash responses, giving "Rs. 0".
     */
    private String smileyamount = "0";
    private String userid,notificationenable,notificationmessage;
    RenraRelDataSource renraRelDataSource,renraRelDataSource1,smileyCashDataSource;
    ProgressDialog progressDialog;
    GridLayoutManager gridLayoutManager;
    View rootView;
    private String orderdate;
    String[] imagesList;
    private final static String TAG = HomeFragment.class.getSimpleName();

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = layoutInflater.inflate(R.layout.activity_home, container, false);
        // Binding must run before any view field is touched, such as smileycash just below.
        ButterKnife.bind(this, rootView);
        renraRelDataSource = new RenraRelDataSource(this);
        renraRelDataSource1 = new RenraRelDataSource(this);
        smileyCashDataSource = new RenraRelDataSource(this);

        userid = PreferManager.getInstance(getActivity()).getUserid();

        // Arguments are optional; without them apartmentID and orderdate stay null and reach
        // VerticalMenusActivity as null extras.
        Bundle args = this.getArguments();
        if(args!=null){
            apartmentID=args.getString("apartment");
            orderdate = args.getString("orderdate");
        }

        // A guest sees the fallback balance at once instead of waiting for the cash response.
        if(userid==null){
            smileycash.setVisibility(View.VISIBLE);
            smileycash.setText("Rs. " + smileyamount);
        }

        // The cash request is sent even with no user id, in which case its userid is left unset.
        Smileycash smileycashRequest = new Smileycash();
        if (userid != null) {
            smileycashRequest.setUserid(userid);
            // A failure getting or sending the token is only printed, so the screen still loads.
            try {
                String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                Log.e("fcm token is",refreshedToken);
                updateDeviceToken(userid, refreshedToken);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        // Asks for the first page of ten entries; page and count are sent as strings.
        smileycashRequest.setPage_number("1");
        smileycashRequest.setRequired_count("10");
        smileyCashDataSource.getSmileyCash(smileycashRequest, 2);

        gridLayoutManager = new GridLayoutManager(getContext(),4);

        // Offline, no slider or category request is made and no dialog opens; the cash request
        // above is sent either way.
        if (AppConfig.haveInternet(getActivity())) {
            // Indeterminate, non-cancelable dialog, closed by showsliderimages.
            progressDialog = ProgressDialog.show(getContext(), "", AppConfig.progressmessage, true, false);
            renraRelDataSource.getslider();
            // getSuperCategories opens a second dialog of its own.
            getSuperCategories(userid);
        } else {
            AppConfig.IntenetSettings(getActivity());
        }
        return rootView;
    }




    /**
     * Casts the slider result to Sliderimages. The notification strip is set whatever the response
     * code; carousels and the banner card are handled only for AppConfig.Response_200. The field
     * progressDialog is dismissed on every path.
     */
    public void showsliderimages(Object obj) {
            Sliderimages sliderimages = (Sliderimages) obj;
            String code = sliderimages.getCode();
            notificationenable = sliderimages.getNotification_enable();
            notificationmessage = sliderimages.getNotification_message();
        // Only the exact string "1" shows the strip; any other value hides it.
        if (notificationenable.equals("1")){
            notificationlayout.setVisibility(View.VISIBLE);
            notificationtext.setText(notificationmessage);
        }
        else {
            notificationlayout.setVisibility(View.GONE);

        }
            if (code.equals(AppConfig.Response_200)) {
                if (progressDialog != null)
                    progressDialog.dismiss();
                List<GetSlideriamges> getSlideriamgesList = sliderimages.getSlider_result();
                if (getSlideriamgesList.size() > 0) {

                    try {
                        // isAdded stops a child transaction from being committed after the
                        // fragment has left its activity while the request was in flight.
                        if (isAdded()) {
                            // add, not replace, so each successful response puts another
                            // CarouselFragment into the container.
                            getChildFragmentManager().beginTransaction().add(R.id.fragmentCarousel, CarouselFragment.newInstance(getSlideriamgesList)).commit();
                        }

                    } catch (Exception e) {
                        // A failed carousel transaction is logged and reported, and the banner
                        // steps below still run.
                        Log.e("here error is", e.toString());
                        e.printStackTrace();
                        AppController.getInstance().trackException(e);
                    }


                }

                // Any value but "1" hides the card, yet a non-empty banner list is still added
                // below.
                if(sliderimages.getBanners_enable().equalsIgnoreCase("1")){
                    bannersCard.setVisibility(View.VISIBLE);
                }else{
                    bannersCard.setVisibility(View.GONE);
                }

                List<BannerImages> bannerImages = sliderimages.getBanners_result();
                if (bannerImages.size() > 0) {
                    try {
                        if (isAdded()) {
                            getChildFragmentManager().beginTransaction().add(R.id.fragmentCarousel2, BannersFragment.newInstance(bannerImages)).commit();
                        }
                    } catch (Exception e) {
                        Log.e("here error is", e.toString());
                        e.printStackTrace();
                        AppController.getInstance().trackException(e);
                    }
                }


            }
        // Covers non-200 codes; after the success branch this is a second dismiss, which has no
        // effect.
        if (progressDialog != null)
            progressDialog.dismiss();


    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the target to the front of the task
     * and finishes the activities above it; guests go to login.
     */
    void commingtommorrow(){

        if(userid!=null){
            Intent intent = new Intent(getContext(), CommingTomorrowActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        else{
            startActivity(new Intent(getContext(), LoginActivity.class));
        }




    }


    /**
     * Same guard as commingtommorrow: a known user opens the calendar screen, a guest opens login.
     */
    void cart() {
        if (userid != null) {
            Intent intent = new Intent(getContext(), CalenderActivityNew.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Started for a result tagged REQUEST_ADD_MONEY so the outcome of adding money comes back to
     * this fragment.
     */
    void smileycashlayout() {
        if (userid != null) {
            Intent intent = new Intent(getContext(), AddMoneyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivityForResult(intent, REQUEST_ADD_MONEY);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Opens subscriptions for a known user and login for a guest.
     */
    void subscription(View view) {
        if (userid != null) {
            Intent intent = new Intent(getContext(), SubcriptionActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    private boolean showDialog(View view) {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(view.getContext(), AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        alertDialog.setMessage("To increase/reduce/stop milk for any single day, please use My Calendar and refer to FAQs for more info");
        alertDialog.setTitle("Information");
        alertDialog.setCancelable(false);
        alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });

        alertDialog.show();                                      //display dialog on screen
        return true;
    }

    /**
     * Called from the success callback in getSuperCategories. For Response_200 and a non-empty
     * list it sets a horizontal layout manager and a new adapter on the row. Any exception here is
     * only logged.
     */
    public void showMenulist(Menulist menulist) {
        try {
            if (menulist.getCode().equals(AppConfig.Response_200)) {
                getMenulistClasses = menulist.getMenu_result();
                if (getMenulistClasses.size() > 0) {
                    LinearLayoutManager horizontalLayoutManager
                            = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                    recyclerView.setLayoutManager(horizontalLayoutManager);
                    // Turned off so the row's scroll is not passed on to a nested-scrolling
                    // parent.
                    recyclerView.setNestedScrollingEnabled(false);
                    homeCategoryAdapter = new HomeCategoryAdapter(getActivity(), getMenulistClasses);
                    recyclerView.setAdapter(homeCategoryAdapter);
                }
                // Guarded because an adapter exists only once a non-empty list has been shown.
                if (homeCategoryAdapter != null)
                homeCategoryAdapter.setOnItemClickListener(new HomeCategoryAdapter.OnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // position indexes getMenulistClasses, the list handed to the adapter:
                        // tapping the third item reads the id at index 2.
                        String supercategoryId = getMenulistClasses.get(position).getId();
                        int id = view.getId();
                        // Only taps reported for R.id.imageView open the menus screen; other views
                        // in the item do nothing.
                        if (id == R.id.imageView) {
                            Intent i = new Intent(view.getContext(), VerticalMenusActivity.class);
                            i.putExtra("supercategory_id", supercategoryId);
                            i.putExtra("apartment", apartmentID);
                            i.putExtra("orderdate", orderdate);
                            view.getContext().startActivity(i);
                        }
                    }

                });

            }
        }catch (Exception e){
            Log.e("exp",e.toString());
        }

    }

    /**
     * On Response_200 the text becomes "Rs. " plus the server value, for example "Rs. 150", and a
     * null value leaves the text as it was; any other code shows the fallback "Rs. 0".
     */
    public void showCashresponse(Object obj) {
        SmileyCashResponse cashResponse = (SmileyCashResponse) obj;
        String code = cashResponse.getCode();
        String smileyCash = cashResponse.getSmiley_cash();
        if (code.equals(AppConfig.Response_200)) {
            if(smileyCash!=null) smileycash.setText("Rs. " + smileyCash);
        } else {
            smileycash.setText("Rs. " + smileyamount);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Reports a screen view under the class's simple name; a tracking failure is only
            // logged so resume still completes.
            AppController.getInstance().trackScreenView(TAG);
        }catch (Exception e){
            Log.e("exp",e.toString());
        }
    }

    /**
     * Posts the user id and FCM token as form fields through the shared Volley queue. The reply is
     * logged and parsed to JSON but nothing reads the result; parse and network errors are dropped
     * without notice.
     */
    private void updateDeviceToken(final String userId, final String fcm) {

        String urlJsonObj = "https://api-host.example/service/api/updateFcmToken";
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST, urlJsonObj,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("updateFcm", "response " + response);
                        try {
                            JSONObject jObj = new JSONObject(response);
                        } catch (JSONException e) {
                            // JSON error
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body, so the values come from the
                // final arguments captured here.
                Map<String, String> params = new HashMap<>();
                params.put("userId", userId);
                params.put("fcmToken", fcm);

                Log.e(TAG, "update fcm Posting params: " + params.toString());
                return params;
            }

        };
        // The request runs off the main thread; Volley delivers its listeners back on the main
        // thread.
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Builds a fresh Retrofit RestAdapter with an OkHttp client on each call and asks
     * ApiInterface.superCatlist for the categories of the given user, which is null for a guest.
     * Its local dialog hides the field progressDialog and is closed in both callbacks.
     */
    private void getSuperCategories(String userid) {

        final ProgressDialog progressDialog = ProgressDialog.show(getContext(), "", AppConfig.progressmessage, true, false);
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(retrofit.RestAdapter.LogLevel.BASIC)
                .setEndpoint("https://api-host.example/service/api")
                .setLog(new AndroidLog("smiley-request"))
                .setClient(new OkClient(new OkHttpClient()))
                .build();
        ApiInterface api = restAdapter.create(ApiInterface.class);
        SuperCategoryRequestModel superCategoryRequestModel = new SuperCategoryRequestModel();
        superCategoryRequestModel.setUserid(userid);
        api.superCatlist(superCategoryRequestModel, new Callback<Menulist>() {
            @Override
            public void success(Menulist menulist, retrofit.client.Response response) {
                // Retrofit delivers these callbacks on the Android main thread, so views can be
                // updated directly; exceptions are only logged.
                try {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();

                    // A response with no body shows a toast instead of the category row.
                    if (menulist != null) {
                        showMenulist(menulist);
                    } else {
                        Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
                    }
                }catch (Exception e){
                    Log.e("exp",e.toString());
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null && progressDialog.isShowing())
                    progressDialog.dismiss();
                // On a network or server error the dialog closes and Retrofit's error message is
                // shown as a toast.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

}
