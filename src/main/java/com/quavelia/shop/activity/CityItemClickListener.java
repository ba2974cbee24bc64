/*
 * Drives a three-step region picker in CityActivity, reading each tapped row's name from cursor
 * column 2. Depending on the activity's level, the name is recorded as the province, city or area.
 * Levels 1 and 2 swap in the next level's rows, found by the key in column 1, scroll to the top
 * and update the selection text. Level 3 returns the joined province, city and area under the
 * "result" extra and finishes.
 */
package com.quavelia.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final CityActivity activity;

    CityItemClickListener(CityActivity cityActivity) {
        activity = cityActivity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Cursor cursor = (Cursor)activity.cityAdapter.getItem(position);
        String name = cursor.getString(cursor.getColumnIndex(cursor.getColumnName(2)));
        // The level itself is not changed here, and any value other than 1, 2 or 3 is ignored.
        switch(activity.level) {
            case 1:
                activity.selectedProvince = name;
                String provinceKey = cursor.getString(cursor.getColumnIndex(cursor.getColumnName(1)));
                // changeCursor closes the old cursor, so the name and key must be read from it
                // before this call.
                activity.cityAdapter.changeCursor(activity.queryCities(provinceKey));
                activity.cityList.setSelection(0);
                activity.selectedText.setText(activity.selectedProvince);
                return;

            case 2:
                String city = "";
                // Either of these two names is stored as an empty city and drops out of the joined
                // text. For example, province P followed by one of them shows just P.
                if(!name.equals("市辖区") && !name.equals("县"))
                    city = name;
                activity.selectedCity = city;
                String cityKey = cursor.getString(cursor.getColumnIndex(cursor.getColumnName(1)));
                activity.cityAdapter.changeCursor(activity.queryAreas(cityKey));
                activity.cityList.setSelection(0);
                activity.selectedText.setText(activity.selectedProvince + activity.selectedCity);
                return;

            case 3:
                String area = "";
                // The same two names are stored as an empty area, as for the city.
                if(!name.equals("市辖区") && !name.equals("县"))
                    area = name;
                activity.selectedArea = area;
                activity.selectedText.setText(activity.selectedProvince + activity.selectedCity + activity.selectedArea);
                Intent intent = new Intent();
                // The parts are joined with no separator. For example, P + "" + A gives PA.
                intent.putExtra("result", activity.selectedProvince + activity.selectedCity + activity.selectedArea);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                break;
        }
    }
}
