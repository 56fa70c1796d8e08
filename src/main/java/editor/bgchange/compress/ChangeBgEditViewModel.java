package editor.bgchange.compress;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.base.lib.common.core.livedata.wrapper.DataWrapper;
import app.magic.dialog.launch.model.CompressedImage;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Prepares a picked photo for editing: compress runs off the main thread and posts the
 * result to compressState (null while it runs or when it failed).
 */
public final class ChangeBgEditViewModel extends ViewModel {
    public final MutableLiveData<DataWrapper<CompressedImage>> compressState = new MutableLiveData<>();

    /** Compresses the photo at path, turned by -rotation degrees and mirrored when flip is 0. */
    public final void compress(Context context, String path, int rotation, int flip) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new CompressImageJob(this, context, path, rotation, flip, null));
    }
}
