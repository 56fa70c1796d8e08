/*
 * Shows one popup in a dialog-style activity: the popup name in the launch intent picks a factory
 * through PopupWindowManager, the factory fills a WindowBuilder, and the activity applies that
 * placement and adds the factory's page fragment. PopupWindowManager.showing holds the priority of
 * the popup on screen. A new launch finishes at once unless its priority beats that value, and a
 * real finish clears it back to -1.
 */
package app.popup.core.window;

import android.os.Bundle;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import app.popup.core.callback.result.ResultCallback;
import app.popup.core.track.style.flow.lock.LockStyle;
import app.popup.core.window.builder.WindowBuilder;
import app.popup.core.window.scene.factory.PopupFactory;

/**
 * The popup window: a dialog window placed as its popup's factory configures it, showing the
 * popup's page.
 */
public class PopupWindowActivity extends AppCompatActivity implements ResultCallback {
    private int priority;
    private boolean shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the window decor and content view are
        // set up.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        PopupFactory factory = PopupWindowManager.factory(getIntent().getStringExtra(PopupWindowManager.EXTRA_POPUP));
        WindowBuilder builder = new WindowBuilder();
        factory.configure(builder);
        priority = builder.priority;
        // Only a fresh launch is checked; a recreated activity keeps its place. With showing at 2,
        // a priority-2 popup finishes and a priority-3 one shows; with -1 (none showing), any
        // priority of 0 or more shows.
        if (savedInstanceState == null && PopupWindowManager.showing >= priority) {
            finish();
            return;
        }
        PopupWindowManager.showing = priority;
        // Marks that this instance claimed the slot, so the onDestroy of an instance that finished
        // early leaves the slot alone.
        shown = true;
        getWindow().setGravity(builder.gravity);
        setFinishOnTouchOutside(builder.outsideTouchable);
        // The callback is enabled only for a non-cancelable popup; when enabled it swallows back
        // presses, otherwise back closes the window.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(!builder.cancelable) {
            @Override
            public void handleOnBackPressed() {
            }
        });
        FrameLayout window = new FrameLayout(this);
        window.setId(android.R.id.widget_frame);
        window.setPadding(builder.margins[0], builder.margins[1], builder.margins[2], builder.margins[3]);
        setContentView(window);
        // On recreation the fragment manager restores the page itself, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.widget_frame, factory.createFragment(new LockStyle(0), this)).commit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing excludes configuration recreation; the priority check leaves the slot alone
        // if another popup has since taken it.
        if (shown && isFinishing() && PopupWindowManager.showing == priority) {
            PopupWindowManager.showing = -1;
        }
    }
}
