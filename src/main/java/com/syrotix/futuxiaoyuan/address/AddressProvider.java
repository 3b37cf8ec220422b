/*
 * Answers address lookups from the bundled address database. Provinces are passed straight
 * through. Cities and counties are found by loading every row and keeping those whose parent id
 * matches. Each method calls its callback once, on the caller's thread, before it returns.
 */
package com.syrotix.futuxiaoyuan.address;

import android.content.Context;

import com.syrotix.futuxiaoyuan.address.db.AddressDatabase;
import com.syrotix.futuxiaoyuan.address.model.City;
import com.syrotix.futuxiaoyuan.address.model.County;

import java.util.ArrayList;

final class AddressProvider implements AddressDataSource {
    private AddressDatabase database;

    AddressProvider(Context context) {
        this.database = new AddressDatabase(context);
    }

    @Override
    public final void getProvinces(AddressCallback callback) {
        callback.onResult(database.getProvinces());
    }

    @Override
    public final void getCitiesByProvince(int provinceId, AddressCallback callback) {
        // Every call reloads the whole City table, so an unknown provinceId gives an empty list
        // rather than an error.
        ArrayList allCities = database.getCities();
        ArrayList cities = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= allCities.size()) {
                callback.onResult(cities);
                return;
            }
            // Matches keep the order the query returned them in; for example, provinceId 3 keeps
            // only the cities whose provinceId is 3.
            if (((City) allCities.get(i)).provinceId == provinceId) {
                cities.add(allCities.get(i));
            }
            i++;
        }
    }

    @Override
    public final void getCountiesByCity(int cityId, AddressCallback callback) {
        ArrayList allCounties = database.getCounties();
        ArrayList counties = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= allCounties.size()) {
                callback.onResult(counties);
                return;
            }
            if (((County) allCounties.get(i)).cityId == cityId) {
                counties.add(allCounties.get(i));
            }
            i++;
        }
    }
}
