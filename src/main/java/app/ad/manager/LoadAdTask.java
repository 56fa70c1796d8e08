/*
 * Runnable that starts an ad load through the adapter matching the param's platform. For msg,
 * yuans or any type containing "nat", it first attaches a listener that stores the loaded native
 * data in the manager's nativeDataArray under the param's id; openAd and getNativeData read it
 * from there later. Loads of a monitored type are counted on the shared AdReporter within a
 * one-minute window, and a warning report is sent once the count exceeds 100.
 */
package app.ad.manager;

import android.util.Log;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeData;

import app.ad.kuaishou.manager.AdReporter;

public class LoadAdTask implements Runnable{
    public final AdManager manager;
    public final ADParam adParam;

    public LoadAdTask(AdManager manager, ADParam adParam){
        this.manager = manager;
        this.adParam = adParam;
    }
    @Override
    public void run() {
        String platform = adParam.o0oooo0O();
        BaseAdapter adapter = manager.getAdapter(platform);
        if (adapter != null) {
            // The type checks here are case-sensitive, unlike the platform match in getAdapter.
            if (adParam.oOooooo0().equals("msg") || adParam.oOooooo0().equals("yuans") || adParam.oOooooo0().contains("nat")) {
                adParam.o0oooo0O = new ADParam.NativeDataLoadListener() {
                    @Override
                    public void onDataLoadSuccess(NativeData data) {
                        manager.nativeDataArray.put(adParam.O00ooo0O(), data);
                        Log.i("ADDefine", " onDataLoadSuccess  id : " + adParam.O00ooo0O());
                    }

                    // A failed load adds nothing to nativeDataArray.
                    @Override
                    public void onDataLoadFailed(String errorCode, String errorMessage) {

                    }
                };
            }
            // The listener is set before oo0o0ooo() and loadAD, so it is already in place if the
            // adapter delivers data during the load call.
            adParam.oo0o0ooo();
            adapter.loadAD(adParam);

            /*实时性汇报*/
            AdReporter reporter = AdReporter.INSTANCE;
            if(reporter.isMonitored(adParam.oOooooo0())){
                int MAX_LOAD_COUNTS = 100;
                int duration = 1000 * 60;
                Log.i("ad_monitor","monitorReport   loadCounts = "+reporter.loadCounts+" , loadStartTime = "+reporter.loadStartTime);
                long currentTime = System.currentTimeMillis();
                long differTime = currentTime - reporter.loadStartTime;
                // The window restarts when more than a minute has passed or the clock went
                // backwards. Example: with the window starting at 0 ms, a load at 30000 ms adds to
                // the count, while one at 61000 ms resets the count and then makes it 1.
                if (differTime > duration || differTime < 0){
                    reporter.loadStartTime = System.currentTimeMillis();
                    reporter.loadCounts = 0;
                }
                reporter.loadCounts++;
                // The 101st load in a window sends the warning and restarts the window, so there
                // is at most one warning per 101 monitored loads.
                if (reporter.loadCounts > MAX_LOAD_COUNTS){
                    reporter.loadStartTime = System.currentTimeMillis();
                    reporter.loadCounts = 0;
                    reporter.report("ad_monitor_report_warn",null);
                    Log.e("ad_monitor","reportWarn ");
                }
            }
        } else {
            // Reports the unknown platform through the param instead of loading.
            adParam.oOoOOO0("", "not find this platform : " + platform);
            Log.i("ADDefine", "loadAD   not find this platform : " + platform);
        }
    }
}
