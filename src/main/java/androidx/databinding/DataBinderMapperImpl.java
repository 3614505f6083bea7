package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates when it loads (a data-binding build makes it for each
 * app): the app's own mapper, which brings in the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norvetec.baodian.DataBinderMapperImpl());
  }
}
