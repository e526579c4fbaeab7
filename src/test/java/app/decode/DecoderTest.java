/*
 * Checks the string helpers' fixed outputs: one short-table decode, and the keys each class
 * derives from other classes' static fields. The expected numbers hold only while those fields
 * keep their usual values. The last check changes one field and then restores it.
 */
package app.decode;

import static org.junit.Assert.assertEquals;

import app.bytes.BlobDecoder;
import app.codec2.KeyedDecoder;
import app.codec4.XorStringDecoderA;
import app.core.CoreSalts;
import app.decode2.StringCodecC;
import app.strings.epsilon2.EtaStringDecoder;
import app.strings2.StringDecoderAlt;
import app.xor.XorStringDecoder;
import com.arialyy.aria.orm.annotation.AnnotationDecoder;
import com.google.android.material.timepicker.TimePickerStringDecoder;
import text.decode.delta.StringDecryptorF;
import text.decode.gamma.StringDecryptorE;

import org.junit.Test;

public class DecoderTest {

    @Test
    public void decodesAShortTable() {
        // Each char is stored XOR 7, so XORing with 7 again gives back "Hi".
        assertEquals("Hi", XorStringDecoder.decodeShorts(new short[]{'H' ^ 7, 'i' ^ 7}, 0, 2, 7));
    }

    @Test
    public void keysReadTheDeclaredFieldsAndFollowTheirHolders() {
        assertEquals(-789, KeyedDecoder.xorConstant());
        assertEquals(-410, XorStringDecoderA.demoMixKey());
        assertEquals(838, StringCodecC.derivedSeed());
        assertEquals(462, EtaStringDecoder.mask());
        assertEquals(260, app.strings2.StringDecoder.constant());
        assertEquals(88, StringDecoderAlt.constant());
        assertEquals(-385, AnnotationDecoder.getOffset());
        assertEquals(-592, TimePickerStringDecoder.getKey());
        assertEquals(776, StringDecryptorF.getKey());
        assertEquals(-853, StringDecryptorE.getKey());

        // With CoreSalts.salt at 0 the result is 715. A salt of 5 must turn it into 715 ^ 5, which
        // is 718.
        assertEquals(715, BlobDecoder.xorConstant());
        CoreSalts.salt = 5;
        try {
            assertEquals(715 ^ 5, BlobDecoder.xorConstant());
        } finally {
            // Restored in finally so a failed assertion cannot leave the salt set for other tests.
            CoreSalts.salt = 0;
        }
    }
}
