/*
 * Record formats, each with an id, a data size and an extra count; find looks the id up in the
 * FORMATS map.
 */
package unnamed;

enum Format {
  FIRST(1, 32, 265),
  SECOND(2, 32, 133),
  THIRD(3, 32, 67),
  FOURTH(4, 32, 34);

  private static final AlgorithmMap FORMATS = new AlgorithmMap();

  final int id;
  final int dataSize;
  final int extraCount;

  Format(int id, int dataSize, int extraCount) {
    this.id = id;
    this.dataSize = dataSize;
    this.extraCount = extraCount;
  }

  static Format find(int id) {
    return FORMATS.get(id);
  }
}
