package app.codec.ecc;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;

/**
 * Responsible for correcting errors in data using Reed-Solomon error correction coding.
 */
public final class ReedSolomonCorrector {
    public final ReedSolomonDecoder decoder = new ReedSolomonDecoder(GenericGF.
            MAXICODE_FIELD_64);

    /**
     * Given data and error-correction codewords received, possibly corrupted by errors, attempts to
     * correct the errors in-place using Reed-Solomon error correction.
     *
     * @param codewordBytes data and error correction codewords
     * @param offset        The data MUST start at 'offset'
     * @param numDataCodes  number of codewords that contains data
     * @param numECCodes    number of codewords that contains error correction
     * @param blockNumber   0 to use every codeword, 1 for even positions only, 2 for odd positions only
     * @throws ChecksumException if error correction fails
     */
    public final void correctErrors(byte[] codewordBytes, int offset, int numDataCodes,
                               int numECCodes, int blockNumber)
            throws ChecksumException {

        // Codewords are read at codewordBytes[offset .. offset + numCodewords), so the caller must
        // supply at least that many bytes past offset.
        int numCodewords = numDataCodes + numECCodes;
        // First read into an array of ints
        int divisor;
        // For blocks 1 and 2 each half holds every other codeword, so lengths and the EC count are
        // halved; with an odd total the halves round down.
        if (blockNumber == 0) {
            divisor = 1;
        } else {
            divisor = 2;
        }
        int[] codewordsInts = new int[numCodewords / divisor];
        for (int i = 0; i < numCodewords; i++) {
            // Block 1 takes indices 0, 2, 4, ... and block 2 takes 1, 3, 5, ...; i / divisor packs
            // them densely, e.g. i = 5 in block 2 lands at index 2.
            if (blockNumber == 0 || (i % 2) == (blockNumber - 1)) {
                // Masking with 0xFF keeps bytes above 127 from turning into negative ints before
                // decoding.
                codewordsInts[i / divisor] = codewordBytes[i + offset] & 0xFF;
            }
        }
        try {
            decoder.decode(codewordsInts, numECCodes / divisor);
        } catch (ReedSolomonException rse) {
            // Any decoding failure surfaces only as a checksum failure; the original exception is
            // dropped.
            throw ChecksumException.getChecksumInstance();
        }
        // Copy back into array of bytes -- only need to worry about the bytes that were data
        // We don't care about errors in the error-correction codewords
        for (int i = 0; i < numDataCodes; i++) {
            if (blockNumber == 0 || (i % 2) == (blockNumber - 1)) {
                codewordBytes[i + offset] = (byte) codewordsInts[i / divisor];
            }
        }
    }
}
