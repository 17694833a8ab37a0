package org.MeldaNia.statusinurdu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    @Before
    public void writeDatabase() throws Exception {
        Path file = Files.createTempFile("database", ".json");
        Files.write(file, "{\"recycler_data\": [\"one<BR>two\", \"<b>three</b>\", \"four\"]}".getBytes());
        System.setProperty("firebase.database", file.toString());
    }

    private static void touch(View view, int action, long time, float x, float y) {
        // Each event uses its own time as both down time and event time, so callers control the
        // gaps between events.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
    }

    private static void tap(RecyclerView list, int row, long time) {
        // A point 5 pixels below the row's top falls inside that row; the up event follows 50 ms
        // later, which counts as a single tap.
        float y = list.getChildAt(row).getY() + 5;
        touch(list, MotionEvent.ACTION_DOWN, time, 5, y);
        touch(list, MotionEvent.ACTION_UP, time + 50, 5, y);
    }

    private static ChildActivity open(int row) {
        RecyclerViewActivity list = Launch.start();
        tap((RecyclerView) list.findViewById(R.id.recycler_view), row, 0);
        shadowOf(getMainLooper()).idle();
        // Robolectric only records the started intent, so the child has to be built from it by
        // hand.
        return Robolectric.buildActivity(ChildActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    }

    private static String swipe(ChildActivity child, float dx) {
        View scr = child.findViewById(R.id.scr);
        touch(scr, MotionEvent.ACTION_DOWN, 0, 240, 300);
        touch(scr, MotionEvent.ACTION_MOVE, 20, 240 + dx / 2, 300);
        // A dx of 200 in 40 ms is more than the listener's 100-pixel minimum; a dx of 0 makes no
        // swipe, so the call only reads the text shown.
        touch(scr, MotionEvent.ACTION_UP, 40, 240 + dx, 300);
        return ((TextView) child.findViewById(R.id.text)).getText().toString();
    }

    @Test
    public void listShowsOneRenderedRowPerString() {
        RecyclerView list = Launch.start().findViewById(R.id.recycler_view);
        // All three rows are laid out, so the child count equals the item count.
        assertEquals(3, list.getChildCount());
        // The second string, <b>three</b>, is rendered with its tag removed from the text.
        assertEquals("three", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void withoutConnectionOnlyTheToastShows() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Marks network type 0 as disconnected before launch; the activity should then show only
        // the toast and set no adapter.
        shadowOf(manager).setNetworkInfo(0, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                0, 0, false, NetworkInfo.State.DISCONNECTED));
        RecyclerView list = Launch.start().findViewById(R.id.recycler_view);
        assertEquals(" Please Connect Internet and Retry.... ", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(list.getAdapter());
        // A null info for that type is a second case with no connection, and it also leaves the
        // list without an adapter.
        shadowOf(manager).setNetworkInfo(0, null);
        assertNull(((RecyclerView) Launch.start().findViewById(R.id.recycler_view)).getAdapter());
    }

    @Test
    public void tapOpensItemAfterTheInterstitialThenDirectly() {
        RecyclerViewActivity activity = Launch.start();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        tap(list, 1, 0);
        // Nothing starts at the tap itself; the child appears only after the main looper runs its
        // posted work.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChildActivity.class.getName(), opened.getComponent().getClassName());
        // The row position is sent as the int extra data; the default of -1 would show that the
        // extra was missing.
        assertEquals(1, opened.getIntExtra("data", -1));
        // A later, separate tap; this time the child starts without the looper being drained.
        tap(list, 2, 1000);
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("data", -1));
    }

    @Test
    public void childShowsTheItemAtData() {
        // A swipe with a dx of 0 only reads the text, which is the HTML at position 1 rendered.
        assertEquals("three", swipe(open(1), 0));
    }

    @Test
    public void childComesBackAfterTheProcessIsKilled() {
        Intent intent = open(2).getIntent();
        Bundle saved = new Bundle();
        Robolectric.buildActivity(ChildActivity.class, intent).setup().saveInstanceState(saved);
        // Clearing the shared static list imitates a killed process, so the rebuilt child has only
        // its intent and the saved bundle to find item 2.
        RecyclerViewActivity.values = null;
        assertEquals("four", swipe(Robolectric.buildActivity(ChildActivity.class, intent).setup(saved).get(), 0));
    }

    @Test
    public void swipesStepToNeighboursAndStopAtTheEnds() {
        ChildActivity child = open(0);
        // Swiping right on the first item keeps it shown; one<BR>two renders with a newline.
        assertEquals("one\ntwo", swipe(child, 200));
        assertEquals("three", swipe(child, -200));
        assertEquals("four", swipe(child, -200));
        // A left swipe on the last item stays on four.
        assertEquals("four", swipe(child, -200));
        assertEquals("three", swipe(child, 200));
    }

    @Test
    public void shareSendsTheShownItem() {
        ChildActivity child = open(1);
        // Moves from item 1 back to item 0, so the share has to send the item now shown and not
        // the one that was opened.
        swipe(child, 200);
        child.findViewById(R.id.button).performClick();
        Intent chooser = shadowOf(child).getNextStartedActivity();
        assertEquals("Share!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Urdu Status", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text shared is the rendered form, with <BR> turned into a newline.
        assertEquals("one\ntwo", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
