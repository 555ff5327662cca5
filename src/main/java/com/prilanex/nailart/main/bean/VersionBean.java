/*
 * Holds the update details returned by a version check; every field, including the forced-update
 * flag and the version code, is kept as a String.
 */
package com.prilanex.nailart.main.bean;

/**
 * 版本信息
 */
public class VersionBean {

    /**
     * conpel : 1为强制更新
     * context : 更新说明
     * url : 下载地址
     * version : 版本名
     * versionCode : 版本号
     */

    private String conpel;
    /**
     * Named context, but it holds the release notes text, not an Android Context.
     */
    private String context;
    private String url;
    private String version;
    /**
     * A String, so it must be parsed before any numeric comparison with the installed version
     * code.
     */
    private String versionCode;

    public String getConpel() {
        return conpel;
    }

    public void setConpel(String conpel) {
        this.conpel = conpel;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
