package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads (compiler output, written by hand):
 * merges each module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norrenia.cms.DataBinderMapperImpl());
    addMapper(new com.norrenia.usercenter.DataBinderMapperImpl());
    addMapper(new com.norrenia.liveshop.DataBinderMapperImpl());
  }
}
