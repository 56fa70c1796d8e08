package app.scenes.callback;

import oOO0o0oo.o0oo0Oo.o0o000oO_2;
import oOO0o0oo.o0oo0Oo.oOO000o0_2;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

public final class FeedConfig implements o0o000oO_2.O00Oo0O {
    @Override
    public <T extends oOO000o0_2> T o0000oo(Class<T> modelClass) {
        oOoOo0O0.o0ooooo(modelClass, "modelClass");
        // Matches CoolDownViewModel or any supertype of it. Each call returns a new instance, and
        // other classes throw.
        if (modelClass.isAssignableFrom(CoolDownViewModel.class)) {
            return (T) new CoolDownViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
