/*
 * BaseModel keyed by ExpiryKeyType, holding an expired_time and a verify_code.
 */
package lib.hd.model;

import lib.self.model.BaseModel;

/**
 * 有效期存储
 */

public class ExpiryStore extends BaseModel<ExpiryStore.ExpiryKeyType> {

    public static enum ExpiryKeyType {
        expired_time, verify_code
    }
}
