package com.renrarel.models;

import java.util.List;

/**
 * Read-only reply with a code, a notification enable flag and message, a banner enable flag, and
 * lists of GetSlideriamges and BannerImages.
 */
public class Sliderimages {
    /**
     * The two enable values are strings, not booleans, so callers compare text, and a missing
     * value reads null rather than false.
     */
    private String code,notification_enable,notification_message,banners_enable;
    private List<GetSlideriamges> slider_result;
    private List<BannerImages> banners_result;

    public String getCode() {
        return code;
    }

    public String getNotification_enable() {
        return notification_enable;
    }

    public String getNotification_message() {
        return notification_message;
    }

    public String getBanners_enable() {
        return banners_enable;
    }

    public List<GetSlideriamges> getSlider_result() {
        return slider_result;
    }

    public List<BannerImages> getBanners_result() {
        return banners_result;
    }
}
