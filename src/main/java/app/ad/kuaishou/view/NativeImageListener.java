/*
 * Collects the images of a multi-image native ad. Each successful load appends an ImageView to the
 * container. Completion is reported when the child count reaches the size of data.mImageList, and
 * any failed load reports oOoOOO0 instead.
 */
package app.ad.kuaishou.view;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilavan.ad.common.ADParam;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeMsgView;
import com.brilavan.core.common.img.PictureLoader;

public class NativeImageListener implements PictureLoader.PictureBitmapListener {

    public final NativeMsgView msgView;
    public final LinearLayout container;
    public final LinearLayout.LayoutParams itemParams;
    public final NativeData data;
    public final ADParam adParam;

    public NativeImageListener(NativeMsgView msgView, LinearLayout container, LinearLayout.LayoutParams itemParams, NativeData data, ADParam adParam) {
        this.msgView = msgView;
        this.container = container;
        this.itemParams = itemParams;
        this.data = data;
        this.adParam = adParam;
    }

    @Override
    public void onLoadFail(String s, String s1) {
        adParam.oOoOOO0("","Image load failed,"+s1);
    }

    @Override
    public void onLoadSuccess(String s, Bitmap bitmap) {
        ImageView imageView = new ImageView(msgView.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageBitmap(bitmap);
        // Images appear in the order their success callbacks arrive. The count check assumes the
        // container starts empty and holds nothing else. With 3 URLs, the third success makes the
        // count 3 and reports completion; one failure leaves it at 2, so completion never fires.
        container.addView(imageView, itemParams);

        //循环检测数量，判定是否为最后一张图
        if (container.getChildCount() == data.mImageList.size()) {
            //最后处理图片广告的加载情况
            adParam.oo0Ooo00();
        }
    }
}
