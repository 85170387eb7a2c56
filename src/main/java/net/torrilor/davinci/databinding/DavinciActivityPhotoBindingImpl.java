/*
 * Concrete binding for the photo screen. It captures the inflated views and copies PhotoViewModel
 * values into them. Dirty bits in mDirtyFlags record what must be refreshed. setViewmodel and
 * invalidateAll set bits and request a rebind, and the LiveData callbacks set one bit per field.
 * executeBindings takes a snapshot of the bits and clears them under the lock, then reads only the
 * values and writes only the views those bits cover. Each pass re-registers the two LiveData
 * fields, so their later changes return through onFieldChange.
 */
package net.torrilor.davinci.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.torrilor.davinci.BR;
import net.torrilor.davinci.Config;
import net.torrilor.davinci.R;

public class DavinciActivityPhotoBindingImpl extends DavinciActivityPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.iv_arrow, 9);
        sViewsWithIds.put(R.id.tv_photo, 10);
        sViewsWithIds.put(R.id.tv_video, 11);
        sViewsWithIds.put(R.id.tv_open_permission, 12);
        sViewsWithIds.put(R.id.rv_select, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
        sViewsWithIds.put(R.id.rl_album, 15);
        sViewsWithIds.put(R.id.view_album_blank, 16);
        sViewsWithIds.put(R.id.rv_dirs, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public DavinciActivityPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slots 0 through 17, the highest being rv_dirs at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DavinciActivityPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData slots handled in
        // onFieldChange. The indices must agree with sViewsWithIds: for example, iv_arrow was put
        // at 9 and bindings[9] goes to ivArrow.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (net.torrilor.roundview.RoundTextView) bindings[14]
            , (net.torrilor.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Views located by binding tag have that tag cleared once they are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Requests the first full pass, so the views are filled before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone forces a full pass, because every mask
                // tested in executeBindings (0xf, 0xc, 0xd, 0xe and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewmodel is recognized. Any other id returns false and changes nothing.
        if (BR.viewmodel == variableId) {
            setViewmodel((net.torrilor.davinci.ui.viewmodel.PhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable net.torrilor.davinci.ui.viewmodel.PhotoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so replacing the model rereads every value
            // that comes from it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those given to updateLiveDataRegistration: 0 for
        // selectImageVisibility and 1 for permissionVisibility.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSelectImageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewmodelPermissionVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSelectImageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelSelectImageVisibility, int fieldId) {
        // Only a BR._all change marks the field dirty. Returning true asks the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPermissionVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewmodelPermissionVisibility, int fieldId) {
        // Same pattern as the slot-0 handler, but sets bit 0x2 for permissionVisibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under one lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelTypeVisibility = 0;
        java.lang.String viewmodelSelectLimitDesc = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelSelectImageVisibility = null;
        int ViewmodelPermissionVisibilityViewGONEViewVISIBLE = 0;
        int viewmodelPermissionVisibilityGet = 0;
        boolean viewmodelPermissionVisibilityGetViewVISIBLE = false;
        int viewmodelSelectImageVisibilityGet = 0;
        java.lang.Integer viewmodelPermissionVisibilityGet1 = null;
        java.lang.Integer viewmodelSelectImageVisibilityGet1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewmodelPermissionVisibility = null;
        int configColumn = 0;
        // Reads the field once, so the whole pass works from one model reference.
        net.torrilor.davinci.ui.viewmodel.PhotoViewModel viewmodel = mViewmodel;

        // Config.column is read only on a pass carrying 0x8. A later change to it is applied only
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                    // read Config.column
                    configColumn = Config.column;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // typeVisibility and selectLimitDesc are read as plain fields. They refresh only when
            // the model is replaced or everything is invalidated, not on their own.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.typeVisibility
                        viewmodelTypeVisibility = viewmodel.typeVisibility;
                        // read viewmodel.selectLimitDesc
                        viewmodelSelectLimitDesc = viewmodel.selectLimitDesc;
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.selectImageVisibility
                        viewmodelSelectImageVisibility = viewmodel.selectImageVisibility;
                    }
                    // Runs even when the model is null, so slot 0 is pointed at the current
                    // LiveData or at nothing.
                    updateLiveDataRegistration(0, viewmodelSelectImageVisibility);


                    if (viewmodelSelectImageVisibility != null) {
                        // read viewmodel.selectImageVisibility.getValue()
                        viewmodelSelectImageVisibilityGet1 = viewmodelSelectImageVisibility.getValue();
                    }


                    // read safeUnbox(viewmodel.selectImageVisibility.getValue())
                    viewmodelSelectImageVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSelectImageVisibilityGet1);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.permissionVisibility
                        viewmodelPermissionVisibility = viewmodel.permissionVisibility;
                    }
                    // Slot 1 is moved to the current permissionVisibility LiveData, or cleared
                    // when there is none.
                    updateLiveDataRegistration(1, viewmodelPermissionVisibility);


                    if (viewmodelPermissionVisibility != null) {
                        // read viewmodel.permissionVisibility.getValue()
                        viewmodelPermissionVisibilityGet1 = viewmodelPermissionVisibility.getValue();
                    }


                    // read safeUnbox(viewmodel.permissionVisibility.getValue())
                    viewmodelPermissionVisibilityGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPermissionVisibilityGet1);
                    // read safeUnbox(viewmodel.permissionVisibility.getValue()) == View.VISIBLE
                    viewmodelPermissionVisibilityGetViewVISIBLE = (viewmodelPermissionVisibilityGet) == (android.view.View.VISIBLE);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewmodelPermissionVisibilityGetViewVISIBLE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(viewmodel.permissionVisibility.getValue()) == View.VISIBLE ? View.GONE : View.VISIBLE
                    ViewmodelPermissionVisibilityViewGONEViewVISIBLE = (viewmodelPermissionVisibilityGetViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // With a null model these views receive 0 (VISIBLE) and null text.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setVisibility(viewmodelTypeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelSelectLimitDesc);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView3 takes the raw value, while rv takes the value computed from it. Both
            // therefore change in the same pass.
            this.mboundView3.setVisibility(viewmodelPermissionVisibilityGet);
            this.rv.setVisibility(ViewmodelPermissionVisibilityViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Driven only by bits 0x1, 0x4 and 0x8, the same masks that read
            // selectImageVisibility.
            this.mboundView4.setVisibility(viewmodelSelectImageVisibilityGet);
        }
        // Runs only on a pass carrying 0x8, so the column count is not applied again when only the
        // model or LiveData values change.
        if ((dirtyFlags & 0x8L) != 0) {

            // Column count is applied through RecyclerViewBindingAdapter rather than set on
            // the view directly.
            net.torrilor.davinci.core.bindingadapter.RecyclerViewBindingAdapter.setColumnCount(this.rv, configColumn);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.selectImageVisibility
        flag 1 (0x2L): viewmodel.permissionVisibility
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewmodel.permissionVisibility == View.VISIBLE ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewmodel.permissionVisibility == View.VISIBLE ? View.GONE : View.VISIBLE
    flag mapping end*/
}
