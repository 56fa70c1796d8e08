/*
 * Turns ad events, whether from the dialog or from the audit shortcut in AdDialogObserver, into
 * actions on the PhraseFragment reached through the observer that created this handler.
 */
package phrase.reward;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import ad.manager.status.model.AdEvent;
import app.lottery.redpacket.common.util.TipsHelper;
import core.module.phrase.common.helper.RewardHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dispatches on the AdEvent ordinal: 3 passes to RewardHelper, 5 offers the reward, 6 hides loading,
 * 7 shows the award error message, and all others are ignored. Reordering the enum changes which event does what.
 */
public final class PhraseEventHandler extends Lambda<Unit> implements Function1<AdEvent, Unit> {
    /**
     * The fragment is read from this observer on each event, not copied at construction.
     */
    public final AdDialogObserver host;

    public PhraseEventHandler(AdDialogObserver adDialogObserver) {
        super(1);
        this.host = adDialogObserver;
    }

    @Override
    public Unit invoke(AdEvent adEvent) {
        Intrinsics.checkNotNullParameter(adEvent, "it");
        PhraseFragment phraseFragment = this.host.fragment;
        int requestCode = PhraseFragment.requestCode;
        int ordinal = adEvent.ordinal();
        // The tests run in the order 3, 6, 7, 5. Each ordinal matches at most one branch, so this
        // order does not change the result.
        if (ordinal != 3) {
            if (ordinal != 6) {
                if (ordinal == 7) {
                    TipsHelper messageHelper = TipsHelper.INSTANCE;
                    // The message comes from a string resource, so its text follows the app's
                    // current locale.
                    String string = phraseFragment.getString(cn.zrandroidlc.yeuctssonar.jb.R.string.get_award_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                    TipsHelper.showTips(messageHelper, string, null, false, 6);
                } else if (ordinal == 5) {
                    phraseFragment.offerReward();
                }
            } else {
                phraseFragment.hideLoading();
            }
        } else {
            RewardHelper.onAdEvent();
        }
        // Unit comes back for every ordinal, including ignored ones, so a caller cannot tell
        // whether an event was acted on.
        return Unit.INSTANCE;
    }
}
