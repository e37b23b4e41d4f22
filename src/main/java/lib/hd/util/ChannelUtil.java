/*
 * Finds the install channel once, when the class loads. The static block scans the app's own
 * package file for an entry under META-INF named channel_ and keeps the text after that prefix,
 * falling back to "web". getChannel then returns the stored value.
 */
package lib.hd.util;

import android.content.Context;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import lib.self.AppEx;
import lib.self.util.TextUtil;

public class ChannelUtil {

    public static String channel = "";

    /** 获取自定义渠道编号 */
    public static String getChannel() {
        return channel;
    }


    static {
        channel = readChannel(AppEx.ct());
        if(TextUtil.isEmpty(channel))
            channel = "web";
    }

    /**
     * @return 安装包 META-INF 中的渠道
     */
    private static String readChannel(Context context) {
        // 1. 有值就直接返回
        if (!TextUtil.isEmpty(channel))
            return channel;
        // 2. 从安装包中查找渠道文件
        ZipFile zipfile = null;
        try {
        	zipfile = new ZipFile(context.getApplicationInfo().sourceDir);
            // Stops at the first matching entry in zip order. For example, "META-INF/channel_abc"
            // gives "abc".
            for (Enumeration<?> entries = zipfile.entries(); entries.hasMoreElements();) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // 取得相应包的参数
                if (entryName.contains("META-INF/channel_")) {
                    channel = entryName.replaceAll("META-INF/channel_", "");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
        	if(zipfile != null){
				try {
					zipfile.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
        
        return channel;
    }
}
