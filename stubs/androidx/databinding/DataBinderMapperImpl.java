// Stands in for the mapper the data binding compiler generates for the app, which DataBindingUtil
// loads by this name: it merges the app's own mapper (com.normelor.xyg.DataBinderMapperImpl), which
// hands on to the libraries' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.normelor.xyg.DataBinderMapperImpl());
    }
}
