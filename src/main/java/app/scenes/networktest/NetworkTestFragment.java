/*
 * Runs a network speed test screen: it shows the current network name, downloads a file from a
 * remote-configured or fixed URL, and turns measured speeds into text, a Lottie position and a
 * vehicle comparison. startSpeedTest cancels the download held by NetworkTestViewModel, then links
 * a SpeedTestDownloadListener to a NetworkSpeedCallback through shared Ref holders and launches a
 * SpeedTestCoroutine. Results come back through speedLiveData, which observeData renders.
 * onSpeedResult then copies the latest speed into the activity-scoped CoolDownViewModel's status
 * card and passes the outcome to resultCallback.
 */
package app.scenes.networktest;

import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.vellafen.sceneslib.ui.scenes.model.networktest.NetworkDownloadManager;

import app.clean.scenes.model.CleanCard;
import app.common.lib.core.util.format.FileSizeFormatter;
import app.config.lib.data.source.remote.RemoteConfig;
import com.app.core.util.Consumer;
import app.scenes.core.data.SpeedResult;
import app.scenes.core.mvvm.base.SceneViewModel;
import app.scenes.lib.databinding.NetworkTestBinding;
import app.scenes.lib.entity.SpeedServerConfig;
import app.scenes.log.SceneLogger;
import app.scenes.lib.network.state.NetworkInfo;
import app.cleaner.network.NetworkManager;
import app.scenes.lib.ui.BaseSceneFragment;
import app.scenes.callback.CoolDownViewModel;
import app.scenes.callback.CoolDownViewModelFactory;
import app.scenes.util.Utils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class NetworkTestFragment extends BaseSceneFragment {

    public static final int ZERO = 0;
    /**
     * Created on first getViewModel call and scoped to this fragment, so it holds the speed
     * results and the running download for this screen.
     */
    public final Lazy viewModel = LazyKt.lazy(new Function0<NetworkTestViewModel>() {
        @Override
        public NetworkTestViewModel invoke() {
            return new ViewModelProvider(NetworkTestFragment.this, new ViewModelFactory())
                    .get(NetworkTestViewModel.class);
        }
    });
    /**
     * Left null here; onSpeedResult invokes it only when it has been set.
     */
    public Consumer<Boolean> resultCallback;

    @Override
    public void setupToolbar() {
        View headerView = ((NetworkTestBinding) getMBinding()).headerLayout.headerLayout;
        headerView.setBackgroundResource(android.R.color.transparent);

        Toolbar toolbar = ((NetworkTestBinding) getMBinding()).headerLayout.toolbar;
        // The title comes from the status card of the shared CoolDownViewModel, not from this
        // fragment's own view model.
        toolbar.setTitle(((CoolDownViewModel) getBaseViewModel()).getStatus().title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity can be null once the fragment is detached, so back navigation is
                // skipped in that case.
                ComponentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
    }

    @Override
    public void observeData() {
        super.observeData();
        // Bound to the view lifecycle, so updates stop when the view is destroyed; a null info or
        // a null name shows empty text.
        NetworkManager.getInstance().liveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                NetworkInfo networkInfo = (NetworkInfo) o;
                TextView textView = ((NetworkTestBinding) getMBinding()).networkNameTv;
                String str = "";
                if (networkInfo != null) {
                    String str2 = networkInfo.name;
                    if (str2 != null) {
                        str = str2;
                    }
                }
                textView.setText(str);
            }
        });
        getViewModel().speedLiveData.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                SpeedResult<Long> speedResult = (SpeedResult<Long>) o;
                if (speedResult != null) {
                    // Code 0 counts as success; any other code shows a failure toast, and a null
                    // result is ignored.
                    if (speedResult.code == 0) {
                        Long l = speedResult.value;
                        // A null value is shown as a speed of 0.
                        long realSize = 0;
                        if (l != null) {
                            realSize = l;
                        }
                        String size = FileSizeFormatter.formatSize(realSize);
                        String unit = FileSizeFormatter.formatUnit(realSize);
                        TextView textView = ((NetworkTestBinding) getMBinding()).networkSpeedTv;
                        textView.setText(size + unit + "/s");
                        setSpeedAnim(realSize);
                    } else {
                        Utils.showToast("网络加速失败:网络异常");
                    }
                }
            }
        });
    }

    @Override
    public void startSpeedTest(Consumer<Boolean> consumer) {
        LottieAnimationView lottieAnimationView = ((NetworkTestBinding) getMBinding()).networkSpeedLottie;
        lottieAnimationView.cancelAnimation();
        // Stops any running animation and limits playback to frames 0 through 69 before the test
        // starts.
        lottieAnimationView.setMinAndMaxFrame(0, 69);

        NetworkTestViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Wraps the caller's consumer so the Kotlin-side callback and coroutine can report the
        // outcome to it.
        ConsumerBlock block = new ConsumerBlock(consumer);

        String json = RemoteConfig.getString("speed_test_server");
        SceneLogger.log("NetworkTestViewModel", "getDownloadUrl: json:" + json);
        SpeedServerConfig config;
        try {
            // A JSON parse failure is logged and leads to a null config, the same as missing
            // config, so the fallback URL below is used.
            config = new Gson().fromJson(json, SpeedServerConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
            config = null;
        }
        String url;
        if (config != null) {
            url = config.getUrl();
        } else {
            url = null;
        }
        SceneLogger.log("NetworkTestViewModel", "getDownloadUrl: url:" + url);
        // fall back to a fixed download when the remote config has no server
        if (url == null || url.length() == 0) {
            url = "http://softdown1.hao123.com/hao123-soft-online-bcs/soft/S/2013-07-24_slsdzl.exe";
        }
        SceneLogger.log("NetworkTestViewModel", "testNetworkSpeed: url:" + url);

        // Only one download is kept per view model; the previous one is cancelled before a new one
        // starts.
        NetworkDownloadManager previousManager = viewModel.downloadManager;
        if (previousManager != null) {
            previousManager.cancel();
        }
        // These holders are shared with the callback and listener, which read and update them
        // after this method returns.
        Ref.LongRef startTime = new Ref.LongRef();
        startTime.element = 0L;
        Ref.LongRef downloadedBytes = new Ref.LongRef();
        downloadedBytes.element = 0L;
        Ref.ObjectRef timeoutJob = new Ref.ObjectRef();
        timeoutJob.element = null;

        NetworkDownloadManager manager = new NetworkDownloadManager(viewLifecycleOwner);
        NetworkSpeedCallback callback = new NetworkSpeedCallback(viewModel, url, downloadedBytes, startTime,
                timeoutJob, block);
        // The running flag is set before download is called.
        manager.isRunning.set(true);
        // The listener keeps its own running totals here, separate from downloadedBytes, which the
        // callback receives.
        Ref.LongRef downloaded = new Ref.LongRef();
        downloaded.element = 0L;
        Ref.LongRef chunkTotal = new Ref.LongRef();
        chunkTotal.element = 0L;
        manager.download(url, new SpeedTestDownloadListener(downloaded, chunkTotal, callback));
        // Stored so the next call can cancel this download.
        viewModel.downloadManager = manager;
        // The start time is stamped just after the download is requested; the callback reads it
        // through the shared ref.
        startTime.element = System.currentTimeMillis();
        // The job returned by Utils.launch goes into timeoutJob, which the callback also holds.
        timeoutJob.element = Utils.launch(viewModel, new SpeedTestCoroutine(viewModel, block, null));
    }

    @Override
    public void startLottieAnimation(Consumer<Boolean> consumer) {
        CoolDownViewModel coolDownViewModel = (CoolDownViewModel) getBaseViewModel();
        LottieAnimationView lottieAnimationView = ((NetworkTestBinding) getMBinding()).networkSpeedLottie;
        // The animation is run by the activity-scoped view model on this fragment's Lottie view,
        // with the consumer passed through.
        coolDownViewModel.startAnimation(lottieAnimationView, consumer);
    }

    @Override
    public void acceptTrue(Consumer<Boolean> consumer) {
        // Reports true immediately, with no test.
        consumer.accept(Boolean.TRUE);
    }

    @Override
    public void onSpeedResult(boolean isSpeedUp) {
        SpeedResult<Long> value = getViewModel().speedLiveData.getValue();
        // Uses the last posted speed; a missing result or value counts as 0 bytes per second.
        long speed = value == null || value.value == null ? 0 : value.value;
        String number = FileSizeFormatter.formatSize(speed);
        String unit = FileSizeFormatter.formatUnit(speed);

        CleanCard status = ((CoolDownViewModel) getBaseViewModel()).getStatus();
        String str = number + unit + "/s";
        status.speedText = str;

        CleanCard status2 = ((CoolDownViewModel) getBaseViewModel()).getStatus();
        // compare the speed in bytes per second with a familiar vehicle
        String vehicle = speed < 51200 ? "蜗牛"
                : speed < 307200 ? "自行车"
                : speed < 1048576 ? "汽车" : speed < 10485760L ? "飞机" : "火箭";
        status2.setDescription("相当于" + vehicle + "的速度");

        // Copied to a local before the null check, then given the speed-up flag.
        final Consumer<Boolean> callback = resultCallback;
        if (callback != null) {
            callback.accept(isSpeedUp);
        }
    }

    @Override
    public SceneViewModel getActivityViewModel() {
        // Scoped to the activity, so fragments in the same activity share this CoolDownViewModel
        // and its status card.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), new CoolDownViewModelFactory());
        ViewModel baseViewModel = viewModelProvider.get(CoolDownViewModel.class);
        return (CoolDownViewModel) baseViewModel;
    }

    // maps the speed onto frames 33..52 of the 69-frame animation, saturating at 25 MB/s
    private void setSpeedAnim(long speed) {
        // The cap is 26214400 bytes; for example a speed of 13107200 gives ratio 0.5 and frame
        // 42.5, so progress is about 0.616, while any speed above the cap gives frame 52, about
        // 0.754.
        float intervalFrame = 33 + 19 * (speed <= 25600 * 1024
                ? speed * 1f / (25600 * 1024f) : 1);
        float progress = intervalFrame / 69;
        SceneLogger.log("NetworkTestFragment", "setSpeedAnim: frame:" + intervalFrame + " progress:" + progress);

        LottieAnimationView lottieAnimationView = ((NetworkTestBinding) getMBinding()).networkSpeedLottie;
        lottieAnimationView.setProgress(progress);
    }

    public final NetworkTestViewModel getViewModel() {
        return (NetworkTestViewModel) viewModel.getValue();
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain the views that NetworkTestBinding exposes, since every method
        // here casts getMBinding to that type.
        return cn.zrandroidlc.yeuctssonar.jb.R.layout.scenes_fragment_network_test;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
