/*
 * Read-only menu row of four strings: id, title, image and supercategory_id; the ids are text, so
 * comparisons need equals rather than ==.
 */
package com.renrarel.models;

public class GetMenulistClass {
    private String id,title,image,supercategory_id;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getSupercategory_id() {
        return supercategory_id;
    }
}
