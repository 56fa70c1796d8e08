package app.scenes.callback;

/**
 * The factory of the activity-scoped CoolDownViewModel, under the name the scene and landing
 * fragments use.
 */
public final class SceneViewModelFactory extends FeedConfig {
}
