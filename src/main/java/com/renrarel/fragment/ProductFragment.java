/*
 * Shows the products of a menu category in a grid and lets the user add them to the cart, change
 * quantities or subscribe. A category tap arrives through onClickedItem, which stores the
 * category, apartment, order date and super category in fields and requests the product list.
 * showproductlistResponse then rebuilds the list and wires the adapter's click handler. Each cart
 * or subscription action builds a request model and posts it through its own Retrofit adapter; on
 * success it updates the matching list entry or reports the new cart count through
 * setCartCountListener. Server dates are requested on every resume, and setServerDates stores the
 * start and end dates that subscription orders use.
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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.renrarel.R;
import com.renrarel.activity.CartActivity;
import com.renrarel.activity.EditSubscription;
import com.renrarel.adapter.ProductsAdapter;
import com.renrarel.app.AppConfig;
import com.renrarel.datasource.RenraRelDataSource;
import com.renrarel.helper.PreferManager;
import com.renrarel.models.DeleteCart;
import com.renrarel.models.GetMenulistClass;
import com.renrarel.models.Getproductlistclass;
import com.renrarel.models.IncDecRequestModel;
import com.renrarel.models.IncDecResponseModel;
import com.renrarel.models.InstantCart;
import com.renrarel.models.InstantResponseModel;
import com.renrarel.models.ProductInnerMenulist;
import com.renrarel.models.ProductMenulist;
import com.renrarel.models.ProductlistResponse;
import com.renrarel.models.Productlistclass;
import com.renrarel.models.RestResponse;
import com.renrarel.models.ServerDates;
import com.renrarel.models.Subscribeproduct;
import com.renrarel.network.ApiInterface;
import com.renrarel.utilities.MenuItemClicklistener;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.AndroidLog;
import retrofit.client.OkClient;
import retrofit.client.Response;

public class ProductFragment extends Fragment implements MenuItemClicklistener {
   
    /**
     * Filled by the generated view binder from the fragment_product layout during onCreateView;
     * they are null before binding and after unbind.
     */
    RecyclerView recyclerView;
    ImageView menuimage;
    TextView noresults;
    CardView cardView;
    
    /**
     * Working list for the current category: in-stock items first, out-of-stock items next and one
     * blank entry at the end. Adapter positions index into it, and the cart callbacks update its
     * entries in place.
     */
    List<Getproductlistclass> getproductlistclassList;
    
    /**
     * Shared by every request in the fragment; init creates it once and dismisses it at once, so
     * the request methods can later call show() on it directly.
     */
    ProgressDialog progressDialog;
    GridLayoutManager gridLayoutManager;
    /**
     * checkingscreen is always "1" here and is passed on to both EditSubscription and
     * CartActivity.
     */
    String strUserId, checkingscreen = "1";
    ProductsAdapter adapter;
    
    /**
     * Set by onClickedItem from the most recent category tap and read later by the click handlers
     * and request builders, so they always reflect the latest selection.
     */
    String categoryid, apartmentid;
    String supercategory_id, orderdate;
    RenraRelDataSource renraRelDataSource;
    /**
     * The three dates start empty and stay empty until setServerDates runs; postSubcribeorder
     * sends start_date and end_date as they stand at that moment.
     */
    private String current_date = "";
    private String start_date = "";
    private String end_date = "";
    
    /**
     * Receives new cart counts after an add or a delete. The host must set it before any cart
     * action succeeds, because the success handlers call it directly.
     */
    private ProductFragment.setCartCountListener setCartCountListener;
    
    
    public void setCartCountListener(ProductFragment.setCartCountListener setCartCountListener) {
        
        this.setCartCountListener = setCartCountListener;
        
        
    }
    
    /**
     * Implemented by the host to display the cart count. The count arrives as a string, either
     * converted from the add response's int or passed straight from the delete response.
     */
    public interface setCartCountListener {
        
        void setCartCount(String cartcount);
        
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product, container, false);
        // Binding must happen before init, which uses recyclerView right away.
        ButterKnife.bind(this, view);
        
        init(view);
        
        
        return view;
    }
    
    
    /**
     * Creates the data source for this fragment, reads the stored user id and gives the list a
     * one-column grid layout.
     */
    private void init(View rootView) {
        renraRelDataSource = new RenraRelDataSource(this);
        
        // The user id is read once here and strUserId is reused by most requests; the add and
        // subscribe paths read the preference again.
        strUserId = PreferManager.getInstance(getActivity()).getUserid();
        gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        
        // The dialog is created visible and then dismissed, only so that the field is non-null for
        // the later show() calls.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getContext(), "", AppConfig.progressmessage, true, false);
            progressDialog.dismiss();
        }
        
        
    }
    
    /**
     * Called from the menu listener. It records the tapped category's id and super category plus
     * the apartment and order date, then loads the products when online; otherwise it opens the
     * internet settings prompt. The fields are set before the network check, so a tap made offline
     * still changes categoryid for later clicks.
     */
    @Override
    public void onClickedItem(GetMenulistClass menulistClass, String apartmentId, String orderdate) {
        try {
            apartmentid = apartmentId;
            categoryid = menulistClass.getId();
            this.orderdate = orderdate;
            supercategory_id = menulistClass.getSupercategory_id();
            if (AppConfig.haveInternet(getActivity())) {
                Log.e("products params", "userid=" + " " + strUserId + " category_id" + " " +
                        categoryid + " " + "apartment" + "=" + " " + apartmentId + " " + "supercatid=" + " " + supercategory_id);
                
                getProductsList(strUserId, supercategory_id, categoryid, apartmentId);
                
                
            } else AppConfig.IntenetSettings(getActivity());
        }catch (Exception e){
            Log.e("exp",e.toString());
        }
    }
    
    /**
     * Sends the user, super category, category and apartment as one Productlistclass body; the
     * apartment setter is skipped when the value is null. On success the callback dismisses the
     * dialog and passes a non-null body to showproductlistResponse.
     */
    private void getProductsList(String strUserId, String supercategory_id, String categoryid, String apartment) {
        // Creates the dialog here if init has not run yet, and calls show() only when it is not
        // already on screen.
        if (progressDialog == null)
            progressDialog = ProgressDialog.show(getContext(), "", AppConfig.progressmessage, true, false);
        if (!progressDialog.isShowing()) progressDialog.show();
        
        final RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC).setEndpoint("https://backend.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request")).setClient(new
                        OkClient(new OkHttpClient())).build();
        Productlistclass productlistclass = new Productlistclass();
        productlistclass.setUserid(strUserId);
        
        if (apartment != null) {
            productlistclass.setApartmentid(apartment);
        }
        productlistclass.setSupercategory_id(supercategory_id);
        productlistclass.setCategoryid(categoryid);
        
        

        restAdapter.create(ApiInterface.class).getproductlist(productlistclass, new Callback<ProductlistResponse>() {
            @Override
            public void success(ProductlistResponse productlistResponse, Response response) {
                Log.e("products response", "is " + response.getBody().toString());
                try {

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (productlistResponse != null) showproductlistResponse(productlistResponse);
                else
                    Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
            }catch (Exception e){
                Log.e("exp",e.toString());
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null && progressDialog.isShowing()) {progressDialog.dismiss();
                }
                // On failure only the Retrofit error message is shown; the list and the views keep
                // their previous state.
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
    
    /**
     * Rebuilds the product list from the response and sets a new adapter, so the grid shows the
     * server's current cart quantities. A top-level code other than 200 hides the grid and the
     * banner; a 200 response with no products hides only the grid. An exception, for example from
     * a null code or stock status, stops processing at that point and is only logged.
     */
    public void showproductlistResponse(ProductlistResponse productlistResponse) {
        try {

        if (productlistResponse.getCode().equals(AppConfig.Response_200)) {
            
            if (progressDialog != null) progressDialog.dismiss();
            ProductMenulist productMenulist = productlistResponse.getMenu_details();
            ProductInnerMenulist productInnerMenulist = productMenulist.getMenu_details();
            
            
            // The banner is shown only when the nested menu code is 200 and its details exist;
            // otherwise the banner and the card keep whatever visibility they had before.
            if (productMenulist.getCode().equals(AppConfig.Response_200) && productInnerMenulist != null) {
                
                Picasso.get().load(productInnerMenulist.getBanner_image()).into(menuimage);
                menuimage.setVisibility(View.VISIBLE);
                cardView.setVisibility(View.VISIBLE);
            }
            // Every 200 response replaces the field with a fresh list, including a response that
            // ends in the no-results branch.
            getproductlistclassList = new ArrayList<>();
            List<Getproductlistclass> products_result = productlistResponse.getProducts_result();
            // In-stock products first, then out-of-stock ones
            for (Getproductlistclass productsbeans : products_result) {
                // A stock status other than "1" or "0" matches neither pass, so that product is
                // dropped. For example, A(1), B(0), C(1) are ordered A, C, B.
                if (productsbeans.getStock_status().equalsIgnoreCase("1")) {
                    getproductlistclassList.add(productsbeans);
                }
            }
            for (Getproductlistclass productsbeans : products_result) {
                if (productsbeans.getStock_status().equalsIgnoreCase("0")) {
                    getproductlistclassList.add(productsbeans);
                }
                
            }
            // A blank entry is added after the real products, so the list size is always one more
            // than the number of products kept.
            getproductlistclassList.add(new Getproductlistclass());
            // With one real product the size is 2 and the grid is shown. When the response has no
            // products only the trailing blank is present, and the no-results message replaces the
            // previous category's grid.
            if (getproductlistclassList.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                noresults.setVisibility(View.GONE);
                
                // The listener below reads the field at click time, so positions index the list
                // built by the latest response.
                adapter = new ProductsAdapter(getActivity(), getproductlistclassList);
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener(new ProductsAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position) {
                        Getproductlistclass productsBeans = getproductlistclassList.get(position);
                        final String productid = productsBeans.getId();
                        final String menuId = productsBeans.getMenu_id();
                        if (view.getId() == R.id.productupdate) {
                            gotoEditSubscriptionPage(view, productid, menuId);
                            
                        } else if (view.getId() == R.id.layout_subscribe) {
                            // The subscribe layout acts only for in-stock products whose selling
                            // type is "1" or "3"; for other selling types or out-of-stock items
                            // the tap is ignored.
                            if (productsBeans.getStock_status().equalsIgnoreCase("1")) {
                                if (productsBeans.getSelling_type().equalsIgnoreCase("1") || productsBeans.getSelling_type().equalsIgnoreCase("3")) {
                                    gotoEditSubscriptionPage(view, productid, menuId);
                                }
                            }
                        } else if (view.getId() == R.id.productadd) {
                            // Category "15" opens the confirmation dialog instead of the instant
                            // cart request; the same check in gotoEditSubscriptionPage sends
                            // update taps there as well.
                            if (categoryid.equalsIgnoreCase("15")) {
                                ShowNewsPaperConfirmationDialogue(productid, menuId);
                                
                            } else {
                                String userid = PreferManager.getInstance(getActivity()).getUserid();
                                InstantCart instantCart = new InstantCart();
                                instantCart.setProductid(productid);
                                instantCart.setUserid(userid);
                                instantCart.setMenuid(menuId);
                                instantCart.setSupercategory_id(supercategory_id);
                                instantCart.setQuantity("1");
                                Log.e("instantCart params", "are " + "productid=" + productid + " userid=" + userid +
                                        " menuid=" + menuId + " supercategory_id=" + supercategory_id + " quantity=1");
                                
                                // The position is passed on so the success callback can give this
                                // entry quantity "1" and the returned cart id.
                                instantServiceCall(instantCart, position);
                            }
                            
                        } else if (view.getId() == R.id.layout_plusbtn) {
                            // Plus and minus build the same request, differing only in the action
                            // string. They are keyed by the cart id stored on the entry, which
                            // instantServiceCall fills in after an add.
                            IncDecRequestModel model = new IncDecRequestModel();
                            model.setUserid(strUserId);
                            model.setAction("inc");
                            model.setCartid(productsBeans.getCartid());
                            incDecServiceCall(model, position);
                            
                        } else if (view.getId() == R.id.layout_minusbtn) {
                            IncDecRequestModel model = new IncDecRequestModel();
                            model.setUserid(strUserId);
                            model.setAction("dec");
                            model.setCartid(productsBeans.getCartid());
                            incDecServiceCall(model, position);
                            
                        }
                    }
                });
                
            } else {
                recyclerView.setVisibility(View.GONE);
                noresults.setVisibility(View.VISIBLE);
                noresults.setText("No Product Details");
            }
        } else {
            // Reached when the top-level response code is not 200.
            recyclerView.setVisibility(View.GONE);
            noresults.setVisibility(View.VISIBLE);
            noresults.setText("No Product Details");
            menuimage.setVisibility(View.GONE);
        }
        progressDialog.dismiss();
    }catch (Exception e){
            Log.e("product frag exp",e.toString());
        }
    }
    
    /**
     * Opens EditSubscription with the product and menu ids plus the stored apartment, order date,
     * super category and checkingscreen value. Category "15" shows the confirmation dialog
     * instead.
     */
    public void gotoEditSubscriptionPage(View view, String productid, String menuId) {
        if (categoryid.equalsIgnoreCase("15")) {
            ShowNewsPaperConfirmationDialogue(productid, menuId);
        } else {
            Intent intent = new Intent(view.getContext(), com.renrarel.activity.EditSubscription.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", productid);
            intent.putExtra("checkingscreen", checkingscreen);
            intent.putExtra("apartment", apartmentid);
            intent.putExtra("orderdate", orderdate);
            intent.putExtra("supercategory_id", supercategory_id);
            intent.putExtra("menuid", menuId);
            
            view.getContext().startActivity(intent);
        }
    }
    
    /**
     * Shows a dialog that back presses and outside taps cannot close. Yes posts a subscription
     * through postSubcribeorder; No only closes the dialog.
     */
    private void ShowNewsPaperConfirmationDialogue(final String product_id, final String menuid) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(AppConfig.newspapermessage);
        builder.setTitle(AppConfig.newspaperconfirmationtitle);
        builder.setCancelable(false);
        
        builder.setPositiveButton(
                "Yes",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // postSubcribeorder declares ParseException, so the call is wrapped; the
                        // dialog is dismissed only if the call returns without throwing.
                        try {
                            postSubcribeorder(product_id, menuid);
                            dialog.dismiss();
                        }catch(Exception e){

                        e.printStackTrace();
                        }
                    }
                });

        builder.setNegativeButton(
                "No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        
                        dialog.dismiss();
                    }
                });
        
        AlertDialog alert = builder.create();
        alert.show();
        
        
    }
    
    /**
     * Builds a subscription with a null order id, every weekday flag set to 1 and the start and
     * end dates last stored by setServerDates, then posts it. If no dates have arrived yet, both
     * are sent as empty strings. The user id is set only when the stored preference is not null.
     */
    private void postSubcribeorder(String product_id, String menuid) throws ParseException {
        
        Subscribeproduct subscribeproduct = new Subscribeproduct();
        subscribeproduct.setProductid(product_id);
        subscribeproduct.setOrderid(null);
        subscribeproduct.setMenuid(menuid);
        subscribeproduct.setSupercategory_id(supercategory_id);
        
        
        String userid = PreferManager.getInstance(getActivity()).getUserid();
        if (userid != null) {
            subscribeproduct.setUserid(userid);
        }
        subscribeproduct.setStartdate(start_date);
        subscribeproduct.setEnddate(end_date);
        
        subscribeproduct.setSunday(1);
        subscribeproduct.setMonday(1);
        subscribeproduct.setTuesday(1);
        subscribeproduct.setWednesday(1);
        subscribeproduct.setThursday(1);
        subscribeproduct.setFriday(1);
        subscribeproduct.setSatday(1);
        Log.e("postsubscribe", "is " + subscribeproduct);
        
        postSubscribeService(subscribeproduct);
    }
    
    /**
     * Adds one unit of a product to the cart. On code 200 it passes the new cart count to the
     * listener, gives the entry at pos quantity "1" and the returned cart id, and refreshes the
     * adapter. Any other code shows the server description, and a failure only logs the error and
     * closes the dialog.
     */
    private void instantServiceCall(InstantCart instantCart, final int pos) {
        progressDialog.show();
        
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC).setEndpoint("https://backend.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request")).setClient(new
                        OkClient(new OkHttpClient())).build();
        restAdapter.create(ApiInterface.class).instantCart(instantCart, new Callback<InstantResponseModel>() {
            
            @Override
            public void success(InstantResponseModel instantResponseModel, Response response) {
                try {

                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                if (instantResponseModel != null) {
                    if (instantResponseModel.getCode() == 200) {
                        int itemsCount = instantResponseModel.getCartCount();
                        // setCartCount runs before the list is updated; if it throws, the
                        // exception is only logged and the entry keeps its old quantity.
                        setCartCountListener.setCartCount(itemsCount + "");
                        getproductlistclassList.get(pos).setCart_qty("1");
                        getproductlistclassList.get(pos).setCartid(instantResponseModel.getCart_id() + "");
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), "" + instantResponseModel.getDescription(), Toast.LENGTH_LONG).show();
                    }
                }
            }catch (Exception e){
                Log.e("exp",e.toString());
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                
            }
        });
        
    }
    
    /**
     * Sends an "inc" or "dec" action for one cart id, copies the returned item count onto the
     * entry at position and refreshes the adapter. Non-200 codes show the server description.
     */
    private void incDecServiceCall(IncDecRequestModel model, final int position) {
        progressDialog.show();
        
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC).setEndpoint("https://backend.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request")).setClient(new
                        OkClient(new OkHttpClient())).build();
        restAdapter.create(ApiInterface.class).incDec(model, new Callback<IncDecResponseModel>() {
            @Override
            public void success(IncDecResponseModel responseModel, Response response) {
                try {

                if (progressDialog != null) progressDialog.dismiss();
                if (responseModel != null) {
                    if (responseModel.getCode() == 200) {
                        // The count is a string and is stored exactly as returned, for example "2"
                        // after incrementing from "1".
                        getproductlistclassList.get(position).setCart_qty(responseModel.getItemsCount());
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        // Quantity dropped to zero: remove the item from the cart
                        if (responseModel.getItemsCount().equalsIgnoreCase("0")) {
                            DeleteCart deleteCart = new DeleteCart();
                            deleteCart.setUserid(strUserId);
                            // The delete request uses the product id, not the cart id, taken from
                            // the same list position.
                            deleteCart.setProductid(getproductlistclassList.get(position).getId());
                            deleteCartItemService(deleteCart);
                        }
                        
                    } else
                        Toast.makeText(getActivity(), "" + responseModel.getDescription(), Toast.LENGTH_LONG).show();
                }
            }catch (Exception e){
                Log.e("exp",e.toString());
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                error.printStackTrace();
                progressDialog.dismiss();
                
            }
        });
        
    }
    
    /**
     * Requests fresh server dates every time the fragment resumes, so the subscription dates are
     * refreshed after the user returns from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        
        getServerDate();
        
        
    }
    
    /**
     * Removes a product from the cart. Any non-null response shows its description, and only a 200
     * code passes the returned cart count to the listener. A failure closes the dialog and shows
     * the error message.
     */
    private void deleteCartItemService(DeleteCart deleteCart) {
        progressDialog.show();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC).setEndpoint("https://backend.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request")).setClient(new
                        OkClient(new OkHttpClient())).build();
        restAdapter.create(ApiInterface.class).deleteCart(deleteCart, new Callback<RestResponse>() {
            @Override
            public void success(RestResponse restResponse, Response response) {
                
                
                try {
                    
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                    if (restResponse != null) {
                        Toast.makeText(getActivity(), restResponse.getDescription(), Toast.LENGTH_SHORT).show();
                        if (restResponse.getCode().equals(AppConfig.Response_200)) {
                            setCartCountListener.setCartCount(restResponse.getCart_count());
                            
                        }
                    }
                }catch (Exception e){
                    Log.e("exp",e.toString());
                    }
            }
            
            @Override
            public void failure(RetrofitError error) {
                if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                
            }
        });
        
    }
    
    /**
     * Asks the data source for dates, passing a new empty ServerDates. Nothing is read back here;
     * the date fields change only when setServerDates runs.
     */
    private void getServerDate() {
       try {
        if (AppConfig.haveInternet(getActivity())) {
            
            ServerDates serverDates=new ServerDates();
            
            renraRelDataSource.getDates(serverDates);
        } else AppConfig.IntenetSettings(getActivity());
           }catch (Exception e){
                   Log.e("exp",e.toString());
               }
    }
    
    /**
     * Takes Object because it is called back from RenraRelDataSource. Anything that is not a
     * ServerDates object is logged and leaves the previous dates in place.
     */
    public void setServerDates(Object dates) {
        try {
        // A null argument fails on this first line, before any field is assigned, so all three
        // dates keep their previous values.
        this.current_date =((ServerDates)dates).getCurrent_date();
        this.start_date =((ServerDates)dates).getStart_date();
        this.end_date = ((ServerDates)dates).getEnd_date();
        
        Log.e("current_date",current_date+"--"+start_date+"--"+end_date);
            }catch (Exception e){
                Log.e("exp",e.toString());
            }
        }
    
    /**
     * Posts the subscription and passes a non-null response to showResponseproduct, which decides
     * whether to open the cart; a null body shows a short "No data found" message.
     */
    private void postSubscribeService(Subscribeproduct subscribeproduct) {
        
        progressDialog.show();
        RestAdapter restAdapter = new RestAdapter.Builder()
                .setLogLevel(RestAdapter.LogLevel.BASIC).setEndpoint("https://backend.example/RenraRel/api")
                .setLog(new AndroidLog("smiley-request")).setClient(new
                        OkClient(new OkHttpClient())).build();
        restAdapter.create(ApiInterface.class).postSubscribeproduct(subscribeproduct, new Callback<RestResponse>() {
            @Override
            public void success(RestResponse restResponse, Response response) {
                try {
                    
                    if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
                    if (restResponse != null) {
                        showResponseproduct(restResponse);
                        
                    } else {
                        Toast.makeText(getActivity(), "No data found", Toast.LENGTH_SHORT).show();
                        
                    }
                } catch (Exception e) {
                    Log.e("exp", e.toString());
                }
            }
            
            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_SHORT).show();
                
            }
        });
    }
    
    /**
     * On code 200 it shows the server description and opens CartActivity with checkingscreen and
     * FLAG_ACTIVITY_CLEAR_TOP; any other code only shows the description. A null code throws and
     * is only logged.
     */
    public void showResponseproduct(RestResponse restResponse) {
        try {
        
        String code = restResponse.getCode();
        String description = restResponse.getDescription();
        if (code.equals(AppConfig.Response_200)) {
            if (progressDialog != null) progressDialog.dismiss();
            Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
            
            Intent intent = new Intent(getActivity(), CartActivity.class);
            intent.putExtra("checkingscreen", checkingscreen);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(getActivity(), description, Toast.LENGTH_SHORT).show();
            if (progressDialog != null) progressDialog.dismiss();
            
            
        }
    }catch (Exception e){
            Log.e("exp",e.toString());
        }
    }
}
