/*
 * Throws an IllegalArgumentException carrying the given message, so the method never returns
 * normally.
 */
package com.net.http.client.utils;

public class Exceptions {

    public static void illegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }
}
