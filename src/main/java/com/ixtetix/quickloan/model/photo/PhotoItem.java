package com.ixtetix.quickloan.model.photo;

import lib.self.model.BaseModel;

/**
 * One photo slot: img is an uploaded address (http...), a local file, or empty for the add slot;
 * name is its name on the server.
 */
public class PhotoItem extends BaseModel<PhotoItem.PhotoItemField> {

	public enum PhotoItemField {
		img, name
	}
}
