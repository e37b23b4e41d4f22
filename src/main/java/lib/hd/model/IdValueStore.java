/*
 * BaseModel keyed by IdValueType, holding an id and a val.
 */
package lib.hd.model;

import lib.self.model.BaseModel;

/**
 * id-value模型
 */

public class IdValueStore extends BaseModel<IdValueStore.IdValueType> {

    public static enum IdValueType {
        id, val
    }
    
}
