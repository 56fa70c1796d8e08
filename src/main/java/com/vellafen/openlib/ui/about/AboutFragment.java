package com.vellafen.openlib.ui.about;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.base.common.web.page.WebPageLauncher;
import app.open.lib.databinding.FragmentAboutBinding;
import cn.zrandroidlc.yeuctssonar.jb.AppServer;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The About page: the app's options as a list (filled by the subclass in initView or later), the
 * agreement and privacy pages, the wallpaper upload tips and the customer-service contact.
 */
public abstract class AboutFragment extends Fragment {
    private FragmentAboutBinding binding;

    public ViewDataBinding getBinding() {
        return binding;
    }

    public abstract void initView();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAboutBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public void toUserAgreement() {
        WebPageLauncher.open(requireContext(), new WebPageLauncher.PageInfo(
                AppServer.url() + "/agreement/user", getString(R.string.open_user_agreement), "agreement"));
    }

    public void toPrivacyPolicy() {
        WebPageLauncher.open(requireContext(), new WebPageLauncher.PageInfo(
                AppServer.url() + "/agreement/privacy", getString(R.string.open_privacy_policy), "privacy"));
    }

    public void toUploadWallpaper() {
        View tips = DataBindingUtil.inflate(getLayoutInflater(), R.layout.wallpaper_dialog_upload_tip, null, false).getRoot();
        new AlertDialog.Builder(requireContext()).setView(tips).setPositiveButton(R.string.open_ok, null).show();
    }

    /** Copies the contact to the clipboard. */
    public void contactService() {
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", getContact()));
        Toast.makeText(requireContext(), R.string.open_contact_copied, Toast.LENGTH_SHORT).show();
    }

    /** The customer-service contact; none is configured. */
    public String getContact() {
        return "";
    }

    /** A row of the page: its title, subtitle and what a click on it does; type is its view type. */
    public static class Option {
        public final int id;
        public final String title;
        public final int type;
        public final Runnable behavior;
        public String subTitleInfo;

        public Option(int id, String title, int type, Runnable behavior) {
            this.id = id;
            this.title = title;
            this.type = type;
            this.behavior = behavior;
        }

        public void setSubTitleInfo(String subTitleInfo) {
            this.subTitleInfo = subTitleInfo;
        }
    }
}
