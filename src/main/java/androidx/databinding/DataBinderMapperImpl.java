package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil uses: this module's mapper and, through its
 * collectDependencies, the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.milator.android.DataBinderMapperImpl());
  }
}
