package app.base.lib.core.arch.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the bound activities: onCreate binds the content first, then sets up the window and
 * the views, which read the binding.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBinding(savedInstanceState);
        setupWindow();
    }

    /** Sets the content view and keeps its binding. */
    public abstract void initBinding(Bundle bundle);

    /** Sets up the window and the views once the binding exists. */
    public abstract void setupWindow();
}
