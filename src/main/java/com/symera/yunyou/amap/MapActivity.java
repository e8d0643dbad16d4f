/*
 * Displays a destination passed in by intent, waits for a location fix from the application's
 * location client and starts route planning from that fix. EventBus delivers LocationEvent to
 * onEvent while the activity exists. go proceeds only once a good fix has arrived and both
 * destination coordinates are present.
 */
package com.symera.yunyou.amap;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.symera.yunyou.R;
import com.symera.yunyou.base.ToolBarActivity;
import com.symera.yunyou.base.YYApplication;

import de.greenrobot.event.EventBus;

/**
 * Shows the place given as extras lat, lon, name, address (Strings) and locates the user;
 * `go` plans routes from the user's position to the place (RoundSearchActivity).
 */
public class MapActivity extends ToolBarActivity {

    private String lat, lon, name;
    private AMapLocation location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first so that onEvent can receive LocationEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        setNeedLocation(true);
        setContentView(R.layout.activity_map);
        lat = getIntent().getStringExtra("lat");
        lon = getIntent().getStringExtra("lon");
        name = getIntent().getStringExtra("name");
        showTitle(name);
        ((TextView) findViewById(R.id.place_name)).setText(name);
        ((TextView) findViewById(R.id.place_address)).setText(getIntent().getStringExtra("address"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void onEvent(LocationEvent event) {
        // The client is stopped on the first event whatever its state, so after a failed fix
        // location stays null and go refuses to plan.
        YYApplication.getInstance().locationClient.stopLocation();
        if ("00".equals(event.getState())) {
            location = event.getResult();
        }
    }

    /** android:onClick of `go`. */
    public void go(View view) {
        // lat and lon arrive as strings and are parsed below, so a non-empty value that is not a
        // number throws NumberFormatException.
        if (location == null || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lon)) {
            Toast.makeText(this, "无法获取位置,不能规划路线", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, RoundSearchActivity.class);
        intent.putExtra("from_lat", location.getLatitude());
        intent.putExtra("from_lon", location.getLongitude());
        intent.putExtra("from_address", location.getAddress());
        intent.putExtra("city", location.getCity());
        intent.putExtra("to_lat", Double.parseDouble(lat));
        intent.putExtra("to_lon", Double.parseDouble(lon));
        intent.putExtra("to_name", name);
        startActivity(intent);
    }
}
