// Stand-in for the Baidu location SDK, which no registry serves: the members the app calls.
package com.baidu.location;

public class BDLocation {
	/** A fix from the network, with an address. */
	public static final int TypeNetWorkLocation = 161;
	private final String province;
	private final String city;
	private final String district;

	public BDLocation(String province, String city, String district) {
		this.province = province;
		this.city = city;
		this.district = district;
	}

	/**
	 * Always the network type here; Baidu's BDLocation reports the type of each fix.
	 */
	public int getLocType() {
		return TypeNetWorkLocation;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getAddrStr() {
		return province + city + district;
	}
}
