/*
 * Describes one transaction record through ten string fields, covering ids, type, heading,
 * amounts, number, date and note, each with a plain getter and setter. The three amounts,
 * total_amount, smileycash_amount and onlinepaid_amount, are stored independently. This class does
 * not check that the last two add up to the first, so a caller relying on that must check it
 * itself. toString prints all ten fields, quoted, in declaration order.
 */
package com.renrarel.models;

public class GetSmileyCashResult {
    /**
     * All ten are Strings, including the amounts and the date. Nothing here parses them, so a
     * value such as null or an empty string passes through unchanged to whoever reads it.
     */
    private String id, user_id,transction_type,heading_title,total_amount,txn_number,
            txn_date,smileycash_amount,onlinepaid_amount,txn_note;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getTransction_type() {
        return transction_type;
    }

    public void setTransction_type(String transction_type) {
        this.transction_type = transction_type;
    }

    public String getHeading_title() {
        return heading_title;
    }

    public void setHeading_title(String heading_title) {
        this.heading_title = heading_title;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTxn_number() {
        return txn_number;
    }

    public void setTxn_number(String txn_number) {
        this.txn_number = txn_number;
    }

    public String getTxn_date() {
        return txn_date;
    }

    public void setTxn_date(String txn_date) {
        this.txn_date = txn_date;
    }

    public String getSmileycash_amount() {
        return smileycash_amount;
    }

    public void setSmileycash_amount(String smileycash_amount) {
        this.smileycash_amount = smileycash_amount;
    }

    public String getOnlinepaid_amount() {
        return onlinepaid_amount;
    }

    public void setOnlinepaid_amount(String onlinepaid_amount) {
        this.onlinepaid_amount = onlinepaid_amount;
    }

    public String getTxn_note() {
        return txn_note;
    }

    public void setTxn_note(String txn_note) {
        this.txn_note = txn_note;
    }

    /**
     * An unset field shows as 'null' inside its quotes, so a record with only id set to 7 prints
     * id='7' followed by nine fields reading 'null'.
     */
    @Override
    public String toString() {
        return "GetSmileyCashResult{" +
                "id='" + id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", transction_type='" + transction_type + '\'' +
                ", heading_title='" + heading_title + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", txn_number='" + txn_number + '\'' +
                ", txn_date='" + txn_date + '\'' +
                ", smileycash_amount='" + smileycash_amount + '\'' +
                ", onlinepaid_amount='" + onlinepaid_amount + '\'' +
                ", txn_note='" + txn_note + '\'' +
                '}';
    }
}
