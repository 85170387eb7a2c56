/*
 * Binds one album row, a LinearLayout holding a cover ImageView and name and count texts, to an
 * AlbumItemViewModel. setViewmodel or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads the thumbnail size, photo count, click listener and Album data from
 * the view model, formats the count through the davinci_image_count string resource, and builds a
 * placeholder drawable from the davinci_place_holder color. It applies the listener to the row,
 * loads the thumbnail into the cover image, and sets both texts. A null view model or null Album
 * produces zero, null or empty values, never an exception.
 */
package net.torrilor.davinci.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.torrilor.davinci.BR;
import net.torrilor.davinci.R;
import net.torrilor.davinci.core.entity.Album;

public class ItemAlbumBindingImpl extends ItemAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is found by id alone; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mCoverImage;
    @NonNull
    private final android.widget.TextView mNameText;
    @NonNull
    private final android.widget.TextView mCountText;

    public ItemAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the cover image, the name text and the count text, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCoverImage = (android.widget.ImageView) bindings[1];
        this.mCoverImage.setTag(null);
        this.mNameText = (android.widget.TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mCountText = (android.widget.TextView) bindings[3];
        this.mCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidate bit 0x2 is kept; it falls inside the 0x3 masks, so
                // every row value is re-read on the first pass.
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
        // A view model of another type fails the cast with a ClassCastException instead of being
        // ignored.
        if (BR.viewmodel == variableId) {
            setViewmodel((net.torrilor.davinci.ui.viewmodel.AlbumItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable net.torrilor.davinci.ui.viewmodel.AlbumItemViewModel Viewmodel) {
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
        int viewmodelImageResize = 0;
        java.lang.String viewmodelMDataName = null;
        int viewmodelPhotoCount = 0;
        android.view.View.OnClickListener viewmodelOnClick = null;
        // Holds the count text after it is formatted through a string resource.
        java.lang.String mCountTextAndroidStringDavinciImageCountViewmodelPhotoCount = null;
        Album viewmodelMData = null;
        net.torrilor.davinci.ui.viewmodel.AlbumItemViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMDataCoverPath = null;
        android.graphics.drawable.Drawable androidxDatabindingAdaptersConvertersConvertColorToDrawableMCoverImageAndroidColorDavinciPlaceHolder = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the view model is null, size and count stay 0 and the listener and album stay
                // null, so the row is still bound with these defaults.
                if (viewmodel != null) {
                    // read viewmodel.imageResize
                    viewmodelImageResize = viewmodel.getImageResize();
                    // read viewmodel.photoCount
                    viewmodelPhotoCount = viewmodel.getPhotoCount();
                    // read viewmodel.onClick
                    viewmodelOnClick = viewmodel.onClick();
                    // read viewmodel.mData
                    viewmodelMData = (Album) viewmodel.mData;
                }

                // read @string/davinci_image_count
                mCountTextAndroidStringDavinciImageCountViewmodelPhotoCount = this.mCountText.getResources().getString(R.string.davinci_image_count, viewmodelPhotoCount);

                // A null album leaves name and coverPath null, so setText receives null and
                // loadThumbnail receives a null path along with the placeholder.
                if (viewmodelMData != null) {
                    // read viewmodel.mData.name
                    viewmodelMDataName = viewmodelMData.name;
                    // read viewmodel.mData.coverPath
                    viewmodelMDataCoverPath = viewmodelMData.coverPath;
                }

                // read Converters.convertColorToDrawable(@color/davinci_place_holder)
                androidxDatabindingAdaptersConvertersConvertColorToDrawableMCoverImageAndroidColorDavinciPlaceHolder = Converters.convertColorToDrawable(getColorFromResource(this.mCoverImage, R.color.davinci_place_holder));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener from a missing view model leaves the row with no click handler.
            this.mRootLayout.setOnClickListener(viewmodelOnClick);
            net.torrilor.davinci.core.bindingadapter.ImageViewBindingAdapter.loadThumbnail(this.mCoverImage, viewmodelImageResize, androidxDatabindingAdaptersConvertersConvertColorToDrawableMCoverImageAndroidColorDavinciPlaceHolder, viewmodelMDataCoverPath);
            TextViewBindingAdapter.setText(this.mNameText, viewmodelMDataName);
            TextViewBindingAdapter.setText(this.mCountText, mCountTextAndroidStringDavinciImageCountViewmodelPhotoCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
