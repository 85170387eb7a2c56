/*
 * Stand-in for the androidx.databinding runtime (no registry here serves it): only the members
 * that the generated-style binding classes call, doing their work for real.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public abstract class ViewDataBinding {

    /** The id that onFieldChange receives when a whole LiveData value changes. */
    private static final int ALL = 0;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<?>[] mObservers;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    public static class IncludedLayouts {
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /** Runs the pending bindings now, on the calling thread. */
    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules one executeBindings on the main thread. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts to a main-looper Handler, where the library waits for the next Choreographer frame
        // on newer API levels.
        MAIN.post(mRebindRunnable);
    }

    protected void notifyPropertyChanged(int fieldId) {
        // No property callbacks are registered anywhere, so there is nobody to notify.
    }

    protected void setRootTag(View root) {
        // Uses the plain view tag, where the library stores the binding under its own tag id.
        root.setTag(this);
    }

    /** Observes the LiveData in slot localFieldId, in place of the one observed there before. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveData<?> old = mLiveData[localFieldId];
        if (old == observable) {
            return false;
        }
        if (old != null) {
            old.removeObserver((Observer) mObservers[localFieldId]);
        }
        mLiveData[localFieldId] = observable;
        if (observable != null) {
            // Observes forever, so updates arrive with no lifecycle owner set; the library
            // observes only through a set lifecycle owner.
            Observer<Object> observer = value -> {
                if (onFieldChange(localFieldId, observable, ALL)) {
                    requestRebind();
                }
            };
            mObservers[localFieldId] = observer;
            ((LiveData<Object>) observable).observeForever(observer);
        }
        return true;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    /**
     * Fills the slots from the tags "layout/NAME_0" (the root) and "binding_N", and from the ids
     * in viewsWithIds.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // The includes and bindingComponent arguments are ignored, so included layouts are not
        // bound, unlike the library.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int index = tag.startsWith("layout/") ? 0
                : tag.startsWith("binding_") ? Integer.parseInt(tag.substring(8))
                : viewsWithIds == null ? -1 : viewsWithIds.get(view.getId(), -1);
        if (index >= 0) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) bind(bindingComponent, view, layoutId);
    }

    /** Builds the binding class that the generated code names: NameInCamelCase + "BindingImpl". */
    protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
        String name = "";
        for (String word : root.getResources().getResourceEntryName(layoutId).split("_")) {
            name += Character.toUpperCase(word.charAt(0)) + word.substring(1);
        }
        try {
            // Found by class name, e.g. layout activity_main gives ActivityMainBindingImpl, not
            // through the library's generated mapper.
            return (ViewDataBinding) Class.forName(root.getResources().getResourcePackageName(layoutId)
                    + ".databinding." + name + "BindingImpl")
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding for layout " + name, e);
        }
    }
}
