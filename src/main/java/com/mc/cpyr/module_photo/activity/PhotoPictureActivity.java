package com.mc.cpyr.module_photo.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import ad.dialog.launch.AdSourceTracker;
import app.base.lib.core.arch.livedata.Event;
import app.magic.dialog.launch.model.CompressedImage;

import app.camera.module.photo.databinding.PhotoActivityResultPictureBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;
import editor.bgchange.compress.ChangeBgEditViewModel;

/**
 * The picture page: shows the picture at the image_path extra, taken or picked for the current
 * effect, prepares it (compressed, as Base64) and hands it to the effect's result screen,
 * /magic/camera/result, shown over it.
 */
@Route(path = "/photo/picture")
public final class PhotoPictureActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoActivityResultPictureBinding binding = DataBindingUtil.setContentView(this,
                R.layout.photo_activity_result_picture);
        String path = getIntent().getStringExtra("image_path");
        binding.pictureImage.setImageBitmap(BitmapFactory.decodeFile(path));
        ChangeBgEditViewModel preparer = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory())
                .get(ChangeBgEditViewModel.class);
        preparer.compressState.observe(this, prepared -> {
            if (prepared != null) {
                showResult(prepared.data);
            }
        });
        if (savedInstanceState == null) {
            preparer.compress(this, path, 0, 1);
        }
    }

    /** Once per page: a page recreated over its shown result hands the photo on no more. */
    private void showResult(CompressedImage photo) {
        if (getSupportFragmentManager().findFragmentById(R.id.pictureResultContainer) == null) {
            AdSourceTracker.adTypeLiveData.setValue(new Event<>(
                    new CompressedImage(photo.path, photo.bitmap, photo.img, AdSourceTracker.currentType)));
            Fragment result = (Fragment) ARouter.getInstance().build("/magic/camera/result").navigation(this);
            getSupportFragmentManager().beginTransaction().add(R.id.pictureResultContainer, result).commit();
        }
    }
}
