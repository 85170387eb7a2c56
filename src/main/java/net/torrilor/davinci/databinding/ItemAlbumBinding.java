/*
 * Abstract data binding for item_album, one row of the album list. It holds a single bindable
 * AlbumItemViewModel. The subclass implements setViewmodel to store the model and apply it to the
 * row. PhotoActivity inflates a row through inflate with its parent and attachToRoot false. It
 * later gets the same binding back from the row view with DataBindingUtil.getBinding. Each bind
 * sets a fresh model and calls executePendingBindings.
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

import net.torrilor.davinci.R;
import net.torrilor.davinci.ui.viewmodel.AlbumItemViewModel;

/**
 * Binding for item_album, one row of the album list bound to an AlbumItemViewModel.
 */
public abstract class ItemAlbumBinding extends ViewDataBinding {
  @Bindable
  protected AlbumItemViewModel mViewmodel;

  /**
   * No view fields are passed here, so rows are reached only through the bound model.
   */
  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable AlbumItemViewModel viewmodel);

  @Nullable
  public AlbumItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // PhotoActivity calls the two-step form with attachToRoot false, so the RecyclerView attaches
    // the row itself.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root-level layout params from item_album are not applied.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast narrows that result.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }
}
