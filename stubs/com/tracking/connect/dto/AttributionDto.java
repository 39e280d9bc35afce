/*
 * Stand-in for the attribution SDK's request data (com.tracking.connect), which no registry
 * serves: the device identifiers the app hands over.
 */
package com.tracking.connect.dto;

public class AttributionDto {
    private String mac;
    private String imei;
    private String oaid;

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
