/*
 * Drives the province, then city, then district drill-down in SelectAreaActivity. A tap writes the
 * chosen name and code into selectedArea and requests the next level, whose reply
 * AreaListResponseListener applies. A tap at district level ends selection through returnResult.
 * Lower-level fields are reset only when the chosen name differs from the stored one.
 */
package com.symera.yunyou.activity;

import android.view.View;
import android.widget.AdapterView;

import com.symera.yunyou.base.AppConfig;

class SelectAreaItemClickListener implements AdapterView.OnItemClickListener {
    final SelectAreaActivity activity;

    SelectAreaItemClickListener(SelectAreaActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String name;
        // currentLevel was set by the last list reply, so position indexes the list now shown in
        // locations.
        if(this.activity.currentLevel == SelectAreaActivity.provinceLevel) {
            name = this.activity.locations.get(position).getName();
            // Picking a different province clears the city name and the city and district codes.
            // Tapping the same province again keeps them.
            if(!name.equals(this.activity.selectedArea.getProvince())) {
                this.activity.selectedArea.setProvince(name);
                // regionId always holds the code of the deepest level chosen so far: the province
                // here, later the city, then the district.
                this.activity.selectedArea.setRegionId(this.activity.locations.get(position).getCode());
                this.activity.selectedArea.setProvinceCode(this.activity.locations.get(position).getCode());
                this.activity.selectedArea.setCity("");
                this.activity.selectedArea.setCityCode("");
                this.activity.selectedArea.setDistrictCode("");
            }

            // The city list is requested even when the province did not change, so a repeat tap
            // reloads the same cities.
            this.activity.getLocation(this.activity.provinceParams(), AppConfig.serverUrl + "/common/citys.do");
        } else if(this.activity.currentLevel == SelectAreaActivity.cityLevel) {
            name = this.activity.locations.get(position).getName();
            // Picking a different city clears only the district code.
            if(!name.equals(this.activity.selectedArea.getCity())) {
                this.activity.selectedArea.setCity(name);
                this.activity.selectedArea.setRegionId(this.activity.locations.get(position).getCode());
                this.activity.selectedArea.setCityCode(this.activity.locations.get(position).getCode());
                this.activity.selectedArea.setDistrictCode("");
            }

            this.activity.getLocation(this.activity.cityParams(), AppConfig.serverUrl + "/common/areas.do");
        } else if(this.activity.currentLevel == SelectAreaActivity.districtLevel) {
            // District is the last level, so its code and name are stored and the result is
            // returned at once.
            this.activity.selectedArea.setDistrictCode(this.activity.locations.get(position).getCode());
            this.activity.selectedArea.setRegionId(this.activity.locations.get(position).getCode());
            this.activity.selectedArea.setDistrict(this.activity.locations.get(position).getName());
            this.activity.returnResult();
        }

    }
}
