/*
 * The list is untyped; its elements are Province, City or County objects, which
 * AddressPickerDialog tells apart by type.
 */
package com.syrotix.futuxiaoyuan.address;

import java.util.ArrayList;

/** Receives a list of provinces, cities or counties. */
public interface AddressCallback {
	void onResult(ArrayList result);
}
