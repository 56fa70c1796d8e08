package app.redpacket.dialog2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.util.Objects;

import ad.manager.AdApi;
import ad.manager.status.model.AdEvent;
import app.ads.ui.dialog.AdDialogFragment;
import app.base.lib.core.ui.BaseBindingDialog;
import lib.popup.PopupConfig;
import app.common.base.util.AdSwitchConfig;
import app.analytics.core.event.EventTracker;
import app.redpacket.ViewAnimUtils;
import app.common.lib.core.ad.AdEventCallback;
import app.redpacket.databinding.LibcommonFragmentStageDialolgBinding;
import app.lottery.redpacket.common.util.TipsHelper;

import cn.zrandroidlc.yeuctssonar.jb.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * 阶段拆红包
 */
public final class StageAwardDialogFragment
        extends BaseBindingDialog
{

    public LibcommonFragmentStageDialolgBinding binding;
    public String                               stageText = "";


    @Override
    public Drawable getBackgroundDrawable() {
        // The transparent background lets the layout's own drawing show with no window fill behind
        // it.
        return new ColorDrawable(android.graphics.Color.TRANSPARENT);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        // The show event fires on every onActivityCreated, including after the dialog is
        // recreated.
        EventTracker.track("moremoney_pop_show");

        Bundle arguments = getArguments();
        stageText = arguments != null ? arguments.getString(EXTRA_KEY_OF_STAGE, "") : "";
        // This keeps stageText non-null for the SpannableString below.
        if (stageText == null)
        {
            stageText = "";
        }

        // Highlight the text after "赚", leaving out the last character
        SpannableString string = new SpannableString(stageText);
        int index = stageText.indexOf("赚") + 1;
        // The size 57 is in dp because the second argument is true. The span ends at length() - 1,
        // so stageText must hold at least one character and index must not pass that end, or
        // setSpan throws.
        string.setSpan(new AbsoluteSizeSpan(57, true), index, string.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                requireContext(),R.color.colorStageAwardTx)),
                index,
                string.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.stageMainTitle.setText(string);

        binding.stageCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                EventTracker.track("moremoney_pop_buttonclose_click");
                // dismissAllowingStateLoss does not throw if the state was already saved.
                dismissAllowingStateLoss();
            }
        });

        AppCompatButton      stageOpenBtn        = binding.stageOpenBtn;

        ViewAnimUtils.startAnimation(stageOpenBtn, getViewLifecycleOwner(), 0f, 0f, 0L, 14);
        binding.stageOpenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
            EventTracker.track("moremoney_pop_buttontake_click");
            final class ResultBlock extends Lambda<Unit> implements Function1<AdEvent, Unit> {

                ResultBlock() {
                    super(1);
                }

                @Override
                public Unit invoke(AdEvent it) {
                    int defaultStage = DEFAULT_STAGE;
                    StageAwardDialogFragment o1 = StageAwardDialogFragment.this;
                    Objects.requireNonNull(o1);
                    // Reacts to the ad event by its position in the enum
                    switch (it.ordinal()) {
                        case 3:
                            EventTracker.track("moremoney_ad_show");
                            break;
                        case 6:
                            // The result code is set before dismissing, so it is already in place
                            // when the dialog goes away.
                            o1.setResultCode(-2);
                            o1.dismissAllowingStateLoss();
                            break;
                        case 7:
                            TipsHelper.showTips(TipsHelper.INSTANCE, o1.getString(R.string.get_award_err), o1.binding.stageCloseBtn, false, 4);
                            break;
                    }
                    return Unit.INSTANCE;
                }
            }

            // The child manager ties the ad dialog to this dialog's lifecycle, so it is torn down
            // along with it.
            final FragmentManager childFragmentManager = StageAwardDialogFragment.this.getChildFragmentManager();
            Function1<AdEvent, Unit> block = new ResultBlock();
            boolean auditMode = AdSwitchConfig.audit.isAuditOpen();
            if (auditMode) {
                EventTracker.track("ad_audit_switch_open");
            }
            // The ad slot is prepared in both branches, even when audit mode skips showing the ad.
            AdApi.getInstance().prepare("double_mfzs");
            // The reward event is sent before the close event, in the order a finished ad would
            // report them. Both go through the same ordinal switch.
            if (auditMode) {
                // In audit mode the reward is granted without showing an ad
                block.invoke(AdEvent.REWARD);
                block.invoke(AdEvent.CLOSE);
            } else {
                AdDialogFragment adDialog = AdDialogFragment.Companion.newInstance(
                        new AdDialogFragment.AdParams("double_mfzs", true, false, true),
                        new AdEventCallback<>(block));
                StringBuilder tag = new StringBuilder("AdDialogFragment");
                // The tag number comes from IntRange(1, 100), which includes both ends, using
                // Kotlin's default random source.
                adDialog.show(childFragmentManager, tag.append(RangesKt.random(new IntRange(1, 100), Random.Default)).toString());
            }
        }
    });


    }

    @Override
    public ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container)
    {
       // Passing false means the view is returned rather than added to the container.
       binding=LibcommonFragmentStageDialolgBinding.inflate(inflater,container,false);
       return binding;
    }



    @Override
    public int getThemeResId() {
        return PopupConfig.themeResId();
    }

    @Override
    public void onDialogReady() {
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    private static final String EXTRA_KEY_OF_STAGE = "key_stage";
    public static final int DEFAULT_STAGE = 0;

}
