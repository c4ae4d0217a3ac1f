/*
 * Holds a code, a message and a DataBean whose only content is the android DeviceBean, which
 * carries the version number, the force flag, a remark and a download address.
 */
package com.telsalia.base.data;

/**
 * Version check reply. DeviceBean also travels as the versionJson extra.
 */
public class VersionData {

    private Integer code;
    private String msg;
    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Null when the reply has no android entry, so getData().getAndroid() needs two null
         * checks before use.
         */
        private DeviceBean android;

        public DeviceBean getAndroid() {
            return android;
        }

        public void setAndroid(DeviceBean android) {
            this.android = android;
        }
    }

    public static class DeviceBean {
        /**
         * A primitive int, so a reply without it reads as 0 rather than null.
         */
        private int version;
        /**
         * A string flag, not a boolean, so a caller tests it by comparing text.
         */
        private String is_force;
        private String remark;
        private String download;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public String getIs_force() {
            return is_force;
        }

        public void setIs_force(String is_force) {
            this.is_force = is_force;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDownload() {
            return download;
        }

        public void setDownload(String download) {
            this.download = download;
        }
    }
}
