/*
 * Holds a table of twelve integer attribute ids in one public static array.
 */
package attrs;

public abstract class AttrIds {
  public static final int[] attrIds = new int[]{
      16842948,
      16842987,
      16842993,
      2130970039,
      2130970040,
      2130970041,
      2130970042,
      2130970043,
      2130970255,
      2130970713,
      2130970804,
      2130970825
  };
}
