/*
 * Lets the user pick an ABO group and an Rh sign from two spinners. On a button press it fills two
 * rows of eight text views with the fixed blood types listed for that pair. The spinner listeners
 * only record the chosen positions, in spn2 for the group and spn1 for Rh; the click listener
 * reads them and picks one of eight hard-coded branches. A banner ad loads on creation and an
 * interstitial loads in the background. On back press the interstitial is shown if it arrived;
 * otherwise the app returns to MainActivity.
 */
package garrivik.apps.bloodtype;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Compatibility extends AppCompatActivity {

    /**
     * Items for the group spinner, in the order filled by initGroupList; list positions are what
     * spn2 encodes.
     */
    private ArrayList<SpinnerGroups> mSpinnerGroups;
    /**
     * Items for the Rh spinner, filled by initRhList with two entries.
     */
    private ArrayList<RhGroups> mSpinnerGroupsrh;
    private GroupsAdapter mAdapter;
    private RhAdapter mRhAdapter;
    /**
     * Set only by the load callback in loadAd and reset to null on load failure; onBackPressed
     * uses null to decide whether an ad can be shown.
     */
    private InterstitialAd interstitialAd;
    /**
     * First row of eight result views; each onClick branch writes all eight, using an empty string
     * for unused slots.
     */
    private TextView TVOplus;
    private TextView TVAplus;
    private TextView TVBplus;
    private TextView TVABplus;
    private TextView TVOminus;
    private TextView TVAminus;
    private TextView TVBminus;
    private TextView TVABminus;
    /**
     * Second row of eight result views, written alongside the first row in every onClick branch.
     */
    private TextView TOplus;
    private TextView TAplus;
    private TextView TBplus;
    private TextView TABplus;
    private TextView TOminus;
    private TextView TAminus;
    private TextView TBminus;
    private TextView TABminus;
    /**
     * Selected spinner positions: spn1 for Rh and spn2 for group. As int fields they start at 0,
     * so a click before any selection is handled as group "0" with Rh +.
     */
    int spn1,spn2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compatibility);
        // The banner request is sent right away, before MobileAds.initialize is called below; the
        // initialization listener does nothing with its status.
        AdView mAdView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build(); mAdView.loadAd(adRequest);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starts the interstitial load early so it may be ready by the time the user presses back.
        loadAd();
        // Both lists must exist before the adapters are built below, because the adapters are
        // handed these list references.
        initRhList(); // إضافة عناصر إلى القوائم
        initGroupList(); // إضافة عناصر إلى القوائم
        Spinner spinner = findViewById(R.id.spinnergroup1);
        Spinner spinner1 = findViewById(R.id.spinnerrh1);
        Button mbutton = findViewById(R.id.calculate);
        // Every result view is looked up once here and kept in a field, since the click listener
        // writes to them on each press.
        TVOplus = findViewById(R.id.TVOplus);
        TVAplus = findViewById(R.id.TVAplus);
        TVBplus = findViewById(R.id.TVBplus);
        TVABplus = findViewById(R.id.TVABplus);
        TVOminus = findViewById(R.id.TVOminus);
        TVAminus = findViewById(R.id.TVAminus);
        TVBminus = findViewById(R.id.TVBminus);
        TVABminus = findViewById(R.id.TVABminus);
        TOplus = findViewById(R.id.TAplus);
        TAplus = findViewById(R.id.TOplus);
        TBplus = findViewById(R.id.TABplus);
        TABplus = findViewById(R.id.TBplus);
        TOminus = findViewById(R.id.TAminus);
        TAminus = findViewById(R.id.TOminus);
        TBminus = findViewById(R.id.TABminus);
        TABminus = findViewById(R.id.TBminus);
        // The adapters get the list references built above, so the spinners show these items and
        // getItemAtPosition in the listeners returns them.
        mAdapter = new GroupsAdapter(Compatibility.this,mSpinnerGroups);
        spinner.setAdapter(mAdapter);
        mRhAdapter = new RhAdapter(Compatibility.this,mSpinnerGroupsrh);
        spinner1.setAdapter(mRhAdapter);
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RhGroups spinnerGroup = (RhGroups) parent.getItemAtPosition(position);
                spinnerGroup.getmrhGroups();
                // initRhList adds two entries, so only positions 0 and 1 occur here. spn1 becomes 0
                // for "Rh +" and 1 for "Rh -".
                if(position == 0){
                    spn1=0;
                }
                if(position == 1){
                    spn1=1;
                }if(position == 2){
                    spn1=2;
                }if(position == 3){
                    spn1=3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerGroups spinnerGroup = (SpinnerGroups) parent.getItemAtPosition(position);
                spinnerGroup.getmbloodGroups();
                // Positions 0 to 3 follow the initGroupList order "0", "A", "B", "AB". Reordering
                // or adding items there changes what each spn2 value means here and in onClick.
                if(position == 0){
                    spn2=0;
                }
                if(position == 1){
                    spn2=1;
                }
                if(position == 2){
                    spn2=2;
                }
                if(position == 3){
                    spn2=3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Reads spn2 and spn1 as they stand at press time, so the result reflects the latest
        // spinner choices; pressing again without changing them rewrites the same text.
        mbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            // Exactly one of the eight conditions matches any pair with spn2 in 0..3 and spn1 in
            // 0..1, and each branch sets all sixteen views, so the previous result is fully
            // replaced. Example: group "0" with Rh + (spn2 = 0, spn1 = 0) puts O+ and O- in the
            // first row and O+, A+, B+, AB+ in the second.
            if(spn2 == 0 && spn1 ==0 ){
                TVOplus.setText("O+");
                TVAplus.setText("O-");
                TVBplus.setText("");
                TVABplus.setText("");
                TVOminus.setText("");
                TVAminus.setText("");
                TVBminus.setText("");
                TVABminus.setText("");
                TOplus.setText("O+");
                TAplus.setText("A+");
                TBplus.setText("B+");
                TABplus.setText("AB+");
                TOminus.setText("");
                TAminus.setText("");
                TBminus.setText("");
                TABminus.setText("");
            }
            if(spn2 == 0 && spn1 ==1 ){
                TVOplus.setText("O-");
                TVAplus.setText("");
                TVBplus.setText("");
                TVABplus.setText("");
                TVOminus.setText("");
                TVAminus.setText("");
                TVBminus.setText("");
                TVABminus.setText("");
                TOplus.setText("O+");
                TAplus.setText("A+");
                TBplus.setText("B+");
                TABplus.setText("AB+");
                TOminus.setText("O-");
                TAminus.setText("A-");
                TBminus.setText("B-");
                TABminus.setText("AB-");
            }
            // Group A with Rh +: four types fill the first four views of the first row and two
            // fill the second row; the rest are blanked so no text from an earlier press remains.
            if(spn2 == 1 && spn1 ==0 ){
                TVOplus.setText("A+");
                TVAplus.setText("A-");
                TVBplus.setText("O+");
                TVABplus.setText("O-");
                TVOminus.setText("");
                TVAminus.setText("");
                TVBminus.setText("");
                TVABminus.setText("");
                TOplus.setText("A+");
                TAplus.setText("AB+");
                TBplus.setText("");
                TABplus.setText("");
                TOminus.setText("");
                TAminus.setText("");
                TBminus.setText("");
                TABminus.setText("");
            }if(spn2 == 1 && spn1 ==1 ){
                TVOplus.setText("A-");
                TVAplus.setText("O-");
                TVBplus.setText("");
                TVABplus.setText("");
                TVOminus.setText("");
                TVAminus.setText("");
                TVBminus.setText("");
                TVABminus.setText("");
                TOplus.setText("A-");
                TAplus.setText("A+");
                TBplus.setText("AB-");
                TABplus.setText("AB+");
                TOminus.setText("");
                TAminus.setText("");
                TBminus.setText("");
                TABminus.setText("");
            }
            if(spn2 == 2 && spn1 ==0 ){
                TVOplus.setText("B+");
                TVAplus.setText("B-");
                TVBplus.setText("O+");
                TVABplus.setText("O-");
                TVOminus.setText("");
                TVAminus.setText("");
                TVBminus.setText("");
                TVABminus.setText("");
                TOplus.setText("B+");
                TAplus.setText("AB+");
                TBplus.setText("");
                TABplus.setText("");
                TOminus.setText("");
                TAminus.setText("");
                TBminus.setText("");
                TABminus.setText("");
            }
            if(spn2 == 2 && spn1 ==1 ){
                TVOplus.setText("B-");
                TVAplus.setText("O-");
                TVBplus.setText("");
                TVABplus.setText("");
                TVOminus.setText("");
                TVAminus.setText("");
                TVBminus.setText("");
                TVABminus.setText("");
                TOplus.setText("B-");
                TAplus.setText("B+");
                TBplus.setText("AB-");
                TABplus.setText("AB+");
                TOminus.setText("");
                TAminus.setText("");
                TBminus.setText("");
                TABminus.setText("");
            }
            // Group AB with Rh + is the only branch that fills all eight views of the first row,
            // and it leaves a single entry, AB+, in the second row.
            if(spn2 == 3 && spn1 ==0 ){
                TVOplus.setText("O+");
                TVAplus.setText("A+");
                TVBplus.setText("B+");
                TVABplus.setText("AB+");
                TVOminus.setText("O-");
                TVAminus.setText("A-");
                TVBminus.setText("B-");
                TVABminus.setText("AB-");
                TOplus.setText("AB+");
                TAplus.setText("");
                TBplus.setText("");
                TABplus.setText("");
                TOminus.setText("");
                TAminus.setText("");
                TBminus.setText("");
                TABminus.setText("");
            }
            if(spn2 == 3 && spn1 ==1 ){
                TVOplus.setText("AB-");
                TVAplus.setText("A-");
                TVBplus.setText("B-");
                TVABplus.setText("O-");
                TVOminus.setText("");
                TVAminus.setText("");
                TVBminus.setText("");
                TVABminus.setText("");
                TOplus.setText("AB-");
                TAplus.setText("AB+");
                TBplus.setText("");
                TABplus.setText("");
                TOminus.setText("");
                TAminus.setText("");
                TBminus.setText("");
                TABminus.setText("");
            }
            }
        });
    }
    /**
     * The order here is the contract with onClick: its branches test spn1 == 0 for the first entry
     * and spn1 == 1 for the second. Each entry pairs a label with a drawable id.
     */
    private void initRhList(){
        mSpinnerGroupsrh = new ArrayList<>();
        mSpinnerGroupsrh.add(new RhGroups("Rh +",R.drawable.rhplus));
        mSpinnerGroupsrh.add(new RhGroups("Rh -",R.drawable.rhminus));
    }
    /**
     * Builds a fresh list of four entries on each call; the label for group O is the digit "0".
     * The group listener only assigns spn2 for positions 0 to 3, so a fifth item would leave spn2
     * at its previous value.
     */
    private void initGroupList(){
        mSpinnerGroups = new ArrayList<>();
        mSpinnerGroups.add(new SpinnerGroups("0",R.drawable.o));
        mSpinnerGroups.add(new SpinnerGroups("A",R.drawable.a));
        mSpinnerGroups.add(new SpinnerGroups("B",R.drawable.b));
        mSpinnerGroups.add(new SpinnerGroups("AB",R.drawable.ab));
    }
    /**
     * With a loaded interstitial, shows it over this screen and then finishes through super.
     * Without one, starts MainActivity with CLEAR_TOP and SINGLE_TOP, which reuses an existing
     * MainActivity instance in the task and clears activities above it, then finishes this one.
     */
    @Override
    public void onBackPressed() { if (interstitialAd != null)
    { interstitialAd.show(Compatibility.this); super.onBackPressed(); }
    else { startActivity(new Intent(this,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)); super.onBackPressed(); }
    }
    /**
     * Requests an interstitial asynchronously; interstitialAd stays null until onAdLoaded runs.
     */
    public void loadAd() { AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // The full-screen callbacks are registered with empty bodies, so
                        // dismissal, show failure and showing change no state here.
                        ad.setFullScreenContentCallback( new FullScreenContentCallback() { @Override public void onAdDismissedFullScreenContent() {
                            } @Override public void onAdFailedToShowFullScreenContent( AdError adError) {
                            } @Override public void onAdShowedFullScreenContent() {
                            } }); }
                    // On failure the field is cleared so onBackPressed takes the MainActivity
                    // path.
                    @Override public void onAdFailedToLoad(LoadAdError adError)
                    { interstitialAd = null; } }); }
}
