/*
 * Walks the user through lists of provinces, then cities, then districts to build a PCA value, and
 * returns it under "pca". selectedArea starts with empty names. currentLevel is an int field that
 * starts at 0, equal to provinceLevel, while cityLevel is 1 and districtLevel is 2. Each list
 * comes from a POST made through getLocation. Its parameters come from emptyParams, or from
 * provinceParams or cityParams, which send the chosen province code or city code.
 */
package com.symera.yunyou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.symera.yunyou.R;
import com.symera.yunyou.base.AppConfig;
import com.symera.yunyou.bean.LocalLocation;
import com.symera.yunyou.bean.PCA;
import com.symera.yunyou.view.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAreaActivity extends AppCompatActivity {


    private ListView listView;
    PCA selectedArea;
    Context context;
    LocationAdapter locationAdapter;
    List<LocalLocation> locations;

    int currentLevel;

    /**
     * Level numbers to compare with currentLevel.
     */
    static int provinceLevel = 0;
    static int cityLevel = 1;
    static int districtLevel = 2;

    AdapterView.OnItemClickListener itemClickListener = new SelectAreaItemClickListener(this);

    /**
     * Finishes with RESULT_OK and selectedArea as it stands, however many levels have been filled
     * in.
     */
    final void returnResult() {
        Intent intent = new Intent();
        intent.putExtra("pca", selectedArea);
        setResult(RESULT_OK, intent);
        finish();
    }

    private Map<String, String> emptyParams() {
        Map<String, String> params = new HashMap<>();
        return params;
    }

    /**
     * Reads the province code stored in selectedArea. onCreate sets only the names, so a code must
     * be stored before this is called.
     */
    final Map<String, String> provinceParams() {
        Map<String, String> params = new HashMap<>();
        params.put("provinceCode", selectedArea.getProvinceCode());
        return params;
    }

    /**
     * Like provinceParams, but it reads the stored city code, which must also be set first.
     */
    final Map<String, String> cityParams() {
        Map<String, String> params = new HashMap<>();
        params.put("cityCode", selectedArea.getCityCode());
        return params;
    }


    public void clickLeft(View view) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Each call creates and shows its own loading dialog, then hands that same dialog to both
     * listeners; the URL is also passed to the success listener. Every call also creates a new
     * Volley queue.
     */
    public void getLocation(Map<String, String> params, String url) {
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        RequestQueue queue = Volley.newRequestQueue(context);
        queue.add(new MapParamsRequest(this, Request.Method.POST, url, new AreaListResponseListener(this, loadingDialog, url), new AreaErrorListener(this, loadingDialog), params));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_area);
        listView = (ListView) findViewById(R.id.list_view);

        context = this;

        // The names start as empty strings rather than null.
        selectedArea = new PCA();
        selectedArea.setProvince("");
        selectedArea.setCity("");
        selectedArea.setDistrict("");

        locations = new ArrayList<>();
        locationAdapter = new LocationAdapter(this, this);
        listView.setAdapter(locationAdapter);
        listView.setOnItemClickListener(itemClickListener);

        // The first request asks for provinces and sends no parameters.
        getLocation(emptyParams(), AppConfig.serverUrl + "/common/provinces.do");
    }


}
