/*
 * Animates a float along a damped spring. The constructor builds one SpringSolver with final
 * position 1 and stores the damping ratio and natural frequency in it. durationNanos reads those
 * two values back and solves for the settling time itself, while valueAtNanos and velocityAtNanos
 * write the target into the same solver and step it. The solver is therefore state shared by every
 * caller of one instance.
 */
package spring;

public final class SpringFloatSpec implements AnimationSpecBase {
  /**
   * durationNanos divides displacement and velocity by scale and treats 1 as settled, so the
   * motion counts as done within a value distance of scale; scale 0.01 means within 0.01 of the
   * target.
   */
  public final float scale;

  public final SpringSolver solver;

  public SpringFloatSpec(float dampingRatio, float stiffness, float scale) {
    this.scale = scale;
    SpringSolver springSolver = new SpringSolver();
    springSolver.finalPosition = 1.0F;
    double naturalFrequency = Math.sqrt(50.0D);
    springSolver.naturalFrequency = naturalFrequency;
    springSolver.dampingRatio = 1.0F;
    if (dampingRatio < 0.0F)
      throw new IllegalArgumentException("Damping ratio must be non-negative"); 
    springSolver.dampingRatio = dampingRatio;
    springSolver.initialized = false;
    if ((float)(naturalFrequency * naturalFrequency) <= 0.0F)
      throw new IllegalArgumentException("Spring stiffness constant must be positive."); 
    springSolver.naturalFrequency = Math.sqrt(stiffness);
    springSolver.initialized = false;
    this.solver = springSolver;
  }

  @Override
  public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
    SpringSolver springSolver = this.solver;
    double naturalFrequency = springSolver.naturalFrequency;
    float dampingRatio = springSolver.dampingRatio;
    float scale = this.scale;
    // Squaring the natural frequency gives back stiffness k, and the damping coefficient c is
    // 2*z*sqrt(k). The discriminant c*c - 4k only decides whether the roots are real or complex,
    // while the branch below is chosen by z itself. For k 50 and z 1, c is about 14.14 and the
    // roots are near -7.07.
    double stiffness = (float)(naturalFrequency * naturalFrequency);
    double damping = dampingRatio;
    double velocity = initialVelocity / scale;
    double displacement = (initialValue - targetValue) / scale;
    double threshold = 1.0F;
    double dampingCoefficient = damping * 2.0D * Math.sqrt(stiffness);
    double discriminant = dampingCoefficient * dampingCoefficient - stiffness * 4.0D;
    double negativeCoefficient = -dampingCoefficient;
    // Both roots of the characteristic equation
    ComplexDouble firstRoot;
    // With a negative discriminant the roots are (-c ± i*sqrt(|d|))/2, otherwise (-c ± sqrt(d))/2;
    // the first root takes the plus sign.
    if (discriminant < 0.0D) {
      firstRoot = new ComplexDouble(0.0D, Math.sqrt(Math.abs(discriminant)));
    } else {
      firstRoot = new ComplexDouble(Math.sqrt(discriminant), 0.0D);
    } 
    firstRoot.real = (firstRoot.real + negativeCoefficient) * 0.5D;
    firstRoot.imaginary *= 0.5D;
    ComplexDouble secondRoot;
    if (discriminant < 0.0D) {
      secondRoot = new ComplexDouble(0.0D, Math.sqrt(Math.abs(discriminant)));
    } else {
      secondRoot = new ComplexDouble(Math.sqrt(discriminant), 0.0D);
    } 
    double secondReal = secondRoot.real;
    double sign = -1;
    double secondImaginary = secondRoot.imaginary * sign;
    secondRoot.real = (secondReal * sign + negativeCoefficient) * 0.5D;
    secondRoot.imaginary = secondImaginary * 0.5D;
    long millis;
    if (displacement == 0.0D && velocity == 0.0D) {
      millis = 0L;
    } else {
      // Flipping the velocity when the displacement is negative lets every branch work with the
      // positive distance |displacement|.
      if (displacement < 0.0D)
        velocity = -velocity; 
      double distance = Math.abs(displacement);
      double time;
      if (damping > 1.0D) {
        // Overdamped
        double r1 = firstRoot.real;
        double r2 = secondRoot.real;
        double rootDifference = r1 - r2;
        // c1 and c2 weight e^(r1 t) and e^(r2 t) so that x(0) is the distance and x'(0) is the
        // velocity; each term's time to reach the threshold is one estimate, and the larger finite
        // one is kept.
        double c2 = (r1 * distance - velocity) / rootDifference;
        double c1 = distance - c2;
        time = Math.log(Math.abs(threshold / c1)) / r1;
        double secondTime = Math.log(Math.abs(threshold / c2)) / r2;
        if (!Double.isInfinite(time) && !Double.isNaN(time)) {
          if (!Double.isInfinite(secondTime) && !Double.isNaN(secondTime))
            time = Math.max(time, secondTime); 
        } else {
          time = secondTime;
        } 
        double c1r1 = c1 * r1;
        // inflectionTime is where the derivative is zero, the extreme point of the motion. If
        // there is no positive extreme point, or the curve stays above -1 there, the threshold
        // flips and Newton solves for x = 1. Otherwise Newton starts where the second derivative
        // is zero and solves for x = -1.
        double inflectionTime = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
        if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0D)) {
          if (inflectionTime > 0.0D) {
            double firstTerm = Math.exp(r1 * inflectionTime) * c1;
            if (-(Math.exp(inflectionTime * r2) * c2 + firstTerm) < threshold) {
              if (c2 > 0.0D && c1 < 0.0D)
                time = 0.0D; 
              threshold = -threshold;
            } else {
              time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
            } 
          } else {
            time = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDifference;
          } 
        } else {
          threshold = -threshold;
        } 
        double firstDerivativeTerm = Math.exp(r1 * time) * c1r1;
        double c2r2 = c2 * r2;
        if (!(Math.abs(Math.exp(r2 * time) * c2r2 + firstDerivativeTerm) < 0.0001D)) {
          // Newton's method
          int iterations = 0;
          double delta = Double.MAX_VALUE;
          // The loop stops once a step changes the time by at most 0.001 s or after 100 steps, so
          // a case that does not converge still ends.
          while (delta > 1.0E-3D && iterations < 100) {
            iterations++;
            double firstExponent = r1 * time;
            double firstValue = Math.exp(firstExponent) * c1;
            double secondExponent = r2 * time;
            double value = Math.exp(secondExponent) * c2 + firstValue + threshold;
            double firstDerivative = Math.exp(firstExponent) * c1r1;
            double next = time - value / (Math.exp(secondExponent) * c2r2 + firstDerivative);
            delta = Math.abs(time - next);
            time = next;
          } 
        } 
      } else if (damping < 1.0D) {
        // Underdamped
        double r = firstRoot.real;
        double c2 = (velocity - r * distance) / firstRoot.imaginary;
        // The envelope sqrt(c2^2 + d^2)e^(rt) bounds the swing. Example: k 50, z 0.5, displacement
        // 100 and velocity 0 give r about -3.536, imaginary part 6.124, c2 about 57.74, envelope
        // 115.47, and a time of ln(1/115.47)/r, about 1.343 s.
        time = Math.log(threshold / Math.sqrt(c2 * c2 + distance * distance)) / r;
      } else {
        // Critically damped
        double r = firstRoot.real;
        double rDistance = r * distance;
        // In x(t) = (d + c2 t)e^(rt), the choice c2 = v - r*d matches the starting velocity.
        double c2 = velocity - rDistance;
        time = Math.log(Math.abs(threshold / distance)) / r;
        double guess;
        // The six fixed-point steps solve |c2 t|e^(rt) = 1 for the c2 term alone, with guess
        // standing for r*t.
        double logTerm = guess = Math.log(Math.abs(threshold / c2));
        for (int i = 0; i < 6; i++)
          guess = logTerm - Math.log(Math.abs(guess / r)); 
        double secondTime = guess / r;
        if (!Double.isInfinite(time) && !Double.isNaN(time)) {
          if (!Double.isInfinite(secondTime) && !Double.isNaN(secondTime))
            time = Math.max(time, secondTime); 
        } else {
          time = secondTime;
        } 
        // The zero of the derivative of (d + c2 t)e^(rt); the fallback start below, -2/r - d/c2,
        // is where the second derivative is zero.
        double inflectionTime = -(rDistance + c2) / (r * c2);
        double inflectionExponent = r * inflectionTime;
        double distanceTerm = Math.exp(inflectionExponent) * distance;
        double inflectionValue = Math.exp(inflectionExponent) * (c2 * inflectionTime) + distanceTerm;
        if (!Double.isNaN(inflectionTime) && !(inflectionTime <= 0.0D)) {
          if (inflectionTime > 0.0D && -inflectionValue < threshold) {
            threshold = -threshold;
            time = c2 < 0.0D && distance > 0.0D ? 0.0D : time;
          } else {
            time = -(2.0D / r) - distance / c2;
          } 
        } else {
          threshold = -threshold;
        } 
        // Newton's method
        int iterations = 0;
        double delta = Double.MAX_VALUE;
        while (delta > 1.0E-3D && iterations < 100) {
          iterations++;
          double exponent = r * time;
          double next = time
              - (Math.exp(exponent) * (c2 * time + distance) + threshold) / (Math.exp(exponent) * ((exponent + 1) * c2 + rDistance));
          delta = Math.abs(time - next);
          time = next;
        } 
      } 
      // The time in seconds is truncated to whole milliseconds before conversion, so 1.343 s
      // becomes 1343 ms and then 1,343,000,000 ns.
      millis = (long)(1000.0D * time);
    } 
    return millis * 1000000L;
  }

  @Override
  public final float endVelocity(float initialValue, float targetValue, float initialVelocity) {
    // Always reports zero end velocity, whatever the inputs.
    return 0.0F;
  }

  // The solver packs the value into the high 32 bits and the velocity into the low 32 bits.
  @Override
  public final float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    // Play time is truncated to whole milliseconds, so anything under 1,000,000 ns is evaluated at
    // 0 ms.
    playTimeNanos /= 1000000L;
    SpringSolver springSolver = this.solver;
    // Writing the target replaces the final position of 1 set in the constructor.
    springSolver.finalPosition = targetValue;
    return Float.intBitsToFloat((int)(springSolver.step(initialValue, initialVelocity, playTimeNanos) >> 32L));
  }

  @Override
  public final float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
    playTimeNanos /= 1000000L;
    SpringSolver springSolver = this.solver;
    springSolver.finalPosition = targetValue;
    return Float.intBitsToFloat((int)(springSolver.step(initialValue, initialVelocity, playTimeNanos) & 0xFFFFFFFFL));
  }
}
