// Stand-in for the Qiniu Android SDK's com.qiniu.android.common.Zone: the stand-in uploads to the
// backend stand-in, so a zone only names the choice the app makes.
package com.qiniu.android.common;

public class Zone {
    /** 由 token 自动选择上传区域 */
    public static final Zone httpAutoZone = new Zone();

    private Zone() {
    }
}
