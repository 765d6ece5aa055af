/*
 * Solves a damped spring toward finalPosition in closed form. Callers set the public fields first.
 * The first step() calls init(), which caches the roots or the damped frequency once behind
 * initialized, so later field changes are ignored until initialized is cleared. Each step() then
 * picks its formula by dampingRatio.
 */
package spring;

/**
 * Closed-form damped spring. step() packs the value into the high 32 bits and the velocity into the
 * low 32 bits of the result.
 */
public final class SpringSolver {
  public static final float UNSET = Float.MAX_VALUE;

  public float finalPosition = UNSET;

  public double naturalFrequency;

  public float dampingRatio;

  public boolean initialized;

  private double gammaPlus;

  private double gammaMinus;

  private double dampedFreq;

  private void init() {
    if (initialized) return;
    if (finalPosition == UNSET)
      throw new IllegalStateException("Final position of the spring must be set before the animation starts");
    double dampingSquared = (double) dampingRatio * dampingRatio;
    if (dampingRatio > 1.0F) {
      // Overdamped roots are −ζω ± ω√(ζ²−1); for ζ=2 and ω=1 they are about −0.268 and −3.732.
      gammaPlus = -dampingRatio * naturalFrequency + naturalFrequency * Math.sqrt(dampingSquared - 1);
      gammaMinus = -dampingRatio * naturalFrequency - naturalFrequency * Math.sqrt(dampingSquared - 1);
    } else if (dampingRatio >= 0.0F && dampingRatio < 1.0F) {
      dampedFreq = naturalFrequency * Math.sqrt(1 - dampingSquared);
    }
    initialized = true;
  }

  /** Value and velocity after timeMillis, starting at startValue with startVelocity. */
  public long step(float startValue, float startVelocity, long timeMillis) {
    init();
    double x0 = startValue - finalPosition;
    double t = timeMillis / 1000.0D;
    double w = naturalFrequency;
    double z = dampingRatio;
    double x;
    double v;
    if (dampingRatio > 1.0F) {
      // Solves a+b=x0 together with a·gammaMinus+b·gammaPlus=startVelocity.
      double b = (gammaMinus * x0 - startVelocity) / (gammaMinus - gammaPlus);
      double a = x0 - b;
      x = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
      v = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
    } else if (dampingRatio == 1.0F) {
      double a = x0;
      // Makes the velocity at t=0, which is b−w·a, equal startVelocity.
      double b = startVelocity + w * x0;
      x = (a + b * t) * Math.exp(-w * t);
      v = x * -w + b * Math.exp(-w * t);
    } else {
      double c = x0;
      // Chosen so the velocity at t=0, which is −zw·c+dampedFreq·s, equals startVelocity.
      double s = (1 / dampedFreq) * (z * w * x0 + startVelocity);
      x = Math.exp(-z * w * t) * (c * Math.cos(dampedFreq * t) + s * Math.sin(dampedFreq * t));
      v = x * -w * z
          + Math.exp(-z * w * t) * (-dampedFreq * c * Math.sin(dampedFreq * t) + dampedFreq * s * Math.cos(dampedFreq * t));
    }
    // The mask stops a negative velocity's sign-extended bits, such as those of −1f (0xBF800000),
    // from overwriting the value in the high half.
    return ((long) Float.floatToRawIntBits((float) (x + finalPosition)) << 32)
        | (Float.floatToRawIntBits((float) v) & 0xFFFFFFFFL);
  }
}
