/*
 * Routable controller that holds the model, lifecycle owner, fragment manager and the two
 * presenters as public mutable fields. Other classes read them directly; GameConfigConsumer
 * expects mainPresenter and taskComponent to be null until assigned.
 */
package app.ralnotix.main;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.base.viewmodel.BaseViewModel;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.mc.cpye.vest.base.IRalnotixViewController;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * ARouter registers this class under the path so it can be looked up by that string.
 */
@Route(path = "/vest/ralnotix/view/controller")
public final class RalnotixViewController implements IRalnotixViewController {

    public final static Companion companion  =  new Companion(null);
    public BaseViewModel ralnotixModel;
    public LifecycleOwner view;
    public FragmentManager taskPresenter;
    /**
     * Read by GameConfigConsumer for every task flag; null disables those updates.
     */
    public RalnotixTaskPresenter taskComponent;
    /**
     * Read twice per config update, for phone and for lottery visibility.
     */
    public RalnotixPresenter mainPresenter;

    @Override
    public void init(Context context) {

    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
