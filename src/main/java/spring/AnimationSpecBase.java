package spring;

/** A float animation spec: duration, end velocity, and value and velocity at a play time. */
public interface AnimationSpecBase {
  long durationNanos(float initialValue, float targetValue, float initialVelocity);

  float endVelocity(float initialValue, float targetValue, float initialVelocity);

  float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);

  float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity);
}
