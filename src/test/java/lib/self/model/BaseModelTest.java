/*
 * Tests BaseModel, an enum-keyed value store: values saved as strings or numbers come back through
 * the typed getters getInt, getDouble, getBoolean and getString, and a model holding nested models
 * survives Java serialization.
 */
package lib.self.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

import org.junit.Test;

/**
 * Models are filled by the parsers (mostly with strings), read by the screens through typed
 * getters, and handed between screens as Serializable extras.
 */
public class BaseModelTest {

    static class Order extends BaseModel<Order.Field> {
        enum Field { id, money, is_collect, status, name, items }
    }

    @Test
    public void savedStringsReadBackTyped() {
        Order order = new Order();
        order.save(Order.Field.id, "42");
        order.save(Order.Field.money, "1234.5");
        order.save(Order.Field.is_collect, "1");
        order.save(Order.Field.status, 0);

        assertEquals(42, order.getInt(Order.Field.id).intValue());
        // The delta of 0 asks for an exact match, which works because 1234.5 is exactly
        // representable as a double.
        assertEquals(1234.5, order.getDouble(Order.Field.money), 0);
        // As these assertions show, the string "1" reads as true and the number 0 as false, while
        // that same 0 reads back from getString as "0".
        assertTrue(order.getBoolean(Order.Field.is_collect));
        assertFalse(order.getBoolean(Order.Field.status));
        assertEquals("0", order.getString(Order.Field.status));
        // missing or unparsable values fall back to the defaults
        assertNull(order.getString(Order.Field.name));
        assertEquals("none", order.getString(Order.Field.name, "none"));
        assertEquals(7, order.getInt(Order.Field.name, 7).intValue());
        order.save(Order.Field.name, "abc");
        assertEquals(7, order.getInt(Order.Field.name, 7).intValue());
    }

    @Test
    public void keepsItsFieldsThroughSerialization() throws Exception {
        Order inner = new Order();
        inner.save(Order.Field.name, "inner");
        ArrayList<Order> items = new ArrayList<Order>();
        items.add(inner);
        Order order = new Order();
        order.save(Order.Field.id, 9);
        order.save(Order.Field.name, "loan");
        // A list of models is stored as one value and read back with getSerializable, so the round
        // trip also checks that the nested models are serialized.
        order.save(Order.Field.items, items);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(order);
        out.close();
        // Writing to and reading from an in-memory object stream gives a new object built only
        // from the serialized bytes.
        Order copy = (Order) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();

        assertEquals(9, copy.getInt(Order.Field.id).intValue());
        assertEquals("loan", copy.getString(Order.Field.name));
        ArrayList<?> copiedItems = (ArrayList<?>) copy.getSerializable(Order.Field.items);
        assertEquals("inner", ((Order) copiedItems.get(0)).getString(Order.Field.name));
    }
}
