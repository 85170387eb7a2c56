/*
 * Concrete binding for the preview layout. The constructor walks the root once with mapBindings
 * into a seven-slot array and passes the typed views to DavinciActivityPreviewBinding. Changes are
 * tracked in mDirtyFlags: bit 0x1 for a new viewmodel, bit 0x2 for a full invalidation.
 * executeBindings takes and clears those bits under the lock, then sets tvPage's visibility from
 * viewmodel.isPageGone(). No observable fields are watched, so only setViewmodel and invalidateAll
 * trigger a rebind.
 */
package net.torrilor.davinci.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.torrilor.davinci.BR;
import net.torrilor.davinci.R;

public class DavinciActivityPreviewBindingImpl extends DavinciActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 6 of the bindings array. Slot 0, the root, and slot 1,
        // tvPage, are not listed here but are still read from the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.view_status_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.ll_selected, 5);
        sViewsWithIds.put(R.id.tv_selected, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DavinciActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, which covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DavinciActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (net.torrilor.davinci.ui.view.PreviewViewPager) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvPage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so even with no viewmodel set the first bind makes tvPage
        // visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with 0x2.
                // executeBindings then sees 0x2 & 0x3 != 0 and binds with viewmodel null.
                mDirtyFlags = 0x2L;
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
        // Only BR.viewmodel, which is 3, is accepted. Any other id returns false, which tells the
        // caller this layout has no such variable.
        if (BR.viewmodel == variableId) {
            setViewmodel((net.torrilor.davinci.ui.viewmodel.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable net.torrilor.davinci.ui.viewmodel.PreviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Setting 0x1 under the same lock that executeBindings uses keeps a change made during
            // binding from being lost.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change to property observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing before reading the model means a set that arrives mid-bind marks the flags
            // again for the next pass.
            mDirtyFlags = 0;
        }
        boolean viewmodelPageGone = false;
        net.torrilor.davinci.ui.viewmodel.PreviewViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null viewmodel leaves viewmodelPageGone false, so tvPage ends up VISIBLE.
                if (viewmodel != null) {
                    // read viewmodel.pageGone
                    viewmodelPageGone = viewmodel.isPageGone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs on both flags, so a full invalidation and a new viewmodel both refresh the
            // label.
            net.torrilor.davinci.core.bindingadapter.ViewBindingAdapter.isGone(this.tvPage, viewmodelPageGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
