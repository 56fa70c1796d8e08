/*
 * Drives the background-change editor from the template list of ChangeBackgroundActivity, with a
 * stub HTTP server started once for the class. openEditor waits for the template RecyclerView to
 * fill, taps the first card, checks the bg_url extra on the recorded intent and builds the editor
 * from that intent. One case answers the editor's gallery request with a 2500×1000 JPEG. It checks
 * that the bitmap shown is 2000×800 and that exactly one compressed file lands in fenriZa under
 * the external files dir. The other waits for the chooser's two tabs, selects the second, and
 * checks that the row scrolled to that tab's first background and that a tab-click event was
 * logged.
 */
package editor.bgchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.qq.vlf.qf.CutoutBackgroundFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;

import app.background.main.ChangeBackgroundActivity;
import app.camera.Await;
import app.camera.TestPhotos;
import cn.zrandroidlc.yeuctssonar.jb.R;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeBgEditActivityTest {

    @BeforeClass
    public static void startServer() {
        // Started before any test, so template lists and images load from this server.
        StubServer.start();
    }

    /** A template tapped on the change-background page opens the editor with it as the background. */
    private static ChangeBgEditActivity openEditor() {
        Application app = RuntimeEnvironment.getApplication();
        ChangeBackgroundActivity page = Robolectric.buildActivity(ChangeBackgroundActivity.class).setup().visible().get();
        RecyclerView[] cards = new RecyclerView[1];
        // A one-element array lets the lambda both assign and test the view; the wait ends once
        // the list exists and holds at least one card.
        Await.until(() -> (cards[0] = page.findViewById(R.id.recyclerView)) != null && cards[0].getChildCount() > 0);
        cards[0].getChildAt(0).findViewById(R.id.item_card_view).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        // Only the path suffix is compared, because the host part comes from the server's address.
        assertTrue(edit.getStringExtra("bg_url").endsWith("/changebg/img/beach.png"));
        return Robolectric.buildActivity(ChangeBgEditActivity.class, edit).setup().visible().get();
    }

    /** The photo picked from the gallery is compressed, scaled down to 2000 px at most, and shown. */
    @Test
    public void compressesThePickedPhotoAndShowsIt() throws Exception {
        ChangeBgEditActivity editor = openEditor();
        // Opening the editor asks for a photo with ACTION_GET_CONTENT; popping that request lets
        // its result be fed back through receiveResult.
        Intent pick = shadowOf(editor).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = TestPhotos.jpeg(editor.getCacheDir(), 2500, 1000);
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        android.widget.ImageView shown = editor.findViewById(R.id.editImage);
        Await.until(() -> shown.getDrawable() != null);
        Bitmap bitmap = ((BitmapDrawable) shown.getDrawable()).getBitmap();
        // Scaling keeps the aspect ratio with the longer side capped at 2000: 2500×1000 times 0.8
        // gives 2000×800.
        assertEquals(2000, bitmap.getWidth());
        assertEquals(800, bitmap.getHeight());
        // listFiles returns null when the folder is missing, hence the null check before the
        // count; exactly one file means one compressed copy.
        File[] compressed = new File(editor.getExternalFilesDir(""), "fenriZa").listFiles();
        assertNotNull(compressed);
        assertEquals(1, compressed.length);
    }

    /** The chooser's tabs are the template tabs; a tab scrolls the row to its first background. */
    @Test
    public void backgroundTabScrollsTheRowToItsBackgrounds() {
        ChangeBgEditActivity editor = openEditor();
        CutoutBackgroundFragment chooser = (CutoutBackgroundFragment) editor.getSupportFragmentManager()
                .findFragmentById(R.id.editBgContainer);
        TabLayout tabs = CutoutBackgroundFragment.accessBinding(chooser).tabLayout;
        Await.until(() -> tabs.getTabCount() == 2);
        // tabPositions lists each tab's background positions; the second tab's first background
        // sits at row position 6.
        assertEquals(6, (int) chooser.tabPositions.get(1).get(0));
        // Clearing the log first makes the match below come from this tab selection only.
        ShadowLog.clear();
        tabs.getTabAt(1).select();
        Await.until(() -> true);
        RecyclerView row = CutoutBackgroundFragment.accessBinding(chooser).contentLayout.recyclerView;
        LinearLayoutManager layout = (LinearLayoutManager) row.getLayoutManager();
        // A first visible position above 0 and a last one at or beyond 6 mean the row scrolled and
        // now shows the tab's first background.
        assertTrue(layout.findFirstVisibleItemPosition() > 0);
        assertTrue(layout.findLastVisibleItemPosition() >= 6);
        assertTrue(ShadowLog.getLogsForTag("EventTracker").stream()
                .anyMatch(log -> log.msg.equals("Z_backgroud_cutout_tab_click {from=风景}")));
    }
}
