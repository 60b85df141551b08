/*
 * Holds one banner record of ten string fields and lets Android pass it between components as a
 * Parcel. writeToParcel flattens the fields in a fixed order, and CREATOR rebuilds an object
 * through the protected constructor, which reads them back in that same order. The getters and
 * setters only read and replace single fields.
 */
package com.renrarel.models;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerImages implements Parcelable
{
    /**
     * These three are declared first but travel last in the parcel: their place in the stream is
     * set by writeToParcel and the constructor, not by this declaration.
     */
    private String assorted_product_id,mini_product_id,mini_status;

    private String title;
    private String slider;
    private String message;
    private String sliderlink;

    private String product_id;
    private String category_id;
    private String supercategory_id;

    /**
     * Reads strings in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads, such as mini_product_id and assorted_product_id, would
     * silently exchange their values. Fields written as null come back as null.
     */
    protected BannerImages(Parcel in) {
        title = in.readString();
        slider = in.readString();
        message = in.readString();
        sliderlink = in.readString();
        product_id = in.readString();
        category_id = in.readString();
        supercategory_id = in.readString();
        mini_product_id = in.readString();
        assorted_product_id = in.readString();
        mini_status = in.readString();
    }

    /**
     * Android finds this static field by its name to recreate objects from a Parcel; newArray
     * supplies a typed array when a whole array of banners is unparcelled.
     */
    public static final Creator<BannerImages> CREATOR = new Creator<BannerImages>() {
        @Override
        public BannerImages createFromParcel(Parcel in) {
            return new BannerImages(in);
        }

        @Override
        public BannerImages[] newArray(int size) {
            return new BannerImages[size];
        }
    };

    public String getAssorted_product_id() {
        return assorted_product_id;
    }

    public void setAssorted_product_id(String assorted_product_id) {
        this.assorted_product_id = assorted_product_id;
    }

    public String getMini_product_id() {
        return mini_product_id;
    }

    public void setMini_product_id(String mini_product_id) {
        this.mini_product_id = mini_product_id;
    }

    public String getMini_status() {
        return mini_status;

    }

    public void setMini_status(String mini_status) {
        this.mini_status = mini_status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSlider() {
        return slider;
    }

    public void setSlider(String slider) {
        this.slider = slider;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSliderlink() {
        return sliderlink;
    }

    public void setSliderlink(String sliderlink) {
        this.sliderlink = sliderlink;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getSupercategory_id() {
        return supercategory_id;
    }

    public void setSupercategory_id(String supercategory_id) {
        this.supercategory_id = supercategory_id;
    }

    /**
     * Zero says the parcel holds no file descriptors, since all ten fields are plain strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. A field added to the class must be written here and read in
     * the constructor at the same position, or every later field shifts by one.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(title);
        parcel.writeString(slider);
        parcel.writeString(message);
        parcel.writeString(sliderlink);
        parcel.writeString(product_id);
        parcel.writeString(category_id);
        parcel.writeString(supercategory_id);
        parcel.writeString(mini_product_id);
        parcel.writeString(assorted_product_id);
        parcel.writeString(mini_status);




    }
}
