// Stand-in for the Baidu location SDK: the options of a LocationClient. Only the scan span and
// whether an address is wanted change what the stand-in client reports.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Battery_Saving
    }

    private boolean openGps;
    private String coorType;
    private int scanSpan;
    private boolean isNeedAddress;
    private String addrType;
    private LocationMode locationMode;
    private String prodName;
    private boolean needDeviceDirect;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Milliseconds between fixes; below 1000 the client reports once per start().
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /**
     * "all" asks for the address, as setIsNeedAddress(true) does.
     */
    public void setAddrType(String addrType) {
        this.addrType = addrType;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setProdName(String prodName) {
        this.prodName = prodName;
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
        this.needDeviceDirect = needDeviceDirect;
    }

    int getScanSpan() {
        return scanSpan;
    }

    boolean needsAddress() {
        return isNeedAddress || "all".equals(addrType);
    }
}
