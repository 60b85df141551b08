package com.renrarel.models;

public class GetSlideriamges {
    private String slider;

    public String getSlider() {
        return slider;
    }
}
