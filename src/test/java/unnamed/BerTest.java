/*
 * Tests the ASN.1 encoders through Example.encode, which writes a value with its tag and returns
 * spaced hex. A constructed octet string encodes in indefinite form from its segments and equals a
 * primitive one holding the joined bytes. Long content is cut into segments, a UTC time value
 * gives back its text, and bad input is refused.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class BerTest {
  @Test
  void constructedOctetStringOfSegments() throws Exception {
    ConstructedOctetString octets = new ConstructedOctetString(new Asn1OctetString[] {
        new DerOctetString(new byte[] {1, 2}), new DerOctetString(new byte[] {3})});
    // 24 is the constructed tag and 80 opens an indefinite length. Each segment follows as a DER
    // octet string with tag 04, and 00 00 closes the contents.
    assertEquals("24 80 04 02 01 02 04 01 03 00 00", Example.encode(octets));
    // The 11 bytes above: 2 for tag and marker, 4 and 3 for the two segments, 2 for the end.
    assertEquals(11, octets.encodedLength());
    // Equal because asn1Equals compares content bytes only and both sides hold 1, 2, 3.
    assertEquals(new DerOctetString(new byte[] {1, 2, 3}), octets);
  }

  @Test
  void constructedOctetStringCutsBytesIntoSegments() throws Exception {
    ConstructedOctetString octets = new ConstructedOctetString(new byte[2500]);
    // 2500 zero bytes come out as three segments.
    assertEquals(3, Collections.list(octets.getSegments()).size());
    String hex = Example.encode(octets);
    // Each byte is two hex digits plus a space, except the last, so (length + 1) / 3 is the byte
    // count.
    assertEquals((hex.length() + 1) / 3, octets.encodedLength());
    // split length minus one counts the occurrences. 04 82 03 e8 opens a 1000-byte segment and 04
    // 82 01 f4 a 500-byte one, so 1000 + 1000 + 500 = 2500.
    assertEquals(2, hex.split("04 82 03 e8 ").length - 1);
    assertEquals(1, hex.split("04 82 01 f4 ").length - 1);
  }

  @Test
  void utcTime() throws Exception {
    UtcTimeValue time = new UtcTimeValue("991231235959Z".getBytes());
    // Tag 17, then length 0d, which is 13, then the text's thirteen ASCII bytes.
    assertEquals("17 0d 39 39 31 32 33 31 32 33 35 39 35 39 5a", Example.encode(time));
    assertEquals("991231235959Z", time.toString());
    UtcTimeValue same = new UtcTimeValue("991231235959Z".getBytes());
    assertEquals(same, time);
    assertEquals(same.hashCode(), time.hashCode());
  }

  @Test
  void invalidInputIsRefused() {
    // Each case throws IllegalArgumentException: a constructed octet string given as a segment,
    // and the time texts x1 and 9.
    assertThrows(IllegalArgumentException.class, () -> new ConstructedOctetString(
        new Asn1OctetString[] {new ConstructedOctetString(new byte[] {1})}));
    assertThrows(IllegalArgumentException.class, () -> new UtcTimeValue("x1".getBytes()));
    assertThrows(IllegalArgumentException.class, () -> new UtcTimeValue("9".getBytes()));
  }
}
