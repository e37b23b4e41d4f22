/*
 * Keeps values in one private SharedPreferences file, opened in the constructor. save picks the
 * editor method by the value's run-time class and writes with apply, and the getters read back
 * with fixed defaults. Values that are only Serializable are turned into a Base64 string through
 * Java serialization. getSerializable reverses that, so getEnumsValue and isEnumsValueExist can
 * check the stored object's class. Subclasses supply free() for their shared instance.
 */
package lib.self.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import lib.self.Logger;

/**
 * One SharedPreferences file. Strings and primitives are stored as such; any other Serializable
 * (lists, models) is stored as its Base64 serialized form.
 */
public abstract class PrefsBase {

    protected final String TAG = getClass().getSimpleName();

    private SharedPreferences prefs;

    public PrefsBase(Context context, String prefName) {
        prefs = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * Drops the subclass's shared instance.
     */
    public abstract void free();

    /**
     * The order of checks matters: String, Boolean, Integer, Long and Float are all Serializable
     * too, so they are tested before the Serializable branch, or they would be stored as Base64
     * text. Any other value, null included, removes the key.
     */
    public void save(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Serializable) {
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                ObjectOutputStream out = new ObjectOutputStream(bytes);
                out.writeObject(value);
                out.close();
                editor.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
            } catch (Exception e) {
                Logger.errorException(TAG, e);
                // On a serialization failure the edit is dropped without apply, so the old value
                // under key stays.
                return;
            }
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    /**
     * Null when nothing is stored under key or it cannot be read back.
     */
    public Object getSerializable(String key) {
        String text = prefs.getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            // Decodes with the same Base64.DEFAULT flags used in save. Text that is not Base64, or
            // not a serialized stream, falls to the catch and gives null.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (Exception e) {
            Logger.errorException(TAG, e);
            return null;
        }
    }

    /**
     * The model saved under key, or null when none of that class is stored.
     */
    public Object getEnumsValue(String key, Class<?> clazz) {
        // clazz.isInstance(null) is false, so a missing or unreadable value also gives null.
        Object value = getSerializable(key);
        return clazz.isInstance(value) ? value : null;
    }

    public boolean isEnumsValueExist(String key, Class<?> clazz) {
        return getEnumsValue(key, clazz) != null;
    }
}
