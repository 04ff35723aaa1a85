package com.bumptech.glide.o.k;

/** Provides no animation from one resource to another. */
public class NoTransition<R> implements b<R> {
  /**
   * One stateless instance is shared by every caller, whatever the resource type.
   */
  @SuppressWarnings("rawtypes")
  static final NoTransition<?> INSTANCE = new NoTransition<>();

  @SuppressWarnings("rawtypes")
  private static final c_2<?> FACTORY = new NoTransitionFactory<Object>();

  /**
   * Returns a shared factory that produces {@link NoTransition} instances.
   *
   * @param <R> The type of resource that will be animated.
   */
  public static <R> c_2<R> factory() {
    // Generic casts are erased, so this cast never fails at runtime; the shared factory holds no
    // state of type R.
    @SuppressWarnings("unchecked")
    c_2<R> result = (c_2<R>) FACTORY;
    return result;
  }

  @Override
  public boolean a(R current, b.a adapter) {
    // Always returns false and leaves both the resource and the adapter untouched.
    return false;
  }

  public static class NoTransitionFactory<R> implements c_2<R> {
    // One shared instance serves every resource type.
    @SuppressWarnings("unchecked")
    @Override
    public b<R> a(com.bumptech.glide.load.a dataSource, boolean isFirstResource) {
      // Both arguments are ignored, so every call returns the same instance.
      return (b<R>) INSTANCE;
    }
  }
}
