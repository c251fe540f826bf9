// Stand-in for the glue class the androidx.databinding compiler would generate (the compiler and
// its runtime are not served here): it registers the app module's mapper.
package androidx.databinding;

/** The mapper DataBindingUtil uses: the app's com.driver.DataBinderMapperImpl and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.driver.DataBinderMapperImpl());
    }
}
