// Stand-in for PictureSelector 2.x com.luck.picture.lib.config.PictureConfig: the constants the app uses.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** 相册选择的请求码；ApplyCardActivity 把它用作 case 标签，所以必须是编译期常量 */
    public static final int CHOOSE_REQUEST = 188;
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
