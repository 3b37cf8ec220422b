/*
 * Holds a street's id, parent county id and name; the fields are set directly after construction.
 */
package com.syrotix.futuxiaoyuan.address.model;

public final class Street {
    public int id;
    public int countyId;
    public String name;

    @Override
    public final String toString() {
        return "Street [id=" + this.id + ", county_id=" + this.countyId + ", name=" + this.name + "]";
    }
}
