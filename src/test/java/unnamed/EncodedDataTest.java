/*
 * Tests EncodedData on a block built by ByteWriter. It checks that parsing from an array or from a
 * stream and writing back gives the same bytes. It also checks that equality and hash follow the
 * content, and that short or wrongly formed input fails with the expected exception.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class EncodedDataTest {
  private static byte[] block() {
    // 32 + 34 * 32 = 1120 bytes, and with the 4-byte id the block is 1124. The id 4, 32 and 34
    // match the id, dataSize and extraCount of Format.FOURTH.
    byte[] data = new byte[32 + 34 * 32];
    Arrays.fill(data, (byte)7);
    // The bytes are taken from the public out buffer after the chained writes: id 00 00 00 04,
    // then the data.
    return ByteWriter.getInstance().writeInt(4).writeBytes(data).out.toByteArray();
  }

  @Test
  void parsesAndWritesBack() throws Exception {
    byte[] block = block();
    assertEquals(1124, block.length);
    assertArrayEquals(block, EncodedData.parse(block).getEncoded());
  }

  @Test
  void equalityFollowsTheBytes() throws Exception {
    byte[] block = block();
    EncodedData parsed = EncodedData.parse(block);
    // Parsing the same bytes from a stream must give a value equal to the array parse, with the
    // same hash.
    EncodedData fromStream = EncodedData.parse(new ByteArrayInputStream(block));
    assertEquals(parsed, fromStream);
    assertEquals(parsed.hashCode(), fromStream.hashCode());
    // Index 10 lies past the 4-byte id, inside the data, and changing it makes the new parse
    // unequal.
    block[10] = 1;
    assertNotEquals(parsed, EncodedData.parse(block));
  }

  @Test
  void invalidInputIsRefused() {
    // Only 100 of the 1124 bytes are given, so parsing runs out and throws EOFException.
    assertThrows(EOFException.class, () -> EncodedData.parse(Arrays.copyOf(block(), 100)));
    // A String argument that cannot be parsed gives IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> EncodedData.parse("block"));
  }
}
