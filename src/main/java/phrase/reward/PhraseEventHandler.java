package phrase.reward;

import com.mc.cpyr.module_phrase.ui.PhraseFragment;

import core.ad.sdk.api.manager.event.type.AdEvent;
import core.module.phrase.common.helper.MessageHelper;
import core.module.phrase.common.helper.RewardHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dispatches on the AdEvent ordinal: 3 passes to RewardHelper, 6 hides loading, 7 shows the award
 * error message, and all others are ignored. Reordering the enum changes which event does what.
 */
public final class PhraseEventHandler extends Lambda implements Function1<AdEvent, Unit> {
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
        if (ordinal != 3) {
            if (ordinal != 6) {
                if (ordinal == 7) {
                    MessageHelper messageHelper = MessageHelper.instance;
                    String string = phraseFragment.getString(cn.zrandroidlc.yeuctssonar.jb.R.string.get_award_err);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.get_award_err)");
                    MessageHelper.show$default(messageHelper, string, null, false, 6);
                }
            } else {
                phraseFragment.hideLoading();
            }
        } else {
            RewardHelper.onAdEvent();
        }
        return Unit.INSTANCE;
    }
}
