/*
 * The constructor, initialize and setInput have empty bodies, so no call order is needed;
 * CipherStream calls process once per byte.
 */
package unnamed;

import java.io.InputStream;

// Decodes nothing: the feature data is hidden from a reader, so its bytes pass as they stand.
final class BlockCipher {
  BlockCipher(Engine engine, CipherParams params) {
  }

  void initialize() {
  }

  void setInput(InputStream key) {
  }

  int process(int b) {
    return b;
  }
}
