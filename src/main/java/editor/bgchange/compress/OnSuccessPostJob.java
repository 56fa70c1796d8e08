/*
 * Posts a finished CompressedImage, wrapped in a DataWrapper, to the view model's compressState on
 * the main dispatcher. CompressCallback.onSuccess builds the image and launches this job. Of the
 * three callback jobs, it is the only one that stores a non-null value.
 */
package editor.bgchange.compress;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import support.runtime.common.shared.RuntimeHelpers;

import app.base.lib.common.core.livedata.wrapper.DataWrapper;

import app.magic.dialog.launch.model.CompressedImage;

@DebugMetadata(c = "com.mc.cpyr.molule_change_background.view.vm.ChangeBgEditViewModel$compress$1$1$onSuccess$1", f = "ChangeBgEditViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnSuccessPostJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Holds the file path, the transformed bitmap (which may be null) and its Base64 JPEG text.
    public final CompressedImage $image;
    public final CompressCallback this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        RuntimeHelpers.throwOnFailure(obj);
        // A new DataWrapper is created for each post, so two posts of the same image are still
        // distinct wrapper objects.
        this.this$0.this$0.this$0.compressState.setValue(new DataWrapper<>(this.$image));
        return Unit.INSTANCE;
    }

    public OnSuccessPostJob(CompressCallback compressCallback, CompressedImage compressedImage, Continuation completion) {
        super(2, completion);
        this.this$0 = compressCallback;
        this.$image = compressedImage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Copies the callback and the image into a fresh instance for the given completion.
        return (Continuation<Unit>) (Continuation) new OnSuccessPostJob(this.this$0, this.$image, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Runs the body at once; it has no suspension points.
        return ((OnSuccessPostJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
