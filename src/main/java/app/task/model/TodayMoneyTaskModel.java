/*
 * Entity that holds the list of daily earning tasks, each with a title, subtitle, reward tip,
 * progress counters, an icon resource and a type code. reset rebuilds the list through
 * installTasks, which appends tasks in a fixed order: extra video reward, red-packet opening, an
 * optional wallpaper task, daily free claim and sign-in. The wallpaper task is added only when
 * AdContext has a current value and is not disabled, and AdManager supplies a loader that reports
 * enabled. Equality, hashing and the string form all delegate to the list.
 */
package app.task.model;

import cn.zrandroidlc.yeuctssonar.jb.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.lib.core.base.entity.BaseEntity;
import app.sdk.core.env.state.AdContext;
import app.sdk.core.support.ad.loader.KuaiShouAdLoader;
import app.sdk.core.support.ad.manager.AdManager;

public final class TodayMoneyTaskModel extends BaseEntity {

    /**
     * Value object for one task row; every field is public and mutable, and equals and hashCode
     * cover all eight fields.
     */
    public static final class TodayMoneyTask {
        public String title;
        public String subTitle;
        public String tips;
        /**
         * 当前进度
         **/
        public int progress;
        /**
         * 总进度
         */
        public int targetProgress;

        public int imageRes;

        /**
         * Every task created by installTasks sets this to true.
         */
        public boolean isAward;
        /**
         * 0：每日免费领
         * 1：签到
         * 2：视频收益
         * 3：拆红包
         * 7：设置壁纸
         */
        public int type;

        public TodayMoneyTask(String title, String subTitle, String tips, int progress, int targetProgress, int imageRes, boolean isAward, int type) {
            this.title = title;
            this.subTitle = subTitle;
            this.tips = tips;
            this.progress = progress;
            this.targetProgress = targetProgress;
            this.imageRes = imageRes;
            this.isAward = isAward;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TodayMoneyTask)) {
                return false;
            }
            TodayMoneyTask other = (TodayMoneyTask) o;
            return Objects.equals(title, other.title) && Objects.equals(subTitle, other.subTitle)
                    && Objects.equals(tips, other.tips) && progress == other.progress
                    && targetProgress == other.targetProgress && imageRes == other.imageRes
                    && isAward == other.isAward && type == other.type;
        }

        @Override
        public int hashCode() {
            // Null strings add 0 here, which matches equals comparing the three text fields with
            // Objects.equals.
            int result = (title != null ? title.hashCode() : 0) * 31;
            result = (result + (subTitle != null ? subTitle.hashCode() : 0)) * 31;
            result = (result + (tips != null ? tips.hashCode() : 0)) * 31;
            result = (result + progress) * 31;
            result = (result + targetProgress) * 31;
            result = (result + imageRes) * 31;
            result = (result + (isAward ? 1 : 0)) * 31;
            return result + type;
        }

        @Override
        public String toString() {
            return "TodayMoneyTask(title=" + title + ", subTitle=" + subTitle + ", tips=" + tips
                    + ", progress=" + progress + ", targetProgress=" + targetProgress
                    + ", imageRes=" + imageRes + ", isAward=" + isAward + ", type=" + type + ")";
        }
    }

    /**
     * May be null if constructed that way, in which case installTasks adds nothing; reset replaces
     * a null list with a new ArrayList before filling it.
     */
    public List<TodayMoneyTask> datas;

    @Override
    public void reset() {
        super.reset();
        // Both branches end with a newly filled list of the same content. An empty or null list is
        // swapped for a new ArrayList, while a non-empty one is cleared in place, so a list passed
        // to the constructor is itself changed.
        if (datas == null || datas.isEmpty()) {
            datas = new ArrayList<TodayMoneyTask>();
            installTasks();
        } else {
            // Clearing first keeps repeated reset calls from adding the tasks twice.
            datas.clear();
            installTasks();
        }
    }

    /**
     * Keeps the given list by reference; call reset afterwards to fill it.
     */
    public TodayMoneyTaskModel(List<TodayMoneyTask> datas) {
        super(0L, 1);
        this.datas = datas;
    }

    /**
     * Appends rather than replaces, so calling this directly on a filled list adds a second set.
     * Each add re-reads datas and is skipped if it is null.
     */
    public final void installTasks() {
        List<TodayMoneyTask> list = datas;
        if (list != null) {
            // The title writes the progress as text (0/10) apart from the progress and
            // targetProgress fields, which start at 0 and 10, so changing a target means editing
            // both.
            list.add(new TodayMoneyTask(
                    "领取额外奖励 (0/10)",
                    "最高可得50元,可提现",
                    "+30元",
                    0,
                    10,
                    R.drawable.libcoremodel_item_video_money_icon,
                    true, 2));
        }
        List<TodayMoneyTask> list1 = datas;
        if (list1 != null) {
            list1.add(new TodayMoneyTask(
                    "拆红包奖励 (0/6)",
                    "最多得20元现金",
                    "+10元",
                    0,
                    6,
                    R.drawable.libcoremodel_item_open_red_packet_icon,
                    true, 3));
        }
        // The wallpaper task needs a current ad context that is not disabled, then a non-null
        // loader from AdManager that reports enabled. If any check fails, only this task is
        // skipped and four entries remain.
        AdContext adContext = AdContext.INSTANCE;
        if (adContext.getCurrent() != null) {
            if (!adContext.isDisabled()) {
                KuaiShouAdLoader adLoader = AdManager.getInstance().getAdLoader();
                if (adLoader != null) {
                    if (adLoader.isEnabled()) {
                        List<TodayMoneyTask> list2 = datas;
                        if (list2 != null) {
                            list2.add(new TodayMoneyTask(
                                    "设置壁纸奖励",
                                    "一次最高加10元",
                                    "+10元",
                                    0,
                                    1,
                                    R.drawable.libcoremodel_item_wallpaper,
                                    true, 7));
                        }

                    }
                }
            }
        }
        // Comes after the optional wallpaper task, so it sits at index 3 when wallpaper is present
        // and at index 2 otherwise; sign-in follows at 4 or 3.
        List<TodayMoneyTask> list2 = datas;
        if (list2 != null) {
            list2.add(new TodayMoneyTask(
                    "每日免费领 (0/3)",
                    "免费得现金,每日三次",
                    "+10元",
                    0,
                    3,
                    R.drawable.libcoremodel_item_today_free_icon,
                    true, 0));
        }
        List<TodayMoneyTask> list3 = datas;
        if (list3 != null) {
            list3.add(new TodayMoneyTask(
                    "签到奖励 (0/1)",
                    "每日连续送大额红包",
                    "+5元",
                    0,
                    1,
                    R.drawable.libcoremodel_item_sign_in_icon,
                    true, 1));
        }

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TodayMoneyTaskModel)) {
            return false;
        }
        TodayMoneyTaskModel other = (TodayMoneyTaskModel) o;
        // Lists compare element by element in order using TodayMoneyTask.equals, so two models
        // filled by reset under the same ad state are equal.
        return Objects.equals(datas, other.datas);
    }

    @Override
    public int hashCode() {
        return datas != null ? datas.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "TodayMoneyTaskModel(datas=" + datas + ")";
    }
}
