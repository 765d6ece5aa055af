/*
 * Checks SpringFloatSpec against Compose's FloatSpringSpec for 4 damping ratios × 3 stiffnesses ×
 * 3 moves, all with visibility threshold 0.01. Durations must be equal, and values and velocities
 * identical with delta 0 at 0, 16 ms, 120 ms and the end.
 */
package spring;

import static org.junit.Assert.assertEquals;

import androidx.compose.animation.core.FloatSpringSpec;
import org.junit.Test;

public class SpringFloatSpecTest {
    /** Under-, critically and over-damped springs agree with Compose's FloatSpringSpec. */
    @Test
    public void matchesComposeSpringSpec() {
        // Each row is start value, target value and initial velocity, the order FloatSpringSpec
        // takes them in.
        float[][] moves = {{100f, 0f, 0f}, {0f, 100f, 800f}, {-20f, 30f, -500f}};
        for (float damping : new float[] {0.2f, 0.5f, 1f, 2f}) {
            for (float stiffness : new float[] {50f, 400f, 1500f}) {
                SpringFloatSpec spec = new SpringFloatSpec(damping, stiffness, 0.01f);
                FloatSpringSpec real = new FloatSpringSpec(damping, stiffness, 0.01f);
                for (float[] m : moves) {
                    String at = damping + "/" + stiffness + "/" + m[0] + "->" + m[1];
                    long duration = spec.durationNanos(m[0], m[1], m[2]);
                    assertEquals(at, real.getDurationNanos(m[0], m[1], m[2]), duration);
                    // Times are in nanoseconds: 16_000_000 is 16 ms.
                    for (long t : new long[] {0L, 16_000_000L, 120_000_000L, duration}) {
                        assertEquals(at, real.getValueFromNanos(t, m[0], m[1], m[2]), spec.valueAtNanos(t, m[0], m[1], m[2]), 0f);
                        assertEquals(at, real.getVelocityFromNanos(t, m[0], m[1], m[2]), spec.velocityAtNanos(t, m[0], m[1], m[2]), 0f);
                    }
                }
            }
        }
    }
}
