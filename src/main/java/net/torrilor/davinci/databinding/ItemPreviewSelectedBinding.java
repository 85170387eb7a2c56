/*
 * Abstract data binding for item_preview_selected, one row of a bar of selected items. It holds
 * two bindable variables: a PreviewSelectedItemViewModel and a View.OnClickListener. Concrete
 * subclasses implement both setters and apply them to the row. PhotoActivity sets both on every
 * bind and then calls executePendingBindings, so the row shows the new values before it is drawn.
 * All inflate overloads end in inflateInternal with R.layout.item_preview_selected. bind narrows
 * an existing view's binding.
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
import net.torrilor.davinci.ui.viewmodel.PreviewSelectedItemViewModel;

/**
 * Binding for item_preview_selected, one row of a selected bar: mOnClick handles its taps.
 */
public abstract class ItemPreviewSelectedBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected PreviewSelectedItemViewModel mViewmodel;

  protected ItemPreviewSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * PhotoActivity passes a listener that opens the preview at this row's position.
   */
  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * Set again on every bind, because recycled rows change position and path.
   */
  public abstract void setViewmodel(@Nullable PreviewSelectedItemViewModel viewmodel);

  @Nullable
  public PreviewSelectedItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemPreviewSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false gives the row layout params fitted to the
    // RecyclerView.
    return ViewDataBinding.<ItemPreviewSelectedBinding>inflateInternal(inflater, R.layout.item_preview_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPreviewSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPreviewSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Used when no parent exists yet; the root's layout attributes are then left unresolved.
    return ViewDataBinding.<ItemPreviewSelectedBinding>inflateInternal(inflater, R.layout.item_preview_selected, null, false, component);
  }

  public static ItemPreviewSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPreviewSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create; the cast narrows that result.
    return (ItemPreviewSelectedBinding)bind(component, view, R.layout.item_preview_selected);
  }
}
