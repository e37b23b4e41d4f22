/*
 * Holds the form key, the file name to send and the local file for one file part of a multipart
 * request.
 */
package com.net.http.client.builder;

import java.io.File;

/**
 * Form fields for a multipart request.
 */
public class FormBuilder {

    public static class FileInput {
        public String key;
        public String filename;
        public File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
