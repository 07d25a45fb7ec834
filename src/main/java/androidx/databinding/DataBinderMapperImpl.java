package androidx.databinding;

/**
 * The merged mapper that androidx.databinding.DataBindingUtil instantiates ({@code new DataBinderMapperImpl()}):
 * the databinding runtime ships without it and every app generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrotec.kidlion.DataBinderMapperImpl());
  }
}
