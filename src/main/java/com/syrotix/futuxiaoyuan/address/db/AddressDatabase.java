/*
 * Reads the Province, City and County tables through one database handle opened in the
 * constructor, and maps every row to a model object. Each getter runs a fresh full-table query,
 * returns a new list in the order the query yields rows, and closes its cursor before returning.
 * AddressProvider does the parent-id filtering on top of these lists.
 */
package com.syrotix.futuxiaoyuan.address.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syrotix.futuxiaoyuan.address.model.City;
import com.syrotix.futuxiaoyuan.address.model.County;
import com.syrotix.futuxiaoyuan.address.model.Province;

import java.util.ArrayList;

public final class AddressDatabase {
    private SQLiteDatabase db;

    public AddressDatabase(Context context){
        // The helper supplies the open SQLiteDatabase, and all three getters share this one
        // handle.
        db = new AddressDatabaseHelper().openDatabase(context);
    }

    public final ArrayList getProvinces(){
        // There is no WHERE or ORDER BY, so every row comes back, in whatever order SQLite returns
        // it.
        Cursor cursor = db.rawQuery("select * from Province ", null);
        ArrayList provinces = new ArrayList();
        while((cursor != null) && (cursor.moveToNext())){
             // getColumnIndex returns -1 for a missing column, which makes the following getInt or
             // getString fail, so each table needs id and name columns.
             int id = cursor.getInt(cursor.getColumnIndex("id"));
             String name = cursor.getString(cursor.getColumnIndex("name"));
             provinces.add(new Province(id, name));
        }
        cursor.close();
        return provinces;
    }

    public final ArrayList getCities(){
        Cursor cursor = db.rawQuery("select * from City ", null);
        ArrayList cities = new ArrayList();
        while((cursor != null) && (cursor.moveToNext())){
             int id = cursor.getInt(cursor.getColumnIndex("id"));
             // The province_id column becomes City.provinceId, the key AddressProvider filters on.
             int provinceId = cursor.getInt(cursor.getColumnIndex("province_id"));
             String name = cursor.getString(cursor.getColumnIndex("name"));
             cities.add(new City(id, provinceId, name));
        }
        cursor.close();
        return cities;
    }

    public final ArrayList getCounties(){
        Cursor cursor = db.rawQuery("select * from County ", null);
        ArrayList counties = new ArrayList();
        while((cursor != null) && (cursor.moveToNext())){
             int id = cursor.getInt(cursor.getColumnIndex("id"));
             // The city_id column becomes County.cityId, the key AddressProvider filters on.
             int cityId = cursor.getInt(cursor.getColumnIndex("city_id"));
             String name = cursor.getString(cursor.getColumnIndex("name"));
             counties.add(new County(id, cityId, name));
        }
        cursor.close();
        return counties;
    }
}
