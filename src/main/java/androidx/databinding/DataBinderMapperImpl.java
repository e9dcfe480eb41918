/*
 * Registers the app module's generated mapper with the merged mapper in the constructor, so
 * binding lookups for the app's layouts are delegated to it.
 */
package androidx.databinding;

/**
 * The application's root mapper that DataBindingUtil instantiates by this name: it hands each
 * layout to the module's own mapper (the class the data-binding compiler emits per app).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fonts.ikeyboardart.keyboard.fancy.stylishphoto.picture.theme.coolemoji.mykeyboard.DataBinderMapperImpl());
  }
}
