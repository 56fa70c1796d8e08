package androidx.databinding;

/**
 * The app's data-binding mapper, as the data-binding compiler merges it: DataBindingUtil binds
 * every layout through it, and it asks the mapper of each module that holds bindings.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mc.cpyr.lib_common.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_scratchers.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_wallpaper.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_player.DataBinderMapperImpl());
        addMapper(new com.tz.gg.zz.nfs.DataBinderMapperImpl());
        addMapper(new com.app.sceneslib.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_magic_camera.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.module_photo.DataBinderMapperImpl());
        addMapper(new com.mc.cpyr.molule_change_background.DataBinderMapperImpl());
    }
}
