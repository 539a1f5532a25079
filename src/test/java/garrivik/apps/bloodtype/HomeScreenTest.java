/*
 * Drives the app's home screen under Robolectric. launch resolves the one launcher activity
 * through the package manager and brings it up, and each test starts from that call. The tests
 * check that each of the seven cards opens its screen, that a card takes its CardView attributes,
 * and that the rating dialog first appears on the third launch. ScreensTest reuses launch and owns
 * the CARDS array, which the first test pairs by index with the screen classes.
 */
package garrivik.apps.bloodtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import hotchemi.android.rate.AppRate;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /** Starts the manifest's launcher activity, as the README's start command does. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Querying with the launcher intent finds what the manifest declares, so the test fails if
        // no activity, or more than one, is marked as launcher.
        List<ResolveInfo> launchers = context.getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, launchers.size());
        Class<? extends Activity> launcher =
                Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        // setup runs the create, start, resume and visible steps, so the layout and any work done
        // in onCreate are in place when the activity is returned.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    @Test
    public void launcherShowsSevenCardsThatOpenTheirScreens() throws Exception {
        Activity home = launch();
        assertTrue(home instanceof MainActivity);
        Class<?>[] screens = {BloodTypeCalculator.class, RhFactor.class, Compatibility.class,
                Personality.class, Diseases.class, Frequency.class, Foods.class};
        // CARDS and screens are paired by index, so the i-th card id must open the i-th class.
        for (int i = 0; i < ScreensTest.CARDS.length; i++) {
            CardView card = home.findViewById(ScreensTest.CARDS[i]);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertTrue(card.performClick());
            // Robolectric records started activities instead of running them, and
            // getNextStartedActivity takes the oldest unread intent, so each click is checked
            // against its own intent.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void cardsTakeTheirCardViewAttributes() throws Exception {
        // The attributes reach CardView only when the linked ids are those of androidx.cardview.R.
        CardView card = launch().findViewById(R.id.CVFoods);
        float density = card.getResources().getDisplayMetrics().density;
        // The 8dp radius and 16dp padding are scaled by the display density; at a density of 1.5
        // they become 12.0 and 24 pixels.
        assertEquals(8 * density, card.getRadius(), 0.01);
        assertEquals(0xFFFDE7E9, card.getCardBackgroundColor().getDefaultColor());
        assertEquals(Math.round(16 * density), card.getContentPaddingLeft());
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunchWithoutLaterButton() throws Exception {
        // AppRate keeps its first context in a static field across the tests of one JVM.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        // Clearing the static field makes the next launch build a fresh AppRate instance on this
        // test's application.
        singleton.set(null, null);

        launch();
        launch();
        // After two launches no dialog has been shown yet.
        assertNull(ShadowDialog.getLatestDialog());
        launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        // A neutral button that is GONE means the dialog offers no later choice, while the
        // positive button stays visible.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }
}
