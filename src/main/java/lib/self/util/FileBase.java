/*
 * Base for file helpers: caches the external storage root path, offers shared file-name suffixes
 * and delegates file creation checks to FileUtil.ensureFile; each subclass gets a TAG from its
 * runtime class name.
 */
package lib.self.util;

import android.os.Environment;

/**
 * basic file operation util
 */
public abstract class FileBase {
    /**
     * Read once when the class loads, so later changes to the storage directory are not seen.
     */
    private static String sSdcardPath = Environment.getExternalStorageDirectory().toString();

    public static final String KNoMediaFileName = ".nomedia";
    public static final String KJpgExtend = ".jpg";
    public static final String KXmlExtend = ".xml";
    public static final String KHtmlExtend = ".html";
    public static final String KJsExtend = ".js";
    public static final String KTxtExtend = ".txt";

    protected final String TAG = getClass().getSimpleName();

    protected static String getSdcardPath() {
        return sSdcardPath;
    }

    protected static boolean ensureFileExist(String filePath) {
        return FileUtil.ensureFile(filePath);
    }
}
