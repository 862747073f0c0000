package androidx.databinding;

/**
 * The mapper DataBindingUtil creates in its static initializer; it merges the app's mapper (and,
 * through its dependencies, the adapters library's).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new sg.com.quarario.superstar.teacher.DataBinderMapperImpl());
    }
}
