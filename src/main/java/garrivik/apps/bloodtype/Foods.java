/*
 * Shows, for a blood group picked in a spinner, four groups of food names split into good and bad
 * items (fish, meat, vegetables and drinks), and runs a banner and an interstitial ad around that
 * screen. onCreate loads the layout and banner, starts the interstitial load, builds the spinner
 * entries with initList and binds forty text views. The spinner listener stores the chosen
 * position in spn1, and the calculate button's listener later reads spn1 to fill every slot. The
 * interstitial arrives asynchronously into interstitialAd through loadAd's callback, and
 * onBackPressed checks that field to choose between showing the ad and returning to MainActivity.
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

public class Foods extends AppCompatActivity {

    /**
     * Null until the asynchronous load started in loadAd succeeds, and set back to null when it
     * fails; onBackPressed treats null as meaning no ad is ready.
     */
    private InterstitialAd interstitialAd;
    /**
     * Filled by initList before the adapter is created; its add order fixes which spinner position
     * belongs to which group label.
     */
    private ArrayList<SpinnerGroups> mSpinnerGroups;
    private GroupsAdapter mAdapter;
    /**
     * Index of the selected spinner entry, 0 to 3, written by the selection listener and read by
     * the click listener. As an int field it starts at 0, so pressing calculate before any
     * selection callback shows the first group's lists.
     */
    int spn1;
    private TextView FirstCardGood1, FirstCardGood2, FirstCardGood3, FirstCardGood4, FirstCardGood5;
    private TextView SecondCardGood1, SecondCardGood2, SecondCardGood3, SecondCardGood4, SecondCardGood5;
    private TextView ThirdCardGood1, ThirdCardGood2, ThirdCardGood3, ThirdCardGood4, ThirdCardGood5;
    private TextView ForthCardGood1, ForthCardGood2, ForthCardGood3, ForthCardGood4, ForthCardGood5;
    /**
     * Bad-item slots laid out like the good ones above, so each of the four groups has ten views:
     * five good and five bad.
     */
    private TextView FirstCardBad1, FirstCardBad2, FirstCardBad3, FirstCardBad4, FirstCardBad5;
    private TextView SecondCardBad1, SecondCardBad2, SecondCardBad3, SecondCardBad4, SecondCardBad5;
    private TextView ThirdCardBad1, ThirdCardBad2, ThirdCardBad3, ThirdCardBad4, ThirdCardBad5;
    private TextView ForthCardBad1, ForthCardBad2, ForthCardBad3, ForthCardBad4, ForthCardBad5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call below, because the ids are looked up in this
        // layout.
        setContentView(R.layout.activity_foods);

        AdView adView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The completion listener is empty, so nothing on this screen waits for initialization
        // before the ad loads run.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Starts the interstitial load early so that an ad may be ready by the time the user
        // presses back.
        loadAd();
          // Has to run before GroupsAdapter is built below, because the adapter receives
          // mSpinnerGroups, which is still null until initList assigns it.
          initList();

        Spinner spinner1 = findViewById(R.id.spinnergroup1);
        Button mcalculate = findViewById(R.id.calculate);

        // All forty slots are bound once here. The click handler only calls setText on these
        // cached references, so a missing id in the layout would first show up as a
        // NullPointerException in onClick.
        FirstCardGood1 = findViewById(R.id.FirstCardGood1);
        FirstCardGood2 = findViewById(R.id.FirstCardGood2);
        FirstCardGood3 = findViewById(R.id.FirstCardGood3);
        FirstCardGood4 = findViewById(R.id.FirstCardGood4);
        FirstCardGood5 = findViewById(R.id.FirstCardGood5);
        SecondCardGood1 = findViewById(R.id.SecondCardGood1);
        SecondCardGood2 = findViewById(R.id.SecondCardGood2);
        SecondCardGood3 = findViewById(R.id.SecondCardGood3);
        SecondCardGood4 = findViewById(R.id.SecondCardGood4);
        SecondCardGood5 = findViewById(R.id.SecondCardGood5);
        ThirdCardGood1 = findViewById(R.id.ThirdCardGood1);
        ThirdCardGood2 = findViewById(R.id.ThirdCardGood2);
        ThirdCardGood3 = findViewById(R.id.ThirdCardGood3);
        ThirdCardGood4 = findViewById(R.id.ThirdCardGood4);
        ThirdCardGood5 = findViewById(R.id.ThirdCardGood5);
        ForthCardGood1 = findViewById(R.id.ForthCardGood1);
        ForthCardGood2 = findViewById(R.id.ForthCardGood2);
        ForthCardGood3 = findViewById(R.id.ForthCardGood3);
        ForthCardGood4 = findViewById(R.id.ForthCardGood4);
        ForthCardGood5 = findViewById(R.id.ForthCardGood5);
        FirstCardBad1 = findViewById(R.id.FirstCardBad1);
        FirstCardBad2 = findViewById(R.id.FirstCardBad2);
        FirstCardBad3 = findViewById(R.id.FirstCardBad3);
        FirstCardBad4 = findViewById(R.id.FirstCardBad4);
        FirstCardBad5 = findViewById(R.id.FirstCardBad5);
        SecondCardBad1 = findViewById(R.id.SecondCardBad1);
        SecondCardBad2 = findViewById(R.id.SecondCardBad2);
        SecondCardBad3 = findViewById(R.id.SecondCardBad3);
        SecondCardBad4 = findViewById(R.id.SecondCardBad4);
        SecondCardBad5 = findViewById(R.id.SecondCardBad5);
        ThirdCardBad1 = findViewById(R.id.ThirdCardBad1);
        ThirdCardBad2 = findViewById(R.id.ThirdCardBad2);
        ThirdCardBad3 = findViewById(R.id.ThirdCardBad3);
        ThirdCardBad4 = findViewById(R.id.ThirdCardBad4);
        ThirdCardBad5 = findViewById(R.id.ThirdCardBad5);
        ForthCardBad1 = findViewById(R.id.ForthCardBad1);
        ForthCardBad2 = findViewById(R.id.ForthCardBad2);
        ForthCardBad3 = findViewById(R.id.ForthCardBad3);
        ForthCardBad4 = findViewById(R.id.ForthCardBad4);
        ForthCardBad5 = findViewById(R.id.ForthCardBad5);


        // The adapter is given the list built by initList, so the spinner positions follow that
        // list's order.
        mAdapter = new GroupsAdapter(this, mSpinnerGroups);
        spinner1.setAdapter(mAdapter);

        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                SpinnerGroups clickedItem = (SpinnerGroups) adapterView.getItemAtPosition(position);
                clickedItem.getmbloodGroups();
                // The four checks copy position into spn1 for positions 0 to 3; any other position
                // leaves spn1 at its previous value. Example: choosing the third entry gives
                // position 2, so spn1 becomes 2 and the next press of calculate fills the lists
                // for "B", the third label added in initList.
                if (position == 0) {
                    spn1 = 0;


                }
                if (position == 1) {
                    spn1 = 1;


                }
                if (position == 2) {
                    spn1 = 2;


                }
                if (position == 3) {
                    spn1 = 3;

                }
            }

            // Does nothing, so spn1 keeps its last value when the selection goes away.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The lists change only on this click, not on selection. After a new group is picked, the
        // slots keep showing the earlier group until calculate is pressed again.
        mcalculate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            //0 group
                if (spn1 == 0) {
                    // Each branch writes all forty slots in eight rows of five, so switching
                    // groups replaces every value left by the previous one. The rows come in
                    // good/bad pairs for fish, meat, vegetables and drinks.
                    FirstCardGood1.setText("COD");FirstCardGood2.setText("HALIBUT"); FirstCardGood3.setText("HAKE");FirstCardGood4.setText("TROUT");FirstCardGood5.setText("SARDINE");
                    FirstCardBad1.setText("CAVIAR");FirstCardBad2.setText("CATFISH");FirstCardBad3.setText("SALMON");FirstCardBad4.setText("OCTOPUS");FirstCardBad5.setText("HERRING");


                    SecondCardGood1.setText("BEEF");SecondCardGood2.setText("BRESAOLA");SecondCardGood3.setText("GOAT");SecondCardGood4.setText("HORSE");SecondCardGood5.setText("LAMB");
                    SecondCardBad1.setText("BACON");SecondCardBad2.setText("BOAR");SecondCardBad3.setText("SALAMI");SecondCardBad4.setText("SPECK");SecondCardBad5.setText("PORK");

                    ThirdCardGood1.setText("CHARDS");ThirdCardGood2.setText("BROCCOLI");ThirdCardGood3.setText("LEEK");ThirdCardGood4.setText("ONION");ThirdCardGood5.setText("PUMPKIN");
                    ThirdCardBad1.setText("OLIVES");ThirdCardBad2.setText("CORN");ThirdCardBad3.setText("CABBAGE");ThirdCardBad4.setText("EGGPLANT");ThirdCardBad5.setText("POTATO");


                    ForthCardGood1.setText("BEER");ForthCardGood2.setText("LIME");ForthCardGood3.setText("COFFEE");ForthCardGood4.setText("TEA");ForthCardGood5.setText("WATER");
                    ForthCardBad1.setText("CIDER");ForthCardBad2.setText("COLA");ForthCardBad3.setText("TAMARIND");ForthCardBad4.setText("LIQUORS");ForthCardBad5.setText("WINE");

                }

                // Position 1, which initList labels "A".
                if (spn1 == 1) {
                    FirstCardGood1.setText("CARP");FirstCardGood2.setText("COD");FirstCardGood3.setText("GROUPER");FirstCardGood4.setText("SALMON");FirstCardGood5.setText("SARDINE");
                    FirstCardBad1.setText("CAVIAR");FirstCardBad2.setText("CATFISH");FirstCardBad3.setText("EEL");FirstCardBad4.setText("HALIBUT");FirstCardBad5.setText("CRABS");


                    SecondCardGood1.setText("CHICKEN");SecondCardGood2.setText("CAPON");SecondCardGood3.setText("ROOSTER");SecondCardGood4.setText("TURKEY");SecondCardGood5.setText("OSTRICH");
                    SecondCardBad1.setText("BEEF");SecondCardBad2.setText("BOAR");SecondCardBad3.setText("BACON");SecondCardBad4.setText("DUCK");SecondCardBad5.setText("MUTTON");

                    ThirdCardGood1.setText("CARROTS");ThirdCardGood2.setText("ONIONS");ThirdCardGood3.setText("GARLIC");ThirdCardGood4.setText("LEEK");ThirdCardGood5.setText("BROCCOLI");
                    ThirdCardBad1.setText("PEPPERS");ThirdCardBad2.setText("OLIVES");ThirdCardBad3.setText("CABBAGE");ThirdCardBad4.setText("POTATOS");ThirdCardBad5.setText("TOMATOS");


                    ForthCardGood1.setText("TEA");ForthCardGood2.setText("WINE");ForthCardGood3.setText("COFFEE");ForthCardGood4.setText("WATER");ForthCardGood5.setText("ALOE");
                    ForthCardBad1.setText("BEER");ForthCardBad2.setText("BLACK TEA");ForthCardBad3.setText("CIDER");ForthCardBad4.setText("LIQUORS");ForthCardBad5.setText("COLA");

                }

                // Position 2, which initList labels "B".
                if (spn1 == 2) {
                    FirstCardGood1.setText("CAVIAR");FirstCardGood2.setText("COD");FirstCardGood3.setText("HAKE");FirstCardGood4.setText("SALMON");FirstCardGood5.setText("PIKE");
                    FirstCardBad1.setText("BRANZINO");FirstCardBad2.setText("CRAB");FirstCardBad3.setText("OYSTERS");FirstCardBad4.setText("CLAMS");FirstCardBad5.setText("EEL");


                    SecondCardGood1.setText("DEER");SecondCardGood2.setText("LAMB");SecondCardGood3.setText("MUTTON");SecondCardGood4.setText("GOAT");SecondCardGood5.setText("RABBIT");
                    SecondCardBad1.setText("BOAR");SecondCardBad2.setText("CHICKEN");SecondCardBad3.setText("DUCK");SecondCardBad4.setText("BACON");SecondCardBad5.setText("GOOSE");

                    ThirdCardGood1.setText("BROCCOLI");ThirdCardGood2.setText("PEPPERS");ThirdCardGood3.setText("EGGPLANTS");ThirdCardGood4.setText("BEETS");ThirdCardGood5.setText("CABBAGE");
                    ThirdCardBad1.setText("OLIVES");ThirdCardBad2.setText("PUMPKIN");ThirdCardBad3.setText("TOMATO");ThirdCardBad4.setText("RADISH");ThirdCardBad5.setText("ARTICHOKES");


                    // The good drinks row for this group has three names, and its last two slots
                    // are still assigned so that text from an earlier group does not remain.
                    ForthCardGood1.setText("COFFEE");ForthCardGood2.setText("WATER");ForthCardGood3.setText("TEA");ForthCardGood4.setText("");ForthCardGood5.setText("");
                    ForthCardBad1.setText("BEER");ForthCardBad2.setText("COLA");ForthCardBad3.setText("LIQUORS");ForthCardBad4.setText("DIETETICS");ForthCardBad5.setText("CARBONATED");

                }

                // Position 3, which initList labels "AB". Several rows here have fewer than five
                // names, and their spare slots are still assigned for the same reason as above.
                if (spn1 == 3) {
                    FirstCardGood1.setText("COD");FirstCardGood2.setText("GROUPER");FirstCardGood3.setText("SALMON");FirstCardGood4.setText("HAKE");FirstCardGood5.setText("TUNA");
                    FirstCardBad1.setText("EEL");FirstCardBad2.setText("CLAMS");FirstCardBad3.setText("CRAB");FirstCardBad4.setText("LOBSTER");FirstCardBad5.setText("OYSTERS");


                    SecondCardGood1.setText("GOAT");SecondCardGood2.setText("LAMB");SecondCardGood3.setText("MUTTON");SecondCardGood4.setText("TURKEY");SecondCardGood5.setText("RABBIT");
                    SecondCardBad1.setText("BEEF");SecondCardBad2.setText("BOAR");SecondCardBad3.setText("BACON");SecondCardBad4.setText("STEAK");SecondCardBad5.setText("COPPA");

                    ThirdCardGood1.setText("CABBAGES");ThirdCardGood2.setText("BROCCOLI");ThirdCardGood3.setText("CELERY");ThirdCardGood4.setText("GARLIC");ThirdCardGood5.setText("CUCUMBER");
                    ThirdCardBad1.setText("PEPPERS");ThirdCardBad2.setText("RADISH");ThirdCardBad3.setText("OLIVES");ThirdCardBad4.setText("");ThirdCardBad5.setText("");


                    ForthCardGood1.setText("COFFEE");ForthCardGood2.setText("CHAMOMILLE");ForthCardGood3.setText("TEA");ForthCardGood4.setText("");ForthCardGood5.setText("");
                    ForthCardBad1.setText("COLA");ForthCardBad2.setText("LIQUORS");ForthCardBad3.setText("BEER");ForthCardBad4.setText("");ForthCardBad5.setText("");

                }
                                }
        }
    );
    }
    /**
     * Builds the four spinner entries, each a label paired with a drawable id. The add order fixes
     * positions 0 to 3, which the selection listener copies into spn1 and onClick matches branch
     * by branch.
     */
    private void initList() {

        mSpinnerGroups = new ArrayList<>();

        mSpinnerGroups.add(new SpinnerGroups("0", R.drawable.o));
        mSpinnerGroups.add(new SpinnerGroups("A", R.drawable.a));
        mSpinnerGroups.add(new SpinnerGroups("B",  R.drawable.b));
        mSpinnerGroups.add(new SpinnerGroups("AB",  R.drawable.ab));
    }
    /**
     * If an interstitial has loaded, it is shown and super then finishes this activity. Otherwise
     * MainActivity is started with CLEAR_TOP and SINGLE_TOP before this activity finishes. With
     * those flags, an existing MainActivity instance in the task is brought forward and the
     * activities above it are removed, instead of a new copy being stacked.
     */
    @Override
    public void onBackPressed () {
        if (interstitialAd!= null) {
            // Uses whatever ad the last successful load stored; the field is not cleared here, so
            // a later back press would reach this branch again with the same object.
            interstitialAd.show (Foods.this);
            super.onBackPressed();
        } else{
            // Reached whenever no ad has loaded yet or the last load failed, for example on a back
            // press made right after the screen opens.
            startActivity(new Intent(Foods.this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            super.onBackPressed();
        }
    }
    /**
     * Requests one interstitial. The result arrives later on the callbacks, which only update
     * interstitialAd, so callers cannot expect an ad to exist as soon as this returns.
     */
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"ca-app-pub-0000000000000000/0000000000",  adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Stored first so that onBackPressed can use it, then given a full-screen
                        // callback on the same reference.
                        interstitialAd = ad;
                        // All three full-screen callbacks are empty. Dismissing the ad, failing to
                        // show it, or showing it triggers no new load, and interstitialAd keeps
                        // its current reference.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                        // Clearing the field sends the next back press down the MainActivity path
                        // instead of trying to show an ad.
                        interstitialAd = null;
                    }
                });
    }
}
