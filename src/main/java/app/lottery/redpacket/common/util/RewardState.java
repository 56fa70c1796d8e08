package app.lottery.redpacket.common.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * The "click here" hand of the reward dialogs: a Lottie animation (images in imageFolder,
 * animation in animJson, both under assets) laid over a target view.
 */
public final class RewardState {
    public final String imageFolder;
    public final String animJson;
    public final boolean loop;

    /** mask is the Kotlin default-argument mask: bits 1, 2, 4 take the defaults of the three arguments. */
    public RewardState(String imageFolder, String animJson, boolean loop, int mask) {
        this.imageFolder = (mask & 1) != 0 ? "click_image" : imageFolder;
        this.animJson = (mask & 2) != 0 ? "click_anim.json" : animJson;
        this.loop = (mask & 4) != 0 || loop;
    }

    /**
     * Adds the hand to root, offset by (dx, dy) pixels from the target's top left, and plays it.
     * Bit 16 of mask takes the default scale (1).
     */
    public static LottieAnimationView startAnimation(RewardState state, ConstraintLayout root, View target,
            int dx, int dy, float scale, int mask) {
        LottieAnimationView hand = new LottieAnimationView(root.getContext());
        hand.setImageAssetsFolder(state.imageFolder);
        hand.setAnimation(state.animJson);
        hand.setRepeatCount(state.loop ? LottieDrawable.INFINITE : 0);
        float size = (mask & 16) != 0 ? 1f : scale;
        hand.setScaleX(size);
        hand.setScaleY(size);
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.startToStart = target.getId();
        params.topToTop = target.getId();
        params.setMarginStart(dx);
        params.topMargin = dy;
        root.addView(hand, params);
        hand.playAnimation();
        return hand;
    }
}
