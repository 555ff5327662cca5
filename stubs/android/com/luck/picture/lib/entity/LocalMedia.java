// Stand-in for PictureSelector 2.x com.luck.picture.lib.entity.LocalMedia: a picked image
// (the app also reuses it as a plain data carrier). Serializable so it travels in result Intents.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private boolean compressed;
    private boolean cut;
    private int num;
    private int mimeType;
    private int position;
    private int height;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    /**
     * No setter sets compressed or cut here, so isCompressed and isCut always return false; the
     * library's LocalMedia has setCompressed and setCut.
     */
    public boolean isCompressed() {
        return compressed;
    }

    public boolean isCut() {
        return cut;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setMimeType(int mimeType) {
        this.mimeType = mimeType;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
