/*
 * Opens each feature screen the way a user does: it clicks the screen's card on a freshly launched
 * home screen and builds the activity from the recorded intent. It then picks spinner positions,
 * presses calculate and compares the text of result views with expected strings. The helpers open,
 * choose, calculate and assertTexts carry that path. choose drains the main looper so that work
 * posted by a selection change has run before the next step.
 */
package garrivik.apps.bloodtype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The seven feature screens, each opened from its home card as a user does. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Order matters: HomeScreenTest pairs index i with the i-th screen class, and the back test
     * walks all seven entries.
     */
    static final int[] CARDS = {R.id.CVCalculator, R.id.CVRHCalculator, R.id.CVCompatibility,
            R.id.CVPersonality, R.id.CVDiseases, R.id.CVFrequencies, R.id.CVFoods};

    static Activity open(int card) throws Exception {
        // Every call launches a new home activity, so no two screens share a home screen.
        Activity home = HomeScreenTest.launch();
        // The click only records the intent; the screen is then built from that same intent, so
        // any extras the home screen put in reach it.
        home.findViewById(card).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void choose(Activity screen, int spinner, int position) {
        ((Spinner) screen.findViewById(spinner)).setSelection(position);
        // Idling runs whatever the selection change posted to the main thread before the test
        // reads or clicks anything else.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void calculate(Activity screen) {
        // performClick runs the click handler synchronously, so the result views are already
        // updated when this returns.
        screen.findViewById(R.id.calculate).performClick();
    }

    static void assertTexts(Activity screen, int[] views, String... texts) {
        // The loop runs over views, not texts. texts must be at least as long as views, and any
        // extra text is ignored.
        for (int i = 0; i < views.length; i++) {
            assertEquals(texts[i], ((TextView) screen.findViewById(views[i])).getText().toString());
        }
    }

    @Test
    public void childBloodGroupOdds() throws Exception {
        Activity screen = open(R.id.CVCalculator);
        int[] odds = {R.id.TO, R.id.TA, R.id.TB, R.id.TAB};
        choose(screen, R.id.spinner1, 1);
        choose(screen, R.id.spinner2, 2);
        calculate(screen);
        // The expected strings use a comma as the decimal separator, and the four values sum to
        // 100%.
        assertTexts(screen, odds, "6,25%", "18,75%", "18,75%", "56,25%");
        choose(screen, R.id.spinner1, 0);
        choose(screen, R.id.spinner2, 3);
        calculate(screen);
        // Changing both spinners and pressing calculate again replaces all four results, so no
        // text from the first run remains.
        assertTexts(screen, odds, "0%", "50%", "50%", "0%");
    }

    @Test
    public void childRhOdds() throws Exception {
        Activity screen = open(R.id.CVRHCalculator);
        int[] odds = {R.id.TVRhminusres, R.id.TVRhplusres};
        // Only the second spinner moves here; the first keeps its initial position 0.
        choose(screen, R.id.spinnerrh2, 1);
        calculate(screen);
        assertTexts(screen, odds, "25%", "75%");
        choose(screen, R.id.spinnerrh1, 1);
        calculate(screen);
        // With both spinners at position 1, the outcome is certain: 100% and 0%.
        assertTexts(screen, odds, "100%", "0%");
    }

    @Test
    public void donorAndRecipientCompatibility() throws Exception {
        Activity screen = open(R.id.CVCompatibility);
        choose(screen, R.id.spinnergroup1, 1);
        choose(screen, R.id.spinnerrh1, 1);
        calculate(screen);
        // An empty expected string means that view must show no text after the calculation.
        assertTexts(screen, new int[] {R.id.TVOplus, R.id.TVAplus, R.id.TVBplus, R.id.TVABminus},
                "A-", "O-", "", "");
        // Field TOplus shows in view TAplus, and the other T* pairs crosswise.
        assertTexts(screen, new int[] {R.id.TAplus, R.id.TOplus, R.id.TABplus, R.id.TBplus, R.id.TOminus},
                "A-", "A+", "AB-", "AB+", "");
    }

    @Test
    public void diseaseRisks() throws Exception {
        Activity screen = open(R.id.CVDiseases);
        choose(screen, R.id.spinnergroup1, 2);
        calculate(screen);
        assertTexts(screen, new int[] {R.id.TVAplus, R.id.TVABplus},
                "‣ Heart Disease", "‣ Pancreatic Cancer");
    }

    @Test
    public void foodsInFourCards() throws Exception {
        Activity screen = open(R.id.CVFoods);
        choose(screen, R.id.spinnergroup1, 3);
        calculate(screen);
        assertTexts(screen, new int[] {R.id.FirstCardGood1, R.id.SecondCardBad4, R.id.ThirdCardBad3,
                        R.id.ThirdCardBad4, R.id.ForthCardBad3, R.id.ForthCardBad4, R.id.ForthCardBad5},
                "COD", "STEAK", "OLIVES", "", "BEER", "", "");
    }

    @Test
    public void populationShare() throws Exception {
        Activity screen = open(R.id.CVFrequencies);
        // Before any spinner is touched, calculate gives the result for "0", "Rh +".
        calculate(screen);
        // No choose call comes before this check, so the expected 37% rests on the spinners'
        // initial selection.
        assertTexts(screen, new int[] {R.id.TVOplus}, "37%");
        choose(screen, R.id.spinnergroup1, 1);
        choose(screen, R.id.spinnerrh1, 1);
        calculate(screen);
        // Group position 1 with Rh position 1 gives 7%, which replaces the earlier 37% in the same
        // view.
        assertTexts(screen, new int[] {R.id.TVOplus}, "7%");
    }

    @Test
    public void personalityTraits() throws Exception {
        Activity screen = open(R.id.CVPersonality);
        choose(screen, R.id.spinnergroup1, 2);
        calculate(screen);
        assertTexts(screen, new int[] {R.id.TVOplus, R.id.TOplus}, "‣ Passionate", "‣ Irresponsible");
    }

    @Test
    public void spinnerRowsShowLabelAndImage() throws Exception {
        Activity screen = open(R.id.CVCompatibility);
        choose(screen, R.id.spinnergroup1, 3);
        choose(screen, R.id.spinnerrh1, 1);
        // getSelectedView returns the row the adapter built for the current position, so this
        // checks the rendered row and not only the data.
        View group = ((Spinner) screen.findViewById(R.id.spinnergroup1)).getSelectedView();
        View rh = ((Spinner) screen.findViewById(R.id.spinnerrh1)).getSelectedView();
        assertEquals("AB", ((TextView) group.findViewById(R.id.textspinner)).getText().toString());
        assertEquals("Rh -", ((TextView) rh.findViewById(R.id.textspinner)).getText().toString());
        ImageView groupImage = group.findViewById(R.id.image_group);
        ImageView rhImage = rh.findViewById(R.id.image_group);
        // getCreatedFromResId names the resource the drawable was loaded from, and the width check
        // below confirms the drawable has a size.
        assertEquals(R.drawable.ab, shadowOf(groupImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.rhminus, shadowOf(rhImage.getDrawable()).getCreatedFromResId());
        assertTrue(groupImage.getDrawable().getIntrinsicWidth() > 0);
    }

    @Test
    public void backFromEachScreenStartsMainActivityAndFinishes() throws Exception {
        for (int card : CARDS) {
            Activity screen = open(card);
            // onBackPressed is called directly, so the screen's back handling runs without a key
            // event.
            screen.onBackPressed();
            Intent started = shadowOf(screen).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
            // The home screen below comes back to the front; no second one is stacked on it.
            int reuse = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
            // Masking keeps only the two flags, so other flags on the intent do not affect the
            // check.
            assertEquals(reuse, started.getFlags() & reuse);
            // isFinishing is true once finish has been called, so the screen closes itself after
            // starting the home screen.
            assertTrue(screen.isFinishing());
        }
    }
}
