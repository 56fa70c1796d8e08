/*
 * Builds a toolbar and a list whose adapter has one row binder for FileMenuItem, filled from the
 * category view model's live list. Taps go to a listener holding this fragment. On each view
 * creation from API level R, the page checks all-files access and opens the settings page if it is
 * missing. The outcome comes back through the permission holder and is logged.
 */
package app.scenes.landing.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.drakeet.multitype.MultiTypeAdapter;

import app.junk.callback.HttpSender;
import app.junk.callback.SettingsPermissionHandler;
import app.scenes.files.bean.FileMenuItem;
import app.scenes.landing.model.CategoryClickListener;
import app.scenes.landing.model.CategoryItemHost;
import app.scenes.landing.model.CategoryViewModel;
import cn.zrandroidlc.yeuctssonar.jb.R;
import scenes.item.adapter.FileMenuAdapter;

/**
 * The file manager's category menu; a tap opens the category's scene. The file scenes read the
 * device's files, so without all-files access the page first asks for it on the system's
 * settings page.
 */
@Route(path = "/scenes/fragment/file_menu")
public class FileMenuFragment extends Fragment {
    /**
     * The same instance is given to the settings result handler and observed below, which links
     * the settings outcome to this page.
     */
    final HttpSender permission = new HttpSender();
    /**
     * Registered in a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; registering in onViewCreated would throw.
     */
    private final ActivityResultLauncher<Intent> settings = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new SettingsPermissionHandler(permission));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.scenes_fragment_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.scenes_file_menu_title);
        toolbar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        FileMenuAdapter rows = new FileMenuAdapter();
        rows.clickListener = new CategoryClickListener(new CategoryItemHost(this));
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        // Rows are matched by class, so only FileMenuItem entries have a binder.
        adapter.register(FileMenuItem.class, rows);
        RecyclerView list = view.findViewById(R.id.scenes_recycler);
        list.setLayoutManager(new LinearLayoutManager(requireContext()));
        list.setAdapter(adapter);
        // Scoped to this fragment, so the categories outlive a configuration change but not the
        // page.
        CategoryViewModel viewModel = new ViewModelProvider(this).get(CategoryViewModel.class);
        // Tied to the view's lifecycle, so each recreated view gets its own observer and the old
        // one is dropped with its view.
        viewModel.categories.observe(getViewLifecycleOwner(), items -> {
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        });
        permission.permissionResult.observe(getViewLifecycleOwner(), event -> {
            Boolean granted = event.getContentIfNotHandled();
            if (granted != null) {
                permission.getLogger().info("all files access granted: " + granted);
            }
        });
        // The all-files check exists only from API level R, so older devices skip the request. The
        // check runs on each view creation, so a denied user sees the settings page again after a
        // rotation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager(Environment.getExternalStorageDirectory())) {
            // The package URI opens this app's own entry instead of the list of all apps.
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + requireContext().getPackageName())));
        }
    }
}
