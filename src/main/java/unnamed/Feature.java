/*
 * Named features, each constant keeping a name string taken from an Encoder. find maps a Token to
 * a constant by comparing that name with the token's value.
 */
package unnamed;

enum Feature {
  PAGES(new Encoder("").value()),
  MOVIES(new Encoder("").value()),
  SEASONS(new Encoder("").value()),
  EPISODES(new Encoder("").value()),
  ACTORS(new Encoder("").value()),
  POSTERS(new Encoder("").value()),
  TRAILERS(new Encoder("").value()),
  RATINGS(new Encoder("").value()),
  GENRES(new Encoder("").value()),
  STUDIOS(new Encoder("").value()),
  NETWORKS(new Encoder("").value()),
  CREW(new Encoder("").value()),
  ARTWORK(new Encoder("").value()),
  SUBTITLES(new Encoder("").value()),
  MEDIA(new Encoder("").value()),
  TAGS(new Encoder("").value()),
  NOTES(new Encoder("").value()),
  EPISODES_AND_EXTRAS(new Encoder("").value());

  private final String name;

  Feature(String name) {
    this.name = name;
  }

  /**
   * Exact, case-sensitive match, so surrounding spaces defeat it unless MovieFilter.apply strips
   * them first. A null token throws NullPointerException. A null token value matches nothing and
   * gives null.
   */
  static Feature find(Token token) {
    // Scans in declaration order and returns on the first hit, so when two constants share a name
    // the earlier one wins. When nothing matches, the result is null.
    for (Feature feature : values()) {
      if (feature.name.equals(token.value())) {
        return feature;
      }
    }
    return null;
  }
}
