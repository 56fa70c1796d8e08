package app.net.model;

import oo0ooO.ooOOooO.ooOOOO.oOoOo0O0;

/**
 * Response envelope of code, message and data. Only data has a getter, so code and message show
 * only in equals, hashCode and toString.
 */
public final class BaseResult<T> {
    @o0ooooo.oo0O0oo0.o0ooooo.o0000oo.ooOOOO("code")
    private int code;
    @o0ooooo.oo0O0oo0.o0ooooo.o0000oo.ooOOOO("message")
    private String message;
    @o0ooooo.oo0O0oo0.o0ooooo.o0000oo.ooOOOO("data")
    private T data;

    public final T getData() {
        return data;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (obj instanceof BaseResult) {
            BaseResult<?> item = (BaseResult<?>) obj;
            // code compares by value; message and data go through the helper, with data compared
            // by its own equals.
            return this.code == item.code
                    && oOoOo0O0.o0000oo(this.message, item.message)
                    && oOoOo0O0.o0000oo(this.data, item.data);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Example: code 200 with null message and data gives 200 * 31 * 31 = 192200.
        int result = this.code * 31;
        String str = this.message;
        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        Object obj = this.data;
        return result + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BaseResult(");
        sb.append("code=").append(this.code);
        sb.append(", message=").append(this.message);
        sb.append(", data=").append(this.data);
        sb.append(")");
        return sb.toString();
    }

}
