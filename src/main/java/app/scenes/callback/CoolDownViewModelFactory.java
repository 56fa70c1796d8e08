package app.scenes.callback;

/**
 * The factory of the activity-scoped CoolDownViewModel, under the name the security-check scene
 * uses.
 */
public final class CoolDownViewModelFactory extends FeedConfig {
}
