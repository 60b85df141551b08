/*
 * Id, title and location strings; only the title has a setter, so it is the one value code can
 * change after filling.
 */
package com.renrarel.models;

public class LocationResultList {
    private String id,title,location;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
