// Stand-in for the Baidu location SDK: base of a distance-alert listener (callers only subclass it;
// nothing registers one).
package com.baidu.location;

public abstract class BDNotifyListener {

    public abstract void onNotify(BDLocation location, float distance);
}
