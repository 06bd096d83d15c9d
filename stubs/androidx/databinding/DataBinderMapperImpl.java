// Replacement for the data binding class the build normally generates in the app (the data binding
// runtime is unserved): the merged mapper DataBindingUtil uses, registering the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvator.shiftshedule.DataBinderMapperImpl());
    }
}
