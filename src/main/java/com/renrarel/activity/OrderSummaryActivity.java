/*
 * Confirms a just-placed order, taking the cart lines, order id and delivery date from the
 * launching intent. It sums the lines' prices into a total and shows a thank-you message naming
 * the order. It lists the lines in a vertical list. Both the back icon and the done button return
 * to MainActivity.
 */
package com.renrarel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.R;
import com.renrarel.adapter.OrderSummaryAdapter;
import com.renrarel.models.GetCartResult;

import java.util.List;

public class OrderSummaryActivity extends AppCompatActivity implements View.OnClickListener {

    private Context mContext;
    private ImageView iv_barcode;
    private List<GetCartResult> getCartResultList;
    /**
     * Default empty strings keep the message and date text readable when the matching extras are
     * absent.
     */
    private String orderId = "";
    private String delivery_date = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        mContext = this;
        initVIews();
    }

    private void initVIews() {
        if (getIntent().hasExtra("LIST")) {
            getCartResultList = (List<GetCartResult>) getIntent().getSerializableExtra("LIST");
        }
        if (getIntent().hasExtra("orderId")) {
            // The received id is shown with an "SS0" prefix, so "123" appears as "SS0123".
            orderId = "SS0" + getIntent().getStringExtra("orderId");
        }
        if (getIntent().hasExtra("delivery_date")) {
            delivery_date = getIntent().getStringExtra("delivery_date");
        }
        TextView tv_total = findViewById(R.id.tv_total);
        TextView tv_date = findViewById(R.id.tv_date);
        TextView tv_msg = findViewById(R.id.tv_msg);
        RecyclerView rv_list = findViewById(R.id.rv_list);
        ImageView iv_back = findViewById(R.id.iv_back);
        Button bt_done = findViewById(R.id.bt_done);
        iv_back.setOnClickListener(this);
        bt_done.setOnClickListener(this);
        tv_date.setText("Delivery Date : " +delivery_date);
        tv_msg.setText("Thanks for placing order "+ orderId +". " + "please approve the gate entry in the morning for smooth delivery process.");
        double total = 0;
        try {
            for (int i = 0; i < getCartResultList.size(); i++) {
                // Each line's price arrives as a string and is parsed here; one unparseable price
                // or a missing list jumps to the catch, and the total view is then left unset.
                total = total + Double.parseDouble(getCartResultList.get(i).getTotal_price());
            }
            // Rounds to two decimals, e.g. 10.333 + 5 = 15.333 becomes 1533.3, rounds to 1533 and
            // is shown as 15.33.
            tv_total.setText(mContext.getString(R.string.Rs) + " " + Math.round(total * 100) / 100.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        OrderSummaryAdapter adapter = new OrderSummaryAdapter(mContext, getCartResultList);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        rv_list.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                closeActivity();
                break;
            case R.id.bt_done:
                closeActivity();
                break;
        }
    }

    private void closeActivity() {
        Intent intent = new Intent(mContext, MainActivity.class);
        // CLEAR_TOP removes the activities stacked above an existing MainActivity, this summary
        // included, instead of adding a second MainActivity on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
