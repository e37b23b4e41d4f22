/*
 * Builds the app's storage paths under the root that getSdcardPath returns: every folder sits
 * below /ixtetix/, plus a separate download folder. The static block passes the photograph, city
 * list, .nomedia, download and HTTP task paths to ensureFileExist once at class load. After that,
 * the getters only join cached or fixed prefixes with fixed file names.
 */
package lib.hd.util;

import java.io.File;

import lib.self.util.FileBase;

public class FilePaths extends FileBase {

    protected static final String KDownloadDir = "/ixtetix_download/";         // 目录：下载目录
    protected static final String KBaseHomeDir = "/ixtetix/";
    private static final String KPhotographPath = KBaseHomeDir + "photograph/";                // 目录：摄影拍摄
    private static final String KCutPicFilePath = KBaseHomeDir + "photograph/cut.jpg";          // 目录：裁剪图片的目录
    private static final String KCityListPath = KBaseHomeDir + "city_list/";                   // 目录：城市列表
    private static final String KHttpTaskPath = KBaseHomeDir + "http_task/";                   // 目录：网络任务
    private static final String KListConfigFileName = KBaseHomeDir + "list_config_v3.txt";     // 文件：列表配置
    private static final String KCityListAllFileName = "city_all.txt";
    private static final String KCitiesListAllFileName = "cities_all.txt";
    /**
     * This is set before the static block runs, since static initialisers run in textual order.
     */
    private static String sPhotographPath = getSdcardPath() + KPhotographPath;                  // 目录：摄影拍摄文件。
    private static String sCityListPath;
    private static String sHttpTaskPath;

    static {
        ensureFileExist(sPhotographPath);
        sCityListPath = getSdcardPath() + KCityListPath;
        ensureFileExist(sCityListPath);
        // A .nomedia entry is the marker that Android's media scanner checks to skip a folder and
        // its contents.
        ensureFileExist(getSdcardPath() + KBaseHomeDir + ".nomedia");
        ensureFileExist(getSdcardPath() + KDownloadDir);
        sHttpTaskPath = getSdcardPath() + KHttpTaskPath;
        ensureFileExist(sHttpTaskPath);
    }

    /** cut pic file path. 裁剪图片的路径。 */
    public static String getCutPicFilePath() {
        // Unlike the photo path, this returns the same path on every call.
        return getSdcardPath() + KCutPicFilePath;
    }

    /** photo path. 拍摄照片的路径 */
    public static String getPhotographPath() {
        // Each call gives a new name from the current millis, for example
        // .../photograph/1400000000123.jpg.
        return sPhotographPath + System.currentTimeMillis() + ".jpg";
    }

    /** 城市列表文件的路径 */
    public static String getCityListAllPath() {
        return sCityListPath + KCityListAllFileName;
    }

    public static String getCitiesListAllPath() {
        return sCityListPath + KCitiesListAllFileName;
    }

    public static File getCityListAllFile() {
        return new File(getCityListAllPath());
    }

    /** 列表配置文件的路径 */
    public static String getListConfigFileName() {
        return getSdcardPath() + KListConfigFileName;
    }

    public static File getHttpTaskDir() {
        return new File(sHttpTaskPath);
    }

}
