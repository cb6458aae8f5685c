/*
 * Stand-in for HMS's HWLocation (com.huawei.hms.location): a location with its address.
 */
package com.huawei.hms.location;

public class HWLocation {
    private double latitude;
    private double longitude;
    private String countryCode = "";
    private String countryName = "";
    private String state = "";
    private String city = "";
    private String county = "";

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public String getCountryCode() { return countryCode; }
    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }
    public String getCountryName() { return countryName; }
    public void setCountryName(String countryName) { this.countryName = countryName; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getCounty() { return county; }
    public void setCounty(String county) { this.county = county; }
}
