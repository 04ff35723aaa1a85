package com.bumptech.glide.o.k;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/** Provides no animation from one resource to another. */
public class NoTransition<R> implements Transition<R> {
  /**
   * One stateless instance is shared by every caller, whatever the resource type.
   */
  @SuppressWarnings("rawtypes")
  static final NoTransition<?> INSTANCE = new NoTransition<>();

  @SuppressWarnings("rawtypes")
  private static final TransitionFactory<?> FACTORY = new NoTransitionFactory<Object>();

  /**
   * Returns a shared factory that produces {@link NoTransition} instances.
   *
   * @param <R> The type of resource that will be animated.
   */
  public static <R> TransitionFactory<R> factory() {
    // Generic casts are erased, so this cast never fails at runtime; the shared factory holds no
    // state of type R.
    @SuppressWarnings("unchecked")
    TransitionFactory<R> result = (TransitionFactory<R>) FACTORY;
    return result;
  }

  @Override
  public boolean transition(R current, Transition.ViewAdapter adapter) {
    // Always returns false and leaves both the resource and the adapter untouched.
    return false;
  }

  public static class NoTransitionFactory<R> implements TransitionFactory<R> {
    // One shared instance serves every resource type.
    @SuppressWarnings("unchecked")
    @Override
    public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
      // Both arguments are ignored, so every call returns the same instance.
      return (Transition<R>) INSTANCE;
    }
  }
}
