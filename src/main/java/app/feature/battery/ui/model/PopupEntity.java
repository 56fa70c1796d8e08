package app.feature.battery.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A battery popup: its reports' params, the texts of its four flow steps, its animation and
 * content, its level, whether its options are on, and its lock style. It travels in a Parcel as
 * its serialized form.
 */
public class PopupEntity implements Parcelable, Serializable {
    public final HashMap<String, String> trackParams;
    public final PopupConfig[] steps;
    public final LottieAnimation animation;
    public final PopupContent content;
    public final int level;
    public final boolean enabled;
    public int style;

    public PopupEntity(Map<String, String> trackParams, PopupConfig first, PopupConfig second, PopupConfig third,
            PopupConfig fourth, LottieAnimation animation, PopupContent content, int level, boolean enabled) {
        this.trackParams = new HashMap<>(trackParams);
        this.steps = new PopupConfig[]{first, second, third, fourth};
        this.animation = animation;
        this.content = content;
        this.level = level;
        this.enabled = enabled;
    }

    /** The Kotlin default-argument form: the masked arguments keep the values passed. */
    public PopupEntity(Map<String, String> trackParams, PopupConfig first, PopupConfig second, PopupConfig third,
            PopupConfig fourth, LottieAnimation animation, PopupContent content, int level, boolean enabled,
            int defaults) {
        this(trackParams, first, second, third, fourth, animation, content, level, enabled);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<PopupEntity> CREATOR = new Creator<PopupEntity>() {
        @Override
        public PopupEntity createFromParcel(Parcel source) {
            return (PopupEntity) source.readSerializable();
        }

        @Override
        public PopupEntity[] newArray(int size) {
            return new PopupEntity[size];
        }
    };
}
