/*
 * Output filter that passes every byte through BlockCipher.process before it reaches the wrapped
 * sink.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

final class CipherStream extends FilterOutputStream {
  private final BlockCipher cipher;

  CipherStream(OutputStream sink, BlockCipher cipher) {
    super(sink);
    this.cipher = cipher;
  }

  /**
   * Only the single-byte write is overridden, but FilterOutputStream's array writes call it once
   * per byte, so they are processed too.
   */
  @Override
  public void write(int b) throws IOException {
    out.write(cipher.process(b));
  }
}
