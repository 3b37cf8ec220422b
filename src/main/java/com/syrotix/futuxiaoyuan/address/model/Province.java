/*
 * Holds a province's id and name; the no-argument constructor leaves id at 0 and name null.
 */
package com.syrotix.futuxiaoyuan.address.model;

public final class Province {
    public int id;
    public String name;

    public Province(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public Province() {

    }

    @Override
    public final String toString() {
        return "Province [id=" + this.id + ", name=" + this.name + "]";
    }
}
