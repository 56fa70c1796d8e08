/*
 * A RelativeLayout overlay that inflates a finger up-down guide layout through data binding and
 * removes itself from a given parent on the first touch it receives. It also holds a highlight
 * rectangle, a target point, an activity and a flag for touching other areas, which callers set
 * through the setters; the code shown here only stores and returns them. The getters for binding,
 * highlight rectangle and target point throw while their field is null, so callers must set those
 * fields before reading them.
 */
package app.feedback.overlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import cn.zrandroidlc.yeuctssonar.jb.R;

import app.feedback.ui.widget.databinding.TabPagerAdapter;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.internal.Intrinsics;

/**
 * @Description:        手指引导
 */
public final class FingerGuideView extends RelativeLayout {

    /**
     * 指引层是否允许操作其他区域
     */
    public boolean canTouchOtherView;
    /**
     * 聚光灯视角
     */
    public Rect highLightRect;

    /**
     * Null until setTranTargetPointF is called; until then getTranTargetPointF throws.
     */
    public PointF tranTargetPointF;


    //触摸后从该父视图中移除自身
    public ViewGroup viewGroup;
    //提供activity
    public Activity activity;

    //视图绑定
    public TabPagerAdapter binding;


    /**
     * Passes no attributes, and zero for both style arguments.
     */
    public FingerGuideView(Context context) {
        this(context, null, 0, 0);
    }

    public FingerGuideView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        // 不把 attrs 传给父类；defStyleRes 含位 4 时 defStyleAttr 取默认值 0
        super(context, null, (defStyleRes & 4) != 0 ? 0 : defStyleAttr);

        // attachToRoot is true, so the inflated layout becomes this view's child. The result is
        // cast to TabPagerAdapter, which throws if the binding made for that layout is another
        // class.
        final ViewDataBinding inflate = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_finger_up_down_component, this, true);

        Intrinsics.checkNotNullExpressionValue(inflate, "DataBindingUtil.inflate(\u2026           true\n        )");
        binding = (TabPagerAdapter) inflate;
    }

    public final Activity getActivity() {
        return activity;
    }

    /**
     * Throws an uninitialized-property exception instead of returning null.
     */
    public final TabPagerAdapter getBinding() {
        TabPagerAdapter tabPagerAdapter = binding;
        if (tabPagerAdapter != null) {
            return tabPagerAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final boolean getCanTouchOtherView() {
        return canTouchOtherView;
    }

    public final Rect getHighLightRect() {
        Rect rect = highLightRect;
        if (rect != null) {
            return rect;
        }
        Intrinsics.throwUninitializedPropertyAccessException("highLightRect");
        throw null;
    }

    public final PointF getTranTargetPointF() {
        PointF pointF = tranTargetPointF;
        if (pointF != null) {
            return pointF;
        }
        Intrinsics.throwUninitializedPropertyAccessException("tranTargetPointF");
        throw null;
    }

    public final ViewGroup getViewGroup() {
        return viewGroup;
    }


    /**
     * Every touch action, starting with the first ACTION_DOWN, removes this view from viewGroup
     * when one is set. Returning true consumes the event, so views underneath never get it. With
     * viewGroup null the overlay stays and keeps swallowing touches.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (viewGroup != null && viewGroup instanceof ViewGroup) {
            viewGroup.removeView(this);
        }
        return true;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    public final void setBinding(TabPagerAdapter tabPagerAdapter) {
        Intrinsics.checkNotNullParameter(tabPagerAdapter, "<set-?>");
        binding = tabPagerAdapter;
    }

    public final void setCanTouchOtherView(boolean canTouchOtherView) {
        this.canTouchOtherView = canTouchOtherView;
    }

    /**
     * The non-null setters mean that once these fields are set, they can't go back to null through
     * them.
     */
    public final void setHighLightRect(Rect rect) {
        Intrinsics.checkNotNullParameter(rect, "<set-?>");
        highLightRect = rect;
    }

    public final void setTranTargetPointF(PointF pointF) {
        Intrinsics.checkNotNullParameter(pointF, "<set-?>");
        tranTargetPointF = pointF;
    }

    /**
     * The parent that onTouchEvent removes this view from; leaving it null keeps the overlay on
     * screen.
     */
    public final void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
