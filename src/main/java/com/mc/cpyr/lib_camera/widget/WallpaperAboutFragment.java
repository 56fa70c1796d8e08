/*
 * Builds an about screen, registered with ARouter under a route path, as a vertical list of option
 * rows plus an optional contact row held on the screen binding. Once the activity is created, five
 * options are built, wrapped in a list and handed to a binding list adapter whose item view type
 * comes from each option's type. Every row is bound through the same item layout, and a tap on its
 * click area runs that option's behavior.
 */
package com.mc.cpyr.lib_camera.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.vellafen.openlib.ui.about.AboutFragment;

import java.util.ArrayList;

import app.base.ui.list.adapter.binding.BindingListAdapter;
import app.base.ui.list.adapter.binding.BindingViewHolder;
import app.feedback.overlay.OpenFeedbackRunnable;
import app.common.lib.util.config.OpenConfig;
import app.common.lib.util.lifecycle.ActivityLifecycleTracker;
import app.open.lib.databinding.FragmentAboutBinding;
import app.open.lib.databinding.OpenItemAboutOpt2Binding;

import kotlin.collections.CollectionsKt;

@Route(path = "/lib_camera/about")
public final class WallpaperAboutFragment extends AboutFragment {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each option carries an id, a title, a type used as the row view type, and a behavior run
        // on tap; the version row uses type 2 with its version name as subtitle, the others type
        // 1.
        AboutFragment.Option[] options = new AboutFragment.Option[5];
        AboutFragment.Option versionOption = new AboutFragment.Option(
                0,
                "当前版本",
                2,
                new ActivityLifecycleTracker(requireActivity())
        );
        versionOption.setSubTitleInfo("v" + OpenConfig.getVersionName());
        options[0] = versionOption;
        options[1] = new AboutFragment.Option(1, "用户协议", 1, this::toUserAgreement);
        options[2] = new AboutFragment.Option(2, "隐私政策", 1, this::toPrivacyPolicy);
        options[3] = new AboutFragment.Option(3, "上传壁纸", 1, this::toUploadWallpaper);
        options[4] = new AboutFragment.Option(4, "意见反馈", 1, new OpenFeedbackRunnable(this));
        ArrayList<AboutFragment.Option> items = CollectionsKt.arrayListOf(options);
        String contact = getContact();
        // The contact row appears only for a non-empty contact and is set on the screen binding,
        // not added to the list; a null contact would throw here.
        if (contact.length() > 0) {
            AboutFragment.Option contactOption = new AboutFragment.Option(4, "联系客服", 2, this::contactService);
            contactOption.setSubTitleInfo(contact);
            ((FragmentAboutBinding) getBinding()).setContactOption(contactOption);
        }
        Context context = requireContext();
        WallpaperAboutAdapter mAdapter = new WallpaperAboutAdapter(context);
        ((FragmentAboutBinding) getBinding()).list.setLayoutManager(
                new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        ((FragmentAboutBinding) getBinding()).list.setAdapter(mAdapter);
        mAdapter.submitList(items);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final class WallpaperAboutAdapter extends BindingListAdapter {

        public WallpaperAboutAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            // The option type becomes the view type, but onCreateViewHolder ignores it, so rows of
            // type 1 and 2 inflate the same item layout.
            return ((AboutFragment.Option) getItem(position)).type;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            AboutFragment.Option item = (AboutFragment.Option) getItem(position);
            // Positions whose item is null are left unbound.
            if (item != null) {
                viewHolder.bind(item, position);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OptionViewHolder(
                    OpenItemAboutOpt2Binding.inflate(
                            inflater,
                            parent,
                            false
                    )
            );
        }
    }

    public final class OptionViewHolder extends BindingViewHolder implements View.OnClickListener {

        public OptionViewHolder(OpenItemAboutOpt2Binding binding) {
            super(binding);
        }

        @Override
        public void bind(Object item, int position) {
            // The click handler reads the item back from the binding instead of capturing opt, so
            // a recycled holder runs the behavior of the row it now shows; executePendingBindings
            // applies the item at once rather than on the next frame.
            AboutFragment.Option opt = (AboutFragment.Option) item;
            ((OpenItemAboutOpt2Binding) binding).clickArea.setOnClickListener(this);
            ((OpenItemAboutOpt2Binding) binding).setItem(opt);
            ((OpenItemAboutOpt2Binding) binding).executePendingBindings();
        }

        @Override
        public void onClick(View v) {
            AboutFragment.Option option = ((OpenItemAboutOpt2Binding) binding).getItem();
            if (option != null) {
                // Options without a behavior do nothing when tapped.
                Runnable behavior = option.behavior;
                if (behavior != null) {
                    behavior.run();
                }
            }
        }
    }
}
