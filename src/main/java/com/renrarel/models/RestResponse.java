/*
 * Serves as the shared reply type for many ApiInterface calls that report an outcome, including
 * signup, the password-reset steps, cart edits, order cancels and payment results. Each call fills
 * only the fields its JSON reply carries, so every other field stays null and callers must check
 * before use. All values are strings, prices and counts included; Integer.parseInt or
 * Double.parseDouble on one throws NumberFormatException for null or non-numeric text. toString
 * renders the fields for logging, with unset ones shown as the text null.
 */
package com.renrarel.models;

public class RestResponse {

    /**
     * code, message and description exist on every reply object, but each is filled only when the
     * reply has a key of the same name; otherwise it stays null.
     */
    private String code;
    private String message;
    private String description;
    /**
     * verifycode here and verification_code below are separate fields bound to separate keys, so a
     * reply that sends one leaves the other null.
     */
    private String verifycode;
    /**
     * Mobile and Email keep a capital first letter, so a field-name-based converter such as Gson
     * reads them from the keys "Mobile" and "Email", not from lower-case ones.
     */
    private String Mobile;
    private String Email;
    private String id;
    /**
     * cartcount and cart_count are two fields with two keys; read the one the called endpoint
     * actually returns, since the other stays null.
     */
    private String cartcount;
    /**
     * orderid and order_id work the same way: a reply that sets order_id leaves orderid null, and
     * the reverse.
     */
    private String orderid;
    private String result;
    private String userid;
    private String inserted_id;
    private String verification_code;
    private String verifiied_mobile;
    /**
     * totalprice and total_price are likewise separate; a total of 120.50 arrives as the string
     * "120.50" in whichever one the server names.
     */
    private String totalprice;
    /**
     * smileycash and the payable, usage, deduction and gateway amounts below are money values held
     * as text; arithmetic on them needs parsing first, with a null check.
     */
    private String smileycash;
    private String currentpayable_amount;
    private String action_dec;
    private String order_id;
    private String order_number;
    private String total_items;
    private String total_price;
    private String smileycash_usage;
    private String smileycash_deduction_amount;
    private String paymentgateway_amount;

    /**
     * Declared apart from the block above but serialized the same way, under the key cart_count;
     * its getter and setter come first in the class.
     */
    private String cart_count;

    public String getCart_count() {
        return cart_count;
    }

    public void setCart_count(String cart_count) {
        this.cart_count = cart_count;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    public String getMobile() {
        return Mobile;
    }

    /**
     * No this. prefix is needed because the parameter mobile differs in case from the field
     * Mobile, and Java names are case-sensitive, so the assignment reaches the field.
     */
    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    /**
     * Same case rule as setMobile: email and Email are different names, so the field is assigned
     * directly.
     */
    public void setEmail(String email) {
        Email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCartcount() {
        return cartcount;
    }

    public void setCartcount(String cartcount) {
        this.cartcount = cartcount;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getInserted_id() {
        return inserted_id;
    }

    public void setInserted_id(String inserted_id) {
        this.inserted_id = inserted_id;
    }

    public String getVerification_code() {
        return verification_code;
    }

    public void setVerification_code(String verification_code) {
        this.verification_code = verification_code;
    }

    public String getVerifiied_mobile() {
        return verifiied_mobile;
    }

    public void setVerifiied_mobile(String verifiied_mobile) {
        this.verifiied_mobile = verifiied_mobile;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public void setTotalprice(String totalprice) {
        this.totalprice = totalprice;
    }

    public String getSmileycash() {
        return smileycash;
    }

    public void setSmileycash(String smileycash) {
        this.smileycash = smileycash;
    }

    public String getCurrentpayable_amount() {
        return currentpayable_amount;
    }

    public void setCurrentpayable_amount(String currentpayable_amount) {
        this.currentpayable_amount = currentpayable_amount;
    }

    public String getAction_dec() {
        return action_dec;
    }

    public void setAction_dec(String action_dec) {
        this.action_dec = action_dec;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public String getTotal_items() {
        return total_items;
    }

    public void setTotal_items(String total_items) {
        this.total_items = total_items;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getSmileycash_usage() {
        return smileycash_usage;
    }

    public void setSmileycash_usage(String smileycash_usage) {
        this.smileycash_usage = smileycash_usage;
    }

    public String getSmileycash_deduction_amount() {
        return smileycash_deduction_amount;
    }

    public void setSmileycash_deduction_amount(String smileycash_deduction_amount) {
        this.smileycash_deduction_amount = smileycash_deduction_amount;
    }

    public String getPaymentgateway_amount() {
        return paymentgateway_amount;
    }

    public void setPaymentgateway_amount(String paymentgateway_amount) {
        this.paymentgateway_amount = paymentgateway_amount;
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null inside the quotes, so an
        // unset message prints as message='null', which looks the same as a server sending the
        // string "null".
        return "RestResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                ", description='" + description + '\'' +
                ", verifycode='" + verifycode + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", Email='" + Email + '\'' +
                ", id='" + id + '\'' +
                ", cartcount='" + cartcount + '\'' +
                ", orderid='" + orderid + '\'' +
                ", result='" + result + '\'' +
                ", userid='" + userid + '\'' +
                ", inserted_id='" + inserted_id + '\'' +
                ", verification_code='" + verification_code + '\'' +
                ", verifiied_mobile='" + verifiied_mobile + '\'' +
                ", totalprice='" + totalprice + '\'' +
                ", smileycash='" + smileycash + '\'' +
                ", currentpayable_amount='" + currentpayable_amount + '\'' +
                ", action_dec='" + action_dec + '\'' +
                ", order_id='" + order_id + '\'' +
                ", order_number='" + order_number + '\'' +
                ", total_items='" + total_items + '\'' +
                ", total_price='" + total_price + '\'' +
                ", smileycash_usage='" + smileycash_usage + '\'' +
                ", smileycash_deduction_amount='" + smileycash_deduction_amount + '\'' +
                ", paymentgateway_amount='" + paymentgateway_amount + '\'' +
                '}';
    }
}
