/*
 * Checks that configuring a CryptoInfoHolder passes its sub-sample, key, IV and mode arguments
 * through to the framework MediaCodec.CryptoInfo and resets any earlier block pattern to zero.
 */
package com.google.android.exoplayer2.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodec;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CryptoInfoHolderTest {

    @Test
    public void configureFillsFrameworkInfoAndResetsPattern() {
        CryptoInfoHolder holder = new CryptoInfoHolder();
        // A nonzero 1:9 pattern is set first, so the zero pattern asserted at the end shows
        // configure cleared it rather than just keeping defaults.
        holder.encryptedBlocks = 1;
        holder.clearBlocks = 9;
        int[] clear = {16};
        int[] encrypted = {64};
        byte[] key = new byte[16];
        byte[] iv = new byte[16];
        holder.configure(1, clear, encrypted, key, iv, MediaCodec.CRYPTO_MODE_AES_CBC);

        MediaCodec.CryptoInfo info = holder.getFrameworkCryptoInfo();
        assertEquals(1, info.numSubSamples);
        // assertSame checks that the same array objects are held, not copies, so their contents
        // are never compared.
        assertSame(clear, info.numBytesOfClearData);
        assertSame(encrypted, info.numBytesOfEncryptedData);
        assertSame(key, info.key);
        assertSame(iv, info.iv);
        assertEquals(MediaCodec.CRYPTO_MODE_AES_CBC, info.mode);
        assertEquals(0, info.getPattern().getEncryptBlocks());
        assertEquals(0, info.getPattern().getSkipBlocks());
    }
}
