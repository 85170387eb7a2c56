/*
 * Binds the photo screen layout to a RecyclerView adapter and a column count. The constructor maps
 * five views from the inflated root, passes the album, empty and navigation views to the
 * superclass, and keeps the root LinearLayout and the RecyclerView itself. setAdapter stores the
 * adapter, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * pending bits under the lock, then pushes the adapter and Config.column into the RecyclerView
 * through RecyclerViewBindingAdapter. The constructor ends with invalidateAll, so the first pass
 * applies both values.
 */
package net.torrilor.davinci.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.torrilor.davinci.BR;
import net.torrilor.davinci.Config;
import net.torrilor.davinci.R;

public class ActivityPhotoBindingImpl extends ActivityPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 2 to 4; slots 0 and 1 are
        // the root and the RecyclerView, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation, 2);
        sViewsWithIds.put(R.id.album, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mRecyclerView;

    public ActivityPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total slot count: indexes 0 and 1 come from tagged views, and indexes 2 to 4
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.torrilor.davinci.ui.view.PhotoAlbum) bindings[3]
            , (net.torrilor.davinci.ui.view.EmptyView) bindings[4]
            , (net.torrilor.davinci.ui.view.PhotoNavigation) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings located this view by its tag; the tag is cleared once a reference to the
        // view is held.
        this.mRootLayout.setTag(null);
        this.mRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mRecyclerView.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the adapter and column count reach the RecyclerView
        // without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so only the full-invalidate bit 0x4 is left pending;
                // executeBindings still sets the adapter because its 0x5 mask includes 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((net.torrilor.davinci.ui.viewmodel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

	@Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 matches only the 0x5 mask in executeBindings, so an adapter change re-sets
            // the adapter without re-applying the column count.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
}

    @Override
    public void setViewmodel(@Nullable net.torrilor.davinci.ui.viewmodel.PhotoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the same lock the setters use means bits set after this
        // point wait for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Stays 0 when bit 0x4 is clear, but it is then never passed on, because the column call
        // sits behind the same 0x4 check.
        int configColumn = 0;

        if ((dirtyFlags & 0x4L) != 0) {
            // read Config.column
            configColumn = Config.column;
        }
        // 0x5 is the adapter bit plus the full-invalidate bit. Example: after setAdapter alone the
        // flags are 0x1, so 0x1 & 0x5 is nonzero and the adapter is set, while 0x1 & 0x4 is 0 and
        // the column step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            net.torrilor.davinci.core.bindingadapter.RecyclerViewBindingAdapter.setAdapter(this.mRecyclerView, adapter);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            net.torrilor.davinci.core.bindingadapter.RecyclerViewBindingAdapter.setColumnCount(this.mRecyclerView, configColumn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
