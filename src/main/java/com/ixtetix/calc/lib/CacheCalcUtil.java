package com.ixtetix.calc.lib;

import java.io.File;

import lib.self.util.FileBase;
import lib.self.util.FileUtil;

/**
 * Files of the calculators on the sdcard: the downloaded config and tax data, which take the
 * place of the bundled raw files once saved, and the saved result pictures.
 */
public class CacheCalcUtil extends FileBase {
    private static final String KCalcDir = "/ixtetix/calc/";
    private static final String KConfigInfoFileName = KCalcDir + "config_info" + KTxtExtend;
    private static final String KPersonalTaxFileName = KCalcDir + "personal_tax" + KTxtExtend;
    private static final String KResultSaveDir = KCalcDir + "result/";

    public static File getConfigInfoFile() {
        return new File(getSdcardPath() + KConfigInfoFileName);
    }

    public static File getPersonalTaxInfoFile() {
        return new File(getSdcardPath() + KPersonalTaxFileName);
    }

    public static void saveConfigInfo(String content) {
        FileUtil.writeText(getConfigInfoFile(), content);
    }

    public static void savePersonalTaxInfo(String content) {
        FileUtil.writeText(getPersonalTaxInfoFile(), content);
    }

    public static String getResultSaveFloderPath() {
        return getSdcardPath() + KResultSaveDir;
    }

    /**
     * The folder of the saved results, made when missing.
     */
    public static File getResultSaveFolderDir() {
        ensureFileExist(getResultSaveFloderPath());
        return new File(getResultSaveFloderPath());
    }

    /**
     * A new file name for each call.
     */
    public static File getResultSaveFile() {
        return new File(getResultSaveFolderDir(), System.currentTimeMillis() + KJpgExtend);
    }
}
