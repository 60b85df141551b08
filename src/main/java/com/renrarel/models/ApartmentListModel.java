/*
 * Reply wrapper with a read-only apartment list, which is null when the reply omits it.
 */
package com.renrarel.models;

import java.util.List;

public class ApartmentListModel {
    private List<GettingApartmentlist> apartment_result;

    public List<GettingApartmentlist> getApartment_result() {
        return apartment_result;
    }
}
