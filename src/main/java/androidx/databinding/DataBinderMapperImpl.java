package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, as the data-binding compiler would write it: it hands on to
 * the app's mapper, which brings in the library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talbevia.sadm.DataBinderMapperImpl());
  }
}
