// Stand-in for the old Umeng share SDK: the shared item reported with a share result.
package com.umeng.socialize.bean;

public class SocializeEntity {
}
