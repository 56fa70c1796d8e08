/*
 * Hosts the camera fragment found by routing /photo/camera in the layout's container, adding it
 * once when the activity is first created.
 */
package com.mc.cpyr.module_photo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.camera.module.photo.databinding.PhotoActivityCameraPreviewBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The camera page of an effect (the current ImageSource): hosts the camera screen, /photo/camera.
 */
@Route(path = "/photo/preview")
public final class PhotoPreviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PhotoActivityCameraPreviewBinding binding = DataBindingUtil.setContentView(this, R.layout.photo_activity_camera_preview);
        // On recreation the fragment manager restores the camera fragment itself; adding it again
        // would stack a second one in the container.
        if (savedInstanceState == null) {
            Fragment camera = (Fragment) ARouter.getInstance().build("/photo/camera").navigation(this);
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), camera).commit();
        }
    }
}
