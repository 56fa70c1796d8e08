/*
 * Holds the parsed update info and the downloader that serves it.
 */
package app.update;

import com.brilavan.core.common.download.ApkDownloader;

public class UpdateData extends app.ad.config.update.base.UpdateInfoBase {

    public UpdateInfo info;
    public ApkDownloader downloader;
}
