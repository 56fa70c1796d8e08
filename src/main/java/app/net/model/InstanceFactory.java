package app.net.model;

public final class InstanceFactory extends oo0ooO.ooOOooO.ooOOOO.o00ooo0
        implements oo0ooO.ooOOooO.O00Oo0O.o0000oo<ApiServiceHolder> {

    public static final InstanceFactory instance = new InstanceFactory();

    public InstanceFactory() {
        super(0);
    }

    @Override
    public ApiServiceHolder invoke() {
        return new ApiServiceHolder();
    }
}
