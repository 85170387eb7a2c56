/*
 * Binds the preview screen layout to a PreviewViewModel, and the only bound value is whether the
 * page label is hidden. The constructor maps five views, passes the bottom bar, navigation, page
 * TextView and view pager to the superclass, and keeps the root RelativeLayout. setViewmodel sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes and clears the bits, reads
 * isPageGone from the view model if one is set, and passes the result to ViewBindingAdapter.isGone
 * for tvPage.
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

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The pager, navigation and bottom bar have ids but no expressions, so they take fixed
        // slots 2 to 4; slot 1 is the tagged page TextView.
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.navigation, 3);
        sViewsWithIds.put(R.id.bottom_bar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.torrilor.davinci.ui.view.PreviewBottomBar) bindings[4]
            , (net.torrilor.davinci.ui.view.PreviewNavigation) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (net.torrilor.davinci.ui.view.PreviewViewPager) bindings[2]
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // tvPage was assigned by the superclass constructor from slot 1, so it is non-null here
        // and its lookup tag can be cleared.
        this.tvPage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; it alone still passes the 0x3 masks in
                // executeBindings, so the page visibility is applied on the first pass.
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
        // Any other variable id returns false, telling the caller this layout does not hold that
        // variable.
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
            mDirtyFlags |= 0x1L;
        }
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
            mDirtyFlags = 0;
        }
        // With a null view model this stays false, so isGone still runs and is given false.
        boolean viewmodelPageGone = false;
        net.torrilor.davinci.ui.viewmodel.PreviewViewModel viewmodel = mViewmodel;

        // 0x3 covers the view-model bit and the full-invalidate bit, so either a new view model or
        // invalidateAll re-reads pageGone.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.pageGone
                    viewmodelPageGone = viewmodel.isPageGone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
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
