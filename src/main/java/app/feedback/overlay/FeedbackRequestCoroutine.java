package app.feedback.overlay;

import com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment;

import java.util.ArrayList;
import java.util.Collection;

import oOoO0ooo.o0000oo.oOO0ooO0_2;
import oOoO0ooo.o0000oo.oo0Ooo00_2;
import oOoO0ooo.o0000oo.ooooOOOo_2;

import oo000Ooo.o0oooo0O;

import oo0ooO.o0oo0Oo.o0OoOoO0;
import oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.oOoOo0O0;
import oo0ooO.oOooooo0;
import oo0ooO.ooOOooO.O00Oo0O.oo0O0oo0;

import app.base.common.config.AppInfo;
import app.base.common.web.page.WebPageLauncher;
import app.core.graphics.bitmap.BitmapLoader;
import app.logging.config.LogConfig;
import app.vlog.core.impl.factory.VLogFactory;

@oo0ooO.o0oo0Oo.oO00ooo0.o0000oo.o0ooooo_2(c = "com.mc.cpyr.lib_camera.widget.WallpaperAboutFragment$openFeed$1", f = "WallpaperAboutFragment.kt", l = {}, m = "invokeSuspend")
public final class FeedbackRequestCoroutine extends oOoOo0O0 implements oo0O0oo0<oOO0ooO0_2, o0OoOoO0<? super oOooooo0>, Object> {
    public final WallpaperAboutFragment fragment;

    public FeedbackRequestCoroutine(WallpaperAboutFragment wallpaperAboutFragment, o0OoOoO0 completion) {
        super(2, completion);
        fragment = wallpaperAboutFragment;
    }

    // Ignores scope, builds a fresh instance for the given completion and runs its body at once
    // with unit.
    @Override
    public final Object oOoOo0O0(Object scope, Object continuation) {
        o0OoOoO0 completion = (o0OoOoO0) continuation;
        oo0ooO.ooOOooO.ooOOOO.oOoOo0O0.o0ooooo(completion, "completion");
        FeedbackRequestCoroutine coroutine = new FeedbackRequestCoroutine(fragment, completion);
        oOooooo0 unit = oOooooo0.o0000oo;
        coroutine.oOooooo0(unit);
        return unit;
    }

    @Override
    public final Object oOooooo0(Object result) {
        ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0O0ooo(result);
        oo0Ooo00_2 dispatcher = ooooOOOo_2.o0000oo;
        oo0ooO.o0ooooo_2[] params = new oo0ooO.o0ooooo_2[3];
        AppInfo appInfo = AppInfo.INSTANCE;
        params[0] = new oo0ooO.o0ooooo_2("appid", appInfo.getAppId());
        params[1] = new oo0ooO.o0ooooo_2("pid", appInfo.getPid());
        params[2] = new oo0ooO.o0ooooo_2("lsn", appInfo.getLsn());
        // The pairs keep this fixed order in the query.
        Iterable paramList = oo0ooO.oO0Oo0oO.o0ooooo_2.oO0Oo0O(params);
        Collection arrayList = new ArrayList(ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.oo0o0ooo(paramList, 10));
        for (oo0ooO.o0ooooo_2 pair : (Iterable<oo0ooO.o0ooooo_2>) paramList) {
            // Values are joined as they are, without URL escaping; for example, ids 12, 3 and ab
            // give "appid=12&pid=3&lsn=ab".
            arrayList.add(((String) pair.o0ooooo_4) + '=' + ((String) pair.oO0OO0O));
        }
        String query = oo0ooO.oO0Oo0oO.o0ooooo_2.oOooooo0(arrayList, "&", null, null, 0, null, ParamIdentityTransform.INSTANCE, 30);
        // The raw query is logged only when level 1 is loggable.
        if (LogConfig.isLoggable(1)) {
            String rawLog = BitmapLoader.concat("raw params: ", query);
            VLogFactory.ScopedLog.log(rawLog != null ? rawLog.toString() : null);
        }
        o0oooo0O.o0000oo byteStringCompanion = o0oooo0O.o00ooo0;
        byte[] bytes = query.getBytes(oo0ooO.ooOO0o.o0000oo.o0000oo);
        oo0ooO.ooOOooO.ooOOOO.oOoOo0O0.o0OoOoO0(bytes, "(this as java.lang.String).getBytes(charset)");
        // The encoded query, not the raw one, becomes the page's value parameter.
        String encoded = o0oooo0O.o0000oo.o0OoOoO0(byteStringCompanion, bytes, 0, 0, 3).O00Oo0O();
        if (LogConfig.isLoggable(1)) {
            String base64Log = BitmapLoader.concat("base64 params: ", encoded);
            VLogFactory.ScopedLog.log(base64Log != null ? base64Log.toString() : null);
        }
        String url = BitmapLoader.concat("https://api.feedback.example/feedback/questionFeedback.html?value=", encoded);
        WebPageLauncher.open(fragment.getContext(), new WebPageLauncher.PageInfo(url, "反馈", "feedback", null, false, 24));
        return oOooooo0.o0000oo;
    }

    // Ignores value; each call returns a new instance that shares the same fragment.
    @Override
    public final o0OoOoO0<oOooooo0> o0oooo0O(Object value, o0OoOoO0<?> completion) {
        oo0ooO.ooOOooO.ooOOOO.oOoOo0O0.o0ooooo(completion, "completion");
        return (o0OoOoO0<oOooooo0>) (o0OoOoO0) new FeedbackRequestCoroutine(fragment, completion);
    }
}
