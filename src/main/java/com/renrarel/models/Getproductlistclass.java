/*
 * Product row of fourteen strings covering ids, title, stock status, selling type, discounted and
 * full price, discount percentage, delivery charges, units, image, subscribed type, cart quantity
 * and cart id. Everything is read-only except cart_qty and cartid, which setters can rewrite in
 * place without building a new object.
 */
package com.renrarel.models;

public class Getproductlistclass {
    /**
     * discount_percentage is stored beside both prices rather than derived from them, so nothing
     * here keeps the three values consistent.
     */
    private String id,menu_id,title,stock_status,selling_type,discounted_price,productprice,
            discount_percentage,deliverycharges,productunits,productimage,subscribed_type,cart_qty,
            cartid;

    public String getId() {
        return id;
    }

    public String getMenu_id() {
        return menu_id;
    }

    public String getTitle() {
        return title;
    }

    public String getStock_status() {
        return stock_status;
    }

    public String getSelling_type() {
        return selling_type;
    }

    public String getDiscounted_price() {
        return discounted_price;
    }

    public String getProductprice() {
        return productprice;
    }

    public String getDiscount_percentage() {
        return discount_percentage;
    }

    public String getDeliverycharges() {
        return deliverycharges;
    }

    public String getProductunits() {
        return productunits;
    }

    public String getProductimage() {
        return productimage;
    }

    public String getSubscribed_type() {
        return subscribed_type;
    }

    public String getCart_qty() {
        return cart_qty;
    }

    public String getCartid() {
        return cartid;
    }

    /**
     * Neither setter touches the other field, so updating the quantity leaves cartid as it was.
     */
    public void setCart_qty(String cart_qty) {
        this.cart_qty = cart_qty;
    }

    public void setCartid(String cartid) {
        this.cartid = cartid;
    }
}
