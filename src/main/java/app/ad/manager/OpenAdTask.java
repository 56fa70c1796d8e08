/*
 * Runnable that opens one param through AdManager.openAd. The container it supplies places each ad
 * view through addView and returns the manager's current activity.
 */
package app.ad.manager;

import android.app.Activity;
import android.view.View;

import com.brilavan.ad.common.ADContainer;
import com.brilavan.ad.common.ADParam;

public class OpenAdTask implements Runnable {
    public final AdManager manager;
    public final ADParam adParam;

    public OpenAdTask(AdManager manager, ADParam adParam) {
        this.manager = manager;
        this.adParam = adParam;
    }

    @Override
    public void run() {
        manager.openAd(adParam, new ADContainer() {
            @Override
            public void addADView(View view,String containerName) {
                if(adParam != null){
                    // Icon and minivideo types, compared case-sensitively, and an icon open type
                    // call oo0O0oo0() on the param before the view is placed.
                    if(adParam.oOooooo0().equals("icon") || adParam.oOooooo0().equals("minivideo") || adParam.o00ooo0().equals("icon")){
                        adParam.oo0O0oo0();
                    }
                }
                // Goes through getInstance rather than the manager field, so the view goes into
                // the shared instance's containers.
                AdManager.getInstance().addView(view,containerName);
            }

            @Override
            public Activity getActivity() {
                return manager.getCurrentActivity();
            }
        });
    }
}
