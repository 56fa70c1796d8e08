/*
 * Shows each tips dialog in a MainActivity started under Robolectric and checks its texts, its
 * result code, its tracked event and that it leaves the fragment manager. The helper show gives
 * every dialog the same title and subtitle arguments. It then idles the main looper so the dialog
 * is created before a test reads its views.
 */
package ad.dialog.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.zrandroidlc.yeuctssonar.jb.MainActivity;
import cn.zrandroidlc.yeuctssonar.jb.R;

@RunWith(RobolectricTestRunner.class)
public class TipsDialogsTest {
    private AppCompatActivity activity;

    @Before
    public void startApp() {
        // A fresh activity for each test; setup runs it through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private <T extends DialogFragment> T show(T dialog) {
        Bundle args = new Bundle();
        args.putString("param_title", "放弃抠图？");
        args.putString("param_subTitle", "返回后当前结果不保存");
        dialog.setArguments(args);
        // show commits the fragment transaction asynchronously; the idle below runs it, so
        // getDialog is non-null afterwards.
        dialog.show(activity.getSupportFragmentManager(), "tips");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    /** The cutout quit dialog: its texts, Back kept, cancel tracked with result -1. */
    @Test
    public void changeBgTipsCancelIsTracked() {
        ChangeBgTipsDialog dialog = show(new ChangeBgTipsDialog());
        assertEquals("放弃抠图？", ((TextView) dialog.getDialog().findViewById(R.id.tips_title)).getText().toString());
        // isCancelable false means Back does not close the dialog.
        assertFalse(org.robolectric.Shadows.shadowOf(dialog.getDialog()).isCancelable());
        dialog.getDialog().findViewById(R.id.tips_cancel).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(-1, dialog.getResult());
        assertFalse(dialog.isAdded());
        // Only the latest event is compared, so the cancel event must be the last one the click
        // records.
        assertEquals("Z_backgroud_cutout_quitpopups_cannel_click",
                MobclickAgent.events.get(MobclickAgent.events.size() - 1).getKey());
    }

    /** The magic-camera tips dialog: confirm gives result -3. */
    @Test
    public void magicTipsConfirmGivesItsResult() {
        MagicTipsDialog dialog = show(new MagicTipsDialog());
        dialog.getDialog().findViewById(R.id.tips_confirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(-3, dialog.getResult());
        assertFalse(dialog.isAdded());
    }

    /** The call-show setting dialog shows its progress, then success, then closes itself. */
    @Test
    public void callShowSettingEndsWithSuccess() {
        PhoneCallShowSettingDialog dialog = show(new PhoneCallShowSettingDialog());
        TextView text = dialog.getDialog().findViewById(R.id.pcs_loading_text);
        // Advancing the clock 2 seconds is enough for the success text while the dialog still
        // shows; one more second later it has dismissed itself.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("来电秀设置成功", text.getText().toString());
        assertTrue(dialog.isAdded());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(dialog.isAdded());
    }

    /** The home interstitial shows the home ad in its container; its close button dismisses it. */
    @Test
    public void homeAdDialogShowsTheHomeAd() {
        // Shown without the show helper, so it gets no title arguments.
        CameraHomeAdDialog dialog = new CameraHomeAdDialog();
        dialog.show(activity.getSupportFragmentManager(), "CameraHomeAdDialog");
        ShadowLooper.idleMainLooper();
        assertTrue(((android.view.ViewGroup) dialog.getDialog().findViewById(R.id.ad_container)).getChildCount() > 0);
        // The result holds the ordinal of AdEvent.SHOW_SUCCESS once the ad has been put into
        // ad_container.
        assertEquals(ad.manager.status.model.AdEvent.SHOW_SUCCESS.ordinal(), (int) dialog.getResult());
        dialog.getDialog().findViewById(R.id.ad_close).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isAdded());
    }
}
