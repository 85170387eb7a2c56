/* Stand-in for the androidx.databinding runtime (no registry here serves it). */
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {

    /** No default component is ever set, so the bindings get none. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** The binding whose root the view is, or null. */
    public static <T extends ViewDataBinding> T getBinding(View view) {
        // Reads getTag(); the library reads a keyed tag.
        return view.getTag() instanceof ViewDataBinding ? (T) view.getTag() : null;
    }
}
