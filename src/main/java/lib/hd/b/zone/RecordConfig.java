/*
 * Model typed by RecordField, keying an id, a val and data.
 */
package lib.hd.b.zone;

import lib.self.model.BaseModel;

public class RecordConfig extends BaseModel<RecordConfig.RecordField> {
    public enum RecordField {
        id,

        val,

        data
    }

}
