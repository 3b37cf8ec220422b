/*
 * Moves the dialog one level down per tap, chosen by the type of the tapped element. A chosen
 * province or city is stored on the dialog, and its children are requested with the dialog as
 * callback, which replaces the list shown.
 */
package com.syrotix.futuxiaoyuan.address;

import android.view.View;
import android.widget.AdapterView;

import com.syrotix.futuxiaoyuan.address.model.City;
import com.syrotix.futuxiaoyuan.address.model.County;
import com.syrotix.futuxiaoyuan.address.model.Province;

/** A tap on a province lists its cities, on a city its counties; a county ends the choice. */
final class AddressItemClickListener implements AdapterView.OnItemClickListener {
	final AddressPickerDialog dialog;

	AddressItemClickListener(AddressPickerDialog dialog) {
		this.dialog = dialog;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = dialog.items.get(position);
		if (item instanceof Province) {
			dialog.province = (Province) item;
			dialog.dataSource.getCitiesByProvince(dialog.province.id, dialog);
		} else if (item instanceof City) {
			dialog.city = (City) item;
			dialog.dataSource.getCountiesByCity(dialog.city.id, dialog);
		} else {
			// Any element that is neither Province nor City is cast to County. The dialog is
			// dismissed before the listener receives the stored province, the city and that
			// county.
			dialog.dismiss();
			dialog.selectionListener.onAddressSelected(dialog.province, dialog.city, (County) item, null);
		}
	}
}
