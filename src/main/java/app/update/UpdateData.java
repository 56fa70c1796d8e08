package app.update;

import com.brilavan.core.common.download.ApkDownloader;

public class UpdateData extends app.core.kit.common.base.UpdateInfoBase {

    public UpdateInfo info;
    public ApkDownloader downloader;
}
