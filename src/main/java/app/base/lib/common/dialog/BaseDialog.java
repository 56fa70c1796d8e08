package app.base.lib.common.dialog;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A dialog that ends with a result: setResult keeps it, and when the dialog is dismissed the
 * result listener (if any) gets it.
 */
public abstract class BaseDialog<T> extends DialogFragment {
    private T result;
    private Function1<? super T, Unit> resultListener;

    public void setResult(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public void setResultListener(Function1<? super T, Unit> resultListener) {
        this.resultListener = resultListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resultListener != null) {
            resultListener.invoke(result);
        }
    }
}
