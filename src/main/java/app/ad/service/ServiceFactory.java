/*
 * Kotlin zero-argument function object whose invoke builds a new ScenesFlags on each call.
 * LazyServiceHolder hands the shared instance to lazy, so it runs once per holder.
 */
package app.ad.service;

import app.scenes.lazy.ScenesFlags;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda<ScenesFlags> implements Function0<ScenesFlags> {

    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public ScenesFlags invoke() {
        return new ScenesFlags();
    }

}
