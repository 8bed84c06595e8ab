/*
 * Checks that the factory-made domain parameters hold h = 1, n = 0 and an empty seed, and that
 * DomainHelper reads hex as unsigned. Also checks that SettingsFactory gives back one shared
 * Settings for limits 0 and -1 but builds a new one for limit 8.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.math.BigInteger;

import org.junit.jupiter.api.Test;

class DomainAndSettingsTest {
  @Test
  void createsDomainParams() {
    DomainParams params = new DomainParamsFactory().create();
    assertEquals(BigInteger.ONE, params.h);
    assertEquals(BigInteger.ZERO, params.n);
    assertEquals(0, params.seed.length);
  }

  @Test
  void hexIsReadUnsigned() {
    // 0100 is the bytes 01 00, read big-endian as 256. ff gives 255, not -1, because the sign is
    // forced positive.
    assertEquals(BigInteger.valueOf(256), DomainHelper.parseBigInteger("0100"));
    assertEquals(BigInteger.valueOf(255), DomainHelper.parseBigInteger("ff"));
  }

  @Test
  void settingsByLimit() {
    Settings shared = SettingsFactory.createWith(new Options(0));
    // assertSame checks identity: limit -1 returns the very object made for limit 0.
    assertSame(shared, SettingsFactory.createWith(new Options(-1)));
    Settings settings = SettingsFactory.createWith(new Options(8));
    assertNotSame(shared, settings);
    assertEquals(8, settings.limit);
  }
}
