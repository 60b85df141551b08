/*
 * Serializable holder of one read-only slider string, null if never filled.
 */
package com.renrarel.models;

import java.io.Serializable;

public class GetSlideriamges implements Serializable {
    private String slider;

    public String getSlider() {
        return slider;
    }
}
