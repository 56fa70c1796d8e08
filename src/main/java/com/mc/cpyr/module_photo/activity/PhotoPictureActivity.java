package com.mc.cpyr.module_photo.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.camera.module.photo.databinding.PhotoActivityResultPictureBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The picture page: shows the picture at the image_path extra, taken or picked for the current
 * effect.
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
    }
}
