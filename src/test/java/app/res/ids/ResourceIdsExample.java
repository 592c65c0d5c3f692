package app.res.ids;

import android.content.Context;
import android.view.LayoutInflater;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A caller that passes one constant of each ID class to Android, here Robolectric, and prints what
 * it gets back. It is not part of the test run: `mvn -q test -Dtest=ResourceIdsExample` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsExample {
    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        System.out.println("drawable: " + context.getDrawable(DrawableIds.abc_ic_ab_back_material).getClass().getName());
        System.out.println("layout:   " + LayoutInflater.from(context).inflate(LayoutIds.custom_dialog, null));
        System.out.println("string:   " + context.getString(StringIds.abc_search_hint));
    }
}
