/*
 * Gates access to per-feature encrypted data. A caller's class is mapped to a Feature, and the
 * matching provider's payload is decrypted with a shared static key and returned as tokens. Class
 * loading first sets that key and the Decoder, then runs an integrity check. The lazily created
 * singleton wires eighteen providers and three license helpers, and registers itself as a license
 * listener so that licenseChanged keeps licenseState current. When the default access level has
 * randomize set, the decrypted text may be altered before it is returned.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import org.tinymediamanager.license.DecryptException;
import org.tinymediamanager.license.FeatureNotUnlockedException;
import org.tinymediamanager.license.LicenseEventListener;

public final class LicenseChecker2 implements LicenseEventListener
{
  private final PagesProvider pagesProvider;
  private final MoviesProvider moviesProvider;
  private final SeasonsProvider seasonsProvider;
  private final EpisodesProvider episodesProvider;
  private final ActorsProvider actorsProvider;
  private final PostersProvider postersProvider;
  private final TrailersProvider trailersProvider;
  private final RatingsProvider ratingsProvider;
  private final GenresProvider genresProvider;
  private final StudiosProvider studiosProvider;
  private final NetworksProvider networksProvider;
  private final CrewProvider crewProvider;
  private final ArtworkProvider artworkProvider;
  private final SubtitlesProvider subtitlesProvider;
  private final MediaProvider mediaProvider;
  private final TagsProvider tagsProvider;
  private final NotesProvider notesProvider;
  private final ExtrasProvider extrasProvider;

  /**
   * Set once by initKeys during static initialization and shared by every readEncrypted call.
   */
  private static Token cipherKey;
  /**
   * Given to each license helper in the constructor. It must be set before the singleton is built,
   * and the static block ensures this.
   */
  private static Decoder errorFactory;

  /**
   * Created on the first getInstance call and reused afterwards.
   */
  private static LicenseChecker2 instance;

  /**
   * Starts as DENIED, then is read from the license store at the end of construction and again on
   * every licenseChanged event.
   */
  private AccessLevel licenseState;
  private LicenseManager licenseManager;
  private FeatureChecker featureChecker;
  private LicenseStore licenseStore;
  /**
   * Fixed at construction. Its randomize flag decides whether readEncrypted may alter the
   * decrypted text.
   */
  private final AccessLevel defaultState;

  static {
    // Key setup must come before the check and before any instance exists, because the constructor
    // reads errorFactory.
    initKeys();
    checkLicense();
  }

  public static LicenseChecker2 getInstance() {
    if (instance == null) {
      instance = new LicenseChecker2();
    }
    return instance;
  }

  private LicenseChecker2() {
    this.pagesProvider = new PagesProvider(this);
    this.moviesProvider = new MoviesProvider(this);
    this.seasonsProvider = new SeasonsProvider(this);
    this.episodesProvider = new EpisodesProvider(this);
    this.actorsProvider = new ActorsProvider(this);
    this.postersProvider = new PostersProvider(this);
    this.trailersProvider = new TrailersProvider(this);
    this.ratingsProvider = new RatingsProvider(this);
    this.genresProvider = new GenresProvider(this);
    this.studiosProvider = new StudiosProvider(this);
    this.networksProvider = new NetworksProvider(this);
    this.crewProvider = new CrewProvider(this);
    this.artworkProvider = new ArtworkProvider(this);
    this.subtitlesProvider = new SubtitlesProvider(this);
    this.mediaProvider = new MediaProvider(this);
    this.tagsProvider = new TagsProvider(this);
    this.notesProvider = new NotesProvider(this);
    this.extrasProvider = new ExtrasProvider(this);

    this.licenseState = AccessLevel.DENIED;

    // Each helper gets the same Decoder. requireNonNull fails fast if static initialization did
    // not set it.
    Decoder decoder = errorFactory;
    Objects.requireNonNull(decoder);
    this.licenseManager = new LicenseManager(decoder);

    decoder = errorFactory;
    Objects.requireNonNull(decoder);
    this.featureChecker = new FeatureChecker(decoder);

    decoder = errorFactory;
    Objects.requireNonNull(decoder);
    this.licenseStore = new LicenseStore(decoder);

    // Registering before reading the state means any later license change reaches licenseState
    // through licenseChanged.
    this.licenseManager.getInstance().addEventListener(this);
    this.licenseState = this.licenseStore.getInstance().getState();
    this.defaultState = this.licenseStore.getInstance().defaultLevel;
  }

  /**
   * Called through the listener registered in the constructor. It re-reads the store so that later
   * calls see the current state.
   */
  @Override
  public final void licenseChanged()
  {
    this.licenseState = this.licenseStore.getInstance().getState();
  }
  /**
   * Throws FeatureNotUnlockedException only when the checker reports enabled as FALSE, so a null
   * value passes. The feature is looked up by package name first, then by full class name. A class
   * matching neither gives UnsupportedOperationException.
   */
  final List<Token> getFeatures(Class<?> package_) throws DecryptException {
    if (Boolean.FALSE.equals(this.featureChecker.getInstance().check(package_).enabled)) {
      throw new FeatureNotUnlockedException();
    }
    Feature feature1;
    if ((feature1 = Feature.find(Token.of(package_.getPackage().getName()))) == null) {
      feature1 = Feature.find(Token.of(package_.getName()));
    }
    if (feature1 == null) {
      throw new UnsupportedOperationException();
    }
    List<Token> list = new ArrayList<>();
    // Each feature yields one decrypted token, except EPISODES_AND_EXTRAS, which yields two in
    // order with episodes first. MOVIES text also passes through MovieFilter.
    switch (feature1) {
      case PAGES:
        list.add(readEncrypted(this.pagesProvider.get(), cipherKey));
        break;
      case MOVIES:
        list.add(MovieFilter.apply(readEncrypted(this.moviesProvider.get(), cipherKey)));
        break;
      case SEASONS:
        list.add(readEncrypted(this.seasonsProvider.get(), cipherKey));
        break;
      case EPISODES:
        list.add(readEncrypted(this.episodesProvider.get(), cipherKey));
        break;
      case ACTORS:
        list.add(readEncrypted(this.actorsProvider.get(), cipherKey));
        break;
      case POSTERS:
        list.add(readEncrypted(this.postersProvider.get(), cipherKey));
        break;
      case TRAILERS:
        list.add(readEncrypted(this.trailersProvider.get(), cipherKey));
        break;
      case RATINGS:
        list.add(readEncrypted(this.ratingsProvider.get(), cipherKey));
        break;
      case GENRES:
        list.add(readEncrypted(this.genresProvider.get(), cipherKey));
        break;
      case STUDIOS:
        list.add(readEncrypted(this.studiosProvider.get(), cipherKey));
        break;
      case NETWORKS:
        list.add(readEncrypted(this.networksProvider.get(), cipherKey));
        break;
      case CREW:
        list.add(readEncrypted(this.crewProvider.get(), cipherKey));
        break;
      case ARTWORK:
        list.add(readEncrypted(this.artworkProvider.get(), cipherKey));
        break;
      case SUBTITLES:
        list.add(readEncrypted(this.subtitlesProvider.get(), cipherKey));
        break;
      case MEDIA:
        list.add(readEncrypted(this.mediaProvider.get(), cipherKey));
        break;
      case TAGS:
        list.add(readEncrypted(this.tagsProvider.get(), cipherKey));
        break;
      case NOTES:
        list.add(readEncrypted(this.notesProvider.get(), cipherKey));
        break;
      case EPISODES_AND_EXTRAS:
        list.add(readEncrypted(this.episodesProvider.get(), cipherKey));
        list.add(readEncrypted(this.extrasProvider.get(), cipherKey));
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return list;
  }

  /**
   * Reports only whether the class maps to a known Feature, using the same package-then-class
   * lookup as getFeatures. It does not consult the license store or the current licenseState.
   */
  static AccessLevel getLicenseState(Class<?> package_) {
    Feature feature1;
    if ((feature1 = Feature.find(Token.of(package_.getPackage().getName()))) == null) {
      feature1 = Feature.find(Token.of(package_.getName()));
    }
    if (feature1 == null) {
      return AccessLevel.DENIED;
    }
    return AccessLevel.GRANTED;
  }

  /**
   * A cipher is initialized and given a source built by Checksum.encode from the key token. The
   * provider's payload is then written through a CipherStream into a byte sink, and the sink's
   * bytes are decoded as UTF-8 text. Any exception, including one from the alteration step, is
   * rethrown through Decoder.wrap.
   */
  private Token readEncrypted(Encrypted instance, Token bytes) throws DecryptException {
    try {
      ByteSource arrayInputStream = new ByteSource(Checksum.encode(bytes.value(), StandardCharsets.UTF_8));
      CipherParams cipherParams = new CipherParams();
      BlockCipher cipher1;
      (cipher1 = new BlockCipher(new Engine(new Algorithm()), cipherParams)).initialize();
      cipher1.setInput(arrayInputStream);
      ByteSink byteArrayOutputStream = new ByteSink();
      try (CipherStream cipherInputStream = new CipherStream(byteArrayOutputStream, cipher1)) {
        StreamWriter.write(instance.payload, cipherInputStream);
      }
      String s = Checksum.decode(byteArrayOutputStream.toBytes(), StandardCharsets.UTF_8);
      // occasionally alters the decrypted text
      if (this.defaultState.randomize &&
              new Random(System.nanoTime()).nextBoolean()) {
        // Reached on about half the calls when randomize is set, since a fresh Random seeded from
        // System.nanoTime picks the branch. t receives the altered text.
        String t;
        String s1 = s;

        // At most one replacement is made. Each branch tests for one fragment and swaps it for
        // another, and a later branch runs only when every earlier fragment is absent.
        if (s.contains(
                Token.of(new Encoder("").value())
                        .value()))
          t = s1.replace(
                  Token.of(new Encoder("").value())
                          .value(),
                  Token.of(new Encoder("").value())
                          .value());
        else if (s1.contains(
                Token.of(new Encoder("").value())
                        .value()))
          t = s1.replace(
                  Token.of(new Encoder("").value())
                          .value(),
                  Token.of(new Encoder("").value())
                          .value());
        else if (s1.contains(
                Token.of(new Encoder("").value())
                        .value()))
          t = s1.replace(
                  Token.of(new Encoder("").value())
                          .value(),
                  Token.of(new Encoder("").value())
                          .value());
        else if (s1.contains(
                Token.of(new Encoder("").value())
                        .value()))
          t = s1.replace(
                  Token.of(new Encoder("").value())
                          .value(),
                  Token.of(new Encoder("").value())
                          .value());
        else if (s1.contains(
                Token.of(new Encoder("").value())
                        .value()))
          t = s1.replace(
                  Token.of(new Encoder("").value())
                          .value(),
                  Token.of(new Encoder("").value())
                          .value());
        else if (s1.contains(
                Token.of(new Encoder("").value())
                        .value()))
          t = s1.replace(
                  Token.of(new Encoder("").value())
                          .value(),
                  Token.of(new Encoder("").value())
                          .value());
        else {
          // When no fragment matches, the text is split on a separator, and the pieces are
          // shuffled and appended to an initial string. The separators are not put back.
          List<String> list1;
          Collections.shuffle(list1 = Arrays.asList(s1.split(new Encoder("").value())));
          String s2 = new Encoder("").value();
          Iterator<String> iterator = list1.iterator();
          while (iterator.hasNext()) {
            s2 = s2 + iterator.next();
          }
          t = s2;
        }
        s = t;
      }
      return Token.of(s);
    } catch (Exception exception2) {
      throw Decoder.wrap(new Encoder("").value(), exception2);
    }
  }

  /**
   * Both fields are static and shared by all callers. They must be set before checkLicense runs
   * and before any instance is created.
   */
  private static void initKeys() {
    cipherKey = Token.of(new Encoder("").value());

    errorFactory = new Decoder();
  }

  /**
   * Compares an encoded constant against the text of a byte array. On a mismatch the
   * IntegrityException escapes the static initializer as an ExceptionInInitializerError, and the
   * class cannot be used.
   */
  private static void checkLicense() {
    final byte[] BYTES = new byte[] {};

    if (!Checksum.verify(new Encoder("").value(), new String(BYTES))) {
      throw new IntegrityException();
    }
  }
}
