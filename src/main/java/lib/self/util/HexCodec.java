/*
 * Converts text and bytes to and from hex digits and reads a whole stream into one string.
 * stringToHex emits uppercase pairs from HEX_CHARS, bytesToHex emits lowercase pairs from
 * Integer.toHexString, and hexToString accepts either case.
 */
package lib.self.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class HexCodec {
    static private final String TAG = HexCodec.class.getSimpleName();

    private static final int BUFFER_SIZE = 1024;

    private static final String HEX_CHARS = "0123456789ABCDEF";

    public static String readStreamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A zero from available() does not mean the stream is empty, so it is read in 1024-byte
        // chunks until read returns -1.
        if (in.available() == 0) {
            byte b[] = new byte[BUFFER_SIZE];
            int len = 0;
            while ((len = in.read(b)) != -1) {
                out.write(b, 0, len);
                len = 0;
            }
        } else {
            byte b[] = new byte[in.available()];
            int len;
            while ((len = in.read(b)) != -1) {
                out.write(b, 0, len);
            }
        }
        // Bytes are decoded with the default charset and every newline is dropped, so "a\nb" comes
        // back as "ab".
        return new String(out.toByteArray())
                .replaceAll("\n", "");

    }

    public static InputStream stringToStream(String input) throws Exception {
        return new ByteArrayInputStream(input.getBytes("ISO-8859-1"));
    }

    /**
     * HEX转字符串
     *
     * @param in
     * @return
     */
    public static String hexToString(String in) {
        if (in == null || in.equals("")) {
            return null;
        }

        char[] hexChars = in.toUpperCase().toCharArray();
        // An odd trailing digit is ignored: "ABC" gives one byte.
        byte[] bytes = new byte[in.length() / 2];

        int j;

        for (int i = 0; i < bytes.length; i++) {
            // The input is uppercased first, so lowercase digits, as bytesToHex emits them, are found too.
            int hex = HEX_CHARS.indexOf(hexChars[i * 2]);
            // For "4F": 4 shifted left by 4 is 64, plus 15 gives 79.
            hex = hex << 4;
            j = hex;
            hex = HEX_CHARS.indexOf(hexChars[(i * 2) + 1]);
            j += hex;
            bytes[i] = (byte) (j & 0xff);
        }

        return new String(bytes);
    }

    /**
     * 字符串转HEX
     *
     * @param in
     * @return
     */
    public static String stringToHex(String in) {
        char[] chars = HEX_CHARS.toCharArray();
        StringBuilder sb = new StringBuilder("");
        byte[] bs = in.getBytes();
        int bit;
        for (int i = 0; i < bs.length; i++) {
            // The mask keeps a negative byte's sign bits out of the index; byte 0x4F yields 4,
            // then F.
            bit = (bs[i] & 0x0f0) >> 4;
            sb.append(chars[bit]);
            bit = bs[i] & 0x0f;
            sb.append(chars[bit]);
        }
        return sb.toString();
    }

    /**
     * byte[]转十六进制
     *
     * @param bs
     * @return
     */
    public static String bytesToHex(byte[] bs) {
        String hex = "";
        for (int i = 0; i < bs.length; i++) {
            int temp = bs[i] & 0xff;//--- &的优先级低了..
            String digits = Integer.toHexString(temp);
            // Pads to two digits, so byte 10 becomes "0a" rather than "a".
            if (digits.length() == 1) {
                digits = "0" + digits;
            }
            hex += digits;
        }
        return hex;
    }
}
