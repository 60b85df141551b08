package com.renrarel.utilities;

import com.renrarel.models.GetMenulistClass;

/** A category ("menu") tapped in the host screen, for the apartment and order date. */
public interface MenuItemClicklistener {
    void onClickedItem(GetMenulistClass menulistClass, String apartmentId, String orderdate);
}
