/*
 * Shows an update dialog over the activity, built from updateData.info. A run with showDialog
 * false only schedules a later run with showDialog true. The numeric flag picks the mode. Flag 1
 * downloads inside the dialog with a progress bar and offers install when done, and its other
 * button ends the process. Flag 2 hands the download off with a notification and lets the user
 * dismiss the dialog. updateData is shared with the click and download callbacks, which store the
 * downloader there.
 */
package app.update;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.qq.e.R;
import com.brilavan.core.common.download.ApkDownloader;

import java.io.File;

import app.common.base.util.helper.AppUtil;
import app.sdk.core.util.thread.UiHandler;

public class UpdateDialogTask implements Runnable {

    public final Activity activity;
    public final UpdateInfo info;
    /**
     * The dialog reads info and flag from here rather than from the info field.
     */
    public final UpdateData updateData;
    public final boolean showDialog;

    public UpdateDialogTask(UpdateData updateData, boolean showDialog, Activity activity, UpdateInfo info) {
        this.updateData = updateData;
        this.showDialog = showDialog;
        this.activity = activity;
        this.info = info;
    }

    @Override
    public void run() {

        // This is the deferred path: 2000 ms here plus 1000 ms below, so the dialog appears about
        // 3 s after this run.
        if (!showDialog) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // Copies info into updateData first, because the dialog path reads
                    // updateData.info, not the info field.
                    updateData.info = info;
                    UpdateDialogTask task = new UpdateDialogTask(updateData, true, activity, info);
                    UiHandler.mainHandler.postDelayed(task, 1000);
                }
            };
            UiHandler.mainHandler.postDelayed(runnable, 2000);
            return;
        }

        // When this is called directly with showDialog true, updateData.info must already be set,
        // or nothing is shown.
        if (updateData.info == null || updateData.info.flag == null) {
            return;
        }

        final int flag;
        try {
            // The flag arrives as a string; "2" parses to 2, while a non-numeric value throws and
            // ends the run without a dialog.
            flag = Integer.parseInt(updateData.info.flag);
        } catch (NumberFormatException e) {
            return;
        }

        // Flag 0 shows nothing; only flags 1 and 2 reach show() at the end.
        if (flag == 0) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(activity);
        LinearLayout update_layout = (LinearLayout) inflater.inflate(R.layout.dialog_evtevel_update, null);
        ImageView appIcon = (ImageView) update_layout.findViewById(R.id.img_appIcon);
        final TextView tv_tittle = (TextView) update_layout.findViewById(R.id.tv_tittle);
        final TextView tv_desc = (TextView) update_layout.findViewById(R.id.tv_desc);
        final TextView tv_left_btn = (TextView) update_layout.findViewById(R.id.tv_left_btn);
        TextView tv_right_btn = (TextView) update_layout.findViewById(R.id.tv_right_btn);
        final ProgressBar tv_bar = (ProgressBar) update_layout.findViewById(R.id.tv_bar);

        final Dialog update_dialog = new Dialog(activity, R.style.dialogStyle);
        update_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back and outside touches cannot cancel the dialog; only the button handlers close it.
        update_dialog.setCancelable(false);

        // The target is 300 dp, capped at 90% of the screen width: if 300 dp comes to 900 px on a
        // 720 px screen, the width becomes 9*720/10 = 648 px.
        int dialogWidth = AppUtil.dip2px(activity, 300.0F);

        // If getWindow() is null, the 300 dp width is used without the screen check.
        if (update_dialog.getWindow() != null) {
            @SuppressWarnings("deprecation")
            Display display = update_dialog.getWindow().getWindowManager().getDefaultDisplay();
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            int screenWidth = dm.widthPixels;
            if (dialogWidth > screenWidth) {
                dialogWidth = 9 * screenWidth / 10;
            }
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dialogWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        update_dialog.setContentView(update_layout, lp);

        appIcon.setImageDrawable(activity.getPackageManager().getApplicationIcon(activity.getApplicationInfo()));
        tv_tittle.setText("检测到新版本");
        tv_desc.setText(updateData.info.tips);

        if (flag == 1) {
            tv_left_btn.setText("更新");
            tv_left_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Installs only when the bar reached 100, a downloader exists and a finished
                    // file path is in the button tag; any other click, including one after a
                    // failure, starts a new download.
                    if (tv_bar.getProgress() == 100 && updateData.downloader != null && tv_left_btn.getTag() != null) {
                        AppUtil.installApk(activity, new File((String) tv_left_btn.getTag()));
                    } else {
                        tv_tittle.setVisibility(View.GONE);
                        tv_left_btn.setText("下载中...");
                        // Blocks repeat clicks while downloading; statuses 2 and 3 make the button
                        // clickable again.
                        tv_left_btn.setClickable(false);
                        tv_bar.setProgress(0);
                        tv_bar.setVisibility(View.VISIBLE);

                        if (info != null) {
                            updateData.downloader = ApkDownloader.getInstance(activity);

                            ApkDownloader.Request apkDownloadInfo =
                                    new ApkDownloader.Request(info.downloadUrl);
                            apkDownloadInfo.title = info.title;
                            apkDownloadInfo.description = info.tips;
                            apkDownloadInfo.forceDownload = true;
                            apkDownloadInfo.showNotification = false;

                            // The returned task id keys the listener, so this download's status
                            // messages drive the bar and the button.
                            long taskId = updateData.downloader.enqueue(apkDownloadInfo);

                            updateData.downloader.listeners.put(taskId, new ApkDownloader.DownMsgInterface() {
                                @Override
                                public void downMsgListener(app.core.kit.common.download.DownloadMessage downMsg) {
                                    // Status 0 clears the stored path, 1 advances the bar, 2
                                    // stores the file path for install, and 3 marks failure and
                                    // removes the task by its URL.
                                    switch (downMsg.status) {
                                        case 0:
                                            tv_left_btn.setTag(null);
                                            break;

                                        case 1:
                                            // Non-positive progress values leave the bar
                                            // unchanged.
                                            if (downMsg.progress > 0) {
                                                tv_bar.setProgress(downMsg.progress);
                                            }
                                            break;

                                        case 2:
                                            tv_left_btn.setText("下载完成");
                                            tv_left_btn.setClickable(true);
                                            // The install branch above reads this path from the
                                            // tag.
                                            tv_left_btn.setTag(downMsg.filePath);
                                            break;

                                        case 3:
                                            tv_left_btn.setText("下载失败");
                                            tv_left_btn.setClickable(true);

                                            updateData.downloader.removeTask(info.downloadUrl);
                                            break;

                                        default:
                                            break;
                                    }
                                }
                            });
                        }
                    }
                }
            });

            tv_right_btn.setText("退出");
            tv_right_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    activity.finish();
                    // Ends the whole process, not just this activity.
                    System.exit(0);
                }
            });
        } else if (flag == 2) {
            tv_left_btn.setText("更新");
            tv_left_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Dismisses the dialog first, then queues a download that shows a notification
                    // and carries clickType and notifyType from the info.
                    update_dialog.dismiss();
                    if (info != null) {
                        ApkDownloader.Request apkDownloadInfo =
                                new ApkDownloader.Request(info.downloadUrl);
                        apkDownloadInfo.forceDownload = true;
                        apkDownloadInfo.showNotification = true;
                        apkDownloadInfo.clickType = info.clickType;
                        apkDownloadInfo.notifyType = info.notifyType;
                        apkDownloadInfo.description = info.tips;
                        apkDownloadInfo.title = info.title;

                        updateData.downloader = ApkDownloader.getInstance(activity);
                        // No listener is registered here, so this dialog never learns of progress
                        // or completion.
                        updateData.downloader.enqueue(apkDownloadInfo);
                    }
                }
            });

            tv_right_btn.setText("以后再说");
            tv_right_btn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    update_dialog.dismiss();
                }
            });
        } else {
            // Any other flag, such as 3, returns here and the built dialog is never shown.
            return;
        }

        update_dialog.show();
    }
}
