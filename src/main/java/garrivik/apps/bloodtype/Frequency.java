/*
 * Shows a percentage for a chosen blood group and Rh factor, with a banner ad and an interstitial
 * ad shown on leaving. onCreate fills two item lists and binds them to two spinners through
 * GroupsAdapter and RhAdapter. Each spinner's listener records its selected position, in spn2 for
 * the group and spn1 for the Rh factor. The calculate button reads both fields and writes one
 * percentage into TVOplus. loadAd fills interstitialAd asynchronously and only on success, and
 * onBackPressed reads that field to choose between showing the ad and returning to MainActivity.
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

public class Frequency extends AppCompatActivity {
    /**
     * Backing list for the Rh spinner, built by initRhList; it must exist before the adapter in
     * onCreate is created, because the adapter is handed this list reference.
     */
    private ArrayList<RhGroups> mSpinnerGroupsrh;
    private ArrayList<SpinnerGroups> mSpinnerGroups;
    private RhAdapter mRhAdapter;
    private GroupsAdapter mAdapter;
    /**
     * Null until loadAd's callback delivers an ad, and set back to null if loading fails;
     * onBackPressed branches on it.
     */
    private InterstitialAd interstitialAd;
    private TextView TVAplus,TVBplus,TVOplus,TVABplus,TVAminus,TVBminus,TVOminus,TVABminus, TAplus,TBplus,TOplus,TABplus,TAminus,TBminus,TOminus,TABminus;
    /**
     * Spinner positions: spn1 holds the Rh choice and spn2 the group choice. Both start at 0 as
     * int fields, so pressing calculate before either spinner changes reads group "0" with "Rh +"
     * and shows "37%".
     */
    int spn1,spn2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequency);
        // Neither this banner request nor loadAd below waits for MobileAds initialization, whose
        // completion callback is empty.
        AdView mAdView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // loadAd only starts the request, and interstitialAd stays null until its callback runs,
        // so an early back press takes the MainActivity branch of onBackPressed.
        loadAd();
        // Both lists must be built before the adapters below are constructed.
        initRhList();
        initGroupList();
        Spinner spinner = findViewById(R.id.spinnergroup1);
        final Spinner spinnerrh = findViewById(R.id.spinnerrh1);
        final Button calculate=findViewById(R.id.calculate);
        // These locals share names with the fields above, and the click listener captures the
        // locals, so they must stay effectively final.
        TextView TVAplus=findViewById(R.id.TVAplus);
        TextView TVBplus=findViewById(R.id.TVBplus);
        TextView TVOplus=findViewById(R.id.TVOplus);
        TextView TVABplus=findViewById(R.id.TVABplus);
        TextView TVAminus=findViewById(R.id.TVAminus);
        TextView TVBminus=findViewById(R.id.TVBminus);
        TextView TVOminus=findViewById(R.id.TVOminus);
        TextView TVABminus=findViewById(R.id.TVABminus);
        TextView TAplus=findViewById(R.id.TAplus);
        TextView TBplus=findViewById(R.id.TBplus);
        TextView TOplus=findViewById(R.id.TOplus);
        TextView TABplus=findViewById(R.id.TABplus);
        TextView TAminus=findViewById(R.id.TAminus);
        TextView TBminus=findViewById(R.id.TBminus);
        TextView TOminus=findViewById(R.id.TOminus);
        TextView TABminus=findViewById(R.id.TABminus);
        mAdapter = new GroupsAdapter(this,mSpinnerGroups );
        mRhAdapter = new RhAdapter(this,mSpinnerGroupsrh );
        spinnerrh.setAdapter(mRhAdapter);
        // The stored value is the position itself, so its meaning comes from the order in
        // initRhList: 0 is "Rh +" and 1 is "Rh -".
        spinnerrh.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The item is fetched and its text read, but only the position decides spn1.
                RhGroups clickedItem = (RhGroups) parent.getItemAtPosition(position);
                clickedItem.getmrhGroups();
                if(position ==0){
                    spn1 = 0;
                }
                if(position ==1){
                    spn1 = 1;
                }
                if(position ==2){
                    spn1 = 2;
                }
                if(position ==3){
                    spn1 = 3;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner.setAdapter(mAdapter);
        // spn2 follows the order in initGroupList: 0 is "0", 1 is "A", 2 is "B" and 3 is "AB".
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SpinnerGroups clickedItem = (SpinnerGroups) parent.getItemAtPosition(position);
                clickedItem.getmbloodGroups();
                if(position ==0){
                    spn2 = 0;
                }
                if(position ==1){
                    spn2 = 1;
                }
                if(position ==2){
                    spn2 = 2;
                }
                if(position ==3){
                    spn2 = 3;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Each test matches one of the eight group and Rh pairs, so for group positions 0 to 3 and
        // Rh positions 0 to 1 exactly one applies, and only TVOplus is written. For example, group
        // "A" (spn2 1) with "Rh -" (spn1 1) fails the first three tests, matches the fourth and
        // shows "7%".
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if( spn2==0 && spn1==0){
                 TVOplus.setText("37%");
                }
                if(spn2 == 0 && spn1 == 1){
                    TVOplus.setText("8%");
                }
                if(spn2 == 1 && spn1 == 0){
                    TVOplus.setText("33%");
                }
                if(spn2 == 1 && spn1 == 1){
                    TVOplus.setText("7%");
                }
                if(spn2 == 2 && spn1 == 0){
                    TVOplus.setText("9%");
                }
                if(spn2 == 2 && spn1 == 1){
                    TVOplus.setText("2%");
                }
                if(spn2 == 3 && spn1 == 0){
                    TVOplus.setText("3%");
                }
                if(spn2 == 3 && spn1 == 1){
                    TVOplus.setText("1%");
                }
            }
        });
    }

    /**
     * The order of these items fixes what each spn1 value means, so reordering them changes which
     * percentage the button shows.
     */
    private void initRhList() {

        mSpinnerGroupsrh = new ArrayList<>();
        mSpinnerGroupsrh.add(new RhGroups("Rh +", R.drawable.rhplus));
        mSpinnerGroupsrh.add(new RhGroups("Rh -", R.drawable.rhminus));

    }
    /**
     * Each entry pairs the label shown in the spinner with the drawable that GroupsAdapter places
     * beside it.
     */
    private void initGroupList() {

        mSpinnerGroups = new ArrayList<>();
        mSpinnerGroups.add(new SpinnerGroups("0", R.drawable.o));
        mSpinnerGroups.add(new SpinnerGroups("A", R.drawable.a));
        mSpinnerGroups.add(new SpinnerGroups("B", R.drawable.b));
        mSpinnerGroups.add(new SpinnerGroups("AB", R.drawable.ab));

    }
    @Override
    public void onBackPressed() {
        // With a loaded ad, the ad is shown and this activity finishes underneath it. Otherwise
        // MainActivity is started with CLEAR_TOP and SINGLE_TOP, which removes activities above an
        // existing MainActivity and reuses that instance instead of stacking a new one, and then
        // this activity finishes.
        if (interstitialAd != null) {
            interstitialAd.show(this);
            super.onBackPressed();
        } else {
            Intent intent=new Intent(this,MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            super.onBackPressed();
        }

    }
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // The loaded ad arrives only through the callback, not as a return value.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The full-screen callbacks take no action, so showing the ad changes no state in
                // this activity.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }

                    @Override
                    public void onAdDismissedFullScreenContent() {

                    }
                });
            }
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Leaving the field null makes onBackPressed start MainActivity instead of showing
                // an ad.
                interstitialAd = null;
            }
        });
    }
}
