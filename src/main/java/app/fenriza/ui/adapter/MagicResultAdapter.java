package app.fenriza.ui.adapter;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.lib.di.component.AppComponentImpl;
import app.base.lib.di.component.BaseAppComponent;
import app.base.lib.di.holder.AppComponentHolder;
import app.fenriza.data.ResultItem;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import o0ooooo.o0oooo0O.o0000oo.o00ooo0;
import o0ooooo.o0oooo0O.o0000oo.o0OoOoOo.oO0OO0O;
import o0ooooo.o0oooo0O.o0000oo.ooO0o0o0.oO000.ooOOOO.oOO0o0oo_2;
import o0ooooo.o0oooo0O.o0000oo.ooO0o0o0.oo0o0o0o;
import o0ooooo.o0oooo0O.o0000oo.ooOOOO;

/**
 * Binds ResultItem rows into magic_item_result: an image with a selection background, and a title.
 */
public final class MagicResultAdapter extends o0ooooo.oO00ooo0.o0000oo.O00Oo0O.o0000oo.O00Oo0O {
    public MagicResultAdapter(List<ResultItem> list) {
        super(R.layout.magic_item_result, list);
        ooOOOO(R.id.itemImg);
    }

    @Override
    public void o0OoOoO0(BaseViewHolder baseViewHolder, Object obj) {
        // The cast assumes the list holds only ResultItem entries; anything else throws
        // ClassCastException.
        ResultItem resultItem = (ResultItem) obj;
        AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.itemImg);
        // Both branches set a background, so a recycled view never keeps the previous row's
        // selection look.
        if (resultItem.selected) {
            appCompatImageView.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg);
        } else {
            appCompatImageView.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg);
        }
        o00ooo0<Drawable> requestBuilder = ooOOOO.oO0OO0O(appCompatImageView).o00ooo0(resultItem.image);
        oO0OO0O requestOptions = new oO0OO0O();
        // Two transformations are applied in array order: an o00ooo0 instance first, then
        // oOO0o0oo_2.
        oo0o0o0o[] transformations = new oo0o0o0o[2];
        transformations[0] = new o0ooooo.o0oooo0O.o0000oo.ooO0o0o0.oO000.ooOOOO.o00ooo0();
        BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
        AppComponentImpl appComponentImpl = (AppComponentImpl) baseAppComponent;
        // The application component must be set and be an AppComponentImpl before any row binds,
        // or the cast fails.
        transformations[1] = new oOO0o0oo_2(ooO000OO.o0000oo.o0000oo.o00ooo0.o0000oo.o0o000oO((Application) appComponentImpl.applicationProvider.get(), 12));
        requestBuilder.oOOO0o_2(requestOptions.o0oOoo0O(transformations)).oOOO0oO0(appCompatImageView);
        baseViewHolder.setText(R.id.itemTv, resultItem.title);
    }
}
