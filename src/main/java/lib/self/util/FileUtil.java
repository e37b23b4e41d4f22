package lib.self.util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import lib.self.Logger;

/**
 * Text files (UTF-8) and folders.
 */
public class FileUtil {

    private static final String TAG = FileUtil.class.getSimpleName();

    public static String readFile(String path) throws IOException {
        return readStream(new FileInputStream(path));
    }

    public static String readText(String path) throws IOException {
        return readFile(path);
    }

    /**
     * Reads the stream to its end as UTF-8 and closes it.
     */
    public static String readStream(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Replaces the file's content with text; false when it cannot be written.
     */
    public static boolean writeText(File file, String text) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(text.getBytes("UTF-8"));
            } finally {
                out.close();
            }
            return true;
        } catch (IOException e) {
            Logger.errorException(TAG, e);
            return false;
        }
    }

    /**
     * A path ending with a separator is made as a folder, any other as an empty file with its
     * folders. True when it exists afterwards.
     */
    public static boolean ensureFile(String path) {
        File file = new File(path);
        if (path.endsWith(File.separator)) {
            return file.isDirectory() || file.mkdirs();
        }
        if (file.exists()) {
            return true;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            Logger.errorException(TAG, e);
            return false;
        }
    }

    /**
     * Size of the files under dir, in kilobytes.
     */
    public static float getFolderSize(File dir) {
        return sizeOf(dir) / 1024f;
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    /**
     * Deletes the folder with everything under it.
     */
    public static void deleteFolder(String path) {
        delete(new File(path));
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
