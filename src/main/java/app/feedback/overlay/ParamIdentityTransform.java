/*
 * The transform passed to joinToString: it rejects null and returns each "key=value" string
 * unchanged, so the join adds only the separators.
 */
package app.feedback.overlay;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParamIdentityTransform extends Lambda<CharSequence> implements Function1<String,CharSequence> {
    /**
     * A single shared instance, since the transform holds no state.
     */
    public static final ParamIdentityTransform INSTANCE = new ParamIdentityTransform();

    public ParamIdentityTransform() {
        super(1);
    }

    @Override
    public CharSequence invoke(String obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        return str;
    }
}
