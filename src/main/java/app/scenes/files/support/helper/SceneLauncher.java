package app.scenes.files.support.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.junk.ui.JunkCleanFragment;
import com.app.core.util.Consumer;
import app.scene.anim.AnimFragment;
import app.scenes.ScenesContainerActivity;
import app.scenes.coolDown.CoolDownFragment;
import app.scenes.networktest.NetworkTestFragment;
import app.securitycheck.ui.SecurityCheckFragment;

/**
 * Opens a scene by its id (a card's id or a file category's) in the scene container, and makes
 * the animation scene the id runs.
 */
public final class SceneLauncher {
    public static final SceneLauncher INSTANCE = new SceneLauncher();
    public static final String EXTRA_SCENE_ID = "scene_id";

    /** The animation scenes. */
    public enum Scene {
        COOL_DOWN, JUNK, SECURITY, NETWORK, ANIM
    }

    private SceneLauncher() {
    }

    public static SceneLauncher getInstance() {
        return INSTANCE;
    }

    public void open(Context context, int sceneId) {
        Intent intent = new Intent(context, ScenesContainerActivity.class).putExtra(EXTRA_SCENE_ID, sceneId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The scene of an id: the chat and file cleaning cards clean junk, video speed-up tests the
     * network, power saving cools down, the installer clean checks security, the file managers
     * and categories run the plain animation.
     */
    public Scene sceneOf(int sceneId) {
        switch (sceneId) {
            case 4:
            case 12:
            case 34:
            case 35:
            case 37:
                return Scene.JUNK;
            case 27:
                return Scene.NETWORK;
            case 30:
                return Scene.COOL_DOWN;
            case 36:
                return Scene.SECURITY;
            default:
                return Scene.ANIM;
        }
    }

    /** The animation scene of the id, reporting its result to the consumer. */
    public Fragment createScene(int sceneId, Consumer<Boolean> result) {
        switch (sceneOf(sceneId)) {
            case COOL_DOWN: {
                CoolDownFragment fragment = new CoolDownFragment();
                fragment.resultCallback = result;
                return fragment;
            }
            case JUNK: {
                JunkCleanFragment fragment = new JunkCleanFragment();
                fragment.loadingConsumer = result;
                return fragment;
            }
            case SECURITY: {
                SecurityCheckFragment fragment = new SecurityCheckFragment();
                fragment.pendingCallback = result;
                return fragment;
            }
            case NETWORK: {
                NetworkTestFragment fragment = new NetworkTestFragment();
                fragment.resultCallback = result;
                return fragment;
            }
            default: {
                AnimFragment fragment = new AnimFragment();
                fragment.resultConsumer = result;
                return fragment;
            }
        }
    }
}
