/*
 * Holds one city row: its id, the id of the province it belongs to, and its name, plus a debug
 * string naming each field.
 */
package com.syrotix.futuxiaoyuan.address.model;

public final class City {
    public int id;
    public int provinceId;
    public String name;

    public City(int id, int provinceId, String name) {
        this.id = id;
        this.provinceId = provinceId;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "City [id=" + this.id + ", province_id=" + this.provinceId + ", name=" + this.name + "]";
    }
}
