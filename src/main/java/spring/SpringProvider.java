package spring;

/** Gives the float animation used for one dimension of a vector animation. */
public interface SpringProvider {
  AnimationSpecBase get(int index);
}
