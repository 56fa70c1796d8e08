/*
 * RxJava Consumer that passes each permission answer it receives straight to a Kotlin Function1
 * block. The block's return value is discarded.
 */
package com.toolkit.ext.rx;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * Hands a permission request's answer to a block.
 */
public final class PermissionCallback<T> implements Consumer<Boolean> {
    public final Function1<Boolean, ?> block;

    public PermissionCallback(Function1<Boolean, ?> block) {
        this.block = block;
    }

    @Override
    public void accept(Boolean granted) {
        block.invoke(granted);
    }
}
