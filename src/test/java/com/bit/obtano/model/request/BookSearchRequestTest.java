/*
 * Checks the fields Gson writes for a BookSearchRequest. The email and login type come from the
 * main preferences, udid comes from Settings.Secure.ANDROID_ID, and rent depends on the session's
 * page type. The request is built twice with the same arguments, and only the page type changes
 * between the two.
 */
package com.bit.obtano.model.request;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import app.core.SessionPrefs;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A search body carries the stored identity and takes its rent flag from the session's page type. */
@RunWith(RobolectricTestRunner.class)
public class BookSearchRequestTest {

    @Test
    public void searchBodyCarriesStoredIdentityAndRentFlag() {
        Context context = ApplicationProvider.getApplicationContext();
        // Robolectric's settings provider accepts this write, so udid can be checked against a
        // known value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SharedPreferences prefs = context.getSharedPreferences("main", Context.MODE_PRIVATE);
        // commit() writes synchronously, so these values are stored before the request reads them.
        prefs.edit().putString("wz_email", "reader@example.com").putInt("login_type", 3).commit();
        SessionPrefs session = new SessionPrefs(prefs, context.getSharedPreferences("backup", Context.MODE_PRIVATE));

        session.setPageType("rent");
        // toJsonTree lets the fields be checked under their serialized JSON names.
        JsonObject rent = new Gson().toJsonTree(new BookSearchRequest(context, prefs, session, "poems", 2)).getAsJsonObject();
        // With page type "rent", rent equals the constructor's last argument, 2.
        assertEquals(2, rent.get("rent").getAsInt());
        assertEquals("reader@example.com", rent.get("email").getAsString());
        assertEquals("device-1", rent.get("udid").getAsString());
        assertEquals(3, rent.get("login_type").getAsInt());
        assertEquals("m", rent.get("device_size").getAsString());

        session.setPageType("sale");
        JsonObject sale = new Gson().toJsonTree(new BookSearchRequest(context, prefs, session, "poems", 2)).getAsJsonObject();
        // With page type "sale", rent is 0, even though the argument is still 2.
        assertEquals(0, sale.get("rent").getAsInt());
    }
}
