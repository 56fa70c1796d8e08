/*
 * Builds the list of result entries for a processed image, picking a fixed set of bundled preset
 * pictures by the image's type. buildResultItems uses getAppResources only when the image carries
 * no bitmap of its own, to decode a default drawable instead. Each branch puts the user's picture
 * first, also wrapped as the avatar, then preset pictures each tagged with a number, and exactly
 * one preset per branch passes true as the fourth argument. A null image or a type ordinal outside
 * 0 to 3 yields an empty list.
 */
package app.fenriza.result;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.List;

import app.base.lib.common.di.component.AppComponentImpl;
import app.base.lib.common.di.component.BaseAppComponent;
import app.base.lib.common.di.holder.AppComponentHolder;

import app.core.graphics.bitmap.BitmapLoader;
import app.magic.dialog.launch.model.CompressedImage;
import app.fenriza.model.ResultItem;
import app.fenriza.model.ResultItem.ResultItemAvatar;
import kotlin.jvm.internal.Intrinsics;

public final class ResultItemsKt {
    /**
     * Resources come from the application instance supplied by the app component. The component
     * must already be stored in AppComponentHolder, or this throws an
     * UninitializedPropertyAccessException naming baseAppComponent, and the cast assumes it is an
     * AppComponentImpl.
     */
    public static final Resources getAppResources() {
        BaseAppComponent baseAppComponent = AppComponentHolder.baseAppComponent;
        if (baseAppComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("baseAppComponent");
            // The preceding call always throws, so this line is never reached; it only ends the
            // branch.
            throw null;
        }
        return ((AppComponentImpl) baseAppComponent).applicationProvider.get().getResources();
    }

    /**
     * Always returns a new mutable list and never null, so callers can iterate the result without
     * a null check.
     */
    public static final List<ResultItem> buildResultItems(CompressedImage compressedImage) {
        ArrayList arrayList = new ArrayList();
        if (compressedImage != null) {
            // Branches on the enum ordinal, so the ordinal depends on declaration order:
            // reordering the constants of the type's enum changes which presets each type gets.
            switch (compressedImage.type.ordinal()) {
                // Ordinal 0 gives the original plus four presets tagged 80, 70, 60 and 50, with
                // the 80 entry flagged true.
                case 0:
                    Bitmap bitmap2 = compressedImage.bitmap;
                    if (bitmap2 == null) {
                        // Falls back to a bundled default so the first entry and the avatar still
                        // get a picture; if that decode returns null, the check below throws.
                        bitmap2 = BitmapFactory.decodeResource(getAppResources(), R.drawable.magic_camera_result_iv_nor_bg);
                    }
                    // The same bitmap serves both as the first entry's picture and as the avatar
                    // attached to it.
                    ResultItemAvatar resultItemAvatar = new ResultItemAvatar(true, bitmap2);
                    ArrayList arrayList2 = new ArrayList();
                    Intrinsics.checkNotNullExpressionValue(bitmap2, "avatar");
                    // Only this first entry receives the avatar; every preset entry below passes
                    // null in that position.
                    arrayList2.add(new ResultItem(bitmap2, "原图", 0, false, false, resultItemAvatar));
                    Bitmap resultBitmap1 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_age_80, "BitmapFactory.decodeReso…_age_80\n                )");
                    arrayList2.add(new ResultItem(resultBitmap1, "80岁的我", 80L, true, false, null, 48));
                    Bitmap resultBitmap2 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_age_70, "BitmapFactory.decodeReso…_age_70\n                )");
                    arrayList2.add(new ResultItem(resultBitmap2, "70岁的我", 70L, false, false, null, 56));
                    Bitmap resultBitmap3 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_age_60, "BitmapFactory.decodeReso…_age_60\n                )");
                    arrayList2.add(new ResultItem(resultBitmap3, "60岁的我", 60L, false, false, null, 56));
                    Bitmap resultBitmap4 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_age_50, "BitmapFactory.decodeReso…_age_50\n                )");
                    arrayList2.add(new ResultItem(resultBitmap4, "50岁的我", 50L, false, false, null, 56));
                    arrayList = arrayList2;
                    break;
                // Ordinal 1 tags the original with 10, the same tag as its first preset, and the
                // presets run upward 10, 20 and 30, with 10 flagged true.
                case 1:
                    Bitmap bitmap3 = compressedImage.bitmap;
                    if (bitmap3 == null) {
                        bitmap3 = BitmapFactory.decodeResource(getAppResources(), R.drawable.magic_camera_result_iv_nor_bg);
                    }
                    ResultItemAvatar resultItemAvatar2 = new ResultItemAvatar(true, bitmap3);
                    ArrayList arrayList3 = new ArrayList();
                    Intrinsics.checkNotNullExpressionValue(bitmap3, "avatar");
                    arrayList3.add(new ResultItem(bitmap3, "原图", 10, false, false, resultItemAvatar2));
                    Bitmap resultBitmap5 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_age_10, "BitmapFactory.decodeReso…_age_10\n                )");
                    arrayList3.add(new ResultItem(resultBitmap5, "10岁的我", 10L, true, false, null, 48));
                    Bitmap resultBitmap6 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_age_20, "BitmapFactory.decodeReso…_age_20\n                )");
                    arrayList3.add(new ResultItem(resultBitmap6, "20岁的我", 20L, false, false, null, 56));
                    Bitmap resultBitmap7 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_age_30, "BitmapFactory.decodeReso…_age_30\n                )");
                    arrayList3.add(new ResultItem(resultBitmap7, "30岁的我", 30L, false, false, null, 56));
                    arrayList = arrayList3;
                    break;
                // Ordinal 2 has a single preset, tagged 50 and flagged true.
                case 2:
                    Bitmap bitmap4 = compressedImage.bitmap;
                    if (bitmap4 == null) {
                        bitmap4 = BitmapFactory.decodeResource(getAppResources(), R.drawable.magic_camera_result_iv_nor_bg);
                    }
                    ResultItemAvatar resultItemAvatar3 = new ResultItemAvatar(true, bitmap4);
                    ArrayList arrayList4 = new ArrayList();
                    Intrinsics.checkNotNullExpressionValue(bitmap4, "avatar");
                    arrayList4.add(new ResultItem(bitmap4, "原图", 0, false, false, resultItemAvatar3));
                    Bitmap resultBitmap8 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_cartoon, "BitmapFactory.decodeReso…cartoon\n                )");
                    arrayList4.add(new ResultItem(resultBitmap8, "漫画的我", 50L, true, false, null, 48));
                    arrayList = arrayList4;
                    break;
                // Ordinal 3 tags the original with -1 and the two presets with 1 and 0 rather than
                // with ages; the 1 entry is flagged true.
                case 3:
                    Bitmap bitmap5 = compressedImage.bitmap;
                    if (bitmap5 == null) {
                        bitmap5 = BitmapFactory.decodeResource(getAppResources(), R.drawable.magic_camera_result_iv_nor_bg);
                    }
                    ResultItemAvatar resultItemAvatar4 = new ResultItemAvatar(true, bitmap5);
                    ArrayList arrayList5 = new ArrayList();
                    Intrinsics.checkNotNullExpressionValue(bitmap5, "avatar");
                    arrayList5.add(new ResultItem(bitmap5, "原图", -1L, false, false, resultItemAvatar4));
                    Bitmap resultBitmap9 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_gender_man, "BitmapFactory.decodeReso…der_man\n                )");
                    arrayList5.add(new ResultItem(resultBitmap9, "变男性", 1L, true, false, null, 48));
                    Bitmap resultBitmap10 = BitmapLoader.INSTANCE.decodeDrawable(R.drawable.magic_camera_result_gender_woman, "BitmapFactory.decodeReso…r_woman\n                )");
                    arrayList5.add(new ResultItem(resultBitmap10, "变女性", 0L, false, false, null, 56));
                    arrayList = arrayList5;
                    break;
            }
        }
        // An unmatched ordinal falls through the switch, which has no default, leaving the list
        // created at the top empty.
        return arrayList;
    }
}
