package androidx.databinding;

/**
 * The app's binding mapper (compiler output, written by hand), which DataBindingUtil loads: it
 * merges the mappers of the modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.norrenia.liveshop.DataBinderMapperImpl());
    }
}
