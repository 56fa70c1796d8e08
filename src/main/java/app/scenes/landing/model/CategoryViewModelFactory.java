/*
 * Zero-argument function object that returns a new SceneService on each invoke. CategoryViewModel
 * hands its shared INSTANCE to lazy, so the service is built on first access.
 */
package app.scenes.landing.model;

import app.scenes.files.service.SceneService;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryViewModelFactory extends Lambda<SceneService> implements Function0<SceneService> {
    public static final CategoryViewModelFactory INSTANCE = new CategoryViewModelFactory();

    @Override
    public SceneService invoke() { return new SceneService(); }

    public CategoryViewModelFactory() {super(0);}
}
