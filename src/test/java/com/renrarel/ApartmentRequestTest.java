package com.renrarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrarel.activity.ApartmentRequestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import stubserver.ApiServer;

/** The server's locations listed; a request for an unlisted apartment sent and stored. */
public class ApartmentRequestTest extends AppTestSupport {

    @Test
    public void sendsARequestForTheChosenLocation() {
        ApartmentRequestActivity request = Robolectric.buildActivity(ApartmentRequestActivity.class).setup().get();
        RecyclerView locations = request.findViewById(R.id.rv_list);
        waitFor("locations", () -> locations.getAdapter().getItemCount() == 2);
        settle();
        assertEquals("Madhapur", ((TextView) rowAt(locations, 0).findViewById(R.id.tv)).getText().toString());
        View kondapur = rowAt(locations, 1);
        assertEquals("Kondapur", ((TextView) kondapur.findViewById(R.id.tv)).getText().toString());

        type(request, R.id.request_name, "Ravi Kumar");
        type(request, R.id.request_mobile, "9000000001");
        type(request, R.id.request_apartment, "Palm Grove");
        tap(request.findViewById(R.id.request_submit));
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast());
        assertTrue(ApiServer.apartmentRequests().isEmpty());

        tap(kondapur);
        assertEquals("Location : Kondapur", text(request, R.id.request_location));
        tap(request.findViewById(R.id.request_submit));
        waitFor("sent", () -> text(request, R.id.request_result).equals("Your apartment request has been sent"));
        assertEquals("", text(request, R.id.request_apartment));
        List<Map<String, String>> sent = ApiServer.apartmentRequests();
        assertEquals(1, sent.size());
        assertEquals("2", sent.get(0).get("location_id"));
        assertEquals("Palm Grove", sent.get(0).get("apartment_name"));
        assertEquals("Ravi Kumar", sent.get(0).get("name"));
        assertEquals("9000000001", sent.get(0).get("mobile"));
    }
}
