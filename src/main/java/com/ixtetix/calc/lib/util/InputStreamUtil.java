/*
 * Small stream helpers: opening raw resources and files, reading a whole stream into bytes or
 * text, wrapping bytes or strings as streams, and copying a stream into a file. Each reading
 * method works in BUFFER_SIZE chunks until read returns -1 and does not close the stream it was
 * given. The methods without an encoding argument use UTF-8.
 */
package com.ixtetix.calc.lib.util;

import com.ixtetix.calc.lib.CalcApp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import lib.self.Logger;

public class InputStreamUtil {

    /**
     * Chunk size for every read loop below.
     */
    private static final int BUFFER_SIZE = 4096;

    /**
     * 从资源文件读取
     */
    public static InputStream getRawFileStream(int rawId) {
        // Uses the application context from CalcApp, so CalcApp must be initialised first.
        return CalcApp.ct().getResources().openRawResource(rawId);
    }

    /**
     * 将Inputstream转换为String,使用UTF-8编码
     */
    public static String InputStreamToString(InputStream inputStream)
            throws Exception {
        // Reads to the end of the stream without closing it; the caller still owns the stream.
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int len = 0;
        while ((len = inputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
            outSteam.write(buffer, 0, len);
        }

        // Decoding all bytes at once keeps multi-byte UTF-8 characters intact even when they
        // straddle a buffer boundary.
        return new String(outSteam.toByteArray(), "UTF-8");
    }

    public static String InputStreamToString(InputStream inputStream,
                                             String encoding) throws Exception {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int len = 0;
        while ((len = inputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
            outSteam.write(buffer, 0, len);
        }

        // An unknown encoding name throws UnsupportedEncodingException.
        return new String(outSteam.toByteArray(), encoding);
    }

    /**
     * 将String转换为Inputstream，使用UTF-8编码
     */
    public static InputStream StringTOInputStream(String s) throws Exception {
        return new ByteArrayInputStream(s.getBytes("UTF-8"));
    }

    /**
     * 将输入流转换为byte[]
     */
    public static byte[] InputStreamTOByte(InputStream inputStream)
            throws IOException {
        ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
        byte[] buffer = new byte[BUFFER_SIZE];
        int len = 0;
        while ((len = inputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
            outSteam.write(buffer, 0, len);
        }

        return outSteam.toByteArray();
    }

    /**
     * 将byte[]转换为InputStream
     */
    public static InputStream byteTOInputStream(byte[] in) throws Exception {
        return new ByteArrayInputStream(in);
    }

    /**
     * 将byte[]转换为String,使用UTF-8
     */
    public static String byteTOString(byte[] in) throws Exception {
        // Goes through the UTF-8 overload of InputStreamToString.
        InputStream is = byteTOInputStream(in);
        return InputStreamToString(is);
    }

    /**
     * 将文件转换为InputStream
     */
    public static InputStream filePathToInputStram(File filename) {
        // Returns null when the file cannot be opened, after only logging, so callers must check
        // for null before reading.
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filename);
        } catch (FileNotFoundException e) {

            Logger.info("filePathToInputStram", e.toString());
        }
        return inputStream;
    }

    /**
     * Copies the stream to the file and reports success. The output file is closed by
     * try-with-resources; the input stream is left open.
     */
    public static boolean saveInputStramToFile(InputStream InputStream, File filename) {
        boolean b = false;

        try (FileOutputStream fs = new FileOutputStream(filename)) {
            {
                byte[] buffer = new byte[BUFFER_SIZE];
                int len = 0;
                while ((len = InputStream.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    fs.write(buffer, 0, len);
                }

                // Set only after the whole stream is copied; any exception returns false, and a
                // partly written file may remain.
                b = true;
            }
        } catch (Exception e) {
            Logger.errorException("saveInputStramToFile", e);

            b = false;
        }

        return b;
    }

}
