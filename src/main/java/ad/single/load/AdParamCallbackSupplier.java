/*
 * Supplies a new AdParamCallback each time it is invoked; its single INSTANCE is the Kotlin
 * zero-argument function handed to AdParamCallback's lazy holder.
 */
package ad.single.load;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdParamCallbackSupplier extends Lambda<AdParamCallback> implements Function0<AdParamCallback> {

    public static final AdParamCallbackSupplier INSTANCE = new AdParamCallbackSupplier();

    public AdParamCallbackSupplier() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public AdParamCallback invoke() {
        return new AdParamCallback();
    }
}
