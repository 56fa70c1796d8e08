/*
 * Zero-argument Kotlin function that serves as the initializer for ApiServiceHolder's lazy
 * singleton; each call to invoke builds a new holder.
 */
package app.net.model;

public final class InstanceFactory extends kotlin.jvm.internal.Lambda<ApiServiceHolder>
        implements kotlin.jvm.functions.Function0<ApiServiceHolder> {

    public static final InstanceFactory instance = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public ApiServiceHolder invoke() {
        return new ApiServiceHolder();
    }
}
