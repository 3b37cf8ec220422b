/*
 * Each lookup answers through the callback rather than a return value; AddressPickerDialog passes
 * itself as that callback.
 */
package com.syrotix.futuxiaoyuan.address;

/** Where the address picker gets its provinces, and a province's cities and a city's counties. */
public interface AddressDataSource {
	void getProvinces(AddressCallback callback);

	void getCitiesByProvince(int provinceId, AddressCallback callback);

	void getCountiesByCity(int cityId, AddressCallback callback);
}
