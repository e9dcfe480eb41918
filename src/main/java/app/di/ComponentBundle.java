/*
 * Builder for fragment components, created by the activity component with its three parent scopes.
 * Callers must pass a non-null fragment to fragment(...) before build. build checks that
 * requirement and then creates a FragmentComponentImpl from the parents alone, so the fragment
 * itself is not passed on.
 */
package app.di;

public final class ComponentBundle implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl retainedComponent;

  public final ActivityComponentImpl activityComponent;

  public ComponentBundle(
      SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl retainedComponent,
      ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
    this.activityComponent = activityComponent;
  }

  /** The fragment the component is built for. */
  public androidx.fragment.app.Fragment fragment;

  @Override
  public ComponentBundle fragment(androidx.fragment.app.Fragment fragment) {
    // checkNotNull throws at once on null, so a null fragment fails here rather than later at
    // build.
    this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public FragmentComponentImpl build() {
    dagger.internal.Preconditions.checkBuilderRequirement(fragment, androidx.fragment.app.Fragment.class);
    return new FragmentComponentImpl(singletonComponent, retainedComponent, activityComponent);
  }
}
