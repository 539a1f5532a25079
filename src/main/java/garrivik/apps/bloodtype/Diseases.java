/*
 * Lets the user pick an ABO group from a spinner and, on a button press, writes a fixed pair of
 * disease labels for that group into result text views. The spinner listener stores the chosen
 * position in spn1, and the click listener picks the matching branch. Ads follow the same pattern
 * as in Compatibility: a banner loads on creation, and an interstitial loads in the background. On
 * back press the interstitial is shown if it arrived; otherwise MainActivity is brought forward.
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

public class Diseases extends AppCompatActivity {

    /**
     * Set by the load callback in loadAd and cleared on load failure; null means back press
     * returns to MainActivity instead of showing an ad.
     */
    private InterstitialAd interstitialAd;
    private ArrayList<SpinnerGroups> mSpinnerGroups;
    private GroupsAdapter mAdapter;
    /**
     * Only five result views are held, and every onClick branch writes all five.
     */
    private TextView TVOplus;
    private TextView TVAplus;
    private TextView TVBplus;
    private TextView TVABplus;
    private TextView TVOminus;

    /**
     * Spinner position 0 to 3 in initList order. It starts at 0 as an int field, so a press before
     * any selection shows the texts for group "0".
     */
    int spn1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diseases);
        AdView mAdView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build();mAdView.loadAd(adRequest);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();
        // Must run before the adapter is created below, because the adapter is given this list
        // reference.
        initList(); // إضافة عناصر إلى القوائم
        Spinner spinner = findViewById(R.id.spinnergroup1);
        Button mbutton = findViewById(R.id.calculate);
        TVOplus = findViewById(R.id.TVOplus);
        TVAplus = findViewById(R.id.TVAplus);
        TVBplus = findViewById(R.id.TVBplus);
        TVABplus = findViewById(R.id.TVABplus);
        TVOminus = findViewById(R.id.TVOminus);
        mAdapter = new GroupsAdapter(Diseases.this,mSpinnerGroups);
        spinner.setAdapter(mAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 to 3 map one to one onto spn1; any other position leaves spn1
                // unchanged.
                SpinnerGroups spinnerGroup = (SpinnerGroups) adapterView.getItemAtPosition(i);
                spinnerGroup.getmbloodGroups();
                if(i == 0){
                    spn1=0;
                }
                if(i == 1){
                    spn1=1;
                }
                if(i == 2){
                    spn1=2;
                }
                if(i == 3){
                    spn1=3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        mbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch puts a single space in TVOplus, blanks TVBplus and TVOminus, and
                // writes the two group-specific labels into TVAplus and TVABplus. Example:
                // position 2 (group B) gives Heart Disease and Pancreatic Cancer.
                if(spn1 ==0 ){
                    TVOplus.setText(" ");
                    TVAplus.setText("‣ Skin Cancer");
                    TVBplus.setText("");
                    TVABplus.setText("‣ Renal Cancer");
                    TVOminus.setText("");
                }
                if(spn1 ==1 ){
                    TVOplus.setText(" ");
                    TVAplus.setText("‣ Heart Disease");
                    TVBplus.setText("");
                    TVABplus.setText("‣ Stomach Cancer");
                    TVOminus.setText("");
                }
                if(spn1 ==2 ){
                    TVOplus.setText(" ");
                    TVAplus.setText("‣ Heart Disease");
                    TVBplus.setText("");
                    TVABplus.setText("‣ Pancreatic Cancer");
                    TVOminus.setText("");
                }
                if(spn1 ==3 ){
                    TVOplus.setText(" ");
                    TVAplus.setText("‣ Blood Cloths");
                    TVBplus.setText("");
                    TVABplus.setText("‣ Dementia");
                    TVOminus.setText("");
                }

            }
        });
    }
    /**
     * Entry order fixes spn1: "0" is 0, "A" is 1, "B" is 2 and "AB" is 3. Reordering the entries
     * changes which texts onClick shows for each label.
     */
    private void initList(){
        mSpinnerGroups = new ArrayList<>();
        mSpinnerGroups.add(new SpinnerGroups("0",R.drawable.o));
        mSpinnerGroups.add(new SpinnerGroups("A",R.drawable.a));
        mSpinnerGroups.add(new SpinnerGroups("B",R.drawable.b));
        mSpinnerGroups.add(new SpinnerGroups("AB",R.drawable.ab));
    }
    /**
     * Shows the interstitial if one loaded, then finishes. Otherwise it starts MainActivity with
     * CLEAR_TOP and SINGLE_TOP so an existing instance is reused, then finishes.
     */
    @Override
    public void onBackPressed() { if (interstitialAd != null)
    { interstitialAd.show(Diseases.this); super.onBackPressed(); }
    else { startActivity(new Intent(this,MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)); super.onBackPressed(); }
    }
    /**
     * Loads the interstitial asynchronously; interstitialAd stays null until onAdLoaded and is
     * reset to null by onAdFailedToLoad. The full-screen callbacks have empty bodies and change no
     * state.
     */
    public void loadAd() { AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest, new InterstitialAdLoadCallback() {
                    @Override public void onAdLoaded(InterstitialAd ad)
                    {
                        interstitialAd = ad;
                        ad.setFullScreenContentCallback( new FullScreenContentCallback() { @Override public void onAdDismissedFullScreenContent() {
                            } @Override public void onAdFailedToShowFullScreenContent( AdError adError) {
                            } @Override public void onAdShowedFullScreenContent() {
                            } }); }
                    @Override public void onAdFailedToLoad(LoadAdError adError)
                    { interstitialAd = null; } }); }
}
