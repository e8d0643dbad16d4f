/*
 * Carries a picked province, city and district with their codes between Android components as a
 * Parcelable. writeToParcel writes the seven strings in one fixed order, and the Parcel
 * constructor, which CREATOR calls when the parcel is unpacked, reads them back in that same
 * order. Null fields pass through, since Parcel's string write and read both accept null.
 */
package com.symera.yunyou.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Province, city and district picked in SelectAreaActivity, with their codes. regionId is the code
 * of the last level picked.
 */
public class PCA implements Parcelable {
    private String province;
    private String city;
    private String district;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String regionId;

    /**
     * Required by the Parcelable contract; Android looks it up by this exact name to rebuild
     * single objects and arrays.
     */
    public static final Creator<PCA> CREATOR = new Creator<PCA>() {
        @Override
        public PCA createFromParcel(Parcel in) {
            return new PCA(in);
        }

        @Override
        public PCA[] newArray(int size) {
            return new PCA[size];
        }
    };

    public PCA() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; adding, removing or
     * reordering a field in one method without the other shifts every later value into the wrong
     * field.
     */
    protected PCA(Parcel in) {
        province = in.readString();
        city = in.readString();
        district = in.readString();
        provinceCode = in.readString();
        cityCode = in.readString();
        districtCode = in.readString();
        regionId = in.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(provinceCode);
        dest.writeString(cityCode);
        dest.writeString(districtCode);
        dest.writeString(regionId);
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }
}
