/*
 * Demo and test helper. encode writes an ASN.1 value, tag first, into memory and returns
 * space-separated lower-case hex. main prints one line each for an octet string, a UTC time, an
 * encoded data block, the domain parameters, settings sharing and the licence checks.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.HexFormat;

import org.tinymediamanager.license.DecryptException;

public class Example {
  static String encode(Asn1Primitive value) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // true asks for the tag byte, so the output starts with it, as BerTest expects.
    value.encode(new DerOutputStream(bytes), true);
    return HexFormat.ofDelimiter(" ").formatHex(bytes.toByteArray());
  }

  public static void main(String[] args) throws Exception {
    ConstructedOctetString octets = new ConstructedOctetString(new Asn1OctetString[] {
        new DerOctetString(new byte[] {1, 2}), new DerOctetString(new byte[] {3})});
    System.out.println("octet string: " + encode(octets) + ", encodedLength " + octets.encodedLength());

    UtcTimeValue time = new UtcTimeValue("991231235959Z".getBytes());
    System.out.println("utc time: " + encode(time) + ", toString " + time);

    // A 1124-byte block of id 4 and zeros; the next lines print whether parse followed by
    // getEncoded gives back the same bytes.
    byte[] block = ByteWriter.getInstance().writeInt(4).writeBytes(new byte[32 + 34 * 32]).out.toByteArray();
    EncodedData data = EncodedData.parse(block);
    System.out.println("encoded data: length " + block.length + ", same bytes " + Arrays.equals(block, data.getEncoded()));

    System.out.println("domain params: h " + new DomainParamsFactory().create().h);

    Settings settings = SettingsFactory.createWith(new Options(8));
    // == tests identity, so true here means both calls for limit 0 returned the same shared
    // Settings.
    System.out.println("settings: limit 0 gives the default " + (SettingsFactory.createWith(new Options(0))
        == SettingsFactory.createWith(new Options(0))) + ", limit 8 gives limit " + settings.limit);

    // LicenseCheckerTest expects DENIED from both checks.
    System.out.println("checkAccess: " + LicenseChecker.getInstance().checkAccess(Example.class));
    System.out.println("getLicenseState: " + LicenseChecker2.getLicenseState(Example.class));
    // The tests expect getFeatures to throw FeatureNotUnlockedException, a subclass of
    // DecryptException, so this catch prints that simple name.
    try {
      LicenseChecker2.getInstance().getFeatures(Example.class);
    } catch (DecryptException e) {
      System.out.println("getFeatures throws " + e.getClass().getSimpleName());
    }
  }
}
