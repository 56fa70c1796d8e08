/*
 * Runs one popup step for ScenesPopupFragment. It sets the current title from the step's index,
 * then plays that index's frame range of the flow's Lottie animation and hands the callback to an
 * end listener. When the index has no segment, it calls the callback with true at once.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import app.databinding.OpenFragmentScenesCurrentBinding;
import app.scenes.flow.ScenesEntity;
import app.scenes.flow.popup.LottieEndCallbackListener;
import app.scenes.flow.popup.LottieEndListener;
import app.scenes.flow.popup.ScenesPopupFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One of the popup's three animation steps: it shows the step's title and plays the step's
 * segment of the flow's animation, reporting at its end; a step without a segment ends at once.
 */
public final class PopupStepLambda extends Lambda<Unit> implements Function1<Function1<? super Boolean, Unit>, Unit> {
    private final int index;
    private final ScenesPopupFragment fragment;

    public PopupStepLambda(int index, ScenesPopupFragment fragment) {
        // Arity 1: invoke takes the one callback.
        super(1);
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Function1<? super Boolean, Unit> callback) {
        ScenesEntity entity = fragment.getViewModel().scenesEntity;
        OpenFragmentScenesCurrentBinding binding = (OpenFragmentScenesCurrentBinding) fragment.getBinding();
        // A missing title clears the text: index 3 with two titles shows an empty string.
        binding.currentTitleTv.setText(index < entity.stepTitles.size() ? entity.stepTitles.get(index) : "");
        int[] segment = index < entity.segments.length ? entity.segments[index] : null;
        if (segment == null) {
            callback.invoke(Boolean.TRUE);
            return Unit.INSTANCE;
        }
        LottieAnimationView view = binding.currentLottie;
        // The composition is loaded synchronously from assets only while the view has none; later
        // steps reuse it and change only the frame range.
        if (view.getComposition() == null) {
            view.setImageAssetsFolder(entity.imageFolder);
            view.setComposition(LottieCompositionFactory.fromAssetSync(view.getContext(), entity.animation).getValue());
        }
        view.setMinAndMaxFrame(segment[0], segment[1]);
        view.setFrame(segment[0]);
        // Steps 0 and 1 end with LottieEndListener, every later index with
        // LottieEndCallbackListener.
        view.addAnimatorListener(index < 2 ? new LottieEndListener(view, fragment, callback)
                : new LottieEndCallbackListener(view, fragment, callback));
        view.playAnimation();
        return Unit.INSTANCE;
    }
}
