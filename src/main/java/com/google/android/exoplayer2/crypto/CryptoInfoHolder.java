/*
 * Holds the fields that describe how a sample is encrypted, and mirrors them into a platform
 * MediaCodec.CryptoInfo when the API level allows. configure stores the values and zeroes the
 * block counts, then on API 16 and above copies everything into the framework object. On API 24
 * and above that object also receives a pattern built from those counts. getFrameworkCryptoInfo
 * returns the shared object, or null below API 16.
 */
package com.google.android.exoplayer2.crypto;

import android.media.MediaCodec;

import com.google.android.exoplayer2.util.Util;

public final class CryptoInfoHolder {

    public int numSubSamples;
    public int[] numBytesOfClearData;
    public int[] numBytesOfEncryptedData;
    public byte[] key;
    public byte[] iv;
    public int mode;
    public int encryptedBlocks;
    public int clearBlocks;
    private final MediaCodec.CryptoInfo cryptoInfo;
    private final PatternHolder patternHolder;

    public CryptoInfoHolder() {
        // cryptoInfo must be assigned before patternHolder, because PatternHolder keeps a
        // reference to it; below API 16 it stays null.
        this.cryptoInfo = Util.SDK_INT >= 16 ? createFrameworkCryptoInfo() : null;
        // Encryption patterns are only available from API 24.
        this.patternHolder = Util.SDK_INT >= 24 ? new PatternHolder(cryptoInfo) : null;
    }

    public void configure(
            int numSubSamples,
            int[] numBytesOfClearData,
            int[] numBytesOfEncryptedData,
            byte[] key,
            byte[] iv,
            int mode) {
        this.numSubSamples = numSubSamples;
        this.numBytesOfClearData = numBytesOfClearData;
        this.numBytesOfEncryptedData = numBytesOfEncryptedData;
        this.key = key;
        this.iv = iv;
        this.mode = mode;

        // Both counts are reset on each configure, so the pattern applied below is zero blocks
        // encrypted and zero skipped.
        encryptedBlocks = 0;
        clearBlocks = 0;
        if (Util.SDK_INT >= 16) {
            applyToFrameworkCryptoInfo();
        }
    }

    public MediaCodec.CryptoInfo getFrameworkCryptoInfo() {
        return cryptoInfo;
    }

    private MediaCodec.CryptoInfo createFrameworkCryptoInfo() {
        return new MediaCodec.CryptoInfo();
    }

    private void applyToFrameworkCryptoInfo() {
        cryptoInfo.numSubSamples = numSubSamples;
        cryptoInfo.numBytesOfClearData = numBytesOfClearData;
        cryptoInfo.numBytesOfEncryptedData = numBytesOfEncryptedData;
        cryptoInfo.key = key;
        cryptoInfo.iv = iv;
        cryptoInfo.mode = mode;
        if (Util.SDK_INT >= 24) {
            patternHolder.applyPattern(encryptedBlocks, clearBlocks);
        }
    }

    private static final class PatternHolder {

        private final MediaCodec.CryptoInfo cryptoInfo;
        private final MediaCodec.CryptoInfo.Pattern pattern;

        private PatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
            this.cryptoInfo = cryptoInfo;
            pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        }

        private void applyPattern(int blocksToEncrypt, int blocksToSkip) {
            // One Pattern instance is updated in place on each call, then attached to the shared
            // CryptoInfo.
            pattern.set(blocksToEncrypt, blocksToSkip);
            cryptoInfo.setPattern(pattern);
        }
    }
}
