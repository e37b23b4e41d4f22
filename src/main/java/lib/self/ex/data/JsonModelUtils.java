/*
 * Static pass-throughs to JsonUtils for reading and writing enum-keyed BaseModel objects and
 * single JSON fields. They are protected so that subclasses can call them without naming
 * JsonUtils. Each Enum overload turns the key into its toString value and then calls the String
 * overload, so an enum's toString must match the JSON key.
 */
package lib.self.ex.data;

import java.util.ArrayList;

import lib.self.model.BaseModel;
import lib.self.util.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonModelUtils {

    /**
     * Writing takes a value holder or a data source, while reading returns plain BaseModel
     * instances or a list of them.
     */
    protected static void writeModel(Enum[] keys, Class<? extends BaseModel> clazz, AbstractValueHolder model, JSONObject json) throws JSONException {
        JsonUtils.writeModel(keys, clazz, model, json);
    }

    protected static void writeModels(Enum[] keys, Class<? extends BaseModel> clazz, DataSource models, JSONArray json) throws JSONException {
        JsonUtils.writeModels(keys, clazz, models, json);
    }

    protected static <T extends BaseModel> T readModel(Enum[] keys, Class<T> clazz, JSONObject json) {
        return JsonUtils.readModel(keys, clazz, json);
    }

    protected static <T extends BaseModel> ArrayList<T> readModels(Enum[] keys, Class<T> clazz, JSONArray json) {
        return JsonUtils.readModels(keys, clazz, json);
    }

    protected static Object getField(JSONObject json, Enum<?> field) {
        return getField(json, field.toString());
    }

    protected static Object getField(JSONObject json, String field) {
        return JsonUtils.getField(json, field);
    }

    protected static String getStringField(JSONObject json, String key) {
        return JsonUtils.getString(json, key);
    }

    protected static String getStringField(JSONObject json, Enum<?> field) {
        return getStringField(json, field.toString());
    }

    /**
     * Whatever JsonUtils.getInt returns for a missing or non-numeric key is passed through
     * unchanged.
     */
    protected static int getIntField(JSONObject json, Enum<?> field) {
        return getIntField(json, field.toString());
    }

    protected static int getIntField(JSONObject json, String field) {
        return JsonUtils.getInt(json, field);
    }

}
