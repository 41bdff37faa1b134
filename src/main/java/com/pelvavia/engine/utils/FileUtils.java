/*
 * Provides path helpers on the engine's app context: an existence check, and a file location under
 * the app's own storage whose parent folders are made on demand.
 */
package com.pelvavia.engine.utils;

import android.content.Context;

import com.pelvavia.engine.Engine;

import java.io.File;

public class FileUtils {

    public static boolean isFileExists(String path) {
        // A null path counts as missing instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * A file under the app's storage (external when there is one), its folders made; null when
     * they cannot be.
     */
    public static File load(String relativePath) {
        Context context = Engine.getContext();
        File root = context.getExternalFilesDir(null);
        if (root == null) {
            root = context.getFilesDir();
        }
        File file = new File(root, relativePath);
        File parent = file.getParentFile();
        // isDirectory is checked first because mkdirs returns false when the folder already
        // exists, and an existing folder must not count as a failure.
        if (!parent.isDirectory() && !parent.mkdirs()) {
            return null;
        }
        return file;
    }
}
