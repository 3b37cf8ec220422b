/*
 * Hosts the three-level region choice in a single ListView. The constructor loads provinces
 * straight away, and each onResult swaps items and the shown names together, so a tap position
 * always indexes the list now on screen. province and city keep earlier picks for the final
 * listener call.
 */
package com.syrotix.futuxiaoyuan.address;

import android.app.Dialog;
import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.syrotix.futuxiaoyuan.address.model.City;
import com.syrotix.futuxiaoyuan.address.model.County;
import com.syrotix.futuxiaoyuan.address.model.Province;

import java.util.ArrayList;

/**
 * Picks a region in three steps, province, city and county, from one list that shows each level
 * in turn; the choice goes to the AddressSelectionListener.
 */
public class AddressPickerDialog extends Dialog implements AddressCallback {
	final AddressDataSource dataSource;
	final ListView listView;
	AddressSelectionListener selectionListener;
	/**
	 * Kept in step with the adapter: row n of the list view is element n here.
	 */
	ArrayList items = new ArrayList();
	Province province;
	City city;

	public AddressPickerDialog(Context context) {
		super(context);
		dataSource = new AddressProvider(context);
		listView = new ListView(context);
		listView.setOnItemClickListener(new AddressItemClickListener(this));
		setContentView(listView);
		// Requested last, so that listView and its click listener already exist whether the source
		// answers at once or later.
		dataSource.getProvinces(this);
	}

	public void setSelectionListener(AddressSelectionListener listener) {
		this.selectionListener = listener;
	}

	public void onResult(ArrayList result) {
		items = result;
		ArrayList<String> names = new ArrayList<String>();
		for (Object item : result) {
			// Anything that is neither Province nor City is cast to County, so a list holding any
			// other type throws ClassCastException.
			names.add(item instanceof Province ? ((Province) item).name
					: item instanceof City ? ((City) item).name : ((County) item).name);
		}
		listView.setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names));
	}
}
