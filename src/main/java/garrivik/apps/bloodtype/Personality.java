/*
 * Shows two five-item trait lists for the blood group picked in a spinner, with a banner ad and an
 * interstitial ad shown on leaving. initList builds the items and GroupsAdapter renders them. The
 * spinner listener stores the chosen position in spn1, and the calculate button rewrites ten
 * TextViews from that value. loadAd fills interstitialAd asynchronously, and onBackPressed
 * branches on it.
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

public class Personality extends AppCompatActivity {
    private ArrayList<SpinnerGroups> mSpinnerGroups;
    private GroupsAdapter mAdapter;
    /**
     * Null until the load callback supplies an ad, and reset to null when a load fails.
     */
    private InterstitialAd interstitialAd;
    private TextView TVAplus,TVBplus,TVOplus,TVABplus,TVOminus, TAplus,TBplus,TOplus,TABplus,TOminus;
    /**
     * Spinner position in initList's order: 0 is "0", 1 is "A", 2 is "B" and 3 is "AB". As an int
     * field it starts at 0, so pressing the button first shows the traits for group "0".
     */
    int spn1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personality);
        AdView mAdView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Initialization is not awaited; the banner request above and loadAd below are sent
        // regardless.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadAd();
        // Must run before the adapter is built, because the adapter receives this list reference.
        initList();
        Spinner spinner = findViewById(R.id.spinnergroup1);
        final Button calculate=findViewById(R.id.calculate);
        // These locals share names with the fields, and the button listener captures the locals,
        // so they must stay effectively final.
        TextView TVAplus=findViewById(R.id.TVAplus);
        TextView TVBplus=findViewById(R.id.TVBplus);
        TextView TVOplus=findViewById(R.id.TVOplus);
        TextView TVABplus=findViewById(R.id.TVABplus);
        TextView TVOminus=findViewById(R.id.TVOminus);
        TextView TAplus=findViewById(R.id.TAplus);
        TextView TBplus=findViewById(R.id.TBplus);
        TextView TOplus=findViewById(R.id.TOplus);
        TextView TABplus=findViewById(R.id.TABplus);
        TextView TOminus=findViewById(R.id.TOminus);

        mAdapter = new GroupsAdapter(this,mSpinnerGroups );

        spinner.setAdapter(mAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only the position is used; the item's text is read and discarded.
                SpinnerGroups clickedItem = (SpinnerGroups) parent.getItemAtPosition(position);
                clickedItem.getmbloodGroups();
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
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch writes all ten views, so switching groups replaces every line. The
                // TV-prefixed views get the favourable traits and the T-prefixed views the
                // unfavourable ones. For example, group "B" (spn1 2) puts "‣ Passionate" in
                // TVOplus and "‣ Irresponsible" in TOplus.
                if(spn1 == 0){
                    TVOplus.setText("‣ Confident");
                    TVAplus.setText("‣ Agreeable");
                    TVBplus.setText("‣ Competitive");
                    TVABplus.setText("‣ Ambitious");
                    TVOminus.setText("‣ Intuitive");
                    TOplus.setText("‣ Unpredictable");
                    TAplus.setText("‣ Spiteful");
                    TBplus.setText("‣ Arrogant");
                    TABplus.setText("‣ Ruthless");
                    TOminus.setText("‣ Aggressive");

                }
                if(spn1 ==1){
                    TVOplus.setText("‣ Warmest");
                    TVAplus.setText("‣ Sensible");
                    TVBplus.setText("‣ Patient");
                    TVABplus.setText("‣ Wise");
                    TVOminus.setText("‣ Cautious");
                    TOplus.setText("‣ Fastidious");
                    TAplus.setText("‣ Obsessive");
                    TBplus.setText("‣ Stubborn");
                    TABplus.setText("‣ Jealous");
                    TOminus.setText("‣ Angry");

                }
                if(spn1 == 2){
                    TVOplus.setText("‣ Passionate");
                    TVAplus.setText("‣ Active");
                    TVBplus.setText("‣ Creative");
                    TVABplus.setText("‣ Cheerful");
                    TVOminus.setText("‣ Frendly");
                    TOplus.setText("‣ Irresponsible");
                    TAplus.setText("‣ Forgetful");
                    TBplus.setText("‣ Selfish");
                    TABplus.setText("‣ Lazy");
                    TOminus.setText("‣ Unreliable");

                }
                if(spn1 == 3){
                    TVOplus.setText("‣ Creative");
                    TVAplus.setText("‣ Calm");
                    TVBplus.setText("‣ Rational");
                    TVABplus.setText("‣ Sociable");
                    TVOminus.setText("‣ Intelligent");
                    TOplus.setText("‣ Critical");
                    TAplus.setText("‣ Indecisive");
                    TBplus.setText("‣ Unforgiving");
                    TABplus.setText("‣ Not trustable");
                    TOminus.setText("‣ Aloof");

                }
            }
        });
    }

    /**
     * The click handler branches on position, so changing this order changes which trait set each
     * spinner entry selects.
     */
    private void initList() {

        mSpinnerGroups = new ArrayList<>();
        mSpinnerGroups.add(new SpinnerGroups("0", R.drawable.o));
        mSpinnerGroups.add(new SpinnerGroups("A", R.drawable.a));
        mSpinnerGroups.add(new SpinnerGroups("B", R.drawable.b));
        mSpinnerGroups.add(new SpinnerGroups("AB", R.drawable.ab));

    }
    @Override
    public void onBackPressed() {
        // A loaded ad is shown over this activity as it finishes. Otherwise MainActivity is
        // brought forward with CLEAR_TOP and SINGLE_TOP, reusing an existing instance, before this
        // activity finishes.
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
        // The ad arrives only through the callback, and until then back presses take the
        // MainActivity branch.
        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                // The full-screen callbacks take no action, so showing the ad changes no state
                // here.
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
                // A failed load leaves the field null, so onBackPressed starts MainActivity
                // instead.
                interstitialAd = null;
            }
        });
    }
}
