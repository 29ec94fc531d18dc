/*
 * Makes the chromecast module's generated bindings findable through the merged data binding
 * mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new axis.android.sdk.chromecast.DataBinderMapperImpl());
  }
}
