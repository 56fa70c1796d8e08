/*
 * Connects optional manager modules and ad adapters, found by reflection at runtime, to the
 * Android application and activity lifecycle, keeping all shared state in static fields. The host
 * must call attachBaseContext first: it reads ConfigEvtevel.xml into AdConfig, resolves the
 * managers whose classes load and builds adapters from the XML files in wbADFiles.
 * onApplicationCreate then loads the two JSON name lists and registers lifecycle callbacks. init
 * runs once to load native code and parse config values held by CoreManager. Activity events reach
 * the managers only after init, and only for activities whose names match no entry in the activity
 * list.
 */
package ad.sdk.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.brilavan.ad.common.ADManager;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.core.kinetic.api.CoreManager;
import com.brilavan.core.kinetic.api.DNReport;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.ADNative;
import com.brilavan.core.kinetic.jni.CoreNative;
import com.brilavan.extensions.ExtentionManager;
import com.brilavan.pay.manager.PayManager;
import com.brilavan.social.SocialManager;
import com.brilavan.tj.TJManager;
import com.brilavan.track.TrackManager;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import o0ooooo.support.app.common.util.AppUtil;
import o0ooooo.oo0o0ooo.core.common.config.AdConfig;
import o0ooooo.oo0o0ooo.core.common.config.AdConfigParser;
import o0ooooo.oo0o0ooo.core.common.config.MmConfigParser;
import app.ad.manager.AdManager;
import app.ad.kuaishou.manager.ActivityLifecycleTracker;
import platform.startup.ContextInitializer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Central manager for the ad SDK.
 *
 * <p>Handles SDK initialization, Activity lifecycle dispatching and component initialization.
 *
 */
public final class AdSdkManager {

    /**
     * Set first in attachBaseContext and shared with CoreManager, Utils and AdManager.
     */
    public static Application application;
    /**
     * Becomes true on the first init call and never goes back to false. It gates both the
     * repeat-init guard and every lifecycle dispatch.
     */
    public static boolean initialized = false;
    /**
     * Lowercased substring entries from wb/actwhitelist.json. An activity matching any entry is
     * excluded from dispatch. It stays null until onApplicationCreate loads it, and while null
     * every activity is allowed.
     */
    public static JSONArray activityWhitelist;
    /**
     * Holds only the params from the first init call; later calls return before touching it.
     */
    public static InitParams initListener;
    /**
     * Registered in onApplicationCreate; forwards only create, resume and pause events.
     */
    public static Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    /**
     * Each manager field stays null unless initManagers could load its class, and every dispatch
     * path checks for null before calling it.
     */
    public static ADManager adManager;
    public static TrackManager trackManager;
    public static TJManager tjManager;
    public static PayManager payManager;
    public static SocialManager socialManager;
    public static ExtentionManager extensionManager;

    /**
     * Attaches the base context to the application.
     *
     * @param app The application instance.
     * @param ctx The application context.
     */
    public static void attachBaseContext(Application app, Context ctx) {
        // The application is stored before anything else because readConfigFile, the adapter scan
        // and the later callbacks all read assets or state through it.
        application = app;
        ContextInitializer.initContext(ctx);
        CoreManager.getInstance().application = app;
        Utils.setContext(app);
        // Config must be read before initManagers and the adapter scan, because
        // AdConfig.sdkEnabled set here later decides whether init loads the native library.
        readConfigFile(app);
        // Manager fields are resolved here, so every null check below depends on this call having
        // run first.
        initManagers();
        if (adManager != null) {
            AdManager adapterManager = AdManager.getInstance();
            adapterManager.application = app;
            // Cleared so a repeated call rebuilds the adapter name list instead of appending to
            // it.
            AdManager.tags.clear();
            // Collect adapter class names declared in the XML files under wbADFiles
            try {
                // An IOException or parse error in any file ends the whole scan, because the catch
                // sits outside the loop; names gathered before the failure are kept.
                String[] files = adapterManager.application.getAssets().list("wbADFiles");
                if (files != null && files.length > 0) {
                    for (String file : files) {
                        if (file.endsWith(".xml")) {
                            InputStream inputStream = adapterManager.application.getAssets().open("wbADFiles/" + file);
                            Element root;
                            try {
                                root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                                        .parse(inputStream).getDocumentElement();
                            } finally {
                                inputStream.close();
                            }
                            if (root != null) {
                                // Only the first adaptername element in each file counts. Its text
                                // is added once, so two files naming the same class yield one
                                // entry.
                                Element element = (Element) root.getElementsByTagName("adaptername").item(0);
                                if (element != null) {
                                    List<String> classNames = AdManager.tags;
                                    if (!classNames.contains(element.getTextContent())) {
                                        classNames.add(element.getTextContent());
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            }
            // Each name is loaded with AdManager's class loader. Only subclasses of BaseAdapter
            // are created, through their no-arg constructor. An adapter is kept only when init
            // returns true, and any exception just skips that name.
            for (String className : AdManager.tags) {
                if (className == null) {
                    continue;
                }
                ClassLoader classLoader = AdManager.class.getClassLoader();
                try {
                    Class<BaseAdapter> baseClass = BaseAdapter.class;
                    Class<?> adapterClass = classLoader.loadClass(className);
                    if (baseClass.isAssignableFrom(adapterClass)) {
                        BaseAdapter adapter = (BaseAdapter) adapterClass.newInstance();
                        // Receives whatever activity AdManager holds at this point in startup.
                        if (adapter.init(adapterManager.activity)) {
                            adapterManager.adapters.add(adapter);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Adapters get the attach callback only after every adapter has been built, in the
            // order the names were collected.
            if (adapterManager.adapters.size() > 0) {
                for (int i = 0; i < adapterManager.adapters.size(); i++) {
                    adapterManager.adapters.get(i).applicationAttachBaseContext(app, ctx);
                }
            }
        }
        // Stage 0 and the track and TJ hooks run only in the main process; the pay and extension
        // hooks below run in every process.
        if (AppUtil.isMainProcess(app)) {
            DNReport.reportAppStage(0);
            if (trackManager != null) {
                trackManager.applicationAttachBaseContext(app, ctx);
            }
            if (tjManager != null) {
                tjManager.applicationAttachBaseContext(app, ctx);
            }
        }
        if (payManager != null) {
            payManager.applicationAttachBaseContext(app, ctx);
        }
        if (extensionManager != null) {
            extensionManager.applicationAttachBaseContext(app);
        }
    }

    /**
     * Called when the application is created.
     *
     * @param app The application instance.
     */
    public static void onApplicationCreate(Application app) {
        // Called for its side effect of creating the CoreManager singleton, if it does not exist
        // yet, before anything else in this method uses it.
        CoreManager.getInstance();

        if (adManager != null) {
            AdManager adapterManager = AdManager.getInstance();
            adapterManager.application = app;
            // Relies on the adapters built in attachBaseContext; if that call never ran or no
            // adapter passed init, the list is empty and no adapter gets onCreate.
            if (adapterManager.adapters.size() > 0) {
                for (int i = 0; i < adapterManager.adapters.size(); i++) {
                    adapterManager.adapters.get(i).applicationOnCreate(app);
                }
            }
            // A list key in wb/adwhitelist.json replaces adManager.adWhitelist. A JSON error is
            // only printed, leaving the earlier value in place.
            String whitelistJson = AppUtil.readAssetFile("wb/adwhitelist.json", app);
            try {
                JSONObject jsonObject = new JSONObject(whitelistJson);
                if (jsonObject.has("list")) {
                    adManager.adWhitelist = jsonObject.getJSONArray("list");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Registered in addition to the callbacks below, and only when the ad manager is
            // present.
            app.registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(adManager));
        }

        // Stage 1 is reported here, after stage 0 in attachBaseContext, and again only from the
        // main process.
        if (AppUtil.isMainProcess(app)) {
            DNReport.reportAppStage(1);
            if (trackManager != null) {
                trackManager.applicationOnCreate(app);
            }
            if (tjManager != null) {
                tjManager.applicationOnCreate(app);
            }
        }

        if (payManager != null) {
            payManager.applicationOnCreate(app);
        }
        if (extensionManager != null) {
            extensionManager.applicationOnCreate(app);
        }

        // The activity name list is loaded in every process, regardless of which managers are
        // present.
        String activityWhitelistJson = AppUtil.readAssetFile("wb/actwhitelist.json", app);
        try {
            JSONObject jsonObject = new JSONObject(activityWhitelistJson);
            if (jsonObject.has("list")) {
                activityWhitelist = jsonObject.getJSONArray("list");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Registered before init usually runs. Events arriving before init are dropped, not
        // queued, so an activity created earlier never gets dispatchActivityCreated.
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                if (initialized) {
                    dispatchActivityCreated(activity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                if (initialized) {
                    dispatchActivityResumed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (initialized) {
                    dispatchActivityPaused(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        };
        app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    /**
     * Initializes the SDK with the provided context and parameters.
     *
     * @param context The context.
     * @param params  The initialization parameters.
     */
    public static void init(Context context, InitParams params) {
        // A second call is ignored completely, including its params and context.
        if (!initialized) {
            initListener = params;
            initialized = true;
            // Runs before any native or config work; a missing class or method is skipped
            // silently.
            initCommon(context);
            CoreManager coreManager = CoreManager.getInstance();
            // The flag is set before loading native code, so a failed load is not retried even if
            // init is called again on a fresh static state.
            if (!coreManager.initialized) {
                coreManager.initialized = true;
                // An Exception or link error from loading or CoreNative.init is logged, leaving
                // nativeInitialized false while initialized stays true.
                try {
                    // The library load depends on IsSDK from ConfigEvtevel.xml, while
                    // CoreNative.init is attempted either way.
                    if (AdConfig.getInstance().sdkEnabled) {
                        System.loadLibrary("evtevel");
                    }
                    CoreNative.init();
                    coreManager.nativeInitialized = true;
                } catch (Exception | UnsatisfiedLinkError e) {
                    Log.e("AdSdkManager", "native init failed", e);
                }
                // The result passed to callbacks is always SUCCESS.
                InitResult result = InitResult.SUCCESS;
                // Null or empty config strings leave the existing adConfig, xyxConfig and mmConfig
                // untouched.
                String adConfigText = coreManager.getConfigValue("ConfigAD2");
                if (adConfigText != null && adConfigText.length() > 0) {
                    coreManager.adConfig = AdConfigParser.parse(adConfigText);
                }
                String xyxConfigText = coreManager.getConfigValue("XYXCfg");
                if (xyxConfigText != null && xyxConfigText.length() > 0) {
                    coreManager.xyxConfig.parse(xyxConfigText);
                }
                String mmConfigText = coreManager.getConfigValue("MMChnl");
                if (mmConfigText != null && mmConfigText.length() > 0) {
                    coreManager.mmConfig = MmConfigParser.parse(mmConfigText);
                }
                // Each registered callback hears CTYPE_AD if adConfig is set and CTYPE_MM if
                // mmConfig is set. No callback is sent for the XYX config. If neither config is
                // set, the callbacks hear nothing.
                for (CoreManager.CfgLoadedCallBack callBack : coreManager.cfgLoadedCallBacks) {
                    if (coreManager.adConfig != null) {
                        callBack.onResult(ChannelType.CTYPE_AD, result);
                    }
                    if (coreManager.mmConfig != null) {
                        callBack.onResult(ChannelType.CTYPE_MM, result);
                    }
                }
            }
            // The manager inits below run on every first init call, even when CoreManager was
            // already initialized elsewhere.
            if (adManager != null) {
                ADNative.init();
            }
            if (trackManager != null) {
                trackManager.init();
            }
            if (tjManager != null) {
                tjManager.init(context);
            }
            if (socialManager != null) {
                socialManager.init();
            }
            if (extensionManager != null) {
                extensionManager.init();
            }
        }
    }

    public static void dispatchActivityCreated(Activity activity) {
        // Rejects a null activity and any activity whose local class name matches the activity
        // list, so nothing is recorded or forwarded for it.
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            // The newly created activity becomes the current activity in CoreManager, and in
            // AdManager when ads are present, before the managers are told.
            CoreManager.getInstance().activity = activity;
            Log.i("qqqqq", "activityOnCreate :" + activity.getLocalClassName());
            if (adManager != null) {
                AdManager.getInstance().activity = activity;
            }
            if (trackManager != null) {
                trackManager.activityOnCreate(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnCreate(activity);
            }
            if (payManager != null) {
                payManager.activityOnCreate(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnCreate(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnCreate(activity);
            }
        }
    }

    public static void dispatchActivityResumed(Activity activity) {
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            CoreManager coreManager = CoreManager.getInstance();
            Log.i("qqqqq", "activityOnResume :" + activity.getLocalClassName());
            coreManager.activity = activity;
            // Tells native code the app is active (1). The pause dispatch sends 0.
            if (coreManager.initialized) {
                CoreNative.nativeSetActive(1);
            }
            if (adManager != null) {
                AdManager adapterManager = AdManager.getInstance();
                adapterManager.activity = activity;
                Log.i("ADDefine", "activityOnResume   ------------   mActivity = " + adapterManager.activity);
                // Adapters are resumed before the other managers, in list order; null entries are
                // skipped.
                for (BaseAdapter adapter : adapterManager.adapters) {
                    if (adapter != null) {
                        adapter.onResume();
                    }
                }
            }
            if (trackManager != null) {
                trackManager.activityOnResume(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnResume(activity);
            }
            if (payManager != null) {
                payManager.activityOnResume(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnResume(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnResume(activity);
            }
        }
    }

    /**
     * Pausing does not clear the current activity stored in CoreManager or AdManager; it stays
     * until another allowed activity is created or resumed.
     */
    public static void dispatchActivityPaused(Activity activity) {
        if (activity != null && isActivityAllowed(activity.getLocalClassName())) {
            if (CoreManager.getInstance().initialized) {
                CoreNative.nativeSetActive(0);
            }
            if (adManager != null) {
                for (BaseAdapter adapter : AdManager.getInstance().adapters) {
                    if (adapter != null) {
                        adapter.onPause();
                    }
                }
            }
            if (trackManager != null) {
                trackManager.activityOnPause(activity);
            }
            if (tjManager != null) {
                tjManager.activityOnPause(activity);
            }
            if (payManager != null) {
                payManager.activityOnPause(activity);
            }
            if (socialManager != null) {
                socialManager.activityOnPause(activity);
            }
            if (extensionManager != null) {
                extensionManager.activityOnPause(activity);
            }
        }
    }

    /**
     * Reads ConfigEvtevel.xml from assets. Each element directly under the root is stored in
     * AdConfig.values under its tag name, with its text content as the value. Non-element children
     * such as text and comments are skipped.
     */
    private static void readConfigFile(Application app) {
        AdConfig config = AdConfig.getInstance();
        // loaded is set before parsing, so a missing or malformed ConfigEvtevel.xml is never
        // retried and AdConfig keeps its defaults.
        if (!config.loaded) {
            config.loaded = true;
            // Any exception ends parsing without a log, keeping whatever values were stored before
            // the failure.
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
                DocumentBuilder db = dbf.newDocumentBuilder();
                InputStream inputStream = app.getAssets().open("ConfigEvtevel.xml");
                Document document;
                try {
                    document = db.parse(inputStream);
                } finally {
                    inputStream.close();
                }
                Element root = document.getDocumentElement();
                if (root != null) {
                    NodeList children = root.getChildNodes();
                    if (children != null) {
                        for (int i = 0; i < children.getLength(); i++) {
                            if (children.item(i).getNodeType() == Node.ELEMENT_NODE) {
                                AdConfig.getInstance().values.put(children.item(i).getNodeName(), children.item(i).getTextContent());
                            }
                        }
                    }
                    // Read various configuration parameters using getters from AdConfig
                    AdConfig.getInstance().getString("ScreenOrientation", "").equalsIgnoreCase("landscape");
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("Debug", ""), false);
                    AdConfig.getInstance().getString("GameOpenActivity", "");
                    AdConfig.getInstance().getString("SplashFile", "");
                    AdConfig.getInstance().getString("Company", "");
                    // sdkEnabled comes from IsSDK with a default of false and later decides
                    // whether init loads the native library.
                    AdConfig.getInstance().sdkEnabled = AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("IsSDK", ""), false);
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("WithSplashAD", ""), true);
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("NoSplash", ""), false);
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("BlackFirst", ""), false);
                    // fixSpecialScreen and autoFullScreen both default to true when their keys are
                    // absent.
                    AdConfig.getInstance().fixSpecialScreen = AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("FixSpecialScreen", ""), true);
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("Copyright", ""), false);
                    AdConfig.getInstance().autoFullScreen = AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("AutoFullScreen", ""), true);
                    AdConfig.getInstance().getInt(AdConfig.getInstance().getString("SplashTime", ""), 3000);
                    // appDelayTime falls back to its own current value, so an absent APPDelayTime
                    // key keeps the existing default.
                    AdConfig.getInstance().appDelayTime = AdConfig.getInstance().getInt(AdConfig.getInstance().getString("APPDelayTime", ""), AdConfig.getInstance().appDelayTime);
                    AdConfig.getInstance().getInt(AdConfig.getInstance().getString("DelaySplashAD", ""), 0);
                    // companyIndex falls back to 0 when CompanyIndex is absent.
                    AdConfig.getInstance().companyIndex = AdConfig.getInstance().getInt(AdConfig.getInstance().getString("CompanyIndex", ""), 0);
                    AdConfig.getInstance().getInt(AdConfig.getInstance().getString("AutoProtocol", ""), -1);
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("IgnorePermissionActivity", ""), false);
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("HealthEnable", ""), false);
                    AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("HealthMsgEnable", ""), true);
                    AdConfig.getInstance().getString("CopyrightPerson", "");
                    AdConfig.getInstance().getString("CopyrightNum", "");
                    AdConfig.getInstance().getString("PublicationNum", "");
                    AdConfig.getInstance().getString("PublicationPerson", "");
                    AdConfig.getInstance().getString("RegisteredNum", "");
                    String healthColorStr = AdConfig.getInstance().getString("HealthColor", "");
                    if (!TextUtils.isEmpty(healthColorStr)) {
                        Long.parseLong(healthColorStr, 16);
                    }
                    AdConfig.getInstance().getInt(AdConfig.getInstance().getString("HealthBottom", ""), -1);
                    // isBC defaults to false when IsBC is absent.
                    AdConfig.getInstance().isBC = AdConfig.getInstance().getBoolean(AdConfig.getInstance().getString("IsBC", ""), false);
                    if (AdConfig.getInstance().getString("Permissions", null) != null) {
                        String permissionsStr = AdConfig.getInstance().getString("Permissions", "");
                        if (!TextUtils.isEmpty(permissionsStr)) {
                            permissionsStr.split(",");
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Loads a class by name through reflection, creates it with its no-arg constructor and calls
     * its initCommon(Context). A missing class or method is ignored silently; access,
     * instantiation and invocation failures are printed.
     */
    private static void initCommon(Context context) {
        try {
            Class<?> commonClass = Class.forName("o0ooooo.oo0o0ooo.o0ooooo.O00Oo0O.o0000oo");
            java.lang.reflect.Method m = commonClass.getMethod("initCommon", Context.class);
            Object instance = commonClass.newInstance();
            m.invoke(instance, context);
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each Class.forName probe keeps a missing module from failing the whole call; that module's
     * field just stays null. Each probe is separate, so any subset of managers can be present.
     */
    public static void initManagers() {
        try {
            Class.forName("com.brilavan.ad.common.ADManager");
            adManager = ADManager.getInstance();
        } catch (ClassNotFoundException e) {
        }
        try {
            Class.forName("com.brilavan.track.TrackManager");
            trackManager = TrackManager.getInstance();
        } catch (ClassNotFoundException e) {
        }
        try {
            Class.forName("com.brilavan.tj.TJManager");
            tjManager = TJManager.getInstance();
        } catch (ClassNotFoundException e) {
        }
        try {
            Class.forName("com.brilavan.pay.manager.PayManager");
            payManager = PayManager.getInstance();
        } catch (ClassNotFoundException e) {
        }
        try {
            Class.forName("com.brilavan.social.SocialManager");
            socialManager = SocialManager.getInstance();
        } catch (ClassNotFoundException e) {
        }
        try {
            Class.forName("com.brilavan.extensions.ExtentionManager");
            extensionManager = ExtentionManager.getInstance();
        } catch (ClassNotFoundException e) {
        }
    }

    /**
     * Returns false when the name matches an entry in either direction. For example,
     * "MainActivity" against the entry "main" lowercases to "mainactivity", which contains "main",
     * so the activity is excluded. An empty name or a null list returns true.
     */
    public static boolean isActivityAllowed(String activityName) {
        Log.i("aaasss", "checkActivityName  name : " + activityName);
        if (!TextUtils.isEmpty(activityName) && activityWhitelist != null) {
            for (int i = 0; i < activityWhitelist.length(); i++) {
                try {
                    activityName = activityName.toLowerCase();
                    String whitelistedActivity = activityWhitelist.getString(i).toLowerCase();
                    // Empty entries are skipped, since an empty string is contained in every name
                    // and would exclude all activities.
                    if (!TextUtils.isEmpty(whitelistedActivity) && (activityName.contains(whitelistedActivity) || whitelistedActivity.contains(activityName))) {
                        Log.i("aaasss", "checkActivityName  name : " + activityName);
                        return false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.i("aaasss", "checkActivityName  name : " + activityName);
        return true;
    }
}
