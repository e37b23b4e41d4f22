/*
 * Holds PushKeys items plus a nested UserInfoApi created along with the object; since there is no
 * setter, getUserInfo always returns that one instance and never null.
 */
package com.ixtetix.quickloan.api2;

import com.ixtetix.quickloan.model.keys.PushKeys;
import lib.hd.json.list.AbstractItemList;

public class UserApi extends AbstractItemList<PushKeys> {

    private UserInfoApi userInfo = new UserInfoApi();

    public UserInfoApi getUserInfo() {
        return userInfo;
    }
}
