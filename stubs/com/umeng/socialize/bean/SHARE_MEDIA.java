// Stand-in for the Umeng share SDK: the platforms content can be shared to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    SINA, WEIXIN, WEIXIN_CIRCLE, QZONE, QQ
}
