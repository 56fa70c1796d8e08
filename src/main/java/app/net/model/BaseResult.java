/*
 * Wraps one server reply: Gson fills an integer code, a message and a typed payload from the code,
 * message and data keys, and equality, hashing and the string form all use these three fields.
 */
package app.net.model;

import kotlin.jvm.internal.Intrinsics;

public final class BaseResult<T> {
    @com.google.gson.annotations.SerializedName("code")
    private int code;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("data")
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
            // Intrinsics.areEqual treats two nulls as equal, so replies that both lack a message
            // or data still compare equal.
            return this.code == item.code
                    && Intrinsics.areEqual(this.message, item.message)
                    && Intrinsics.areEqual(this.data, item.data);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds 0 for a null field; for example,
        // code 200 with null message and data gives (200*31+0)*31+0 = 192200.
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
