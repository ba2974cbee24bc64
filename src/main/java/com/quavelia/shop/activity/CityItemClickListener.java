package com.quavelia.shop.activity;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

class CityItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final CityActivity activity;

    CityItemClickListener(CityActivity pCityActivity) {
        activity = pCityActivity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Column 2 of the row holds the display name; column 1 holds the value used to query the
        // next level.
        Cursor cursor = (Cursor)activity.cityAdapter.getItem(i);
        String s = cursor.getString(cursor.getColumnIndex(cursor.getColumnName(2)));
        // Levels go 1, then 2, then 3; any other level ignores the tap.
        switch(activity.level) {
            case 1:
                activity.selectedProvince = s;
                String s2 = cursor.getString(cursor.getColumnIndex(cursor.getColumnName(1)));
                activity.cityAdapter.changeCursor(activity.queryCities(s2));
                activity.cityList.setSelection(0);
                activity.selectedText.setText(activity.selectedProvince);
                return;

            case 2:
                String s1 = "";
                // Either of these two literal names becomes an empty string, so it is left out of
                // the joined result.
                if(!s.equals("市辖区") && !s.equals("县"))
                    s1 = s;
                activity.selectedCity = s1;
                String s3 = cursor.getString(cursor.getColumnIndex(cursor.getColumnName(1)));
                activity.cityAdapter.changeCursor(activity.queryAreas(s3));
                activity.cityList.setSelection(0);
                activity.selectedText.setText((new StringBuilder()).append(activity.selectedProvince).append(activity.selectedCity).toString());
                return;

            case 3:
                String s4 = "";
                if(!s.equals("市辖区") && !s.equals("县"))
                    s4 = s;
                activity.selectedArea = s4;
                activity.selectedText.setText((new StringBuilder()).append(activity.selectedProvince).append(activity.selectedCity).append(activity.selectedArea).toString());
                Intent intent = new Intent();
                // The result is the three names joined with no separator, e.g. "A" + "" + "C"
                // gives "AC" when the city was blanked.
                intent.putExtra("result", (new StringBuilder()).append(activity.selectedProvince).append(activity.selectedCity).append(activity.selectedArea).toString());
                activity.setResult(-1, intent);
                activity.finish();
                break;
        }
    }
}
