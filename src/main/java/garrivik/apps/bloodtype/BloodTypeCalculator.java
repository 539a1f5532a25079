/*
 * An activity where the user picks two parent blood groups from two spinners and presses a button
 * to see the child's odds for groups 0, A, B and AB. Each spinner listener stores its selected
 * position, 0 to 3 in the order initList builds, in spn1 or spn2. The click handler looks up fixed
 * percentage strings for that pair and writes them into four text views. A banner ad loads on
 * creation, and an interstitial is loaded into a field that onBackPressed checks.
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

public class BloodTypeCalculator extends AppCompatActivity {
    /**
     * Positions picked in the first and second spinner. Both are int fields, so they start at 0,
     * which is the "0" group, until a listener stores a selection.
     */
    int spn1,spn2;
    /**
     * One result view per child blood group; only the calculate button handler writes to them.
     */
    private TextView TVA,TVB,TO,TAB;
    private GroupsAdapter mAdapter;
    private ArrayList<SpinnerGroups> mSpinnerGroups;
    /**
     * Null until a load succeeds, and set back to null when a load fails; onBackPressed chooses
     * its branch from this field.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or every lookup below would return
        // null.
        setContentView(R.layout.activity_blood_type_calculator);
        AdView adView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The completion listener is empty, so nothing waits for initialization before the ads
        // below are requested.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // The load finishes asynchronously, so interstitialAd is still null when this call
        // returns.
        loadAd();
        // Must run before the adapter is built at the line that creates GroupsAdapter, because
        // mSpinnerGroups stays null until initList assigns it.
        initList();
        final Spinner sp1 = findViewById(R.id.spinner1);
        final Spinner sp2 = findViewById(R.id.spinner2);
        Button button=findViewById(R.id.calculate);
        TVA=findViewById(R.id.TA);
        TVB=findViewById(R.id.TB);
        TO=findViewById(R.id.TO);
        TAB=findViewById(R.id.TAB);

        // One adapter instance backs both spinners, so both show the same four entries in the same
        // order.
        mAdapter = new GroupsAdapter(this, mSpinnerGroups);
        sp1.setAdapter(mAdapter);
        sp2.setAdapter(mAdapter);

        sp1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerGroups clickedItem = (SpinnerGroups) parent.getItemAtPosition(position);
                clickedItem.getmbloodGroups();
                // spn1 ends up equal to the position: 0 for "0", 1 for A, 2 for B, 3 for AB. Any
                // other position would leave spn1 at its previous value.
                if(position==0){
                    spn1=0;
                }
                if (position==1){
                    spn1=1;
                }
                if (position==2){
                    spn1=2;
                }
                if (position==3){
                    spn1=3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Same mapping as the first listener, but the result goes into spn2.
        sp2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerGroups clickedItem = (SpinnerGroups) parent.getItemAtPosition(position);
                clickedItem.getmbloodGroups();
                if(position==0){
                    spn2=0;
                }
                if (position==1){
                    spn2=1;
                }
                if (position==2){
                    spn2=2;
                }
                if (position==3){
                    spn2=3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        // Shows the child's blood group odds for the two parents' groups (0, A, B, AB)
        button.setOnClickListener(new View.OnClickListener() {
            // The if blocks are not chained with else, so each click tests every pair, and a later
            // match overwrites an earlier one. Each pair of values from 0 to 3 matches at least
            // one block, so all four views are set on every click.
            @Override
            public void onClick(View v) {
                if(spn1==0 && spn2==0)
                {TO.setText("100%");
                    TVA.setText("0%");
                TVB.setText("0%");
                TAB.setText("0%");}
                if(spn2==0 && spn1==0)
                {TO.setText("100%");
                    TVA.setText("0%");
                    TVB.setText("0%");
                    TAB.setText("0%");}
                // Pairs of different groups appear in both orders, so the result does not depend
                // on which spinner holds which parent. For example, spn1=0 with spn2=1, and spn1=1
                // with spn2=0, both give 25% for 0 and 75% for A.
                if(spn1==0 && spn2==1)
                {TO.setText("25%");
                    TVA.setText("75%");
                    TVB.setText("0%");
                    TAB.setText("0%");}
                if(spn1==1 && spn2==0)
                {TO.setText("25%");
                    TVA.setText("75%");
                    TVB.setText("0%");
                    TAB.setText("0%");}
                if(spn1==0 && spn2==2)
                {TO.setText("25%");
                    TVA.setText("0%");
                    TVB.setText("75%");
                    TAB.setText("0%");}
                if(spn1==2 && spn2==0)
                {TO.setText("25%");
                    TVA.setText("0%");
                    TVB.setText("75%");
                    TAB.setText("0%");}
                if(spn1==0 && spn2==3)
                {TO.setText("0%");
                    TVA.setText("50%");
                    TVB.setText("50%");
                    TAB.setText("0%");}
                if(spn1==3 && spn2==0)
                {TO.setText("0%");
                   TVA.setText("50%");
                   TVB.setText("50%");
                   TAB.setText("0%");}
                // The results are literal strings that use a comma as the decimal separator, not
                // numbers formatted at runtime. The four values in each block add up to 100, for
                // example 6,25 + 18,75 + 18,75 + 56,25 for A with B.
                if(spn1==1 && spn2==1)
                {TO.setText("6,25%");
                    TVA.setText("93,75%");
                    TVB.setText("0%");
                    TAB.setText("0%");}
                if(spn1==1 && spn2==1)
                {TO.setText("6,25%");
                    TVA.setText("93,75%");
                    TVB.setText("0%");
                    TAB.setText("0%");}
                if(spn1==1 && spn2==2)
                {TO.setText("6,25%");
                    TVA.setText("18,75%");
                    TVB.setText("18,75%");
                    TAB.setText("56,25%");}
                if(spn1==2 && spn2==1)
                {TO.setText("6,25%");
                    TVA.setText("18,75%");
                    TVB.setText("18,75%");
                    TAB.setText("56,25%");}
                // A with AB gives no chance of 0, because the AB parent is listed with 0% for
                // group 0 in every pairing.
                if(spn1==1 && spn2==3)
                {TO.setText("0%");
                    TVA.setText("50%");
                    TVB.setText("12,5%");
                    TAB.setText("37,5%");}
                if(spn1==3 && spn2==1)
                {TO.setText("0%");
                    TVA.setText("50%");
                    TVB.setText("12,5%");
                    TAB.setText("37,5%");}
                if(spn1==2 && spn2==2)
                {TO.setText("6,25%");
                    TVA.setText("0%");
                    TVB.setText("93.75%");
                    TAB.setText("0%");}
                if(spn1==2 && spn2==2)
                {TO.setText("6,25%");
                    TVA.setText("0%");
                    TVB.setText("93,75%");
                    TAB.setText("0%");}
                if(spn1==2 && spn2==3)
                {TO.setText("0%");
                    TVA.setText("12,5%");
                    TVB.setText("50%");
                    TAB.setText("37,5%");}
                if(spn1==3 && spn2==2)
                {TO.setText("0%");
                    TVA.setText("12,5%");
                    TVB.setText("50%");
                    TAB.setText("37,5%");}
                if(spn1==3 && spn2==3)
                {TO.setText("0%");
                    TVA.setText("25%");
                    TVB.setText("25%");
                    TAB.setText("50%");}
                if(spn1==3 && spn2==3)
                {TO.setText("0%");
                    TVA.setText("25%");
                    TVB.setText("25%");
                    TAB.setText("50%");}

            }
        });


    }
    /**
     * The order of these additions defines the positions that the spinner listeners store, so
     * reordering the list changes which result block each pair reaches.
     */
    private void initList(){
        mSpinnerGroups = new ArrayList<>();
        mSpinnerGroups.add(new SpinnerGroups("0",R.drawable.o));
        mSpinnerGroups.add(new SpinnerGroups("A", R.drawable.a));
        mSpinnerGroups.add(new SpinnerGroups("B", R.drawable.b));
        mSpinnerGroups.add(new SpinnerGroups("AB", R.drawable.ab));

    }

    @Override
    public void onBackPressed() {
        // When an interstitial is loaded, it is shown and the activity then handles back as usual.
        // Otherwise MainActivity is started with CLEAR_TOP and SINGLE_TOP, which reuse an existing
        // MainActivity in the task and finish the activities above it, before this activity
        // handles back.
        if (interstitialAd != null) {
            interstitialAd.show(BloodTypeCalculator.this);
            BloodTypeCalculator.super.onBackPressed();
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            super.onBackPressed();
        }
    }

    /**
     * Requests an interstitial. The outcome arrives only through the callback, which either stores
     * the ad or clears the field.
     */
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(
                BloodTypeCalculator.this,
                "ca-app-pub-0000000000000000/0000000000",
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        // All three full-screen callbacks are empty, so nothing here clears
                        // interstitialAd after it is shown or dismissed.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){

                            @Override
                            public void onAdDismissedFullScreenContent() {
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Clearing the field sends onBackPressed into the branch that starts
                        // MainActivity.
                        interstitialAd = null;
                    }
                });
    }
}
