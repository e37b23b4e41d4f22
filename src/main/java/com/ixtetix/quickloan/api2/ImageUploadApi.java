/*
 * Gives AbstractItemList the String type, with a single base64_image Param constant.
 */
package com.ixtetix.quickloan.api2;

import lib.hd.json.list.AbstractItemList;

public class ImageUploadApi extends AbstractItemList<String> {


    public enum Param {
        base64_image
    }
}
