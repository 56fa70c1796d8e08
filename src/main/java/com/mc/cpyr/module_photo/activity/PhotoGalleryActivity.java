/*
 * Opens the system picker for an image as soon as the page is created, copies the picked photo
 * into the cache and routes its path to /photo/picture as image_path. The activity always finishes
 * after the picker returns, so it exists only as a bridge between the picker and the picture page.
 */
package com.mc.cpyr.module_photo.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.IOException;

import cn.zrandroidlc.yeuctssonar.jb.R;
import lib.vlog.VLog;

/**
 * The gallery: the system's photo picker; the picked photo opens in the picture page,
 * /photo/picture.
 */
@Route(path = "/photo/gallery")
public final class PhotoGalleryActivity extends AppCompatActivity {
    public static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.photo_activity_gallery);
        // On recreation the picker request is already pending, so launching it again would open a
        // second picker.
        if (savedInstanceState == null) {
            startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a result without a URI skips straight to
        // finish.
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null && data.getData() != null) {
            try {
                ARouter.getInstance().build("/photo/picture")
                        .withString("image_path", PickedPhotos.copyToCache(this, data.getData())).navigation(this);
            } catch (IOException e) {
                VLog.scoped("magic:cam").log("pick photo fail -> " + e);
            }
        }
        // Runs on every result, so this page never stays on the back stack, whether the pick
        // succeeded or not.
        finish();
    }
}
