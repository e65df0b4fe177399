package cylxx.hxbz.xved;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the app's layouts to their bindings: layout {@code activity_sel_time} is bound by
 * {@code ActivitySelTimeBindingImpl} in the databinding package of the app or of one of its libraries.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private static final String[] PACKAGES = {"flc.ast.databinding", "com.valtaza.cartoonavatarmaker.lib.databinding",
            "com.valtaza.colorpicker.lib.databinding"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        StringBuilder name = new StringBuilder();
        for (String word : view.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        for (String pkg : PACKAGES) {
            try {
                return (ViewDataBinding) Class.forName(pkg + "." + name + "BindingImpl")
                        .getConstructor(DataBindingComponent.class, View.class).newInstance(component, view);
            } catch (ClassNotFoundException e) {
                // not in this package
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
            }
        }
        return null;
    }
}
