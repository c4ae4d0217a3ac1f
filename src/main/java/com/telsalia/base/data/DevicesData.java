/*
 * Carries ten string values that have no rules between them. A caller creates the object with the
 * default constructor and then fills each field through its setter, in any order; a field that is
 * never set stays null. Nothing here reads the device, checks a format or fills one value from
 * another, so every field holds exactly what its last setter call passed.
 */
package com.telsalia.base.data;

/**
 * Device identifiers gathered at start-up. The whole object is sent as JSON, so every field has a
 * getter.
 */
public class DevicesData {

    /**
     * Held as text rather than a number, so whatever form the caller passes is kept as it is,
     * including null.
     */
    private String androidVersion;
    private String oaid;
    private String oaid2;
    private String imei;
    private String imei2;
    private String meid;
    private String idfa;
    private String androidID;
    private String pseudoID;
    private String guid;

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOaid2() {
        return oaid2;
    }

    public void setOaid2(String oaid2) {
        this.oaid2 = oaid2;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImei2() {
        return imei2;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public String getMeid() {
        return meid;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public String getIdfa() {
        return idfa;
    }

    public void setIdfa(String idfa) {
        this.idfa = idfa;
    }

    public String getAndroidID() {
        return androidID;
    }

    public void setAndroidID(String androidID) {
        this.androidID = androidID;
    }

    public String getPseudoID() {
        return pseudoID;
    }

    public void setPseudoID(String pseudoID) {
        this.pseudoID = pseudoID;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
