/*
 * Home screen with a grid of cards, each opening one feature activity, plus a banner ad and an
 * app-rating prompt. onCreate wires every card to this activity's onClick, which chooses the
 * target activity from the clicked view's id.
 */
package garrivik.apps.bloodtype;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import hotchemi.android.rate.AppRate;

public class MainActivity extends  AppCompatActivity implements View.OnClickListener {
    private CardView BCalc,Rh,Comp,Diseases,Foods,Frequencies,Personality;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // monitor records this launch against the configured conditions: no install-day wait,
        // three launches, a one-day reminder interval and no later button. The next call shows the
        // rating dialog only once those conditions hold, so calling it after monitor lets the
        // current launch count.
        AppRate.with(this).setInstallDays(0).setLaunchTimes(3).setRemindInterval(1).setShowLaterButton(false).monitor();
        AppRate.showRateDialogIfMeetsConditions(this);
        AdView mAdView = findViewById(R.id.adViewMainPage);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        BCalc = findViewById(R.id.CVCalculator);
        Rh = findViewById(R.id.CVRHCalculator);
        Comp = findViewById(R.id.CVCompatibility);
        Personality = findViewById(R.id.CVPersonality);
        Diseases = findViewById(R.id.CVDiseases);
        Frequencies=findViewById(R.id.CVFrequencies);
        Foods = findViewById(R.id.CVFoods);
        // All seven cards share this one listener, so a new card needs both a setOnClickListener
        // call here and a case in onClick.
        BCalc.setOnClickListener(this);
        Comp.setOnClickListener(this);
        Rh.setOnClickListener(this);
        Personality.setOnClickListener(this);
        Diseases.setOnClickListener(this);
        Frequencies.setOnClickListener(this);
        Foods.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {

        // An id with no matching case does nothing. Each case starts its activity with a plain
        // Intent, stacking it above this screen; Frequency and Personality come back here through
        // CLEAR_TOP when no ad is loaded on back press.
        switch (v.getId()){
            case R.id.CVCalculator:
                Intent BloodCalc = new Intent(MainActivity.this,BloodTypeCalculator.class);
                startActivity(BloodCalc);
                break;
            case R.id.CVRHCalculator:
                Intent Rh = new Intent(MainActivity.this,RhFactor.class);
                startActivity(Rh);
                break;
            case R.id.CVCompatibility:
                Intent comp = new Intent(MainActivity.this,Compatibility.class);
                startActivity(comp);
                break;
            case R.id.CVPersonality:
                Intent person = new Intent(MainActivity.this,Personality.class);
                startActivity(person);
                break;
            case R.id.CVDiseases:
                Intent dis = new Intent(MainActivity.this,Diseases.class);
                startActivity(dis);
                break;
            case R.id.CVFrequencies:
                Intent freq = new Intent(MainActivity.this,Frequency.class);
                startActivity(freq);
                break;
            case R.id.CVFoods:
                Intent food = new Intent(MainActivity.this,Foods.class);
                startActivity(food);
                break;

        }
    }
}
