/*
 * BaseModel keyed by VersionInfoKey; VersionUpdateActivity reads its title, desc, version, uptype
 * and updateURL keys.
 */
package lib.hd.model;

import lib.self.model.BaseModel;

/**
 * 版本信息
 */
public class VersionInfoStore extends BaseModel<VersionInfoStore.VersionInfoKey> {

    public static enum VersionInfoKey {
        desc,title,version,updateURL,relatedinfo,uptype,enable
    }
    
}
