/*
 * Lists text entries read from the Firebase node "recycler_data" and opens ChildActivity on the
 * tapped one, showing an interstitial ad first when one is ready. onCreate loads the ads and sets
 * up the list. If a mobile or wifi network is connected or connecting, it starts the task that
 * registers the database listener. Each database update replaces the static values list, which
 * ChildActivity reads directly, and installs a new adapter over it. A tap stores its position in
 * itempostion so that closing the interstitial can open the same entry.
 */
package org.MeldaNia.statusinurdu;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class RecyclerViewActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    TextView t;
    /**
     * Shared with ChildActivity, which indexes into it with the tapped position; it stays null
     * until the first database snapshot arrives.
     */
    public static ArrayList<String> values;
    String gettext;
    private int itempostion;
    private InterstitialAd interstitial;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recyclerview_activity);


        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("EACFBA43D2172F8DAE43CDC1C01948C4").build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(getString(R.string.admob_interstitial_id));

        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {

            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // When an ad was shown, closing it is what opens the entry, using the position
                // saved by the tap handler.
                Intent i = new Intent(RecyclerViewActivity.this, ChildActivity.class);
                i.putExtra("data", itempostion);
                startActivity(i);
            }
        });

        pd = new ProgressDialog(this);

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager( this));

        // With no network the task never runs, so no adapter is set and no tap listener is ever
        // added, because that listener is only attached in onPostExecute.
        if (isInternetOn()) {
            new GetDataFromFirebase().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Toast.makeText(RecyclerViewActivity.this, " Please Connect Internet and Retry.... ", Toast.LENGTH_LONG).show();
        }
    }

    public final boolean isInternetOn() {
        boolean b = false;
        ConnectivityManager connec = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State mobile = stateOf(connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE));
        NetworkInfo.State wifi = stateOf(connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI));
        // Connecting counts as online. A missing NetworkInfo gives a null state that matches no
        // branch, so the result stays false, as it does for any other state.
        if (mobile == NetworkInfo.State.CONNECTED
                || mobile == NetworkInfo.State.CONNECTING
                || wifi == NetworkInfo.State.CONNECTING
                || wifi == NetworkInfo.State.CONNECTED) {
            // if connected with internet
            b = true;
        } else if (mobile == NetworkInfo.State.DISCONNECTED
                || wifi == NetworkInfo.State.DISCONNECTED) {
            b = false;
        }
        return b;
    }

    private static NetworkInfo.State stateOf(NetworkInfo info) {
        return info == null ? null : info.getState();
    }

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    private class GetDataFromFirebase extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            pd.setTitle("Please Wait");
            pd.setMessage("Loading");
            pd.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // This only registers a listener and returns at once; the snapshot is delivered later
            // to the listener callback, so onPostExecute can run before any data has arrived.
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            DatabaseReference myRef = database.getReference("recycler_data");

            myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // The cast assumes the node holds a list of strings; each later change to the
                    // node runs this again and swaps in a fresh adapter.
                    values = (ArrayList<String>) dataSnapshot.getValue();
                    recyclerView.setAdapter(new RecyclerViewAdapter(RecyclerViewActivity.this, values));

                    if (pd.isShowing()) {
                        pd.hide();
                    }
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    // On a failed read the dialog is hidden and the error is only printed, so no
                    // adapter is set.
                    pd.hide();
                    System.out.println("Failed to read value." + error.toException());
                }
            });
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);

            // The tap listener is attached here rather than in onCreate, so it exists only once
            // the background task has finished.
            recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(RecyclerViewActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Saved for onAdClosed, which has no other way to receive the position.
                    itempostion = position;

                    // When the ad is ready, opening the entry waits until the ad is closed;
                    // otherwise the entry opens at once with the same position.
                    if (interstitial.isLoaded()) {
                        interstitial.show();
                    } else {
                        Intent i = new Intent(RecyclerViewActivity.this, ChildActivity.class);
                        i.putExtra("data", position);
                        startActivity(i);
                    }

                }
            }));
        }
    }

}
