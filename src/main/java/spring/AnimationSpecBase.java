package spring;

/**
 * A float animation: how long it runs, and its value and velocity at a play time (nanoseconds),
 * given start value, target value and start velocity.
 */
public interface AnimationSpecBase {
  long durationNanos(float initialValue, float targetValue, float initialVelocity);

  float initialVelocity(float initialValue, float targetValue, float initialVelocity);

  float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

  float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
