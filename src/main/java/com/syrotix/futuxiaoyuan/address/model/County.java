/*
 * Holds one county row: its id, the id of its parent city, and its name, plus a debug string of
 * all three.
 */
package com.syrotix.futuxiaoyuan.address.model;

public final class County {
    public int id;
    public int cityId;
    public String name;

    public County(int id, int cityId, String name) {
        this.id = id;
        this.cityId = cityId;
        this.name = name;
    }

    @Override
    public final String toString() {
        return "County [id=" + this.id + ", city_id=" + this.cityId + ", name=" + this.name + "]";
    }
}
