/*
 * Runnable that asks the adapter matching the param's platform to check that param. If no adapter
 * matches, it only logs the platform.
 */
package app.ad.manager;

import android.util.Log;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.common.BaseAdapter;

public class CheckAdTask implements Runnable{
    public final AdManager manager;
    public final ADParam adParam;

    public CheckAdTask(AdManager manager, ADParam adParam){
        this.manager = manager;
        this.adParam = adParam;
    }
    @Override
    public void run() {
        // The platform comes from the param's o0oooo0O() and is matched ignoring case by
        // getAdapter.
        String platform = adParam.o0oooo0O();
        BaseAdapter adapter = manager.getAdapter(platform);
        if (adapter != null) {
            adapter.checkAD(adParam);
        }else {
            Log.i("ADDefine", "closeAD  not find this platform : " + platform);
        }
    }
}
