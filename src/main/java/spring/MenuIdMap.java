package spring;

/**
 * Text-toolbar menu options held as ints: 0 is no option, 1 to 4 are copy, paste, cut and select
 * all. Their menu ids are 0 to 3.
 */
public final class MenuIdMap {
  private MenuIdMap() {}

  public static int idOf(int item) {
    return item - 1;
  }

  /** Throws when item holds no option. */
  public static void checkItem(int item, String name) {
    if (item == 0)
      throw new NullPointerException("Parameter specified as non-null is null: " + name);
  }
}
