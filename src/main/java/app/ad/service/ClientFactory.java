/*
 * Kotlin zero-argument function object whose invoke builds a new ScenesKeys on each call.
 * LazyClientHolder hands the shared instance to lazy, so it runs once.
 */
package app.ad.service;

import app.scenes.lazy.ScenesKeys;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClientFactory extends Lambda<ScenesKeys> implements Function0<ScenesKeys> {

    public static final ClientFactory instance = new ClientFactory();

    public ClientFactory() {
        super(0);
    }

    @Override
    public ScenesKeys invoke() {
        return new ScenesKeys();
    }

}
