/*
 * Shows a chain of popups once the device is unlocked. The receiver added by register starts this
 * activity in a new task on ACTION_USER_PRESENT. onCreate then queues the landing dialog, and that
 * dialog's result picks the style showPopup puts into the content frame. Each style name maps to a
 * factory constructor in STYLES. The factory fills a PopupBuilder that sets the window's gravity
 * and outside-tap behaviour before its fragment replaces whatever the frame held, and onAdFinished
 * closes the activity.
 */
package com.feature.unlock.popup;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.base.common.lib.ui.fragment.AdHost;
import com.feature.unlock.core.flow.model.PopupModel;
import com.feature.unlock.core.flow.model.style.LkStyle;
import com.feature.unlock.popup.builder.PopupBuilder;
import com.feature.unlock.popup.style.factory.FragmentFactory;
import com.feature.unlock.popup.style.factory.params.PopupParams;
import com.feature.unlock.reward.callback.RewardCallback;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import app.popup.core.track.style.flow.FlowPath;
import app.ralnotix.base.component.dialog.DialogQueueManager;
import app.redpacket.dialog.RedPacketLandingDialog;
import kotlin.Unit;
import unlock.moneypopup.MoneyPopupFragmentFactory;
import unlock.moneypopup.RedPacketFragmentFactory;

/**
 * The popups shown when the phone is unlocked: the landing red packet first; opened, the red
 * packet popup follows, closed, the money popup. Each popup style is made by its registered
 * factory.
 */
public class UnlockPopupActivity extends AppCompatActivity implements AdHost {
    public static final String STYLE_MONEY = "money";
    public static final String STYLE_RED_PACKET = "redpacket";
    /**
     * Maps each style name to a factory constructor; a name with no entry makes get return null,
     * so the apply call in showPopup throws.
     */
    static final Map<String, Function<PopupParams, FragmentFactory>> STYLES = new HashMap<>();

    static {
        STYLES.put(STYLE_MONEY, MoneyPopupFragmentFactory::new);
        STYLES.put(STYLE_RED_PACKET, RedPacketFragmentFactory::new);
    }

    /** Starts the unlock popups each time the user unlocks the phone. */
    public static void register(Context context) {
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A receiver's context is not an activity, so FLAG_ACTIVITY_NEW_TASK is needed for
                // startActivity to accept the intent.
                context.startActivity(new Intent(context, UnlockPopupActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, new IntentFilter(Intent.ACTION_USER_PRESENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        content.setId(android.R.id.custom);
        setContentView(content);
        // On recreation the fragment manager restores the fragments already added, so the landing
        // dialog is queued only on a fresh start.
        if (savedInstanceState != null) {
            return;
        }
        RedPacketLandingDialog landing = new RedPacketLandingDialog();
        Bundle args = new Bundle();
        args.putSerializable("flowpath", new FlowPath("unlock", "landing", Collections.emptyList(), ""));
        landing.setArguments(args);
        new DialogQueueManager(this).show(landing, getSupportFragmentManager(), "RedPacketLandingDialog", result -> {
            // A result of -2 shows the red packet style; any other result, for example 0, shows
            // the money style.
            showPopup(result == -2 ? STYLE_RED_PACKET : STYLE_MONEY);
            return Unit.INSTANCE;
        });
    }

    /** Shows the popup of a style, as its factory lays it out. */
    public void showPopup(String style) {
        FragmentFactory factory = STYLES.get(style).apply(new PopupParams(new PopupModel(style), true));
        PopupBuilder builder = new PopupBuilder();
        factory.configure(builder);
        getWindow().setGravity(builder.gravity);
        // The builder's cancelable stays false unless the factory sets it, and it decides whether
        // a tap outside the window finishes the activity.
        setFinishOnTouchOutside(builder.cancelable);
        // The fragment is tagged with the style name. commitAllowingStateLoss lets the swap go
        // through even if the dialog's callback arrives after state was saved.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.custom, factory.createFragment(new LkStyle(style), new RewardCallback() {
                }), style)
                .commitAllowingStateLoss();
    }

    @Override
    public void onAdFinished() {
        finish();
    }
}
