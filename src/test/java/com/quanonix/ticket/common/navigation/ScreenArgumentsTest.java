/*
 * Shows a screen's arguments making a round trip. BarCodeActivityConfig carries a
 * SingleShareBuilder's extras into the intent it starts, and SingleShareBuilder.parseIntent reads
 * them back. A wrongly typed extra reads as null. Starting from the application adds
 * FLAG_ACTIVITY_NEW_TASK. Values stored through PreferenceHelper's static and instance methods
 * survive recreating the activity, because they live in preferences rather than in the activity.
 */
package com.quanonix.ticket.common.navigation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.quanonix.ticket.common.barcode.BarCodeActivity;
import com.quanonix.ticket.common.barcode.BarCodeActivityConfig;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.share.SingleShareBuilder;
import com.quanonix.ticket.common.share.SingleShareData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * A screen's arguments: an @IntentData class written by its builder, carried by
 * ActivityIntentBuilder to the screen it starts and read back there; and what a screen keeps
 * through PreferenceHelper, read again after the screen is recreated.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenArgumentsTest {

    @Test
    public void extrasOfTheArgumentBuilderReachTheStartedScreen() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // A content Uri is used so the Uri-typed stream extra can be checked after the round trip.
        Uri poster = Uri.parse("content://films/7/poster");

        new BarCodeActivityConfig()
                .params(SingleShareBuilder.create()
                        .setSubject("Film night")
                        .setEmails(new String[]{"a@cinema.example", "b@cinema.example"})
                        .setStream(poster))
                .goForResult(caller, 12);

        // goForResult starts the screen for a result; the shadow records both the intent and the
        // request code.
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(12, started.requestCode);
        assertEquals(BarCodeActivity.class.getName(), started.intent.getComponent().getClassName());

        SingleShareData data = SingleShareBuilder.parseIntent(started.intent);
        assertEquals("Film night", data.subject);
        assertArrayEquals(new String[]{"a@cinema.example", "b@cinema.example"}, data.emails);
        assertEquals(poster, data.stream);
        // Text was never set, so it reads back as null.
        assertNull(data.text);
    }

    @Test
    public void anExtraOfAnotherTypeReadsAsNull() {
        // The stream is a String rather than a Uri, and the emails are a single String rather than
        // an array.
        Intent intent = new Intent().putExtra(Intent.EXTRA_STREAM, "not a uri")
                .putExtra(Intent.EXTRA_EMAIL, "one@cinema.example");

        SingleShareData data = SingleShareBuilder.parseIntent(intent);

        assertNull(data.stream);
        assertNull(data.emails);
    }

    @Test
    public void startedFromTheApplicationTheScreenGetsItsOwnTask() {
        Application application = RuntimeEnvironment.getApplication();

        // The call uses the application as its context, not an activity.
        new BarCodeActivityConfig().go(application);

        Intent started = shadowOf(application).getNextStartedActivity();
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, so the
        // flag must be set on the intent.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void preferencesWrittenByAScreenAreReadAfterItIsRecreated() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity screen = controller.get();
        SingleShareData cinema = new SingleShareData();
        cinema.subject = "Cinema 3";
        // The object is stored under its key so that getObject can rebuild it by class.
        PreferenceHelper.putObject(screen, "com.quanonix.data.CINEMA_VO", cinema);
        PreferenceHelper.putString(screen, "selectCityCode", "310100");
        // The double is read back later as the string "31.23".
        PreferenceHelper.putDouble(screen, "latitude", 31.23);
        // Storing true under an image URL is what isImageCached later reads.
        PreferenceHelper.putObject(screen, "http://img.example/ad1.png", true);
        PreferenceHelper.getInstance(screen).putBoolean("needRefreshFilmShow", true);

        // Recreating destroys the activity and builds a new one, so everything asserted below must
        // come from stored preferences.
        Activity recreated = controller.recreate().get();

        assertEquals("Cinema 3", PreferenceHelper.getObject(recreated, "com.quanonix.data.CINEMA_VO",
                SingleShareData.class).subject);
        // A string is kept as it is, not as JSON text.
        assertEquals("310100", PreferenceHelper.getPreference(recreated, "selectCityCode"));
        assertEquals("31.23", PreferenceHelper.getInstance(recreated).getString("latitude"));
        // from gives another reader over the same preferences, which sees the boolean written
        // through getInstance.
        assertTrue(PreferenceHelper.from(recreated).getBoolean("needRefreshFilmShow", false));
        assertTrue(PreferenceHelper.isImageCached(recreated, "http://img.example/ad1.png"));
        assertFalse(PreferenceHelper.isImageCached(recreated, "http://img.example/ad2.png"));
        // A key that was never written reads as null.
        assertNull(PreferenceHelper.getObject(recreated, "com.quanonix.data.SKIN_VO", SingleShareData.class));
    }
}
