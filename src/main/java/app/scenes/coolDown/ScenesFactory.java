package app.scenes.coolDown;

import oOO0o0oo.o0oo0Oo.o0o000oO_2;
import oOO0o0oo.o0oo0Oo.oOO000o0_2;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

public final class ScenesFactory implements o0o000oO_2.O00Oo0O {
    @Override
    public <T extends oOO000o0_2> T o0000oo(Class<T> modelClass) {
        oOoOo0O0.o0ooooo(modelClass, "modelClass");
        // Accepts GdtContext or a supertype and builds a fresh one per call. Any other class is
        // rejected.
        if (modelClass.isAssignableFrom(GdtContext.class)) {
            return (T) new GdtContext();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
