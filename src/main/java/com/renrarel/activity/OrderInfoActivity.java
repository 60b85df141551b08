/*
 * Shows the details of one order passed in through the launching intent. It reads the order's id,
 * order date, delivery charges and total price, and lists its products. The subtotal is worked out
 * as the total minus the delivery charges. It falls back to the plain total when the charges are
 * missing or cannot be parsed. The order must be present before the layout is filled in, because
 * every view after the title reads from it.
 */
package com.renrarel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.adapter.OrdredProductsAdapter;
import com.renrarel.models.Order;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class OrderInfoActivity extends AppCompatActivity {

    private Context mContext;
    /**
     * Set only from the "orderData" extra; every later read in initViews depends on that extra
     * having been supplied.
     */
    private Order orderData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_info);
        mContext = this;
        initViews();
    }

    private void initViews() {
        // The extra is read as a Serializable, so the sender has to put the Order in with putExtra
        // as a Serializable value.
        if (getIntent().hasExtra("orderData")) {
            orderData = (Order) getIntent().getSerializableExtra("orderData");
        }
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_order_date = findViewById(R.id.tv_order_date);
        TextView tv_delivery_date = findViewById(R.id.tv_delivery_date);
        TextView tv_sub_total = findViewById(R.id.tv_sub_total);
        TextView tv_delivery_charges = findViewById(R.id.tv_delivery_charges);
        TextView tv_total = findViewById(R.id.tv_total);
        RecyclerView rv_list = findViewById(R.id.rv_list);
        RecyclerView rv_return_list = findViewById(R.id.rv_return_list);
        tv_title.setText("Order-Id: " + orderData.getOrderId());
        try {
            // The server sends dates as year-month-day, and the screen shows them as
            // day-month-year; both formats use the English locale, so digits and parsing do not
            // depend on the device language.
            DateFormat server_format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            DateFormat user_format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
            tv_order_date.setText(user_format.format(server_format.parse(orderData.getOrderedDate())));
            tv_delivery_date.setText(user_format.format(server_format.parse(orderData.getOrderedDate())));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        tv_total.setText(getString(R.string.Rs) + " " + orderData.getTotalOrderPrice());
        // Empty or null charges show "0.0" without the currency prefix; present charges are shown
        // exactly as received.
        if (orderData.getTotalDeliveryCharges() != null && !orderData.getTotalDeliveryCharges().isEmpty()) {
            tv_delivery_charges.setText(orderData.getTotalDeliveryCharges());
        } else {
            tv_delivery_charges.setText("0.0");
        }
        try {
            if (orderData.getTotalDeliveryCharges() != null && !orderData.getTotalDeliveryCharges().isEmpty()) {
                // For example, a total of "250" and charges of "40.5" give 209.5, shown as
                // "209.5"; charges of "40" give 210.0, which "###.#" shows as "210".
                double sub_total = Double.parseDouble(orderData.getTotalOrderPrice()) - Double.parseDouble(orderData.getTotalDeliveryCharges());
                DecimalFormat df = new DecimalFormat("###.#");
                System.out.println(df.format(sub_total));
                tv_sub_total.setText(getString(R.string.Rs) + " " + df.format(sub_total));
            } else {
                tv_sub_total.setText(getString(R.string.Rs) + " " + orderData.getTotalOrderPrice());
            }
        } catch (Exception e) {
            tv_sub_total.setText(getString(R.string.Rs) + " " + orderData.getTotalOrderPrice());
            e.printStackTrace();
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_list.setAdapter(new OrdredProductsAdapter(mContext, orderData.getCartResult()));
    }

}
