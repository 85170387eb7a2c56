/*
 * Abstract data binding for activity_photo. It holds the album, empty and navigation views, plus
 * two bindable variables: the list adapter and the PhotoViewModel. Storing and applying those
 * variables is left to a concrete subclass through the abstract setters. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_photo. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated.
 */
package net.torrilor.davinci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.torrilor.davinci.R;
import net.torrilor.davinci.ui.view.EmptyView;
import net.torrilor.davinci.ui.view.PhotoAlbum;
import net.torrilor.davinci.ui.view.PhotoNavigation;
import net.torrilor.davinci.ui.viewmodel.PhotoViewModel;

/**
 * Binding for activity_photo: each final field is the view with the matching id; mAdapter is the
 * list's adapter.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  @NonNull
  public final PhotoAlbum album;

  @NonNull
  public final EmptyView empty;

  @NonNull
  public final PhotoNavigation navigation;

  @Bindable
  protected RecyclerView.Adapter mAdapter;

  @Bindable
  protected PhotoViewModel mViewmodel;

  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoAlbum album, EmptyView empty, PhotoNavigation navigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.album = album;
    this.empty = empty;
    this.navigation = navigation;
  }

  /**
   * Abstract so the concrete binding can store the adapter and schedule the views to be rebound.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewmodel(@Nullable PhotoViewModel viewmodel);

  @Nullable
  public PhotoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout's root-level layout params are not resolved against any
    // container.
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create; the cast narrows
    // its general result.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
