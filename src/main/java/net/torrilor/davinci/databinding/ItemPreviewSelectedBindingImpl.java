/*
 * Binds one thumbnail cell, a RelativeLayout holding an ImageView, to a click listener and a
 * PreviewSelectedItemViewModel. Dirty bit 0x1 tracks the listener, 0x2 the view model, and 0x4 a
 * full invalidate. executeBindings takes and clears the bits, then splits the work: the 0x6 branch
 * marks the root selected when the view model's selected position equals its own position, sets
 * its start margin and loads the thumbnail from the mData path over a black placeholder. The 0x5
 * branch only attaches the listener. This split lets the listener change without reloading the
 * image.
 */
package net.torrilor.davinci.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import net.torrilor.davinci.BR;
import net.torrilor.davinci.R;

public class ItemPreviewSelectedBindingImpl extends ItemPreviewSelectedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mImageView;

    public ItemPreviewSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root layout and the image view, both found by binding tags since
        // sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPreviewSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mImageView = (android.widget.ImageView) bindings[1];
        this.mImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x5 masks, so a full invalidate refreshes the
                // selection, margin, thumbnail and listener together.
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
        // onClick is matched first; an id matching neither variable returns false.
        if (BR.onClick == variableId) {
            setOnClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((net.torrilor.davinci.ui.viewmodel.PreviewSelectedItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            // Bit 0x1 reaches only the 0x5 branch. Example: flags 0x1 give 0x1 & 0x6 = 0, so the
            // thumbnail is not reloaded, while 0x1 & 0x5 = 1, so the listener is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable net.torrilor.davinci.ui.viewmodel.PreviewSelectedItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x6 branch, so a new view model leaves the current listener
            // in place.
            mDirtyFlags |= 0x2L;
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
        int viewmodelImageResize = 0;
        boolean viewmodelMSelectPostionViewmodelMPosition = false;
        int viewmodelMSelectPostion = 0;
        android.view.View.OnClickListener onClick = mOnClick;
        int viewmodelMPosition = 0;
        int viewmodelMarginStart = 0;
        java.lang.String viewmodelMData = null;
        net.torrilor.davinci.ui.viewmodel.PreviewSelectedItemViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableMImageViewAndroidColorDavinciBlack = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both positions stay 0, so they compare equal and the root
                // is marked selected, with margin 0 and a null thumbnail path.
                if (viewmodel != null) {
                    // read viewmodel.imageResize
                    viewmodelImageResize = viewmodel.getImageResize();
                    // read viewmodel.mSelectPostion
                    viewmodelMSelectPostion = viewmodel.mSelectPostion;
                    // read viewmodel.mPosition
                    viewmodelMPosition = viewmodel.mPosition;
                    // read viewmodel.marginStart
                    viewmodelMarginStart = viewmodel.getMarginStart();
                    // read viewmodel.mData
                    viewmodelMData = (java.lang.String) viewmodel.mData;
                }


                // read viewmodel.mSelectPostion == viewmodel.mPosition
                viewmodelMSelectPostionViewmodelMPosition = (viewmodelMSelectPostion) == (viewmodelMPosition);


                // read Converters.convertColorToDrawable(@color/davinci_black)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableMImageViewAndroidColorDavinciBlack = Converters.convertColorToDrawable(getColorFromResource(this.mImageView, R.color.davinci_black));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Selection, margin and thumbnail all go to the same root and image on each 0x6 pass,
            // so they always come from the same view-model snapshot.
            net.torrilor.davinci.core.bindingadapter.ViewBindingAdapter.isSelected(this.mRootLayout, viewmodelMSelectPostionViewmodelMPosition);
            net.torrilor.davinci.core.bindingadapter.ViewBindingAdapter.marginStart(this.mRootLayout, viewmodelMarginStart);
            net.torrilor.davinci.core.bindingadapter.ImageViewBindingAdapter.loadThumbnail(this.mImageView, viewmodelImageResize, androidxDatabindingAdaptersConvertersConvertColorToDrawableMImageViewAndroidColorDavinciBlack, viewmodelMData);
        }
        // 0x5 is the listener bit plus the full-invalidate bit; the listener is read from mOnClick
        // before the lock is released, so a later setOnClick triggers its own pass.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mRootLayout.setOnClickListener(onClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClick
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
