/*
 * Binds each ResultItem to a thumbnail and a title in the magic_item_result layout. The selected
 * flag picks the background, and Glide loads the image center-cropped with rounded corners. Taps
 * on the image reach the host as child clicks.
 */
package app.fenriza.ui.adapter;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.holder.AppComponentHolder;
import app.fenriza.model.ResultItem;

import cn.zrandroidlc.yeuctssonar.jb.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public final class MagicResultAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<ResultItem, BaseViewHolder> {
    public MagicResultAdapter(List<ResultItem> list) {
        super(R.layout.magic_item_result, list);
        // The host learns which result was tapped through the base adapter's child-click listener
        // and can then flip the selected flags.
        addChildClickViewIds(R.id.itemImg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ResultItem obj) {
        ResultItem resultItem = (ResultItem) obj;
        AppCompatImageView appCompatImageView = (AppCompatImageView) baseViewHolder.getView(R.id.itemImg);
        // Both branches set the background, so a recycled holder never keeps the previous row's
        // selected look.
        if (resultItem.selected) {
            appCompatImageView.setBackgroundResource(R.drawable.magic_camera_result_iv_sel_bg);
        } else {
            appCompatImageView.setBackgroundResource(R.drawable.magic_camera_result_iv_nor_bg);
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(appCompatImageView).load(resultItem.image);
        RequestOptions requestOptions = new RequestOptions();
        // Glide applies the transformations in array order. Cropping comes first so the corners
        // are rounded on the final visible bitmap; in the other order the cropping would cut the
        // rounded corners away.
        Transformation<android.graphics.Bitmap>[] transformations = new Transformation[2];
        transformations[0] = new com.bumptech.glide.load.resource.bitmap.CenterCrop();
        BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
        AppComponentImpl appComponentImpl = (AppComponentImpl) baseAppComponent;
        // The radius is 12dp converted to pixels with the application's display density. For
        // example, a density of 2.75 gives Math.round(33.0), which is 33 px.
        transformations[1] = new RoundedCorners(Math.round(12 * ((Application) appComponentImpl.applicationProvider.get()).getResources().getDisplayMetrics().density));
        requestBuilder.apply(requestOptions.transform(transformations)).into(appCompatImageView);
        // The title is set through the holder on every bind, so recycled rows show the current
        // item's text.
        baseViewHolder.setText(R.id.itemTv, resultItem.title);
    }
}
