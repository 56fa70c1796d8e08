/*
 * Kotlin zero-argument function object whose invoke builds a new ScenesCore on each call.
 * LazyCoreHolder hands the shared instance to lazy, so it runs once.
 */
package app.ad.service;

import app.scenes.lazy.ScenesCore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CoreFactory extends Lambda<ScenesCore> implements Function0<ScenesCore> {

    public static final CoreFactory instance = new CoreFactory();

    public CoreFactory() {
        super(0);
    }

    @Override
    public ScenesCore invoke() {
        return new ScenesCore();
    }

}
