/*
 * Builder for view-model components, created anew on each call to the activity component's
 * viewModelBuilder. A SavedStateHandle must be set through savedStateHandle(...), which rejects
 * null, before build. build checks that requirement and then passes the handle and both parent
 * components to a new ViewModelComponentImpl.
 */
package app.di;

public final class ViewModelFactoryModule implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public ViewModelFactoryModule(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  /** The saved state of the view model being created. */
  public androidx.lifecycle.SavedStateHandle savedStateHandle;

  @Override
  public ViewModelFactoryModule savedStateHandle(androidx.lifecycle.SavedStateHandle handle) {
    this.savedStateHandle = dagger.internal.Preconditions.checkNotNull(handle);
    return this;
  }

  @Override
  public ViewModelComponentImpl build() {
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
    return new ViewModelComponentImpl(singletonComponent, retainedComponent, savedStateHandle);
  }
}
