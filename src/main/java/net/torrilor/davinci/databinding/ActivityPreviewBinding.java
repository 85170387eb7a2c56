/*
 * Abstract data binding for activity_preview. It exposes the bottom bar, navigation, page label
 * and pager, and one bindable PreviewViewModel. The setter is abstract, so a generated subclass
 * stores the model and applies it to the views. The inflate overloads differ only in parent,
 * attach flag and component. All of them go to ViewDataBinding.inflateInternal with
 * R.layout.activity_preview. bind casts the binding that the library returns for that layout id.
 */
package net.torrilor.davinci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.torrilor.davinci.R;
import net.torrilor.davinci.ui.view.PreviewBottomBar;
import net.torrilor.davinci.ui.view.PreviewNavigation;
import net.torrilor.davinci.ui.view.PreviewViewPager;
import net.torrilor.davinci.ui.viewmodel.PreviewViewModel;

/**
 * Binding for activity_preview: each final field is the view with the matching id, and mViewmodel
 * is the bound PreviewViewModel.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  @NonNull
  public final PreviewBottomBar bottomBar;

  @NonNull
  public final PreviewNavigation navigation;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final PreviewViewPager viewPager;

  /**
   * Only the subclass's setViewmodel writes this; getViewmodel returns it unchanged.
   */
  @Bindable
  protected PreviewViewModel mViewmodel;

  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewBottomBar bottomBar, PreviewNavigation navigation, TextView tvPage,
      PreviewViewPager viewPager) {
    // The view arguments are stored as given and cannot be reassigned, so each binding instance
    // stays tied to one inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.navigation = navigation;
    this.tvPage = tvPage;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable PreviewViewModel viewmodel);

  @Nullable
  public PreviewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters registered there take
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a container.
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_preview for the layout id to select this binding.
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}
