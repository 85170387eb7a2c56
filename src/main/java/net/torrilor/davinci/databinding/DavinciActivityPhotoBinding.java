/*
 * Typed data-binding holder for the davinci_activity_photo layout. It exposes the layout's
 * identified views as final fields and keeps a bindable PhotoViewModel for a concrete subclass to
 * apply. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The overloads without a component pass DataBindingUtil's default component. Callers
 * inflate or bind first, then call setViewmodel, after which getViewmodel returns the stored
 * model.
 */
package net.torrilor.davinci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.torrilor.davinci.R;
import net.torrilor.davinci.ui.viewmodel.PhotoViewModel;
import net.torrilor.roundview.RoundTextView;

public abstract class DavinciActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlAlbum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvDirs;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final RoundTextView tvConfirm;

  @NonNull
  public final RoundTextView tvOpenPermission;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final View viewAlbumBlank;

  @Bindable
  protected PhotoViewModel mViewmodel;

  /**
   * Receives views the subclass has already located and stores each one in a final field.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected DavinciActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivBack, LinearLayout llTitle, RelativeLayout rlAlbum,
      RecyclerView rv, RecyclerView rvDirs, RecyclerView rvSelect, RoundTextView tvConfirm,
      RoundTextView tvOpenPermission, TextView tvPhoto, TextView tvTitle, TextView tvVideo,
      View viewAlbumBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.rlAlbum = rlAlbum;
    this.rv = rv;
    this.rvDirs = rvDirs;
    this.rvSelect = rvSelect;
    this.tvConfirm = tvConfirm;
    this.tvOpenPermission = tvOpenPermission;
    this.tvPhoto = tvPhoto;
    this.tvTitle = tvTitle;
    this.tvVideo = tvVideo;
    this.viewAlbumBlank = viewAlbumBlank;
  }

  /**
   * Abstract so that the concrete binding can store the model and also mark dirty bits for a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable PhotoViewModel viewmodel);

  @Nullable
  public PhotoViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static DavinciActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DavinciActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root nothing is attached, even if attachToRoot is true.
    return ViewDataBinding.<DavinciActivityPhotoBinding>inflateInternal(inflater, R.layout.davinci_activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DavinciActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DavinciActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent.
    return ViewDataBinding.<DavinciActivityPhotoBinding>inflateInternal(inflater, R.layout.davinci_activity_photo, null, false, component);
  }

  public static DavinciActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DavinciActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from davinci_activity_photo.
    return (DavinciActivityPhotoBinding)bind(component, view, R.layout.davinci_activity_photo);
  }
}
