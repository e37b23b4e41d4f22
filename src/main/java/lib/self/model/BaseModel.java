package lib.self.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;

/**
 * Values keyed by the constants of the model's field enum. The getters convert what was saved:
 * parsers save strings, numbers and booleans as they come from the server.
 */
public class BaseModel<E extends Enum<E>> implements Serializable {

    private static final long serialVersionUID = 1L;

    private HashMap<E, Object> values = new HashMap<E, Object>();

    /**
     * A null value removes the key.
     */
    public void save(E key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public void clear() {
        values.clear();
    }

    public Object getObject(E key) {
        return values.get(key);
    }

    public Serializable getSerializable(E key) {
        return (Serializable) values.get(key);
    }

    /**
     * Non-string values are returned in their string form; a missing key gives null.
     */
    public String getString(E key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * defaultValue stands in for a missing or empty value.
     */
    public String getString(E key, String defaultValue) {
        String value = getString(key);
        return value == null || value.length() == 0 ? defaultValue : value;
    }

    public Integer getInt(E key) {
        return getInt(key, 0);
    }

    /**
     * defaultValue stands in for a missing value or one that is not a number.
     */
    public Integer getInt(E key, int defaultValue) {
        Number n = toNumber(values.get(key));
        return n == null ? defaultValue : n.intValue();
    }

    public Long getLong(E key) {
        Number n = toNumber(values.get(key));
        return n == null ? 0L : n.longValue();
    }

    public Float getFloat(E key) {
        Number n = toNumber(values.get(key));
        return n == null ? 0f : n.floatValue();
    }

    public Double getDouble(E key) {
        Number n = toNumber(values.get(key));
        return n == null ? 0d : n.doubleValue();
    }

    /**
     * True for Boolean.TRUE, "true" and any non-zero number (the server sends flags as 0/1).
     */
    public boolean getBoolean(E key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value != null && "true".equalsIgnoreCase(value.toString().trim())) {
            return true;
        }
        Number n = toNumber(value);
        return n != null && n.doubleValue() != 0;
    }

    private static Number toNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        if (value != null) {
            try {
                return new BigDecimal(value.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }
}
