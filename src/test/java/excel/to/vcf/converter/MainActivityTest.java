/*
 * Robolectric tests that launch MainActivity, click a topic button and build Description from the
 * intent that click started. They check that the four buttons map in order to keys 1 to 4 and that
 * each guide's title matches its button's text. They also check the visit count in "MyPref": it
 * reaches 2 on the second launch, when the rating prompt shows, and a stored 3 is left alone.
 */
package excel.to.vcf.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * The guide is built from the exact intent the click started, so the key extra reaches it as
     * it would in the app.
     */
    static Description pick(MainActivity main, int id) {
        main.findViewById(id).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(Description.class, intent).setup().get();
    }

    @Test
    public void eachTopicOpensItsGuide() {
        MainActivity main = launch();
        int[] ids = {R.id.phonebook, R.id.separate, R.id.whatsapp, R.id.linkedin};
        for (int i = 0; i < ids.length; i++) {
            Description guide = pick(main, ids[i]);
            // Key is position plus one: phonebook gives 1 and linkedin gives 4.
            assertEquals(i + 1, guide.getIntent().getIntExtra("key", 0));
            String title = ((TextView) main.findViewById(ids[i])).getText().toString();
            assertEquals(title, ((TextView) guide.findViewById(R.id.tvtitle)).getText().toString());
        }
    }

    @Test
    public void secondVisitMakesTheRatingPromptDue() {
        SharedPreferences pref = RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        pick(launch(), R.id.phonebook);
        // The first launch raises 0 to 1, which Description treats as too early for the prompt.
        assertEquals(1, pref.getInt("key", 0));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        pick(launch(), R.id.phonebook);
        assertEquals(2, pref.getInt("key", 0));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        // 3 is above the cap of 2, so a launch leaves it unchanged.
        pref.edit().putInt("key", 3).commit();
        launch();
        assertEquals(3, pref.getInt("key", 0));
    }
}
