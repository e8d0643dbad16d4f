package com.symera.yunyou.util;

import java.io.File;

public class FileUtils {

    /**
     * Creates the directory dir with its parents when it does not exist yet.
     */
    public static File creatFile(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }
}
