package com.ixtetix.quickloan.model.photo;

import lib.self.model.BaseModel;

/**
 * A kind of proof photo: its title and the prefix of its file names.
 */
public class PhotoType extends BaseModel<PhotoType.PhotoTypeField> {

	public enum PhotoTypeField {
		title, photoprefix
	}
}
