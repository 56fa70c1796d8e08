package app.camera.module.photo.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.camera.ui.dialog.databinding.LayoutBinding;

public class PostRequestTask extends LayoutBinding {

    public PostRequestTask(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
