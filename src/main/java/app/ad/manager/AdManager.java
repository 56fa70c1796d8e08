/*
 * Keeps the adapters for each ad platform, the stored ADParam records keyed by integer id and the
 * native data loaded for them, and sends open and close requests either to the matching adapter or
 * to built-in native views. The task classes call getAdapter, openAd and closeAd on the instance
 * that getInstance returns. openAd looks up the stored ADParam by the incoming param's id and
 * copies the incoming O00ooo0O field onto it. It then does one of three things: binds native data
 * into a cached NativeBannerView2, shows a NewNativePlaqueView, or passes the param to the
 * adapter's openAD. Native data that LoadAdTask puts into nativeDataArray is removed on every open
 * attempt that finds a stored ADParam. Views reach the screen through addView, which places them
 * in FrameLayouts that getContainerLayout creates lazily for each activity.
 */
package app.ad.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeAdData;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NewNativePlaqueView;
import com.brilavan.core.kinetic.api.CoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.api.core.manager.model.item.AdConfig;
import app.ads.api.ad.core.AdConfigManager;
import app.ad.kuaishou.view.NativeBannerView2;
import app.ad.config.update.base.UpdateInfoBase;

public final class AdManager extends UpdateInfoBase {
    protected Handler mHandler = new Handler(Looper.getMainLooper());
    public static final AdManager Companion = null;
    public static final List<String> tags = new ArrayList<>();
    public Application application = null;

    /**
     * Searched in list order by getAdapter; null entries are allowed and skipped.
     */
    public List<BaseAdapter> adapters = new ArrayList<>();

    /**
     * The plaque currently shown by openAd; its close listener sets this back to null, and closeAd
     * calls o0000oo() on it for natPlaque.
     */
    public NewNativePlaqueView plaqueView;
    /**
     * Used to build and attach container views and returned by getCurrentActivity;
     * getContainerLayout dereferences it, so it must be set before any view is added.
     */
    public Activity activity = null;

    /**
     * Returns what UpdateInfoBase.getInstance gives for AdManager.class, cast to this type.
     */
    public static AdManager getInstance(){
        return (AdManager) UpdateInfoBase.getInstance(AdManager.class);
    }

    /**
     * The app's ad config (null until it has loaded).
     */
    public AdConfig getConfig() {
        // The returned AdConfig is the one imported from app.ad.api.core.manager.model.item, not
        // the AdConfig class in this package.
        return AdConfigManager.getInstance().getConfig();
    }

    public Activity getCurrentActivity(){
        Log.i("ADDefine","getCurrentActivity   ------------   mActivity = "+activity);
        return activity;

    }

    /**
     * Compares each adapter's getName() with platform, ignoring case; the first match wins, so a
     * later adapter with the same name is never returned, and a null or unknown platform yields
     * null.
     */
    public final BaseAdapter getAdapter(String platform) {
        BaseAdapter adapter = null;
        for (int i = 0;i < adapters.size(); i ++) {
            if(adapters.get(i) == null){
                continue;
            }
            if (adapters.get(i).getName().equalsIgnoreCase(platform)) {
                adapter = adapters.get(i);
                break;
            }
        }
        return adapter;
    }

    /**
     * Set to the current activity whenever openAd handles a stored param whose o00ooo0() is
     * banner.
     */
    public Activity bannerActivity = null;

    /**声明保存原生广告实例**/
    public HashMap<Integer, ADParam> adParams = new HashMap<>();
    /**
     * Filled per id by LoadAdTask's load listener, read by getNativeData and by the plaque branch
     * of openAd, and cleared per id by openAd.
     */
    public SparseArray<NativeData> nativeDataArray = new SparseArray<>();
    /**
     * A negative id returns null without a lookup; an id that was never stored also yields null.
     */
    public final ADParam getAdParam(int id){
        if(id < 0){
            return null;
        }
        return adParams.get(id);
    }

    /**
     * Keyed first by the activity's hashCode as a string, then by container name; several names
     * can map to the same FrameLayout.
     */
    public HashMap<String,HashMap<String,FrameLayout>> containerLayouts = new HashMap<>();
    /**
     * The first call for an activity adds four layouts to it and registers eight names. Later
     * calls create a container only for a name not seen before. Example: a first call with
     * "natBanner" adds all four layouts and returns the bottom strip that "banner" also maps to.
     */
    public FrameLayout getContainerLayout(String name){
        String activityKey = activity.hashCode()+"";
        HashMap<String,FrameLayout> containers = containerLayouts.get(activityKey);
        if(containers != null){
            FrameLayout container;
            // A new name on a known activity gets its own full-size container with no gravity set.
            if(!containers.containsKey(name)){
                container = new FrameLayout(activity);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                activity.addContentView(container,params);
                containers.put(name,container);
                containerLayouts.put(activityKey,containers);
            }
        }else{
            containers = new HashMap<>();
            FrameLayout container;
            FrameLayout.LayoutParams params;

            // icon and miniVideo share one full-size layer anchored bottom-centre.
            container = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(container,params);
            containers.put("icon",container);
            containers.put("miniVideo",container);

            // banner and natBanner share a full-width, content-height strip at the bottom centre.
            container = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(container,params);
            containers.put("banner",container);
            containers.put("natBanner",container);

            // msg and yuans share another full-size layer anchored bottom-centre.
            container = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            activity.addContentView(container,params);
            containers.put("msg",container);
            containers.put("yuans",container);

            // splash and natSplash share a full-size layer with default gravity; it is added last,
            // so it is drawn above the other three.
            container = new FrameLayout(activity);
            params = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            activity.addContentView(container,params);
            containers.put("splash",container);
            containers.put("natSplash",container);
            containerLayouts.put(activityKey,containers);

        }
        // On the first call for an activity, a name outside the eight built-in ones is not in the
        // map, so this returns null.
        return containers.get(name);
    }

    /**
     * Returns false when no stored ADParam has the incoming id or no adapter matches its platform.
     * Otherwise returns true, even when the banner-msg branch found no native data and showed
     * nothing.
     */
    public boolean openAd(ADParam adParam, ADContainer adContainer){
        ADParam.o0000oo selfShow = ADParam.o0000oo.SelfSHOW;
        // The incoming param supplies only its id and its O00ooo0O field; the routing below reads
        // mostly from the stored param.
        ADParam tmpAP = getAdParam(adParam.O00ooo0O());
        if (null == tmpAP){
            return false;
        }
        tmpAP.O00ooo0O = adParam.O00ooo0O;
        String platform = tmpAP.o0oooo0O();
        BaseAdapter adapter = getAdapter(platform);
        Log.e("SDKManager","openType:"+tmpAP.o00ooo0()+",type:"+tmpAP.oOooooo0());
        if (adapter != null) {
            Log.e("SDKManager","openAD:   1 ");
            if (tmpAP.o00ooo0().equalsIgnoreCase("banner")){
                bannerActivity = activity;
            }
            Log.e("SDKManager","openAD:   getOpenType "+tmpAP.o00ooo0());
            Log.e("SDKManager","openAD:   getId "+tmpAP.O00ooo0O());
            // Banner open type with msg type: the loaded native data is shown in a
            // NativeBannerView2 rather than through the adapter.
            if (tmpAP.o00ooo0().equalsIgnoreCase("banner")&&tmpAP.oOooooo0().equalsIgnoreCase("msg")){
                NativeAdData adData = (NativeAdData) getNativeData(tmpAP);
                // Without native data for this id nothing is shown, and oo0o0o0o and oOO0o0oo are
                // not called.
                if (adData != null) {
                    tmpAP.oo0o0o0o(selfShow);
                    tmpAP.oOO0o0oo();
                    NativeBannerView2 banner = null;
                    // One view per id is kept in monitors, so a repeat open rebinds that view
                    // instead of creating a new one. New views are built from the context
                    // CoreManager returns, not from activity.
                    if(monitors.containsKey(tmpAP.O00ooo0O())){
                        banner = monitors.get(tmpAP.O00ooo0O());
                    }else{
                        Context context = CoreManager.ooOOOO().O00Oo0O();
                        Log.e("SDKManager","context:"+context);
                        banner = new NativeBannerView2(context);
                        monitors.put(tmpAP.O00ooo0O(),banner);
                    }
                    banner.bind(adData, adContainer);
                }
            }else if (TextUtils.equals(adParam.oOooooo0(),"msg") && TextUtils.equals(tmpAP.o00ooo0(),"plaque")){
                tmpAP.oo0o0o0o(selfShow);
                tmpAP.oOO0o0oo();
                plaqueView = new NewNativePlaqueView(CoreManager.ooOOOO().activity, nativeDataArray.get(tmpAP.O00ooo0O()), new NewNativePlaqueView.OnCloseListener() {
                    @Override
                    public void onClose() {
                        // Dropping the reference stops closeAd from reaching a plaque that has
                        // already closed.
                        plaqueView = null;
                    }
                });
                plaqueView.O00Oo0O();
            }else {
                // Every other combination goes to the adapter's openAD with the caller's
                // container.
                tmpAP.oo0o0o0o(selfShow);
                tmpAP.oOO0o0oo();
                adapter.openAD(tmpAP, adContainer);
            }
            // Native data is used once: it is dropped after any open attempt, so a second open
            // without a fresh load finds none.
            nativeDataArray.remove(tmpAP.O00ooo0O());
        } else {
            // Reports the unknown platform through the stored param before returning false.
            tmpAP.o0OoOoOo("", "not find this platform : " + platform);
            Log.i("ADDefine", "openAD  not find this platform : " + platform);
            nativeDataArray.remove(tmpAP.O00ooo0O());
            return false;
        }
        return true;
    }

    /**
     * Ids with no stored ADParam are ignored. For a msg-type param, the cached NativeBannerView2
     * is closed whether or not an adapter is found.
     */
    public void closeAd(ADParam adParam){
        Log.i("ADDefine","closeAD   adParam = "+adParam);
        ADParam tmpAP = getAdParam(adParam.O00ooo0O());
        if(tmpAP == null){
            return;
        }
        tmpAP.O00ooo0O = adParam.O00ooo0O;
        String platform = tmpAP.o0oooo0O();
        BaseAdapter adapter = getAdapter(platform);
        Log.i("ADDefine","closeAD   platform : " + platform+"  positionName = "+adParam.oO00ooo0()+" type = "+adParam.oOooooo0()+" openType = "+adParam.o00ooo0());

        if (tmpAP.oOooooo0().equalsIgnoreCase("msg") && tmpAP.oOooooo0().equalsIgnoreCase("msg")){
            if (monitors.containsKey(tmpAP.O00ooo0O())){
                NativeBannerView2 banner = monitors.get(adParam.O00ooo0O());
                if (banner != null){
                    banner.close();
                }
            }
        }

        if (adapter != null) {
            // natPlaque closes the current plaque, if there is one, instead of calling the
            // adapter's closeAD.
            if(TextUtils.equals(adParam.oOooooo0(),"natPlaque")){
                if(plaqueView != null){
                    plaqueView.o0000oo();
                }
            }else{
                adapter.closeAD(tmpAP);
            }
        } else {
            Log.i("ADDefine", "closeAD  not find this platform : " + platform);

        }
    }

    /**
     * Created in openAd and kept for reuse; closeAd closes these views but never removes them from
     * the map.
     */
    public HashMap<Integer,NativeBannerView2> monitors = new HashMap<>();

    /**
     * Returns the loaded data for the param's id, or null. On a hit, the data's own ADParam takes
     * the caller's O00ooo0O object, and a "status" entry with its o0ooooo_4 as a string is put
     * into it. Because that object is shared, the caller's param sees the entry too.
     */
    public NativeData getNativeData(ADParam adParam){
        if(adParam != null){
            Log.e("ADDefine","get id:"+adParam.O00ooo0O()+",name:"+adParam.oOooooo0());
            Log.e("ADDefine","nativeDataArray:"+nativeDataArray.toString());
            NativeData nativeData = nativeDataArray.get(adParam.O00ooo0O());
            if (nativeData != null) {
                ADParam tmpAP = nativeData.mADParam;
                tmpAP.O00ooo0O = adParam.O00ooo0O;
                tmpAP.O00ooo0O.put("status", "" + tmpAP.o0ooooo_4);
            }
            return nativeData;
        }else{
            Log.i("ADDefine","getNativeData error :  param is null");
            return null;
        }


    }

    /**
     * Does nothing when there is no container for the name. icon and miniVideo keep adding views;
     * every other container is emptied first so it holds only the newest view. Paired names share
     * a container, so adding to banner also clears what natBanner showed.
     */
    public void addView(View view, String containerName){
        FrameLayout container = getContainerLayout(containerName);
        if(container != null){
            if ("icon".equals(containerName) || "miniVideo".equals(containerName)) {
            } else {
                container.removeAllViews();
            }
            container.addView(view);
        }
    }

    /**
     * Looks up a stored ADParam by the map's "id" string. A missing id gives null, and a
     * non-numeric id makes Integer.parseInt throw NumberFormatException.
     */
    public final ADParam getParamFromMap(HashMap<String,String> map){
        String id = map.get("id");
        if(id == null){
            return null;
        }
        return adParams.get(Integer.parseInt(id));
    }

    /**
     * Same lookup after flattening the JSON; empty or unparsable text yields null because
     * parseJson then returns an empty map. Example: {"id":"3"} and {"id":3} both find key 3.
     */
    public ADParam getAdParamFromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        HashMap<String,String> map = parseJson(json);
        String id = map.get("id");
        if(id == null){
            return null;
        }
        return adParams.get(Integer.parseInt(id));
    }

    /**
     * Copies each top-level key into a string map; nested objects or arrays come back as their
     * JSON text. On a parse error the trace is printed and the keys copied so far are returned.
     */
    public HashMap<String,String> parseJson(String json) {
        HashMap<String,String> param = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObj = new JSONObject(json);
                JSONArray jsonArr = jsonObj.names();
                // names() is null for an empty object, which the loop condition checks before
                // reading the length.
                for (int i = 0;jsonArr != null && i < jsonArr.length(); i ++) {
                    param.put(jsonArr.getString(i), jsonObj.getString(jsonArr.getString(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return param;
    }
}
