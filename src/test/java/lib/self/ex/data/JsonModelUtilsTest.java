/*
 * Tests the static helpers that turn JSON into models, reached by extending JsonModelUtils:
 * readModels maps each object of an array to a model of the given class using the given field
 * list, writeModels appends those models to a BaseDataList, and readModel fills one model from one
 * object.
 */
package lib.self.ex.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import lib.self.model.BaseModel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * The reply parsers (JsonParser2 and its subclasses) turn "details" arrays and objects into models
 * through these statics.
 */
public class JsonModelUtilsTest extends JsonModelUtils {

    static class Zone extends BaseModel<Zone.Field> {
        enum Field { zone_id, zone_name }
    }

    static class Zones extends BaseDataList<Zone, Zone.Field> {
        @Override
        public int getTotalCount() {
            // Fixed count; the tests read only the items.
            return 1;
        }
    }

    @Test
    public void readsEachObjectIntoAModel() throws Exception {
        // One id is a JSON number and the other a string, and the second name is JSON null; all of
        // them must read back through the typed getters.
        JSONArray json = new JSONArray("[{\"zone_id\":110100,\"zone_name\":\"A\"},{\"zone_id\":\"120100\",\"zone_name\":null}]");

        List<Zone> zones = readModels(Zone.Field.values(), Zone.class, json);

        assertEquals(2, zones.size());
        assertEquals(110100, zones.get(0).getInt(Zone.Field.zone_id).intValue());
        assertEquals("A", zones.get(0).getString(Zone.Field.zone_name));
        assertEquals(120100, zones.get(1).getInt(Zone.Field.zone_id).intValue());
        assertNull(zones.get(1).getString(Zone.Field.zone_name));
        // A null array gives an empty list, not null.
        assertEquals(0, readModels(Zone.Field.values(), Zone.class, null).size());
    }

    @Test
    public void writeModelsAddsToTheListAndSkipsNull() throws Exception {
        Zones list = new Zones();
        writeModels(Zone.Field.values(), Zone.class, list, null);
        assertEquals(0, list.getItemCount());

        writeModels(Zone.Field.values(), Zone.class, list, new JSONArray("[{\"zone_name\":\"B\"}]"));
        assertEquals("B", list.getItems().get(0).getString(Zone.Field.zone_name));

        Zone one = readModel(Zone.Field.values(), Zone.class, new JSONObject("{\"zone_id\":\"7\"}"));
        assertEquals(7, one.getInt(Zone.Field.zone_id).intValue());
    }
}
