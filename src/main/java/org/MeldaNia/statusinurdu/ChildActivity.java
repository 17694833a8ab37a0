/*
 * Shows one entry of the shared text list in a custom font, lets the user swipe to the
 * neighbouring entries and share the entry on screen. The starting index comes from the launching
 * intent's "data" extra. The swipe handlers keep that extra as the running position and write each
 * new index back into it. gettext is set together with the displayed text each time, so the share
 * button sends whatever was last shown.
 */
package org.MeldaNia.statusinurdu;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ChildActivity extends AppCompatActivity {

    TextView text, button;

    Typeface mycustomfont;
    int currPos = 0;

    ArrayList<String> values = new ArrayList<String>();
    String gettext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_child);

        // Same list object the list screen filled, so positions it sends index into it; no copy is
        // made. A recreated screen reads its saved copy.
        values = savedInstanceState == null ? RecyclerViewActivity.values : savedInstanceState.getStringArrayList("values");

        //admob
        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("EACFBA43D2172F8DAE43CDC1C01948C4").build();
        adView.loadAd(adRequest);

        final ScrollView scrView = findViewById(R.id.scr);

        //set custom font
        mycustomfont = Typeface.createFromAsset(getAssets(), "Jameel.ttf");

        text = findViewById(R.id.text);
        button = findViewById(R.id.button);

        Intent i = getIntent();
        // Defaults to index 0 when the extra is absent; an index outside the list makes the get
        // below throw.
        currPos = i.getIntExtra("data", 0);
        gettext = values.get(currPos);
        text.setText(Html.fromHtml(gettext));

        text.setTypeface(mycustomfont);


        // Touch events on the scroll view go to this listener, whose onSwipeLeft and onSwipeRight
        // callbacks step the index.
        scrView.setOnTouchListener(new OnSwipeTouchListener(ChildActivity.this) {

            @Override
            public void onSwipeLeft() {
                super.onSwipeLeft();
                int currpos = i.getIntExtra("data", 0);
                // Moves forward only while a next entry exists: with 5 entries at index 3 it moves
                // to 4, and at index 4 the check 5 < 5 fails, so nothing changes.
                if ((currpos + 1) < values.size()) {
                    i.putExtra("data", currpos + 1);
                    gettext = values.get(currpos + 1);
                    text.setText(Html.fromHtml(gettext));
                }
            }

            @Override
            public void onSwipeRight() {
                super.onSwipeRight();
                int currpos = i.getIntExtra("data", 0);
                // Moves back but stops at the first entry, so index 0 stays put.
                if ((currpos - 1) >= 0) {
                    i.putExtra("data", currpos - 1);
                    gettext = values.get(currpos - 1);
                    text.setText(Html.fromHtml(gettext));
                }
            }

        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent sendtext = new Intent(Intent.ACTION_SEND);
                sendtext.setType("text/plain");
                sendtext.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
                sendtext.putExtra(Intent.EXTRA_SUBJECT, Constant.application_name);
                // Only the exact uppercase <BR> tag becomes a line break; any other markup is sent
                // as raw text.
                sendtext.putExtra(Intent.EXTRA_TEXT, gettext.replace("<BR>", "\n"));
                startActivity(Intent.createChooser(sendtext, "Share!"));

            }
        });


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the list lets a recreated screen index into its own copy instead of the static
        // list field.
        outState.putStringArrayList("values", values);
    }
}
