/*
 * Typed data-binding holder for the davinci_activity_preview layout. It exposes that layout's
 * views, including a PreviewViewPager, as final fields and keeps a bindable PreviewViewModel.
 * Every inflate and bind factory passes through ViewDataBinding with this layout id. The overloads
 * without a component supply DataBindingUtil's default component. Applying the model is left to
 * the subclass's setViewmodel.
 */
package net.torrilor.davinci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.torrilor.davinci.R;
import net.torrilor.davinci.ui.view.PreviewViewPager;
import net.torrilor.davinci.ui.viewmodel.PreviewViewModel;

public abstract class DavinciActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvSelected;

  @NonNull
  public final PreviewViewPager viewPager;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected PreviewViewModel mViewmodel;

  /**
   * Stores the views the subclass has already located. _localFieldCount is handed to the base
   * class to size its observable slots.
   */
  protected DavinciActivityPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llSelected, TextView tvPage,
      TextView tvSelected, PreviewViewPager viewPager,
      View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSelected = llSelected;
    this.tvPage = tvPage;
    this.tvSelected = tvSelected;
    this.viewPager = viewPager;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Abstract, so the concrete binding decides how a new model marks views for rebinding.
   */
  public abstract void setViewmodel(@Nullable PreviewViewModel viewmodel);

  @Nullable
  public PreviewViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static DavinciActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DavinciActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the view is not attached, whatever attachToRoot is.
    return ViewDataBinding.<DavinciActivityPreviewBinding>inflateInternal(inflater, R.layout.davinci_activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static DavinciActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DavinciActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated tree has no parent.
    return ViewDataBinding.<DavinciActivityPreviewBinding>inflateInternal(inflater, R.layout.davinci_activity_preview, null, false, component);
  }

  public static DavinciActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DavinciActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from davinci_activity_preview.
    return (DavinciActivityPreviewBinding)bind(component, view, R.layout.davinci_activity_preview);
  }
}
