/*
 * Describes one stored file by its id, file id, path and thumbnail path. It is Serializable and
 * prints all four fields through toString.
 */
package com.symera.yunyou.bean;

import java.io.Serializable;

public class SFile implements Serializable {
    private int id;
    private int fileId;
    private String path;
    private String thumbImgPath;

    public SFile() {}

    /**
     * Builds an entry from paths alone; id and fileId stay 0, so 0 in those fields can mean they
     * were never set.
     */
    public SFile(String path, String thumbImgPath) {
        this.path = path;
        this.thumbImgPath = thumbImgPath;
    }

    public int getFileId() {
        return fileId;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getThumbImgPath() {
        return thumbImgPath;
    }

    public void setFileId(int fileId) {
        this.fileId = fileId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setThumbImgPath(String thumbImgPath) {
        this.thumbImgPath = thumbImgPath;
    }

    @Override
    public String toString() {
        // Paths are wrapped in single quotes, so a null path prints as 'null' while the int ids
        // print bare.
        return "SFile{" +
                "id=" + id +
                ", fileId=" + fileId +
                ", path='" + path + '\'' +
                ", thumbImgPath='" + thumbImgPath + '\'' +
                '}';
    }
}
