/*
 * Robolectric tests that open Description with an int "key" topic extra and check what it shows
 * and starts: topic images and texts, empty step slots, ad banners, the doubled action buttons,
 * closing, and the rating prompt. The prompt depends on the "key" count in the "MyPref"
 * preferences, which tests write before opening. The helpers at the top open a screen, read the
 * stored count, click a view and return the intent it started, and read drawables, text and
 * visibility.
 */
package excel.to.vcf.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DescriptionTest {
    /**
     * Base web address that the share, visit and mail intents are expected to carry; the order
     * page is this plus a path.
     */
    static final String SITE = "http://www.northwind.example";

    /**
     * setup() runs create, start and resume, so onCreate has read the topic key and any dialog it
     * opens is already showing.
     */
    static Description open(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Description.class).putExtra("key", key);
        return Robolectric.buildActivity(Description.class, intent).setup().get();
    }

    /**
     * Default -1 tells "never written" apart from a stored 0.
     */
    static int storedRate() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("key", -1);
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue and gives null
     * if nothing was started.
     */
    static Intent click(Description activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Assumes the ImageView holds a drawable; it returns the resource id that drawable was
     * inflated from.
     */
    static int drawableId(Description activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String text(Description activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int visibility(Description activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void fourStepTopicHidesFifthSlots() {
        // Topic 2's fourth step has text but no picture, so image4 and both fifth slots must be
        // GONE while text4 still holds the last step.
        Description activity = open(2);
        assertEquals(R.drawable.saperate_bussiness_card_logo, drawableId(activity, R.id.logo));
        assertEquals("Create separate business card for each contact of Excel file", text(activity, R.id.tvtitle));
        assertEquals(R.drawable.seprate_excel_for_each_contact_scr_3, drawableId(activity, R.id.image3));
        assertTrue(text(activity, R.id.text4).startsWith("Now, transfer"));
        assertEquals(View.GONE, visibility(activity, R.id.image4));
        assertEquals(View.GONE, visibility(activity, R.id.text5));
        assertEquals(View.GONE, visibility(activity, R.id.image5));
    }

    @Test
    public void fiveStepTopicFillsAllSlots() {
        // Topic 4 fills every slot through image5 and text5, and all of them stay visible.
        Description activity = open(4);
        assertEquals(R.drawable.excel_to_linkdin_logo, drawableId(activity, R.id.logo));
        assertEquals("Import Excel contacts in LinkedIn", text(activity, R.id.tvtitle));
        assertEquals(R.drawable.excel_vcard_linkdin_scr_4, drawableId(activity, R.id.image4));
        assertEquals(R.drawable.excel_vcard_linkdin_scr_5, drawableId(activity, R.id.image5));
        assertTrue(text(activity, R.id.text5).endsWith("into your LinkedIn profile."));
        assertEquals(View.VISIBLE, visibility(activity, R.id.text5));
    }

    @Test
    public void unknownKeyLeavesLayoutContent() {
        // Key 7 is outside 1 to 4, so the title keeps the layout's app_name, the logo has no
        // drawable and the step texts stay empty.
        Description activity = open(7);
        assertEquals(activity.getString(R.string.app_name), text(activity, R.id.tvtitle));
        assertNull(((ImageView) activity.findViewById(R.id.logo)).getDrawable());
        assertEquals("", text(activity, R.id.text1));

        // An intent without the extra must give the same layout-only title.
        activity = Robolectric.buildActivity(Description.class).setup().get();
        assertEquals(activity.getString(R.string.app_name), text(activity, R.id.tvtitle));
    }

    @Test
    public void onlySecondBannerShowsAndPlaceholderGetsAnAd() {
        Description activity = open(1);
        // Runs callbacks posted to the main looper, such as the one AdView.loadAd posts, before
        // any banner visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, visibility(activity, R.id.adView1));
        assertEquals(View.VISIBLE, visibility(activity, R.id.adView2));
        assertEquals(View.GONE, visibility(activity, R.id.adView3));
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // Exactly one child means the ad is added once when the screen is created.
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof AdView);
    }

    @Test
    public void actionButtonsAndTheirTwinsStartTheirIntents() {
        Description activity = open(3);
        // Each action appears twice on the screen, under an id with and without a trailing 1, and
        // both copies must start the same intent.
        for (int id : new int[] {R.id.contact, R.id.contact1}) {
            Intent chooser = click(activity, id);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            // The chooser wraps the real share intent in EXTRA_INTENT.
            Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertEquals("text/plain", share.getType());
            assertEquals(SITE, share.getStringExtra(Intent.EXTRA_TEXT));
        }
        for (int id : new int[] {R.id.buy, R.id.buy1})
            assertEquals(Order.class.getName(), click(activity, id).getComponent().getClassName());
        for (int id : new int[] {R.id.visitebsite, R.id.visitebsite1}) {
            Intent view = click(activity, id);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(SITE, view.getDataString());
        }
        for (int id : new int[] {R.id.sendmail, R.id.sendmail1}) {
            Intent chooser = click(activity, id);
            assertEquals("send mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            // Only a substring is checked, so the mail body may carry more than the order-page
            // link.
            assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains(SITE + "/northwind/purchase-online.html"));
        }
    }

    @Test
    public void goBackAndBackKeyCloseTheScreen() {
        Description activity = open(1);
        // The test checks isFinishing because Robolectric does not carry the activity on to
        // destroy by itself.
        activity.findViewById(R.id.go_back).performClick();
        assertTrue(activity.isFinishing());

        activity = open(1);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
    }

    /**
     * The count is written before opening so that Description reads it in onCreate; the returned
     * dialog is the latest one this test saw, or null if none was shown.
     */
    static AlertDialog promptAfterStoring(int rate) {
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPref", Context.MODE_PRIVATE)
                .edit().putInt("key", rate).commit();
        open(1);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void ratingPromptOnlyWhenStoredTwo() {
        // Stored 0 is checked first, because once a prompt has shown it would stay the latest
        // dialog.
        assertNull(promptAfterStoring(0));
        AlertDialog dialog = promptAfterStoring(2);
        assertTrue(dialog.isShowing());
        // Not cancelable, so the user has to pick one of the three choices.
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void ratingChoicesStoreTheirValueAndOpenTheirScreens() {
        AlertDialog dialog = promptAfterStoring(2);
        // The positive choice closes the dialog, stores 3 so the prompt never returns, and opens
        // the app's store listing by package id.
        dialog.findViewById(R.id.bawesome).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3, storedRate());
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=excel.to.vcf.converter", store.getDataString());

        // The feedback choice also stores 3 and opens Contact; the test then follows Contact's
        // button to the support mail intent.
        promptAfterStoring(2).findViewById(R.id.breason).performClick();
        assertEquals(3, storedRate());
        Intent feedback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Contact.class.getName(), feedback.getComponent().getClassName());
        Contact contact = Robolectric.buildActivity(Contact.class, feedback).setup().get();
        contact.findViewById(R.id.email_support).performClick();
        Intent mail = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:support@northwind.example", mail.getDataString());

        // The later choice stores 0 so that MainActivity counts visits again, and it starts no
        // screen.
        promptAfterStoring(2).findViewById(R.id.blater).performClick();
        assertEquals(0, storedRate());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void buyOpensOrderWhichOpensTheOrderPage() {
        // Follows buy into Order, then Order's button to the order page under SITE.
        Intent buy = click(open(1), R.id.buy);
        Order order = Robolectric.buildActivity(Order.class, buy).setup().get();
        order.findViewById(R.id.order_online).performClick();
        Intent page = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(SITE + "/northwind/purchase-online.html", page.getDataString());
    }
}
