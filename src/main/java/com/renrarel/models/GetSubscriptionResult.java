/*
 * Read-only subscription row of nine strings for ids, product details, image and start and end
 * dates, plus seven int fields, one per weekday. The getters only return stored values, so nothing
 * here checks that the dates are ordered or that the weekday values fall in any range.
 */
package com.renrarel.models;

public class GetSubscriptionResult {
    private String id,product_name,product_originalprice,delivery_charge,product_units,
            product_image,menu_id,start_date,enddate;
    /**
     * Primitive ints default to 0, so a weekday missing from the input reads as 0 and cannot be
     * told apart from an explicit 0, unlike the strings, which stay null.
     */
    private int sunday,monday,tuesday,wednesday,thursday,friday,satday;

    public String getId() {
        return id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_originalprice() {
        return product_originalprice;
    }

    public String getDelivery_charge() {
        return delivery_charge;
    }

    public String getProduct_units() {
        return product_units;
    }

    public String getProduct_image() {
        return product_image;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnddate() {
        return enddate;
    }

    public int getSunday() {
        return sunday;
    }

    public int getMonday() {
        return monday;
    }

    public int getTuesday() {
        return tuesday;
    }

    public int getWednesday() {
        return wednesday;
    }

    public int getThursday() {
        return thursday;
    }

    public int getFriday() {
        return friday;
    }

    public int getSatday() {
        return satday;
    }
}
