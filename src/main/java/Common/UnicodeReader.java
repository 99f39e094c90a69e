/*
 * Reads up to four bytes, picks the charset from any byte-order mark, pushes back the bytes after
 * the mark, and then delegates read and close to an InputStreamReader over the pushback stream.
 */
package Common;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PushbackInputStream;
import java.io.Reader;

/**
 * Reads text in the charset that a byte-order mark names, skipping the mark; without one, in the
 * default encoding given.
 */
public class UnicodeReader extends Reader {

    private final InputStreamReader reader;

    public UnicodeReader(InputStream in, String defaultEncoding) {
        // A capacity of 4 equals the most bytes read, so unread can always put them all back.
        PushbackInputStream pin = new PushbackInputStream(in, 4);
        byte[] bom = new byte[4];
        int n = 0;
        String encoding = defaultEncoding;
        int skip = 0;
        try {
            n = Math.max(pin.readNBytes(bom, 0, 4), 0);
            // The UTF-32 checks come before the UTF-16 checks because FF FE 00 00 also starts with
            // the UTF-16LE mark.
            if (n >= 4 && bom[0] == 0 && bom[1] == 0 && (bom[2] & 0xFF) == 0xFE && (bom[3] & 0xFF) == 0xFF) {
                encoding = "UTF-32BE"; skip = 4;
            } else if (n >= 4 && (bom[0] & 0xFF) == 0xFF && (bom[1] & 0xFF) == 0xFE && bom[2] == 0 && bom[3] == 0) {
                encoding = "UTF-32LE"; skip = 4;
            } else if (n >= 3 && (bom[0] & 0xFF) == 0xEF && (bom[1] & 0xFF) == 0xBB && (bom[2] & 0xFF) == 0xBF) {
                encoding = "UTF-8"; skip = 3;
            } else if (n >= 2 && (bom[0] & 0xFF) == 0xFE && (bom[1] & 0xFF) == 0xFF) {
                encoding = "UTF-16BE"; skip = 2;
            } else if (n >= 2 && (bom[0] & 0xFF) == 0xFF && (bom[1] & 0xFF) == 0xFE) {
                encoding = "UTF-16LE"; skip = 2;
            }
            // A UTF-8 mark followed by "A" gives n=4 and skip=3, so one byte is put back; with no
            // mark, skip is 0 and every byte read is returned.
            if (n > skip) {
                pin.unread(bom, skip, n - skip);
            }
        } catch (IOException ex) {
            // After a read error, defaultEncoding is used; the error is always printed because
            // true is passed.
            ErrorHandling.LogError("UnicodeReader", ex, true);
        }
        reader = new InputStreamReader(pin, java.nio.charset.Charset.forName(encoding));
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        return reader.read(cbuf, off, len);
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
