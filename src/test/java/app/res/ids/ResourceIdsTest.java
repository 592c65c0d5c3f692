/*
 * Checks that DrawableIds, LayoutIds and StringIds hold real IDs in the resource table that
 * Robolectric loads for the app. A shared helper reads each class's public fields by reflection
 * and checks that each ID maps back to the expected type and to an entry named like its field.
 * Each test runs that helper, then loads a sample drawable, layout or string to check its class,
 * content or localized text.
 */
package app.res.ids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.AnimatedStateListDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.VectorDrawable;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.RelativeLayout;
import java.lang.reflect.Field;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each ID class, through the app's resource table as Robolectric loads it. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /** Every constant of the class names a resource of that type under its own field name. */
    private void assertEachNamesItsResource(Class<?> ids, String type) throws IllegalAccessException {
        // getFields returns only public fields, and getInt(null) needs each one to be a static
        // int.
        for (Field field : ids.getFields()) {
            int id = field.getInt(null);
            // The field name is the failure message, so a mismatch names the constant. Joining
            // type and entry into one string checks both in a single assertion.
            assertEquals(field.getName(), type + "/" + field.getName(),
                    resources.getResourceTypeName(id) + "/" + resources.getResourceEntryName(id));
        }
    }

    @Test
    public void drawableIdsLoadTheirDrawables() throws Exception {
        assertEachNamesItsResource(DrawableIds.class, "drawable");
        assertTrue(context.getDrawable(DrawableIds.abc_ic_ab_back_material) instanceof VectorDrawable);
        assertTrue(context.getDrawable(DrawableIds.abc_btn_check_material_anim) instanceof AnimatedStateListDrawable);
        assertTrue(context.getDrawable(DrawableIds.notification_bg) instanceof StateListDrawable);
    }

    @Test
    public void layoutIdsInflateTheirLayouts() throws Exception {
        assertEachNamesItsResource(LayoutIds.class, "layout");
        RelativeLayout dialog = (RelativeLayout) LayoutInflater.from(context).inflate(LayoutIds.custom_dialog, null);
        assertEquals(" Ok ", ((Button) dialog.getChildAt(0)).getText().toString());
        try (XmlResourceParser parser = resources.getLayout(LayoutIds.abc_screen_simple)) {
            // The parser starts before the document, so this loop skips events until the first
            // start tag, which is the layout's root element.
            while (parser.next() != XmlResourceParser.START_TAG) { }
            assertEquals("androidx.appcompat.widget.FitWindowsLinearLayout", parser.getName());
        }
    }

    @Test
    public void stringIdsGetTheirTextInTheLocale() throws Exception {
        assertEachNamesItsResource(StringIds.class, "string");
        assertEquals("Search…", context.getString(StringIds.abc_search_hint));
        // This copies the current configuration so that only the locale changes. The German
        // context is separate, and the original context still returns the English text.
        Configuration german = new Configuration(resources.getConfiguration());
        german.setLocale(Locale.GERMAN);
        assertEquals("Suchen…", context.createConfigurationContext(german).getString(StringIds.abc_search_hint));
    }

    @Test
    public void anIdInAGapNamesNoResource() {
        // Both the name lookup and the drawable load must throw for this ID, which shows that no
        // entry exists there.
        assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(0x7f07005c));
        assertThrows(Resources.NotFoundException.class, () -> context.getDrawable(0x7f07005c));
    }
}
