/*
 * Lets the user drill down from province to city to area in a local SQLite database opened through
 * CityDbHelper. Each query method returns a new result set and records the current depth in level.
 * Because level and the selections are package-visible, classes in this package such as
 * CityItemClickListener can read them; the chosen names are kept in selectedProvince, selectedCity
 * and selectedArea. The database stays open for the life of the activity and is closed in
 * onDestroy.
 */
package com.quavelia.shop.activity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import com.quavelia.shop.R;
import com.quavelia.shop.adapter.CursorTextAdapter;
import com.quavelia.shop.base.BaseActivity;
import com.quavelia.shop.db.CityDbHelper;

public class CityActivity extends BaseActivity {

    private Toolbar toolbar;
    ListView cityList;
    private SQLiteDatabase database = null;
    private Cursor cursor;
    CursorTextAdapter cityAdapter;
    TextView selectedText;
    String selectedProvince;
    String selectedCity;
    String selectedArea;
    // 1 = provinces, 2 = cities, 3 = areas currently listed
    int level = 0;

    private void initToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolBar);
        toolbar.setNavigationIcon(R.drawable.picture_back);
        toolbar.setTitle("选择城市");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new CityBackListener(this));
    }

    private void initViews() {
        level = 0;

        CityDbHelper dbHelper = new CityDbHelper(this);
        database = dbHelper.openCityDatabase();
        cityList = (ListView) findViewById(R.id.city_list);
        selectedText = (TextView) findViewById(R.id.selected_city);
        cursor = queryProvinces();
        cityAdapter = new CursorTextAdapter(this, cursor);
        cityList.setAdapter(cityAdapter);
        cityList.setOnItemClickListener(new CityItemClickListener(this));
    }

    /**
     * The province code is bound as a query argument rather than joined into the SQL. Every query
     * here selects _id first, then a code column and a name column.
     */
    public Cursor queryCities(String provinceCode) {
        level = 2;
        return database.rawQuery(
                "SELECT _id,cityID,city FROM city " +
                        "where father = ? "
                ,new String[]{provinceCode});
    }

    public Cursor queryAreas(String cityCode) {
        level = 3;
        return database.rawQuery(
                "SELECT _id,areaID,area FROM area " +
                        "where father = ?"
                    ,new String[]{cityCode});
    }

    /**
     * This query has no placeholder, so null is passed for the selection arguments; it returns
     * every row of the povince table.
     */
    public Cursor queryProvinces() {
        level = 1;
        return database.rawQuery(
                "SELECT _id,provinceID,province " +
                        "from povince"
                ,null);
    }

    public void closeDatabase() {
        if (database != null) database.close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city_activity);
        initToolbar();
        initViews();
    }

    @Override
    protected void onDestroy() {
        // The adapter's cursor is detached before the database is closed, so no cursor is left
        // open on a closed database.
        cityAdapter.changeCursor(null);
        closeDatabase();
        super.onDestroy();
    }
}
