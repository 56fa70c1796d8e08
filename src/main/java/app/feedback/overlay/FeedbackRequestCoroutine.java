/*
 * Builds a feedback page address from the app id, pid and lsn values and opens it as a web page in
 * the fragment's context. invokeSuspend joins the three pairs into a "key=value&..." query, logs
 * it, Base64-encodes its UTF-8 bytes, logs that, and appends it to the server address as the value
 * parameter. create and invoke each make a new instance bound to the same fragment. invoke then
 * runs the body at once, because the body never suspends. OpenFeedbackRunnable launches it on the
 * fragment's lifecycle scope.
 */
package app.feedback.overlay;

import com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import okio.ByteString;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.base.common.config.AppInfo;
import app.base.common.web.page.WebPageLauncher;
import app.core.graphics.bitmap.BitmapLoader;
import app.logging.config.LogConfig;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import lib.vlog.VLog;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment$openFeed$1", f = "WallpaperAboutFragment.kt", l = {}, m = "invokeSuspend")
public final class FeedbackRequestCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The fragment whose context opens the page; create and invoke pass it to each new instance.
    public final WallpaperAboutFragment fragment;

    public FeedbackRequestCoroutine(WallpaperAboutFragment wallpaperAboutFragment, Continuation completion) {
        super(2, completion);
        fragment = wallpaperAboutFragment;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        FeedbackRequestCoroutine coroutine = new FeedbackRequestCoroutine(fragment, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Pair[] params = new Pair[3];
        AppInfo appInfo = AppInfo.INSTANCE;
        params[0] = new Pair("appid", appInfo.getAppId());
        params[1] = new Pair("pid", appInfo.getPid());
        params[2] = new Pair("lsn", appInfo.getLsn());
        Iterable paramList = CollectionsKt.listOf(params);
        // The capacity comes from the list's size, with 10 only as the fallback for an unknown
        // size; here it is 3.
        Collection arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(paramList, 10));
        for (Pair pair : (Iterable<Pair>) paramList) {
            // Each pair becomes "key=value" with no escaping, and a null value becomes the text
            // "null" through string concatenation.
            arrayList.add(((String) pair.getFirst()) + '=' + ((String) pair.getSecond()));
        }
        // Joined with "&", with no prefix, no postfix and no limit (-1), so the "..." marker never
        // appears; for example appid=a, pid=b and lsn=c give appid=a&pid=b&lsn=c.
        String query = CollectionsKt.joinToString(arrayList, "&", "", "", -1, "...", ParamIdentityTransform.INSTANCE);
        // The message is built only when level 1 is loggable, so the concatenation is skipped
        // otherwise.
        if (LogConfig.isLoggable(1)) {
            String rawLog = BitmapLoader.concat("raw params: ", query);
            VLog.scoped("feedback").log(rawLog != null ? rawLog.toString() : null);
        }
        byte[] bytes = query.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "(this as java.lang.String).getBytes(charset)");
        // Standard Base64 of the UTF-8 bytes; for example "a=b" (bytes 0x61 0x3D 0x62) encodes to
        // "YT1i".
        String encoded = ByteString.of(bytes).base64();
        if (LogConfig.isLoggable(1)) {
            String base64Log = BitmapLoader.concat("base64 params: ", encoded);
            VLog.scoped("feedback").log(base64Log != null ? base64Log.toString() : null);
        }
        // The encoded query becomes the value parameter of the feedback page path under the server
        // base address.
        String url = BitmapLoader.concat(AppServer.url() + "/feedback/questionFeedback.html?value=", encoded);
        WebPageLauncher.open(fragment.getContext(), new WebPageLauncher.PageInfo(url, "反馈", "feedback"));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Gives the coroutine machinery a fresh instance for each run; the incoming value is
        // ignored because the lambda takes no input.
        return (Continuation<Unit>) (Continuation) new FeedbackRequestCoroutine(fragment, completion);
    }
}
