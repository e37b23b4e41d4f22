package lib.self.util;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import lib.self.ex.data.AbstractValueHolder;
import lib.self.ex.data.DataSource;
import lib.self.model.BaseModel;

/**
 * Reads JSON objects into BaseModels: each key's toString() names the JSON field it is read from.
 */
public class JsonUtils {

    /**
     * The field's value, or null when it is absent or JSON null.
     */
    public static Object getField(JSONObject json, String key) {
        Object value = json.opt(key);
        return value == JSONObject.NULL ? null : value;
    }

    public static Object getObject(JSONObject json, String key) {
        return getField(json, key);
    }

    /**
     * "" when the field is absent or JSON null.
     */
    public static String getString(JSONObject json, String key) {
        Object value = getField(json, key);
        return value == null ? "" : value.toString();
    }

    public static String getStringField(JSONObject json, String key) {
        return getString(json, key);
    }

    /**
     * 0 when the field is absent or not a number.
     */
    public static int getInt(JSONObject json, String key) {
        return json.optInt(key);
    }

    /**
     * Null for a null object.
     */
    @SuppressWarnings("unchecked")
    public static <T extends BaseModel> T readModel(Enum[] keys, Class<T> clazz, JSONObject json) {
        if (json == null) {
            return null;
        }
        T model = (T) ReflectUtils.createInstance(clazz);
        for (Enum key : keys) {
            model.save(key, getField(json, key.toString()));
        }
        return model;
    }

    /**
     * One model per object element; a null array gives an empty list.
     */
    public static <T extends BaseModel> ArrayList<T> readModels(Enum[] keys, Class<T> clazz, JSONArray json) {
        ArrayList<T> models = new ArrayList<T>();
        if (json != null) {
            for (int i = 0; i < json.length(); i++) {
                JSONObject item = json.optJSONObject(i);
                if (item != null) {
                    models.add(readModel(keys, clazz, item));
                }
            }
        }
        return models;
    }

    /**
     * Sets the holder's value; a null object leaves it untouched.
     */
    @SuppressWarnings("unchecked")
    public static void writeModel(Enum[] keys, Class<? extends BaseModel> clazz, AbstractValueHolder holder, JSONObject json) {
        if (json != null) {
            holder.setValue(readModel(keys, clazz, json));
        }
    }

    /**
     * Adds one model per element to the list; a null array adds nothing.
     */
    @SuppressWarnings("unchecked")
    public static void writeModels(Enum[] keys, Class<? extends BaseModel> clazz, DataSource list, JSONArray json) {
        if (json != null) {
            for (Object model : readModels(keys, clazz, json)) {
                list.addItem(model);
            }
        }
    }
}
