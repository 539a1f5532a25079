/*
 * Shows a screen where the user picks an Rh factor for each of two parents and, on pressing
 * calculate, sees the percentage of Rh - and Rh + children for that pair. Both spinners share one
 * adapter built from the list that initList fills, and each spinner's listener stores its selected
 * position in spn1 or spn2. The calculate listener reads those two fields only when the button is
 * pressed. The activity also loads a banner ad and an interstitial ad, and shows the interstitial
 * on back press once it has loaded.
 */
package garrivik.apps.bloodtype;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class RhFactor extends AppCompatActivity {
    /**
     * Position chosen in the first spinner; it starts at 0, which is the Rh + entry.
     */
    int spn1;
    int spn2;

    private RhAdapter mAdapter;
    private ArrayList<RhGroups> mSpinnerGroups;
    private TextView TVRminus,TVRplus;
    /**
     * Stays null until loadAd succeeds and is reset to null when loading fails, and onBackPressed
     * branches on it.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rh_factor);

        AdView mAdView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The completion callback is empty, so loadAd below is requested without waiting for
        // initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadAd();

        // This must run before the adapter is built below, because RhAdapter receives
        // mSpinnerGroups and it is null until initList assigns it.
        initList();

        Spinner spinner1 = findViewById(R.id.spinnerrh1);
        Spinner spinner2 = findViewById(R.id.spinnerrh2);

        TVRplus = findViewById(R.id.TVRhplusres);
        TVRminus = findViewById(R.id.TVRhminusres);

        Button calculate =  findViewById(R.id.calculate);

        // One adapter instance feeds both spinners, so both offer the same entries in the same
        // order.
        mAdapter = new RhAdapter(RhFactor.this, mSpinnerGroups);
        spinner1.setAdapter(mAdapter);
        spinner2.setAdapter(mAdapter);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RhGroups clickedItem = (RhGroups) parent.getItemAtPosition(position);
                clickedItem.getmrhGroups();
                
                // The position is copied into spn1; with the two entries from initList it is 0 for
                // Rh + or 1 for Rh -.
                if (position == 0){
                    spn1 = 0;
                }            
                if (position == 1){
                    spn1 = 1;
                }            
                if (position == 2){
                    spn1 = 2;
                }            
                if (position == 3){
                    spn1 = 3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                RhGroups clickedItem = (RhGroups) parent.getItemAtPosition(position);
                clickedItem.getmrhGroups();
                
                // Same mapping as the first spinner, stored in spn2 for the second parent.
                if (position == 0){
                    spn2 = 0;
                }            
                if (position == 1){
                    spn2 = 1;
                }            
                if (position == 2){
                    spn2 = 2;
                }            
                if (position == 3){
                    spn2 = 3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Maps the (spn1, spn2) pair to the two result texts; for example Rh + with Rh - (0, 1)
        // writes 25% for Rh - and 75% for Rh +, and Rh - with Rh - (1, 1) writes 100% and 0%. A
        // pair that matches no branch leaves the previous texts unchanged.
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (spn1 == 0 && spn2 == 0){
                    TVRminus.setText("6,25%");
                    TVRplus.setText("93,75%");
                }            
                if (spn1 == 0 && spn2 == 0){
                    TVRminus.setText("6,25%");
                    TVRplus.setText("93,75%");
                }            
                if (spn1 == 0 && spn2 == 1){
                    TVRminus.setText("25%");
                    TVRplus.setText("75%");
                }            
                if (spn1 == 1 && spn2 == 0){
                    TVRminus.setText("25%");
                    TVRplus.setText("75%");
                }            
                if (spn1 == 1 && spn2 == 1){
                    TVRminus.setText("100%");
                    TVRplus.setText("0%");
                }
            }
        });

    }
    /**
     * The insertion order sets the position codes the listeners store: index 0 is Rh + and index 1
     * is Rh -.
     */
    private void initList(){
        mSpinnerGroups = new ArrayList<>();
        mSpinnerGroups.add(new RhGroups("Rh +",R.drawable.rhplus));
        mSpinnerGroups.add(new RhGroups("Rh -",R.drawable.rhminus));
    }
    /**
     * With a loaded interstitial, the ad is shown and the activity then finishes. Otherwise
     * MainActivity is started with CLEAR_TOP and SINGLE_TOP, which reuse an existing instance in
     * the task and clear the activities above it, before this one finishes.
     */
    @Override
    public void onBackPressed() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            super.onBackPressed();

        } else {
            startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            super.onBackPressed();
        }

    }
    /**
     * Requests an interstitial asynchronously, and the result arrives later in one of the two
     * callbacks below.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The callback parameter has the same name as the field, so the field needs the
                // RhFactor.this qualifier.
                RhFactor.this.interstitialAd = interstitialAd;
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // No parameter has this name here, so the assignment clears the activity's field.
                interstitialAd = null;
            }
        });
    }

}
