// Stand-in for the Android data-binding runtime (not served from Maven): DataBinderMapper, the
// base of the generated per-module mappers from layout id + root tag to a binding class.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /** Returns the binding for a root view inflated from layoutId, or null if not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** Same for a layout whose roots are several views (a merge root); views[0] carries the tag. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
            int layoutId);

    /** Returns the layout id for a root tag such as "layout/activity_rz_login_0", or 0. */
    public abstract int getLayoutId(String tag);

    /** Returns the BR property name of a bindable id, or null. */
    public abstract String convertBrIdToString(int id);

    /** Other mappers to consult as well (the modules this one depends on). */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
