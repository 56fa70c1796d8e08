/*
 * Binds each HomeItem row to a looping Lottie animation chosen by the ordinal of the item's type.
 * The adapter inflates magic_item_home for every row and reports taps on the animation view as
 * child clicks, so the host handles the click. convert runs on every bind of a recycled holder and
 * restarts the animation each time.
 */
package app.fenriza.ui.adapter;

import app.fenriza.data.HomeItem;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class MagicHomeAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<HomeItem, BaseViewHolder> {
    public MagicHomeAdapter(List<HomeItem> list) {
        super(R.layout.magic_item_home, list);
        // Taps on itemLottieView reach the host through the base adapter's child-click listener.
        addChildClickViewIds(R.id.itemLottieView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeItem obj) {
        HomeItem homeItem = (HomeItem) obj;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) baseViewHolder.getView(R.id.itemLottieView);
        // Picks the Lottie animation by the item's type
        int ordinal = homeItem.type.ordinal();
        // The ordinal picks the asset folder: 0 ageing_old, 1 back_child, 2 cartoo_face, 3
        // change_gender. Any other ordinal sets no animation, so a recycled view keeps whatever it
        // showed before. The order of the type's constants therefore decides which animation each
        // row gets.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        lottieAnimationView.setAnimation("anim/change_gender/data.json");
                        lottieAnimationView.setImageAssetsFolder("anim/change_gender/images/");
                    }
                } else {
                    lottieAnimationView.setAnimation("anim/cartoo_face/data.json");
                    lottieAnimationView.setImageAssetsFolder("anim/cartoo_face/images/");
                }
            } else {
                lottieAnimationView.setAnimation("anim/back_child/data.json");
                lottieAnimationView.setImageAssetsFolder("anim/back_child/images/");
            }
        } else {
            lottieAnimationView.setAnimation("anim/ageing_old/data.json");
            lottieAnimationView.setImageAssetsFolder("anim/ageing_old/images/");
        }
        // A repeat count of -1 is Lottie's infinite repeat, so the animation loops while the row
        // is shown.
        lottieAnimationView.setRepeatCount(-1);
        lottieAnimationView.playAnimation();
    }
}
