/*
 * Starts a Luban compression of one image path into an app-specific directory and hands the
 * outcome to a CompressCallback. invokeSuspend picks internal or external files storage, creates
 * the folder, sets the skip threshold and the listener, then launches. It has no suspension
 * points, so invoke runs it straight through. The context, path, rotation and flip are captured at
 * construction, and create copies them into each new instance.
 */
package editor.bgchange.compress;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.holder.AppComponentHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import support.runtime.common.shared.RuntimeHelpers;

import top.zibin.luban.Luban;

@DebugMetadata(c = "com.mc.cpyr.molule_change_background.view.vm.ChangeBgEditViewModel$compress$1", f = "ChangeBgEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class CompressImageJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    // Not used here. CompressCallback reads flip and rotation when it transforms the decoded
    // bitmap, where a flip of 0 mirrors it and the rotation is negated.
    public final int $flip;
    // The source image handed to Luban's load.
    public final String $path;
    public final int $rotation;
    public final ChangeBgEditViewModel this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        Luban imageCompressor = Luban.with(this.$context).load(this.$path);
        String targetDir;
        // Use internal storage when removable external storage is not mounted.
        if (!Intrinsics.areEqual("mounted", Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
            BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
            // baseAppComponent must be set before this job runs. If it is not, this throws
            // UninitializedPropertyAccessException and the throw after it is never reached.
            if (baseAppComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                throw null;
            }
            // The cast requires the holder's component to be an AppComponentImpl.
            File filesDir = ((AppComponentImpl) baseAppComponent).applicationProvider.get().getFilesDir();
            targetDir = filesDir.getAbsolutePath() + "/fenriZa";
        } else {
            // Reached when external storage is mounted, or when it is not removable, even if it is
            // unmounted.
            BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
            if (baseAppComponent == null) {
                Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
                throw null;
            }
            File externalFilesDir = ((AppComponentImpl) baseAppComponent).applicationProvider.get().getExternalFilesDir("");
            // If getExternalFilesDir returns null, this yields "null/fenriZa", which is a
            // relative path.
            targetDir = Intrinsics.stringPlus(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "/fenriZa");
        }
        File dir = new File(targetDir);
        // An existing directory is reused; otherwise it and any missing parents are created.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        imageCompressor.setTargetDir(targetDir);
        // Luban measures this threshold in kilobytes, so smaller sources are not recompressed.
        imageCompressor.ignoreBy(100);
        // The listener is set before launch, because launch starts the work that reports through
        // it.
        imageCompressor.setCompressListener(new CompressCallback(this));
        imageCompressor.launch();
        return Unit.INSTANCE;
    }

    public CompressImageJob(ChangeBgEditViewModel viewModel, Context context, String path, int rotation, int flip, Continuation completion) {
        super(2, completion);
        this.this$0 = viewModel;
        this.$context = context;
        this.$path = path;
        this.$rotation = rotation;
        this.$flip = flip;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Copies every captured value into a fresh instance tied to the given completion; obj is
        // ignored.
        return (Continuation<Unit>) (Continuation) new CompressImageJob(this.this$0, this.$context, this.$path, this.$rotation, this.$flip, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance and runs its body once with Unit. Since the body never suspends,
        // this returns Unit.INSTANCE.
        return ((CompressImageJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
