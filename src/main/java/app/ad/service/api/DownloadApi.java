package app.ad.service.api;

import okhttp3.ResponseBody;

import ooO000OO.o0000oo.o0000oo.O00Oo0O.o0oooo0O;

import oooo0o.oo000Ooo.oO000_2;
import oooo0o.oo000Ooo.oO0OO0O;
import oooo0o.oo000Ooo.oo0Ooo00_2;

public interface DownloadApi {

    /**
     * The url is passed whole. Whoever reads the ResponseBody must close it.
     */
    @oO000_2
    @oO0OO0O
    o0oooo0O<ResponseBody> fetchBody(@oo0Ooo00_2 String url);

}
