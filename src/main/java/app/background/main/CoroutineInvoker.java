/*
 * A zero-argument callback that starts CutoutLaunchBlock as a coroutine in the lifecycle scope of
 * the fragment held by its CutoutFragmentCallback. The work is cancelled when that fragment's
 * lifecycle is destroyed.
 */
package app.background.main;

import androidx.lifecycle.LifecycleOwnerKt;

import com.qq.vlf.qf.CutoutBackgroundFragment;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtime.kotlin.shared.helpers.KotlinHelpers;

public final class CoroutineInvoker extends Lambda<Unit> implements Function0<Unit> {

    public final CutoutFragmentCallback owner;

    public CoroutineInvoker(CutoutFragmentCallback callback) {
        super(0);
        this.owner = callback;
    }

    @Override
    public Unit invoke() {
        CutoutBackgroundFragment fragment = this.owner.cutoutFragment;
        // Throws NullPointerException before anything is launched if the callback holds no
        // fragment.
        Objects.requireNonNull(fragment);
        KotlinHelpers.launch(LifecycleOwnerKt.getLifecycleScope(fragment),
                null, null,
                new CutoutLaunchBlock(this, null), 3, null);
        return Unit.INSTANCE;
    }
}
