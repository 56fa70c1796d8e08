/*
 * Holds the state one speed test needs beyond a single call: the speed results the fragment
 * observes and the current download, so a new test can cancel it.
 */
package app.scenes.networktest;

import androidx.lifecycle.MutableLiveData;

import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager;

import app.scenes.core.data.SpeedResult;
import app.scenes.core.mvvm.base.SceneViewModel;

public final class NetworkTestViewModel extends SceneViewModel {
    public final MutableLiveData<SpeedResult<Long>> speedLiveData = new MutableLiveData<>();
    public NetworkDownloadManager downloadManager;
}
