/*
 * Launches RecyclerViewActivity under Robolectric with AsyncTasks run inline and the main looper
 * drained, so the activity it returns already shows its rows. JobsTest reuses start(), and
 * launch() prints each row's text.
 */
package org.MeldaNia.statusinurdu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The start: `mvn -q test -Dtest=Launch` opens the launcher and prints its rows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    static RecyclerViewActivity start() {
        // Runs AsyncTask work on the calling thread, so no background executor has to finish.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        RecyclerViewActivity activity = Robolectric.setupActivity(RecyclerViewActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launch() {
        RecyclerView list = start().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(((TextView) list.getChildAt(i)).getText());
        }
    }
}
