/*
 * The constructor registers the app's mapper, so binding lookups for the app's layouts resolve
 * through it; the constructor is package-private.
 */
package androidx.databinding;

/**
 * The root mapper that the data-binding compiler generates and {@link DataBindingUtil} loads by name:
 * it joins the app's own mapper, {@link com.elmerio.DataBinderMapperImpl}, and its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elmerio.DataBinderMapperImpl());
    }
}
