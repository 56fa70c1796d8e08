package app.scenes.files.service;

/**
 * The file scenes' service, made lazily by the category menu's view model.
 */
public class SceneService {
}
