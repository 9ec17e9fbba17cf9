/*
 * Robolectric tests that drive MainActivity directly, with no splash before it, and check the
 * page, the slide-in menu, pull-to-refresh, the ads and the exit dialog. Most tests build the
 * activity through start(), which settles the main looper, then act through its views and read
 * results back through shadows: the WebView's last loaded url, the resource id a drawable came
 * from, the next started intent. Call row() before inspecting any row, because only rows that have
 * been laid out have a view holder.
 */
package com.lordenix.dawartimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what is posted to the main looper, such as the interstitial load answer from the
        // ads stub, so each test starts after that answer has arrived.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static ItemAdapter.MyViewHolder row(MainActivity main, int position) {
        // RecyclerView only creates holders for rows it has laid out; without the scroll and idle,
        // findViewHolderForAdapterPosition gives null for rows off screen.
        main.recyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (ItemAdapter.MyViewHolder) main.recyclerView.findViewHolderForAdapterPosition(position);
    }

    private static int resId(Drawable drawable) {
        // Drawables are compared by the resource id Robolectric records when it inflates them,
        // since two inflated drawables are not equal objects.
        return shadowOf(drawable).getCreatedFromResId();
    }

    private static void assertHighlighted(MainActivity main, int position, int icon, boolean highlighted) {
        ItemAdapter.MyViewHolder row = row(main, position);
        assertEquals(icon, resId(row.icon.getDrawable()));
        // A highlighted row is expected to have the focus_btn background and colorOne text; any
        // other row has focus and defaultText.
        assertEquals(highlighted ? R.drawable.focus_btn : R.drawable.focus, resId(row.item.getBackground()));
        assertEquals(ContextCompat.getColor(main, highlighted ? R.color.colorOne : R.color.defaultText), row.title.getCurrentTextColor());
    }

    private static void assertMenuOpen(MainActivity main, boolean open) {
        // Open means the menu, dark backdrop and back button are shown and the menu button is
        // gone; closed is the exact reverse, using GONE rather than INVISIBLE.
        assertEquals(open ? View.VISIBLE : View.GONE, main.menu.getVisibility());
        assertEquals(open ? View.VISIBLE : View.GONE, main.darkBackground.getVisibility());
        assertEquals(open ? View.VISIBLE : View.GONE, main.btnBack.getVisibility());
        assertEquals(open ? View.GONE : View.VISIBLE, main.btnMenu.getVisibility());
    }

    @Test
    public void homePageLoadsFirstEntryWithAppUserAgent() {
        MainActivity main = start();
        assertEquals("https://acmetimes.example/", Screens.loadedUrl(main));
        assertEquals(main.getString(R.string.user_agent), Screens.webView(main).getSettings().getUserAgentString());
    }

    @Test
    public void menuOpensWithEntriesAndCloses() {
        MainActivity main = start();
        main.btnMenu.performClick();
        assertMenuOpen(main, true);
        assertEquals(19, main.recyclerView.getAdapter().getItemCount());
        assertEquals("Acme News", row(main, 0).title.getText().toString());
        assertHighlighted(main, 0, R.drawable.portfolio, true);

        main.btnBack.performClick();
        assertMenuOpen(main, false);
    }

    @Test
    public void rowClickLoadsItsUrlAndMovesHighlight() {
        MainActivity main = start();
        main.btnMenu.performClick();
        row(main, 2).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://www.bing.com/", Screens.loadedUrl(main));
        assertMenuOpen(main, false);
        main.btnMenu.performClick();
        // Moving the highlight also swaps icons: row 2 shows news highlighted, while row 0 falls
        // back from portfolio to portfolio2.
        assertHighlighted(main, 2, R.drawable.news, true);
        assertHighlighted(main, 0, R.drawable.portfolio2, false);
    }

    @Test
    public void externalEntryOpensOutsideTheApp() {
        MainActivity main = start();
        main.btnMenu.performClick();
        row(main, 10).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Entry 10 is expected to open its url with an outside ACTION_VIEW intent; its fragment's
        // new WebView then loads nothing, so the last loaded url is null.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://acmetimes.example/", opened.getDataString());
        assertNull(Screens.loadedUrl(main));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pullDownReloadsPage() {
        // The refresh listener runs when the spinner's settle animation ends, and that animation
        // runs only as the view is really drawn.
        ShadowView.setUseRealViewAnimations(true);
        ShadowView.setUseRealDrawTraversals(true);
        MainActivity main = start();
        SwipeRefreshLayout swipeContainer = main.findViewById(R.id.swipeContainer);
        long now = SystemClock.uptimeMillis();
        // Down at y 100, a move to 150 that starts the drag, then a pull to 700 and a release
        // there, 600 pixels below the start, which is far enough for the release to begin a
        // refresh.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 150},
                {MotionEvent.ACTION_MOVE, 700}, {MotionEvent.ACTION_UP, 700}}) {
            swipeContainer.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        // One second of clock lets the spinner's settle animation finish, so the listener runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        assertEquals(1, shadowOf(Screens.webView(main)).getReloadInvocations());
        // The listener reloads once and turns the spinner off straight away, without waiting for
        // the page.
        assertFalse(swipeContainer.isRefreshing());
    }

    @Test
    public void bannerLoadsAndInterstitialShowsOnBackOnceLoaded() {
        // Only create() runs, with no idle, so the interstitial load posted to the main looper has
        // not answered yet; the banner stub fills in at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().get();
        assertEquals("Ad", ((AdView) main.findViewById(R.id.adView)).getText().toString());
        ViewGroup content = main.findViewById(android.R.id.content);
        int views = content.getChildCount();

        // Back before the interstitial has loaded only logs under tag TAG and adds no view.
        main.onBackPressed();
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.contains("wasn't ready yet")));
        assertEquals(views, content.getChildCount());

        shadowOf(Looper.getMainLooper()).idle();
        main.onBackPressed();
        // After idle the load has answered, and back shows the stub's full-screen placeholder as
        // one more child of the content view.
        assertEquals(views + 1, content.getChildCount());
    }

    @Test
    public void exitDialogExitsOrStays() {
        MainActivity main = start();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Sure You Want Exit App?", shadowOf(dialog).getMessage().toString());
        // Negative dismisses the dialog and keeps the activity; positive, below, finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }
}
