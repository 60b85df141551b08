/*
 * Holds a day_name with two quantity strings, qty and total_qty, each behind a getter and setter.
 * Nothing here ties total_qty to qty; both are stored as given text, and toString quotes all
 * three, printing 'null' for unset ones.
 */
package com.renrarel.models;

public class GetCalendareSubscriotionDays {
    private String day_name,qty,total_qty;

    public String getDay_name() {
        return day_name;
    }

    public void setDay_name(String day_name) {
        this.day_name = day_name;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getTotal_qty() {
        return total_qty;
    }

    public void setTotal_qty(String total_qty) {
        this.total_qty = total_qty;
    }

    @Override
    public String toString() {
        return "GetCalendareSubscriotionDays{" +
                "day_name='" + day_name + '\'' +
                ", qty='" + qty + '\'' +
                ", total_qty='" + total_qty + '\'' +
                '}';
    }
}
