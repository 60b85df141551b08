/*
 * Holds three strings, id, title and location, that Android can pass between components as a
 * Parcel; writeToParcel and the Parcel constructor must handle them in the same order.
 */
package com.renrarel.models;

import android.os.Parcel;
import android.os.Parcelable;

public class GettingApartmentlist implements Parcelable {
    private String id,title,location;

    /**
     * Reads in the exact order writeToParcel writes, id then title then location; swapping two
     * reads would put, for example, the title into id.
     */
    protected GettingApartmentlist(Parcel in) {
        id = in.readString();
        title = in.readString();
        location = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild instances, so it must stay public,
     * static and final.
     */
    public static final Creator<GettingApartmentlist> CREATOR = new Creator<GettingApartmentlist>() {
        @Override
        public GettingApartmentlist createFromParcel(Parcel in) {
            return new GettingApartmentlist(in);
        }

        @Override
        public GettingApartmentlist[] newArray(int size) {
            return new GettingApartmentlist[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(location);
    }
}
