/*
 * Shows the background from the bg_url extra at once, and on first creation adds the cutout
 * fragment and opens the system picker; a picked image is copied to cache and compressed by the
 * ViewModel, whose result lands in the edit image through compressState.
 */
package editor.bgchange;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.qq.vlf.qf.CutoutBackgroundFragment;

import java.io.IOException;

import com.mc.cpyr.module_photo.activity.PickedPhotos;

import app.changebg.module.ui.databinding.ChangeBgActivityEditBindingImpl;
import cn.zrandroidlc.yeuctssonar.jb.R;
import editor.bgchange.compress.ChangeBgEditViewModel;
import lib.vlog.VLog;

/**
 * The background editor: the photo picked from the gallery, compressed, over the chosen
 * background (the template it was opened with, extra bg_url, then one from the chooser).
 */
@Route(path = "/change/background/edit")
public final class ChangeBgEditActivity extends AppCompatActivity {
    public static final int REQUEST_PICK = 1;
    private ChangeBgActivityEditBindingImpl binding;
    private ChangeBgEditViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_bg_activity_edit);
        // The ViewModel outlives recreation, so a compression still running reports to the new
        // activity.
        viewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel.class);
        viewModel.compressState.observe(this, image -> {
            // compressState carries null while compressing or after a failure, which leaves the
            // current image in place.
            if (image != null) {
                binding.editImage.setImageBitmap(image.data.bitmap);
            }
        });
        showBackground(getIntent().getStringExtra("bg_url"));
        // Only on a fresh start: a recreated activity keeps its restored fragment and does not
        // reopen the picker.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.editBgContainer, new CutoutBackgroundFragment()).commit();
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or one with no uri does nothing, so the editor stays without a photo.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                // Rotation 0 and flip 1 keep the photo as taken, since compress mirrors only when
                // flip is 0.
                viewModel.compress(this, PickedPhotos.copyToCache(this, data.getData()), 0, 1);
            } catch (IOException e) {
                VLog.scoped("magic:cam").log("pick photo fail -> " + e);
                Toast.makeText(this, "图片加载失败，请重新选择", Toast.LENGTH_SHORT).show();
                // The picker reopens after every failed copy, so repeated failures loop until a
                // pick succeeds or is cancelled.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
            }
        }
    }

    /** Puts the background at url behind the photo. */
    public void showBackground(String url) {
        if (url != null) {
            Glide.with(this).load(url).centerCrop().into(binding.editBackground);
        }
    }
}
