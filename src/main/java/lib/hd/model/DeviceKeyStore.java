/*
 * BaseModel keyed by DeviceKeyType, whose did and key constants name its values.
 */
package lib.hd.model;

import lib.self.model.BaseModel;

/**
 * 设备id和密钥
 */

public class DeviceKeyStore extends BaseModel<DeviceKeyStore.DeviceKeyType> {

    public static enum DeviceKeyType {
        did, key
    }
}
