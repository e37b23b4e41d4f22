/*
 * Tests PrefsBase, a named preferences store: a model, a list, a boolean and an int saved through
 * one instance are read back through a second instance on the same name, and a removed key then
 * reads as null.
 */
package lib.self.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.ArrayList;

import lib.self.model.BaseModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app keeps the user's loan forms (models), search history (a list) and flags in preferences
 * and reads them back from a fresh instance after free().
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PrefsBaseTest {

    static class Form extends BaseModel<Form.Field> {
        enum Field { mobile }
    }

    static class Prefs extends PrefsBase {
        Prefs(Context context) {
            // Both instances pass the name "sp_test", so the second reads the store the first
            // wrote to.
            super(context, "sp_test");
        }

        @Override
        public void free() {
        }
    }

    @Test
    public void valuesSurviveANewInstance() {
        Form form = new Form();
        form.save(Form.Field.mobile, "13800138000");
        ArrayList<String> history = new ArrayList<String>();
        history.add("bank");
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        prefs.save("key_person", form);
        prefs.save("search_history", history);
        prefs.save("is_has_msg", true);
        prefs.save("font_size", 125);

        Prefs again = new Prefs(RuntimeEnvironment.getApplication());
        // getEnumsValue takes the model class and returns the model untyped, hence the cast;
        // isEnumsValueExist takes the same pair and is false for a key that was never saved.
        Form read = (Form) again.getEnumsValue("key_person", Form.class);
        assertEquals("13800138000", read.getString(Form.Field.mobile));
        assertTrue(again.isEnumsValueExist("key_person", Form.class));
        assertFalse(again.isEnumsValueExist("key_company", Form.class));
        assertEquals(history, again.getSerializable("search_history"));
        assertTrue(again.getBoolean("is_has_msg"));
        // Here 100 is the default for a missing key, but 125 was saved, so the default is not
        // used.
        assertEquals(125, again.getInt("font_size", 100));

        again.remove("search_history");
        assertNull(again.getSerializable("search_history"));
    }
}
