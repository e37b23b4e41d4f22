/*
 * Defines the app's cache and download directories below the storage root from getSdcardPath, and
 * makes sure they exist. The static initializer runs initStoragePaths once, when the class is
 * first used. It computes each absolute path, calls ensureFileExist on it, and caches it in a
 * static field that the getters return.
 */
package com.ixtetix.quickloan.loandetail;

import lib.hd.util.FilePaths;

public class StoragePaths extends FilePaths {
    private static final String baseDirPath = "/examplecorp/app_data/";

    private static final String bmpCacheDirName = baseDirPath + "bmp_cache/";// 图片的缓存路径

    private static final String hotClassificationDirName = baseDirPath + "HotClassification/";// 热门机构的缓存目录
    private static final String hotClassificationFileName = "HotClassification.txt";// 热门机构的缓存文件

    private static final String voiceDirName = baseDirPath + "voice/";// 语音缓存目录

    private static final String recordDownloadDirName = baseDirPath + "record_download/";// 录音下载目录

    private static final String adCacheDirName = baseDirPath + "ad_cache/";// 广告缓存目录

    /**
     * This value is built in its declaration, which runs before the static block below because
     * static initializers execute in textual order. Declared after that block, it would still be
     * null when ensureFileExist received it.
     */
    private static String noMediaFilePath = getSdcardPath() + baseDirPath + ".nomedia";
    private static String bmpCacheDirPath;
    private static String hotClassificationDirPath;
    private static String voiceDirPath;
    private static String recordDownloadDirPath;
    private static String adCacheDirPath;

    /**
     * Unlike getBmpCacheDirPath, this recomputes the path from getSdcardPath on every call instead
     * of returning the cached value.
     */
    public static String getBmpCacheDir() {
        return getSdcardPath() + bmpCacheDirName;
    }

    static {
        initStoragePaths();
    }

    /**
     * 各个目录或文件路径初始化
     */
    private static void initStoragePaths() {
        // 防止手机的相册里面显示缓存目录下的图片
        ensureFileExist(noMediaFilePath);

        bmpCacheDirPath = getSdcardPath() + bmpCacheDirName;
        ensureFileExist(bmpCacheDirPath);

        hotClassificationDirPath = getSdcardPath() + hotClassificationDirName;
        ensureFileExist(hotClassificationDirPath);

        voiceDirPath = getSdcardPath() + voiceDirName;
        ensureFileExist(voiceDirPath);

        recordDownloadDirPath = getSdcardPath() + recordDownloadDirName;
        ensureFileExist(recordDownloadDirPath);

        adCacheDirPath = getSdcardPath() + adCacheDirName;
        ensureFileExist(adCacheDirPath);
    }

    public static String getBmpCacheDirPath() {
        return bmpCacheDirPath;
    }

    /**
     * Only the directory was passed to ensureFileExist. This path is just the cached directory
     * followed by HotClassification.txt.
     */
    public static String getHotClassificationFile() {
        return hotClassificationDirPath + hotClassificationFileName;
    }

    public static String getAdCacheDir() {
        return adCacheDirPath;
    }

    public static String getVoiceDir() {
        return voiceDirPath;
    }

    public static String getRecordDownloadDir() {
        return recordDownloadDirPath;
    }

}
