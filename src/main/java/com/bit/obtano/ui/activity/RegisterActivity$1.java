/*
 * TypeToken subclass that captures List<City> so Gson can parse the asset's city array.
 */
package com.bit.obtano.ui.activity;

import com.bit.obtano.model.City;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class RegisterActivity$1 extends TypeToken<List<City>>{
    public RegisterActivity$1() {}
}
