/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, rxjava3; not served): answers
 * whether every asked permission is granted, as ContextCompat.checkSelfPermission reports it; it
 * shows no system request.
 */
package com.tbruyelle.rxpermissions3;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

public class RxPermissions {
    private final Context context;

    public RxPermissions(Fragment fragment) {
        this.context = fragment.requireContext();
    }

    public RxPermissions(FragmentActivity activity) {
        this.context = activity;
    }

    public Observable<Boolean> request(String... permissions) {
        return Observable.fromCallable(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        });
    }
}
