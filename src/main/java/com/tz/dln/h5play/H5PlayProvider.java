package com.tz.dln.h5play;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tz.gg.pipe.h5.H5Play;

import app.base.common.web.page.WebPageLauncher;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;

/**
 * The H5 mini-game: its page on the app's server, in the app's web page.
 */
@Route(path = "/h5/play")
public class H5PlayProvider implements H5Play {
    public static final String PATH = "/h5/play";

    @Override
    public void init(Context context) {
    }

    @Override
    public void launch(Context context) {
        WebPageLauncher.open(context, new WebPageLauncher.PageInfo(AppServer.url() + PATH, "", "h5play"));
    }
}
